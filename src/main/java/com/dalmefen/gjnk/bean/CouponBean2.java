/*
 * Describes one coupon kind of the store: an id, a name, a numeric status, and text fields for the
 * start date, end date, usable days, receipt text and note. Field names are upper case and the
 * accessors keep them, for example getSTARTDATE.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A coupon kind of the store (getCardList, getStoreCardById).
 */
public class CouponBean2 implements Serializable {
    private int ID;
    private String NAME;
    /**
     * A numeric status whose values are not defined here.
     */
    private int FSTATUS;
    /**
     * Dates and days are Strings, so any comparison or validity check needs parsing by the reader.
     */
    private String STARTDATE;
    private String ENDDATE;
    private String USEDAY;
    private String DISRECEIPT;
    private String NOTE;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getFSTATUS() {
        return FSTATUS;
    }

    public void setFSTATUS(int FSTATUS) {
        this.FSTATUS = FSTATUS;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getUSEDAY() {
        return USEDAY;
    }

    public void setUSEDAY(String USEDAY) {
        this.USEDAY = USEDAY;
    }

    public String getDISRECEIPT() {
        return DISRECEIPT;
    }

    public void setDISRECEIPT(String DISRECEIPT) {
        this.DISRECEIPT = DISRECEIPT;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }
}
