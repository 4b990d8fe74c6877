package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A tile of a photo grid.
 */
public class DeletePhotoBean implements Serializable {
    private Object photo; // a picture url/path String, or a drawable id for the add tile
    private boolean isDelete;
    private boolean isCheck;
    private boolean isEdit;

    public Object getPhoto() {
        return photo;
    }

    public void setPhoto(Object photo) {
        this.photo = photo;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        this.isDelete = delete;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }
}
