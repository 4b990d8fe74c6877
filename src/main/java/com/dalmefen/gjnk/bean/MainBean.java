/*
 * Describes one main menu entry: a display name, an Android resource id and a badge count held as
 * text.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * An entry of the main menu.
 */
public class MainBean implements Serializable {
    private String name;
    /**
     * An Android resource id; 0 until set.
     */
    private int resId;
    private String count; // badge number as text

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getCount() {
        return count;
    }

    /**
     * The count is text, so a number must be turned into a String first: 3 is set as "3".
     */
    public void setCount(String count) {
        this.count = count;
    }
}
