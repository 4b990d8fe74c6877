/*
 * Serializable row holder for an accessory list, made only of get/set pairs over plain fields with
 * no logic, so it can travel in an Intent extra or a Bundle. Ids, status and counts are ints that
 * read 0 until set. Every price is kept as a String, so callers must parse it before doing
 * arithmetic, and a null price means it was never set.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

//配件列表显示实体类
public class AccessoriesBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields makes copies serialized earlier fail to deserialize. status is an int, so an
     * unset value cannot be told apart from a real 0.
     */
    private int status;
    private String FPICTURE;
    private int ID;
    private String CODE;
    private String NAME;
    private String PICTURE;
    /**
     * REPRICE, PRICE, MARKETPRICE and DISCOUNTPRICE are four separate strings. Nothing here
     * relates or validates them, so an empty or non-numeric value passes through unchanged.
     */
    private String REPRICE;
    private String PRICE;
    private int COMMSTATE;
    /**
     * SORTID/SORTNAME, PARSORTID/PARSORTNAME and BRANDID/BRANDNAME are paired id and name fields
     * that are set independently; no setter keeps a pair consistent.
     */
    private int SORTID;
    private String SORTNAME;
    private int PARSORTID;
    private String PARSORTNAME;
    private int BRANDID;
    private String BRANDNAME;
    private String MODEL;
    private String MARKETPRICE;
    private String DISCOUNTPRICE;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFPICTURE() {
        return FPICTURE;
    }

    public void setFPICTURE(String FPICTURE) {
        this.FPICTURE = FPICTURE;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getREPRICE() {
        return REPRICE;
    }

    public void setREPRICE(String REPRICE) {
        this.REPRICE = REPRICE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public int getCOMMSTATE() {
        return COMMSTATE;
    }

    public void setCOMMSTATE(int COMMSTATE) {
        this.COMMSTATE = COMMSTATE;
    }

    public int getSORTID() {
        return SORTID;
    }

    public void setSORTID(int SORTID) {
        this.SORTID = SORTID;
    }

    public String getSORTNAME() {
        return SORTNAME;
    }

    public void setSORTNAME(String SORTNAME) {
        this.SORTNAME = SORTNAME;
    }

    public int getPARSORTID() {
        return PARSORTID;
    }

    public void setPARSORTID(int PARSORTID) {
        this.PARSORTID = PARSORTID;
    }

    public String getPARSORTNAME() {
        return PARSORTNAME;
    }

    public void setPARSORTNAME(String PARSORTNAME) {
        this.PARSORTNAME = PARSORTNAME;
    }

    public int getBRANDID() {
        return BRANDID;
    }

    public void setBRANDID(int BRANDID) {
        this.BRANDID = BRANDID;
    }

    public String getBRANDNAME() {
        return BRANDNAME;
    }

    public void setBRANDNAME(String BRANDNAME) {
        this.BRANDNAME = BRANDNAME;
    }

    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public String getMARKETPRICE() {
        return MARKETPRICE;
    }

    public void setMARKETPRICE(String MARKETPRICE) {
        this.MARKETPRICE = MARKETPRICE;
    }

    public String getDISCOUNTPRICE() {
        return DISCOUNTPRICE;
    }

    public void setDISCOUNTPRICE(String DISCOUNTPRICE) {
        this.DISCOUNTPRICE = DISCOUNTPRICE;
    }
}
