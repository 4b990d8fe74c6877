/*
 * Holds one coupon in a customer's wallet: the names of the coupon and its type, a note, receipt
 * text, a date string and a count. It matches CouponBean3, except that CARDNOTE replaces
 * CUSTOMERNAME and there is no STATE.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A coupon in a customer's wallet (MemberInfoBean.CUSTCARD).
 */
public class CouponBean4 implements Serializable {
    private String CARDNAME;
    private String CARDTYPENAME;
    private String CARDNOTE;
    private String DISRECEIPT;
    private String UEDATE;
    /**
     * Defaults to 0 until set.
     */
    private int NUM;

    public String getCARDNAME() {
        return CARDNAME;
    }

    public void setCARDNAME(String CARDNAME) {
        this.CARDNAME = CARDNAME;
    }

    public String getCARDTYPENAME() {
        return CARDTYPENAME;
    }

    public void setCARDTYPENAME(String CARDTYPENAME) {
        this.CARDTYPENAME = CARDTYPENAME;
    }

    public String getCARDNOTE() {
        return CARDNOTE;
    }

    public void setCARDNOTE(String CARDNOTE) {
        this.CARDNOTE = CARDNOTE;
    }

    public String getDISRECEIPT() {
        return DISRECEIPT;
    }

    public void setDISRECEIPT(String DISRECEIPT) {
        this.DISRECEIPT = DISRECEIPT;
    }

    public String getUEDATE() {
        return UEDATE;
    }

    public void setUEDATE(String UEDATE) {
        this.UEDATE = UEDATE;
    }

    public int getNUM() {
        return NUM;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }
}
