/*
 * Shows the memo list for one order, lets the user delete a memo or mark it handled through a
 * confirmation dialog, and opens photo previews for a memo's pictures. initData must run first: it
 * creates the list, the adapter and the preview buffer, reads the order id and question flag from
 * the view, and then loads data. Each load and each state change goes through the model's
 * callbacks, and a successful change reloads the whole list through getData. The dialog field is
 * shared by the dialog builder and the request callback so either can close it.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.ItemClickListener2;
import com.dalmefen.gjnk.adapter.MemorandomAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.MemonrandomTitleBean;
import com.dalmefen.gjnk.bean.MemorandomAllBean;
import com.dalmefen.gjnk.bean.MemorandomBean;
import com.dalmefen.gjnk.bean.PhotoBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.MemorandomModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.AddMemorandomActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.IMemorandomListView;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

public class MemorandomListPresenter extends BaseMvpPresenter<IMemorandomListView> implements IMemorandomListPresenter {
    private MemorandomModel mModel = null;
    private List<MemorandomBean> mList = null;
    private MemonrandomTitleBean mInfo = null;
    private MemorandomAdapter mAdapter = null;
    private String orderNoId;
    private Dialog dialog = null;
    /**
     * Holds the picture URLs of the tapped row only; it is cleared and refilled on each photo tap
     * before being handed to the preview.
     */
    private ArrayList previewList;
    /**
     * Read once in initData and passed to every list request; when true the write button is
     * hidden.
     */
    private boolean hasQuesttion = false;

    public MemorandomListPresenter() {
        mModel = new MemorandomModel();

    }

    @Override
    public void initData() {
        checkViewAttach();
        /*************Init list**************/
        mList = new ArrayList<MemorandomBean>();
        previewList = new ArrayList();
        mAdapter = new MemorandomAdapter(mList, 1);
        mvpView.showListView(mAdapter);
        orderNoId = mvpView.getOrderId();
        hasQuesttion = mvpView.hasQuestion();
        if (hasQuesttion) {
            mvpView.setVisiableWriteBtn(false);
        } else {
            mvpView.setVisiableWriteBtn(true);
        }
        /*************Item's Click event**************/
        mAdapter.setOnItemClickListener(new ItemClickListener2() {
            @Override
            public void onClick(final int position, int ID, View view) {
                // The adapter reports negative IDs for actions (-1 delete, -2 mark handled); any
                // other ID is the index of the tapped photo within that row.
                if (ID == -1) {
                    showHandleDialog(position, 0);
                } else if (ID == -2) {
                    showHandleDialog(position, 2);
                } else {
                    previewList.clear();
                    // Builds the URL list in picture order, so ID lines up with the position in
                    // previewList.
                    for (PhotoBean bean : mList.get(position).getPICTURES()) {
                        previewList.add(bean.getPICURL());
                    }
                    mvpView.previewPhoto(previewList, ID);
                }

            }
        });
        /*************Load Data**************/
        getData();
    }

    /**
     * Any dialog still showing is dismissed first, so at most one confirmation is open; type 0
     * uses the delete texts and any other type uses the handled texts.
     */
    private void showHandleDialog(final int position, final int type) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        View view = LayoutInflater.from(mvpView.getActivity()).inflate(R.layout.dialog_alarm, null);
        dialog = DialogUIUtils.showCustomAlert(mvpView.getActivity(), view).show();
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        TextView cancle = (TextView) view.findViewById(R.id.btn_cancel);
        TextView sure = (TextView) view.findViewById(R.id.btn_sure);
        title.setText(type == 0 ? "确认删除此问题？" : "确认此问题已处理？");
        content.setText(type == 0 ? "删除后将无法恢复请慎重操作" : "已处理问题不再提醒需到工单查看");

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type chosen when the dialog opened is sent as the new state, so 0 deletes
                // and 2 marks handled.
                requestHandle(position, type);
            }
        });

    }

    /**
     * Sends the row's ID as a string; on success the list is reloaded and the dialog closed, while
     * on failure the dialog stays open and the error is shown.
     */
    private void requestHandle(final int position, int type) {
        //更新备忘录状态
        mvpView.showLoading("正在加载...");
        mModel.updateMessageformState(mList.get(position).getID() + "", type, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean, boolean b, String msg) {
                mvpView.hideLoading();
                refresh();
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.i("info", errorMsg);
                mvpView.hideLoading();
                mvpView.refreshComplete();
                mvpView.showErr(errorMsg);
            }
        });
    }

    private void getData() {
        mvpView.showLoading("正在加载...");
        mModel.getMessageForm(orderNoId, hasQuesttion, new CallBack<MemorandomAllBean>() {
            @Override
            public void onSuccess(MemorandomAllBean data, boolean b, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                if (data != null) {
                    //车辆信息，预约单号存在时不为空
                    mInfo = data.getCarmsg();
                    //备忘录列表，不存在时为空
                    if (data.getFormmsg() != null) {
                        // When formmsg is null this replacement is skipped, so rows from the
                        // previous load stay in the list.
                        mList.clear();
                        mList.addAll(data.getFormmsg());
                    }
                    if (mInfo != null) {
                        mvpView.iniOrderInfo(mInfo);
                    }

                    // The empty state follows the list after the merge, not the raw response.
                    mvpView.showEmpty(mList.isEmpty());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mvpView.showEmpty(true);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.i("info", errorMsg);
                mvpView.hideLoading();
                mvpView.refreshComplete();
                mvpView.showErr(errorMsg);
            }
        });
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void refresh() {
        getData();
    }

    @Override
    public void addMemorandom() {
        AddMemorandomActivity.launch(mvpView.getActivity(), orderNoId, mInfo);

    }

    /**
     * Shows the phone dialog only when order info has been loaded and its phone number is
     * non-empty.
     */
    public void callPhone() {
        if (mInfo != null) {
            if (!TextUtils.isEmpty(mInfo.getTELPHONE())) {
                mvpView.showPhoneDialog(mInfo.getTELPHONE());
            }
        }
    }
}
