/*
 * Holds the latest app version as answered: a number and a name, release notes, a download URL and
 * a force flag, with plain accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * The latest app version (getAppVersion).
 */
public class Version implements Serializable {
    /**
     * An int, so comparing two codes is numeric: 12 is above 9, whereas the versionName strings
     * "12" and "9" would sort the other way.
     */
    private int versionCode;
    private String versionName;
    private String versionMemo;
    private String versionUrl;
    private int isForce; // 1 = update is forced

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionMemo() {
        return versionMemo;
    }

    public void setVersionMemo(String versionMemo) {
        this.versionMemo = versionMemo;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    /**
     * Under the field comment, any value other than 1, including the default 0, means the update
     * is not forced.
     */
    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
