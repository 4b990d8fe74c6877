/*
 * Generated binding that fills CheckItemActivity's fields from the source view. Six of those views
 * get a debounced click listener, and every listener calls the single onViewClicked method. That
 * method must tell the buttons apart by view id. The clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after clearing the target's fields.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalmefen.gjnk.R;

/**
 * ButterKnife binder of CheckItemActivity (layout activity_check_item): fills the view fields and
 * sends clicks on back, the three result buttons, "上一项" and "保存" to onViewClicked.
 */
public class CheckItemActivity_ViewBinding<T extends CheckItemActivity> implements Unbinder {
    protected T target;
    /**
     * One field for each view that has a listener. unbind needs them to call
     * setOnClickListener(null).
     */
    private View ivBackView;
    private View btnOkView;
    private View btnNoOkView;
    private View btnNoStatusView;
    private View btnNextView;
    private View btnSaveView;

    public CheckItemActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view has a
        // different class.
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", ConvenientBanner.class);
        target.clBar = Utils.findRequiredViewAsType(source, R.id.cl_bar, "field 'clBar'", ConstraintLayout.class);
        // The id is found once and then cast, so one View serves both as the typed field and as
        // the listener's holder.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debouncing drops taps that arrive before the previous click has been handled, so a quick
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvCarFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_num, "field 'tvCarFrameNum'", TextView.class);
        target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
        // The result buttons are LinearLayouts that hold an icon and a label. The click is on the
        // container, while ivOk and tvOk are bound separately so the activity can restyle them.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", LinearLayout.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon and label inside btnOk have no listener; a tap on them reaches the listener on
        // the parent layout.
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_no_ok, "field 'btnNoOk' and method 'onViewClicked'");
        target.btnNoOk = Utils.castView(view, R.id.btn_no_ok, "field 'btnNoOk'", LinearLayout.class);
        btnNoOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNoOk = Utils.findRequiredViewAsType(source, R.id.iv_no_ok, "field 'ivNoOk'", ImageView.class);
        target.tvNoOk = Utils.findRequiredViewAsType(source, R.id.tv_no_ok, "field 'tvNoOk'", TextView.class);
        // The third result button follows the same pattern as btnOk and btnNoOk: a container with
        // a listener, plus an icon and a label bound without one.
        view = Utils.findRequiredView(source, R.id.btn_no_status, "field 'btnNoStatus' and method 'onViewClicked'");
        target.btnNoStatus = Utils.castView(view, R.id.btn_no_status, "field 'btnNoStatus'", LinearLayout.class);
        btnNoStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNoStatus = Utils.findRequiredViewAsType(source, R.id.iv_no_status, "field 'ivNoStatus'", ImageView.class);
        target.tvNoStatus = Utils.findRequiredViewAsType(source, R.id.tv_no_status, "field 'tvNoStatus'", TextView.class);
        // llBottom holds no listener; it is bound only as a field.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // btnNext and btnSave also call onViewClicked, so every id listed here must have a
        // matching case there.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LinearLayout.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", LinearLayout.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All twenty-two target fields are nulled. Code that runs after unbind and reads them gets
        // null.
        target.cb = null;
        target.clBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.tvCheckResult = null;
        target.tvOrderNum = null;
        target.tvCarNum = null;
        target.tvCarFrameNum = null;
        target.tvMileage = null;
        target.btnOk = null;
        target.ivOk = null;
        target.tvOk = null;
        target.btnNoOk = null;
        target.ivNoOk = null;
        target.tvNoOk = null;
        target.btnNoStatus = null;
        target.ivNoStatus = null;
        target.tvNoStatus = null;
        target.llBottom = null;
        target.btnNext = null;
        target.btnSave = null;

        // Listeners are removed after the fields are cleared, so the views stop referring to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        btnNoOkView.setOnClickListener(null);
        btnNoOkView = null;
        btnNoStatusView.setOnClickListener(null);
        btnNoStatusView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

        this.target = null;
    }
}
