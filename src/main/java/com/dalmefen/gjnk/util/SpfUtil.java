/*
 * Wraps one app-wide SharedPreferences file behind a lazily built singleton that stores string
 * values. Every write goes through a fresh Editor and commit(), so a put, remove or clear has been
 * written before the call returns.
 */
package com.dalmefen.gjnk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalmefen.gjnk.base.BaseApplication;

/**
 * SharedPreference 缓存工具类
 * 全局唯一
 */

public class SpfUtil {

    private static final String DEFAULT_NAME = "kshili_cache";
    private static SpfUtil sInstance;
    private SharedPreferences spf = null;


    /**
     * 私有构造，防止外部调用
     */
    private SpfUtil() {
        // Reads BaseApplication.getInstance(), so the first getInstance() call must come after the
        // application object exists.
        spf = BaseApplication.getInstance().getSharedPreferences(DEFAULT_NAME, Context.MODE_APPEND);
    }

    /**
     * 获取该单例类的实例对象
     *
     * @return
     */
    public static synchronized SpfUtil getInstance() {
        // The synchronized method keeps two threads from each building an instance on first use.
        if (sInstance == null) {
            sInstance = new SpfUtil();
        }
        return sInstance;
    }

    /**
     * 写入缓存值
     *
     * @param key 键
     * @param val 值
     */
    public void put(String key, String val) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(key, val);
        // commit() writes synchronously on the calling thread and blocks until the write finishes.
        editor.commit();
    }

    /**
     * 获取缓存数据
     *
     * @param key 键
     * @param def 默认值
     * @return
     */
    public String get(String key, String def) {
        return spf.getString(key, def);
    }

    /**
     * 获取缓存数据
     *
     * @param key 键
     * @return
     */
    public String get(String key) {
        // Returns null when the key is absent, since null is the default passed on.
        return get(key, null);
    }

    /**
     * 移除值
     *
     * @param key
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = spf.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清空
     */
    public void clear() {
        SharedPreferences.Editor editor = spf.edit();
        editor.clear();
        editor.commit();
    }

}
