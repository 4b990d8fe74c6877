/*
 * Carries a header record for one car: the four fields named in the existing comments plus ID and
 * TELPHONE, each read and written unchanged. It is Serializable, and MemorandomAllBean holds one
 * instance as carmsg beside the list of entries.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class MemonrandomTitleBean implements Serializable {
    //    FNUMBER：车牌号码,
//    FCHASSISNO:车架号,
//    FMILEAGE:进厂里程,
//    FCARNO:车型
    private String FNUMBER;
    private String FCHASSISNO;
    /**
     * Mileage is an int, so a fractional reading cannot be stored. OrderBean keeps
     * intoFactoryMileage as a double, so copying from it needs a cast that drops the fraction.
     */
    private int    FMILEAGE;
    private String FCARNO;
    private int    ID;
    private String TELPHONE;

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getFNUMBER() {
        return FNUMBER;
    }

    public void setFNUMBER(String FNUMBER) {
        this.FNUMBER = FNUMBER;
    }

    public String getFCHASSISNO() {
        return FCHASSISNO;
    }

    public void setFCHASSISNO(String FCHASSISNO) {
        this.FCHASSISNO = FCHASSISNO;
    }

    public int getFMILEAGE() {
        return FMILEAGE;
    }

    public void setFMILEAGE(int FMILEAGE) {
        this.FMILEAGE = FMILEAGE;
    }

    public String getFCARNO() {
        return FCARNO;
    }

    public void setFCARNO(String FCARNO) {
        this.FCARNO = FCARNO;
    }
}
