/*
 * Screen where the user types a verification code; the presenter drives it through the
 * IVerifyCodeView callbacks it implements. initView sets the title, calls presenter.init and
 * registers the activity with ActivityCollector, and onDestroy removes it again. Clicks from the
 * back, request-code and confirm views reach onClick, which passes them to the presenter. showTime
 * and showState switch the request button between a locked countdown label and a clickable default
 * label. gotoActivity starts the target screen and then calls ActivityCollector.removeAllActivity.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.LocalBean;
import com.dalmefen.gjnk.mvp.presenter.main.setting.VerifyCodePresenter;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class VerifyCodeActivity extends BaseMvpActivity<VerifyCodePresenter, IVerifyCodeView> implements IVerifyCodeView {

    /**
     * View fields are assigned by VerifyCodeActivity_ViewBinding and set back to null by its
     * unbind, so they must stay package-visible and non-final.
     */
    ImageView   ivBack   ;
    TextView    tvTitle  ;
    ImageView   ivMenu   ;
    TextView    tvExit   ;
    ImageView   ivExit   ;
    TextView    tvPhone  ;
    EditText    etVerfyCode  ;
    Button      btnVerifyCode   ;
    Button      btnModifyPhone  ;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.init();
        // Paired with reomveActivity in onDestroy, so the collector holds this screen only while
        // it is alive.
        ActivityCollector.addActivity(this);
    }

    /**
     * Left empty because the binding class attaches the click listeners and routes them to
     * onClick.
     */
    @Override
    protected void addOnClickListener() {

    }

    @Override
    public Loader<VerifyCodePresenter> onCreateLoader(int id, Bundle args) {
        // The loader obtains the presenter from this factory, and each create call builds a new
        // VerifyCodePresenter.
        return new PresenterLoder<>(this, new PresenterFactory<VerifyCodePresenter>() {
            @Override
            public VerifyCodePresenter create() {
                return new VerifyCodePresenter();
            }
        });
    }

    @Override
    public String getVerifyCode() {
        // Trimmed, so a code typed with surrounding spaces comes through without them, and a blank
        // field yields an empty string.
        return etVerfyCode.getText().toString().trim();
    }

    @Override
    public String getVertify() { // 获取验证码按钮的文字
        // The presenter can read the button label to learn the state, e.g. a countdown label such
        // as "重新获取30S" versus the default label.
        return btnVerifyCode.getText().toString().trim();
    }

    @Override
    public void showTime(int time) { // 显示重新获取时间
        // For time 30 the label becomes "重新获取30S", and the button stops taking clicks until
        // showState runs.
        btnVerifyCode.setText("重新获取"+time+"S");
        btnVerifyCode.setClickable(false);
    }

    @Override
    public void showState(String text) {
        // The text argument is ignored; the button always returns to its fixed default label and
        // becomes clickable again.
        btnVerifyCode.setText("获取验证码");
        btnVerifyCode.setClickable(true);
    }

    @Override
    public void setPhone(String phone) { // 设置电话
        tvPhone.setText(phone);
    }

    @Override
    public LocalBean getIntentData() {
        // Returns null if the starting intent has no "localBean" extra; the cast fails if the
        // extra has another type.
        return (LocalBean) getIntent().getSerializableExtra("localBean");
    }

    @Override
    public void initTitle() {
        tvTitle.setText("输入验证码");
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> clas, boolean finish) {
        startActivity(clas,finish);
        // The target is started first, then removeAllActivity is called on the collector this
        // screen registered with.
        ActivityCollector.removeAllActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.reomveActivity(this);
    }

    /**
     * Reached through the binding class's debounced listeners on the three views below; any other
     * id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_verify_code:  // 获取验证码
                presenter.getVerfiCode();
                break;
            case R.id.btn_modify_phone: // 确定
                presenter.mackSure();
                break;
        }
    }
}
