/*
 * Looks up the six views of the project type screen into the activity's fields and hooks iv_back
 * and btn_next to its onClick; unbind clears them again. Each lookup throws IllegalStateException
 * if its id is missing or its view type differs.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the project type screen's views and sends back and next clicks to the activity's onClick.
 */
public class ProjectTypeActivity_ViewBinding<T extends ProjectTypeActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  /**
   * Kept only so unbind can remove the next button's listener.
   */
  private View viewNext;

  public ProjectTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    // Neither list gets a listener here; the activity's addOnClickListener sets their item
    // listeners.
    target.lvRepairType = Utils.findRequiredViewAsType(source, R.id.lv_repair_type, "field 'lvRepairType'", ListView.class);
    target.lvWorkType = Utils.findRequiredViewAsType(source, R.id.lv_work_type, "field 'lvWorkType'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.lvRepairType = null;
    target.lvWorkType = null;
    target.btnNext = null;

    // Detaching the listeners drops the views' references to the captured activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
