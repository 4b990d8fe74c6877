/*
 * Connects MemorandomListActivity's view fields to views in its layout and routes taps on the back
 * icon, the tvExit label and the phone label to onViewClicked. The constructor does every lookup
 * and keeps the three clickable views in fields. unbind later clears both the activity's fields
 * and those listeners, and may run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

public class MemorandomListActivity_ViewBinding<T extends MemorandomListActivity> implements Unbinder {
  protected T target;

  private View view2131296588;

  private View view2131297085;

  private View view2131297024;

  public MemorandomListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // The debouncing listener collapses rapid repeated taps into one, so for example finish or
    // addMemorandom is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_frame_num, "field 'tvCarFrameNum' and method 'onViewClicked'");
    target.tvCarFrameNum = Utils.castView(view, R.id.tv_car_frame_num, "field 'tvCarFrameNum'", TextView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.lvOrderRecord = Utils.findRequiredViewAsType(source, R.id.lv_order_record, "field 'lvOrderRecord'", PullToRefreshListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.tvCarNum = null;
    target.tvMileage = null;
    target.tvCarFrameNum = null;
    target.tvOrderNum = null;
    target.lvOrderRecord = null;
    target.tvEmpty = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;

    this.target = null;
  }
}
