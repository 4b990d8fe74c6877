/*
 * Pairs one quality-check info record with its list of quality projects. Both are null until set,
 * and the list is kept by reference.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

/**
 * This class does not implement Serializable, so passing it to ObjectOutputStream throws
 * NotSerializableException.
 */
public class WaitQualityCheckDetailBean {
    private WaitlQualityCheckDeatilInfoBean waitQualityCheck;//报检信息
    private List<QualityProjectBean> qualityProjectList;//项目列表

    public WaitlQualityCheckDeatilInfoBean getWaitQualityCheck() {
        return waitQualityCheck;
    }

    public void setWaitQualityCheck(WaitlQualityCheckDeatilInfoBean waitQualityCheck) {
        this.waitQualityCheck = waitQualityCheck;
    }

    public List<QualityProjectBean> getQualityProjectList() {
        return qualityProjectList;
    }

    public void setQualityProjectList(List<QualityProjectBean> qualityProjectList) {
        this.qualityProjectList = qualityProjectList;
    }
}
