/*
 * Looks up the twenty views of SimpleOrderActivity by id and stores them in the activity's
 * package-private fields, then clears them again on unbind. No listener is installed, so unlike a
 * binding that wires clicks it keeps no views of its own and unbind has only fields to null.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the quick order's views; its clicks are set in addOnClickListener.
 */
public class SimpleOrderActivity_ViewBinding<T extends SimpleOrderActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * Each lookup is required. A missing id or a view of another type makes ButterKnife throw an
   * exception naming the field, so the layout and these fields must change together.
   */
  public SimpleOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llRepairType = Utils.findRequiredViewAsType(source, R.id.ll_repair_type, "field 'llRepairType'", LinearLayout.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llTech = Utils.findRequiredViewAsType(source, R.id.ll_tech, "field 'llTech'", LinearLayout.class);
    target.tvTech = Utils.findRequiredViewAsType(source, R.id.tv_tech, "field 'tvTech'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the clearing below use the same reference.
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.ivPhoto = null;
    target.tvCarNum = null;
    target.tvCarBrand = null;
    target.tvCarModel = null;
    target.etName = null;
    target.llRepairType = null;
    target.tvRepairType = null;
    target.llService = null;
    target.tvService = null;
    target.etPrice = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.llTech = null;
    target.tvTech = null;
    target.tvMoney = null;
    target.btnSave = null;

    // Marks the binding as spent for the check above.
    this.target = null;
  }
}
