/*
 * Wires OrderDetailPreviewActivity to its layout for ButterKnife. The constructor looks up each
 * view by id under source, checks its type and stores it in the matching activity field, and
 * unbind reverses all of it. Only the back icon gets a listener, which forwards to the activity's
 * onClick; the other views are plain references the activity fills with order data. A missing id
 * or a view of the wrong type fails in the constructor, before the activity's setup code touches
 * any field. An instance works once: after unbind the target is gone, and a second unbind throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyGridview;

public class OrderDetailPreviewActivity_ViewBinding<T extends OrderDetailPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener even after the activity's own ivBack field has
   * been nulled.
   */
  private View ivBackView;

  public OrderDetailPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_back gives an error
    // that says which binding failed; the view is cast separately because the same view also gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on back does not call the activity's onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining lookup throws IllegalStateException if the id is absent from the layout or
    // the view is not of the given class; for example, a tv_mileage declared as a TextView fails
    // the EditText check.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.etUserphone = Utils.findRequiredViewAsType(source, R.id.et_userphone, "field 'etUserphone'", EditText.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.spCarArea = Utils.findRequiredViewAsType(source, R.id.sp_car_area, "field 'spCarArea'", Spinner.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", EditText.class);
    target.tvCarFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_num, "field 'tvCarFrameNum'", EditText.class);
    target.tvMotorNum = Utils.findRequiredViewAsType(source, R.id.tv_motor_num, "field 'tvMotorNum'", EditText.class);
    target.tvServiceNetwork = Utils.findRequiredViewAsType(source, R.id.tv_service_network, "field 'tvServiceNetwork'", TextView.class);
    target.tvServicer = Utils.findRequiredViewAsType(source, R.id.tv_servicer, "field 'tvServicer'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.gvPreview = Utils.findRequiredViewAsType(source, R.id.gv_preview, "field 'gvPreview'", GridView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridview.class);
    target.tvUserNature = Utils.findRequiredViewAsType(source, R.id.tv_user_nature, "field 'tvUserNature'", TextView.class);
    target.tvOwer = Utils.findRequiredViewAsType(source, R.id.tv_ower, "field 'tvOwer'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; target is the only record that the bindings still
    // exist, so a repeat call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.tvOrderDate = null;
    target.tvOrderTime = null;
    target.etUserphone = null;
    target.etLinkman = null;
    target.spCarArea = null;
    target.tvCarNum = null;
    target.tvCar = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvMileage = null;
    target.tvCarFrameNum = null;
    target.tvMotorNum = null;
    target.tvServiceNetwork = null;
    target.tvServicer = null;
    target.tvName = null;
    target.tvValue = null;
    target.gvPreview = null;
    target.tvRemark = null;
    target.gridview = null;
    target.tvUserNature = null;
    target.tvOwer = null;
    target.tvChannel = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the back
    // view no longer keeps the finished activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Clearing target makes any later unbind hit the guard above.
    this.target = null;
  }
}
