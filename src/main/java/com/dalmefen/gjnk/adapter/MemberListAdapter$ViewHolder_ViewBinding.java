/*
 * Binds the eight view fields of a MemberListAdapter row holder to views looked up by id under a
 * row view, and clears them again. The constructor assigns each field from the source view; the
 * lookups are Butter Knife's required kind, so a missing id fails at bind time rather than leaving
 * a null field. unbind nulls every field and then drops the target, so the holder must be bound
 * before it is unbound, and only once.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class MemberListAdapter$ViewHolder_ViewBinding<T extends MemberListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each field is resolved from source by its layout id and cast to the declared widget type, with
   * the quoted field name used in the error if lookup fails.
   */
  public MemberListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.vLine = null;
    target.tvCarNum = null;
    target.btnMore = null;
    target.tvCarBrand = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.tvErrorNum = null;

    this.target = null;
  }
}
