/*
 * Process-wide store for the logged-in account, saved as JSON through SpfUtil. login writes two
 * entries: the active-id key holding the account's token, and a key equal to that token holding
 * the serialized account. getAccount reads the second entry back by id, and logout removes both.
 * clearPwd blanks the password of the application's current account and saves it again through
 * login.
 */
package com.dalmefen.gjnk.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.util.SpfUtil;
import com.google.gson.Gson;

public class AccountManager {
    private static final String TAG = "AccountManager";
    public static final String SP_KEY_ACTIVE_ID = "activeUserId";
    private SharedPreferences mSP;
    private Account mActive;
    private Handler mHandler;
    private Context mContext;
    private static AccountManager mInstance;
    /**
     * 注销类型
     */
    private int notifyTypeLogout;
    public static final int NOTIFY_TYPE_LOGOUT = 1;
    public static final int NOTIFY_TYPE_LOGIN = 2;
    public static final int NOTIFY_TYPE_UPDATE = 3;
    public String source;

    private static final String REQUEST_HEAD_AUTHORIZATION = "authorization";

    /**
     * Lazily builds the single instance from BaseApplication under a class lock, checking for null
     * again inside so that concurrent first callers create only one.
     */
    public static AccountManager getInstance() {
        if (mInstance == null) {
            synchronized (AccountManager.class) {
                if (mInstance == null) {
                    mInstance = new AccountManager(BaseApplication.getInstance());
                }
            }
        }
        return mInstance;
    }

    private AccountManager() {
    }

    private AccountManager(Context context) {
        mSP = context.getSharedPreferences("accounts", Context.MODE_PRIVATE);
        mHandler = new Handler(Looper.getMainLooper());
        mContext = context.getApplicationContext();
    }

    /**
     * 登录
     */
    public void login(Account item) {
        // A null item is ignored; otherwise a cached active account that differs from item is
        // dropped before saving.
        if (item == null) return;
        if (mActive != null && !mActive.equals(item)) {
            mActive = null;
        }
        // The token is stored as the active id and then used as the key of the account's JSON,
        // e.g. token abc gives the entries activeUserId=abc and abc={...}.
        SpfUtil.getInstance().put(SP_KEY_ACTIVE_ID, item.getToken());
        SpfUtil.getInstance().put(item.getToken(), new Gson().toJson(item));

    }

    private void logout(Account account, boolean notify) {

        Log.d(TAG, "logout");
        // Without a token there is no key to remove, so nothing is cleared.
        if (account == null || TextUtils.isEmpty(account.getToken())) {
            return;
        }
        SpfUtil.getInstance().remove(account.getToken());
        SpfUtil.getInstance().remove(SP_KEY_ACTIVE_ID);
        mActive = null;
        System.gc();
    }

    public void logout(Account account) {
        logout(account, true);
    }

    public void clearPwd() {

        // Takes the account from BaseApplication, not from this manager, and saves it again with
        // an empty password under the same token.
        Account account = BaseApplication.getInstance().getAccount();

        if (account != null) {
            account.setPwd("");
            login(account);
        }

    }

    public Account getAccount(String id) {
        // Returns null for an empty id or when no JSON is stored under it; otherwise a fresh
        // Account is parsed on each call.
        if (!TextUtils.isEmpty(id)) {
            String json = SpfUtil.getInstance().get(id);
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, Account.class);

            }
        }
        return null;
    }

}
