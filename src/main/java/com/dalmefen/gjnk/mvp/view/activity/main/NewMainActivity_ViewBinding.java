/*
 * Binds the twelve views that NewMainActivity uses from an inflated layout into its fields, and
 * later clears them again. The constructor fills every field at once from the source view. unbind
 * must then be called once to drop those references, and a second call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyGridview;

public class NewMainActivity_ViewBinding<T extends NewMainActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so if the layout lacks an id or the view there is not of the stated
   * class, ButterKnife throws and the quoted field description appears in its message. No click
   * listeners are set here.
   */
  public NewMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.gvMainOne = Utils.findRequiredViewAsType(source, R.id.gv_main_one, "field 'gvMainOne'", MyGridview.class);
    target.gvMainTwo = Utils.findRequiredViewAsType(source, R.id.gv_main_two, "field 'gvMainTwo'", MyGridview.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvExit = null;
    target.ivExit = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvJobName = null;
    target.tvAddress = null;
    target.gvMainOne = null;
    target.gvMainTwo = null;
    target.tvTitle = null;
    target.rlBar = null;

    // Clearing target last is what arms the check above for any later call.
    this.target = null;
  }
}
