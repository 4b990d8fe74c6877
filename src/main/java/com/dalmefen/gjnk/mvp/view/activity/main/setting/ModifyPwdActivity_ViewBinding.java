/*
 * Connects a ModifyPwdActivity to its inflated layout. The constructor looks up fourteen views by
 * id and stores them into the activity's fields. Clicks on the back icon, the code button and the
 * confirm button are routed to the activity's onViewClicked. Those three clickable views are also
 * kept in this object's own fields so that unbind can later remove their listeners. unbind
 * reverses the constructor: it nulls each view field on the activity, detaches the three listeners
 * and drops the target, after which the object cannot be used again.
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

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's click listener; the two fields below play the same
   * role for the other clickable views.
   */
  private View view2131296419;

  private View view2131296561;

  private View view2131296625;

  public ModifyPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the layout lacks the id, so
    // a missing view fails here instead of as a later null dereference; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296419 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it. The debouncing base class ignores further clicks until the re-enable it posts
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvYzm = Utils.findRequiredViewAsType(source, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yzm, "field 'btnYzm' and method 'onViewClicked'");
    // btnYzm is typed as TextView, so the layout element only needs to be a TextView or a subclass
    // of it.
    target.btnYzm = Utils.castView(view, R.id.btn_yzm, "field 'btnYzm'", TextView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYzmMsg = Utils.findRequiredViewAsType(source, R.id.tv_yzm_msg, "field 'tvYzmMsg'", TextView.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.tvNewPwdMsg = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd_msg, "field 'tvNewPwdMsg'", TextView.class);
    target.tvPwdSure = Utils.findRequiredViewAsType(source, R.id.tv_pwd_sure, "field 'tvPwdSure'", TextView.class);
    target.etPwdSure = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'etPwdSure'", EditText.class);
    target.tvPwdSureMsg = Utils.findRequiredViewAsType(source, R.id.tv_pwd_sure_msg, "field 'tvPwdSureMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Example: a first unbind ends by setting this.target to null, so a second call stops here
    // with an exception instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.tvYzm = null;
    target.etYzm = null;
    target.btnYzm = null;
    target.tvYzmMsg = null;
    target.tvNewPwd = null;
    target.etNewPwd = null;
    target.tvNewPwdMsg = null;
    target.tvPwdSure = null;
    target.etPwdSure = null;
    target.tvPwdSureMsg = null;
    target.btnSure = null;

    // Removing the listeners breaks the path from these views back to the activity through the
    // anonymous classes; each view field is then nulled.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;

    this.target = null;
  }
}
