package com.dalmefen.gjnk.mvp.model.main.evalution;

import com.dalmefen.gjnk.mvp.model.CallBack;

/**
 * 技师评价
 */

public interface ITechologyEvalutionListModel {

    /**
     *
     * @param sort  排序方式
     * @param orderby   升/降序
     * @param callBack
     */
    void getTecEvaluationList(String sort, String orderby, CallBack callBack);
}
