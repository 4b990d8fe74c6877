/*
 * Holds one reply entry as four strings for a customer name, a staff name, the words and a time,
 * and each accessor stores or returns its value unchanged.
 */
package com.dalmefen.gjnk.bean;

public class ReplyBean {
    private String CUSTOMERNAME;
    private String STAFFNAME;
    private String WORDS;
    /**
     * TIME is a plain string, so no date parsing or ordering happens here. All four fields are
     * null until set.
     */
    private String TIME;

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
}
