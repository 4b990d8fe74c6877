/*
 * Bundles one repair order with its lists of project and accessory lines, two price strings and
 * two counters into a Serializable record. The setters store the given list references as they
 * are, and the getters return those same references. A caller that changes a returned list
 * therefore changes this bean's state too.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

public class RepairDetailBean implements Serializable {
    private ApiRepairOrdersBean apiRepairOrders;
    /**
     * Java serialization of this bean succeeds only if the order object, both lists and every
     * element in them are serializable too. A null list is written as null.
     */
    private List<ApiRepairProjectBean> apiRepairProjectList;
    private List<ApiRepairAccessoriesBean> apiRepairAccessoriesList;
    /**
     * Both prices are kept as strings, so no arithmetic or format check happens here. A caller
     * that adds them together must parse them first.
     */
    private String projectPrice;
    private String accessoriesPrice;
    /**
     * Both counters are primitive ints and read 0 when never set, which cannot be told apart from
     * a real count of zero.
     */
    private int checkReportCount;
    private int messageformCount;

    public int getCheckReportCount() {
        return checkReportCount;
    }

    public void setCheckReportCount(int checkReportCount) {
        this.checkReportCount = checkReportCount;
    }

    public int getMessageformCount() {
        return messageformCount;
    }

    public void setMessageformCount(int messageformCount) {
        this.messageformCount = messageformCount;
    }

    public ApiRepairOrdersBean getApiRepairOrders() {
        return apiRepairOrders;
    }

    public void setApiRepairOrders(ApiRepairOrdersBean apiRepairOrders) {
        this.apiRepairOrders = apiRepairOrders;
    }


    public List<ApiRepairProjectBean> getApiRepairProjectList() {
        return apiRepairProjectList;
    }

    public void setApiRepairProjectList(List<ApiRepairProjectBean> apiRepairProjectList) {
        this.apiRepairProjectList = apiRepairProjectList;
    }

    public List<ApiRepairAccessoriesBean> getApiRepairAccessoriesList() {
        return apiRepairAccessoriesList;
    }

    public void setApiRepairAccessoriesList(List<ApiRepairAccessoriesBean> apiRepairAccessoriesList) {
        this.apiRepairAccessoriesList = apiRepairAccessoriesList;
    }

    public String getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
    }

    public String getAccessoriesPrice() {
        return accessoriesPrice;
    }

    public void setAccessoriesPrice(String accessoriesPrice) {
        this.accessoriesPrice = accessoriesPrice;
    }
}
