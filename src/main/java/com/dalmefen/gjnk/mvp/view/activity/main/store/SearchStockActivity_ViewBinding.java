/*
 * Assigns SearchStockActivity's seven views from the inflated layout. The back, clear and search
 * views share one click listener that forwards to onViewClicked. unbind nulls the fields, detaches
 * the three listeners and may run only once.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

/**
 * Binds SearchStockActivity's views; back, clear and search go to onViewClicked. Each lookup
 * throws if activity_search_stock lacks the id or has another view type there.
 */
public class SearchStockActivity_ViewBinding<T extends SearchStockActivity> implements Unbinder {
    /**
     * Null after unbind; a second unbind throws.
     */
    protected T target;

    /**
     * These three are kept so unbind can detach their listeners.
     */
    private View viewIvBack;

    private View viewBtnDelete;

    private View viewTvSearch;

    public SearchStockActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One debounced listener serves all three clickable views; onViewClicked tells them apart
        // by view id. A click that comes before the previous one is handled is dropped.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        // Found as a plain View so one object fills the field and takes the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(click);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The clear button is typed as an ImageView, matching the field's declared type.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
        viewBtnDelete = view;
        view.setOnClickListener(click);
        // The search text is a TextView that acts as a button.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(click);
        target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.btnDelete = null;
        target.tvSearch = null;
        target.plListview = null;
        target.tvEmpty = null;

        // Detaching the shared listener from each view drops their references to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;

        this.target = null;
    }
}
