/*
 * Binds ModifyPhoneActivity's view fields to the inflated layout and routes the back icon and the
 * modify button to its onClick. The constructor resolves and casts each id and keeps the two
 * clickable views. unbind nulls every field, then detaches those views' debouncing listeners; a
 * second unbind throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class ModifyPhoneActivity_ViewBinding<T extends ModifyPhoneActivity> implements Unbinder {
    protected T target;

    private View ivBackView;
    private View btnModifyPhoneView;

    public ModifyPhoneActivity_ViewBinding(final T target, View view) {
        this.target = target;

        View backView;
        // A missing id throws with the quoted description, so a layout lacking iv_back or
        // btn_modify_phone fails as soon as the activity is bound.
        backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvExit = Utils.findRequiredViewAsType(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivExit = Utils.findRequiredViewAsType(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);

        View modifyPhoneView;
        modifyPhoneView = Utils.findRequiredView(view, R.id.btn_modify_phone, "field 'btnModifyPhone' and method 'onClick'");
        target.btnModifyPhone = Utils.castView(modifyPhoneView, R.id.btn_modify_phone, "field 'btnModifyPhone'", Button.class);
        btnModifyPhoneView = modifyPhoneView;
        // Debouncing keeps a rapid double tap on the button from reaching onClick, and so
        // presenter.newPhone, twice in a row.
        modifyPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing below work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvExit = null;
        target.ivExit = null;
        target.tvPhone = null;
        target.btnModifyPhone = null;

        // Listeners are detached through the saved views because the activity's fields were just
        // nulled.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnModifyPhoneView.setOnClickListener(null);
        btnModifyPhoneView = null;

        this.target = null;
    }
}
