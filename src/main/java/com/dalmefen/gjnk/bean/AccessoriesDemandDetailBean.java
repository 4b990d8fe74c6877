/*
 * Plain holder for one order's details: identifiers, a count, a display flag and a list of
 * AccessoriesInfoBean rows. Unlike AccessoriesDemandBean, it does not implement Serializable, so
 * it cannot be passed as a Serializable extra.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class AccessoriesDemandDetailBean {
    private long orderNoId;
    private String orderNo;
    private String carNum;
    private String confirmTime;
    /**
     * generalCount is stored separately and is never derived from accessoriesContentList, so the
     * two can disagree unless callers set both.
     */
    private int generalCount;
    /**
     * isShow starts false; its accessors are isIsShow and setIsShow.
     */
    private boolean isShow;
    private List<AccessoriesInfoBean> accessoriesContentList;

    public List<AccessoriesInfoBean> getAccessoriesContentList() {
        return accessoriesContentList;
    }

    public void setAccessoriesContentList(List<AccessoriesInfoBean> accessoriesContentList) {
        this.accessoriesContentList = accessoriesContentList;
    }

    public long getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(long orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getGeneralCount() {
        return generalCount;
    }

    public void setGeneralCount(int generalCount) {
        this.generalCount = generalCount;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean show) {
        isShow = show;
    }
}
