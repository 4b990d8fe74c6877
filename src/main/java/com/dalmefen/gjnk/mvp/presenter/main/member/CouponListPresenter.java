/*
 * Drives a coupon list screen with two status tabs, 1 and 2, that page through the server list via
 * CouponModel and show the rows in one shared list. initData must run first: it builds the adapter
 * over mList, reads the view's handler and mode, and wires the row click listener. A tab click or
 * refresh resets the page to 1 and calls getData, while loadMoreData moves to the next page only
 * when that tab's cached rows are fewer than the server total. Each tab keeps its own accumulated
 * rows (userList, unUseList) and total, and clickItem decides which cache is copied into mList
 * when a response arrives.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.CouponAdapter;
import com.dalmefen.gjnk.adapter.DialogMoreAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CouponBean2;
import com.dalmefen.gjnk.bean.CouponListTopCount;
import com.dalmefen.gjnk.bean.DialogMoreBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.CouponModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.CouponInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.CouponSendListAcitivty;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ICouponListView;
import com.dalmefen.gjnk.mvp.view.activity.main.member.SendCouponActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CouponListPresenter extends BaseMvpPresenter<ICouponListView> implements ICouponListPresenter {
    private CouponAdapter mAdapter = null;
    private List<CouponBean2> mList = null;
    private LayoutInflater mInflater = null;
    private MultiStateView multiStateView = null;
    private Handler mHandler = null;
    private CouponModel mModel = null;
    /**
     * When 1, a valid row tap hands the coupon's id and name back through setResultBack; any other
     * value opens SendCouponActivity for it.
     */
    private int type;//1选择卡券
    /**
     * One-based page number sent with the next list request; both tabs share it, which is why
     * every tab switch and refresh sets it back to 1.
     */
    private int page = 1;
    private Dialog dialogMore;
    private List<DialogMoreBean> mListMore = null;
    private DialogMoreAdapter dialogMoreAdapter = null;
    /**
     * Last list response; onSuccess stores it and switchItem reads it right away.
     */
    private BaseBean<List<CouponBean2>> baseBean = null;
    private SubData subData = null;
    private int useTotle = 0;// 已领用(可用)
    private int unUseTotle = 0; //已失效总数
    private List<CouponBean2> userList = null; //已领用数据
    private List<CouponBean2> unUseList = null; //已失效数据
    /**
     * These flags decide whether the next response for their tab replaces the cache (true) or is
     * appended to it (false, set only by loadMoreData).
     */
    private boolean isUseRefresh = true; // 已领用是否刷新加载数据
    private boolean isUnUseRefresh = true;//已失效是否加载数据

    /**
     * Currently selected tab, 1 or 2; a list response for any other status is dropped, so a late
     * reply from the previous tab cannot overwrite the rows.
     */
    private int clickItem = 1;

    public CouponListPresenter() {
        mModel = new CouponModel();
    }

    @Override
    public void initData() {
        // Every step below calls mvpView, so the attach check comes first.
        checkViewAttach();
        mList = new ArrayList<>();
        userList = new ArrayList<>();
        unUseList = new ArrayList<>();
        // The adapter is built over mList itself, so later code changes mList in place (clear,
        // addAll) and calls notifyDataSetChanged instead of assigning a new list.
        mAdapter = new CouponAdapter(mList);
        mHandler = mvpView.getHandle();
        type = mvpView.getType();
        mvpView.initAdapter(mAdapter);
        multiStateView = mvpView.getMultiStateView();
        mInflater = LayoutInflater.from(mvpView.getContext());
        if(type == 1) {//选择卡券
            mvpView.showSelectCoupon();
        }
        //初始化更多选项数据
        initMoreData();
        // initClick registers on mAdapter, so it has to come after the adapter is built.
        initClick();

    }

    /**
     * 初始化更多选项数据
     */
    private void initMoreData() {
        mListMore = new ArrayList<>();
        useMoreList();
        // dialogMoreAdapter wraps mListMore; useMoreList and unUseMoreList refill that same list,
        // and showMoreDialog notifies the adapter after each refill.
        dialogMoreAdapter = new DialogMoreAdapter(mListMore);
     }

    /**
     * Three options in a fixed order (edit, send details, send coupon); the dialog's click handler
     * maps positions 0, 1 and 2 to them.
     */
    private void useMoreList(){
        mListMore.clear();

        DialogMoreBean b = new DialogMoreBean();
        b.setName("修改卡券");
        b.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_modify_money));
        mListMore.add(b);

        DialogMoreBean b2 = new DialogMoreBean();
        b2.setName("发放明细");
        b2.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_mingxi));
        mListMore.add(b2);

        DialogMoreBean b3 = new DialogMoreBean();
        b3.setName("发放卡券");
        b3.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_shengchengqiaquan));
        mListMore.add(b3);
    }

    /**
     * Only the first two options, so for a status-2 coupon the dialog offers positions 0 and 1
     * only.
     */
    private void unUseMoreList(){
        mListMore.clear();

        DialogMoreBean b = new DialogMoreBean();
        b.setName("修改卡券");
        b.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_modify_money));
        mListMore.add(b);

        DialogMoreBean b2 = new DialogMoreBean();
        b2.setName("发放明细");
        b2.setResouse(mvpView.getContext().getResources().getDrawable(R.mipmap.ic_mingxi));
        mListMore.add(b2);

    }

    /**
     * 初始化Listview条目的点击事件
     */
    private void initClick() {
        // adapter中相应监听
        mAdapter.setOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null view is taken as the request for the more-options dialog; a non-null view
                // is an ordinary row tap.
                if (view == null) {
                    showMoreDialog(position);
                } else {
                    // A coupon with FSTATUS 2 is rejected with a toast before either the select or
                    // the send branch runs.
                    if(mList.get(position).getFSTATUS()==2){
                        Helper.showToast("请选择有效卡券");
                        return;
                    }
                    if (type == 1) {
                        mvpView.setResultBack(mList.get(position).getID() + "", mList.get(position).getNAME());
                    } else {
                        SendCouponActivity.launch(mvpView.getContext(), 0,mList.get(position).getID() + "", mList.get(position).getNAME(),"","");
                    }
                }
            }
        });
    }

    //获取item条目数据
    private void getData(int fstatus) {
        // The loading state is shown only when there are no rows yet, so a refresh or load-more
        // keeps the current rows visible.
        if (mList.isEmpty())
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // Both tab counts are fetched again with every list request, whatever the list result.
        getLisCount();
        mModel.list(page, fstatus, new CallBack<BaseBean<List<CouponBean2>>>() {
            @Override
            public void onSuccess(BaseBean<List<CouponBean2>> data, boolean iSok, String msg) {
                mvpView.refreshComplete();
                baseBean = data;
                // Example: on tab 1 the user switches to tab 2; the late reply for status 1 fails
                // the clickItem check and is ignored, leaving mList and userList unchanged.
                if (baseBean != null && fstatus == clickItem) {
                    mList.clear();
                    switchItem(fstatus);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.refreshComplete();
                // Every load but a load-more starts at page 1, so a page above 1 was a load-more.
                if (fstatus == clickItem && page > 1)
                    page--;
                mvpView.showErr(msg);
                // The error view replaces the list only if nothing is shown; otherwise the old
                // rows stay and just the error message appears.
                if(mList.isEmpty()){
                    mvpView.showErrorView("加载失败");
                }
                Timber.d(msg + "");
            }
        });
    }

    /**
     * Example for tab 1: after a refresh and one load-more, with 10 rows per reply, userList holds
     * 20 and mList is rebuilt from all 20, so mList always mirrors the selected tab's whole cache.
     */
    private void switchItem(int fstatus) {
        switch (fstatus) {
            case 1:
                if (isUseRefresh) {
                    page = 1;
                    userList.clear();
                }
                subData = baseBean.getSubData();
                // The server total is kept so loadMoreData can tell whether another page exists.
                useTotle = subData.getTotalRecord();
                userList.addAll(baseBean.getData());
                mList.addAll(userList);
                break;
            case 2:
                if (isUnUseRefresh) {
                    page = 1;
                    unUseList.clear();
                }
                subData = baseBean.getSubData();
                unUseTotle = subData.getTotalRecord();
                unUseList.addAll(baseBean.getData());
                mList.addAll(unUseList);
                break;
        }
        // Empty or content state is chosen from the rebuilt mList, so a tab with no rows shows the
        // empty view.
        if (mList.isEmpty())
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        else
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * 获取卡券数量
     */
    private void getLisCount() {
        mModel.listCount(new CallBack<CouponListTopCount>() {
            @Override
            public void onSuccess(CouponListTopCount data, boolean iSok, String msg) {
                if (data != null) {
                    // USEDNUM and OUTUSEDNUM are passed as the two tab counts, in that order.
                    mvpView.showCount(String.valueOf(data.getUSEDNUM()), String.valueOf(data.getOUTUSEDNUM()));
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed count request is only logged; the counts on screen keep their earlier
                // values.
                Log.d("tag", "onFailure: " + msg);
            }
        });
    }

    private void showMoreDialog(int position) {
        // An open dialog is closed first, so only one options dialog shows at a time.
        if (dialogMore != null && dialogMore.isShowing()) {
            dialogMore.dismiss();
        }
        View view = mInflater.inflate(R.layout.dialog_list, null);
        dialogMore = DialogUIUtils.showCustomAlert(mvpView.getContext(), view).show();
        ListView listView = (ListView) view.findViewById(R.id.listview);
        // The option set follows the tapped coupon's status; the adapter is shared, so it is
        // notified before being attached to the new ListView.
        if(mList.get(position).getFSTATUS()==2){
            unUseMoreList();
        }else {
            useMoreList();
        }
        dialogMoreAdapter.notifyDataSetChanged();
        listView.setAdapter(dialogMoreAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The outer position picks the coupon and pos picks the option.
                switch (pos) {
                    case 0://修改卡券
                        CouponInfoActivity.launch(mvpView.getContext(), mList.get(position).getID() + "");
                        break;
                    case 1://发放明细
                        CouponSendListAcitivty.launch(mvpView.getContext(), mList.get(position).getID() + "");
                        break;

                    case 2://发放卡券
                        SendCouponActivity.launch(mvpView.getContext(), 0,mList.get(position).getID() + "", mList.get(position).getNAME(),"","");
                        break;
                }
                // The dialog closes after any option, including a pos that matches no case.
                dialogMore.dismiss();
            }
        });

    }

    @Override
    public void add() {
        // Opens the same edit screen as option 0, but with an empty id instead of a coupon's id.
        CouponInfoActivity.launch(mvpView.getContext(), "");

    }

    @Override
    public void onItemclick(int position) {
        // Unlike the adapter's row listener, this checks neither FSTATUS nor type before returning
        // the coupon.
        mvpView.setResultBack(mList.get(position).getID() + "", mList.get(position).getNAME());  //回调
    }


    @Override
    public void refresh() {
        // Page 1 plus the tab's replace flag set to true makes the response replace that tab's
        // cache instead of extending it.
        page = 1;
        switch (clickItem) {
            case 1:
                mvpView.hindItems();
                mvpView.showItem1();
                isUseRefresh = true;

                break;
            case 2:
                mvpView.hindItems();
                mvpView.showItem2();
                isUnUseRefresh = true;
                break;
        }
        getData(clickItem);
    }

    @Override
    public void loadMoreData() {
        switch (clickItem) {
            case 1://全部已领用
                // Example: total 25 with 20 cached means a next page is fetched; with 25 cached,
                // only the toast and the delayed message are sent.
                if (useTotle > userList.size()) {
                    isUseRefresh = false;
                    page++;
                    getData(1);
                } else {
                    Helper.showToast("没有更多内容了!");
                    // No request is made here, so refreshComplete will not be called; the view's
                    // handler gets REFRESH_COMPLETE after 300 ms to end the loading indicator.
                    mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
            case 2://已失效
                if (unUseTotle > unUseList.size()) {
                    isUnUseRefresh = false;
                    page++;
                    getData(2);
                } else {
                    Helper.showToast("没有更多内容了!");
                    mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
                }
                break;
        }
    }

    @Override
    public void onDestrory() {
        // Unsubscribes the model's pending requests so their callbacks do not reach a destroyed
        // view.
        if (mModel != null)
            mModel.onUnsubscribe();

    }
    /**=============   顶部条目选择   ====================*/
    public void clickItem1() {//Tab 领用
        // Same steps as refresh for tab 1, but it also sets clickItem, so any reply still pending
        // for status 2 is ignored from then on.
        mvpView.hindItems();
        mvpView.showItem1();
        clickItem = 1;
        page = 1;
        isUseRefresh = true;
        getData(clickItem);

    }

    public void clickItem2() {//Tab 未使用
        mvpView.hindItems();
        mvpView.showItem2();

        clickItem = 2;
        page = 1;
        isUnUseRefresh = true;
        getData(clickItem);

    }

}
