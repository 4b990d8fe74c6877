/*
 * Lists the evaluations for one techId, which comes from the view's launching data together with a
 * name and job title. initData fills the header through initTop and then loads the first page,
 * filtered only by that id. The search term stays empty and the filter stays 0. refresh,
 * loadMoreData and the getData callback share the same replace-or-append paging as the other
 * evaluation lists.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

import android.os.Handler;
import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.EvalutionPersonAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.EvalutionBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.evalution.AllEvalutionModel;
import com.dalmefen.gjnk.mvp.model.main.evalution.IAllEvalutionModel;
import com.dalmefen.gjnk.mvp.view.activity.main.evalution.IEvalutionPersonListView;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EvalutionPersonListPresenter extends BaseMvpPresenter<IEvalutionPersonListView> implements IEvalutionPersonListPresenter {

    private IAllEvalutionModel model = null;

    public EvalutionPersonListPresenter() {
        this.model = new AllEvalutionModel();
    }

    /**
     * Stays null until initData, so initData must run before any other action.
     */
    private List<EvalutionBean> list = null;
    private EvalutionPersonAdapter adapter = null;
    private int page = 1;
    private int pageSize = 20;
    private int totalRecord = 0;
    private SubData subData = null;
    private Handler handle = null;

    @Override
    public void initData() {
        checkViewAttach();
        handle = mvpView.getMyHandle();
        // Replaces the default 0 with the id from the view. getData then sends it as a string.
        techId = mvpView.getIntentData();
        list = new ArrayList<>();
        adapter = new EvalutionPersonAdapter(list);
        mvpView.initAdapter(adapter);
        evalution = new EvalutionBean();
        // Both names are read before initTop, which depends on them.
        tchName = mvpView.getTechName();
        jobName = mvpView.getJobName();
        initTop();
        getData();
    }

    private int startNum = 0;
    private int techId = 0;
    private String search = "";
    private boolean isRefresh = false;
    private EvalutionBean evalution = null;

    private void getData() {
        mvpView.showLoading("请稍等...");
        // Filters by techId; search is always "" and startNum is always 0.
        model.getEvaluationList(search, startNum + "", techId + "", page, pageSize, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                BaseBean baseBean = (BaseBean) object;
                if (baseBean != null) {

                    // A refresh resets page to 1 and clears old rows before adding the response.
                    if (isRefresh) {
                        page = 1;
                        list.clear();
                    }
                    if (baseBean.getData() != null) {
                        list.addAll((Collection<EvalutionBean>) baseBean.getData());
                        subData = baseBean.getSubData();
                        totalRecord = subData.getTotalRecord();
                    }
                    if(list.isEmpty()){
                        mvpView.showEmpty(true);
                    }else{
                        mvpView.showEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String err) {
                // A failed load-more steps page back so the next call asks for it again.
                if (!isRefresh && page > 1) page--;
                mvpView.refreshComplete();
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }


    private String tchName = "";
    private String jobName = "";

    /**
     * Only non-empty values are pushed to the view, so a blank name or job title leaves that
     * header field as it was.
     */
    private void initTop() {
        if(!TextUtils.isEmpty(tchName)){
            mvpView.setName(tchName);
        }
        if(!TextUtils.isEmpty(jobName)){
            mvpView.setJodName(jobName);
        }
    }

    @Override
    public void refresh() {
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void loadMoreData() {
        // Example: with totalRecord 30 and 20 rows loaded, page 2 is requested. With 30 loaded, a
        // toast is shown and message 274 is posted after 300 ms.
        if (totalRecord > list.size()) {
            page++;
            isRefresh = false;
            getData();
        } else {
            Helper.showToast("没有更多内容！");
            handle.sendEmptyMessageDelayed(274, 300);
        }
    }

    @Override
    public void onItemClick(int position) {
        // position must be a valid index; the order id is passed as a string.
        mvpView.gotoPreview(list.get(position).getOrderNoId() + "");
    }
}
