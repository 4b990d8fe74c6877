/*
 * Holds one catalogue project as an id, a name and a price, with plain accessors and no rules.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A project of the project catalogue (getAllProject).
 */
public class ProjectListBean implements Serializable {
    private int projectId;
    private String projectName;
    /**
     * A double, so an amount like 0.1 is stored as a binary approximation and sums of prices can
     * show small rounding drift.
     */
    private double projectPrice;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public double getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(double projectPrice) {
        this.projectPrice = projectPrice;
    }
}
