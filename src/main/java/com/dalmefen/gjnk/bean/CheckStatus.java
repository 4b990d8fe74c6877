/*
 * Holds one check report item: its id, name, note, picture and a numeric result state, all plain
 * fields with accessors.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * One item of a check report.
 */
public class CheckStatus implements Serializable {
    private int id;
    /**
     * Here fname is the item name, not a brand name as in CarBean.
     */
    private String fname;
    private String fnote;
    /**
     * The picture is a single String, and whether it holds one reference or several is up to the
     * data.
     */
    private String fpicture;
    private int fstate; // 0 unchecked, 1, 2, 3 = check results

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFnote() {
        return fnote;
    }

    public void setFnote(String fnote) {
        this.fnote = fnote;
    }

    public String getFpicture() {
        return fpicture;
    }

    public void setFpicture(String fpicture) {
        this.fpicture = fpicture;
    }

    public int getFstate() {
        return fstate;
    }

    public void setFstate(int fstate) {
        this.fstate = fstate;
    }
}
