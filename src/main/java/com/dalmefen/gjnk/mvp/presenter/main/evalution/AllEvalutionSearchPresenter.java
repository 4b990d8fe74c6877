/*
 * Shows the same paged evaluation list, but starts with search text taken from the launching
 * intent. initData writes that text into the input and loads the first page with it. search()
 * reloads page 1 with the current input, or with no term when it is empty, and always resets the
 * filter to 0. Refresh replaces the list, load-more appends the next page, and a failed load-more
 * rolls the page back.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

import android.os.Handler;
import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.AllEvalutionListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.EvalutionBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.evalution.AllEvalutionModel;
import com.dalmefen.gjnk.mvp.model.main.evalution.IAllEvalutionModel;
import com.dalmefen.gjnk.mvp.view.activity.main.evalution.IAllEvalutionSearchView;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AllEvalutionSearchPresenter extends BaseMvpPresenter<IAllEvalutionSearchView> implements IAllEvalutionSearchPresenter {

    private IAllEvalutionModel model = null;

    public AllEvalutionSearchPresenter() {
        this.model = new AllEvalutionModel();
    }

    private List<EvalutionBean> list = new ArrayList<>();
    private AllEvalutionListAdapter adapter = null;
    private int page = 1;
    private int pageSize = 20;
    private int totalRecord = 0;
    private SubData subData = null;
    private Handler handle = null;

    @Override
    public void initData() {
        checkViewAttach();
        // Read before getData so that the first request already filters by the passed-in text.
        search = mvpView.getIntentSearchContent();
        handle = mvpView.getMyHandle();
        list = new ArrayList<>();

        adapter = new AllEvalutionListAdapter(list);
        mvpView.initAdapter(adapter);
        mvpView.setSearchContent(search);
        getData();
    }

    /**
     * Nothing here changes startNum away from 0 or techId away from 0, so they are always sent as
     * "0".
     */
    private int startNum = 0;
    private long techId = 0;
    private String search = "";
    private boolean isRefresh = false;

    private void getData() {
        mvpView.showLoading("请稍等...");
        // The query fields are sent as strings; page and pageSize go through unchanged.
        model.getEvaluationList(search, startNum + "", techId + "", page, pageSize, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                BaseBean baseBean = (BaseBean) object;
                if (baseBean != null) {

                    // isRefresh is set by refresh and search, so their results replace the list
                    // instead of being appended.
                    if (isRefresh) {
                        page = 1;
                        list.clear();
                    }
                    // totalRecord is updated only when the response carries data.
                    if (baseBean.getData() != null) {
                        list.addAll((Collection<EvalutionBean>) baseBean.getData());
                        subData = baseBean.getSubData();
                        totalRecord = subData.getTotalRecord();
                    }
                    if (list.isEmpty()) {
                        mvpView.showEmpty(true);
                    } else {
                        mvpView.showEmpty(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String err) {
                // Rolls back a failed load-more so that a retry asks for the same page.
                if (!isRefresh && page > 1) {
                    page--;
                }
                mvpView.refreshComplete();
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }

    @Override
    public void search() {
//        调取搜索方法
        startNum = 0;
        // Resetting page and setting isRefresh makes the result replace the current rows. Both
        // branches fetch; the empty branch only normalizes the term to "".
        page = 1;
        isRefresh = true;
        search = mvpView.getSearchContent();

        if (!TextUtils.isEmpty(search)) {
            getData();
        } else {
            search = "";
            getData();
        }

    }

    @Override
    public void onItemClick(int position) {
        // position must index into list. The order id is sent to the preview as a string.
        mvpView.gotoPreview(list.get(position).getOrderNoId() + "");
    }

    @Override
    public void refresh() {
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void loadMoreData() {
        // The next page is fetched only while fewer rows are loaded than totalRecord. Otherwise a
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
}
