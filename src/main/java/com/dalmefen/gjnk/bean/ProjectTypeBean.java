/*
 * Holds one repair type, its list of work hour entries and a click flag. The list is stored and
 * returned as the same reference, so changes made through the getter's list show in the bean.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A repair type with its work hour classes (getWorkHour).
 */
public class ProjectTypeBean implements Serializable {
    private int repairId;
    private String repairName;
    /**
     * Accessed through isClick and setClick; false until set.
     */
    private boolean isClick;
    private List<ApiWorkHourBean> apiWorkHourList;

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        this.isClick = click;
    }

    public List<ApiWorkHourBean> getApiWorkHourList() {
        return apiWorkHourList;
    }

    public void setApiWorkHourList(List<ApiWorkHourBean> apiWorkHourList) {
        this.apiWorkHourList = apiWorkHourList;
    }
}
