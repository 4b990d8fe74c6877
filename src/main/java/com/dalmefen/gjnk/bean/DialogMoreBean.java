package com.dalmefen.gjnk.bean;

import android.graphics.drawable.Drawable;

/**
 * An entry of a "more" menu dialog: a label with an icon.
 */
public class DialogMoreBean {
    private String name;
    private int resId;
    private Drawable resouse;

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

    public Drawable getResouse() {
        return resouse;
    }

    public void setResouse(Drawable resouse) {
        this.resouse = resouse;
    }
}
