/*
 * Attaches the twenty-six views of one row of item_recoder_list to a WaitListAdapter.ViewHolder,
 * and detaches them again. The constructor looks up every view by id in the inflated row and
 * assigns it to its holder field. unbind sets each of those fields back to null and then drops the
 * holder. The holder's fields and this class must list the same members, because each field is
 * written here by name.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class WaitListAdapter$ViewHolder_ViewBinding<T extends WaitListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Several field names do not follow their ids. tvContactS and tvContact take tv_phone_s and
   * tv_phone. tvPhoneS, tvPhone and llPhone take the tv_type_maintain pair and ll_type_margin.
   * tvCarNumS and tvCarNum take tv_contacts_s and tv_contacts. The tvCarNumOld group takes the
   * tv_car_num ids. When the layout changes, follow the ids here, not the field names.
   */
  public WaitListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field text when the id is missing from source
    // or the view is not of the given class. So the shared item_recoder_list layout must keep
    // every one of these ids.
    target.tvOrderNoS = Utils.findRequiredViewAsType(source, R.id.tv_orderNo_s, "field 'tvOrderNoS'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContactS = Utils.findRequiredViewAsType(source, R.id.tv_phone_s, "field 'tvContactS'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvContact'", TextView.class);
    target.tvPhoneS = Utils.findRequiredViewAsType(source, R.id.tv_type_maintain_s, "field 'tvPhoneS'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_type_maintain, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_type_margin, "field 'llPhone'", LinearLayout.class);
    target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_contacts_s, "field 'tvCarNumS'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvCarNum'", TextView.class);
    // view and vLine are declared as plain View, so they use findRequiredView, which checks only
    // that the id exists and does no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCarNumOldS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s, "field 'tvCarNumOldS'", TextView.class);
    target.tvCarNumOld = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNumOld'", TextView.class);
    target.llCarNumOld = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNumOld'", LinearLayout.class);
    target.tvCarTypeS = Utils.findRequiredViewAsType(source, R.id.tv_carType_s, "field 'tvCarTypeS'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvOrderTimeS = Utils.findRequiredViewAsType(source, R.id.tv_order_time_s, "field 'tvOrderTimeS'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llPreTime = Utils.findRequiredViewAsType(source, R.id.ll_pre_time, "field 'llPreTime'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // tv_commming_time_s is not bound here, unlike in the quality-list binding. So its label keeps
    // the layout's text in this adapter's rows.
    target.tvCommmingTime = Utils.findRequiredViewAsType(source, R.id.tv_commming_time, "field 'tvCommmingTime'", TextView.class);
    target.llCommingTime = Utils.findRequiredViewAsType(source, R.id.ll_comming_time, "field 'llCommingTime'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNoS = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvContactS = null;
    target.tvContact = null;
    target.tvPhoneS = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvCarNumS = null;
    target.tvCarNum = null;
    target.view = null;
    target.tvCarNumOldS = null;
    target.tvCarNumOld = null;
    target.llCarNumOld = null;
    target.tvCarTypeS = null;
    target.tvCarType = null;
    target.tvOrderTimeS = null;
    target.tvOrderTime = null;
    target.llPreTime = null;
    target.vLine = null;
    target.tvCommmingTime = null;
    target.llCommingTime = null;
    target.tvCancel = null;
    target.tvHandle = null;
    target.llCancel = null;
    target.llOrderItem = null;

    // The holder reference is cleared only after all its fields, so the binder holds no views once
    // it returns.
    this.target = null;
  }
}
