/*
 * Connects PackagesAddListActivity to its layout: required views are looked up in source, cast to
 * their widget types and stored on the target. Both the back arrow and the confirm text get
 * debounced listeners that pass the tapped view to target.onClick, which tells them apart by id.
 * unbind nulls the fields and detaches both listeners, and a second call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class PackagesAddListActivity_ViewBinding<T extends PackagesAddListActivity> implements Unbinder {

    protected T target;
    /**
     * Each clickable view is kept separately so unbind can remove exactly the listeners it added.
     */
    private View ivBackClickView;
    private View tvExitClickView;

    public PackagesAddListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        // tv_exit is looked up once and used both as a field and as a click source, so the stored
        // view is the one that gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        tvExitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.expandListview = Utils.findRequiredViewAsType(source, R.id.expandListview, "field 'expandListview'", ExpandableListView.class);
    }

    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvExit = null;
        target.ivExit = null;
        target.expandListview = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvExitClickView.setOnClickListener(null);
        tvExitClickView = null;
        this.target = null;
    }
}
