/*
 * Binds the nine view fields of a MemorandomAdapter row holder to views found by id under a row
 * view, and clears them again. The constructor assigns each field, using Butter Knife's required
 * lookups so a missing id fails when the row is bound, with gridview typed as the app's
 * MyGridview. unbind nulls all the fields and then the target, so calling it a second time throws.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyGridview;

public class MemorandomAdapter$ViewHolder_ViewBinding<T extends MemorandomAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every field is resolved from source by id; the quoted field name appears in the error when a
   * view is absent or of the wrong type.
   */
  public MemorandomAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.btnHandle = Utils.findRequiredViewAsType(source, R.id.btn_handle, "field 'btnHandle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridview.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so a repeated unbind is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvDescription = null;
    target.btnHandle = null;
    target.tvContent = null;
    target.gridview = null;
    target.vLine = null;
    target.llReply = null;
    target.tvTime = null;

    this.target = null;
  }
}
