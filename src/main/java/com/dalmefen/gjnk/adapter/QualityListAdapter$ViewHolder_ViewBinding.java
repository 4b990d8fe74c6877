/*
 * Connects each view in one row of the quality check order list to its field in
 * QualityListAdapter.ViewHolder, and can later clear those fields again. The constructor looks up
 * each of the 27 views by resource id inside the row's root view and stores it on the holder.
 * unbind reverses this by nulling the same fields and then forgetting the holder. This only works
 * after the constructor has run, and only once: a second unbind call throws.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * ButterKnife.bind in QualityListAdapter.ViewHolder finds this class by the holder's class name
 * plus "_ViewBinding" and calls the constructor below, so renaming either class breaks the lookup.
 */
public class QualityListAdapter$ViewHolder_ViewBinding<T extends QualityListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder between binding and unbind; null means unbind has already run.
   */
  protected T target;

  /**
   * source must be the inflated row root, item_recoder_list in the adapter, so that every id below
   * can be found among its descendants.
   */
  public QualityListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view is not a TextView, Butter Knife throws
    // and puts the quoted field name in the message, so the row cannot be built with a field left
    // null.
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
    // Uses the untyped lookup because the field is a plain View and needs no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s, "field 'tvCarNumS'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.tvCarTypeS = Utils.findRequiredViewAsType(source, R.id.tv_carType_s, "field 'tvCarTypeS'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvOrderTimeS = Utils.findRequiredViewAsType(source, R.id.tv_order_time_s, "field 'tvOrderTimeS'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // llPreTime and llCommingTime are bound here because getView toggles their visibility on every
    // row.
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
   * Nulls every field the constructor set, so the holder no longer keeps the row's views alive.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind fail loudly instead of quietly doing nothing.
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

    // Cleared last so that a later unbind call meets the guard above.
    this.target = null;
  }
}
