/*
 * Describes one entry of the formmsg list in MemorandomAllBean: speaker names, the text, a time
 * string, attached photos as PhotoBean items, nested ReplyBean replies, a status code and a
 * head-image string. Values are stored and returned as given with no checks, so every coded int
 * keeps whatever meaning its source gives it. Unlike the header bean, this class does not
 * implement Serializable.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class MemorandomBean {
    //    STAFFNAME: 员工名字
//    TIME: 显示时间
//    WORDS: 会话内容
//    FTALK_STAFF: 员工头像类型----1：客户 2：员工
    private String STAFFNAME;
    private int    ID;
    private String FTALK_VIP;
    /**
     * Only the values 1 and 2 are given a meaning; nothing here rejects other ints, and an unset
     * field reads 0.
     */
    private int    FTALK_STAFF;
    private String WORDS;
    private String TIME;
    private String USERTYPE;
    private String CUSTOMERNAME;
    private List<PhotoBean>    PICTURES;
    /**
     * The getter and setter are named after this field, so the property is seen as replayList, and
     * the list reference is stored without copying.
     */
    private List<ReplyBean> replayList;
    /**
     * FSTATUS is a plain int with no named values here; an unset field and a status sent as 0 look
     * the same.
     */
    private int FSTATUS;
    private String HEADIMG;

    public String getHEADIMG() {
        return HEADIMG;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }

    public int getFSTATUS() {
        return FSTATUS;
    }

    public void setFSTATUS(int FSTATUS) {
        this.FSTATUS = FSTATUS;
    }

    public List<ReplyBean> getReplayList() {
        return replayList;
    }

    public void setReplayList(List<ReplyBean> replayList) {
        this.replayList = replayList;
    }

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getSTAFFNAME() {
        return STAFFNAME;
    }

    public void setSTAFFNAME(String STAFFNAME) {
        this.STAFFNAME = STAFFNAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getFTALK_VIP() {
        return FTALK_VIP;
    }

    public void setFTALK_VIP(String FTALK_VIP) {
        this.FTALK_VIP = FTALK_VIP;
    }

    public int getFTALK_STAFF() {
        return FTALK_STAFF;
    }

    public void setFTALK_STAFF(int FTALK_STAFF) {
        this.FTALK_STAFF = FTALK_STAFF;
    }

    public String getWORDS() {
        return WORDS;
    }

    public void setWORDS(String WORDS) {
        this.WORDS = WORDS;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getUSERTYPE() {
        return USERTYPE;
    }

    public void setUSERTYPE(String USERTYPE) {
        this.USERTYPE = USERTYPE;
    }

    public List<PhotoBean> getPICTURES() {
        return PICTURES;
    }

    public void setPICTURES(List<PhotoBean> PICTURES) {
        this.PICTURES = PICTURES;
    }
}
