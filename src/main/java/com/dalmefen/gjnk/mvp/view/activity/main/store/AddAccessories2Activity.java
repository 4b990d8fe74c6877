/*
 * Edits a single part, new or existing depending on launch, through a form of photo, category,
 * brand, code, name, pattern, market price and discount price. The activity is the view for
 * AddAccessories2Presenter, which it builds through a loader. Getters and setters move field
 * values between the form and the presenter, and clicks on save, photo and brand go to the
 * presenter. Category comes back under request code 101 and brand under 102, each as an
 * AccessoriesBean in the p_msg extra. The caller gets RESULT_OK through resultBack and
 * RESULT_CANCELED from the back icon.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.mvp.presenter.main.store.AddAccessories2Presenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import java.io.File;

public class AddAccessories2Activity extends BaseMvpActivity<AddAccessories2Presenter,IAddAccessories2View> implements IAddAccessories2View {
    /**
     * Request code for the storage and camera permission request; onRequestPermissionsResult acts
     * only on results carrying this code.
     */
    private static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO = 7;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.tv_classify_s)
    TextView tvClassifyS;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.tv_brand_s)
    TextView tvBrandS;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.et_accessories_num)
    EditText etAccessoriesNum;
    @BindView(R.id.et_accessories_name)
    EditText etAccessoriesName;
    @BindView(R.id.et_accessories_type)
    EditText etAccessoriesType;
    @BindView(R.id.et_accessories_price)
    EditText etAccessoriesPrice;
    @BindView(R.id.et_accessories_price2)
    EditText etAccessoriesPrice2;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * p_type is 1 (edit the part accessoriesId) for an existing part and 0 (new part) for
     * accessoriesId 0, as the callers pass it.
     */
    public static final void launch(Activity context,int accessoriesId,int requestCode){
        Intent intent = new Intent(context,AddAccessories2Activity.class);
        intent.putExtra("p_type",accessoriesId == 0 ? 0 : 1);
        intent.putExtra("p_id",accessoriesId);
        // The result reaches the caller's onActivityResult under requestCode: RESULT_OK after
        // resultBack, RESULT_CANCELED when the back icon is used.
        context.startActivityForResult(intent,requestCode);

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_accessories2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // initTitle runs before initData, so a title the presenter sets through setTitle during
        // initData replaces the default one.
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        etAccessoriesPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text starting with "0" is cleared unless it is "0" or begins with "0.", so a price
                // below one can be entered. Clearing runs the watcher again with "", which passes both checks.
                if(s.toString().startsWith("0") && s.length()>1 && s.charAt(1)!='.'){
                    Helper.showToast("市场价要大于0");
                    etAccessoriesPrice.setText("");
                }else if(s.toString().contains(".")){
                    // Market price keeps at most one decimal: the tail from the dot, dot included,
                    // may be two characters. "0.55" passes the zero check because its second
                    // character is the dot, but its tail ".55" has length 3, so it is cut to
                    // indexOf(".")+2 = 3 characters, "0.5".
                    if(s.subSequence(s.toString().indexOf("."),s.length()).length()>2){
                        // setText re-enters this watcher with "0.5", which passes both checks; the
                        // caret is moved to the end because setText leaves it at the start.
                        etAccessoriesPrice.setText(s.subSequence(0,s.toString().indexOf(".")+2));
                        etAccessoriesPrice.setSelection(etAccessoriesPrice.getText().length());
                        Helper.showToast("最多只能输入一位小数");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAccessoriesPrice2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same leading-zero rule as the market price, with its own message: "05" is
                // cleared, while "0" and "0.8" are kept.
                if(s.toString().startsWith("0") && s.length()>1 && s.charAt(1)!='.'){
                    Helper.showToast("优惠价要大于0");
                    etAccessoriesPrice2.setText("");
                }else if(s.toString().contains(".")){
                    // Also one decimal only, so "12.34" is cut to its first four characters,
                    // "12.3".
                    if(s.subSequence(s.toString().indexOf("."),s.length()).length()>2){
                        etAccessoriesPrice2.setText(s.subSequence(0,s.toString().indexOf(".")+2));
                        etAccessoriesPrice2.setSelection(etAccessoriesPrice2.getText().length());
                        Helper.showToast("最多只能输入一位小数");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Loader<AddAccessories2Presenter> onCreateLoader(int id, Bundle args) {

        // create builds a presenter with no arguments; the mode and id are offered to it through
        // getStatus and getLarId.
        return new PresenterLoder<AddAccessories2Presenter>(this, new PresenterFactory<AddAccessories2Presenter>() {
            @Override
            public AddAccessories2Presenter create() {
                return new AddAccessories2Presenter();
            }
        });
    }

    @Override
    public int getStatus() {
        // 0 means a new part and 1 an existing one, as launch sets it; a missing extra reads as 0.
        return getIntent().getIntExtra("p_type",0);
    }

    @Override
    public int getLarId() {
        // Id of the part to edit; it is 0 for a new part or when the extra is missing.
        return getIntent().getIntExtra("p_id",0);
    }

    @Override
    public void gotoActivity(Class<?> clz, boolean isFinish) {

    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setType(String type) {
        classify.setText(type);
    }

    @Override
    public String getType() {
        return classify.getText().toString().trim();
    }

    @Override
    public void setBrand(String brand) {
        this.brand.setText(brand);
    }

    @Override
    public String getBrand() {
        return brand.getText().toString().trim();
    }

    @Override
    public void setCode(String code) {
        etAccessoriesNum.setText(code);
    }

    @Override
    public String getCode() {
        return etAccessoriesNum.getText().toString().trim();
    }

    @Override
    public void setName(String name) {
        etAccessoriesName.setText(name);
    }

    @Override
    public String getName() {
        return etAccessoriesName.getText().toString().trim();
    }

    @Override
    public void setPattern(String pattern) {
        etAccessoriesType.setText(pattern);
    }

    @Override
    public String getPattern() {
        return etAccessoriesType.getText().toString().trim();
    }

    @Override
    public void setPrice(String price) {
        // Set values pass through the market price watcher, so a stored price with a leading zero
        // or two decimals is cleared or cut just like typed text.
        etAccessoriesPrice.setText(price);
    }

    @Override
    public String getPrice() {
        return etAccessoriesPrice.getText().toString().trim();
    }

    @Override
    public void setCouponPrice(String couponPrice) {
        etAccessoriesPrice2.setText(couponPrice);

    }

    @Override
    public String getCouponPrice() {
        return etAccessoriesPrice2.getText().toString().trim();
    }

    @Override
    public void setInfo(AccessoriesBean bean) {

    }

    @Override
    public void setPhoto(String url) {
        // Loads a remote photo; the File overload below shows a locally picked image with the same
        // options.
        Glide.with(this).load(url).apply(Helper.getOption(R.mipmap.gallery_pick_photo)).into(ivPhoto);
    }

    @Override
    public void setPhoto(File file) {
        Glide.with(this).load(file).apply(Helper.getOption(R.mipmap.gallery_pick_photo)).into(ivPhoto);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initTitle() {
        // Default title for a new part; setTitle can replace it.
        tvTitle.setText("新增配件");
        tvExit.setText("保存");

    }

    @Override
    public void checkPermitionPhoto() {
        // Permission Check
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permission Denied
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Only WRITE_EXTERNAL_STORAGE is checked. If the system says a rationale should be
            // shown, the user is only told to grant storage in the settings and no request is
            // made, so the photo flow stops here.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Helper.showToast("请在 设置-应用管理 中开启此应用的储存授权。");
            } else {
                // Asks for write, read and camera together under
                // MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO; the answer arrives in
                // onRequestPermissionsResult.
                ActivityCompat
                        .requestPermissions(
                                this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                                MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO);
            }
        } else {
            // Permission Granted
            presenter.addPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the write permission as the first entry of the request, decides;
        // the read and camera results are not checked, and a refusal ends without a message.
        if (requestCode == MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_PHOTO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.addPhoto();
        }
    }

    @Override
    public void openGalleryPick(GalleryConfig config) {

        // GalleryPick is reached through a shared instance, so the config set here replaces any
        // earlier one before the picker opens from this activity.
        GalleryPick.getInstance().setGalleryConfig(config).open(this);
    }

    @Override
    public void resultBack() {
        // The result has to be set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the AccessoriesClassfyActivity.launch call in onViewClicked; no launch in
        // this class uses 102, and the brand click goes to presenter.selectBrand. In both branches
        // the bean under p_msg is passed on as read, even if it is null.
        if(resultCode == RESULT_OK && requestCode == 101){
            AccessoriesBean bean = (AccessoriesBean) data.getSerializableExtra("p_msg");
            presenter.setClassify(bean);
        }else if(resultCode == RESULT_OK && requestCode == 102){
            AccessoriesBean bean = (AccessoriesBean) data.getSerializableExtra("p_msg");
            presenter.setBrand(bean);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @OnClick({R.id.iv_back,R.id.tv_exit,R.id.iv_photo,R.id.classify,R.id.brand})
    public void onViewClicked(View v){

        switch (v.getId()){
            case R.id.iv_back:
                // The cancel result is set before finish so that the caller's onActivityResult
                // receives it.
                setResult(RESULT_CANCELED);

                finish();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
            case R.id.iv_photo:
                presenter.addPhoto();
                break;
            // Category is picked here directly, while the brand pick is left to the presenter.
            case R.id.classify:
                AccessoriesClassfyActivity.launch(this,101);
                break;
            case R.id.brand:
                presenter.selectBrand();
                break;
        }
    }


}
