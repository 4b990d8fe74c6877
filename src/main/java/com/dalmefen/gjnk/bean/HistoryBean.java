/*
 * Holds one search history text and a display flag. The only constructor takes the text, so flag
 * starts false and the delete mark begins hidden.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A search history entry.
 */
public class HistoryBean implements Serializable {
    private String msg;
    private boolean flag; // true: shows the delete mark

    public HistoryBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
