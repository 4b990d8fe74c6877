/*
 * Drives the screen listing the accessories attached to one order. initData reads the order from
 * the view, binds an adapter over infosList, builds a two-entry row menu and loads the list
 * through the model. Tapping a row opens that menu: the first entry launches
 * AccessoriesSupplyActivity for the row, and the second opens a confirmation whose delete button
 * removes the row on the server and then locally. infosList is the one list shared by the adapter,
 * the delete path, the bottom total and save, so it is cleared and refilled in place. initData
 * must run before the other methods, since it creates the order, list, adapter and inflater they
 * use.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.AccessoriesInfoAdapter;
import com.dalmefen.gjnk.adapter.DialogMoreAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.DialogMoreBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.AccessoriesInfoMode;
import com.dalmefen.gjnk.mvp.model.main.checking.IAccessoriesInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IAccessoriesInfoView;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckDetailActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesManageActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesSupplyActivity;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesInfoPresenter extends BaseMvpPresenter<IAccessoriesInfoView>
        implements IAccessoriesInfoPresenter {

    private IAccessoriesInfoModel model = null;
    /**
     * Same instance handed to the adapter in initData; every update changes it in place and then
     * notifies the adapter.
     */
    private List<ApiAccessoriesInfosListBean> infosList = null;
    private AccessoriesInfoAdapter adapter = null;
    private ApiWaitCheckOrdersBean ordersBean = null;
    private boolean isChange = false;
    /**
     * Entries of the row menu; the order they are added in gives the index showMoreDialog switches
     * on.
     */
    private List<DialogMoreBean> mListMore = null;
    /**
     * Kept so a menu still on screen can be closed before another opens, and so the delete
     * callback can close it.
     */
    private Dialog mDialogMore;
    private DialogMoreAdapter dialogMoreAdapter;
    private LayoutInflater mInflater;
    /**
     * Set in deleteDialog and dismissed by its cancel button or by a successful delete.
     */
    private Dialog mDialogDelete;

    public AccessoriesInfoPresenter() {
        model = new AccessoriesInfoMode();
    }


    @Override
    public void initData() {
        checkViewAttach();
        ordersBean = mvpView.getLineIdData();
        isChange = ordersBean.isChange();

        infosList = new ArrayList<>();
        adapter = new AccessoriesInfoAdapter(infosList);
        // The adapter is bound while the list is still empty; getData fills it once the model
        // answers.
        mvpView.initAdapter(adapter);
        // One inflater from the view's context, reused by both dialogs.
        mInflater = LayoutInflater.from(mvpView.getContext());
        initMoreData();
        getData();

        onClick();
    }

    private void onClick() {
        adapter.setOnClickListener(new AccessoriesInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // position is the row index in infosList, captured by the menu and confirmation
                // callbacks.
                showMoreDialog(position);
            }
        });
    }


    private void initMoreData() {
        // Modify is added first, so it is index 0; delete is index 1.
        mListMore = new ArrayList<>();
        DialogMoreBean bean = new DialogMoreBean();
        bean.setName("修改");
        bean.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_modify_money));
        mListMore.add(bean);

        bean = new DialogMoreBean();
        bean.setName("删除");
        bean.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_rubbish));
        mListMore.add(bean);

        // A single adapter serves every menu dialog, since the entries never change.
        dialogMoreAdapter = new DialogMoreAdapter(mListMore);
    }

    private void showMoreDialog(final int position) {
        // Closes a menu still showing so two menus never stack.
        if (mDialogMore != null && mDialogMore.isShowing()) {
            mDialogMore.dismiss();
        }
        View view = mInflater.inflate(R.layout.dialog_list, null);
        mDialogMore = DialogUIUtils.showCustomAlert(mvpView.getContext(), view).show();
        ListView listView = (ListView) view.findViewById(R.id.listview);

        listView.setAdapter(dialogMoreAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_dialog, long id) {
                // position_dialog is the menu entry tapped; position is still the row index from
                // showMoreDialog.
                switch (position_dialog) {
                    case 0:
                        // Passes 1 and the order id, the row's accessory id and its repair order
                        // id, each turned into a String by appending an empty string.
                        AccessoriesSupplyActivity.launch(mvpView.getContext(),
                                1, ordersBean.getOrderNoId() + "", infosList.get(
                                        position).getAccessoriesId() + "", infosList.get(position).getRepairOrderId() + "");
                        mDialogMore.dismiss();
                        break;
                    case 1:
                        // Opens the confirmation; the menu is closed at the end of this callback
                        // in either case.
                        deleteDialog(position);

                        break;
                    default:
                        break;
                }
                // Runs after every entry, so the menu closes after any tap.
                mDialogMore.dismiss();
            }
        });
    }

    /**
     * Builds the cancel/delete confirmation from dialog_delete, with the row index captured so
     * delete removes the row the menu was opened for.
     */
    private void deleteDialog(final int position) {
        View inflate = mInflater.inflate(R.layout.dialog_delete, null);

        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_delete = (TextView) inflate.findViewById(R.id.tv_delete);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogDelete.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData(position);
            }
        });
        // Stored in the field so both buttons and deleteData's success callback can dismiss it;
        // the buttons can only be tapped after this assignment.
        mDialogDelete = DialogUIUtils.showCustomAlert(mvpView.getContext(), inflate).show();

    }

    private void getData() {
        mvpView.showLoading("正在刷新...");
        model.getAccessoriesList(ordersBean.getOrderNoId(), new CallBack() {
            @Override
            public void onSuccess(Object obj, boolean success, String msg) {
                mvpView.hideLoading();
                if (success) {
                    if (!infosList.isEmpty()) {
                        infosList.clear();
                    }
                    // The model hands the result over as Object; this cast is unchecked.
                    List<ApiAccessoriesInfosListBean> list = (List<ApiAccessoriesInfosListBean>) obj;
                    if (list != null) {
                        infosList.addAll(list);
                        showOrHindBottom();
                    }else {
                        // A null result leaves infosList empty after the clear, so the bottom bar
                        // is hidden and the empty state shown.
                        mvpView.hindBottom();
                    }
                    adapter.notifyDataSetChanged();
                    // Checked after the refill, so it is true for both a null and an empty result.
                    mvpView.showEmpty(infosList.isEmpty());
                } else {
                    // On a reported failure the previous rows stay as they were.
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    @Override
    public void save() {
        // Passes WaitCheckDetailActivity.class and the current in-memory list to the view's
        // returnBack.
        mvpView.returnBack(WaitCheckDetailActivity.class, infosList);

    }

    private void deleteData(final int position) {
        mvpView.showLoading("删除中...");
        // Identifies the row on the server by the order id and that row's repair order id.
        model.delAccessories(ordersBean.getOrderNoId() + "",
                infosList.get(position).getRepairOrderId() + "", new CallBack() {
                    @Override
                    public void onSuccess(Object obj, boolean success, String msg) {
                        mvpView.hideLoading();
                        // Removing by index shifts later rows up; the adapter is notified right
                        // after so row positions match the list again.
                        infosList.remove(position);
                        // Recomputes the total after the removal, hiding the bar when the last row
                        // is gone.
                        showOrHindBottom();
                        adapter.notifyDataSetChanged();
                        mDialogDelete.dismiss();
                        mDialogMore.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        mvpView.showErr(msg);
                    }
                });
    }

    @Override
    public void gotoAdd() {
        // Opens AccessoriesManageActivity with 0 and the order id; added rows appear here only
        // after reflushView reloads.
        AccessoriesManageActivity.launch(mvpView.getContext(), 0, ordersBean.getOrderNoId() + "");

    }

    @Override
    public void reflushView() {
        // Full reload; getData clears infosList before adding the new rows.
        getData();
    }

    private void showOrHindBottom() {
        if (!infosList.isEmpty()) {
            double money = 0.00;
            // Sums getAccessoriesTotalPrice over every row, e.g. rows of 12.5 and 30.0 give 42.5
            // for showBottom.
            for (ApiAccessoriesInfosListBean bean : infosList) {
                money += bean.getAccessoriesTotalPrice();
            }
            mvpView.showBottom(money);
        } else {
            mvpView.hindBottom();
        }
    }

}
