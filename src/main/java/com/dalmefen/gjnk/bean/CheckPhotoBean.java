package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * The check photos of an order.
 */
public class CheckPhotoBean implements Serializable {
    private String pic; // comma separated
    private String thumbPic; // comma separated, same order as pic

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getThumbPic() {
        return thumbPic;
    }

    public void setThumbPic(String thumbPic) {
        this.thumbPic = thumbPic;
    }
}
