/*
 * Wires the settlement screen's layout views into the fields of a SettlementActivity and sends
 * clicks on seven of them (iv_back, btn_cash, btn_weixin, btn_zhifubao, iv_md, et_price, btn_sure)
 * to the activity's single onClick. The constructor does all lookups and listener setup in one
 * pass over source. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind may run only once after construction; it nulls every bound field and the
 * target, and a second call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Implements ButterKnife's Unbinder; a non-null target means the binding is still live, and unbind
 * uses it as the guard against clearing twice.
 */
public class SettlementActivity_ViewBinding<T extends SettlementActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the seven private View fields holds one view that got a click listener, kept only so
   * unbind can remove that listener later.
   */
  private View view2131296588;

  private View view2131296345;

  private View view2131296391;

  private View view2131296394;

  private View view2131296611;

  private View view2131296507;

  private View view2131296384;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the view
   * has the wrong type, so the inflated layout must contain every id below with a matching type or
   * binding stops partway.
   */
  public SettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message if iv_back is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run
    // after the previous click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same target.onClick, so the activity has to tell the views
        // apart by v.getId().
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // btn_cash follows the same four steps as iv_back: look up, cast to the field type, remember
    // the view for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onClick'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btnWeixin' and method 'onClick'");
    target.btnWeixin = Utils.castView(view, R.id.btn_weixin, "field 'btnWeixin'", TextView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "field 'btnZhifubao' and method 'onClick'");
    target.btnZhifubao = Utils.castView(view, R.id.btn_zhifubao, "field 'btnZhifubao'", TextView.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPricePlayform = Utils.findRequiredViewAsType(source, R.id.tv_price_playform, "field 'tvPricePlayform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_md, "field 'ivMd' and method 'onClick'");
    target.ivMd = Utils.castView(view, R.id.iv_md, "field 'ivMd'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_price is cast to TextView and given a click listener, so tapping it reaches onClick with
    // R.id.et_price.
    view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onClick'");
    target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", TextView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only assigned to fields; they get no listener and so need no entry
    // among the private View fields.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvPriceRealPayS = Utils.findRequiredViewAsType(source, R.id.tv_price_real_pay_s, "field 'tvPriceRealPayS'", TextView.class);
    target.tvPriceRealPay = Utils.findRequiredViewAsType(source, R.id.tv_price_real_pay, "field 'tvPriceRealPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so any later call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field so the activity keeps no references to its views after teardown.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.ivSearch = null;
    target.tvTitleMore = null;
    target.ivRed = null;
    target.rlTitleMore = null;
    target.tvPrice = null;
    target.btnCash = null;
    target.btnWeixin = null;
    target.btnZhifubao = null;
    target.tvPricePlayform = null;
    target.ivMd = null;
    target.etPrice = null;
    target.etRemark = null;
    target.tvPriceRealPayS = null;
    target.tvPriceRealPay = null;
    target.btnSure = null;
    target.llBottom = null;

    // Each stored view is non-null here because the constructor sets all seven; the listener is
    // removed before the reference is dropped.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;

    // Clearing target last arms the guard at the top of unbind.
    this.target = null;
  }
}
