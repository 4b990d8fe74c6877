/*
 * Lets the technician-evaluation presenter read the technician id, name and title the screen was
 * opened with, put them into the header, and drive the paged list, empty notice and row
 * navigation.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

/**
 * Contract of one technician's evaluations: the technician comes with the intent.
 */
public interface IEvalutionPersonListView extends BaseMvpView {
    Handler getMyHandle();

    int getIntentData();

    void initAdapter(Adapter adapter);

    String getTechName();

    String getJobName();

    void refreshComplete();

    void showEmpty(boolean isEmpty);

    void setName(String name);

    void setJodName(String jobName);

    void gotoPreview(String orderNoId);
}
