/*
 * Fills ProjectInfoActivity's eight view fields from the inflated layout and routes iv_back,
 * tv_exit and btn_sure to its onClick. There, back and confirm both call presenter.save, and
 * tv_exit calls gotoAdd; unbind undoes all of it. Each lookup throws IllegalStateException if its
 * id is missing or the view is of another type, so the layout must contain every id used here.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the project list screen's views and sends back, add and confirm clicks to the activity's
 * onClick.
 */
public class ProjectInfoActivity_ViewBinding<T extends ProjectInfoActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Holds the back view only so its listener can be removed in unbind; viewExit and viewSure serve
   * the same purpose.
   */
  private View viewBack;

  private View viewExit;

  private View viewSure;

  public ProjectInfoActivity_ViewBinding(final T target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", ImageView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // btn_sure must be a Button to match the activity's btnSure field, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewSure = view;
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

    // Once these are null, any later use in the activity, such as tvTitle.setText in initTitle,
    // throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.listview = null;
    target.viewEmpty = null;
    target.llMoney = null;
    target.tvAllMoney = null;
    target.btnSure = null;

    // The listeners capture target, so detaching them stops the views from holding on to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
