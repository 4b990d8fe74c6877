package com.dalmefen.gjnk.adapter;

import com.dalmefen.gjnk.bean.EvalutionBean;

import java.util.List;

/**
 * One technician's evaluations: the same rows as the list of all evaluations.
 */
public class EvalutionPersonAdapter extends AllEvalutionListAdapter {
    public EvalutionPersonAdapter(List<EvalutionBean> list) {
        super(list);
    }
}
