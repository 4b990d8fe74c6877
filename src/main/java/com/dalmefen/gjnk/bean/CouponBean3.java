/*
 * Holds one coupon handed out to a customer: the coupon and type names, the customer name, receipt
 * text, a date string, a count and a state code. Fields keep upper-case names, and each accessor
 * returns or sets its field directly.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A coupon handed out to a customer (storeCardDisburDetail).
 */
public class CouponBean3 implements Serializable {
    private String CARDNAME;
    private String CARDTYPENAME;
    private String CUSTOMERNAME;
    private String DISRECEIPT;
    /**
     * The date stays a String; no parsing or range check happens here.
     */
    private String UEDATE;
    private int NUM;
    /**
     * Under that reading, any value other than 1 or 2, such as 0 or 3, counts as expired.
     */
    private int STATE; // 1 active, 2 used, else expired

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

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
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

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }
}
