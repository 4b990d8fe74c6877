/*
 * Shows the presenter's evaluations in a pull-to-refresh list that pages both ways, and turns each
 * user action into one presenter call: pull down refreshes, pull up loads more, a row tap passes
 * the data index, back finishes, the filter text opens the star dialog and the search button asks
 * for a search. The presenter answers through the view methods, which set the adapter, end the
 * spinner, toggle the empty notice, open search or the order preview, and highlight a star choice.
 * starChoice outlives the dialog, so each reopening shows the last choice.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.evalution.AllEvalutionPresenter;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.DialogUIUtils;

/**
 * 工单评价: every customer evaluation of a work order, newest first. 筛选 (tv_exit) opens a star
 * filter applied on 确定; a search text opens the evaluation search; a row opens the order preview.
 */
public class AllEvalutionListActivity extends BaseMvpActivity<AllEvalutionPresenter, IAllEvalutionListView> implements IAllEvalutionListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Filled by AllEvalutionListActivity_ViewBinding and set back to null by its unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    EditText etSearch;
    Button btnSearch;
    PullToRefreshListView lvEvalution;
    TextView tvEmpty;

    /**
     * Set when showDialog shows the dialog; the 确定 listener dismisses it before calling selectOk.
     */
    private Dialog starDialog;
    /** The filter's choices, all and 1..5 stars, while its dialog is built. */
    private TextView[] starItems;
    /** Index in starItems of the chosen filter: 0 all, n for n stars. */
    private int starChoice = 0;

    /** Message 274 (posted after "no more") ends the pull-up state. */
    private Handler handler = new Handler() {
        // Any other message code is ignored; the no-argument Handler uses the looper of the thread
        // that constructs the activity.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 274)
                lvEvalution.onRefreshComplete();
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_evalution_list;
    }

    /**
     * Mode BOTH allows pull-down (refresh) and pull-up (load more), both routed to this activity
     * as the listener, and the first load is requested only after the list is set up.
     */
    @Override
    protected void initView() {
        initTitle();
        lvEvalution.setMode(PullToRefreshBase.Mode.BOTH);
        lvEvalution.setOnRefreshListener(this);
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        lvEvalution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Tapping the first evaluation gives position 1, so the presenter gets index 0.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the list is the pull-to-refresh header.
                presenter.onItemClick(position - 1);
            }
        });
    }

    @Override
    public Loader<AllEvalutionPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AllEvalutionPresenter>() {
            @Override
            public AllEvalutionPresenter create() {
                return new AllEvalutionPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("工单评价");
        tvExit.setText("筛选");
    }

    @Override
    public Handler getMyHandle() {
        return handler;
    }

    /**
     * The list inside the pull-to-refresh wrapper takes the adapter; the cast throws
     * ClassCastException if the adapter is not a ListAdapter.
     */
    @Override
    public void initAdapter(Adapter adapter) {
        lvEvalution.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    @Override
    public void refreshComplete() {
        lvEvalution.onRefreshComplete();
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Trimmed, so a box holding only spaces reads as the empty string.
     */
    @Override
    public String getSearchContent() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void gotoSearch(String search) {
        AllEvalutionSearchActivity.launch(this, search);
    }

    /**
     * The order id travels under the extra key "repair".
     */
    @Override
    public void gotoPreview(String orderNoId) {
        Intent intent = new Intent(this, RepairDetailPreviewActivity.class);
        intent.putExtra("repair", orderNoId);
        startActivity(intent);
    }

    /**
     * Inflates a fresh dialog view on every call and rebuilds starItems from it, so the array
     * points at the newest dialog's six choices in the order all, 1 to 5, matching the starChoice
     * index.
     */
    @Override
    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_evalution_star, null);
        starItems = new TextView[]{
                (TextView) view.findViewById(R.id.tv_star_all), (TextView) view.findViewById(R.id.tv_star_one),
                (TextView) view.findViewById(R.id.tv_star_two), (TextView) view.findViewById(R.id.tv_star_three),
                (TextView) view.findViewById(R.id.tv_star_four), (TextView) view.findViewById(R.id.tv_star_five)};
        // A tap only tells the presenter which filter was picked; the highlight changes when
        // selectAll or selectOne to selectFive on this view run markStar.
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_star_all:
                        presenter.selectAll();
                        break;
                    case R.id.tv_star_one:
                        presenter.selectOne();
                        break;
                    case R.id.tv_star_two:
                        presenter.selectTwo();
                        break;
                    case R.id.tv_star_three:
                        presenter.selectThree();
                        break;
                    case R.id.tv_star_four:
                        presenter.selectFour();
                        break;
                    case R.id.tv_star_five:
                        presenter.selectFive();
                        break;
                }
            }
        };
        for (TextView item : starItems) {
            item.setOnClickListener(choose);
        }
        view.findViewById(R.id.tv_star_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starDialog.dismiss();
                presenter.selectOk();
            }
        });
        // Applied before show, so the reopened dialog starts with the previous choice highlighted,
        // for example index 3 if three stars was picked last.
        markStar(starChoice);
        starDialog = DialogUIUtils.showCustomAlert(this, view).show();
    }

    /** Highlights the chosen filter in the dialog, if it is open. */
    private void markStar(int choice) {
        // Stored even when no dialog has been built yet, so the choice is highlighted once
        // showDialog runs.
        starChoice = choice;
        if (starItems == null) {
            return;
        }
        for (int i = 0; i < starItems.length; i++) {
            // The chosen index gets the blue text and every other the grey; with choice 0 only
            // tv_star_all is blue.
            starItems[i].setTextColor(i == choice ? Color.rgb(56, 126, 245) : Color.rgb(168, 168, 168));
        }
    }

    @Override
    public void selectOne() {
        markStar(1);
    }

    @Override
    public void selectTwo() {
        markStar(2);
    }

    @Override
    public void selectThree() {
        markStar(3);
    }

    @Override
    public void selectFour() {
        markStar(4);
    }

    @Override
    public void selectFive() {
        markStar(5);
    }

    @Override
    public void selectAll() {
        markStar(0);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        presenter.loadMoreData();
    }

    /**
     * The view binding attaches this to iv_back, tv_exit and btn_search; any other id falls
     * through unhandled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.showDialog();
                break;
            case R.id.btn_search:
                presenter.search();
                break;
        }
    }
}
