/*
 * Holds one project line of an order under repair: its repair order id, name, work hour class,
 * type, assigned technician name, a numeric progress status and a completion flag. Every member is
 * a plain field with accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A project line of an order under repair.
 */
public class ApiRepairProjectBean implements Serializable {
    private int repairOrderId;
    private String projectName;
    private String workHourName;
    private String projectType;
    /**
     * Technician is carried by name only; no technician id is held.
     */
    private String tecName;
    private int projectStatusId; // 5 not started, 6 in progress, 7 done, 8 quality checked, 9 returned, 10 paused
    /**
     * Kept separate from projectStatusId and not derived from it, so reading one tells nothing
     * about the other.
     */
    private boolean isComplete;

    public int getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(int repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWorkHourName() {
        return workHourName;
    }

    public void setWorkHourName(String workHourName) {
        this.workHourName = workHourName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getTecName() {
        return tecName;
    }

    public void setTecName(String tecName) {
        this.tecName = tecName;
    }

    public int getProjectStatusId() {
        return projectStatusId;
    }

    public void setProjectStatusId(int projectStatusId) {
        this.projectStatusId = projectStatusId;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        this.isComplete = complete;
    }
}
