/*
 * Binds AccessoriesClassfyActivity's back icon, title, exit text, list and grid from a root view
 * into the activity's fields, requiring each id to exist with the expected type. The back icon
 * alone gets a debounced listener, which calls onViewClicked. unbind nulls the fields, detaches
 * that listener and clears the target, and a second unbind throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AccessoriesClassfyActivity_ViewBinding<T extends AccessoriesClassfyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the back icon's listener.
     */
    private View view2131296588;

    public AccessoriesClassfyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296588 = view;
        // Debounced, so a fast double tap on back calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        // The list and grid are bound without listeners; the activity attaches its own item
        // listeners in addOnClickListener.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.listview = null;
        target.gridview = null;

        view2131296588.setOnClickListener(null);
        view2131296588 = null;

        this.target = null;
    }
}
