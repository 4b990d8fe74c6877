/*
 * Holds a supplier's id, name, contact user and phone as strings in a Serializable record.
 * telPhone is declared last, after its accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class SupplierBean implements Serializable{
    /**
     * supplierId is a String here, but SearchAccessoriesRequestBean keeps supplierId as an int.
     * Moving the value between them needs parsing one way and formatting the other.
     */
    private String supplierId;
    private String fname;
    private String contactUser;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    private String telPhone;
}
