/*
 * Binds the views of CheckCarInfoActivity's layout to its fields and routes clicks from nine of
 * them to the activity's single onClick method, then undoes all of it in unbind. The constructor
 * looks up each id under source, casts the view to the field's type and assigns it to the target.
 * Each view that gets a click listener is also kept in one of this class's own view fields, so
 * unbind can detach its listener later. unbind clears the target's fields, removes every listener
 * and drops the target, so any later call to unbind throws IllegalStateException.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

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
import com.dalmefen.gjnk.widget.MyGridview;

/**
 * Holds the bound activity in target and the listener-carrying views in the nine view fields. The
 * type parameter lets a subclass of CheckCarInfoActivity use the same binding.
 */
public class CheckCarInfoActivity_ViewBinding<T extends CheckCarInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    protected T target;
    /**
     * Each of these fields keeps one view that was given a click listener, in constructor order.
     * Any new clickable binding needs its own field here and a matching setOnClickListener(null)
     * line in unbind.
     */
    private View view2131296588;
    private View view2131297085;
    private View view2131297026;
    private View view2131297019;
    private View view2131297055;
    private View view2131296777;
    private View view2131296740;
    private View view2131296785;
    private View view2131297157;

    /**
     * source is the root searched for every id. findRequiredView throws when an id is absent, and
     * the quoted description goes into that error naming the field and, for clickable views,
     * onClick. The layout must therefore contain every id used below.
     */
    public CheckCarInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // For clickable views the lookup and the cast are separate steps: the raw View is kept for
        // unbind, and castView checks that it really is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296588 = view;
        // DebouncingOnClickListener filters rapid repeated clicks. Every listener in this
        // constructor forwards to the same target.onClick, which has to tell the views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without a click handler are found and cast in one call; a view of the wrong type
        // fails with the quoted field description.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        view2131297085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.rlTitleMore = Utils.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_car_num_one, "field 'tvCarNumOne' and method 'onClick'");
        target.tvCarNumOne = Utils.castView(view, R.id.tv_car_num_one, "field 'tvCarNumOne'", TextView.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_car_num is cast to EditText even though its field name starts with tv, so the layout
        // must declare an EditText or a subclass here. The same holds for tvMileage,
        // tvCarFrameNum, tvMotorNum and tvUser.
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", EditText.class);
        target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
        // The v_ views are stored as plain View with no cast, so any view type in the layout
        // satisfies them.
        target.vCarNum = Utils.findRequiredView(source, R.id.v_car_num, "field 'vCarNum'");
        view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onClick'");
        target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
        view2131297019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        target.tvDateS = Utils.findRequiredViewAsType(source, R.id.tv_date_s, "field 'tvDateS'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llIntofactoryTime = Utils.findRequiredViewAsType(source, R.id.ll_intofactory_time, "field 'llIntofactoryTime'", LinearLayout.class);
        target.vIntofactorytime = Utils.findRequiredView(source, R.id.v_intofactorytime, "field 'vIntofactorytime'");
        target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", EditText.class);
        target.llInitoFactoryMilleage = Utils.findRequiredViewAsType(source, R.id.ll_initoFactoryMilleage, "field 'llInitoFactoryMilleage'", LinearLayout.class);
        target.vIntomillege = Utils.findRequiredView(source, R.id.v_intomillege, "field 'vIntomillege'");
        target.tvCarFrameNum = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_num, "field 'tvCarFrameNum'", EditText.class);
        target.llCarFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_car_frame_num, "field 'llCarFrameNum'", LinearLayout.class);
        target.tvMotorNum = Utils.findRequiredViewAsType(source, R.id.tv_motor_num, "field 'tvMotorNum'", EditText.class);
        target.llMotorNum = Utils.findRequiredViewAsType(source, R.id.ll_motor_num, "field 'llMotorNum'", LinearLayout.class);
        target.tvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tvRegistTime'", TextView.class);
        // Here the click target is the whole LinearLayout row rather than its TextView, so a tap
        // anywhere in the row reaches onClick. ll_type and ll_user_type below work the same way.
        view = Utils.findRequiredView(source, R.id.ll_regist_time, "field 'llRegistTime' and method 'onClick'");
        target.llRegistTime = Utils.castView(view, R.id.ll_regist_time, "field 'llRegistTime'", LinearLayout.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.vRegistTime = Utils.findRequiredView(source, R.id.v_regist_time, "field 'vRegistTime'");
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.vType = Utils.findRequiredView(source, R.id.v_type, "field 'vType'");
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_type, "field 'llUserType' and method 'onClick'");
        target.llUserType = Utils.castView(view, R.id.ll_user_type, "field 'llUserType'", LinearLayout.class);
        view2131296785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.vUserType = Utils.findRequiredView(source, R.id.v_user_type, "field 'vUserType'");
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", EditText.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
        target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The cast fails unless the layout's gridview element is a MyGridview or one of its
        // subclasses.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridview.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the null check and the clearing work on the
        // same reference.
        T target = this.target;
        // A second call lands here, because the end of this method sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every bound field on the activity is nulled, so the activity must not use these views
        // after unbind.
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
        target.tvCarNumOne = null;
        target.tvCarNum = null;
        target.llCarNum = null;
        target.vCarNum = null;
        target.tvCar = null;
        target.llCar = null;
        target.tvDateS = null;
        target.tvDate = null;
        target.tvTime = null;
        target.llIntofactoryTime = null;
        target.vIntofactorytime = null;
        target.tvMileage = null;
        target.llInitoFactoryMilleage = null;
        target.vIntomillege = null;
        target.tvCarFrameNum = null;
        target.llCarFrameNum = null;
        target.tvMotorNum = null;
        target.llMotorNum = null;
        target.tvRegistTime = null;
        target.llRegistTime = null;
        target.vRegistTime = null;
        target.tvType = null;
        target.llType = null;
        target.vType = null;
        target.tvUserType = null;
        target.llUserType = null;
        target.vUserType = null;
        target.tvUser = null;
        target.llUser = null;
        target.tvPhoto = null;
        target.gridview = null;

        // Listeners are removed from each kept view because the anonymous listeners capture
        // target; left in place, they would keep the activity reachable through its views.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131297085.setOnClickListener(null);
        view2131297085 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
        view2131296785.setOnClickListener(null);
        view2131296785 = null;
        view2131297157.setOnClickListener(null);
        view2131297157 = null;

        // Cleared last, so the null check at the top rejects any later call.
        this.target = null;
    }
}
