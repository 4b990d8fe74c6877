/*
 * Connects PackageDetailsActivity to its layout: the constructor looks up each required view in
 * source, casts it to the field's widget type and stores it on the target, and gives the back
 * arrow a debounced click listener that calls target.onClick(). unbind reverses this by nulling
 * every field and removing the listener, and it may run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class PackageDetailsActivity_ViewBinding<T extends PackageDetailsActivity> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can detach the listener from the same view it was added to.
     */
    private View ivBackClickView;

    public PackageDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception thrown when the id is missing from
        // the layout, so a wrong layout fails here at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
        target.tvPackageMoney = Utils.findRequiredViewAsType(source, R.id.tv_package_money, "field 'tvPackageMoney'", TextView.class);
        target.lvProject = Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lvProject'", ListView.class);
        target.lvAccessories = Utils.findRequiredViewAsType(source, R.id.lv_accessories, "field 'lvAccessories'", ListView.class);
    }

    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws here instead of failing on the listener
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvEdit = null;
        target.tvExit = null;
        target.ivExit = null;
        target.tvPackageName = null;
        target.tvPackageMoney = null;
        target.lvProject = null;
        target.lvAccessories = null;

        // Removing the listener drops its reference to target, so the view no longer holds the
        // activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        this.target = null;
    }
}
