/*
 * Connects WaitQualityCheckDetailAcitivty's view fields to the views in its layout and routes
 * clicks on four of them to the activity's onClick. The constructor looks up each id in source,
 * casts the view to the field's type and sets a debouncing click listener on the back icon, the
 * select-all row and the two bottom buttons. unbind clears every field, detaches those four
 * listeners and then drops the target. A second unbind call throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyListView;

/**
 * T is bounded by the activity so the constructor can assign its package-private fields and call
 * its onClick.
 */
public class WaitQualityCheckDetailAcitivty_ViewBinding<T extends WaitQualityCheckDetailAcitivty>
		implements Unbinder {
	/**
	 * Held until unbind; it is null afterwards, which unbind uses to detect a second call.
	 */
	protected T target;

	/**
	 * The four fields ending in View keep only the views that got click listeners, so unbind can
	 * detach exactly those.
	 */
	private View ivBackView;

	private View llCheckAllView;

	private View btnCompleteView;

	private View btnChangeView;

	/**
	 * source is the root in which every id is looked up; when an activity is bound with
	 * ButterKnife.bind(this), it is the window's decor view.
	 */
	public WaitQualityCheckDetailAcitivty_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException naming the field and method from this
		// description when the id is absent; castView throws if the found view is not an
		// ImageView.
		view = Utils.findRequiredView(source, R.id.iv_back,
				"field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
				ImageView.class);
		ivBackView = view;
		// target is final so this anonymous listener can capture it; the debouncing base class
		// ignores clicks that arrive before the main thread re-enables it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views without listeners use findRequiredViewAsType, which does the lookup and the cast
		// in one step.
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
		target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more,
				"field 'tvTitleMore'", TextView.class);
		target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red,
				"field 'ivRed'", ImageView.class);
		target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more,
				"field 'rlTitleMore'", RelativeLayout.class);
		target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num,
				"field 'tvWorkNum'", TextView.class);
		target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s,
				"field 'tvCarNumS'", TextView.class);
		target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num,
				"field 'tvCarNum'", TextView.class);
		target.tvRepairTypeS = Utils.findRequiredViewAsType(source, R.id.tv_repair_type_s,
				"field 'tvRepairTypeS'", TextView.class);
		target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type,
				"field 'tvRepairType'", TextView.class);
		target.llRepairType = Utils.findRequiredViewAsType(source, R.id.ll_repair_type,
				"field 'llRepairType'", LinearLayout.class);
		target.llCarNumAndRepairType = Utils.findRequiredViewAsType(source, R.id.ll_car_num_and_repair_type,
				"field 'llCarNumAndRepairType'", LinearLayout.class);
		target.tvRepairCarS = Utils.findRequiredViewAsType(source, R.id.tv_repair_car_s,
				"field 'tvRepairCarS'", TextView.class);
		target.tvRepairCar = Utils.findRequiredViewAsType(source, R.id.tv_repair_car,
				"field 'tvRepairCar'", TextView.class);
		target.tvTchName = Utils.findRequiredViewAsType(source, R.id.tv_tch_name,
				"field 'tvTchName'", TextView.class);
		target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server,
				"field 'tvServer'", TextView.class);
		target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server,
				"field 'llServer'", LinearLayout.class);
		target.llTitleTchname = Utils.findRequiredViewAsType(source, R.id.ll_title_tchname,
				"field 'llTitleTchname'", LinearLayout.class);
		target.tvInitoFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryTime,
				"field 'tvInitoFactoryTime'", TextView.class);
		target.llIntofactoryTime = Utils.findRequiredViewAsType(source, R.id.ll_intofactory_time,
				"field 'llIntofactoryTime'", LinearLayout.class);
		target.tvTitleReturnCarTimeS = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time_s,
				"field 'tvTitleReturnCarTimeS'", TextView.class);
		target.tvTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time,
				"field 'tvTitleReturnCarTime'", TextView.class);
		target.llTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.ll_title_return_car_time,
				"field 'llTitleReturnCarTime'", LinearLayout.class);
		target.tvTitleCompleteTimeS = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_time_s,
				"field 'tvTitleCompleteTimeS'", TextView.class);
		target.tvTitleCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_time,
				"field 'tvTitleCompleteTime'", TextView.class);
		target.llTitleCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_title_complete_time,
				"field 'llTitleCompleteTime'", LinearLayout.class);
		target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark,
				"field 'tvRemark'", TextView.class);
		target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark,
				"field 'llRemark'", LinearLayout.class);
		target.tvProjectCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_check_title,
				"field 'tvProjectCheckTitle'", TextView.class);
		// The checkbox gets no listener here; the activity attaches its own checked-change
		// listener.
		target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox,
				"field 'checkbox'", CheckBox.class);
		target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all,
				"field 'ivCheckAll'", ImageView.class);
		// btnCheckAll is looked up as a TextView, so the element with this id must be a TextView
		// or a subclass of it.
		target.btnCheckAll = Utils.findRequiredViewAsType(source, R.id.btn_check_all,
				"field 'btnCheckAll'", TextView.class);
		// The select-all row also gets a listener that calls target.onClick; if the activity later
		// calls setOnClickListener on the same view, its listener replaces this one.
		view = Utils.findRequiredView(source, R.id.ll_check_all,
				"field 'llCheckAll' and method 'onClick'");
		target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
		llCheckAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The cast fails unless the layout puts a MyListView, or a subclass of it, at this id.
		target.lvQuality = Utils.findRequiredViewAsType(source, R.id.lv_quality,
				"field 'lvQuality'", MyListView.class);
		target.etDescrite = Utils.findRequiredViewAsType(source, R.id.et_descrite,
				"field 'etDescrite'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_complete,
				"field 'btnComplete' and method 'onClick'");
		target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
		btnCompleteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_change,
				"field 'btnChange' and method 'onClick'");
		target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
		btnChangeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Last lookup; like the others, a missing id aborts the constructor and leaves the fields
		// assigned before it in place.
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
	}

	/**
	 * Must run at most once, after the constructor has finished; afterwards the views cannot be
	 * reached through the target's fields, because each one is null.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Clearing the fields drops the activity's references into the view tree.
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
		target.tvWorkNum = null;
		target.tvCarNumS = null;
		target.tvCarNum = null;
		target.tvRepairTypeS = null;
		target.tvRepairType = null;
		target.llRepairType = null;
		target.llCarNumAndRepairType = null;
		target.tvRepairCarS = null;
		target.tvRepairCar = null;
		target.tvTchName = null;
		target.tvServer = null;
		target.llServer = null;
		target.llTitleTchname = null;
		target.tvInitoFactoryTime = null;
		target.llIntofactoryTime = null;
		target.tvTitleReturnCarTimeS = null;
		target.tvTitleReturnCarTime = null;
		target.llTitleReturnCarTime = null;
		target.tvTitleCompleteTimeS = null;
		target.tvTitleCompleteTime = null;
		target.llTitleCompleteTime = null;
		target.tvRemark = null;
		target.llRemark = null;
		target.tvProjectCheckTitle = null;
		target.checkbox = null;
		target.ivCheckAll = null;
		target.btnCheckAll = null;
		target.llCheckAll = null;
		target.lvQuality = null;
		target.etDescrite = null;
		target.btnComplete = null;
		target.btnChange = null;
		target.llBottom = null;

		// Listeners are removed from the kept views so those views no longer reach the target
		// through the anonymous listeners; then the references themselves are dropped.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		llCheckAllView.setOnClickListener(null);
		llCheckAllView = null;
		btnCompleteView.setOnClickListener(null);
		btnCompleteView = null;
		btnChangeView.setOnClickListener(null);
		btnChangeView = null;

		// Nulling target last makes any further unbind call throw at the check above.
		this.target = null;
	}
}
