/*
 * Serializable row holder for one accessory line on an order. It carries identity, supplier and
 * brand, quantity and prices, status, and several UI flags. AccessoriesDemandBean keeps a list of
 * these and serializes them along with it. Every member is a plain get/set pair with no derived
 * values, and because no serialVersionUID is declared, changing the fields breaks copies
 * serialized earlier.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * @desc 配件信息实体类
 */
public class ApiAccessoriesInfosListBean implements Serializable {
    /**
     * stock is a long while accessoriesNum is an int, and nothing here compares the ordered
     * quantity against the stock.
     */
    private long stock;//库存数量
    private int storeSortId;//库存分类id
    /**
     * The isChange, isCheck and isEdit flags all start false. Their accessors drop the field's is
     * prefix, for example isChange() and setChange, so bean tools see properties named change,
     * check and edit.
     */
    private boolean isChange;
    private String accessoriesCode;
    private boolean isCheck;
    private boolean isEdit;//是否重新编辑
    private int accessoriesId;
    private String accessoriesName;
    /**
     * supplierId, supplierName and shortSupplier are three independent fields, and none is derived
     * from another.
     */
    private int supplierId;
    private String supplierName;
    private String shortSupplier;
    private int brandId;
    private String brand;
    private int accessoriesNum;//配件数量
    /**
     * The unit price and the total are separate doubles, and the total is never computed from
     * accessoriesNum times accessoriesPrice. For example, 3 at 12.5 should give 37.5, but the
     * total keeps whatever value was last set, so callers must update it when either input
     * changes.
     */
    private double accessoriesPrice;
    private double accessoriesTotalPrice;
    /**
     * accessoriesStatusId and accessoriesStatus hold an id and its text side by side; setting one
     * leaves the other unchanged.
     */
    private int accessoriesStatusId;//配件状态值
    private String accessoriesStatus;
    private int repairOrderId;
    /**
     * clientConfirmStatus reads 0 until set.
     */
    private int clientConfirmStatus;
    /**
     * realAccessoriesName is a second name string kept apart from accessoriesName, and neither
     * falls back to the other when empty.
     */
    private String realAccessoriesName;
    /**
     * accessoriesDiscount is an int, so it holds whole numbers only, and it is not applied to any
     * price here.
     */
    private int accessoriesDiscount;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public String getAccessoriesCode() {
        return accessoriesCode;
    }

    public void setAccessoriesCode(String accessoriesCode) {
        this.accessoriesCode = accessoriesCode;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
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

    public String getRealAccessoriesName() {
        return realAccessoriesName;
    }

    public void setRealAccessoriesName(String realAccessoriesName) {
        this.realAccessoriesName = realAccessoriesName;
    }

    public int getStoreSortId() {
        return storeSortId;
    }

    public void setStoreSortId(int storeSortId) {
        this.storeSortId = storeSortId;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }
}
