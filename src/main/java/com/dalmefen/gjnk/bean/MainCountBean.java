/*
 * Holds five badge counts as ints, with the upper-case names used as they stand in the fields and
 * accessors. Each count reads 0 until its setter runs.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * The main menu badge counts (getIndexCount).
 */
public class MainCountBean implements Serializable {
    /**
     * Each count is a plain int with no bounds check, so a negative value would be stored as
     * given.
     */
    private int APPOINTNUM;
    private int WAITCHECKNUM;
    private int REPAIRNUM;
    private int WAITQUALITYNUM;
    private int SETTLENUM;

    public int getAPPOINTNUM() {
        return APPOINTNUM;
    }

    public void setAPPOINTNUM(int APPOINTNUM) {
        this.APPOINTNUM = APPOINTNUM;
    }

    public int getWAITCHECKNUM() {
        return WAITCHECKNUM;
    }

    public void setWAITCHECKNUM(int WAITCHECKNUM) {
        this.WAITCHECKNUM = WAITCHECKNUM;
    }

    public int getREPAIRNUM() {
        return REPAIRNUM;
    }

    public void setREPAIRNUM(int REPAIRNUM) {
        this.REPAIRNUM = REPAIRNUM;
    }

    public int getWAITQUALITYNUM() {
        return WAITQUALITYNUM;
    }

    public void setWAITQUALITYNUM(int WAITQUALITYNUM) {
        this.WAITQUALITYNUM = WAITQUALITYNUM;
    }

    public int getSETTLENUM() {
        return SETTLENUM;
    }

    public void setSETTLENUM(int SETTLENUM) {
        this.SETTLENUM = SETTLENUM;
    }
}
