/*
 * Holds one project line of the repair preview: name, count, unit price and line total, each a
 * plain field with accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A project line in the repair preview.
 */
public class ApiPackageProjectBean implements Serializable {
    private String projectName;
    private int projectNum;
    private double projectPrice;
    /**
     * Stored on its own and never recomputed from count and price; for a count of 2 at 80.0 the
     * matching total is 160.0.
     */
    private double projectTotalPrice;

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
}
