/*
 * Butter Knife binding for AccessoriesAdapter2.ViewHolder. The constructor finds each of the six
 * row views by id and assigns it to the matching holder field, failing with the quoted field name
 * if one is absent or of another type. unbind clears those fields and the target reference, so a
 * second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AccessoriesAdapter2$ViewHolder_ViewBinding<T extends AccessoriesAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public AccessoriesAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so this check rejects repeated unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvContent = null;
    target.tvExpire = null;
    target.tvArea = null;
    target.tvNum = null;
    target.tvPrice = null;

    this.target = null;
  }
}
