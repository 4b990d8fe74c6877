/*
 * Holds the header of one quality-check detail: order number and id, technician, repair, contact
 * and car text, several times, the quality description, a service consultant and client feedback.
 * It shares most field names with WaitQualityListBean but is a separate class with no common
 * parent, so a change to one does not reach the other. It has no status or settlement fields and
 * does not implement Serializable.
 */
package com.dalmefen.gjnk.bean;

public class WaitlQualityCheckDeatilInfoBean {
    private String orderNo;//工单编号
    private long orderNoId;//订单id
    private String tecName;//技师名称
    private String repairName;//维修名称
    private String contacts;//联系人名称
    private String carNum;//车牌号
    private String carType;//车型
    private String finishTime;//完工时间
    /**
     * This field is typed Object rather than String, so any value can be stored in it. Callers
     * must check its type before casting, because a wrong cast throws ClassCastException.
     */
    private Object distanceTime;//送检时间
    private String intoFactoryTime;//进厂时间
    private String estimatedDeliveryTime;//预交车时间
    private String QualityDescription;//质检描述
    /**
     * serviceConsultant and clientFeedback have no counterpart in WaitQualityListBean, and both
     * are null until set.
     */
    private String serviceConsultant;
    private String clientFeedback;

    public String getServiceConsultant() {
        return serviceConsultant;
    }

    public void setServiceConsultant(String serviceConsultant) {
        this.serviceConsultant = serviceConsultant;
    }

    public String getClientFeedback() {
        return clientFeedback;
    }

    public void setClientFeedback(String clientFeedback) {
        this.clientFeedback = clientFeedback;
    }

    public long getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(long orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTecName() {
        return tecName;
    }

    public void setTecName(String tecName) {
        this.tecName = tecName;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Returns the stored Object unchanged. For example, if a String was set, a caller needs
     * (String) getDistanceTime() to use it as text.
     */
    public Object getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(Object distanceTime) {
        this.distanceTime = distanceTime;
    }

    public String getIntoFactoryTime() {
        return intoFactoryTime;
    }

    public void setIntoFactoryTime(String intoFactoryTime) {
        this.intoFactoryTime = intoFactoryTime;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public String getQualityDescription() {
        return QualityDescription;
    }

    /**
     * The setter writes QualityDescription without this. because the lowercase parameter name
     * differs from the capitalized field.
     */
    public void setQualityDescription(String qualityDescription) {
        QualityDescription = qualityDescription;
    }
}
