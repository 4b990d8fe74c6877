/*
 * Holds three coupon counters as plain ints, each 0 until set. No total is kept, so a sum such as
 * 3 + 5 + 2 = 10 is left to the reader.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * Coupon counters shown above coupon lists.
 */
public class CouponListTopCount implements Serializable {
    private int UNUSENUM;
    private int USEDNUM;
    private int OUTUSEDNUM;

    public int getUNUSENUM() {
        return UNUSENUM;
    }

    public void setUNUSENUM(int UNUSENUM) {
        this.UNUSENUM = UNUSENUM;
    }

    public int getUSEDNUM() {
        return USEDNUM;
    }

    public void setUSEDNUM(int USEDNUM) {
        this.USEDNUM = USEDNUM;
    }

    public int getOUTUSEDNUM() {
        return OUTUSEDNUM;
    }

    public void setOUTUSEDNUM(int OUTUSEDNUM) {
        this.OUTUSEDNUM = OUTUSEDNUM;
    }
}
