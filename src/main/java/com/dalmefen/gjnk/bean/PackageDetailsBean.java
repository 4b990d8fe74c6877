/*
 * Bundles one package: a name and a price, a single ApiPackagesListBean info object, and two
 * lists, one of ApiProjectInfosListBean and one of ApiAccessoriesInfosListBean. Each is stored by
 * reference and returned as set, with null for anything not set and 0 for an unset price.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class PackageDetailsBean {

    private String packageName;
    /**
     * The price is an int, so it holds whole units only; a fractional amount such as the double
     * projectPrice in ProjectIntentBean would have to be rounded or truncated before it is set.
     */
    private int packagePrice;
    private ApiPackagesListBean packageInfos;
    private List<ApiProjectInfosListBean> apiPackageProjectList;
    private List<ApiAccessoriesInfosListBean> apiPackageAccessoriesList;


    public ApiPackagesListBean getPackageInfos() {
        return packageInfos;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(int packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackageInfos(ApiPackagesListBean packageInfos) {
        this.packageInfos = packageInfos;
    }

    public List<ApiProjectInfosListBean> getApiPackageProjectList() {
        return apiPackageProjectList;
    }

    public void setApiPackageProjectList(List<ApiProjectInfosListBean> apiPackageProjectList) {
        this.apiPackageProjectList = apiPackageProjectList;
    }

    public List<ApiAccessoriesInfosListBean> getApiPackageAccessoriesList() {
        return apiPackageAccessoriesList;
    }

    public void setApiPackageAccessoriesList(List<ApiAccessoriesInfosListBean> apiPackageAccessoriesList) {
        this.apiPackageAccessoriesList = apiPackageAccessoriesList;
    }
}
