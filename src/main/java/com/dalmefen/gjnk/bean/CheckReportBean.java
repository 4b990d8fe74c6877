/*
 * Holds a check report: the car details in carmsg and the list of check items, each a CheckStatus
 * with its own result state.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The check report of an order: car info and check items.
 */
public class CheckReportBean implements Serializable {
    private MemonrandomTitleBean carmsg;
    /**
     * Held as given; no ordering is applied to the items.
     */
    private List<CheckStatus> checkList;

    public MemonrandomTitleBean getCarmsg() {
        return carmsg;
    }

    public void setCarmsg(MemonrandomTitleBean carmsg) {
        this.carmsg = carmsg;
    }

    public List<CheckStatus> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckStatus> checkList) {
        this.checkList = checkList;
    }
}
