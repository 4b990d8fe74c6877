/*
 * Loads a paged list of projects for the filters carried in an intent bean, with search,
 * pull-to-refresh and load-more. Each request reuses that one bean, which holds the page number
 * and the search text, while the page, isRefrsh and totalRecord fields decide whether a response
 * replaces or extends the shared list. A failed load-more steps the page back so the same page is
 * asked for again next time. Tapping a row sends the same bean, now holding the chosen project id,
 * to the add-project screen.
 */
package com.dalmefen.gjnk.mvp.presenter.main.checking;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.ProjectListAdapter;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.bean.ProjectListBean;
import com.dalmefen.gjnk.bean.SubData;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.checking.IProjectListModel;
import com.dalmefen.gjnk.mvp.model.main.checking.ProjectListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.AddProjectAcitvity;
import com.dalmefen.gjnk.mvp.view.activity.main.checking.IProjectListView;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class ProjectListPresenter extends BaseMvpPresenter<IProjectListView> implements IProjectListPresenter {

    private IProjectListModel model = null;
    private List<ProjectListBean> projectList = null;
    /**
     * Last paging block from the server; totalRecord is read from it.
     */
    private SubData subData = null;
    private ProjectListAdapter adapter = null;

    private ProjectIntentBean intentBean = null;
    private int page = 1;                               // 页数
    /**
     * Stays 0 until the first successful response, so a load-more before then reports that there
     * is nothing more.
     */
    private int totalRecord = 0;
    /**
     * True makes the next response replace the list; false makes it append. loadMoreData clears
     * it, and refresh and search set it again.
     */
    private boolean isRefrsh = true;
    /**
     * Handler supplied by the view; it gets REFRESH_COMPLETE when there is nothing more to load.
     */
    private Handler parentHandler = null;

    public ProjectListPresenter() {
        model = new ProjectListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        parentHandler = mvpView.getHandle();
        intentBean = mvpView.getIntentData();
        // Starts with an empty search text and page 1, so the first request asks for the
        // unfiltered first page.
        intentBean.setProjectNameOrPrice("");
        intentBean.setPageNum(page);
        projectList = new ArrayList<>();
        adapter = new ProjectListAdapter(projectList);
        mvpView.initAdapter(adapter);
        getData();
    }

    // 获取数据
    private void getData() {
        mvpView.showLoading("获取列表中...");
        model.getAllProject(intentBean, new CallBack() {
            @Override
            public void onSuccess(Object object, boolean isSuccess, String msg) {
                // The refresh indicator is stopped first, on both success and failure.
                mvpView.refreshComplete();
                mvpView.hideLoading();
                if (isSuccess) {
                    // A refresh or search resets paging and clears the old rows, so only the first
                    // page is shown.
                    if (isRefrsh) {
                        page = 1;
                        intentBean.setPageNum(page);
                        projectList.clear();
                    }
                    BaseBean baseBean = (BaseBean) object;
                    // Casts the payload to a list of projects, and subData must be present because
                    // totalRecord is read from it.
                    projectList.addAll((List<ProjectListBean>) baseBean.getData());
                    subData = baseBean.getSubData();
                    totalRecord = subData.getTotalRecord();
                    adapter.notifyDataSetChanged();
                } else {
                    mvpView.showErr(msg);
                    // Undoes the page increment of a failed load-more. For example, page 3 fails,
                    // so page goes back to 2 and the next load-more asks for 3 again.
                    if (!isRefrsh) intentBean.setPageNum(--page);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                if (!isRefrsh) intentBean.setPageNum(--page);
                mvpView.showErr(msg);
                mvpView.refreshComplete();
            }
        });
    }


    //条目点击事件，携带数据跳转至 addProjectActivity
    @Override
    public void onItemclick(int position) {
        ProjectListBean projectListBean = projectList.get(position);
        // Writes the project id into the shared bean, so the next screen gets it together with the
        // filters of this list.
        intentBean.setProjectId(projectListBean.getProjectId());
        mvpView.gotoActivity(AddProjectAcitvity.class, intentBean, false);
    }

    // 搜索
    @Override
    public void search() {
        mvpView.showLoading("获取列表中...");
        intentBean.setProjectNameOrPrice(mvpView.getSearchContent());
        // 搜索结果从第一页重新加载
        page = 1;
        intentBean.setPageNum(page);
        isRefrsh = true;
        getData();
    }


    // 刷新列表
    @Override
    public void refresh() {
        page = 1;
        intentBean.setPageNum(page);
        isRefrsh = true;
        getData();
    }

    // 上拉加载数据
    @Override
    public void loadMoreData() {
        // Asks for another page only while the server reports more rows than are loaded. For
        // example, a total of 25 with 20 rows loaded requests page 2, while 25 of 25 shows the
        // toast.
        if (totalRecord > projectList.size()) {
            isRefrsh = false;
            page++;
            intentBean.setPageNum(page);
            getData();
        } else {
            Helper.showToast("没有更多内容了!");
            // Delays REFRESH_COMPLETE by 300 ms so the load-more indicator is still stopped even
            // though no request was made.
            parentHandler.sendEmptyMessageDelayed(Constant.REFRESH_COMPLETE, 300);
        }
    }
}
