/*
 * Binds the views of a TechologyEvalutionListActivity layout to that activity's fields and routes
 * clicks on six of them to the activity's single onClick method, then undoes all of it in unbind.
 * The constructor looks up each view in source by id through ButterKnife's Utils, which fails at
 * once if a required view is missing or has the wrong type. The clickable views are also kept in
 * private fields so that unbind can detach their listeners. Call unbind once, after the
 * constructor; a second call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.evalution;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

public class TechologyEvalutionListActivity_ViewBinding<T extends TechologyEvalutionListActivity>
    implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the back button view only so unbind can remove its click listener; the five view fields
   * below do the same for the other clickable views.
   */
  private View view2131296588;

  private View view2131297085;

  private View view2131296587;

  private View view2131296586;

  private View view2131296602;

  private View view2131296601;

  public TechologyEvalutionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first because the same view is stored in a field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296588 = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick, which keeps
    // a double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same target.onClick, so the activity has to tell the
        // clicks apart by the id of v.
        target.onClick(v);
      }
    });
    // Views that take no clicks are found and cast in a single call and are not kept by the
    // binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_average_up, "field 'ivAverageUp' and method 'onClick'");
    target.ivAverageUp = Utils.castView(view, R.id.iv_average_up, "field 'ivAverageUp'", ImageView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_average_down, "field 'ivAverageDown' and method 'onClick'");
    target.ivAverageDown = Utils.castView(view, R.id.iv_average_down, "field 'ivAverageDown'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEvalution = Utils.findRequiredViewAsType(source, R.id.tv_evalution, "field 'tvEvalution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_evalution_up, "field 'ivEvalutionUp' and method 'onClick'");
    target.ivEvalutionUp = Utils.castView(view, R.id.iv_evalution_up, "field 'ivEvalutionUp'", ImageView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evalution_down, "field 'ivEvalutionDown' and method 'onClick'");
    target.ivEvalutionDown = Utils.castView(view, R.id.iv_evalution_down, "field 'ivEvalutionDown'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view is the last required lookup; if any earlier lookup fails, the activity's
    // fields stay only partly set.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener fields after they
    // have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the activity from holding on to views after its layout is
    // gone.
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
    target.tvAverage = null;
    target.ivAverageUp = null;
    target.ivAverageDown = null;
    target.tvEvalution = null;
    target.ivEvalutionUp = null;
    target.ivEvalutionDown = null;
    target.listview = null;

    // Each anonymous listener captures target, so detaching it breaks the view-to-activity
    // reference before the stored view is dropped.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;

    // Set last, after every field and listener has been cleared.
    this.target = null;
  }
}
