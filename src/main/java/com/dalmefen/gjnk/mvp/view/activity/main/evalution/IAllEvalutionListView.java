package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Contract of the list of all customer evaluations: paged list, star filter dialog, search.
 */
public interface IAllEvalutionListView extends BaseMvpView {
    Handler getMyHandle();

    void initAdapter(Adapter adapter);

    void refreshComplete();

    void showEmpty(boolean isEmpty);

    String getSearchContent();

    void gotoSearch(String search);

    void selectOne();

    void selectTwo();

    void selectThree();

    void selectFour();

    void selectFive();

    void selectAll();

    void gotoPreview(String orderNoId);

    void showDialog();
}
