package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.view.LayoutInflater;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * Search box with the tags of earlier searches.
 */
public interface ISearchHistoryView extends BaseMvpView {
    LayoutInflater getInflater();

    void initHistory(TagAdapter adapter);

    String getContent();

    void setContent(String content);

    /** Hands the search text back to the caller. */
    void resultBack(String content);

    void showDeleteAll();

    void hideDeleteAll();
}
