/*
 * Holds one accessory line of an accessories demand: the purchase and repair order it belongs to,
 * where it is stocked, what the part is, its price and quantity, its status and its supplier. Each
 * field is a plain value that the deserializer or a caller sets and that the matching getter reads
 * back. No field is derived from another.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * One accessory line of an accessories demand (AccessoriesDemandDetailBean.accessoriesContentList).
 */
public class AccessoriesInfoBean implements Serializable {
    /**
     * Ids are long here, while AddProjectBean keeps repairOrderId as an int, so copying between
     * the two needs a cast.
     */
    private long purchaseId;
    private long repairOrderId;
    private long storeId; // 0 = supplier warehouse
    private long storeAreaId; // 0 = supplier warehouse
    /**
     * Store and area names are kept as text beside their ids, and nothing here keeps them in step
     * with storeId and storeAreaId.
     */
    private String storeName;
    private String storeAreaName;
    private String accessoriesCode;
    private String accessoriesName;
    private String accessoriesPicture;
    /**
     * No line total is stored; one would be price times count, for example 12.5 × 4 = 50.0, and as
     * a double it can carry binary rounding.
     */
    private double accessoriesPrice;
    private int accessoriesNum;
    /**
     * A numeric status code whose values are not defined in this class.
     */
    private int accessoriesStatusId;
    private String supplierName;
    private String brand;
    /**
     * Arrival time is a String, so any parsing or ordering is left to the reader.
     */
    private String realArrivalsTime;

    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public long getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(long repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreAreaId() {
        return storeAreaId;
    }

    public void setStoreAreaId(long storeAreaId) {
        this.storeAreaId = storeAreaId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAreaName() {
        return storeAreaName;
    }

    public void setStoreAreaName(String storeAreaName) {
        this.storeAreaName = storeAreaName;
    }

    public String getAccessoriesCode() {
        return accessoriesCode;
    }

    public void setAccessoriesCode(String accessoriesCode) {
        this.accessoriesCode = accessoriesCode;
    }

    public String getAccessoriesName() {
        return accessoriesName;
    }

    public void setAccessoriesName(String accessoriesName) {
        this.accessoriesName = accessoriesName;
    }

    public String getAccessoriesPicture() {
        return accessoriesPicture;
    }

    public void setAccessoriesPicture(String accessoriesPicture) {
        this.accessoriesPicture = accessoriesPicture;
    }

    public double getAccessoriesPrice() {
        return accessoriesPrice;
    }

    public void setAccessoriesPrice(double accessoriesPrice) {
        this.accessoriesPrice = accessoriesPrice;
    }

    public int getAccessoriesNum() {
        return accessoriesNum;
    }

    public void setAccessoriesNum(int accessoriesNum) {
        this.accessoriesNum = accessoriesNum;
    }

    public int getAccessoriesStatusId() {
        return accessoriesStatusId;
    }

    public void setAccessoriesStatusId(int accessoriesStatusId) {
        this.accessoriesStatusId = accessoriesStatusId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getRealArrivalsTime() {
        return realArrivalsTime;
    }

    public void setRealArrivalsTime(String realArrivalsTime) {
        this.realArrivalsTime = realArrivalsTime;
    }
}
