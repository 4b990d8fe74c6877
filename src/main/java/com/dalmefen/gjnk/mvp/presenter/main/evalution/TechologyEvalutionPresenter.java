/*
 * Loads a sorted list of tech entries without paging, and fetches it again whenever one of four
 * sort actions runs. averageUp and averageDown set sortType 1, while evalutionUp and evalutionDown
 * set sortType 2. The Up methods set orderType 1 and the Down methods set orderType 2. Each action
 * updates the view's sort indicator and then calls getData, which replaces the whole list on
 * success. Tapping a row opens that entry's evaluation list with its id, name and title.
 */
package com.dalmefen.gjnk.mvp.presenter.main.evalution;

import com.dalmefen.gjnk.adapter.TechologyEvalutionListAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.evalution.ITechologyEvalutionListModel;
import com.dalmefen.gjnk.mvp.model.main.evalution.TechologyEvalutionListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.evalution.ITechologyEvalutionListView;

import java.util.ArrayList;
import java.util.List;

public class TechologyEvalutionPresenter  extends BaseMvpPresenter<ITechologyEvalutionListView> implements ITechologyEvalutionPresenter {

    private ITechologyEvalutionListModel model = null;

    public TechologyEvalutionPresenter() {
        this.model = new TechologyEvalutionListModel();
    }

    /**
     * These defaults match averageUp, so the first load in initData uses that ordering.
     */
    private int sortType = 1;
    private int orderType = 1;
    private List<TechnologyBean> list = null;
    private TechologyEvalutionListAdapter adapter = null;

    @Override
    public void initData() {
        checkViewAttach();
        list = new ArrayList<>();
        adapter = new TechologyEvalutionListAdapter(list);
        mvpView.initAdapter(adapter);
        getData();
    }

    @Override
    public void averageUp() {
        sortType = 1;
        orderType = 1;
        mvpView.showAverageUp();
        getData();
    }

    @Override
    public void averageDown() {
        sortType = 1;
        orderType = 2;
        mvpView.showAverageDown();
        getData();
    }

    @Override
    public void evalutionUp() {
        sortType = 2;
        orderType = 1;
        mvpView.showEvalutionUp();
        getData();
    }

    @Override
    public void evalutionDown() {
        sortType = 2;
        orderType = 2;
        mvpView.showEvalutionDown();
        getData();
    }

    @Override
    public void onItemClick(int position) {
        // position must index into list. The id, name and title all come from the same row.
        mvpView.gotoEvalutionPersonListActivity(list.get(position).getTecId(),list.get(position).getTecName(),list.get(position).getTecTitle());
    }

    public void getData() {
        mvpView.showLoading("刷新中...");
        // Both sort fields are sent as strings, for example "2" and "1" after evalutionUp.
        model.getTecEvaluationList(sortType + "", orderType + "", new CallBack() {
            @Override
            public void onSuccess(Object object, boolean success, String msg) {
                mvpView.hideLoading();
                // A null result leaves the current rows unchanged. Otherwise the list is emptied
                // and refilled with the full result.
                if (object != null) {
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    list.addAll((List<TechnologyBean>) object);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String err) {
                // On failure the previously shown rows stay in place and only an error is shown.
                mvpView.hideLoading();
                mvpView.showErr(err);
            }
        });
    }
}
