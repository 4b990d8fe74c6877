package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my orders with the count and time period of the query.
 */
public class MyOrderBean implements Serializable {
    private int count;
    private String timePeriod;
    private List<MyRepairBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public List<MyRepairBean> getList() {
        return list;
    }

    public void setList(List<MyRepairBean> list) {
        this.list = list;
    }
}
