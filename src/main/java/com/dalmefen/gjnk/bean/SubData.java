package com.dalmefen.gjnk.bean;

/**
 * Paging figures of a list answer.
 */
public class SubData {
    private int totalRecord;

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
