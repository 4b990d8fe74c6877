/*
 * Connects the member wallet screen to its layout. Each view is found in the root passed in,
 * checked against its field's type and stored on MemberWalletActivity. Four of the views get
 * debounced listeners that call onViewClicked with the clicked view. unbind() must follow the
 * constructor exactly once: it nulls all thirty-five fields, removes the four listeners through
 * the views saved here and drops the target.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * Binds the views of activity_member_wallet into MemberWalletActivity's fields and routes clicks on
 * the back button, the two tabs and the rename button to target.onViewClicked. The clickable views
 * are kept so that unbind() can detach their listeners.
 */
public class MemberWalletActivity_ViewBinding<T extends MemberWalletActivity> implements Unbinder {
  /**
   * Non-null between the constructor and unbind(), which checks it to refuse a second call.
   */
  protected T target;

  /**
   * These four fields hold the views that got listeners, so unbind() can detach them after the
   * activity's own fields are cleared.
   */
  private View ivBackView;

  private View llUnderWorkingView;

  private View llWorkingView;

  private View btnModifyView;

  public MemberWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException at bind time when iv_back is absent, and the
    // message names the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A second tap that arrives before the listener's posted re-enable runs is dropped, so
    // onViewClicked sees one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    // btn_modify is cast to ImageView, so the layout must declare an ImageView or a subclass of it
    // under this id; a Button would make castView throw.
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", ImageView.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.tvYeS = Utils.findRequiredViewAsType(source, R.id.tv_ye_s, "field 'tvYeS'", TextView.class);
    target.tvJfS = Utils.findRequiredViewAsType(source, R.id.tv_jf_s, "field 'tvJfS'", TextView.class);
    target.tvIntoCount = Utils.findRequiredViewAsType(source, R.id.tv_into_count, "field 'tvIntoCount'", TextView.class);
    // Only the first two state tabs get listeners; llWorkingComplete below is bound as a plain
    // field, so taps on the third tab reach no handler.
    view = Utils.findRequiredView(source, R.id.ll_under_working, "field 'llUnderWorking' and method 'onViewClicked'");
    target.llUnderWorking = Utils.castView(view, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    llUnderWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // view1 to view4 are kept as plain View, with no type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onViewClicked'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    llWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llWorkingComplete = Utils.findRequiredViewAsType(source, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvResentTime = Utils.findRequiredViewAsType(source, R.id.tv_resent_time, "field 'tvResentTime'", TextView.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Thrown when unbind() runs twice, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field releases the activity's hold on the view tree; activity code that reads
    // these fields later gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.ivSearch = null;
    target.tvTitleMore = null;
    target.ivRed = null;
    target.rlTitleMore = null;
    target.tvName = null;
    target.btnModify = null;
    target.llTop = null;
    target.ivPhoto = null;
    target.tvVip = null;
    target.tvYe = null;
    target.tvJf = null;
    target.tvYeS = null;
    target.tvJfS = null;
    target.tvIntoCount = null;
    target.llUnderWorking = null;
    target.tvUnderWorking = null;
    target.view1 = null;
    target.llWorking = null;
    target.tvWorking = null;
    target.view2 = null;
    target.llWorkingComplete = null;
    target.tvWorkingComplete = null;
    target.view3 = null;
    target.llSelect = null;
    target.tvSelect = null;
    target.view4 = null;
    target.tvResentTime = null;
    target.plListview = null;
    target.multiview = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above; the saved views are then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llUnderWorkingView.setOnClickListener(null);
    llUnderWorkingView = null;
    llWorkingView.setOnClickListener(null);
    llWorkingView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;

    // Set to null last, so a later unbind() hits the check at the top.
    this.target = null;
  }
}
