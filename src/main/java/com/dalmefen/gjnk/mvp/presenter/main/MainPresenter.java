/*
 * Builds the home screen menu and routes clicks on it. getUserInfo reads the current user from
 * IMainModel, fills the header, records jobId and then calls initData. initData splits the menu
 * list for that jobId into a first grid of at most six items and a second grid for the rest.
 * getIndexCount fetches badge counts and writes them into first-grid items whose names match.
 * onItemClick hands a clicked position to the handler chosen by jobId. getUserInfo must succeed
 * before getIndexCount or any click, because the lists, adapters and context are set there.
 */
package com.dalmefen.gjnk.mvp.presenter.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.MainAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.MainBean;
import com.dalmefen.gjnk.bean.MainCountBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.IMainModel;
import com.dalmefen.gjnk.mvp.model.main.MainModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.Html5Activity;
import com.dalmefen.gjnk.mvp.view.activity.main.MainView;
import com.dalmefen.gjnk.mvp.view.activity.main.account.AccountListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.WaitCheckListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.evalution.AllEvalutionListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.evalution.TechologyEvalutionListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairListAcitivty;
import com.dalmefen.gjnk.mvp.view.activity.main.member.CouponListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.CustomerRelationListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.MemberListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.my.MyRepairListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.setting.SettingActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesDemandListAcitivty;
import com.dalmefen.gjnk.mvp.view.activity.main.store.AccessoriesManageActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.SupplierListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.QualityRepairListAcitivty;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.WaitQualityCheckListActivity;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BaseMvpPresenter<MainView> implements IMainPresenter {

    private static final String TAG = "MainPresenter";
    /**
     * First grid: at most six items, always the head of the current menu list; created once in
     * getUserInfo and refilled in place.
     */
    private List<MainBean> mOneList;
    /**
     * Items after the sixth; it is left as it was when the menu has six or fewer.
     */
    private List<MainBean> mTwoList;
    /**
     * Each adapter is created on the first fill and handed to the view once; later fills only
     * notify it.
     */
    private MainAdapter mOneAdapter;
    private MainAdapter mTwoAdapter;
    private IMainModel mainModel;
    /**
     * Role of the logged-in user. It stays 0 until getUserInfo reads it, and it selects both the
     * menu list and the click handler.
     */
    private int jobId;
    /**
     * Set in getUserInfo; the MyRepairListActivity launches below use it.
     */
    private Context context;

    public MainPresenter() {
        jobId = 0;
        mainModel = new MainModel();
    }

    @Override
    public void getUserInfo() {
        checkViewAttach();
        // Without a user nothing is set up: the lists, adapters and context stay unset.
        if (mainModel.getUserInfo() == null) return;
        jobId = mainModel.getUserInfo().getJobId();
        // The header image is set only when a photo URL is present.
        if (!TextUtils.isEmpty(mainModel.getUserInfo().getPhotoUrl())) {
            mvpView.initHead(mainModel.getUserInfo().getPhotoUrl());
        }
        mvpView.initUserInfo(mainModel.getUserInfo());
        // Lists are created once and cleared on later calls, so the adapters keep working on the
        // same objects.
        if (mOneList == null) mOneList = new ArrayList<>();
        if (mTwoList == null) mTwoList = new ArrayList<>();
        context = mvpView.getContext();
        // Must come after the jobId assignment, since initData picks the menu by it.
        initData();
    }

    @Override
    public void getIndexCount() {
        // Skips the request when no account is stored.
        if (BaseApplication.getInstance().getAccount() == null) return;
        mainModel.getIndexCount(new CallBack<MainCountBean>() {

            @Override
            public void onSuccess(MainCountBean bean, boolean success, String message) {
                if (bean != null) {
                    // Counts are matched by item label, so only first-grid items with one of these
                    // five names get a count and others keep theirs. For example, an item named
                    // 预约处理 gets APPOINTNUM.
                    for (MainBean mainBean : mOneList) {
                        if (mainBean.getName().equals("预约处理")) {
                            mainBean.setCount(bean.getAPPOINTNUM() + "");
                        } else if (mainBean.getName().equals("待修进行")) {
                            mainBean.setCount(bean.getWAITCHECKNUM() + "");
                        } else if (mainBean.getName().equals("维修施工")) {
                            mainBean.setCount(bean.getREPAIRNUM() + "");
                        } else if (mainBean.getName().equals("完工交车")) {
                            mainBean.setCount(bean.getWAITQUALITYNUM() + "");
                        } else if (mainBean.getName().equals("结算收款")) {
                            mainBean.setCount(bean.getSETTLENUM() + "");
                        }
                    }
                    // Refreshes once after the whole loop rather than once per item.
                    mOneAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.d(TAG, "onFailure: " + msg);
            }
        });
    }

    private void initData() {

        // Full menu list for the current role.
        List<MainBean> allList = mainModel.getCurrentList(jobId);

        // The menu is split at six. For example, 15 items give 6 in the first grid and 9 in the
        // second. With 4 items, all go in the first grid and the second grid is not touched.
        if (allList.size() <= 6) {
            mOneList.clear();
            mOneList.addAll(allList);
            if (mOneAdapter == null) {
                mOneAdapter = new MainAdapter(mOneList);
                mvpView.setOneAdapter(mOneAdapter);
            } else {
                mOneAdapter.notifyDataSetChanged();
            }
        } else {
            mOneList.clear();
            // subList is a view of allList; addAll copies its elements into mOneList.
            mOneList.addAll(allList.subList(0, 6));
            if (mOneAdapter == null) {
                mOneAdapter = new MainAdapter(mOneList);
                mvpView.setOneAdapter(mOneAdapter);
            } else {
                mOneAdapter.notifyDataSetChanged();
            }

            mTwoList.clear();
            // Covers index 6 through the end, for example indices 6 to 14 for a 15-item list.
            mTwoList.addAll(allList.subList(6, allList.size()));
            if (mTwoAdapter == null) {
                mTwoAdapter = new MainAdapter(mTwoList);
                mvpView.setTwoAdapter(mTwoAdapter);
            } else {
                mTwoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setting() {
        mvpView.gotoActivity(SettingActivity.class, false);
    }

    @Override
    public void onItemClick(int position) {
        // Routes by role; a jobId that matches no case does nothing, and the literal 4 is handled
        // as a no-op.
        switch (jobId) {
            case Constant.GJXCJOBID_RECEPTION:
                reception(position);
                break;
            case Constant.GJXCJOBID_TECHONOGY:
                techonogy(position);
                break;
            case Constant.GJXCJOBID_QA:
                quality(position);
                break;
            case Constant.GJXCJOBID_STORE:
                store(position);
                break;
            case 4:
                break;
            case Constant.GJXCJOBID_MANAGE:
                manage(position);
                break;
        }
    }

    /**
     * 预约专员
     *
     * @param position
     */
    @Override
    public void reception(int position) {
        // Positions outside 0 to 5 do nothing.
        switch (position) {
            case 0:
                MemberListActivity.launch(mvpView.getActivity(), 0, 0);
                break;
            case 1:
                mvpView.gotoActivity(OrderListActivity.class, false);
                break;
            case 2:
                mvpView.gotoActivity(WaitCheckListActivity.class, false);
                break;
            case 3:
                mvpView.gotoActivity(RepairListAcitivty.class, false);
                break;
            case 4:
                // Launched with the context saved in getUserInfo rather than through mvpView.
                MyRepairListActivity.launch(context, 1);
                break;
            case 5:
                mvpView.gotoActivity(AllEvalutionListActivity.class, false);    //客户评价
                break;
        }
    }

    /**
     * 质检人员
     *
     * @param position
     */
    @Override
    public void quality(int position) {
        // Three entries at positions 0 to 2; any other position is ignored.
        switch (position) {
            case 0:
                mvpView.gotoActivity(WaitQualityCheckListActivity.class, false);
                break;
            case 1:
                mvpView.gotoActivity(QualityRepairListAcitivty.class, false);
                break;
            case 2:
                MyRepairListActivity.launch(context, 1);
                break;
        }
    }

    /**
     * 技术人员
     *
     * @param position
     */
    @Override
    public void techonogy(int position) {
        // Positions 0 and 4 open the same screen with different arguments, 1 and 4.
        switch (position) {
            case 0:
                MyRepairListActivity.launch(context, 1);
                break;
            case 1:
                mvpView.gotoActivity(RepairListAcitivty.class, false);
                break;
            case 2:
                mvpView.gotoActivity(AllEvalutionListActivity.class, false);
                break;
            case 3:
                mvpView.gotoActivity(WaitCheckListActivity.class, false);
                break;
            case 4:
                MyRepairListActivity.launch(context, 4);
                break;
        }
    }

    /**
     * 配件仓管
     *
     * @param position
     */
    @Override
    public void store(int position) {
        // Four entries at positions 0 to 3; any other position is ignored.
        switch (position) {
            case 0:
                mvpView.gotoActivity(WaitCheckListActivity.class, false);
                break;
            case 1:
                mvpView.gotoActivity(AccessoriesDemandListAcitivty.class, false);
                break;
            case 2:
                mvpView.gotoActivity(QualityRepairListAcitivty.class, false);
                break;
            case 3:
                MyRepairListActivity.launch(context, 1);
                break;
        }
    }

    /**
     * 管理人员
     *
     * @param position
     */
    @Override
    public void manage(int position) {
        // Largest map, covering positions 0 to 14; the first four positions open the same screens
        // as reception's.
        switch (position) {
            case 0:
                MemberListActivity.launch(mvpView.getActivity(), 0, 0);
                break;
            case 1:
                mvpView.gotoActivity(OrderListActivity.class, false);
                break;
            case 2:
                mvpView.gotoActivity(WaitCheckListActivity.class, false);
                break;
            case 3:
                mvpView.gotoActivity(RepairListAcitivty.class, false);
                break;
            case 4:
                mvpView.gotoActivity(WaitQualityCheckListActivity.class, false);
                break;
            case 5:
                mvpView.gotoActivity(AccountListActivity.class, false);
                break;
            case 6:
                mvpView.gotoActivity(TechologyEvalutionListActivity.class, false);
                break;
            case 7:
                MyRepairListActivity.launch(context, 1);
                break;
            case 8:
                MyRepairListActivity.launch(context, 3);
                break;
            case 9:
                SupplierListActivity.launch(mvpView.getActivity(), 0, 0);    //供应商
                break;
            case 10:
                // Uses mvpView.getContext() rather than the saved context; the arguments 1 and an
                // empty string are passed as they stand.
                AccessoriesManageActivity.launch(mvpView.getContext(), 1, "");
                break;
            case 11:
                mvpView.gotoActivity(AccessoriesDemandListAcitivty.class, false);
                break;
            case 12:
                CustomerRelationListActivity.launch(mvpView.getActivity(), 0);    //客户关系
                break;
            case 13:
                CouponListActivity.launch(mvpView.getActivity(), 0, 0);    //优惠券
                break;
            case 14:
                //财务报表
                String url = "http://www.report.example/App/report/report.html?userId=" + BaseApplication.getInstance().getAccount().getUserId() + "&dotId="
                        + BaseApplication.getInstance().getAccount().getDotId();
                // Opens the report page in Html5Activity using the address built from the stored
                // account's user and dot ids, so this case reads the account directly and needs
                // one to be stored.
                Html5Activity.luanch(mvpView.getActivity(), "财务报表", url);
                break;
        }
    }
}
