/*
 * Holds one repair type with uppercase-named fields (FNAME, ID, PRICE, NOTE) beside camelCase
 * repair fields. Several fields are declared after the accessors that use them. Java allows this
 * because a field is visible throughout its class wherever it is declared.
 */
package com.dalmefen.gjnk.bean;

public class RepairTypeBean {
    private String FNAME;
    private int ID;

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getFNAME() {
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    private String repairName;

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    private int repairId;
    /**
     * PRICE is kept as a string, so no numeric conversion or range check is applied to it here. ID
     * and repairId are ints that read 0 until set.
     */
    private String PRICE;
    private String NOTE;
    private String repairCode;

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }
}
