/*
 * Binds SelectCarInfoActivity's package-private view fields to the views of the inflated layout
 * and forwards clicks to its onClick. The constructor looks up each id, casts it to the field's
 * type and attaches debouncing click listeners to the back icon and the search box. unbind nulls
 * every field and detaches those two listeners, after which the binding cannot be used again.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.LetterView;

public class SelectCarInfoActivity_ViewBinding<T extends SelectCarInfoActivity> implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null by unbind, which marks the
     * binding as spent.
     */
    protected T target;

    /**
     * The two clickable views are kept here so their listeners can still be removed in unbind
     * after the activity's fields are nulled.
     */
    private View ivBackView;
    private View etSearchView;

    public SelectCarInfoActivity_ViewBinding(final T target, View view) {
        this.target = target;

        View backView;
        // findRequiredView throws with the given description when the id is missing, so a layout
        // without iv_back fails at bind time.
        backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = backView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvExit = Utils.findRequiredViewAsType(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivExit = Utils.findRequiredViewAsType(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.contactList = Utils.findRequiredViewAsType(view, R.id.contact_list, "field 'contactList'", RecyclerView.class);
        target.letterView = Utils.findRequiredViewAsType(view, R.id.letter_view, "field 'letterView'", LetterView.class);

        View searchView;
        searchView = Utils.findRequiredView(view, R.id.et_search, "field 'etSearch' and method 'onClick'");
        target.etSearch = Utils.castView(searchView, R.id.et_search, "field 'etSearch'", EditText.class);
        etSearchView = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvExit = null;
        target.ivExit = null;
        target.contactList = null;
        target.letterView = null;
        target.etSearch = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;

        this.target = null;
    }
}
