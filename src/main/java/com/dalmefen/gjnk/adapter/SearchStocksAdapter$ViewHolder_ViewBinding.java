/*
 * Connects a SearchStocksAdapter.ViewHolder to the views of one inflated row. The constructor
 * finds twenty-nine views by id within the source view and assigns them to the holder's fields,
 * and unbind sets those fields back to null. Binding must happen before any of the holder's fields
 * is used. unbind works only once, because it ends by dropping its reference to the holder.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class SearchStocksAdapter$ViewHolder_ViewBinding<T extends SearchStocksAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder filled by the constructor. It becomes null after unbind, which is the condition the
   * repeat-call check tests.
   */
  protected T target;

  /**
   * Each lookup searches source and its children by id. The quoted text names the field in the
   * exception raised when the view is missing or of another class, so the layout must contain all
   * twenty-nine ids with the expected types.
   */
  public SearchStocksAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLeftS = Utils.findRequiredViewAsType(source, R.id.tv_left_s, "field 'tvLeftS'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // view is taken as a plain View without a type check, so a widget of any kind with this id
    // fits.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvRighS = Utils.findRequiredViewAsType(source, R.id.tv_righ_s, "field 'tvRighS'", TextView.class);
    target.tvRigh = Utils.findRequiredViewAsType(source, R.id.tv_righ, "field 'tvRigh'", TextView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPicNo = Utils.findRequiredViewAsType(source, R.id.tv_pic_no, "field 'tvPicNo'", TextView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.tvCodeS = Utils.findRequiredViewAsType(source, R.id.tv_code_s, "field 'tvCodeS'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNameS = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'tvNameS'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSuplyS = Utils.findRequiredViewAsType(source, R.id.tv_suply_s, "field 'tvSuplyS'", TextView.class);
    target.tvSuply = Utils.findRequiredViewAsType(source, R.id.tv_suply, "field 'tvSuply'", TextView.class);
    target.tvBrandS = Utils.findRequiredViewAsType(source, R.id.tv_brand_s, "field 'tvBrandS'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOnePriceS = Utils.findRequiredViewAsType(source, R.id.tv_one_price_s, "field 'tvOnePriceS'", TextView.class);
    target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", TextView.class);
    target.tvPriceS = Utils.findRequiredViewAsType(source, R.id.tv_price_s, "field 'tvPriceS'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvNumS = Utils.findRequiredViewAsType(source, R.id.tv_num_s, "field 'tvNumS'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // btnSelect is stored as a TextView, so the view with this id must be a TextView or a subclass
    // of it.
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * Clears every field set in the constructor so the holder no longer references the row's views.
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeftS = null;
    target.tvLeft = null;
    target.view = null;
    target.tvRighS = null;
    target.tvRigh = null;
    target.llStore = null;
    target.ivPic = null;
    target.tvPicNo = null;
    target.rlPic = null;
    target.tvCodeS = null;
    target.tvCode = null;
    target.tvNameS = null;
    target.tvName = null;
    target.tvSuplyS = null;
    target.tvSuply = null;
    target.tvBrandS = null;
    target.tvBrand = null;
    target.tvOnePriceS = null;
    target.tvOnePrice = null;
    target.tvPriceS = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvNumS = null;
    target.tvNum = null;
    target.tvTimeS = null;
    target.tvTime = null;
    target.llTime = null;
    target.btnSelect = null;
    target.llBottom = null;

    // Dropped only after all fields are cleared, so any later unbind fails at the null check.
    this.target = null;
  }
}
