/*
 * Binds the name-editing screen's four views into ModifyNameActivity. The back arrow and the save
 * text get debounced listeners that pass the clicked view to onViewClicked. unbind() nulls the
 * fields, detaches both listeners through the views kept here and clears target. It may run only
 * once, because a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds activity_modify_name into ModifyNameActivity and routes the back and save clicks to
 * target.onViewClicked; unbind() clears the fields and detaches the listeners.
 */
public class ModifyNameActivity_ViewBinding<T extends ModifyNameActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the listeners after the activity's fields are nulled.
   */
  private View ivBackView;

  private View tvExitView;

  public ModifyNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    // tv_exit is both a bound field and a click target; castView throws at bind time if it is not
    // a TextView.
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.etName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;

    this.target = null;
  }
}
