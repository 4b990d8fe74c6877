package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.AccessoriesBean;

/**
 * Two-pane class picker contract (AccessoriesClassfyActivity / AccessoriesClassfyPresenter):
 * setResult hands the chosen sub-class (with its parent) back to the caller.
 */
public interface IAccessoriesClassifyView extends BaseMvpView {
    void initLeftAdapter(Adapter adapter);

    void initRightAdapter(Adapter adapter);

    void setResult(AccessoriesBean bean);

    Context getContext();
}
