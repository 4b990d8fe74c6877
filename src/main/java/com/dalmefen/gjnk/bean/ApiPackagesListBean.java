/*
 * Holds one package entry of an order as plain mutable state: integer ids and counts, a code and
 * name, a price and three boolean flags, each read and written only through its own getter and
 * setter, with no validation or derived values.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiPackagesListBean implements Serializable {

    /**
     * All ints start at 0 until set; isCanDel is an int rather than a boolean, so any value can be
     * stored and callers decide what counts as allowed.
     */
    private int orderPackageId,packageId,packageProjectNum,isCanDel;
    private String packageCode,packageName;
    private double packagePrice;
    /**
     * The boolean accessors drop the is prefix, so by JavaBeans naming the properties are change,
     * old and check while the fields are isChange, isOld and isCheck.
     */
    private boolean isOld,isCheck,isChange;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getIsCanDel() {
        return isCanDel;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

    public boolean isOld() {
        return isOld;
    }

    public void setOld(boolean old) {
        isOld = old;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPackageProjectNum() {
        return packageProjectNum;
    }

    public void setPackageProjectNum(int packageProjectNum) {
        this.packageProjectNum = packageProjectNum;
    }

    public int getOrderPackageId() {
        return orderPackageId;
    }

    public void setOrderPackageId(int orderPackageId) {
        this.orderPackageId = orderPackageId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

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
}
