/*
 * Holds one project being added to an order: ids linking it to the order and the repair order, its
 * name, count and unit price, and the repair type and work hour class as display names. Every
 * field is a plain value with a getter and a setter.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A project of an order as edited on the add-project screen (getProjectInfo).
 */
public class AddProjectBean implements Serializable {
    private int orderId;
    private int repairOrderId;
    private String projectName;
    private int projectNum;
    /**
     * Price is an int, unlike the double prices of the preview beans, so it cannot hold fractional
     * amounts; a total would be projectNum times projectPrice, for example 2 × 150 = 300.
     */
    private int projectPrice;
    private String repairName; // repair type
    private String workHourName; // work hour class

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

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

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(int projectPrice) {
        this.projectPrice = projectPrice;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getWorkHourName() {
        return workHourName;
    }

    public void setWorkHourName(String workHourName) {
        this.workHourName = workHourName;
    }
}
