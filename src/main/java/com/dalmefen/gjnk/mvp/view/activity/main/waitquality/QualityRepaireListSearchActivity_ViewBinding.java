/*
 * Connects QualityRepaireListSearchActivity's view fields to the views in a layout and sends
 * clicks on the back icon and the search button to the activity's onClick. The constructor looks
 * up each view by id and casts it to the field's type. unbind later clears those fields, detaches
 * the two listeners and drops the target, so it may run only once per binding.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;

public class QualityRepaireListSearchActivity_ViewBinding<T extends QualityRepaireListSearchActivity>
		implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can remove the click listener from the back view; btnSearchView is kept
	 * for the same reason.
	 */
	private View ivBackView;

	private View btnSearchView;

	public QualityRepaireListSearchActivity_ViewBinding(final T target,
			View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from source, putting the description string
		// in its message; castView then throws if the view is not an ImageView.
		view = Utils.findRequiredView(source, R.id.iv_back,
				"field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
				ImageView.class);
		ivBackView = view;
		// The debouncing listener ignores clicks that arrive before the main thread re-enables it,
		// so a rapid double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
				"field 'tvTitle'", TextView.class);
		target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu,
				"field 'ivMenu'", ImageView.class);
		target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit,
				"field 'tvEdit'", TextView.class);
		target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit,
				"field 'tvExit'", TextView.class);
		target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit,
				"field 'ivExit'", ImageView.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search,
				"field 'ivSearch'", ImageView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search,
				"field 'etSearch'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_search,
				"field 'btnSearch' and method 'onClick'");
		target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
		btnSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", PullToRefreshListView.class);
		}

		@Override public void unbind() {
		T target = this.target;
		// A second call finds target already null and throws, which stops the bindings being
		// cleared twice.
		if (target == null)
		throw new IllegalStateException("Bindings already cleared.");

		target.ivBack = null;
		target.tvTitle = null;
		target.ivMenu = null;
		target.tvEdit = null;
		target.tvExit = null;
		target.ivExit = null;
		target.ivSearch = null;
		target.etSearch = null;
		target.btnSearch = null;
		target.lvSearch = null;

		ivBackView.setOnClickListener(null);
		ivBackView = null;
		btnSearchView.setOnClickListener(null);
		btnSearchView = null;

		this.target = null;
		}
		}
