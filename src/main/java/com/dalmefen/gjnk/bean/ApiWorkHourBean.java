/*
 * Holds one work-hour entry: an integer id, a name and a boolean flag, each with plain accessors;
 * unlike the Api beans beside it, it does not implement Serializable.
 */
package com.dalmefen.gjnk.bean;

public class ApiWorkHourBean {

    private boolean isWorkHourType;

    private int workHourId;
    private String workHourName;


    public boolean isWorkHourType() {
        return isWorkHourType;
    }

    public void setWorkHourType(boolean workHourType) {
        isWorkHourType = workHourType;
    }

    public int getWorkHourId() {
        return workHourId;
    }

    public void setWorkHourId(int workHourId) {
        this.workHourId = workHourId;
    }

    public String getWorkHourName() {
        return workHourName;
    }

    public void setWorkHourName(String workHourName) {
        this.workHourName = workHourName;
    }
}
