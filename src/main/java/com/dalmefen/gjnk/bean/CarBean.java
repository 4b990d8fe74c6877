/*
 * One class carries three kinds of row: a brand (id, brandId, fname, fdxzm, FPICTURE), a car line
 * (xid, xname) and a car model (cid, cfname). mType tells the adapter which row layout to use.
 * Only the fields of a row's own kind are expected to be filled, and the rest keep their defaults.
 * The nested CxingBean holds a model together with its line on its own.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A car brand (chooseCar), car line (cxList: xid, xname) or car model (cxingList: cid, cfname).
 */
public class CarBean implements Serializable {
    /**
     * id and brandId are separate fields; which one a brand row fills is decided by the data, not
     * by this class.
     */
    private int id;
    private int brandId;
    private String fname; // brand name
    private String fdxzm;
    private String FPICTURE; // brand logo
    private int mType; // row type of ContactAdapter
    /**
     * Line and model ids are Strings, unlike the int brand ids, so comparing them with ints needs
     * a parse.
     */
    private String xid; // line id
    private String xname; // line name
    private String cid; // model id
    private String cfname; // model name

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFdxzm() {
        return fdxzm;
    }

    public void setFdxzm(String fdxzm) {
        this.fdxzm = fdxzm;
    }

    public String getFPICTURE() {
        return FPICTURE;
    }

    public void setFPICTURE(String FPICTURE) {
        this.FPICTURE = FPICTURE;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getXname() {
        return xname;
    }

    public void setXname(String xname) {
        this.xname = xname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCfname() {
        return cfname;
    }

    public void setCfname(String cfname) {
        this.cfname = cfname;
    }

    /**
     * A car model.
     */
    public static class CxingBean implements Serializable {
        /**
         * CxingBean repeats the model fields along with the line id and name, so a model can be
         * passed on without a whole CarBean.
         */
        private String cfname;
        private String xname;
        private String xid;
        private String cid;

        public String getCfname() {
            return cfname;
        }

        public void setCfname(String cfname) {
            this.cfname = cfname;
        }

        public String getXname() {
            return xname;
        }

        public void setXname(String xname) {
            this.xname = xname;
        }

        public String getXid() {
            return xid;
        }

        public void setXid(String xid) {
            this.xid = xid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }
    }
}
