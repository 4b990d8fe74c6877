/*
 * Holds one project line of an order waiting for check. It carries the ids of the project and its
 * repair order, the client confirmation status, the name, type and status as text, and the count,
 * unit price and total. It also has a boolean change flag. Every member is a plain field with
 * accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A project line of a wait-check order.
 */
public class ApiProjectInfosListBean implements Serializable {
    private int projectId;
    private int repairOrderId;
    /**
     * A numeric code whose values are not defined in this class; DeleteProjectBean carries a field
     * of the same name.
     */
    private int clientConfirmStatus;
    private String projectName;
    private String projectType;
    private String projectStatus;
    private int projectNum;
    private double projectPrice;
    /**
     * Stored beside price and count rather than derived from them; for example 3 at 40.0 should
     * read 120.0, but nothing here enforces it.
     */
    private double projectTotalPrice;
    /**
     * Defaults to false until a caller sets it.
     */
    private boolean isChange;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(int repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public int getClientConfirmStatus() {
        return clientConfirmStatus;
    }

    public void setClientConfirmStatus(int clientConfirmStatus) {
        this.clientConfirmStatus = clientConfirmStatus;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public double getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(double projectPrice) {
        this.projectPrice = projectPrice;
    }

    public double getProjectTotalPrice() {
        return projectTotalPrice;
    }

    public void setProjectTotalPrice(double projectTotalPrice) {
        this.projectTotalPrice = projectTotalPrice;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        this.isChange = change;
    }
}
