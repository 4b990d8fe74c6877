/*
 * Contract through which the main screen's presenter fills the view: user details, avatar URL, the
 * two grid adapters, and the hosting Activity and Context.
 */
package com.dalmefen.gjnk.mvp.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.LoginBean;

import java.util.List;
import java.util.Map;

public interface MainView extends BaseMvpView {
    void initAdapter(List<Map<String,Object>> list);

    Activity getActivity();

    Context getContext();

    void initUserInfo(LoginBean loginInfo);

    void initHead(String headUrl);

    /**
     * Each of these two methods supplies the adapter for one of the screen's two grids.
     */
    void setOneAdapter(BaseAdapter adapter);

    void setTwoAdapter(BaseAdapter adapter);
}
