/*
 * Base screen for the MVP pattern. Each subclass supplies a layout, view setup and click wiring,
 * while this class obtains the presenter through a support Loader, attaches it on every resume and
 * detaches it on destroy. onCreate inflates the layout, starts the loader and binds views, and the
 * first onResume then calls initView and addOnClickListener once. The class also owns the shared
 * loading and alert dialogs, a lazily created set of Rx subscriptions cancelled on destroy, and
 * shortcuts for launching other activities.
 */
package com.dalmefen.gjnk.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.util.Helper;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseMvpActivity<P extends Presenter<V>, V extends BaseMvpView> extends AppCompatActivity implements BaseMvpView, LoaderManager.LoaderCallbacks<P> {
    private final int BASE_LODER_ID=1000;
    private boolean isFirst = true;
    protected P presenter;
    private Dialog progressDialog;//加载框
    private Dialog alarmDialog;//提示框

    private CompositeSubscription mCompositeSubscription;
    private static final int RECEIVER_NOT_EXPORTED = 0x4;//Context.RECEIVER_NOT_EXPORTED

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The layout must be set before ButterKnife.bind below, because binding looks up views
        // inside it.
        setContentView(getResourcesId());

        Log.i("info", getClass().getSimpleName());
        LoaderManager lm = getSupportLoaderManager();
        // initLoader reuses an existing loader with this id after a configuration change and
        // redelivers its data to onLoadFinished, which is how presenter gets set. onCreateLoader
        // is left to subclasses.
        lm.initLoader(BASE_LODER_ID, null, this);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This relies on onLoadFinished having already assigned presenter; if it is still null,
        // this throws NullPointerException. Attaching runs on every resume, not only the first.
        presenter.attachView((V) this);
        // isFirst makes view setup and click wiring run once per activity instance, even though
        // onResume runs each time the screen comes back.
        if (isFirst) {

            initView();
            addOnClickListener();
            isFirst = false;
        }
    }

    @Override
    public void showLoading(String title) {
        // Any dialog already showing is dismissed first, so repeated calls leave one loading
        // dialog rather than a stack of them.
        hideLoading();
        progressDialog = DialogUIUtils.showLoading(this, title, true, true, false, true).show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showAlerm(String title, String message, String confirm, String cancle, DialogUIListener listener) {
        alarmDialog = DialogUIUtils.showAlert(this, title, message, null, null, confirm, cancle,false, true, true,listener).show();

    }

    public void hideAlerm() {
        if (alarmDialog != null && alarmDialog.isShowing()) {
            alarmDialog.dismiss();
            alarmDialog = null;
        }

    }


    @Override
    public void showErr(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Helper.showToast(msg);
        }
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter = data;
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }

    public void onUnsubscribe() {//取消订阅
        // CompositeSubscription.unsubscribe cancels every held subscription, and any subscription
        // added afterwards is cancelled at once.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }


    public void addSubscription(Subscription s) {//添加订阅
        // The composite is created on first use, so onUnsubscribe also works for a screen that
        // never subscribed.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();

        }
        mCompositeSubscription.add(s);
    }

    protected abstract int getResourcesId();

    protected abstract void initView();

    protected abstract void addOnClickListener();

    /**
     * Registers a receiver that only this app's broadcasts reach. The flags overload of
     * registerReceiver exists only from API 26.
     */
    protected void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        onUnsubscribe();
        // Subscriptions are cancelled before the view is detached. The keyboard and both dialogs
        // are then closed while the window still exists, and only after that does super.onDestroy
        // run.
        presenter.detachView();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        hideAlerm();
        hideLoading();
        super.onDestroy();
    }


    /*Activity跳转*/
    protected void startActivity(Class<?> cls,boolean isFinish) {
        Intent startIntent = new Intent(this, cls);
        startActivity(startIntent);
        // When isFinish is true, this activity finishes right after launching, so pressing back
        // does not return to it.
        if (isFinish) {
            finish();
        }
    }
    /*Activity跳转*/
    protected void startActivity(Class<?> cls) {
        startActivity(cls,false);
    }

    /**
     * 跳转Activity
     *
     * @param cls     Activity的Class
     * @param intentBean 传递的数据
     * @param isFinish true 跳转后关闭当前Activity、false 跳转后不关闭当前Activity
     */
    protected void startActivity(Class<?> cls, IntentBean intentBean,boolean isFinish) {
        Intent startIntent = new Intent(this, cls);
        // The target activity must read the bean back under the exact key localBean.
        startIntent.putExtra("localBean", intentBean);
        startActivity(startIntent);
        if (isFinish) {
            finish();
        }
    }
    /**
     * 关闭页面
     */
    @Override
    public void killMyselfe() {
        finish();
    }

}
