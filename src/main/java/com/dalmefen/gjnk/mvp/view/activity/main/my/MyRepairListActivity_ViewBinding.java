/*
 * Binds the views of a repair-list screen to fields of a MyRepairListActivity and routes their
 * clicks to that activity, using ButterKnife's Unbinder, Utils and DebouncingOnClickListener. The
 * constructor looks up each view in the source hierarchy, casts it to the type the activity field
 * expects, and stores it on the target. Fourteen of those views also get a click listener that
 * forwards to the target's single onClick method, and each one is kept in a private field so its
 * listener can be removed later. The constructor must run before the activity touches any bound
 * field, and unbind reverses all of it exactly once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

public class MyRepairListActivity_ViewBinding<T extends MyRepairListActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind runs; unbind sets it back to null, and that null
   * is how a second unbind call is detected.
   */
  protected T target;

  /**
   * This and the thirteen fields below hold only the views given a click listener; they exist so
   * unbind can detach each listener, and nothing else reads them.
   */
  private View view2131296588;

  private View view2131296783;

  private View view2131296788;

  private View view2131296789;

  private View view2131296749;

  private View view2131296493;

  private View view2131296494;

  private View view2131296372;

  private View view2131296597;

  private View view2131296595;

  private View view2131296596;

  private View view2131296598;

  private View view2131296594;

  private View view2131296351;

  /**
   * Every lookup is a required one, so if source is missing any view, or a view has a different
   * type than its field expects, the ButterKnife helper throws and the message names the field
   * from the quoted description. The activity then has only some of its fields set.
   */
  public MyRepairListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that get both a field and a listener are found untyped first, because the same View
    // object is cast for the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // Clicks on all fourteen listened views go to the same target.onClick(v), so the activity has
    // to tell them apart from the View it is passed. The debouncing base class drops a repeated
    // click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need only a field, with no listener, are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvUnderWorking = Utils.findRequiredViewAsType(source, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
    // Kept as a plain View with no cast, so any widget type in the layout fits this field.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_under_working, "field 'llUnderWorking' and method 'onClick'");
    target.llUnderWorking = Utils.castView(view, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorking = Utils.findRequiredViewAsType(source, R.id.tv_working, "field 'tvWorking'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_working, "field 'llWorking' and method 'onClick'");
    target.llWorking = Utils.castView(view, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorkingComplete = Utils.findRequiredViewAsType(source, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.ll_working_complete, "field 'llWorkingComplete' and method 'onClick'");
    target.llWorkingComplete = Utils.castView(view, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRepairNumS = Utils.findRequiredViewAsType(source, R.id.tv_repair_num_s, "field 'tvRepairNumS'", TextView.class);
    target.tvRepairNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_num, "field 'tvRepairNum'", TextView.class);
    target.llRepairNum = Utils.findRequiredViewAsType(source, R.id.ll_repair_num, "field 'llRepairNum'", RelativeLayout.class);
    // Looked up with the app's own pull-to-refresh list class, so the layout must use that class
    // for this view and not a plain ListView.
    target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.et_infofactory_time, "field 'etInfofactoryTime' and method 'onClick'");
    // Cast to TextView, not EditText, so this field and the next one are typed as TextView on the
    // activity even though their names start with et.
    target.etInfofactoryTime = Utils.castView(view, R.id.et_infofactory_time, "field 'etInfofactoryTime'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_infofactory_time_next, "field 'etInfofactoryTimeNext' and method 'onClick'");
    target.etInfofactoryTimeNext = Utils.castView(view, R.id.et_infofactory_time_next, "field 'etInfofactoryTimeNext'", TextView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five text inputs get no listener here; any change tracking on them has to be set up by
    // the activity itself.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", EditText.class);
    target.etTechName = Utils.findRequiredViewAsType(source, R.id.et_tech_name, "field 'etTechName'", EditText.class);
    target.etAdviser = Utils.findRequiredViewAsType(source, R.id.et_adviser, "field 'etAdviser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The containers and the divider view below are bound only as fields, which lets the activity
    // show or hide whole rows of the form.
    target.llSelectRepairList = Utils.findRequiredViewAsType(source, R.id.ll_select_repair_list, "field 'llSelectRepairList'", LinearLayout.class);
    target.llTechName = Utils.findRequiredViewAsType(source, R.id.ll_tech_name, "field 'llTechName'", LinearLayout.class);
    target.vTchName = Utils.findRequiredView(source, R.id.v_tch_name, "field 'vTchName'");
    target.llAdviser = Utils.findRequiredViewAsType(source, R.id.ll_adviser, "field 'llAdviser'", LinearLayout.class);
    // Each of the five delete icons below is its own listened view, so onClick can tell which
    // input it belongs to by the clicked view alone.
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onClick'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_carnum, "field 'ivDeleteCarnum' and method 'onClick'");
    target.ivDeleteCarnum = Utils.castView(view, R.id.iv_delete_carnum, "field 'ivDeleteCarnum'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_orderid, "field 'ivDeleteOrderid' and method 'onClick'");
    target.ivDeleteOrderid = Utils.castView(view, R.id.iv_delete_orderid, "field 'ivDeleteOrderid'", ImageView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_tech, "field 'ivDeleteTech' and method 'onClick'");
    target.ivDeleteTech = Utils.castView(view, R.id.iv_delete_tech, "field 'ivDeleteTech'", ImageView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_adviser, "field 'ivDeleteAdviser' and method 'onClick'");
    target.ivDeleteAdviser = Utils.castView(view, R.id.iv_delete_adviser, "field 'ivDeleteAdviser'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDuriation = Utils.findRequiredViewAsType(source, R.id.tv_duriation, "field 'tvDuriation'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    // Bound as an ImageView despite its btn prefix, so the layout must hold an ImageView, or a
    // subclass of it, under this id.
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding: a TextView with no listener here, so any click handling for it is set up
    // elsewhere.
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
  }

  /**
   * Clears every field the constructor set on the target and removes all fourteen click listeners,
   * so the activity must not use any bound view after this call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Reading the field into a local first lets a second call fail fast with an
    // IllegalStateException before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the view tree, so the views can be
    // collected even while the activity object is still alive.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.ivExit = null;
    target.ivSearch = null;
    target.tvUnderWorking = null;
    target.view1 = null;
    target.llUnderWorking = null;
    target.tvWorking = null;
    target.view2 = null;
    target.llWorking = null;
    target.tvWorkingComplete = null;
    target.view3 = null;
    target.llWorkingComplete = null;
    target.tvSelect = null;
    target.view4 = null;
    target.llSelect = null;
    target.tvRepairNumS = null;
    target.tvRepairNum = null;
    target.llRepairNum = null;
    target.lvRepair = null;
    target.etInfofactoryTime = null;
    target.etInfofactoryTimeNext = null;
    target.etPhone = null;
    target.etCarNum = null;
    target.etOrderNum = null;
    target.etTechName = null;
    target.etAdviser = null;
    target.btnOk = null;
    target.llSelectRepairList = null;
    target.llTechName = null;
    target.vTchName = null;
    target.llAdviser = null;
    target.ivDeletePhone = null;
    target.ivDeleteCarnum = null;
    target.ivDeleteOrderid = null;
    target.ivDeleteTech = null;
    target.ivDeleteAdviser = null;
    target.tvDuriation = null;
    target.etSearch = null;
    target.btnDelete = null;
    target.btnAdd = null;

    // Each anonymous listener holds the target, so setting the listener to null breaks the link
    // from the view back to the activity. Dropping the stored view afterwards lets this binding
    // stop holding it too.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    // Done last, so the guard above only trips after a full unbind has finished.
    this.target = null;
  }
}
