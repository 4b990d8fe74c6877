/*
 * Screen that shows the account's phone number and a button to start changing it; the presenter
 * fills the number through setPhone and handles the button through newPhone. initView sets the
 * title, asks the presenter to initialise, then registers the activity with ActivityCollector,
 * which onDestroy undoes. Clicks reach onClick through ModifyPhoneActivity_ViewBinding.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.setting.ModifyPhonePresenter;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class ModifyPhoneActivity extends BaseMvpActivity<ModifyPhonePresenter, IModifyPhoneView> implements IModifyPhoneView {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvExit;
    ImageView ivExit;
    TextView tvPhone;
    Button btnModifyPhone;
    @Override
    protected void initView() {
        initTitle();
        presenter.init();
        ActivityCollector.addActivity(this);
    }

    @Override
    public Loader<ModifyPhonePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<ModifyPhonePresenter>() {
            @Override
            public ModifyPhonePresenter create() {
                return new ModifyPhonePresenter();
            }
        });
    }
    @Override
    public void setPhone(String msg) {
        tvPhone.setText(msg);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("修改手机号");
        // INVISIBLE hides the exit text but keeps its space in the title bar.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isfinish) {
        startActivity(clazz, isfinish);
    }

    /**
     * Nothing to add because ModifyPhoneActivity_ViewBinding attaches the click listeners.
     */
    @Override
    protected void addOnClickListener() {
        //无监听需要添加
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.reomveActivity(this);
    }

    public void onClick(View v) {
        // Handles the two ids the binding wires: back closes the screen, and the modify button
        // hands off to presenter.newPhone.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_modify_phone:
                presenter.newPhone();
                break;
        }
    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_modify_phone;
    } }
