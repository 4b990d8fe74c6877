/*
 * Pairs a package class name with the packages in that class, held as received; no sorting or
 * filtering happens here.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class of packages with the packages in it (getAllSortPackages).
 */
public class CarPackageBean implements Serializable {
    private String sortName;
    /**
     * The getter returns the same list object it holds, so changes made through it change this
     * bean.
     */
    private List<ApiPackagesListBean> sortPackage;

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public List<ApiPackagesListBean> getSortPackage() {
        return sortPackage;
    }

    public void setSortPackage(List<ApiPackagesListBean> sortPackage) {
        this.sortPackage = sortPackage;
    }
}
