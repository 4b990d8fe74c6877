/*
 * Carries five independent integer counters, each written and read through its own accessor, and
 * none is computed from another.
 */
package com.dalmefen.gjnk.bean;

public class RepairCountBean {
    private int maintenanceCount ;  //保养
    private int  oldConnect  ; //我的旧件
    /**
     * These three counts and unSercount are separate fields, so nothing keeps their sum equal to
     * any total. Each reads 0 until it is set, which looks the same as a real count of zero.
     */
    private int  servedcount;
    private int  servingcount   ;
    private int  unSercount    ;

    public int getUnSercount() {
        return unSercount;
    }

    public void setUnSercount(int unSercount) {
        this.unSercount = unSercount;
    }

    public int getServingcount() {
        return servingcount;
    }

    public void setServingcount(int servingcount) {
        this.servingcount = servingcount;
    }

    public int getServedcount() {
        return servedcount;
    }

    public void setServedcount(int servedcount) {
        this.servedcount = servedcount;
    }

    public int getOldConnect() {
        return oldConnect;
    }

    public void setOldConnect(int oldConnect) {
        this.oldConnect = oldConnect;
    }

    public int getMaintenanceCount() {
        return maintenanceCount;
    }

    public void setMaintenanceCount(int maintenanceCount) {
        this.maintenanceCount = maintenanceCount;
    }
}
