/*
 * Connects the eight views of a member-car row to its holder by id and releases them. Most views
 * are fetched with a type check against their field type, while the divider is fetched as a plain
 * View. unbind nulls every field and the holder reference, and a second call throws.
 */
package com.dalmefen.gjnk.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class MemberCarListAdapter$ViewHolder_ViewBinding<T extends MemberCarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MemberCarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Fetched without a type, since the field is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.vLine = null;
    target.tvCarNum = null;
    target.tvCarBrand = null;
    target.tvChexing = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.clItem = null;

    this.target = null;
  }
}
