package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * The new phone number passed from NewPhoneActivity to VerifyCodeActivity.
 */
public class LocalBean extends IntentBean implements Serializable {
    private String phone;
    private boolean isBand; // true: bind this phone, false: change to it

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isBand() {
        return isBand;
    }

    public void setBand(boolean band) {
        this.isBand = band;
    }
}
