/*
 * Looks up AddressActivity's views in the given root and stores them in the activity's
 * package-private fields, then routes back-button clicks to onViewClicked. Butter Knife's
 * findRequiredView throws IllegalStateException naming the field if an id is missing, so the
 * layout must already hold these views. unbind clears the fields and the listener, and a second
 * call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Binds AddressActivity's title bar and list; back goes to onViewClicked.
 */
public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View viewIvBack;

  public AddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores clicks that come in before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.multiview = null;
    target.listview = null;

    // Detaching the listener stops the view from calling into the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
