/*
 * Shows a non-paging list of technicians and four sort arrows. Tapping an arrow asks the presenter
 * for that order, and showAverageUp/Down or showEvalutionUp/Down highlight one arrow when called;
 * a row tap passes its position to the presenter, and gotoEvalutionPersonListActivity launches
 * that technician's evaluation screen. The 全部评价 text opens AllEvalutionListActivity with
 * needFinish false.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.evalution.TechologyEvalutionPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 技师评价 (the manager's 工单评价): technicians ranked by average score or by good-rate, each way up
 * or down. A row opens that technician's evaluations; 全部评价 (tv_exit) opens every evaluation.
 */
public class TechologyEvalutionListActivity extends BaseMvpActivity<TechologyEvalutionPresenter, ITechologyEvalutionListView> implements ITechologyEvalutionListView {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    TextView tvAverage;
    ImageView ivAverageUp;
    ImageView ivAverageDown;
    TextView tvEvalution;
    ImageView ivEvalutionUp;
    ImageView ivEvalutionDown;
    /**
     * A plain ListView with no header row, so list positions equal data indices.
     */
    ListView listview;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_techology_evalution;
    }

    @Override
    protected void initView() {
        initTitle();
        // The presenter starts sorted by average score, up.
        showAverageUp();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header here: tapping the first technician passes position 0.
                presenter.onItemClick(position);
            }
        });
    }

    @Override
    public Loader<TechologyEvalutionPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<TechologyEvalutionPresenter>() {
            @Override
            public TechologyEvalutionPresenter create() {
                return new TechologyEvalutionPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("技师评价");
        tvExit.setText("全部评价");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The cast throws ClassCastException for an adapter that is not a ListAdapter.
        listview.setAdapter((ListAdapter) adapter);
    }

    /** The chosen arrow is drawn full, the other three faded. */
    private void showSort(ImageView chosen) {
        // Selection and alpha change together; for example after showEvalutionDown only
        // ivEvalutionDown is selected at alpha 1, and the other three are unselected at 0.3.
        for (ImageView arrow : new ImageView[]{ivAverageUp, ivAverageDown, ivEvalutionUp, ivEvalutionDown}) {
            arrow.setSelected(arrow == chosen);
            arrow.setAlpha(arrow == chosen ? 1f : 0.3f);
        }
    }

    @Override
    public void showAverageUp() {
        showSort(ivAverageUp);
    }

    @Override
    public void showAverageDown() {
        showSort(ivAverageDown);
    }

    @Override
    public void showEvalutionUp() {
        showSort(ivEvalutionUp);
    }

    @Override
    public void showEvalutionDown() {
        showSort(ivEvalutionDown);
    }

    /**
     * Passes the technician's id, name and title to EvalutionPersonListActivity.launch, which
     * stores them as intent extras.
     */
    @Override
    public void gotoEvalutionPersonListActivity(int tecId, String tecName, String tecTitle) {
        EvalutionPersonListActivity.launch(this, tecId, tecName, tecTitle);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    /**
     * Handles back, the full-list text and the four arrows; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                // Opens the full evaluation list straight from the view, without a presenter call.
                gotoActivity(AllEvalutionListActivity.class, false);
                break;
            // The arrows only ask the presenter for a new order; the highlight moves when one of
            // the show methods is called.
            case R.id.iv_average_up:
                presenter.averageUp();
                break;
            case R.id.iv_average_down:
                presenter.averageDown();
                break;
            case R.id.iv_evalution_up:
                presenter.evalutionUp();
                break;
            case R.id.iv_evalution_down:
                presenter.evalutionDown();
                break;
        }
    }
}
