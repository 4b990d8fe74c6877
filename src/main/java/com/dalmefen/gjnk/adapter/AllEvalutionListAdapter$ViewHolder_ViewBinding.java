/*
 * Binds the views of one evaluation row to the fields of AllEvalutionListAdapter.ViewHolder, and
 * can clear them again. ButterKnife.bind in the holder's constructor finds this class by name and
 * runs its constructor, which fills every field from the inflated row. unbind then nulls the same
 * fields and drops the target, so a second unbind throws.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AllEvalutionListAdapter$ViewHolder_ViewBinding<T extends AllEvalutionListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  public AllEvalutionListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the row under source by id and throws an exception naming the field if
    // the view is missing or is not of the given class, so the layout must hold all eleven ids.
    target.tvTechName = Utils.findRequiredViewAsType(source, R.id.tv_tech_name, "field 'tvTechName'", TextView.class);
    target.tvTechNameS = Utils.findRequiredViewAsType(source, R.id.tv_tech_name_s, "field 'tvTechNameS'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
    target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
    target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
    target.ivStart4 = Utils.findRequiredViewAsType(source, R.id.iv_start_4, "field 'ivStart4'", ImageView.class);
    target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTechName = null;
    target.tvTechNameS = null;
    target.tvTime = null;
    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart4 = null;
    target.ivStart5 = null;
    target.llStart = null;
    target.tvOrderNum = null;
    target.tvContent = null;

    this.target = null;
  }
}
