/*
 * Wraps a single editInfo string with a getter and a setter; this class does not define its
 * format.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class DeleteAccessoriesBean implements Serializable {
    private String editInfo;

    public String getEditInfo() {
        return editInfo;
    }

    public void setEditInfo(String editInfo) {
        this.editInfo = editInfo;
    }
}
