/*
 * Shows one part's name, type, current price, struck-through old price and photo, and collects
 * supply details for it: supplier, purchase price, sale price and quantity. The activity is the
 * view for AccessoriesSupplyPresenter, which it builds through a loader. Getters expose the ids
 * passed to launch and the current form values, and setters accept display values. Clicks on save,
 * plus and minus go to the presenter, and the supplier row opens SupplierListActivity, whose
 * choice returns through onActivityResult under request code 100. Two text watchers limit how many
 * decimals can be typed into the two price fields.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.mvp.presenter.main.store.AccessoriesSupplyPresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class AccessoriesSupplyActivity extends BaseMvpActivity<AccessoriesSupplyPresenter,IAccessoriesSupplyView> implements IAccessoriesSupplyView {


    /**
     * ButterKnife.bind in onCreate fills these fields through
     * AccessoriesSupplyActivity_ViewBinding, which fails if any of these ids is absent from the
     * layout; unbinding sets them all back to null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.btn_more)
    ImageView btnMore;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.tv_suply_s)
    TextView tvSuplyS;
    @BindView(R.id.tv_suply)
    TextView tvSuply;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_price_s)
    TextView tvPriceS;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.tv_sale_price_s)
    TextView tvSalePriceS;
    @BindView(R.id.et_sale_price)
    EditText etSalePrice;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.tv_num_s)
    TextView tvNumS;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_add_one)
    ImageView btnAddOne;
    @BindView(R.id.btn_reduce)
    ImageView btnReduce;

    /**
     * Starts the screen with plain startActivity, so no result comes back to the caller; getType,
     * getOrderNoId, getAccessorId and getRepairOrderId read the four extras back on demand.
     */
    public static final void launch (Context context,int supplyType,String orderNoId,String accessorId,String repairOrderId){

        Intent intent = new Intent(context,AccessoriesSupplyActivity.class);
        intent.putExtra("p_type",supplyType);
        intent.putExtra("p_order",orderNoId);
        intent.putExtra("p_id",accessorId);
        intent.putExtra("repairOrderId",repairOrderId);

        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_accessories_supply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the ids up in the activity's content view, so the layout from getResourcesId
        // has to be in place before this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The presenter must already be attached here, because initData is called on it straight
        // after the title is set.
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Purchase price keeps at most two decimals: the tail from the first dot, dot
                // included, may be three characters long. For "12.345" the tail ".345" has length
                // 4, so the text is cut to the first indexOf(".")+3 = 5 characters, "12.34".
                if(s.toString().contains(".")){
                    if(s.subSequence(s.toString().indexOf("."),s.length()).length()>3){
                        // setText fires this watcher again with the shortened text, whose tail now
                        // has length 3, so it stops there; setText also leaves the caret at the
                        // start, hence the setSelection to the end.
                        etPrice.setText(s.subSequence(0,s.toString().indexOf(".")+3));
                        etPrice.setSelection(etPrice.getText().length());
                        Helper.showToast("最多只能输入2位小数");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Sale price allows one decimal only, with a tail limit of 2 and a cut at
                // indexOf(".")+2, so "9.55" becomes "9.5" and the toast is shown.
                if(s.toString().contains(".")){
                    if(s.subSequence(s.toString().indexOf("."),s.length()).length()>2){
                        etSalePrice.setText(s.subSequence(0,s.toString().indexOf(".")+2));
                        etSalePrice.setSelection(etSalePrice.getText().length());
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
    public Loader<AccessoriesSupplyPresenter> onCreateLoader(int id, Bundle args) {

        // create builds a presenter with no arguments; the intent ids are offered to it only
        // through this view's getters.
        return new PresenterLoder<> (this,new PresenterFactory<AccessoriesSupplyPresenter>() {
            @Override
            public AccessoriesSupplyPresenter create() {
                return new AccessoriesSupplyPresenter();
            }
        });
    }

    @Override
    public String getOrderNoId() {
        return getIntent().getStringExtra("p_order");
    }

    @Override
    public String getAccessorId() {
        return getIntent().getStringExtra("p_id");
    }

    @Override
    public String getRepairOrderId() {
        return getIntent().getStringExtra("repairOrderId");
    }

    @Override
    public int getType() {
        // Reads as 0 when no p_type extra is present.
        return getIntent().getIntExtra("p_type",0);
    }

    @Override
    public void gotoActivity(Class<?> clz, boolean isFinish) {

    }

    @Override
    public void setSupplyName(String name) {
        tvContent.setText(name);
    }

    @Override
    public void setSupplyType(String type) {
        tvType.setText(type);
    }

    @Override
    public void setSupplyPrice(String price) {
        tvPrice.setText(price);
    }

    @Override
    public void setSupplyOldPrice(String price) {
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so after this call the paint carries
        // strike-through and anti-aliasing and nothing else.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldPrice.setText(price);
    }

    @Override
    public void setPhoto(String url) {
        RequestOptions options = new RequestOptions();
        // The same drawable is shown while the image loads and if loading fails.
        options.centerCrop().placeholder(R.mipmap.icon_photo_no).error(R.mipmap.icon_photo_no);
        Glide.with(this).load(url).apply(options).into(ivPhoto);
    }

    @Override
    public String getSupply() {
        return tvSuply.getText().toString().trim();
    }

    @Override
    public void setSupply(String content) {
        tvSuply.setText(content);
    }

    @Override
    public void setPrice(String price) {
        // Values set here pass through the two-decimal watcher above just like typed input, so a
        // longer value is cut and the toast appears.
        etPrice.setText(price);
    }

    @Override
    public String getPrice() {
        return etPrice.getText().toString().trim();
    }

    @Override
    public void setSalePrice(String price) {
        etSalePrice.setText(price);

    }

    @Override
    public String getSalePrice() {
        return etSalePrice.getText().toString().trim();
    }

    @Override
    public void setNum(int num) {
        // The count is written as text; getNum hands it back as a trimmed String, not as a number.
        etNum.setText(num+"");
    }

    @Override
    public String getNum() {
        return etNum.getText().toString().trim();
    }

    @Override
    public void initTitle() {
        tvTitle.setText("配件供应");
        tvExit.setText("保存");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the SupplierListActivity.launch call in onViewClicked; the
        // chosen SupplierBean arrives under p_msg, and a missing bean is ignored.
        if(resultCode == RESULT_OK && requestCode == 100){
            SupplierBean bean = (SupplierBean) data.getSerializableExtra("p_msg");
            if(bean != null){
                presenter.setSupplier(bean);
            }

        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.iv_back,R.id.tv_exit,R.id.tv_suply,R.id.btn_add_one,R.id.btn_reduce})
    public void onViewClicked(View view){
        // Back leaves without saving. Save, plus and minus only delegate to the presenter, and the
        // supplier row opens the list for a result that onActivityResult handles.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
            case R.id.tv_suply:
                SupplierListActivity.launch(this,1,100);
                break;
            case R.id.btn_add_one:
                presenter.add();
                break;
            case R.id.btn_reduce:
                presenter.reduce();
                break;
        }
    }

}
