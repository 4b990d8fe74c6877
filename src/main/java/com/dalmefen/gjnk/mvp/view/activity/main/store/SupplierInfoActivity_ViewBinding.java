/*
 * Connects SupplierInfoActivity's view fields to the views found by id under the source view. Six
 * of those views also get click listeners, and each listener calls the activity's onViewClicked
 * with the tapped view. Those six views are also kept in fields of this class, because unbind
 * nulls the activity's fields first and then still needs the views to remove their listeners.
 * After unbind, target is null, and a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class SupplierInfoActivity_ViewBinding<T extends SupplierInfoActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have been cleared.
   */
  protected T target;

  /**
   * References to the six clickable views, kept so unbind can take off their listeners.
   */
  private View ivBackView;
  private View tvExitView;
  private View etAreaView;
  private View llAddressView;
  private View etPayWayView;
  private View llPayView;

  public SupplierInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing under source; the description string names the field
    // and method involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Casts the found view to the field's type and fails if the view is of another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanySumary = Utils.findRequiredViewAsType(source, R.id.et_company_sumary, "field 'etCompanySumary'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMoblePhone = Utils.findRequiredViewAsType(source, R.id.et_moble_phone, "field 'etMoblePhone'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
    // The area view is bound as a TextView, matching the field's declared type.
    target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", TextView.class);
    etAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_pay_way, "field 'etPayWay' and method 'onViewClicked'");
    target.etPayWay = Utils.castView(view, R.id.et_pay_way, "field 'etPayWay'", TextView.class);
    etPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumCounts = Utils.findRequiredViewAsType(source, R.id.tv_num_counts, "field 'tvNumCounts'", TextView.class);
    target.tvNumCount = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tvNumCount'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Every lookup here is required, so the layout must contain all eighteen ids for the
    // constructor to finish.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after a first unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.etCompanySumary = null;
    target.etCompany = null;
    target.etContact = null;
    target.etPhone = null;
    target.etMoblePhone = null;
    target.etQq = null;
    target.etArea = null;
    target.llAddress = null;
    target.etAddressDetail = null;
    target.etPayWay = null;
    target.llPay = null;
    target.tvNumCounts = null;
    target.tvNumCount = null;
    target.etRemark = null;
    target.scrollView = null;

    // The listeners are removed through the kept references, because the target's own fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    etAreaView.setOnClickListener(null);
    etAreaView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    etPayWayView.setOnClickListener(null);
    etPayWayView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;

    // Clearing target last makes any later unbind call fail the guard.
    this.target = null;
  }
}
