/*
 * Screen for entering a new phone number, driven by NewPhonePresenter, which is supplied through a
 * loader. The activity exposes getPhone and getIntentData as inputs and provides showBandMsg and
 * the gotoActivity methods as view callbacks. ButterKnife.bind in onCreate fills the view fields
 * and routes back and next clicks to onClick. The activity registers with ActivityCollector in
 * initView and removes itself in onDestroy.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.LocalBean;
import com.dalmefen.gjnk.mvp.presenter.main.setting.NewPhonePresenter;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class NewPhoneActivity extends BaseMvpActivity<NewPhonePresenter, INewPhoneView> implements INewPhoneView{
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvExit;
    ImageView ivExit;
    Button btnModifyPhone;
    EditText etNewPhone;
    TextView tvMsg;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    protected void initView() {
        initTitle();
        // initTitle runs first, so any title set during initData, such as through showBandMsg,
        // replaces the default one.
        presenter.initData();
        ActivityCollector.addActivity(this);
    }

    @Override
    public Loader<NewPhonePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<NewPhonePresenter>() {

            @Override
            public NewPhonePresenter create() {
                return new NewPhonePresenter();
            }
        });
    }

    @Override
    public String getPhone() {
        // Surrounding spaces are trimmed: " 123 " becomes "123", and an empty field yields an
        // empty string.
        return etNewPhone.getText().toString().trim();
    }

    @Override
    public void gotoActivity(Class<?> cls, LocalBean object, boolean isFinish) {

        startActivity(cls, object, isFinish);
    }

    @Override
    public void showBandMsg(String value) {
        tvMsg.setText(value);
        // Overwrites the default title that initTitle set, switching the screen to its binding
        // wording.
        tvTitle.setText("绑定手机号");
    }

    @Override
    public boolean getIntentData() {
        // Reads the isBand extra that SettingActivity.gotoNewPhoneActivity puts; the result is
        // false when the activity was started without that extra.
        return getIntent().getBooleanExtra("isBand",false);

    }

    @Override
    public void initTitle() {
        tvTitle.setText("更换手机号");
        // INVISIBLE hides the exit text but keeps its space in the title bar, unlike GONE.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isFinish) {
        startActivity(cls, isFinish);
    }

    /**
     * Called by the binding's debounced listeners for iv_back and btn_modify_phone; any other id
     * falls through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_modify_phone:
                presenter.next();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches NewPhoneActivity_ViewBinding, which fills the view fields and sets the click
        // listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in initView.
        ActivityCollector.reomveActivity(this);
    }


}
