package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.os.Bundle;
import android.content.Intent;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.CarTypePresenter;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Model picker, last step of choosing a car: shows the series chosen in CarSeriesAcitivity
 * (OrderBean under "localBean") and lists its models. A tap sends the order with brand, series
 * and model by the "www.dalmefen.cartype" broadcast (OrderBean under "localBean", as
 * CheckCarInfoActivity, OrderDetaiActivity and KeyboardActivity read it) and closes the pickers.
 */
public class CarTypeAcitivity extends BaseMvpActivity<CarTypePresenter, ICarTypeView> implements ICarTypeView {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ImageView ivBrand;
    TextView tvBrand;
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One of the picker screens that close together once a model is chosen.
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.reomveActivity(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.init();
    }

    @Override
    protected void addOnClickListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.itemClick(position);
            }
        });
    }

    @Override
    public Loader<CarTypePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<CarTypePresenter>() {
            @Override
            public CarTypePresenter create() {
                return new CarTypePresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("车型");
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public OrderBean getIntentData() {
        // The previous picker hands the order on under "localBean" (BaseMvpActivity.startActivity).
        return (OrderBean) getIntent().getSerializableExtra("localBean");
    }

    @Override
    public void showList(Adapter adapter) {
        listview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showBrandImg(String img) {
        Glide.with(this).load(img).apply(Helper.getOption(R.mipmap.ic_bottom_car)).into(ivBrand);
    }

    @Override
    public void showBrand(String brand) {
        tvBrand.setText(brand);
    }

    @Override
    public void gotoActivity(Class<?> clazz, IntentBean intentBean, boolean isFinish) {
        startActivity(clazz, intentBean, isFinish);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isFinish) {
        startActivity(clazz, isFinish);
    }

    @Override
    public void sendBroadcast(String action, OrderBean orderBean) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra("localBean", orderBean);
        sendBroadcast(intent);
        // Back to the screen that opened the brand picker.
        ActivityCollector.removeAllActivity();
        finish();
    }

    /**
     * The binding calls this for iv_back.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
