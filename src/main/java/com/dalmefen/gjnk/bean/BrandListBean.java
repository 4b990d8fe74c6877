/*
 * Pairs a key string with a list of CarBean entries; BrandBean keeps a list of these, and both
 * fields stay null until set.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class BrandListBean {
    private String key;

    /**
     * 品牌列表
     */
    private List<CarBean> brandList;

    public List<CarBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<CarBean> brandList) {
        this.brandList = brandList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
