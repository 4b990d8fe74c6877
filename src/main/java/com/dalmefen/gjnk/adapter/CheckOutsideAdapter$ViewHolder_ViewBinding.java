/*
 * Binds the delete icon and the photo of one picture cell to CheckOutsideAdapter.ViewHolder and
 * clears both on unbind; ButterKnife.bind in the holder's constructor runs this constructor.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class CheckOutsideAdapter$ViewHolder_ViewBinding<T extends CheckOutsideAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CheckOutsideAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is missing under source or the view is not
    // an ImageView.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.photo = null;

    this.target = null;
  }
}
