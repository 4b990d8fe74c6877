package com.dalmefen.gjnk.mvp.model.main.evalution;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * 项目评价-全部评价列表/搜索
 */

public interface IAllEvalutionModel {
    /**
     * 评价列表
     * @param searchPhone
     * @param searchStars
     * @param tecId
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    void getEvaluationList(String searchPhone, String searchStars, String tecId, int pageNum, int pageSize, CallBack callBack);
}
