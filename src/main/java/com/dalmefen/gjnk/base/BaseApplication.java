/*
 * Keeps the process-wide application object in a static field set in onCreate, plants a
 * crash-reporting logging tree, and resolves the logged-in account on demand from the stored
 * active user id. getInstance returns null until onCreate has run.
 */
package com.dalmefen.gjnk.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dalmefen.gjnk.account.Account;
import com.dalmefen.gjnk.account.AccountManager;
import com.dalmefen.gjnk.util.CrashReportingTree;
import com.dalmefen.gjnk.util.SpfUtil;

import timber.log.Timber;

public class BaseApplication extends Application {
    public Context context;
    private static final String TAG = "BaseApplication";
    public static BaseApplication mInstance;
    private Account mAccount = null;


    public static BaseApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        mInstance = this;
        Timber.plant(new CrashReportingTree());
    }

    // 获取登录的实体类
    public Account getAccount() {
        // The stored id is re-read on every call instead of being cached, so the result follows
        // the latest login. A missing or empty id yields null.
        String activeUserId = SpfUtil.getInstance().get(AccountManager.SP_KEY_ACTIVE_ID);
        if (activeUserId != null && !TextUtils.isEmpty(activeUserId)) {
            mAccount = AccountManager.getInstance().getAccount(activeUserId);
        } else {
            mAccount = null;
        }
        return mAccount;
    }
}
