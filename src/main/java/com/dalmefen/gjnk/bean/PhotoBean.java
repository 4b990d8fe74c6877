/*
 * Pairs a numeric FILEID with a PICURL string for one picture; MemorandomBean keeps a list of
 * these as PICTURES.
 */
package com.dalmefen.gjnk.bean;

public class PhotoBean {
    private int FILEID;
    private String PICURL;

    public int getFILEID() {
        return FILEID;
    }

    public void setFILEID(int FILEID) {
        this.FILEID = FILEID;
    }

    public String getPICURL() {
        return PICURL;
    }

    public void setPICURL(String PICURL) {
        this.PICURL = PICURL;
    }
}
