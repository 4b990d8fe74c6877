/*
 * Binds every view field of QualityCheckDetailAcitivty from its layout and sends clicks on the
 * back icon to the activity's onClick. That view is the only one given a listener, and it is kept
 * in a private field so unbind can detach it. The constructor looks up 41 ids in source and casts
 * each to the field's type. unbind nulls those 41 fields, clears the listener and drops target, so
 * the binding cannot be reused or unbound twice.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.widget.MyListView;

/**
 * The bound on T gives the binding access to the activity's package-private fields and its onClick
 * method.
 */
public class QualityCheckDetailAcitivty_ViewBinding<T extends QualityCheckDetailAcitivty> implements Unbinder {
    protected T target;

    /**
     * Holds the back view, the one view given a listener here, so unbind can clear it.
     */
    private View view2131296588;

    /**
     * source must contain each id below with a view of the stated class; a missing or wrongly
     * typed view throws an exception naming the field, and fields assigned before it stay set.
     */
    public QualityCheckDetailAcitivty_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method so the exception message
        // points at both when iv_back is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296588 = view;
        // target.onClick finishes the activity when the id is iv_back; debouncing ignores rapid
        // repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click method are found and cast in one findRequiredViewAsType call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // tv_exit gets no listener here, unlike the supplier list binding; the activity hides it
        // in initTitle.
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tvWorkNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        target.tvCarNumS = Utils.findRequiredViewAsType(source, R.id.tv_car_num_s, "field 'tvCarNumS'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        // The contact and phone label and value views are bound separately because initQualityInfo
        // rewrites the labels as well as the values.
        target.tvContactsS = Utils.findRequiredViewAsType(source, R.id.tv_contacts_s, "field 'tvContactsS'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
        target.tvPhoneS = Utils.findRequiredViewAsType(source, R.id.tv_phone_s, "field 'tvPhoneS'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.llContactAndPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_and_phone, "field 'llContactAndPhone'", LinearLayout.class);
        target.tvTitleTchnameS = Utils.findRequiredViewAsType(source, R.id.tv_title_tchname_s, "field 'tvTitleTchnameS'", TextView.class);
        target.tvTitileTchname = Utils.findRequiredViewAsType(source, R.id.tv_titile_tchname, "field 'tvTitileTchname'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
        target.llTitleTchname = Utils.findRequiredViewAsType(source, R.id.ll_title_tchname, "field 'llTitleTchname'", LinearLayout.class);
        target.tvInitoFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_initoFactoryTime, "field 'tvInitoFactoryTime'", TextView.class);
        target.llIntofactoryTime = Utils.findRequiredViewAsType(source, R.id.ll_intofactory_time, "field 'llIntofactoryTime'", LinearLayout.class);
        target.tvTitleReturnCarTimeS = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time_s, "field 'tvTitleReturnCarTimeS'", TextView.class);
        target.tvTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_title_return_car_time, "field 'tvTitleReturnCarTime'", TextView.class);
        target.llTitleReturnCarTime = Utils.findRequiredViewAsType(source, R.id.ll_title_return_car_time, "field 'llTitleReturnCarTime'", LinearLayout.class);
        target.tvTitleCompleteTimeS = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_time_s, "field 'tvTitleCompleteTimeS'", TextView.class);
        target.tvTitleCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_time, "field 'tvTitleCompleteTime'", TextView.class);
        target.llTitleCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_title_complete_time, "field 'llTitleCompleteTime'", LinearLayout.class);
        // lvQuality must be a MyListView; the activity later casts its Adapter to ListAdapter when
        // attaching it here.
        target.lvQuality = Utils.findRequiredViewAsType(source, R.id.lv_quality, "field 'lvQuality'", MyListView.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
        // llBottom and llCheckAll are bound even though the activity hides both in initView.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
        // The activity turns off click and focus on this EditText so it only displays the quality
        // description.
        target.etDescrite = Utils.findRequiredViewAsType(source, R.id.et_descrite, "field 'etDescrite'", EditText.class);
        target.tvProjectCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_check_title, "field 'tvProjectCheckTitle'", TextView.class);
        target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    }

    /**
     * Call once, when the activity no longer needs its views.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end, so every call after the first stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields first lets the activity's view references go even while the binding
        // object itself is still held.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvEdit = null;
        target.tvExit = null;
        target.ivExit = null;
        target.ivSearch = null;
        target.tvWorkNum = null;
        target.tvStatus = null;
        target.llStatus = null;
        target.tvCars = null;
        target.tvCar = null;
        target.tvCarNumS = null;
        target.tvCarNum = null;
        target.tvContactsS = null;
        target.tvContacts = null;
        target.tvPhoneS = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.llContactAndPhone = null;
        target.tvTitleTchnameS = null;
        target.tvTitileTchname = null;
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
        target.lvQuality = null;
        target.btnComplete = null;
        target.btnChange = null;
        target.llBottom = null;
        target.llCarNum = null;
        target.etDescrite = null;
        target.tvProjectCheckTitle = null;
        target.llCheckAll = null;

        // The anonymous listener captures target, so it is removed before the view reference is
        // dropped; otherwise the back view would keep the activity reachable.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;

        // Clearing target last is what arms the guard at the top for any later call.
        this.target = null;
    }
}
