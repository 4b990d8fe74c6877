/*
 * Assigns GeneralAccessoriesActivity's back, title and list views from the inflated layout and
 * sends clicks on the back view to onViewClicked. unbind clears the fields and the listener, and
 * may run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds GeneralAccessoriesActivity's views; back goes to onViewClicked. Each lookup throws if
 * activity_general_accessories lacks the id or has another view type there.
 */
public class GeneralAccessoriesActivity_ViewBinding<T extends GeneralAccessoriesActivity> implements Unbinder {
    /**
     * Null after unbind; a second unbind throws.
     */
    protected T target;

    /**
     * Kept so unbind can remove the back view's click listener.
     */
    private View viewIvBack;

    public GeneralAccessoriesActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, so one object fills the field and takes the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncer drops a click that comes before the previous one has been handled, so a
        // double tap does not finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.listview = null;

        // Removing the listener drops the view's reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        this.target = null;
    }
}
