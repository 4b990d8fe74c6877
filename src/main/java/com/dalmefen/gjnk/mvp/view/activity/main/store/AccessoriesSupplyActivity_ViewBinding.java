/*
 * Connects the fields of an AccessoriesSupplyActivity to views looked up by id in a source view.
 * Clicks on five of them (back, save, supplier, plus and minus) go to the activity's
 * onViewClicked. Views that have a click handler are also kept in private fields so that unbind
 * can take their listeners off again. The constructor binds once; unbind may then be called once,
 * after which every bound field of the activity is null.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AccessoriesSupplyActivity_ViewBinding<T extends AccessoriesSupplyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from this same view later; the other
   * four view fields serve the same purpose.
   */
  private View ivBackView;

  private View tvExitView;

  private View tvSuplyView;

  private View btnAddOneView;

  private View btnReduceView;

  public AccessoriesSupplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text appears in the error raised when the id is not found in source, naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a wrong view type in the layout fails
    // here rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one already being
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    target.tvSuplyS = Utils.findRequiredViewAsType(source, R.id.tv_suply_s, "field 'tvSuplyS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_suply, "field 'tvSuply' and method 'onViewClicked'");
    target.tvSuply = Utils.castView(view, R.id.tv_suply, "field 'tvSuply'", TextView.class);
    tvSuplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLine is a plain View, so the untyped lookup is enough and no cast check is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPriceS = Utils.findRequiredViewAsType(source, R.id.tv_price_s, "field 'tvPriceS'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.tvSalePriceS = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_s, "field 'tvSalePriceS'", TextView.class);
    target.etSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'etSalePrice'", EditText.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.tvNumS = Utils.findRequiredViewAsType(source, R.id.tv_num_s, "field 'tvNumS'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_one, "field 'btnAddOne' and method 'onViewClicked'");
    target.btnAddOne = Utils.castView(view, R.id.btn_add_one, "field 'btnAddOne'", ImageView.class);
    btnAddOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onViewClicked'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageView.class);
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its references to the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.ivPhoto = null;
    target.ivStatus = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.btnMore = null;
    target.btnAdd = null;
    target.tvSuplyS = null;
    target.tvSuply = null;
    target.vLine = null;
    target.tvPriceS = null;
    target.etPrice = null;
    target.vLine1 = null;
    target.tvSalePriceS = null;
    target.etSalePrice = null;
    target.vLine2 = null;
    target.tvNumS = null;
    target.etNum = null;
    target.btnAddOne = null;
    target.btnReduce = null;

    // The listeners hold the final target, so removing them stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvSuplyView.setOnClickListener(null);
    tvSuplyView = null;
    btnAddOneView.setOnClickListener(null);
    btnAddOneView = null;
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;

    this.target = null;
  }
}
