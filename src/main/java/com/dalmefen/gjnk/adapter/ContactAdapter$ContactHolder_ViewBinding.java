package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the logo and name of a brand row. Construction throws if either id is missing or holds
 * another view type.
 */
public class ContactAdapter$ContactHolder_ViewBinding<T extends ContactAdapter.ContactHolder> implements Unbinder {
  protected T target;

  public ContactAdapter$ContactHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.contactName = null;

    this.target = null;
  }
}
