/*
 * Password-reset screen: the user requests a verification code for the account's stored number,
 * types it with the new password twice, and confirms. getCode checks the number, asks the
 * presenter to send a code and starts a 59-second RxJava countdown that disables and relabels the
 * code button. getYzm, getNewPwd and getNewPwdAgain expose the trimmed inputs, and the dialog
 * shown by showSucceed leads to presenter.exitLogin. isStop and countDownSubscription together
 * keep the countdown from touching views once the activity is destroyed.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.setting;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.setting.ModifyPwdPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModifyPwdActivity extends BaseMvpActivity<ModifyPwdPresenter, IModifyPwdView> implements IModifyPwdView {
    private static final String TAG = "ModifyPwdActivity";
    /**
     * Countdown length in seconds, and also the first number shown on the button when a code is
     * requested.
     */
    private static final int MAX_COUNT_TIME = 59;
    /**
     * Set in onDestroy and cleared in onResume; while it is true, countdown ticks leave the button
     * alone.
     */
    private boolean isStop = false;
    /**
     * Holds only the most recent countdown so onDestroy can unsubscribe it.
     */
    private Subscription countDownSubscription;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_yzm_msg)
    TextView tvYzmMsg;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.btn_yzm)
    TextView btnYzm;
    @BindView(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_new_pwd_msg)
    TextView tvNewPwdMsg;
    @BindView(R.id.tv_pwd_sure)
    TextView tvPwdSure;
    @BindView(R.id.et_pwd_sure)
    EditText etPwdSure;
    @BindView(R.id.tv_pwd_sure_msg)
    TextView tvPwdSureMsg;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private AlertDialog builder;

    @Override
    protected void initView() {
        presenter.init();
        initTitle();
    }

    @Override
    public Loader<ModifyPwdPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<ModifyPwdPresenter>() {
            @Override
            public ModifyPwdPresenter create() {
                return new ModifyPwdPresenter();
            }
        });
    }
    @Override
    public String getYzm() {
        return etYzm.getText().toString().trim();
    }

    @Override
    public void setPhone() {
        Account account = BaseApplication.getInstance().getAccount();
        // Logs only whether an account exists, not its number.
        Log.d(TAG, "setPhone: account present = " + (account != null));
        if (account != null) {
            // With no account the hint is left unchanged.
            tvYzmMsg.setText("验证码将发送到安全手机：" + account.getJobNo());
        }
    }

    @Override
    public String getNewPwd() {
        return etNewPwd.getText().toString().trim();
    }
    @Override
    public String getNewPwdAgain() {
        return etPwdSure.getText().toString().trim();
    }

    @Override
    public void showSucceed() {
        // Only the positive button does anything: confirming calls presenter.exitLogin.
        showAlerm(null, "密码重置成功，请重新登录", "确定", null, new DialogUIListener() {
            @Override
            public void onPositive() {
                presenter.exitLogin();
            }
            @Override
            public void onNegative() {

            }
        });
    }
    @Override
    public void initTitle() {
        tvTitle.setText("重置密码");
        // GONE removes the exit text from the title bar layout entirely.
        tvExit.setVisibility(View.GONE);
    }

    public void getCode(final TextView btnYzm) {
        final Account account = BaseApplication.getInstance().getAccount();
        if (account == null) {
            showErr("手机号码有误");
            return;
        }
        String phone = account.getJobNo();
        // Accepts exactly 11 digits; for example a 10-digit number, or one containing '+', is
        // rejected before any request or countdown starts.
        if (TextUtils.isEmpty(phone) || !TextUtils.isDigitsOnly(phone) || phone.length() != 11) {
            showErr("手机号码有误");
            return;
        }
        try {
            // Disabling the button first blocks another tap, and so a second request and
            // countdown, until the count reaches zero.
            btnYzm.setEnabled(false);
            btnYzm.setText("重新获取( " + MAX_COUNT_TIME + "s)");
            presenter.getVerifyCode(phone);
            //开始计时
            countDownSubscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(MAX_COUNT_TIME).map(new Func1<Long, Long>() {
                // interval emits 0, 1, 2 and so on once a second on the io scheduler, and take(59)
                // stops after 59 values; this map turns them into 58, 57 down to 0, so the button
                // goes from the initial 59s to 0 after 59 seconds.
                @Override
                public Long call(Long aLong) {
                    return MAX_COUNT_TIME - (aLong + 1);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged, leaving the button as it was after the last tick.
                    Log.d(TAG, "onError: " + e);
                }

                // observeOn delivers values on the main thread, so views are updated here
                // directly.
                @Override
                public void onNext(Long aLong) {
                    // A tick already queued may still arrive after onDestroy. This flag makes such
                    // late ticks skip the views.
                    if (!isStop) {
                        // 0 comes only from the last emission (n = 58), so the button is
                        // re-enabled once per countdown.
                        if (aLong == 0) {
                            btnYzm.setEnabled(true);
                            btnYzm.setText("获取验证码");
                        } else {
                            btnYzm.setText("重新获取( " + aLong + "s)");
                        }

                  }
                }
            });

        } catch (Exception e) {
            // Failures from the presenter call or from setting up the countdown are printed and
            // not rethrown.
            e.printStackTrace();
        }
    }
    @Override
    public void gotoActivity(Class<?> clazz, boolean isfinish) {
        startActivity(clazz, isfinish);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick ids to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * 启动时
     */
    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
    }

    /**
     * 退出时
     */
    @Override
    protected void onDestroy() {
        // The flag is set before unsubscribing, so a tick already queued on the main thread is
        // ignored even though unsubscribe cannot take it back.
        isStop = true;
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The code button is passed in as the btnYzm field, so getCode updates the same view that was
     * tapped; btn_sure goes to presenter.mackSure.
     */
    @OnClick({R.id.iv_back, R.id.btn_yzm, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_yzm:
                getCode(btnYzm);
                break;
            case R.id.btn_sure:
                presenter.mackSure();
                break;
        }
    }

    @Override
    protected void addOnClickListener() {
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_modify_pwd;
    }
}
