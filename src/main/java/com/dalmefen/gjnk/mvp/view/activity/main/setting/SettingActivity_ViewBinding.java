/*
 * Links a SettingActivity to its layout. Seventeen views are looked up by id into the activity's
 * fields, and eight views get debounced click listeners that all call the activity's onClick.
 * btn_unregist and btn_ys_link get only listeners and have no field on the activity. Each
 * clickable view is also kept in a field here, so unbind can clear the activity's fields, detach
 * all eight listeners and drop the target.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null as its last step.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the seven fields below serve the same
   * purpose.
   */
  private View view2131296419;

  private View view2131296422;

  private View view2131296444;

  private View view2131296451;

  private View view2131296610;

  private View view2131296377;

  private View view2131296577;

  private View view2131296582;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with this description, so a layout change that drops a
    // bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296419 = view;
    // Debounced: after a click, further clicks are ignored until the re-enable posted by the
    // listener has run, so a double tap on back finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd, "field 'btnModifyPwd' and method 'onClick'");
    // The button is cast to TextView to match the field type in SettingActivity; a view of another
    // type in the layout makes castView throw.
    target.btnModifyPwd = Utils.castView(view, R.id.btn_modify_pwd, "field 'btnModifyPwd'", TextView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", TextView.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onClick'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", TextView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_version_refresh, "field 'btnVersionRefresh' and method 'onClick'");
    // The version row is a ConstraintLayout, so the whole row acts as the click target.
    target.btnVersionRefresh = Utils.castView(view, R.id.btn_version_refresh, "field 'btnVersionRefresh'", ConstraintLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a listener is bound here. SettingActivity has no field for this view, so unbind just
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.btn_unregist, "method 'onClick'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ys_link, "method 'onClick'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Example: a second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.rlBar = null;
    target.btnModifyPwd = null;
    target.btnAbout = null;
    target.btnHelp = null;
    target.tvVersion = null;
    target.btnVersionRefresh = null;
    target.btnExit = null;

    // Each view drops its anonymous listener, and with it the reference back to the activity,
    // before the view field is nulled.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    // These last two views were bound for clicks only, so they appear here but not among the
    // nulled activity fields.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;

    this.target = null;
  }
}
