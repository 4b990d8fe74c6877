/*
 * Binds KeyboardActivity's view fields to views found by id under a given root, and clears them
 * again on unbind. The constructor assigns each field from source; unbind nulls the same fields
 * and then drops its own target reference, so a second unbind fails. KeyboardActivity reads these
 * fields from initView onward, so the lookups have to happen right after its content view is set.
 */
package com.dalmefen.gjnk.mvp.view.activity.main;

import android.inputmethodservice.KeyboardView;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class KeyboardActivity_ViewBinding<T extends KeyboardActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * target is the object whose fields are filled, and source is the root view searched for each
   * id.
   */
  public KeyboardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires a view to exist under that id with the given type, otherwise binding
    // fails; the quoted text names the field in that failure's message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", EditText.class);
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", EditText.class);
    target.etSix = Utils.findRequiredViewAsType(source, R.id.et_six, "field 'etSix'", EditText.class);
    target.etSeven = Utils.findRequiredViewAsType(source, R.id.et_seven, "field 'etSeven'", EditText.class);
    target.tvCxName = Utils.findRequiredViewAsType(source, R.id.tv_cx_name, "field 'tvCxName'", TextView.class);
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tvCx'", TextView.class);
    target.tvCexing = Utils.findRequiredViewAsType(source, R.id.tv_cexing, "field 'tvCexing'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlCarType = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rlCarType'", ConstraintLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    // keyboardView is looked up last although the activity declares it earlier; each lookup is
    // independent, so the order does not matter.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the references lets the views be freed while the activity object lives on; any use
    // of these fields after this point sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.ivSearch = null;
    target.tvTitleMore = null;
    target.ivRed = null;
    target.rlTitleMore = null;
    target.etProvince = null;
    target.etOne = null;
    target.etTwo = null;
    target.etThree = null;
    target.etFour = null;
    target.etFive = null;
    target.etSix = null;
    target.etSeven = null;
    target.tvCxName = null;
    target.tvCx = null;
    target.tvCexing = null;
    target.ivRight = null;
    target.rlCarType = null;
    target.llInfo = null;
    target.btnOk = null;
    target.keyboardView = null;

    this.target = null;
  }
}
