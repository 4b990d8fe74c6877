/*
 * Binds the views of a check-report list screen to the fields of a CheckReportListActivity, and
 * sends clicks on the back icon and the exit text to its onViewClicked method. The constructor
 * looks up each view by id inside source and stores it on the target. unbind undoes this: it nulls
 * every bound field, detaches both click listeners and clears the stored target. unbind can
 * succeed only once, because a second call finds target null and throws.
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

public class CheckReportListActivity_ViewBinding<T extends CheckReportListActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind, so a null here means the bindings
     * are already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach this view's click listener; tvExitView keeps the exit text
     * for the same reason.
     */
    private View ivBackView;
    private View tvExitView;

    public CheckReportListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the handler, so a missing view gives a
        // readable error. The untyped View is kept because the listener and ivBackView need it as
        // well as the cast field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // quick double tap calls onViewClicked only once. Both clickable views share that handler,
        // which must tell them apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no click handler, so the typed lookup assigns them directly and no
        // separate View reference is kept.
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
        target.tvCarFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_num, "field 'tvCarFrameNum'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order_record, "field 'mListView'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, which would otherwise fail on the already-nulled ivBackView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.ivExit = null;
        target.tvCarNum = null;
        target.tvMileage = null;
        target.tvCarFrameNum = null;
        target.tvOrderNum = null;
        target.tvNum = null;
        target.tvContent = null;
        target.tvStatue = null;
        target.mListView = null;
        target.tvEmpty = null;

        // The anonymous listeners capture target, so detaching them stops these views from keeping
        // the activity reachable after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;

        this.target = null;
    }
}
