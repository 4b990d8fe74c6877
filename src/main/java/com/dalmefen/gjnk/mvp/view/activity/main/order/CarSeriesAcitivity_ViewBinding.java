/*
 * Generated ButterKnife binding. It keeps the back button view so that unbind can detach its
 * listener, and clears every field it set.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * ButterKnife binder of CarSeriesAcitivity (layout activity_car_list): fills the view fields and sends
 * clicks on the back button to onClick.
 */
public class CarSeriesAcitivity_ViewBinding<T extends CarSeriesAcitivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener it attached.
     */
    private View ivBackView;

    public CarSeriesAcitivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView gives both the raw View for the listener and the
        // typed field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores repeated taps that arrive before the previous click
        // has been handled, so a double tap finishes once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.ivBrand = null;
        target.tvBrand = null;
        target.listview = null;

        // The listener is detached so the view no longer holds a reference to the target activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
