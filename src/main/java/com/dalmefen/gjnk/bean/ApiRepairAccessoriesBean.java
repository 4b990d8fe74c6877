/*
 * Carries one accessory line of a repair order: accessory, supplier and brand names, their numeric
 * ids, a quantity, unit and total prices, a discount, status values and a completion flag. Every
 * field is set and read only through its plain accessor pair, and nothing is computed or checked,
 * so related values such as the total price stay whatever the caller last stored.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiRepairAccessoriesBean implements Serializable {
    /**
     * Strings default to null; accessoriesStatus is kept alongside the numeric
     * accessoriesStatusId, and neither is updated from the other.
     */
    private String accessoriesName,accessoriesStatus,supplierName,shortSupplier,
            brand;

    /**
     * accessoriesDiscount is an int, so a fractional discount cannot be held here; all ids default
     * to 0 until set.
     */
    private int supplierId,accessoriesId,accessoriesNum,
            accessoriesStatusId,repairOrderId,brandId,clientConfirmStatus,accessoriesDiscount;

    /**
     * accessoriesTotalPrice is stored separately from accessoriesPrice and accessoriesNum: setting
     * a price of 12.5 and a count of 4 leaves the total at whatever was last set, not 50.0.
     */
    private double accessoriesPrice,accessoriesTotalPrice;

    private boolean isComplete;

    /**
     * The getter and setter drop the is prefix, so the JavaBeans property is complete while the
     * field is isComplete.
     */
    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public int getAccessoriesId() {
        return accessoriesId;
    }

    public void setAccessoriesId(int accessoriesId) {
        this.accessoriesId = accessoriesId;
    }

    public String getAccessoriesName() {
        return accessoriesName;
    }

    public void setAccessoriesName(String accessoriesName) {
        this.accessoriesName = accessoriesName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getShortSupplier() {
        return shortSupplier;
    }

    public void setShortSupplier(String shortSupplier) {
        this.shortSupplier = shortSupplier;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getAccessoriesNum() {
        return accessoriesNum;
    }

    public void setAccessoriesNum(int accessoriesNum) {
        this.accessoriesNum = accessoriesNum;
    }

    public double getAccessoriesPrice() {
        return accessoriesPrice;
    }

    public void setAccessoriesPrice(double accessoriesPrice) {
        this.accessoriesPrice = accessoriesPrice;
    }

    public double getAccessoriesTotalPrice() {
        return accessoriesTotalPrice;
    }

    public void setAccessoriesTotalPrice(double accessoriesTotalPrice) {
        this.accessoriesTotalPrice = accessoriesTotalPrice;
    }

    public int getAccessoriesStatusId() {
        return accessoriesStatusId;
    }

    public void setAccessoriesStatusId(int accessoriesStatusId) {
        this.accessoriesStatusId = accessoriesStatusId;
    }

    public String getAccessoriesStatus() {
        return accessoriesStatus;
    }

    public void setAccessoriesStatus(String accessoriesStatus) {
        this.accessoriesStatus = accessoriesStatus;
    }

    public int getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(int repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public int getClientConfirmStatus() {
        return clientConfirmStatus;
    }

    public void setClientConfirmStatus(int clientConfirmStatus) {
        this.clientConfirmStatus = clientConfirmStatus;
    }

    public int getAccessoriesDiscount() {
        return accessoriesDiscount;
    }

    public void setAccessoriesDiscount(int accessoriesDiscount) {
        this.accessoriesDiscount = accessoriesDiscount;
    }
}
