/*
 * Links the child views of an accessory row to the fields of AddAccessoriesAdapter.ViewHolder and
 * releases them on request. Construction looks up all twenty-three ids under source in one pass.
 * unbind nulls the same fields and may be called only once per binding; after that, this object
 * can no longer be used.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AddAccessoriesAdapter$ViewHolder_ViewBinding<T extends AddAccessoriesAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which reads it and then clears it.
   */
  protected T target;

  /**
   * source is the inflated row. Every id below must exist there with a type assignable to the
   * field; otherwise the lookup throws IllegalStateException and no holder reaches the adapter.
   */
  public AddAccessoriesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Cast to ImageView because the field is declared that way. A TextView under this id would
    // fail here rather than later in getView.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSorted = Utils.findRequiredViewAsType(source, R.id.tv_project_sorted, "field 'tvProjectSorted'", TextView.class);
    target.tvProjectSortedName = Utils.findRequiredViewAsType(source, R.id.tv_project_sorted_name, "field 'tvProjectSortedName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvProjectTypeName = Utils.findRequiredViewAsType(source, R.id.tv_project_type_name, "field 'tvProjectTypeName'", TextView.class);
    target.tvProjectPriceName = Utils.findRequiredViewAsType(source, R.id.tv_project_price_name, "field 'tvProjectPriceName'", TextView.class);
    target.tvProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'tvProjectPrice'", TextView.class);
    target.tvProjectNumberName = Utils.findRequiredViewAsType(source, R.id.tv_project_number_name, "field 'tvProjectNumberName'", TextView.class);
    target.tvProjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tvProjectNumber'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvNumDecrease = Utils.findRequiredViewAsType(source, R.id.tv_num_decrease, "field 'tvNumDecrease'", TextView.class);
    // tvProjectNumber2 is a second number field, separate from tvProjectNumber, and both ids must
    // be present in the layout.
    target.tvProjectNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_project_number2, "field 'tvProjectNumber2'", TextView.class);
    target.tvNumIncrease = Utils.findRequiredViewAsType(source, R.id.tv_num_increase, "field 'tvNumIncrease'", TextView.class);
    target.llNum2 = Utils.findRequiredViewAsType(source, R.id.ll_num2, "field 'llNum2'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row views be collected even while the holder object itself is
    // still referenced.
    target.ivCheck = null;
    target.llCheck = null;
    target.tvCode = null;
    target.tvCodeName = null;
    target.llCode = null;
    target.tvProject = null;
    target.tvProjectName = null;
    target.tvProjectSorted = null;
    target.tvProjectSortedName = null;
    target.tvProjectType = null;
    target.tvProjectTypeName = null;
    target.tvProjectPriceName = null;
    target.tvProjectPrice = null;
    target.tvProjectNumberName = null;
    target.tvProjectNumber = null;
    target.llNum = null;
    target.tvNumDecrease = null;
    target.tvProjectNumber2 = null;
    target.tvNumIncrease = null;
    target.llNum2 = null;
    target.tvStatus = null;
    target.tvDelete = null;
    target.llStatus = null;
  }
}
