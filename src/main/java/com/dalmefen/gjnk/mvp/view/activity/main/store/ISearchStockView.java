/*
 * Lets the stock search presenter read the query, fill the list, end a pull and toggle the empty
 * notice.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Stock search contract (SearchStockActivity / SearchStockPresenter).
 */
public interface ISearchStockView extends BaseMvpView {
    /**
     * Main-thread handler; REFRESH_COMPLETE ends the pull animation.
     */
    Handler getHandle();

    void initAdapter(Adapter adapter);

    void setSearchHind(String hint);

    void refreshComplete();

    void showEmpty();

    void hideEmpty();

    /**
     * Trimmed text of the search box.
     */
    String getSearchContent();
}
