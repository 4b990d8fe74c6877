package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * A payment QR code and the time it stays valid (workorderPay).
 */
public class PayWayBean implements Serializable {
    private String qrCodeurl;
    private String endTime;

    public String getQrCodeurl() {
        return qrCodeurl;
    }

    public void setQrCodeurl(String qrCodeurl) {
        this.qrCodeurl = qrCodeurl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
