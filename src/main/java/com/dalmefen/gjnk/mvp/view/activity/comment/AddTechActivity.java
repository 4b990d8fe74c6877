/*
 * Shows a form for one technician and leaves the logic to AddTechPresenter; the activity only
 * reads and writes its widgets and forwards clicks. launch starts it for a result with the
 * mechanicId extra, and initView sets the title from that id before calling presenter.initData.
 * The IAddTechView methods are how the presenter side fills the form, reads it for saving, opens
 * the gallery and closes the screen with RESULT_OK. The widget fields are assigned by
 * AddTechActivity_ViewBinding, so they are null before binding and after unbind.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.comment.AddTechPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import java.io.File;

/**
 * 技师档案: adds a technician (mechanicId 0) or edits one, with photo, sex, phone, repair type,
 * job title, working years and remark. A save closes it with RESULT_OK.
 */
public class AddTechActivity extends BaseMvpActivity<AddTechPresenter, IAddTechView> implements IAddTechView {
    /**
     * Package-private rather than private, so AddTechActivity_ViewBinding in the same package can
     * assign these fields directly.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivPhoto;
    EditText etName;
    TextView tvSex;
    EditText etPhone;
    TextView tvRepairType;
    TextView tvJob;
    ImageView ivReduce;
    TextView tvYear;
    ImageView ivAdd;
    EditText etRemark;
    Button btnSave;

    /**
     * Uses startActivityForResult so the caller's onActivityResult can see RESULT_OK after back().
     * Pass 0 to add a new technician or a positive id to edit an existing one.
     */
    public static void launch(Activity activity, int mechanicId, int requestCode) {
        Intent intent = new Intent(activity, AddTechActivity.class);
        intent.putExtra("mechanicId", mechanicId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_tech;
    }

    @Override
    public Loader<AddTechPresenter> onCreateLoader(int id, Bundle args) {
        // The factory builds a new AddTechPresenter each time create is called; PresenterLoder
        // receives it together with this activity.
        return new PresenterLoder<AddTechPresenter>(this, new PresenterFactory<AddTechPresenter>() {
            @Override
            public AddTechPresenter create() {
                return new AddTechPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        // The title depends only on the intent extra, so it is set before the presenter loads any
        // data.
        initTitle();
        presenter.initData();
    }

    @Override
    public void initTitle() {
        // Any id above 0 means edit: 12 gives 编辑技师. An id of 0, which is also the default when the
        // extra is absent, or a negative id gives 添加技师.
        tvTitle.setText(getMechanicId() > 0 ? "编辑技师" : "添加技师");
    }

    /**
     * Left empty because AddTechActivity_ViewBinding already attaches the click listeners, which
     * all route to onViewClicked.
     */
    @Override
    protected void addOnClickListener() {
    }

    public void onViewClicked(View view) {
        // Dispatches on the view id; an id not listed falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes without setResult, so the caller receives Android's default
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.iv_photo:
                presenter.addPhoto();
                break;
            case R.id.tv_sex:
                presenter.showSexDialog();
                break;
            case R.id.tv_repair_type:
                presenter.showRepairTypeDialog();
                break;
            case R.id.tv_job:
                presenter.showJobDialog();
                break;
            case R.id.iv_reduce:
                presenter.reduce();
                break;
            case R.id.iv_add:
                presenter.add();
                break;
            case R.id.btn_save:
                presenter.save();
                break;
        }
    }

    @Override
    public int getMechanicId() {
        // Read fresh from the intent on every call; an absent extra yields 0, which the title
        // treats as add.
        return getIntent().getIntExtra("mechanicId", 0);
    }

    @Override
    public Activity getActivity() {
        // getActivity and getContext both return this activity.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setName(String name) {
        etName.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        etPhone.setText(phone);
    }

    @Override
    public void setPhoto(String url) {
        // Glide loads the URL into the photo view center-cropped, showing ic_empty_photo while it
        // loads and whenever the load fails.
        Glide.with(this).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.ic_empty_photo).error(R.mipmap.ic_empty_photo)).into(ivPhoto);
    }

    @Override
    public void setPhoto(File file) {
        // Uses the same options as the URL version, here for a local file.
        Glide.with(this).load(file).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.ic_empty_photo).error(R.mipmap.ic_empty_photo)).into(ivPhoto);
    }

    @Override
    public void setRepairType(String repairType) {
        tvRepairType.setText(repairType);
    }

    @Override
    public void setJob(String job) {
        tvJob.setText(job);
    }

    @Override
    public void setSex(String sex) {
        tvSex.setText(sex);
    }

    @Override
    public void setYear(int year) {
        // The int is shown as text, and getYear returns it as a String, so a round trip turns 5
        // into "5".
        tvYear.setText(String.valueOf(year));
    }

    @Override
    public void setRemark(String remark) {
        etRemark.setText(remark);
    }

    @Override
    public void openGalleryPick(GalleryConfig galleryConfig) {
        // Sets the config on the shared GalleryPick instance, then opens the picker from this
        // activity.
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
    }

    @Override
    public String getName() {
        // Every getter trims, so "  A  " reads as "A" and a field holding only spaces reads as
        // empty.
        return etName.getText().toString().trim();
    }

    @Override
    public String getSex() {
        // Sex, repair type and job are TextViews, so these getters return the label text currently
        // shown, not a code.
        return tvSex.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getRepairType() {
        return tvRepairType.getText().toString().trim();
    }

    @Override
    public String getJob() {
        return tvJob.getText().toString().trim();
    }

    @Override
    public String getYear() {
        return tvYear.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public void back() {
        // Setting RESULT_OK before finish is what tells the launching activity that a save
        // happened; finish alone would report RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        // Forwards to BaseMvpActivity.startActivity and passes needFinish through unchanged.
        startActivity(clazz, needFinish);
    }
}
