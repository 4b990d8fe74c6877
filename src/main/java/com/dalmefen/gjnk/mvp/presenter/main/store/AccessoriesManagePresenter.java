/*
 * Drives a paged, filterable list of accessories for a screen that either picks an accessory for
 * an order or manages the accessory catalogue, depending on the type read from the view. initData
 * wires the view's state widget, handler and inflater, builds the adapter over mList and loads
 * page 1. Every search, clear, filter pick and common-use toggle goes through onRefresh, which
 * resets the page and calls getData with the current search, class, subclass, brand, page, type
 * and commUse. The three filter dropdowns form a chain: a subclass needs a major class, a brand
 * needs both, and choosing a different parent wipes the child selections and their cached option
 * lists. Each dropdown's status cycles through 0, 1 and 2, and the popup's dismiss listener
 * settles it back to 0 or 1. Tapping a row either opens the supply screen for an order or a small
 * menu to edit the item or toggle its common flag.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.AccessoriesAdapter;
import com.dalmefen.gjnk.adapter.AccessoriesSelectAdapter;
import com.dalmefen.gjnk.adapter.ItemCallBack;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesSupplyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AddAccessories2Activity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAccessoriesManageView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.dalmefen.gjnk.widget.SelectDialog;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 获取配件列表
 */
public class AccessoriesManagePresenter extends BaseMvpPresenter<IAccessoriesManageView> implements IAccessoriesManagePresenter {
    private AccessoriesModel mModel;
    private MultiStateView multiStateView;
    /**
     * True from onRefresh until the next successful response; getData clears mList only in that
     * case, so old rows stay visible while a refresh is in flight.
     */
    private boolean isRefresh = true;
    private Handler mHandler;
    private String search;
    /**
     * 1-based page sent to the model; onRefresh resets it to 1, loadMore advances it, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Total record count from the last response's SubData; loadMore compares it with mList.size()
     * to decide whether another page exists.
     */
    private int totle;
    private LayoutInflater mInflater;

    //选择分类相关参数
    private int larClass = 0;       //大类ID
    /**
     * Besides 0 and 1, each of these three fields is set to 2 while its popup is open or its
     * options are loading; the dismiss listeners move 2 back to 0 or 1.
     */
    private int oneStatus = 0;      //选择大类状态 0：否 1：是
    private int twoStatus = 0;      //选择小类状态 0：否 1：是
    private int threeStatus = 0;    //选择品牌状态 0：否 1：是
    /**
     * Label texts for the three filter buttons, reset to their default text whenever the matching
     * ID is cleared.
     */
    private String larClassStr = "大类";
    private int smaClass = 0;       //小类ID
    private String smaClassStr = "小类";
    private int brand = 0;          //品牌
    private String brandStr = "品牌";
    /**
     * Passed to the adapter and the model, and decides whether a row tap adds to an order or opens
     * the menu.
     */
    private int type = 0;          //0:选择配件 1：配件管理
    /**
     * Toggled by selectFour and sent with every getData request.
     */
    private int commUse = 0;          //是否常用，创建订单时列 0:全部 1：常用

    //配件列表
    private List<AccessoriesBean> mList;
    private AccessoriesAdapter mAdapter;

    //大类小类品牌列表
    private List<AccessoriesBean> mOneList = new ArrayList<>();
    private List<AccessoriesBean> mTwoList = new ArrayList<>();
    private List<AccessoriesBean> mThreeList = new ArrayList<>();

    //大类小类品牌选择popuwindow
    private SelectDialog mOnePopuwindow;
    private SelectDialog mTwoPopuwindow;
    private SelectDialog mThreePopuwindow;

    private Dialog dialogMore;  //更多配件功能
    /**
     * Read from the view in initData and passed to the supply screen when an accessory is added to
     * an order.
     */
    private String orderNoId;   //需要编辑配件订单号

    /**
     * Only the model is created here; everything that needs the view is filled in initData after
     * attach.
     */
    public AccessoriesManagePresenter() {
        mModel = new AccessoriesModel();
    }


    @Override
    public void initData() {
        // Every following line reads from mvpView, so the view must already be attached.
        checkViewAttach();
        multiStateView = mvpView.getMultiStateView();

        type = mvpView.getType();
        orderNoId = mvpView.getOrderNoId();
        mHandler = mvpView.getHandle();
        mInflater = mvpView.getInflater();

        // mList is created once here and afterwards only cleared and refilled in place, never
        // reassigned.
        mList = new ArrayList<>();
        mAdapter = new AccessoriesAdapter(mList, type, new ItemCallBack() {
            @Override
            public void itemCallBack(int position, boolean isHisPos) {

            }
        });
        mvpView.initAdapter(mAdapter);
        // First load: isRefresh starts true and page at 1, so the response fills the empty list
        // from the top.
        getData();
    }

    /**
     * 创建订单--添加配件
     */
    private void addToOrder(int position) {
        // Passes the order number read in initData and the tapped row's ID, turned into text by
        // string concatenation.
        AccessoriesSupplyActivity.launch(mvpView.getContext(), 0, orderNoId, mList.get(position).getID() + "", "");
    }

    /**
     * 点击配件
     *
     * @param position
     */
    public void onItemClick(int position) {
        // Type 0 means picking accessories for an order; any other value opens the edit and
        // common-use menu.
        if (type == 0) {
            addToOrder(position);
        } else {
            showMoreDialog(position);
        }
    }

    /**
     * 编辑、设为常用
     */
    private void showMoreDialog(int position) {
        // Closes a menu left open by an earlier tap, so at most one is on screen and dialogMore
        // always names the visible one.
        if (dialogMore != null && dialogMore.isShowing()) dialogMore.dismiss();
        View view = mInflater.inflate(R.layout.dialog_accessories_more, null);
        TextView btnModify = view.findViewById(R.id.btn_modify);
        TextView btnSet = view.findViewById(R.id.btn_set);
        // COMMSTATE 0 means not common, so the button offers to set it; any other value offers to
        // cancel.
        btnSet.setText(mList.get(position).getCOMMSTATE() == 0 ? "设为常用配件" : "取消常用配件");
        dialogMore = DialogUIUtils.showCustomAlert(mvpView.getContext(), view).show();

        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAccessories2Activity.launch(mvpView.getActivity(), mList.get(position).getID(), 101);
                dialogMore.dismiss();
            }
        });

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu stays open until the update succeeds; on failure only the error message
                // is shown.
                updateAccessorCommUse(position);
            }
        });

    }

    /**
     * 设为常用配件
     */
    private void updateAccessorCommUse(int position) {
        mvpView.showLoading("请稍等...");
        // Flips the flag: 0 becomes 1, and 1 or any other non-zero value becomes 0.
        int commState = mList.get(position).getCOMMSTATE() == 0 ? 1 : 0;
        mModel.updateAccessorCommUse(mList.get(position).getID(), commState, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                // The row is updated locally after success instead of reloading the list.
                mList.get(position).setCOMMSTATE(commState);
                mAdapter.notifyDataSetChanged();
                dialogMore.dismiss();
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });
    }

    /**
     * 搜索
     */
    @Override
    public void search(String search) {
        // The term is kept for all later getData calls, load-more included, and echoed to the view
        // before reloading from page 1.
        this.search = search;
        mvpView.setSearch(search);
        onRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {

        // 3：加载中
        if (mList.isEmpty()) multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // The full-screen loading state is shown only when nothing is listed yet; on later
        // refreshes and load-more the current rows remain visible until the response arrives.
        mModel.search(search, larClass, smaClass, brand, page, type, commUse, new CallBack<BaseBean<List<AccessoriesBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AccessoriesBean>> data, boolean success, String msg) {
                // The pull or load indicator is stopped on both success and failure.
                mvpView.refreshComplete();
                // Only the first response after onRefresh clears the list; load-more responses
                // append. Example: if each page returns 20 rows, a refresh leaves 20, then page 2
                // appends to 40.
                if (isRefresh) {
                    page = 1;
                    mList.clear();
                    isRefresh = false;
                }
                // A null body or null data adds nothing, so after a refresh the list stays cleared
                // and the empty state below is shown.
                if (data != null && data.getData() != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    mList.addAll(data.getData());
                }

                // Checked after appending, so an empty first page shows the empty view while an
                // empty later page keeps the rows already loaded.
                if (mList.isEmpty()) multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                SubData subData = data != null ? data.getSubData() : null;
                if (subData != null) {
                    // totle keeps its previous value when a response carries no SubData.
                    totle = subData.getTotalRecord();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.refreshComplete();
                // A failed load-more goes back to the last loaded page, so the next pull asks for it again.
                if (!isRefresh && page > 1) page--;
                mvpView.showErr(errMsg);
                // The error view replaces the screen only when there are no rows; otherwise the
                // message alone is shown.
                if (mList.isEmpty()) mvpView.showErrorView("加载失败");
                Timber.d("" + errMsg);

            }
        });
    }

    /**
     * 获取大类数据
     */
    private void getLargeClassify() {
        // Major classes are fetched once and reused; initBar empties this cache to force a new
        // fetch.
        if (!mOneList.isEmpty()) {
            showLargerDialog();
        } else {
            mvpView.showLoading("请稍等...");
            mModel.getLargeClassify(new CallBack<List<AccessoriesBean>>() {
                @Override
                public void onSuccess(List<AccessoriesBean> data, boolean success, String msg) {
                    mvpView.hideLoading();
                    mOneList.clear();
                    mOneList.addAll(data);
                    showLargerDialog();
                }

                @Override
                public void onFailure(String errMsg) {
                    mvpView.hideLoading();
                    mvpView.showErr(errMsg);

                    mOneList.clear();
                    AccessoriesBean bean = new AccessoriesBean();
                    bean.setID(2);
                    bean.setNAME("常规保养");
                    mOneList.add(bean);
                    mOneList.add(bean);
                    mOneList.add(bean);
                    mOneList.add(bean);
                    showLargerDialog();

                }
            });
        }
    }

    /**
     * 获取小类数据
     */
    private void getSmallClassify() {
        // This cache is cleared whenever a different major class is chosen, so a non-empty list
        // belongs to the current larClass.
        if (!mTwoList.isEmpty()) {
            showSmallDialog();
        } else {
            mvpView.showLoading("请稍等...");
            mModel.getSmallClassify(larClass, new CallBack<List<AccessoriesBean>>() {
                @Override
                public void onSuccess(List<AccessoriesBean> data, boolean success, String msg) {
                    mvpView.hideLoading();
                    mTwoList.clear();
                    mTwoList.addAll(data);
                    showSmallDialog();
                }

                @Override
                public void onFailure(String errMsg) {
                    mvpView.hideLoading();
                    mvpView.showErr(errMsg);

                    mTwoList.clear();
                    AccessoriesBean bean = new AccessoriesBean();
                    bean.setID(4);
                    bean.setNAME("机油");
                    mTwoList.add(bean);
                    mTwoList.add(bean);
                    mTwoList.add(bean);
                    mTwoList.add(bean);
                    showSmallDialog();
                }
            });
        }
    }

    /**
     * 获取品牌数据
     */
    private void getBrand() {
        if (!mThreeList.isEmpty()) {
            showBrandDialog();
        } else {
            mvpView.showLoading("请稍等...");
            // Brands depend on both major class and subclass; the cache is cleared whenever either
            // of them changes.
            mModel.getAccessorBrand(larClass, smaClass, new CallBack<List<AccessoriesBean>>() {
                @Override
                public void onSuccess(List<AccessoriesBean> data, boolean success, String msg) {
                    mvpView.hideLoading();
                    mThreeList.clear();
                    mThreeList.addAll(data);
                    showBrandDialog();
                }

                @Override
                public void onFailure(String errMsg) {
                    mvpView.hideLoading();
                    mvpView.showErr(errMsg);

                    mThreeList.clear();
                    AccessoriesBean bean = new AccessoriesBean();
                    bean.setID(302);
                    bean.setNAME("长城");
                    mThreeList.add(bean);
                    mThreeList.add(bean);
                    mThreeList.add(bean);
                    mThreeList.add(bean);
                    showBrandDialog();
                }
            });
        }
    }

    /**
     * 清除搜索内容
     */
    @Override
    public void clearSearch() {
        // The cleared term is an empty string rather than null.
        mvpView.setSearch("");
        this.search = "";
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Setting isRefresh before getData makes the response clear the list instead of appending
        // to it.
        isRefresh = true;
        page = 1;
        getData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void loadMore() {
        isRefresh = false;
        // More pages exist while the reported total exceeds the rows held. Example: totle 45 with
        // 40 rows loads the next page; with 45 rows only the toast appears.
        if (totle > mList.size()) {
            page++;
            getData();
        } else {
            Helper.showToast("没有更多内容了！");
            // The handler gets message REFRESH_COMPLETE after 300 ms even though no request is made.
            mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);

        }
    }

    /**
     * 选择大类
     */
    @Override
    public void selectOne() {
        // Statuses 0 and 1 mean the popup is closed, so a tap marks it open (2) and loads the
        // options; status 2 means a second tap closes it.
        if (oneStatus == 0 || oneStatus == 1) {
            oneStatus = 2;
            mvpView.setOneStatus(oneStatus);
            getLargeClassify();
        } else {
            // Dismissing lets the popup's listener settle the status to 0 or 1; if no popup has
            // been created yet, the status is reset to 0 directly.
            if (mOnePopuwindow != null) {
                mOnePopuwindow.dismiss();
            } else {
                oneStatus = 0;
            }
            mvpView.setOneStatus(oneStatus);
        }
    }

    /**
     * 选择小类
     */
    @Override
    public void selectTwo() {
        // Subclasses are requested per major class, so none can be chosen until larClass is set.
        if (larClass == 0) {
            Helper.showToast("请先选择大类");
            return;
        }

        if (twoStatus == 0 || twoStatus == 1) {
            twoStatus = 2;
            mvpView.setTwoStatus(twoStatus);
            getSmallClassify();
        } else {
            if (mTwoPopuwindow != null) {
                mTwoPopuwindow.dismiss();
            } else {
                twoStatus = 0;
                mvpView.setTwoStatus(twoStatus);
            }
        }

    }

    /**
     * 选择品牌
     */
    @Override
    public void selectThree() {

        if (larClass == 0) {
            Helper.showToast("请先选择大类");
            return;
        }

        // Brands are requested for a major class and subclass pair; the major-class check runs
        // first, so its message is the one shown when both are missing.
        if (smaClass == 0) {
            Helper.showToast("请先选择小类");
            return;
        }
        if (threeStatus == 0 || threeStatus == 1) {
            threeStatus = 2;
            mvpView.setThreeStatus(threeStatus);
            getBrand();
        } else {
            if (mThreePopuwindow != null) {
                mThreePopuwindow.dismiss();
            } else {
                threeStatus = 0;
                mvpView.setThreeStatus(threeStatus);
            }
        }

    }

    /**
     * 选择是否常用
     */
    @Override
    public void selectFour() {
        // Toggles between all (0) and common only (1) and reloads from page 1 with the new filter.
        if (commUse == 0) commUse = 1;
        else commUse = 0;
        mvpView.setFourStatus(commUse);
        onRefresh();
    }

    //展示大类数据
    private void showLargerDialog() {
        // A new view, adapter and popup are built on every open from the cached list, whose
        // entries carry the status flags set on the last pick.
        View view = mInflater.inflate(R.layout.dialog_accessories_class, null);
        AccessoriesSelectAdapter adapter = new AccessoriesSelectAdapter(mOneList);
        GridView gridView = view.findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        mOnePopuwindow = new SelectDialog(mvpView.getContext(), view);
        mOnePopuwindow.showAsDropDown(mvpView.getTopView());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a different major class invalidates the chosen subclass and brand
                // together with their cached lists; picking the same one keeps them.
                if (larClass != mOneList.get(position).getID()) {
                    twoStatus = 0;
                    smaClassStr = "小类";
                    smaClass = 0;
                    mTwoList.clear();
                    mvpView.setTwoStatus(twoStatus);

                    threeStatus = 0;
                    brandStr = "品牌";
                    brand = 0;
                    mThreeList.clear();
                    mvpView.setThreeStatus(threeStatus);
                }

                larClass = mOneList.get(position).getID();
                larClassStr = mOneList.get(position).getNAME();
                // Leaves exactly one entry with status 1, the tapped one.
                for (AccessoriesBean bean : mOneList) bean.setStatus(0);
                mOneList.get(position).setStatus(1);
                // Set to 1 before dismiss so the dismiss listener keeps the choice instead of
                // resetting it.
                oneStatus = 1;
                mOnePopuwindow.dismiss();
                onRefresh();
            }
        });

        mOnePopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing without a pick leaves status 2; if a major class was chosen earlier the
                // status returns to 1, otherwise to 0 with the default label.
                if (oneStatus == 0 || larClass == 0) {
                    oneStatus = 0;
                    larClassStr = "大类";
                } else {
                    oneStatus = 1;
                }
                mvpView.setOneStatus(oneStatus);
                mvpView.setOneText(larClassStr);
            }
        });
    }

    //展示小类数据
    private void showSmallDialog() {
        View view = mInflater.inflate(R.layout.dialog_accessories_class, null);
        AccessoriesSelectAdapter adapter = new AccessoriesSelectAdapter(mTwoList);
        GridView gridView = view.findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        mTwoPopuwindow = new SelectDialog(mvpView.getContext(), view);
        mTwoPopuwindow.showAsDropDown(mvpView.getTopView());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A different subclass clears only the brand selection and its cache; the major
                // class stays as chosen.
                if (smaClass != mTwoList.get(position).getID()) {
                    threeStatus = 0;
                    brandStr = "品牌";
                    brand = 0;
                    mThreeList.clear();
                    mvpView.setThreeStatus(threeStatus);
                }

                smaClass = mTwoList.get(position).getID();
                smaClassStr = mTwoList.get(position).getNAME();

                for (AccessoriesBean bean : mTwoList) bean.setStatus(0);
                mTwoList.get(position).setStatus(1);
                twoStatus = 1;
                mTwoPopuwindow.dismiss();
                onRefresh();
            }
        });


        mTwoPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Same settling rule as the major-class popup: no subclass ID means status 0 and
                // the default label.
                if (twoStatus == 0 || smaClass == 0) {
                    twoStatus = 0;
                    smaClassStr = "小类";
                } else {
                    twoStatus = 1;
                }
                mvpView.setTwoStatus(twoStatus);
                mvpView.setTwoText(smaClassStr);
            }
        });
    }

    //展示品牌数据
    private void showBrandDialog() {
        View view = mInflater.inflate(R.layout.dialog_accessories_class, null);
        AccessoriesSelectAdapter adapter = new AccessoriesSelectAdapter(mThreeList);
        GridView gridView = view.findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        mThreePopuwindow = new SelectDialog(mvpView.getContext(), view);
        mThreePopuwindow.showAsDropDown(mvpView.getTopView());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The brand is the last filter in the chain, so choosing it clears nothing else.
                brand = mThreeList.get(position).getID();
                brandStr = mThreeList.get(position).getNAME();
                for (AccessoriesBean bean : mThreeList) bean.setStatus(0);
                mThreeList.get(position).setStatus(1);
                threeStatus = 1;
                mThreePopuwindow.dismiss();
                onRefresh();
            }
        });

        mThreePopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // No brand ID means status 0 and the default label; otherwise the earlier or new
                // choice stays at 1.
                if (threeStatus == 0 || brand == 0) {
                    threeStatus = 0;
                    brandStr = "品牌";
                } else {
                    threeStatus = 1;
                }
                mvpView.setThreeStatus(threeStatus);
                mvpView.setThreeText(brandStr);
            }
        });

    }

    /**
     * Clears every filter ID, its label string and cached options, and the common-use toggle, then
     * pushes the statuses and commUse to the view; no request is started here.
     */
    public void initBar() {
        oneStatus = 0;
        larClassStr = "大类";
        larClass = 0;
        mOneList.clear();
        mvpView.setOneStatus(oneStatus);


        twoStatus = 0;
        smaClassStr = "小类";
        smaClass = 0;
        mTwoList.clear();
        mvpView.setTwoStatus(twoStatus);


        threeStatus = 0;
        brandStr = "品牌";
        brand = 0;
        mThreeList.clear();
        mvpView.setThreeStatus(threeStatus);

        commUse = 0;
        mvpView.setFourStatus(commUse);
    }


}
