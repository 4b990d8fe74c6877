/*
 * Connects `AddMemberActivity` to its layout. The constructor finds each required view by id in
 * `source`, casts it to the field's type and stores it in the target's package-private field. The
 * five clickable views also get a debouncing click listener that forwards to
 * `target.onViewClicked`, and are kept in the view fields. `unbind` reverses both steps and may
 * run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.widget.MultiStateView;

public class AddMemberActivity_ViewBinding<T extends AddMemberActivity> implements Unbinder {
  /**
   * Held until `unbind` so the fields can be cleared; it is null afterwards, which is how a second
   * `unbind` is detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps one view that received a click listener, only so `unbind` can
   * remove that listener later.
   */
  private View view2131230860;

  private View view2131230864;

  private View view2131230871;

  private View view2131230880;

  private View view2131230879;

  /**
   * Lookups fail fast: a missing id makes `Utils` throw an exception whose text names the field
   * and method, so a layout mismatch surfaces at bind time rather than as a later null.
   */
  public AddMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain `View` first and cast separately, because the same reference is needed both
    // for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230860 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run `onViewClicked` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are located and cast in one call.
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvPhoneS = Utils.findRequiredViewAsType(source, R.id.tv_phone_s, "field 'tvPhoneS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "field 'btnFind' and method 'onViewClicked'");
    target.btnFind = Utils.castView(view, R.id.btn_find, "field 'btnFind'", TextView.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `vLine` is typed `View`, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvNameS = Utils.findRequiredViewAsType(source, R.id.tv_name_s, "field 'tvNameS'", TextView.class);
    target.tvSelectCar = Utils.findRequiredViewAsType(source, R.id.tv_select_car, "field 'tvSelectCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_new_car, "field 'btnAddNewCar' and method 'onViewClicked'");
    target.btnAddNewCar = Utils.castView(view, R.id.btn_add_new_car, "field 'btnAddNewCar'", TextView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.etCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'etCar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_car_find, "field 'btnCarFind' and method 'onViewClicked'");
    target.btnCarFind = Utils.castView(view, R.id.btn_car_find, "field 'btnCarFind'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since `target` is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references into the view tree.
    target.ivBack = null;
    target.tvExit = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnOk = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.ivExit = null;
    target.ivSearch = null;
    target.tvTitleMore = null;
    target.ivRed = null;
    target.rlTitleMore = null;
    target.rlBar = null;
    target.tvPhoneS = null;
    target.btnFind = null;
    target.vLine = null;
    target.tvNameS = null;
    target.tvSelectCar = null;
    target.btnAddNewCar = null;
    target.clContent = null;
    target.plListview = null;
    target.multiview = null;
    target.etCar = null;
    target.btnCarFind = null;

    // Listeners are detached before the references go, so these views no longer call back into the
    // target.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;

    this.target = null;
  }
}
