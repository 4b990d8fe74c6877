package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Contract of the evaluation search: starts from the text handed over by the list.
 */
public interface IAllEvalutionSearchView extends BaseMvpView {
    String getIntentSearchContent();

    Handler getMyHandle();

    void initAdapter(Adapter adapter);

    void setSearchContent(String search);

    void refreshComplete();

    void showEmpty(boolean isEmpty);

    String getSearchContent();

    void gotoPreview(String orderNoId);
}
