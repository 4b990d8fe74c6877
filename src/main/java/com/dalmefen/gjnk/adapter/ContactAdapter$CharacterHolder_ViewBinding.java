package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds the text of a letter header. Construction throws if the id is missing or holds another
 * view type.
 */
public class ContactAdapter$CharacterHolder_ViewBinding<T extends ContactAdapter.CharacterHolder> implements Unbinder {
  protected T target;

  public ContactAdapter$CharacterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'tvCharacter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCharacter = null;

    this.target = null;
  }
}
