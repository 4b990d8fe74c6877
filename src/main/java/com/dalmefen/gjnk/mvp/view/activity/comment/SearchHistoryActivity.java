/*
 * A search screen over earlier search terms shown as tags in a TagFlowLayout.
 * SearchHistoryPresenter holds the history, supplies the tag adapter and runs delete mode, driving
 * this screen through ISearchHistoryView. The user searches from the keyboard or the search
 * button, or taps a tag. The screen ends either with resultBack, which sets RESULT_OK with the
 * text, or with back, which sets RESULT_CANCELED.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.comment.SearchHistoryPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索: a search box over the tags of earlier searches. A search hands its text back as
 * RESULT_OK with "p_msg"; a tag fills the box, or in delete mode removes the tag.
 */
public class SearchHistoryActivity extends BaseMvpActivity<SearchHistoryPresenter, ISearchHistoryView> implements ISearchHistoryView {
    ImageView ivBack;
    EditText etSearch;
    ImageView btnClear;
    TextView tvSearch;
    ImageView ivDelete;
    TextView tvDeleteAll;
    TextView tvFinish;
    TagFlowLayout flowlayout;

    /**
     * The caller receives the searched text in onActivityResult under requestCode, in the "p_msg"
     * extra.
     */
    public static void launch(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, SearchHistoryActivity.class);
        intent.putExtra("p_type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_search_history;
    }

    @Override
    public Loader<SearchHistoryPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<SearchHistoryPresenter>(this, new PresenterFactory<SearchHistoryPresenter>() {
            @Override
            public SearchHistoryPresenter create() {
                return new SearchHistoryPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    public void initTitle() {
        // The hint comes from a string resource and shows while the box is empty.
        etSearch.setHint(R.string.input_accessories_name_code);
    }

    @Override
    protected void addOnClickListener() {
        // Each tap passes the tag's position to the presenter, and the listener reports the tap as
        // handled.
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                presenter.onItemClick(position);
                return true;
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action searches; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search();
                    return true;
                }
                return false;
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // RESULT_CANCELED with no data tells the caller that no search was made.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_clear:
                presenter.clear();
                break;
            case R.id.tv_search:
                presenter.search();
                break;
            case R.id.iv_delete:
                presenter.showDelete();
                break;
            case R.id.tv_delete_all:
                presenter.deleteAll();
                break;
            case R.id.tv_finish:
                presenter.hideDelete();
                break;
        }
    }

    @Override
    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    @Override
    public void initHistory(TagAdapter adapter) {
        flowlayout.setAdapter(adapter);
    }

    @Override
    public String getContent() {
        // Trimmed, so leading or trailing spaces never reach the presenter.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void setContent(String content) {
        etSearch.setText(content);
        // Moves the cursor to the end of the new text. content must be non-null because its length
        // is read.
        etSearch.setSelection(content.length());
    }

    @Override
    public void resultBack(String content) {
        Intent data = new Intent();
        data.putExtra("p_msg", content);
        // The result is set before finish so the caller receives it in onActivityResult.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showDeleteAll() {
        // Delete mode hides the trash icon and shows the delete-all and finish buttons;
        // hideDeleteAll reverses the same three views.
        ivDelete.setVisibility(View.GONE);
        tvDeleteAll.setVisibility(View.VISIBLE);
        tvFinish.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeleteAll() {
        ivDelete.setVisibility(View.VISIBLE);
        tvDeleteAll.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }
}
