/*
 * Connects a RepairListAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up twenty-seven views by resource id inside the given source view and stores each one in the
 * matching holder field. unbind later clears those same fields. The holder must be bound before
 * any of its fields is read, and unbind can run only once, because it drops its own reference to
 * the holder at the end.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class RepairListAdapter$ViewHolder_ViewBinding<T extends RepairListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It stays set from construction until unbind, and unbind treats a null
   * value here as a sign that it has already been called.
   */
  protected T target;

  /**
   * Each lookup searches source and its descendants by id. The quoted text names the field in the
   * exception thrown when that view is absent or of the wrong class, so a layout missing any of
   * these ids fails here rather than later in getView.
   */
  public RepairListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderNoS = Utils.findRequiredViewAsType(source, R.id.tv_orderNo_s, "field 'tvOrderNoS'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPhoneS = Utils.findRequiredViewAsType(source, R.id.tv_phone_s, "field 'tvPhoneS'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTypeMaintainS = Utils.findRequiredViewAsType(source, R.id.tv_type_maintain_s, "field 'tvTypeMaintainS'", TextView.class);
    target.tvTypeMaintain = Utils.findRequiredViewAsType(source, R.id.tv_type_maintain, "field 'tvTypeMaintain'", TextView.class);
    target.llTypeMargin = Utils.findRequiredViewAsType(source, R.id.ll_type_margin, "field 'llTypeMargin'", LinearLayout.class);
    target.tvContactsS = Utils.findRequiredViewAsType(source, R.id.tv_contacts_s, "field 'tvContactsS'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    // view, like vLine below, is fetched as a plain View with no cast, so a widget of any type
    // with this id satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s, "field 'tvCarNumS'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvCarTypeS = Utils.findRequiredViewAsType(source, R.id.tv_carType_s, "field 'tvCarTypeS'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvOrderTimeS = Utils.findRequiredViewAsType(source, R.id.tv_order_time_s, "field 'tvOrderTimeS'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llPreTime = Utils.findRequiredViewAsType(source, R.id.ll_pre_time, "field 'llPreTime'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCommmingTimeS = Utils.findRequiredViewAsType(source, R.id.tv_commming_time_s, "field 'tvCommmingTimeS'", TextView.class);
    target.tvCommmingTime = Utils.findRequiredViewAsType(source, R.id.tv_commming_time, "field 'tvCommmingTime'", TextView.class);
    target.llCommingTime = Utils.findRequiredViewAsType(source, R.id.ll_comming_time, "field 'llCommingTime'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
  }

  /**
   * Sets every field filled by the constructor back to null, so the holder keeps no references to
   * the row's views. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNoS = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvPhoneS = null;
    target.tvPhone = null;
    target.tvTypeMaintainS = null;
    target.tvTypeMaintain = null;
    target.llTypeMargin = null;
    target.tvContactsS = null;
    target.tvContacts = null;
    target.view = null;
    target.tvCarNumS = null;
    target.tvCarNum = null;
    target.llCarNum = null;
    target.tvCarTypeS = null;
    target.tvCarType = null;
    target.tvOrderTimeS = null;
    target.tvOrderTime = null;
    target.llPreTime = null;
    target.vLine = null;
    target.tvCommmingTimeS = null;
    target.tvCommmingTime = null;
    target.llCommingTime = null;
    target.tvCancel = null;
    target.tvHandle = null;
    target.llCancel = null;
    target.llOrderItem = null;

    // Cleared only after all fields, so a repeated unbind stops at the null check above instead of
    // touching the holder again.
    this.target = null;
  }
}
