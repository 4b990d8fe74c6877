/*
 * Holds one supplier's record as plain fields: names, contact details, an address split into
 * province, city and county (each an int code plus a name string), a street address, a settlement
 * code and a remark. It has no constructor of its own and no checks, so a bean filled with only
 * some fields keeps 0 for unset codes and null for unset text.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A supplier (getSupplierDetailById, saveSupplierMsg).
 */
public class SupplierInfo implements Serializable {
    /**
     * fname and fabbreviation are both free text; the abbreviation is not derived from fname.
     */
    private String fname;
    private String fabbreviation;
    private String contactUser;
    /**
     * ftel and telPhone are two separate phone Strings, neither checked for format.
     */
    private String ftel;
    private String telPhone;
    private String wechat;
    /**
     * Each region code is stored apart from its name, and the setters do not keep a code and its
     * name in step.
     */
    private int province;
    private String provinceName;
    private int city;
    private String cityName;
    private int county;
    private String countyName;
    private String address;
    private int settlement; // 0 daily, 1 monthly
    private String remark;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFabbreviation() {
        return fabbreviation;
    }

    public void setFabbreviation(String fabbreviation) {
        this.fabbreviation = fabbreviation;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getFtel() {
        return ftel;
    }

    public void setFtel(String ftel) {
        this.ftel = ftel;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSettlement() {
        return settlement;
    }

    /**
     * No check limits it to the two values in the field comment; 0 is also the default, so a bean
     * whose settlement was never set reads as daily.
     */
    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
