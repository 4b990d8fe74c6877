/*
 * Links a NewPhoneActivity to its layout. Eight views are looked up by id into the activity's
 * fields. The back icon and the modify-phone button get debounced listeners that call the
 * activity's onClick. Both clickable views are kept here so unbind can detach their listeners
 * after clearing the activity fields. The target is then dropped, so a second unbind throws.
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

public class NewPhoneActivity_ViewBinding<T extends NewPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131296419;

  private View view2131296562;

  public NewPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing from the layout, this lookup throws with the description instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296419 = view;
    // The debounce means a quick double tap on back reaches onClick, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_phone, "field 'btnModifyPhone' and method 'onClick'");
    // Cast to Button; a layout element of another type makes castView throw.
    target.btnModifyPhone = Utils.castView(view, R.id.btn_modify_phone, "field 'btnModifyPhone'", Button.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Example: after one unbind this.target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvExit = null;
    target.ivExit = null;
    target.btnModifyPhone = null;
    target.etNewPhone = null;
    target.tvMsg = null;

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // classes.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;

    this.target = null;
  }
}
