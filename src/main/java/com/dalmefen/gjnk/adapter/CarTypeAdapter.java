package com.dalmefen.gjnk.adapter;

import com.dalmefen.gjnk.bean.CarBean;

import java.util.List;

/**
 * The models of a series, one name a row (cfname), in the rows of CarSeriesAdapter.
 */
public class CarTypeAdapter extends CarSeriesAdapter {

    public CarTypeAdapter(List<CarBean> list) {
        super(list);
    }

    @Override
    protected String name(CarBean bean) {
        return bean.getCfname();
    }
}
