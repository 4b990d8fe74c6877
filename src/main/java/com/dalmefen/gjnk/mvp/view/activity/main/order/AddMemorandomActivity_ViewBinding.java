/*
 * Wires AddMemorandomActivity to its layout. It looks up nine views into the activity's fields and
 * attaches debounced listeners to three of them, each forwarding to target.onViewClicked. Those
 * three views are also kept here, so unbind can detach their listeners after the activity's fields
 * have been nulled.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyGridview;

/**
 * ButterKnife binder of AddMemorandomActivity: fills the view fields and sends clicks on the back
 * button, the publish button and the phone line to onViewClicked.
 */
public class AddMemorandomActivity_ViewBinding<T extends AddMemorandomActivity> implements Unbinder {
    /**
     * Null after unbind; a second unbind throws on this.
     */
    protected T target;

    /**
     * Views kept only so that unbind can remove their listeners.
     */
    private View ivBackView;
    private View tvExitView;
    private View tvCarFrameNumView;

    /**
     * Any id missing from source, or bound to a view of the wrong type, makes ButterKnife throw
     * here with the field's description.
     */
    public AddMemorandomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The untyped view is fetched first because the same object is cast into the field, stored
        // for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a tap that arrives before the previous one has been dispatched is dropped, so
        // a double tap on publish calls onViewClicked once.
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
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_car_frame_num, "field 'tvCarFrameNum' and method 'onViewClicked'");
        target.tvCarFrameNum = Utils.castView(view, R.id.tv_car_frame_num, "field 'tvCarFrameNum'", TextView.class);
        tvCarFrameNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The layout must hold a MyGridview under this id, or the type check throws.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridview.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.tvCarNum = null;
        target.tvMileage = null;
        target.tvCarFrameNum = null;
        target.tvOrderNum = null;
        target.etContent = null;
        target.gridview = null;

        // Removing the listeners releases the anonymous classes that captured target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;
        tvCarFrameNumView.setOnClickListener(null);
        tvCarFrameNumView = null;

        this.target = null;
    }
}
