/*
 * Shows a quick order form for the member passed in by launch and lets the presenter drive it. The
 * activity forwards every tap to SimpleOrderPresenter and offers getters and setters through which
 * the presenter reads the form and writes back the car, name, repair type, service, price, count,
 * technician and total. The presenter is supplied by the loader built in onCreateLoader, not
 * created here. initView asks the presenter to fill the form, and the price watcher and the
 * technician result then feed later changes back to it.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.mvp.presenter.main.member.SimpleOrderPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * 简易开单: a quick service order for a member's car. The repair type and the service item are
 * picked from bottom lists, the price and the quantity set, the main technician picked in
 * AllTechnologyActivity (request 1000, answer "technologyBean"); saving opens the settlement of
 * the new order and closes this screen.
 */
public class SimpleOrderActivity extends BaseMvpActivity<SimpleOrderPresenter, ISimpleOrderView>
        implements ISimpleOrderView, View.OnClickListener {
    /**
     * Request code checked in onActivityResult; only a result carrying this code is read as a
     * technician choice.
     */
    private static final int REQUEST_TECH = 1000;

    // set by SimpleOrderActivity_ViewBinding
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ImageView ivPhoto;
    TextView tvCarNum;
    TextView tvCarBrand;
    TextView tvCarModel;
    EditText etName;
    LinearLayout llRepairType;
    TextView tvRepairType;
    LinearLayout llService;
    TextView tvService;
    EditText etPrice;
    TextView tvReduce;
    TextView tvNum;
    TextView tvAdd;
    LinearLayout llTech;
    TextView tvTech;
    TextView tvMoney;
    Button btnSave;

    /**
     * The member bean is stored under "info" and read back by getInfo. launch starts the screen
     * without asking for a result.
     */
    public static void launch(Context context, MemberBean bean) {
        Intent intent = new Intent(context, SimpleOrderActivity.class);
        intent.putExtra("info", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through SimpleOrderActivity_ViewBinding; addOnClickListener and
        // every setter below depend on them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_simple_order;
    }

    @Override
    protected void initView() {
        // The title is set before the presenter starts filling the form.
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // The binding for this screen installs no listeners, so every tap is wired here to
        // onClick.
        ivBack.setOnClickListener(this);
        llRepairType.setOnClickListener(this);
        llService.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        llTech.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // a typed price updates the total at once; a price that is not a number yet leaves it
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Also runs when setServiceHour writes the price, because setText fires the
                    // watcher, so picking a service recomputes the total as well.
                    presenter.caculMoney();
                } catch (NumberFormatException e) {
                    // e.g. a lone "." while typing
                }
            }
        });
    }

    @Override
    public Loader<SimpleOrderPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<SimpleOrderPresenter>() {
            @Override
            public SimpleOrderPresenter create() {
                return new SimpleOrderPresenter();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case hands the action to the presenter. Ids not listed here, such as tv_exit, are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_repair_type:
                presenter.showDialogRepairType();
                break;
            case R.id.ll_service:
                presenter.showDialogServiceType();
                break;
            case R.id.tv_reduce:
                presenter.reduce();
                break;
            case R.id.tv_add:
                presenter.add();
                break;
            case R.id.ll_tech:
                presenter.selectTech();
                break;
            case R.id.btn_save:
                presenter.save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent leaves the current technician
        // unchanged.
        if (requestCode == REQUEST_TECH && resultCode == RESULT_OK && data != null) {
            TechnologyBean tech = (TechnologyBean) data.getSerializableExtra("technologyBean");
            // A result without a bean under "technologyBean" is ignored as well.
            if (tech != null) {
                presenter.changeTechnology(tech);
            }
        }
    }

    @Override
    public MemberBean getInfo() {
        // Returns null if the screen was started without an "info" extra.
        return (MemberBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public void setCarInfo(String picture, String carNum, String brandLine, String model) {
        // The same image is shown while loading and when the picture fails or is absent.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_photo_no).error(R.mipmap.icon_photo_no);
        Glide.with(this).load(picture).apply(options).into(ivPhoto);
        // Null values are replaced by empty text.
        tvCarNum.setText(carNum == null ? "" : carNum);
        tvCarBrand.setText(brandLine == null ? "" : brandLine);
        tvCarModel.setText(model == null ? "" : model);
    }

    @Override
    public String getName() {
        return etName.getText().toString().trim();
    }

    @Override
    public void setName(String name) {
        etName.setText(name);
    }

    @Override
    public String getRepareType() {
        return tvRepairType.getText().toString().trim();
    }

    @Override
    public void setRepareType(String type) {
        tvRepairType.setText(type);
    }

    @Override
    public String getSercviceType() {
        return tvService.getText().toString().trim();
    }

    @Override
    public void setServiceType(String text) {
        tvService.setText(text);
    }

    @Override
    public void setServiceHour(String text) {
        etPrice.setText(text);
    }

    @Override
    public String getPrice() {
        return etPrice.getText().toString().trim();
    }

    @Override
    public void setNum(int num) {
        // The count lives only as the text of tvNum; getNum hands it back as a trimmed string.
        tvNum.setText(String.valueOf(num));
    }

    @Override
    public String getNum() {
        return tvNum.getText().toString().trim();
    }

    @Override
    public void setTechName(String name) {
        tvTech.setText(name);
    }

    @Override
    public void setMoney(String money) {
        tvMoney.setText(money);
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
    public void gotoActivity(Class<?> clazz, boolean finish) {
        startActivity(clazz, finish);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("简易开单");
        // This screen has no right-hand action, so tvExit is hidden.
        tvExit.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before the activity's own teardown runs.
        presenter.onDestrory();
        super.onDestroy();
    }
}
