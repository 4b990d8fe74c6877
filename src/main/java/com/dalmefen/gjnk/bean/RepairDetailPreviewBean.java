/*
 * Collects everything shown for one order preview into a single Serializable record: order
 * details, package details, project and accessory lists, the order comment, the settlement, check
 * statuses and message-form entries. Each field is filled on its own by its setter and may be
 * null. Nothing here links the lists to one another or checks their sizes.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The fields have package access, so any class in com.dalmefen.gjnk.bean can read and write them
 * without the setters.
 */
public class RepairDetailPreviewBean implements Serializable {
    /**
     * Serializing this bean succeeds only if every object it references, including each list and
     * its elements, is serializable as well.
     */
    ApiShowOrderDetailsBean apiShowOrderDetails;
    List<ApiPackageDetailsBean> apiPackageDetailsList;
    List<ApiPackageProjectBean> apiProjectInfosList;
    List<ApiPackageAccessoriesBean> apiAccessoriesInfosList;
    ApiOrderCommentBean apiOrderComment;
    ApiSettlementBean apiSettlement;

    /**
     * checkList holds CheckStatus items and msgFormList holds MemorandomBean items. Both stay
     * null, not empty, until they are set.
     */
    List<CheckStatus> checkList ;

    List<MemorandomBean> msgFormList ;


    public List<MemorandomBean> getMsgFormList() {
        return msgFormList;
    }

    public void setMsgFormList(List<MemorandomBean> msgFormList) {
        this.msgFormList = msgFormList;
    }

    public List<CheckStatus> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckStatus> checkList) {
        this.checkList = checkList;
    }

    public ApiSettlementBean getApiSettlement() {
        return apiSettlement;
    }

    public void setApiSettlement(ApiSettlementBean apiSettlement) {
        this.apiSettlement = apiSettlement;
    }

    public ApiOrderCommentBean getApiOrderComment() {
        return apiOrderComment;
    }

    public void setApiOrderComment(ApiOrderCommentBean apiOrderComment) {
        this.apiOrderComment = apiOrderComment;
    }

    public ApiShowOrderDetailsBean getApiShowOrderDetails() {
        return apiShowOrderDetails;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this" prefix. If the
     * parameter were renamed to match the field, this line would become a self-assignment and the
     * field would stay null.
     */
    public void setApiShowOrderDetails(ApiShowOrderDetailsBean showOrderDetails) {
        apiShowOrderDetails = showOrderDetails;
    }

    public List<ApiPackageDetailsBean> getApiPackageDetailsList() {
        return apiPackageDetailsList;
    }

    public void setApiPackageDetailsList(List<ApiPackageDetailsBean> apiPackageDetailsList) {
        this.apiPackageDetailsList = apiPackageDetailsList;
    }

    public List<ApiPackageProjectBean> getApiProjectInfosList() {
        return apiProjectInfosList;
    }

    public void setApiProjectInfosList(List<ApiPackageProjectBean> apiProjectInfosList) {
        this.apiProjectInfosList = apiProjectInfosList;
    }

    public List<ApiPackageAccessoriesBean> getApiAccessoriesInfosList() {
        return apiAccessoriesInfosList;
    }

    public void setApiAccessoriesInfosList(List<ApiPackageAccessoriesBean> apiAccessoriesInfosList) {
        this.apiAccessoriesInfosList = apiAccessoriesInfosList;
    }
}
