/*
 * Binds views from a root view into a CustomerRelationListActivity. The constructor looks up each
 * required child by id, casts it to the field's declared type and stores it straight into the
 * target's field. Six of those views also get a debouncing click listener that forwards to
 * target.onViewClicked. The binding keeps its own references to those six views so unbind can
 * detach their listeners. unbind must run at most once: it nulls every target field, clears the
 * six listeners, then drops target, so a second call throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.support.constraint.ConstraintLayout;
import android.view.View;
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
import com.dalmefen.gjnk.widget.MultiStateView;

public class CustomerRelationListActivity_ViewBinding<T extends CustomerRelationListActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind. The null check in unbind relies on
     * this field to detect a second call.
     */
    protected T target;
    /**
     * These six fields hold the clickable views apart from the target's own fields. unbind nulls
     * the target's fields first and still needs these references to remove the listeners
     * afterward.
     */
    private View ivBackView;
    private View llUnderWorkingView;
    private View llWorkingView;
    private View btnDeleteView;
    private View btnAddView;
    private View btnSearchView;

    /**
     * target is final so the anonymous listeners can capture it. Fields are assigned directly, so
     * the activity must declare them visible to this package. A missing id or a wrong widget type
     * makes Utils throw here, and the message names the field from the description string.
     */
    public CustomerRelationListActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // Lookup and cast are split for clickable views because the uncast View is also kept in
        // ivBackView and given the listener.
        View view2 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view2, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view2;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable runnable
        // posted to the main thread has run. A quick double tap therefore reaches onViewClicked
        // only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                // All six listeners call the same onViewClicked, so that method must tell the
                // views apart by the passed view, for example by its id.
                target.onViewClicked(view3);
            }
        });
        // Views without listeners use findRequiredViewAsType, which looks up and casts in a single
        // call.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivExit = Utils.findRequiredViewAsType(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.ivRed = Utils.findRequiredViewAsType(view, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.rlTitleMore = Utils.findRequiredViewAsType(view, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
        target.tvUnderWorking = Utils.findRequiredViewAsType(view, R.id.tv_under_working, "field 'tvUnderWorking'", TextView.class);
        // view1 to view4 are bound as plain View with no cast, so any widget type in the layout is
        // accepted.
        target.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
        // llUnderWorking and llWorking get listeners, but llWorkingComplete and llSelect further
        // down are bound without one.
        View view3 = Utils.findRequiredView(view, R.id.ll_under_working, "field 'llUnderWorking' and method 'onViewClicked'");
        target.llUnderWorking = Utils.castView(view3, R.id.ll_under_working, "field 'llUnderWorking'", LinearLayout.class);
        this.llUnderWorkingView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onViewClicked(view4);
            }
        });
        target.tvWorking = Utils.findRequiredViewAsType(view, R.id.tv_working, "field 'tvWorking'", TextView.class);
        target.view2 = Utils.findRequiredView(view, R.id.view2, "field 'view2'");
        View view4 = Utils.findRequiredView(view, R.id.ll_working, "field 'llWorking' and method 'onViewClicked'");
        target.llWorking = Utils.castView(view4, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
        this.llWorkingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.onViewClicked(view5);
            }
        });
        target.tvWorkingComplete = Utils.findRequiredViewAsType(view, R.id.tv_working_complete, "field 'tvWorkingComplete'", TextView.class);
        target.view3 = Utils.findRequiredView(view, R.id.view3, "field 'view3'");
        target.llWorkingComplete = Utils.findRequiredViewAsType(view, R.id.ll_working_complete, "field 'llWorkingComplete'", LinearLayout.class);
        target.tvSelect = Utils.findRequiredViewAsType(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.view4 = Utils.findRequiredView(view, R.id.view4, "field 'view4'");
        target.llSelect = Utils.findRequiredViewAsType(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        View view5 = Utils.findRequiredView(view, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view5, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
        this.btnDeleteView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                target.onViewClicked(view6);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view6, R.id.btn_add, "field 'btnAdd'", TextView.class);
        this.btnAddView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                target.onViewClicked(view7);
            }
        });
        target.tvLeave = Utils.findRequiredViewAsType(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        target.etTime = Utils.findRequiredViewAsType(view, R.id.et_time, "field 'etTime'", EditText.class);
        target.tvTo = Utils.findRequiredViewAsType(view, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.etTimeTwo = Utils.findRequiredViewAsType(view, R.id.et_time_two, "field 'etTimeTwo'", EditText.class);
        View view7 = Utils.findRequiredView(view, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view7, R.id.btn_search, "field 'btnSearch'", TextView.class);
        this.btnSearchView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view8) {
                target.onViewClicked(view8);
            }
        });
        // These are project widget classes. The layout must declare exactly these types or the
        // cast fails when binding.
        target.plListview = Utils.findRequiredViewAsType(view, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
        target.multiview = Utils.findRequiredViewAsType(view, R.id.multiview, "field 'multiview'", MultiStateView.class);
        target.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.llSelectTime = Utils.findRequiredViewAsType(view, R.id.ll_select_time, "field 'llSelectTime'", ConstraintLayout.class);
    }

    /**
     * Order matters here: target fields first, then listeners through the saved views, then target
     * itself. Clearing target last keeps the double-call check meaningful.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Throws instead of returning silently, so a second unbind fails loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields leaves the activity holding no references into the bound view
        // hierarchy.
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
        target.llTop = null;
        target.etSearch = null;
        target.btnDelete = null;
        target.btnAdd = null;
        target.tvLeave = null;
        target.etTime = null;
        target.tvTo = null;
        target.etTimeTwo = null;
        target.btnSearch = null;
        target.plListview = null;
        target.multiview = null;
        target.llSearch = null;
        target.llSelectTime = null;
        // Each listener captures target. Removing it before dropping the reference stops the view
        // from calling into the activity after unbind.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.llUnderWorkingView.setOnClickListener(null);
        this.llUnderWorkingView = null;
        this.llWorkingView.setOnClickListener(null);
        this.llWorkingView = null;
        this.btnDeleteView.setOnClickListener(null);
        this.btnDeleteView = null;
        this.btnAddView.setOnClickListener(null);
        this.btnAddView = null;
        this.btnSearchView.setOnClickListener(null);
        this.btnSearchView = null;
        // Marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
