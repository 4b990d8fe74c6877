/*
 * Attaches the twenty-seven views of one item_recoder_list row to a
 * WaitQualityListAdapter.ViewHolder, and detaches them again. The constructor looks up each id in
 * the inflated row and stores the view in the holder field whose name follows that id. unbind
 * nulls the same fields and then forgets the holder. The holder must declare every field written
 * here, and a holder is bound once and unbound once.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class WaitQualityListAdapter$ViewHolder_ViewBinding<T extends WaitQualityListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup goes through findRequiredViewAsType, which stops with the quoted field text if the
   * id is absent from source or the view has another class. So this row layout must keep all these
   * ids.
   */
  public WaitQualityListAdapter$ViewHolder_ViewBinding(T target, View source) {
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
    // view and vLine are held as plain View, so findRequiredView only checks that each exists and
    // casts nothing.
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
    // This binding also takes tv_commming_time_s, which the wait-list binding leaves alone. The
    // quality adapter uses it to relabel the arrival-time row.
    target.tvCommmingTimeS = Utils.findRequiredViewAsType(source, R.id.tv_commming_time_s, "field 'tvCommmingTimeS'", TextView.class);
    target.tvCommmingTime = Utils.findRequiredViewAsType(source, R.id.tv_commming_time, "field 'tvCommmingTime'", TextView.class);
    target.llCommingTime = Utils.findRequiredViewAsType(source, R.id.ll_comming_time, "field 'llCommingTime'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    // The outer ll_order_item container is bound as well, although getView in
    // WaitQualityListAdapter never writes to it.
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled once all fields are cleared, so a repeated unbind fails here.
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

    // The reference to the holder goes last, after every view field is already null.
    this.target = null;
  }
}
