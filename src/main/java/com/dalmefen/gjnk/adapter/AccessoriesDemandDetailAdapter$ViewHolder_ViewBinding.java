/*
 * Butter Knife binding for AccessoriesDemandDetailAdapter.ViewHolder. The constructor resolves
 * twenty-four views of one row by id: text pairs such as tvCodeS and tvCode, the llStore and
 * llTime containers, the picture views and the select button. Each view goes to the holder field
 * quoted in its description string, and that string appears in the exception if the view is
 * missing or of another type. unbind nulls every field and then the target, so a second call fails
 * with IllegalStateException.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AccessoriesDemandDetailAdapter$ViewHolder_ViewBinding<T extends AccessoriesDemandDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AccessoriesDemandDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLeftS = Utils.findRequiredViewAsType(source, R.id.tv_left_s, "field 'tvLeftS'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The view with id view is bound with findRequiredView because its field type is plain View
    // and needs no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Field names keep the layout's spelling, e.g. tv_righ_s maps to tvRighS.
    target.tvRighS = Utils.findRequiredViewAsType(source, R.id.tv_righ_s, "field 'tvRighS'", TextView.class);
    target.tvRigh = Utils.findRequiredViewAsType(source, R.id.tv_righ, "field 'tvRigh'", TextView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPicNo = Utils.findRequiredViewAsType(source, R.id.tv_pic_no, "field 'tvPicNo'", TextView.class);
    target.tvCodeS = Utils.findRequiredViewAsType(source, R.id.tv_code_s, "field 'tvCodeS'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNameS = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'tvNameS'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSuplyS = Utils.findRequiredViewAsType(source, R.id.tv_suply_s, "field 'tvSuplyS'", TextView.class);
    target.tvSuply = Utils.findRequiredViewAsType(source, R.id.tv_suply, "field 'tvSuply'", TextView.class);
    target.tvBrandS = Utils.findRequiredViewAsType(source, R.id.tv_brand_s, "field 'tvBrandS'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPriceS = Utils.findRequiredViewAsType(source, R.id.tv_price_s, "field 'tvPriceS'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumS = Utils.findRequiredViewAsType(source, R.id.tv_num_s, "field 'tvNumS'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // btnSelect is a TextView in both the layout and the holder, and the adapter uses it as a
    // clickable button.
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is nulled only after every field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeftS = null;
    target.tvLeft = null;
    // Clearing the fields releases the row views from the holder, so it no longer keeps them
    // reachable.
    target.view = null;
    target.tvRighS = null;
    target.tvRigh = null;
    target.llStore = null;
    target.ivPic = null;
    target.tvPicNo = null;
    target.tvCodeS = null;
    target.tvCode = null;
    target.tvNameS = null;
    target.tvName = null;
    target.tvSuplyS = null;
    target.tvSuply = null;
    target.tvBrandS = null;
    target.tvBrand = null;
    target.tvPriceS = null;
    target.tvPrice = null;
    target.tvNumS = null;
    target.tvNum = null;
    target.tvTimeS = null;
    target.tvTime = null;
    target.llTime = null;
    target.btnSelect = null;

    this.target = null;
  }
}
