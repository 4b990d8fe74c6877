/*
 * Fills the add-part form's fields from the layout: the title bar, the photo, the classify and
 * brand views with their labels and lines, and five edit fields. Five clickable views are kept in
 * fields so unbind can strip their listeners. unbind first nulls every bound field on the
 * activity, then detaches and drops the five handles, and last clears target. A second call
 * therefore throws.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.gjnk.R;

/**
 * Binds AddAccessories2Activity's @BindView fields and its @OnClick handler (back, save, photo,
 * classify, brand all go to onViewClicked). Each lookup throws if activity_add_accessories2 lacks
 * the id or has another view type there.
 */
public class AddAccessories2Activity_ViewBinding<T extends AddAccessories2Activity> implements Unbinder {
    /**
     * Set until unbind; the null check there blocks a second call.
     */
    protected T target;

    /**
     * Handles for the five views that got listeners; unbind clears each one's listener and then
     * the handle.
     */
    private View viewIvBack;

    private View viewTvExit;

    private View viewIvPhoto;

    private View viewClassify;

    private View viewBrand;


    /**
     * target is final so the listeners below can reach the activity when a tap arrives; source is
     * the root searched for each id.
     */
    public AddAccessories2Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views that also get a listener use the two-step findRequiredView and castView. The
        // message names both the field and the method, so a failure says which binding needed the
        // view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // A quick second tap on the same view does not reach onViewClicked a second time, so a
        // double tap on save or a picker acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        viewTvExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
        target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        viewIvPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify, "field 'classify' and method 'onViewClicked'");
        // classify and brand are bound as TextView; any other view type under these ids throws
        // here.
        target.classify = Utils.castView(view, R.id.classify, "field 'classify'", TextView.class);
        viewClassify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvClassifyS = Utils.findRequiredViewAsType(source, R.id.tv_classify_s, "field 'tvClassifyS'", TextView.class);
        // vLine and vLine1 are plain Views, so no type check is made on them.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.brand, "field 'brand' and method 'onViewClicked'");
        target.brand = Utils.castView(view, R.id.brand, "field 'brand'", TextView.class);
        viewBrand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBrandS = Utils.findRequiredViewAsType(source, R.id.tv_brand_s, "field 'tvBrandS'", TextView.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        // The five EditText fields get no listener; they are only found and type-checked.
        target.etAccessoriesNum = Utils.findRequiredViewAsType(source, R.id.et_accessories_num, "field 'etAccessoriesNum'", EditText.class);
        target.etAccessoriesName = Utils.findRequiredViewAsType(source, R.id.et_accessories_name, "field 'etAccessoriesName'", EditText.class);
        target.etAccessoriesType = Utils.findRequiredViewAsType(source, R.id.et_accessories_type, "field 'etAccessoriesType'", EditText.class);
        target.etAccessoriesPrice = Utils.findRequiredViewAsType(source, R.id.et_accessories_price, "field 'etAccessoriesPrice'", EditText.class);
        target.etAccessoriesPrice2 = Utils.findRequiredViewAsType(source, R.id.et_accessories_price2, "field 'etAccessoriesPrice2'", EditText.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tvExit = null;
        target.ivPhoto = null;
        target.classify = null;
        target.tvClassifyS = null;
        target.vLine = null;
        target.brand = null;
        target.tvBrandS = null;
        target.vLine1 = null;
        target.etAccessoriesNum = null;
        target.etAccessoriesName = null;
        target.etAccessoriesType = null;
        target.etAccessoriesPrice = null;
        target.etAccessoriesPrice2 = null;
        target.linearLayout = null;

        // Each listener is removed before its handle is dropped, which ends the view's reference
        // back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvExit.setOnClickListener(null);
        viewTvExit = null;
        viewIvPhoto.setOnClickListener(null);
        viewIvPhoto = null;
        viewClassify.setOnClickListener(null);
        viewClassify = null;
        viewBrand.setOnClickListener(null);
        viewBrand = null;

        // Cleared last so the check at the top throws on a repeat call.
        this.target = null;
    }
}
