/*
 * Binding for CarNumberActivity's plate-entry views. The constructor looks up six views in the
 * given source view and stores each in its matching field on the target. unbind clears those
 * fields and may run only once per binding.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the plate screen's views; its clicks are set in addOnClickListener.
 */
public class CarNumberActivity_ViewBinding<T extends CarNumberActivity> implements Unbinder {
  protected T target;

  public CarNumberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout change that drops or retypes a view fails here, when the binding is
    // built.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvCarArea = Utils.findRequiredViewAsType(source, R.id.tv_car_area, "field 'tvCarArea'", TextView.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.tvCarArea = null;
    target.etCarNum = null;
    target.btnOk = null;

    this.target = null;
  }
}
