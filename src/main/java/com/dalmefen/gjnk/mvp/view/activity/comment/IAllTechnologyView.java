package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.TechnologyBean;

/**
 * Technician list: picks a technician for an order or a project row, and opens the roster
 * actions (add, edit, delete, call).
 */
public interface IAllTechnologyView extends BaseMvpView {
    Activity getActivity();

    Context getContext();

    void initAdapter(Adapter adapter);

    void showPhoneDialog(String phone);

    String getSearchString();

    /** True when the caller only wants the choice back, with no server call. */
    boolean isOnlyTech();

    /** The caller's request ("tech" extra). */
    RequestTechnologyBean getIntentData();

    /** Hands the choice back to the caller as the result. */
    void returnData(TechnologyBean technologyBean);

    /** Hands the choice back to a repair detail row by broadcast. */
    void gotoRepair(TechnologyBean technologyBean, int checkPosition);
}
