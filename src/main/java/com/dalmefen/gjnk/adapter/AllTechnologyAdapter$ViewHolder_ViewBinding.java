/*
 * Binds the seven views of one technician row to AllTechnologyAdapter.ViewHolder and clears them
 * on unbind; ButterKnife.bind in the holder's constructor runs this constructor.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class AllTechnologyAdapter$ViewHolder_ViewBinding<T extends AllTechnologyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AllTechnologyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and throws, naming the field, if the view is
    // absent or of another class; btnMore is bound as an ImageView, so btn_more in the layout must
    // be one.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTechnology = Utils.findRequiredViewAsType(source, R.id.ll_technology, "field 'llTechnology'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.btnMore = null;
    target.ivPhone = null;
    target.tvPhone = null;
    target.tvNum = null;
    target.llTechnology = null;

    this.target = null;
  }
}
