/*
 * Runs a two-mode customer list screen. Type 0 loads a paged list by the view's search text; type
 * 1 loads a paged list between a start and end value taken from the view. Both modes share one row
 * list, adapter, page counter, refresh flag and total count, so switching through clickQuestion or
 * clickRelation goes back to page 1 and replaces the rows when the next page arrives. Tapping a
 * row's phone, photo or error-count view opens the matching screen; any other tap opens a bottom
 * grid of six actions for that row. initData must run first, because it builds the list, adapters
 * and inflater and then loads the first page.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.DialogBottomMoreAdapter;
import com.dalmefen.gjnk.adapter.ItemClickListener;
import com.dalmefen.gjnk.adapter.MemberListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.DialogMoreBean;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.RepairCountBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.MemberModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ICustomerRelationListView;
import com.dalmefen.gjnk.mvp.view.activity.main.member.MemberWalletActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.SendCouponActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.SimpleOrderActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.my.MyRepairListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.MemorandomListActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.OrderDetaiActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MultiStateView;
import com.dou361.dialogui.DialogUIUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CustomerRelationListPresenter extends BaseMvpPresenter<ICustomerRelationListView> implements ICustomerRelationListPresenter{
    private static final String TAG = "CustomerRelationListPre";
    private LayoutInflater mInflater;
    /**
     * One list instance is shared by both modes and handed to MemberListAdapter, so changes made
     * here appear on screen after notifyDataSetChanged.
     */
    private List<MemberBean> mList = null;
    private MemberListAdapter mAdapter = null;
    private MultiStateView multiStateView = null;
    /**
     * 1-based page index. loadMoreData raises it, a failed load-more lowers it again, and refresh,
     * search and mode switches reset it to 1.
     */
    private int page  =1;
    private String searchParam = null;
    /**
     * When true, the next successful response clears mList before appending. The clear waits for
     * the response so the old rows stay visible while loading.
     */
    private boolean isRefresh = true;
    private Handler mHandler;

    private Dialog dialogMore;
    private DialogBottomMoreAdapter dialogMoreAdapter;
    /**
     * Rebuilt by initMoreData on each dialog open. The index of each entry is the case number
     * handled in showMoreDialog.
     */
    private List<DialogMoreBean> mListMore = null;

    /**
     * Total record count from the last response that carried SubData. loadMoreData compares it
     * with mList.size() to decide whether another page exists.
     */
    private int totle;
    private MemberModel mModel = new MemberModel();
    /**
     *  0 : 问题单
     *  1 ：老客户
     */
    private int type;
    @Override
    public void initData() {
        checkViewAttach();
        // Whatever type the view reports is overwritten by clickQuestion below, so the screen
        // always starts in type 0 mode.
        type = mvpView.getType();
        mInflater = LayoutInflater.from(mvpView.getContext());
        mList = new ArrayList<>();
        mAdapter = new MemberListAdapter(mList);
        mHandler = mvpView.getHandle();

        // The adapter is given to the view before the first load, so rows appear as soon as the
        // first response calls notifyDataSetChanged.
        mvpView.initAdapter(mAdapter);

        multiStateView = mvpView.getMultiStateView();
        mListMore = new ArrayList<>();
        dialogMoreAdapter = new DialogBottomMoreAdapter(mListMore);

        // The lists and adapters must already exist at this point, because clickQuestion triggers
        // the first network load.
        clickQuestion();
        iniClick();
    }

    /**
     * Routes row taps by the id of the tapped child view. Any id other than the three checked,
     * including the row itself, opens the action dialog.
     */
    private void iniClick() {
        mAdapter.setItemClick(new ItemClickListener() {
            @Override
            public void onClick(int position, View item) {
                if (item.getId() == R.id.tv_phone){
                    mvpView.showPhoneDialog(mList.get(position).getUSERTEL());
                }else if (item.getId() == R.id.iv_photo){
                    CheckCarInfoActivity.launch(mvpView.getContext(), 3, "" + mList.get(position).getCARID());
                }else if (item.getId() == R.id.tv_error_num){
                    MemorandomListActivity.launch(mvpView.getContext(),""+ mList.get(position).getCARID(), true);
                }else {
                    showMoreDialog(position);
                }
            }
        });
    }

    private void geCount(){
        mModel.getCountNum(new CallBack<RepairCountBean>() {
            @Override
            public void onSuccess(RepairCountBean data, boolean success, String msg) {
                if(data != null){
                    mvpView.setQuestionNum(data.getMaintenanceCount());
                    mvpView.setRelationNum(data.getOldConnect());
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.d(TAG, "onFailure: "+msg);
            }
        });
    }

    /**
     * Refills six entries in a fixed order. Moving one entry here changes which action runs for
     * that index in showMoreDialog's switch, so both must change together.
     */
    private void initMoreData(String carNum){
        mListMore.clear();

        DialogMoreBean member = new DialogMoreBean();
        member.setName("会员信息");
        member.setResId(R.mipmap.ic_human_gray);
        mListMore.add(member);

        DialogMoreBean send = new DialogMoreBean();
        send.setName("发放卡券");
        send.setResId(R.mipmap.ic_shengchengqiaquan);
        mListMore.add(send);

        DialogMoreBean jieDai = new DialogMoreBean();
        jieDai.setName("现场接待");
        jieDai.setResId(R.mipmap.ic_yijianfankui);
        mListMore.add(jieDai);

        DialogMoreBean liuLiu = new DialogMoreBean();
        liuLiu.setName("遗留问题");
        liuLiu.setResId(R.mipmap.ic_member_yl_error);
        mListMore.add(liuLiu);

        DialogMoreBean repair = new DialogMoreBean();
        repair.setName("历史工单");
        repair.setResId(R.mipmap.ic_weixiugongdan);
        mListMore.add(repair);

        DialogMoreBean simpleOrder = new DialogMoreBean();
        simpleOrder.setName("简易开单");
        simpleOrder.setResId(R.mipmap.ic_member_open_order);
        mListMore.add(simpleOrder);
    }

    /**
     * Any dialog already showing is dismissed first, so dialogMore refers to a single open dialog.
     * The click listener captures position and reads mList when the user picks an action.
     */
    private void showMoreDialog(int position){
        initMoreData(mList.get(position).getLICENSENO());
        if(dialogMore != null && dialogMore.isShowing()){
            dialogMore.dismiss();
        }
        View view = mInflater.inflate(R.layout.dialog_list_bottom,null);
        dialogMore = DialogUIUtils.showCustomBottomAlert(mvpView.getContext(),view).show();
        GridView listView = (GridView) view.findViewById(R.id.listview);
        listView.setAdapter(dialogMoreAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int which, long rowId) {
                switch (which){
                    case 0:
                        MemberWalletActivity.launch(mvpView.getContext(),""+mList.get(position).getUSERID(),
                                ""+mList.get(position).getID());
                        break;
                    case 1:
                        SendCouponActivity.launch(mvpView.getContext(),1,"","",""+mList.get(position).getUSERID(),mList.get(position).getUSERNAME());
                        break;
                    case 2:
                        getOrder(position);
                        break;
                    case 3:
                        MemorandomListActivity.launch(mvpView.getContext(),""+ mList.get(position).getCARID(), true);
                        break;
                    case 4:
                        MyRepairListActivity.launch(mvpView.getContext(),3,mList.get(position).getUSERTEL(),mList.get(position).getLICENSENO(),"");
                        break;
                    case 5:
                        SimpleOrderActivity.launch(mvpView.getContext(),mList.get(position));
                        break;

                }
                // The dialog closes after every choice. For case 2 the order request started by
                // getOrder keeps running after the dialog is gone.
                dialogMore.dismiss();
            }
        });
      
    }

    /**
     * Shows a loading state, then asks the model for an order by plate number and phone. A
     * non-null result is opened as it is; a null result is replaced by a new order filled from the
     * row.
     */
    private void getOrder(int position) {
        mvpView.showLoading("请稍等...");
        mModel.order(mList.get(position).getLICENSENO(), mList.get(position).getUSERTEL(),
                new CallBack<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean data, boolean success, String msg) {
                        mvpView.hideLoading();
                        if(data ==null){
                            data = new OrderDetailBean();
                            // The order is marked as a phone order only when the row has a phone
                            // number.
                            if(!TextUtils.isEmpty(mList.get(position).getUSERTEL())){
                                data.setPhoneOrder(true);
                                data.setPhone(mList.get(position).getUSERTEL());
                            }
                            // Joins brand, line and model with spaces, skipping empty parts. For
                            // example, brand "A", empty line and model "C" give "A C"; brand "A",
                            // line "B" and empty model give "A B " with a trailing space.
                            StringBuffer carType = new StringBuffer();
                            if(!TextUtils.isEmpty(mList.get(position).getBRANDNAME())){
                                carType.append(mList.get(position).getBRANDNAME());
                                carType.append(" ");
                            }
                            if(!TextUtils.isEmpty(mList.get(position).getLINENAME())){
                                carType.append(mList.get(position).getLINENAME());
                                carType.append(" ");
                            }
                            if(!TextUtils.isEmpty(mList.get(position).getMODELNAME())){
                                carType.append(mList.get(position).getMODELNAME());
                            }
                            data.setCarNum(mList.get(position).getLICENSENO());
                            data.setCarType(carType.toString());
                            data.setBrandId(mList.get(position).getBRANDID());
                            data.setLineId(mList.get(position).getLINEID());
                            data.setModelId(mList.get(position).getMODELID());
                            data.setContacts(mList.get(position).getUSERNAME());
                            
                        }
                        OrderDetaiActivity.launch(mvpView.getContext(),data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        mvpView.showErr(""+msg);
                    }
                });
    }

    /**
     * The loading view is shown only when there are no rows yet, so a refresh over existing
     * content keeps the rows on screen.
     */
    private void questionData(){
        if(mList.isEmpty()){
            // loading state
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        mModel.questionList(mvpView.getSearch(), page, new CallBack<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> data, boolean success, String msg) {
                mvpView.refreshComplete();
                if(isRefresh){
                    page = 1;
                    mList.clear();
                    isRefresh = false;
                }

                if(data != null && data.getData() != null){
                    // content state
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    for (MemberBean bean : data.getData()) {
                        // Rows from this mode are flagged false; relationData flags its rows true,
                        // so each row records which list it came from.
                        bean.setOld(false);
                    }
                    mList.addAll(data.getData());
                }

                // Checked after the merge, so the empty state appears only when the list holds no
                // rows at all, not when just one page comes back empty.
                if(mList.isEmpty()){
                    // empty state
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }

                // The count in the view and totle change only when the response includes SubData;
                // otherwise the previous total stays.
                SubData subData = data != null ? data.getSubData() : null;
                if(subData != null){
                    totle = subData.getTotalRecord();
                    mvpView.setQuestionNum(totle);
                }

                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String msg) {
                mvpView.refreshComplete();
                mvpView.showErr(msg);
                // Only a failed load-more gives back its page increment, so the next loadMoreData
                // asks for the same page again. A failed refresh leaves isRefresh true, so the
                // next success still clears the list.
                if(!isRefresh && page > 1){
                    page--;
                }
                // The full error view replaces the list only when nothing is shown; otherwise the
                // existing rows stay and only the error message appears.
                if(mList.isEmpty()){
                    mvpView.showErrorView("加载失败");
                }
                Timber.d(""+msg);
            }
        });
    }

    /**
     * Both values must be present and must be integer strings, since Integer.parseInt throws
     * NumberFormatException for anything else. Equal values pass; for example, start 5 and end 3
     * are rejected before any request.
     */
    private void relationData(){
        String startDate = mvpView.getStartTime();
        String endDate = mvpView.getEndTime();
        if(TextUtils.isEmpty(startDate)){
            mvpView.showErr("请输入开始时间");
            return;
        }
        if(TextUtils.isEmpty(endDate)){
            mvpView.showErr("请输入结束时间");
            return;
        }
        if(Integer.parseInt(startDate)> Integer.parseInt(endDate)){
            mvpView.showErr("结束时间要大于开始时间");
            return;
        }

        if(mList.isEmpty()){
            // loading state
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        mModel.relationList(startDate,endDate, page, new CallBack<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> data, boolean success, String msg) {
                mvpView.refreshComplete();
                if(isRefresh){
                    page = 1;
                    mList.clear();
                    isRefresh = false;
                }

                if(data != null && data.getData() != null){
                    // content state
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    for (MemberBean bean : data.getData()) {
                        bean.setOld(true);
                    }
                    mList.addAll(data.getData());
                }

                if(mList.isEmpty()){
                    // empty state
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }

                SubData subData = data != null ? data.getSubData() : null;
                if(subData != null){
                    totle = subData.getTotalRecord();
                    mvpView.setRelationNum(totle);
                }

                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String msg) {
                mvpView.refreshComplete();
                mvpView.showErr(msg);
                if(!isRefresh && page > 1){
                    page--;
                }
                if(mList.isEmpty()){
                    mvpView.showErrorView("加载失败");
                }
                Timber.d(""+msg);
            }
        });
    }

    /**
     * type 0 selects the search-based loader and any other value selects the range-based loader.
     */
    private void getData(){
        if(type == 0){
            questionData();
        }else {
            relationData();
        }
    }

    @Override
    public void search() {
        isRefresh = true;
        page = 1;
        getData();
    }

    @Override
    public void add() {
        search();
    }

    @Override
    public void onItemclick(int position) {
        showMoreDialog(position);
    }

    @Override
    public void refresh() {
        isRefresh = true;
        page = 1;

        getData();
    }

    @Override
    public void loadMoreData() {
        isRefresh = false;

        if(totle > mList.size()){
            page ++;
            getData();
        }else {
            Helper.showToast("没有更多内容了！");
            // message that finishes the refresh/load-more state
            mHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }

    @Override
    public void onDestrory() {
        if(mModel != null){
            mModel.onUnsubscribe();
        }
    }

    /**
     * 问题单
     */
    public void clickQuestion(){
        mvpView.showItem1();
        // type is set before refresh so that getData picks the matching loader.
        type = 0;
        refresh();
    }

    /**
     * 老客户
     */
    public void clickRelation(){
        mvpView.showItem2();
        // Old rows stay visible until the first type 1 response clears them.
        type = 1;
        refresh();
    }
}
