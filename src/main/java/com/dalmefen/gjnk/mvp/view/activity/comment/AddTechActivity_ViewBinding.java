/*
 * Binds the widgets of AddTechActivity to its fields and sends eight clickable views through one
 * shared listener to onViewClicked. The constructor finds each view by id and casts it to its
 * field's type, and it keeps the clickable views in private fields so unbind can detach their
 * listeners. unbind may run only once; afterwards the activity's widget fields are null.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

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
 * Binds AddTechActivity's form; the photo, the three choices, the year buttons and save go to
 * onViewClicked.
 */
public class AddTechActivity_ViewBinding<T extends AddTechActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-unbound marker.
   */
  protected T target;

  /**
   * These references are held only so unbind can remove each listener; the target's own fields are
   * cleared separately.
   */
  private View viewIvBack;
  private View viewIvPhoto;
  private View viewTvSex;
  private View viewTvRepairType;
  private View viewTvJob;
  private View viewIvReduce;
  private View viewIvAdd;
  private View viewBtnSave;

  public AddTechActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One DebouncingOnClickListener is shared by all eight views. ButterKnife's debouncing ignores
    // clicks that arrive before it re-enables itself on the next main-thread pass, so a quick
    // double tap on save calls onViewClicked only once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // findRequiredView throws IllegalStateException, with the quoted description, if the layout
    // lacks this id, so a renamed layout id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, and the error message names the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    // tvTitle is not clickable, so it is found and cast in one call and not kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    viewIvPhoto = view;
    view.setOnClickListener(click);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    viewTvSex = view;
    view.setOnClickListener(click);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_repair_type, "field 'tvRepairType' and method 'onViewClicked'");
    target.tvRepairType = Utils.castView(view, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    viewTvRepairType = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    viewTvJob = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    viewIvReduce = view;
    view.setOnClickListener(click);
    // tvYear only displays the count; the clickable views are iv_reduce and iv_add on either side
    // of it.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(click);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so any repeated unbind sees null at once.
    this.target = null;

    // Nulls every bound field on the activity so it stops referencing the views; any later use of
    // these fields from the activity throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.etName = null;
    target.tvSex = null;
    target.etPhone = null;
    target.tvRepairType = null;
    target.tvJob = null;
    target.ivReduce = null;
    target.tvYear = null;
    target.ivAdd = null;
    target.etRemark = null;
    target.btnSave = null;

    // Removes each listener before dropping the view, so the views no longer hold the listener,
    // which captures target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
    viewTvSex.setOnClickListener(null);
    viewTvSex = null;
    viewTvRepairType.setOnClickListener(null);
    viewTvRepairType = null;
    viewTvJob.setOnClickListener(null);
    viewTvJob = null;
    viewIvReduce.setOnClickListener(null);
    viewIvReduce = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
