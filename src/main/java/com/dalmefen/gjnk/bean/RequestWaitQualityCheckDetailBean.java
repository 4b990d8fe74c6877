/*
 * Carries one order's quality-check request: the order id, a check type, a description and the
 * list of QualityProjectBean items with their flags.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class RequestWaitQualityCheckDetailBean {
    //      "orderNoId":"",           //工单Id
//            "type":"",      //检验类型        3 ：作业后  0：不展示
    private long orderNoId;
    private String QualityDescription;
    private int type;
    private List<QualityProjectBean> qualityProjectList;

    public List<QualityProjectBean> getQualityProjectList() {
        return qualityProjectList;
    }

    public void setQualityProjectList(List<QualityProjectBean> qualityProjectList) {
        this.qualityProjectList = qualityProjectList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * orderNoId is a long here, while RequestRepairBean and the other request beans in this
     * package hold it as an int, so copying it into one of them needs an explicit cast.
     */
    public long getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(long orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getQualityDescription() {
        return QualityDescription;
    }

    /**
     * The field name starts with a capital Q and differs from the parameter only in case, so this
     * assignment reaches the field without "this".
     */
    public void setQualityDescription(String qualityDescription) {
        QualityDescription = qualityDescription;
    }
}
