/*
 * Describes one mechanic: id, name, phone, working years, sex, repair category and tecposition
 * data, a remark, a picture string, two counters, a tecCode and an isPress flag. Several fields
 * are declared after the accessors that use them, which Java permits. Nothing here derives one
 * field from another; each is set and read on its own.
 */
package com.dalmefen.gjnk.bean;

public class TechBean {
    private int mechanicId;
    private String mechanicName;
    private String mechanicTel;
    private int workingYears;
    private String sex;
    /**
     * The repair category id and name and the tecposition fields match fields of
     * RepairCategoryBean but are separate copies. Nothing here keeps each id in step with its
     * name.
     */
    private int repaircategoryId;
    private String repaircategoryName;
    private String tecposition;
    private String remark;
    private String picture;
    /**
     * isPress starts as false, and its accessors drop the "is" prefix (isPress/setPress). Each
     * bean holds its own flag, so setting it on one bean never clears it on another.
     */
    private boolean isPress;

    public int getWorkingOrderNum() {
        return workingOrderNum;
    }

    public void setWorkingOrderNum(int workingOrderNum) {
        this.workingOrderNum = workingOrderNum;
    }

    /**
     * workingOrderNum and num are separate ints that both read 0 until set, and neither is
     * computed from the other.
     */
    private int workingOrderNum;

    public int getTecpositionId() {
        return tecpositionId;
    }

    public void setTecpositionId(int tecpositionId) {
        this.tecpositionId = tecpositionId;
    }

    private int tecpositionId;

    public String getTecCode() {
        return tecCode;
    }

    public void setTecCode(String tecCode) {
        this.tecCode = tecCode;
    }

    private String tecCode;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    private int num;

    public boolean isPress() {
        return isPress;
    }

    public void setPress(boolean press) {
        isPress = press;
    }

    public int getMechanicId() {
        return mechanicId;
    }

    public void setMechanicId(int mechanicId) {
        this.mechanicId = mechanicId;
    }

    public String getMechanicName() {
        return mechanicName;
    }

    public void setMechanicName(String mechanicName) {
        this.mechanicName = mechanicName;
    }

    public String getMechanicTel() {
        return mechanicTel;
    }

    public void setMechanicTel(String mechanicTel) {
        this.mechanicTel = mechanicTel;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getRepaircategoryId() {
        return repaircategoryId;
    }

    public void setRepaircategoryId(int repaircategoryId) {
        this.repaircategoryId = repaircategoryId;
    }

    public String getRepaircategoryName() {
        return repaircategoryName;
    }

    public void setRepaircategoryName(String repaircategoryName) {
        this.repaircategoryName = repaircategoryName;
    }

    public String getTecposition() {
        return tecposition;
    }

    public void setTecposition(String tecposition) {
        this.tecposition = tecposition;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
