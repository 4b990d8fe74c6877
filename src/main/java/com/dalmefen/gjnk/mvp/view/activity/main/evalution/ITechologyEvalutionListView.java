package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Contract of the technician ranking: four sort arrows and a row per technician.
 */
public interface ITechologyEvalutionListView extends BaseMvpView {
    void initAdapter(Adapter adapter);

    void showAverageUp();

    void showAverageDown();

    void showEvalutionUp();

    void showEvalutionDown();

    void gotoEvalutionPersonListActivity(int tecId, String tecName, String tecTitle);
}
