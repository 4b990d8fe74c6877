/*
 * Carries a project selection for one order: the order key, a page number, the project id, count
 * and price, a name-or-price text, a work-hour id and a repair type. Like OrderBean, it extends
 * IntentBean and implements Serializable. Its fields are package-private, so code in the same
 * package can change them without going through the setters.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ProjectIntentBean extends IntentBean implements Serializable {
    int orderNoId;//订单编号主键
    /**
     * pageNum reads 0 until set, and nothing here checks it against a range.
     */
    int pageNum;
    int projectId;
    int projectNum;
    double projectPrice;
    /**
     * One String serves both purposes, so the bean alone cannot tell whether it holds a name or a
     * price.
     */
    String projectNameOrPrice;
    int workHourId;
    /**
     * Only the three codes named in the existing comment have a meaning; any other int is
     * accepted. An unset field reads 0, the first of those codes, so "not chosen" cannot be told
     * apart from that choice.
     */
    int repairId;//类型 0 为施工方维修，1 为售后 ，2 为厂家索赔

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectNameOrPrice() {
        return projectNameOrPrice;
    }

    public void setProjectNameOrPrice(String projectNameOrPrice) {
        this.projectNameOrPrice = projectNameOrPrice;
    }

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public int getWorkHourId() {
        return workHourId;
    }

    public void setWorkHourId(int workHourId) {
        this.workHourId = workHourId;
    }
}
