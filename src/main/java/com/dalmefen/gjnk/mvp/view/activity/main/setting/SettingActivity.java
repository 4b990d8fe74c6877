/*
 * Settings screen that forwards user actions to SettingPresenter. Most taps reach onClick through
 * the debounced listeners of SettingActivity_ViewBinding, while the modify-phone row is wired
 * directly in addOnClickListener. Depending on the id, onClick asks the presenter to change the
 * password or phone, check the version, or log out. It can also open a help, about or privacy page
 * in Html5Activity, or ask for confirmation before cancelling the account. setVersion,
 * gotoActivity and gotoNewPhoneActivity serve as the ISettingView callbacks; gotoNewPhoneActivity
 * passes the isBand flag that NewPhoneActivity reads.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.setting.SettingPresenter;
import com.dalmefen.gjnk.mvp.view.activity.comment.Html5Activity;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

public class SettingActivity extends BaseMvpActivity<SettingPresenter, ISettingView> implements ISettingView {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    RelativeLayout rlBar;
    TextView btnModifyPwd;
    TextView btnAbout;
    TextView btnHelp;
    TextView tvVersion;
    ConstraintLayout btnVersionRefresh;
    TextView btnExit;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_seting;
    }

    @Override
    protected void addOnClickListener() {
        // btn_modify_phone is not covered by SettingActivity_ViewBinding, so its listener is
        // attached here. This listener calls onClick directly with no debouncing.
        findViewById(R.id.btn_modify_phone).setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        // Order matters: the title is set first, then the presenter initialises, and then
        // initVersionCode fills tvVersion. A setVersion call made synchronously during init would
        // therefore be overwritten.
        initTitle();
        presenter.init();
        initVersionCode();
        ActivityCollector.addActivity(this);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Loader<SettingPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<SettingPresenter>() {

            @Override
            public SettingPresenter create() {
                return new SettingPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("设置");
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isFinish) {
        startActivity(cls, isFinish);
    }

    /**
     * Example: a versionName of 1.2 shows the prefix followed by v1.2. If the package lookup
     * throws, the trace is printed and tvVersion keeps whatever text it had.
     */
    private void initVersionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            tvVersion.setText("当前版本号：v" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.reomveActivity(this);

    }

    @Override
    public void setVersion(String value) {
        tvVersion.setText(value);
    }

    @Override
    public void gotoNewPhoneActivity(Class<?> cls, boolean isBand, boolean isFinish) {
        // Explicit intent carrying isBand, which NewPhoneActivity.getIntentData reads with a
        // default of false.
        Intent intent = new Intent(this, cls);
        intent.putExtra("isBand", isBand);
        startActivity(intent);
        // finish runs after startActivity, so the next screen is already requested when this one
        // closes.
        if (isFinish) {
            finish();
        }
    }


    @Override
    public void showCancleAccountDialog() {
        // On the positive button the presenter cancels the account and then the dialog is hidden;
        // the negative button only hides it.
        showAlerm("提示", "是否注销账户？", "是", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.cancelAccount();
                hideAlerm();
            }

            @Override
            public void onNegative() {
                hideAlerm();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Receives clicks from the binding's listeners and from the btn_modify_phone listener set in
     * addOnClickListener; unmatched ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_modify_pwd:
                presenter.modifyPWD();
                break;
            case R.id.btn_modify_phone:
                presenter.modifyPhone();
                break;

            case R.id.btn_help:
                Html5Activity.luanch(this,"帮助反馈","http://www.vendor.example/App/help/help.html");
                break;
            case R.id.btn_about:
                Html5Activity.luanch(this,"关于我们","http://www.vendor.example/App/aboutus/aboutus.html");
                break;
            case R.id.btn_version_refresh:
                presenter.versionUpdate(true);
                break;

            case R.id.btn_exit:
                presenter.exitLogin();
                break;
            case R.id.btn_ys_link:
                Html5Activity.luanch(this,"隐私协议","http://www.vendor.example/App/privacy/privacy.html");
                break;
            case R.id.btn_unregist:
                // Account cancellation does not go to the presenter directly but first passes
                // through the confirmation dialog.
                showCancleAccountDialog();
                break;
            default:
                break;
        }
    }

}
