/*
 * Fills AddBrandActivity's five view fields from activity_add_brand and keeps the two clickable
 * views so their listeners can be removed later. unbind nulls the fields, detaches both listeners
 * and clears target, in that order, and throws if called again.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds AddBrandActivity's views; back and save both go to onViewClicked. Each lookup throws if
 * activity_add_brand lacks the id or has another view type there.
 */
public class AddBrandActivity_ViewBinding<T extends AddBrandActivity> implements Unbinder {
    /**
     * Null once unbind has run.
     */
    protected T target;

    private View viewIvBack;

    private View viewTvExit;

    /**
     * target is final so the click listeners can still reach the activity when a tap comes.
     */
    public AddBrandActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced: a quick double tap on save reaches onViewClicked once, so presenter.save runs
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        viewTvExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are the views that setClassify writes to and getBrand reads from.
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.tvClassify = null;
        target.etBrand = null;

        // Detaching the listeners ends the views' hold on the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvExit.setOnClickListener(null);
        viewTvExit = null;

        this.target = null;
    }
}
