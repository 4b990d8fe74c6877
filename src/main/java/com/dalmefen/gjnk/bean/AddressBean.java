/*
 * Serves two roles. As an entry of an area list it carries ID and NAME. As the picker's result it
 * carries the chosen province, city and county, each as an id with its own display name. The
 * current text marks the head entry that shows the earlier choice, and fields a role does not use
 * keep their defaults.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * An area of the area picker (getAreasById: ID and NAME) and the chosen
 * province/city/county that the picker hands back.
 */
public class AddressBean implements Serializable {
    private int ID;
    private String NAME;
    private String current; // non-empty on the head entry showing the earlier choice
    /**
     * Each level is an id plus a separate name; setting one does not update the other, so both
     * must be set together.
     */
    private int province;
    private String provinceName;
    private int city;
    private String cityName;
    private int county;
    private String countyName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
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
}
