/*
 * Bundles the details of one order waiting for a check: two counts, one order bean and three lists
 * of packages, projects and accessories. Fields start as 0 or null and are filled through the
 * setters, and the getters hand back the same objects that were stored, not copies.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is non-transient, so Java serialization of this object succeeds only if the order
 * bean, each list and every element in them are serializable too.
 */
public class WaitCheckDetailBean implements Serializable {
    private int checkReportCount;//检查报告条数
    /**
     * There are no bounds on either count, so any int, including a negative one, is stored as
     * given.
     */
    private int messageformCount;

    private ApiWaitCheckOrdersBean apiWaitCheckOrders;
    private List<ApiPackagesListBean> apiPackagesList;
    private List<ApiProjectInfosListBean> apiProjectInfosList;
    private List<ApiAccessoriesInfosListBean> apiAccessoriesInfosList;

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

    public ApiWaitCheckOrdersBean getApiWaitCheckOrders() {
        return apiWaitCheckOrders;
    }

    public void setApiWaitCheckOrders(ApiWaitCheckOrdersBean apiWaitCheckOrders) {
        this.apiWaitCheckOrders = apiWaitCheckOrders;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this bean. It returns null if the list was never set.
     */
    public List<ApiPackagesListBean> getApiPackagesList() {
        return apiPackagesList;
    }

    public void setApiPackagesList(List<ApiPackagesListBean> apiPackagesList) {
        this.apiPackagesList = apiPackagesList;
    }

    public List<ApiProjectInfosListBean> getApiProjectInfosList() {
        return apiProjectInfosList;
    }

    public void setApiProjectInfosList(List<ApiProjectInfosListBean> apiProjectInfosList) {
        this.apiProjectInfosList = apiProjectInfosList;
    }

    public List<ApiAccessoriesInfosListBean> getApiAccessoriesInfosList() {
        return apiAccessoriesInfosList;
    }

    public void setApiAccessoriesInfosList(List<ApiAccessoriesInfosListBean> apiAccessoriesInfosList) {
        this.apiAccessoriesInfosList = apiAccessoriesInfosList;
    }
}
