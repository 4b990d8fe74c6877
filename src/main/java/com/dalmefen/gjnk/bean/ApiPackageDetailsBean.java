/*
 * Groups one package of an order as the repair preview shows it: its name and price, together with
 * the project lines and accessory lines it contains. Both lists are held as given, and no totals
 * are computed from them.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A package of an order in the repair preview, with its projects and accessories.
 */
public class ApiPackageDetailsBean implements Serializable {
    private String packageName;
    /**
     * Stored as given; nothing here checks that it equals the sum of the project and accessory
     * lines.
     */
    private double packagePrice;
    private List<ApiPackageProjectBean> apiPackageProjectList;
    private List<ApiPackageAccessoriesBean> apiPackageAccessoriesList;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public List<ApiPackageProjectBean> getApiPackageProjectList() {
        return apiPackageProjectList;
    }

    public void setApiPackageProjectList(List<ApiPackageProjectBean> apiPackageProjectList) {
        this.apiPackageProjectList = apiPackageProjectList;
    }

    public List<ApiPackageAccessoriesBean> getApiPackageAccessoriesList() {
        return apiPackageAccessoriesList;
    }

    public void setApiPackageAccessoriesList(List<ApiPackageAccessoriesBean> apiPackageAccessoriesList) {
        this.apiPackageAccessoriesList = apiPackageAccessoriesList;
    }
}
