/*
 * Drives a paged, filterable list of evaluations. initData binds an adapter to a shared list and
 * loads the first page. Later refresh, load-more and filter-confirm actions all go through one
 * getData request, which reads the query fields the action methods set beforehand. Each response
 * either replaces or extends the list, then toggles the empty view and notifies the adapter. The
 * select methods only record a filter, and the fetch happens in selectOk; non-empty search text is
 * handed to a separate search screen.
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
import com.dalmefen.gjnk.mvp.view.activity.main.evalution.IAllEvalutionListView;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AllEvalutionPresenter extends BaseMvpPresenter<IAllEvalutionListView> implements IAllEvalutionPresenter {

    private IAllEvalutionModel model = null;

    public AllEvalutionPresenter() {
        this.model = new AllEvalutionModel();
    }

    /**
     * Backing list shared with the adapter. getData changes it in place so the adapter sees every
     * change without being rebuilt.
     */
    private List<EvalutionBean> list = new ArrayList<>();
    private AllEvalutionListAdapter adapter = null;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Total taken from the last response's SubData. loadMoreData compares it with list.size() to
     * decide whether another page exists.
     */
    private int totalRecord = 0;
    private SubData subData = null;
    private Handler handle = null;

    @Override
    public void initData() {
        checkViewAttach();
        handle = mvpView.getMyHandle();
        // A fresh list is made before the adapter so that presenter and adapter hold the same
        // instance.
        list = new ArrayList<>();

        adapter = new AllEvalutionListAdapter(list);
        mvpView.initAdapter(adapter);
        getData();
    }

    /**
     * Filter value sent to the model as a string. It is 0 after selectAll or search, and 1 to 5
     * after selectOne to selectFive.
     */
    private int startNum = 0;
    /**
     * Never changed in this presenter, so every request sends "0".
     */
    private long techId = 0;
    private String search = "";
    /**
     * Read in the callback to choose between replacing and appending. refresh, search and selectOk
     * set it to true, and loadMoreData sets it to false.
     */
    private boolean isRefresh = false;
    private boolean selectOne = true;
    private boolean selectTwo = true;
    private boolean selectThree = true;
    private boolean selectFour = true;
    private boolean selectFive = true;
    private boolean selectAll = true;

    private void getData() {
        mvpView.showLoading("请稍等...");
        // Numeric query fields are turned into strings here: startNum 3 and techId 0 are sent as
        // "3" and "0".
        model.getEvaluationList(search, startNum + "", techId + "", page, pageSize, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean success, String msg) {
                mvpView.hideLoading();
                mvpView.refreshComplete();
                BaseBean baseBean = (BaseBean) object;
                if (baseBean != null) {

                    // A refresh drops all old rows before adding the new page. With 45 rows
                    // loaded, a refresh that returns 20 leaves exactly those 20.
                    if (isRefresh) {
                        page = 1;
                        list.clear();
                    }
                    if (baseBean.getData() != null) {
                        // totalRecord is updated only when data is present, so a response without
                        // data keeps the previous total.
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
                // Undoes the page increment from loadMoreData so the next attempt asks for the
                // same page again. A failure while loading page 3 leaves page at 2.
                if (!isRefresh && page > 1) page--;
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
        isRefresh = true;
        // startNum is reset to 0 on both paths. Non-empty text only opens the search screen and
        // makes no request here; empty text reloads page 1 with no term.
        search = mvpView.getSearchContent();

        if (!TextUtils.isEmpty(search)) {
            mvpView.gotoSearch(search);
        } else {
            search = "";
            page = 1;
            getData();
        }

    }

    @Override
    public void selectOne() {
        // Clears the search term and records the filter without fetching. The list reloads with
        // this filter only when selectOk runs.
        search = "";
        startNum = 1;
        mvpView.selectOne();
    }

    @Override
    public void selectTwo() {
        search = "";
        startNum = 2;
        mvpView.selectTwo();
    }

    @Override
    public void selectThree() {
        search = "";
        startNum = 3;
        mvpView.selectThree();
    }

    @Override
    public void selectFour() {
        search = "";
        startNum = 4;
        mvpView.selectFour();
    }

    @Override
    public void selectFive() {

        search = "";
        startNum = 5;
        mvpView.selectFive();
    }

    @Override
    public void selectAll() {
        search = "";
        startNum = 0;
        mvpView.selectAll();
    }

    @Override
    public void onItemClick(int position) {
        // position must be a valid index into list. The order id is passed on as a string.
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
        // With totalRecord 45 and 40 rows loaded, the next page is fetched. With 45 loaded, a
        // toast is shown and message 274 is posted to the view's handler after 300 ms instead.
        if (totalRecord > list.size()) {
            page++;
            isRefresh = false;
            getData();
        } else {
            Helper.showToast("没有更多内容！");
            // handle is assigned in initData, so this path needs initData to have run first.
            handle.sendEmptyMessageDelayed(274, 300);
        }
    }

    /**
     * 弹窗确定按钮
     */
    @Override
    public void selectOk() {
        // Reloads from page 1 using whatever startNum the last select method stored.
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void showDialog() {
        mvpView.showDialog();
    }
}
