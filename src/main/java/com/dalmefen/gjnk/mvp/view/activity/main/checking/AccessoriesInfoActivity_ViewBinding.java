/*
 * Binds the accessory list screen's views into an AccessoriesInfoActivity and routes clicks on
 * iv_back, tv_exit and btn_sure to its onClick. The constructor looks up each required view, casts
 * it to the field type, and keeps each clickable view so unbind can later remove its listener.
 * unbind clears all twelve fields and the target, and a second call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AccessoriesInfoActivity_ViewBinding<T extends AccessoriesInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The three private View fields exist only so unbind can remove the click listeners it set.
   */
  private View view2131296588;

  private View view2131297085;

  private View view2131296384;

  public AccessoriesInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes these lookups throw, so the layout must contain every
    // id used here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", ImageView.class);
    // btn_sure has no field in the activity; the layout must still contain it, and it is bound
    // only for its click listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131296384 = view;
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
    // A cleared target means unbind already ran, so a repeat call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity holds no views after teardown.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.listview = null;
    target.tvAllMoney = null;
    target.llMoney = null;
    target.ivSelectAll = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.llButtom = null;
    target.viewEmpty = null;

    // The three stored views are all set by the constructor, so each listener can be removed
    // before the reference is dropped.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;

    // Clearing target last arms the guard for any later unbind.
    this.target = null;
  }
}
