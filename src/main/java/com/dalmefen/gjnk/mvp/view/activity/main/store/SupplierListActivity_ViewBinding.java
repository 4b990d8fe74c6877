/*
 * Binds the views of SupplierListActivity's layout onto the activity's fields, and sends clicks on
 * the back icon, the exit text and the delete button to its onViewClicked. The constructor looks
 * up each id inside source and casts it to the field's type. The three clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind nulls every target
 * field, clears those listeners and finally drops target, so a second call hits the guard and
 * throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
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

/**
 * T is bounded by SupplierListActivity, so the binding can write to the activity's view fields and
 * call onViewClicked directly; target stays set from construction until unbind.
 */
public class SupplierListActivity_ViewBinding<T extends SupplierListActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back view so unbind can remove its listener; the next two fields do the same for
     * the exit text and the delete button.
     */
    private View view2131296588;

    private View view2131297085;

    private View view2131296351;

    /**
     * source must contain every id listed below with a view of the stated class; otherwise
     * findRequiredView or castView throws an exception naming the field, and fields assigned
     * before that point stay set.
     */
    public SupplierListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296588 = view;
        // All three clickable views share target.onViewClicked, so that method has to tell them
        // apart by v.getId(); DebouncingOnClickListener ignores repeat clicks that arrive in quick
        // succession before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click method are found and cast in one findRequiredViewAsType call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        view2131297085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
        target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end of this method, so any second call fails here instead
        // of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.rlBar = null;
        target.etSearch = null;
        target.btnDelete = null;
        target.plListview = null;
        target.multiview = null;
        target.btnAdd = null;

        // The anonymous listeners capture target, so they are detached before the view references
        // are dropped; otherwise the views would keep the activity reachable.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131297085.setOnClickListener(null);
        view2131297085 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;

        this.target = null;
    }
}
