/*
 * Groups car data into two lists, hot models and key-grouped brand lists; the setters keep the
 * given list reference, so later changes to that list show through the getters.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class BrandBean {

    /**
     * 热门车型
     */
    private List<CarBean> hotCarList;

    /**
     * 品牌列表
     */
    private List<BrandListBean> carList;


    public List<CarBean> getHotCarList() {
        return hotCarList;
    }

    public void setHotCarList(List<CarBean> hotCarList) {
        this.hotCarList = hotCarList;
    }

    public List<BrandListBean> getCarList() {
        return carList;
    }

    public void setCarList(List<BrandListBean> carList) {
        this.carList = carList;
    }
}
