/*
 * Fills AddAccessoriesActivity's five view fields from the inflated layout. Each of the three
 * clickable views gets its own debouncing listener that calls target.onViewClicked with the tapped
 * view. Those views are held here as well, so unbind can detach the listeners after nulling the
 * target's fields. unbind may follow the constructor only once; a second call throws
 * IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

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
 * Binds AddAccessoriesActivity's views; back, the search box and the search button go to
 * onViewClicked. Each lookup throws if activity_add_accessories lacks the id or has another view
 * type there.
 */
public class AddAccessoriesActivity_ViewBinding<T extends AddAccessoriesActivity> implements Unbinder {
    /**
     * Non-null from the constructor until unbind clears it.
     */
    protected T target;

    /**
     * Kept so unbind can remove this view's listener, which captures target.
     */
    private View viewIvBack;

    private View viewEtSearch;

    private View viewTvSearch;

    public AddAccessoriesActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the id is absent; castView then throws if the view has
        // another type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // A fresh listener for each view, with the same behaviour: a tap arriving before the
        // previous one's re-enable runs on the main thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTitle and plListview take no clicks here, so only the typed lookup is needed.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row taps on this list are set by the activity itself in addOnClickListener.
        target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.plListview = null;

        // Removing the listeners ends the views' reference to the activity through the captured
        // target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;

        // Cleared last; after this, a repeated unbind fails the check above.
        this.target = null;
    }
}
