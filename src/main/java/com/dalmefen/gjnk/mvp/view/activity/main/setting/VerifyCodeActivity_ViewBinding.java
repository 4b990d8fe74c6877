/*
 * Binds VerifyCodeActivity's views from a root view into the activity's package-visible fields.
 * The back, request-code and confirm views also get debounced click listeners that all forward to
 * target.onClick. References to those three views are kept so that unbind can later detach their
 * listeners. The constructor requires every listed id to exist with the expected type. unbind
 * nulls each field, the kept views and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class VerifyCodeActivity_ViewBinding<T extends VerifyCodeActivity> implements Unbinder {
    /**
     * Set to null by unbind, which uses the null as its "already cleared" marker.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the back view's click listener.
     */
    private View view2131296588;

    /**
     * Kept only so unbind can remove the request-code button's listener.
     */
    private View view2131296389;

    /**
     * Kept only so unbind can remove the confirm button's listener.
     */
    private View view2131296365;

    public VerifyCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception raised if the id is absent from source;
        // castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296588 = view;
        // The debouncing listener drops a second click arriving right after the first, so a double
        // tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without listeners are looked up and cast in one step, and no reference to them is
        // kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etVerfyCode = Utils.findRequiredViewAsType(source, R.id.et_verfy_code, "field 'etVerfyCode'", EditText.class);
        // The request-code button is bound through the same pattern as the back view, so both the
        // field and the listener are set.
        view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onClick'");
        target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", Button.class);
        view2131296389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_modify_phone, "field 'btnModifyPhone' and method 'onClick'");
        target.btnModifyPhone = Utils.castView(view, R.id.btn_modify_phone, "field 'btnModifyPhone'", Button.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the null check and the field clearing below use the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvExit = null;
        target.ivExit = null;
        target.tvPhone = null;
        target.etVerfyCode = null;
        target.btnVerifyCode = null;
        target.btnModifyPhone = null;

        // Removing the listeners drops the anonymous classes, which hold the target, so the
        // activity is not reachable from its views afterwards.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;

        this.target = null;
    }
}
