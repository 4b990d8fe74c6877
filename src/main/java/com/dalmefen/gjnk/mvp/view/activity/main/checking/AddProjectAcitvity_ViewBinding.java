/*
 * Binds the eleven view fields of AddProjectAcitvity from the inflated layout. Four of them (back,
 * minus, plus, save) get their own debouncing listener that calls target.onClick with the tapped
 * view. Labels and input fields use only the typed lookup. The four clickable views are kept so
 * unbind can remove their listeners after clearing all eleven fields; unbind may run once, and a
 * second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the add/edit project screen's views and sends back, minus, plus and save clicks to the
 * activity's onClick.
 */
public class AddProjectAcitvity_ViewBinding<T extends AddProjectAcitvity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind clears it.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener, which holds target.
   */
  private View viewIvBack;

  private View viewTvReduce;

  private View viewTvAdd;

  private View viewBtnSave;

  public AddProjectAcitvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and reused for both the cast and the listener; the description
    // names the field and onClick in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to etTime the views take no clicks, so each needs only the typed lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The activity reads this field and etNum trimmed in getTime and getNum.
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onClick'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    viewTvReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Debounced, so a fast double tap on save reaches onClick once: the second tap comes before
    // the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExit = null;
    target.tvType = null;
    target.tvSort = null;
    target.tvName = null;
    target.etTime = null;
    target.tvReduce = null;
    target.etNum = null;
    target.tvAdd = null;
    target.btnSave = null;

    // Detaching the listeners ends the views' reference to the activity through the captured
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvReduce.setOnClickListener(null);
    viewTvReduce = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    // Cleared last; any later unbind fails the check above.
    this.target = null;
  }
}
