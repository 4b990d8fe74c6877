package com.dalmefen.gjnk.mvp.model.main.member;

import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.Map;

/**
 * Every method returns void and reports its result asynchronously through the given CallBack.
 */
public interface IMemberModel {

    void list(String keyword, int pageNum, CallBack callBack);

    void info(String memberId, CallBack callBack);

    void modifyName(String memberId, String name, CallBack callBack);

    void save(String id, String memberId, String carId, String carType, String carColor, String carNum, String carName, String carTypeName, CallBack callBack);

    /**
     * Unlike the other methods, this takes a parameter map built by the caller instead of separate
     * arguments.
     */
    void saveQuickorder(Map<String, Object> m, CallBack callBack);

    void order(String carId, String memberId, CallBack callBack);

    void getRepairList(CallBack callBack);

    void getServiceList(String type, CallBack callBack);

    void getUserAndCarMessage(String id, String type, int i, CallBack callBack);


    void relationList(String id, String type, int pageNum, CallBack callBack);

    void questionList(String id, int pageNum, CallBack callBack);

    void getCountNum(CallBack callBack);

}
