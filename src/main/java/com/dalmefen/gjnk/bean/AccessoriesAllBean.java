/*
 * Carries one first-level accessory class: its id, its name, its second-level classes in SC, and a
 * status flag for selection in the left column. Every member is a plain field with a getter and a
 * setter.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level accessory class with its second-level classes (getAllClassify).
 */
public class AccessoriesAllBean implements Serializable {
    private int status; // 1 = selected in the left column
    private int ID;
    private String NAME;
    /**
     * Nothing here guards against null, so readers should check the list before iterating it.
     */
    private List<AccessoriesBean> SC; // sub classes

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public List<AccessoriesBean> getSC() {
        return SC;
    }

    public void setSC(List<AccessoriesBean> SC) {
        this.SC = SC;
    }
}
