/*
 * Holds one member's record as flat fields: ids, name and phone text, the linked car's brand, line
 * and model as both names and ids, score and level, factory-entry count and time, and two flags,
 * isOld and isPress, that no other field depends on. Every getter returns its field unchanged and
 * every setter overwrites it, so nothing is checked or derived here. Because the class is
 * Serializable, all of these fields, the two flags included, are written when an instance is
 * serialized.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class MemberBean implements Serializable {
    /**
     * The int fields read 0 until set, so this class alone cannot tell an id that was never set
     * from one whose value is 0.
     */
    private int    ID;
    private int    USERID;
    private int    CARID;
    private String USERNAME;
    private String USERTEL;
    private String LICENSENO;
    /**
     * Brand, line and model are each kept twice, as a name here and as an id further down. Setting
     * one form never updates the other, so callers must keep each pair in step.
     */
    private String BRANDNAME;
    private String LINENAME;
    private String MODELNAME;
    private int    BRANDID;
    private int    LINEID;
    private int    MODELID;
    private String PICTURE;
    private String VACANCY;
    private int    SCORE;
    private String LEVELNAME;
    private int    INFACTORYNUM;
    /**
     * This is plain text, not a parsed date, so no format is checked and comparing two values
     * compares strings.
     */
    private String INFACTORYTIME;
    private String CARNUM;
    /**
     * ISSALESMAN is an int, not a boolean, so any number can be stored; an unset value reads 0.
     */
    private int    ISSALESMAN;
    private int    COUNTNUM;
    private String LASTDAY;

    public String getLASTDAY() {
        return LASTDAY;
    }

    public void setLASTDAY(String LASTDAY) {
        this.LASTDAY = LASTDAY;
    }

    /**
     * The flag fields are declared below these accessors, which Java allows because a field's
     * position does not limit where methods may use it.
     */
    public boolean isOld() {
        return isOld;
    }

    /**
     * Under the JavaBeans naming rule, the isOld and setOld pair exposes a property called "old",
     * and isPress and setPress expose "press".
     */
    public void setOld(boolean old) {
        isOld = old;
    }

    /**
     * Both flags start false and change only through their setters; no other field reads them.
     */
    private boolean isOld;
    private boolean isPress;

    public boolean isPress() {
        return isPress;
    }

    public void setPress(boolean press) {
        isPress = press;
    }

    public String getCARNUM() {
        return CARNUM;
    }

    public void setCARNUM(String CARNUM) {
        this.CARNUM = CARNUM;
    }

    public int getISSALESMAN() {
        return ISSALESMAN;
    }

    public void setISSALESMAN(int ISSALESMAN) {
        this.ISSALESMAN = ISSALESMAN;
    }

    public int getCOUNTNUM() {
        return COUNTNUM;
    }

    public void setCOUNTNUM(int COUNTNUM) {
        this.COUNTNUM = COUNTNUM;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUSERID() {
        return USERID;
    }

    public void setUSERID(int USERID) {
        this.USERID = USERID;
    }

    public int getCARID() {
        return CARID;
    }

    public void setCARID(int CARID) {
        this.CARID = CARID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERTEL() {
        return USERTEL;
    }

    public void setUSERTEL(String USERTEL) {
        this.USERTEL = USERTEL;
    }

    public String getLICENSENO() {
        return LICENSENO;
    }

    public void setLICENSENO(String LICENSENO) {
        this.LICENSENO = LICENSENO;
    }

    public String getBRANDNAME() {
        return BRANDNAME;
    }

    public void setBRANDNAME(String BRANDNAME) {
        this.BRANDNAME = BRANDNAME;
    }

    public String getLINENAME() {
        return LINENAME;
    }

    public void setLINENAME(String LINENAME) {
        this.LINENAME = LINENAME;
    }

    public String getMODELNAME() {
        return MODELNAME;
    }

    public void setMODELNAME(String MODELNAME) {
        this.MODELNAME = MODELNAME;
    }

    public int getBRANDID() {
        return BRANDID;
    }

    public void setBRANDID(int BRANDID) {
        this.BRANDID = BRANDID;
    }

    public int getLINEID() {
        return LINEID;
    }

    public void setLINEID(int LINEID) {
        this.LINEID = LINEID;
    }

    public int getMODELID() {
        return MODELID;
    }

    public void setMODELID(int MODELID) {
        this.MODELID = MODELID;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getVACANCY() {
        return VACANCY;
    }

    public void setVACANCY(String VACANCY) {
        this.VACANCY = VACANCY;
    }

    public int getSCORE() {
        return SCORE;
    }

    public void setSCORE(int SCORE) {
        this.SCORE = SCORE;
    }

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }

    public int getINFACTORYNUM() {
        return INFACTORYNUM;
    }

    public void setINFACTORYNUM(int INFACTORYNUM) {
        this.INFACTORYNUM = INFACTORYNUM;
    }

    public String getINFACTORYTIME() {
        return INFACTORYTIME;
    }

    public void setINFACTORYTIME(String INFACTORYTIME) {
        this.INFACTORYTIME = INFACTORYTIME;
    }
}
