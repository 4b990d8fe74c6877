/*
 * Carries the state of an order form across screens: ids and names for the car, plate, contact,
 * adviser, dot, channel and status, car details, entry date and time, photo strings, and three
 * flags that mark whether the form was opened from an order detail, a car-info check or a car-type
 * choice. It extends IntentBean and implements Serializable; its methods only store and return
 * values. Brand, line and model appear twice, as int brandId, lineId and modelId and as the
 * Strings cid, cfname, xid and xname, and nothing keeps the two forms equal.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean extends IntentBean implements Serializable {
    //form创建页面需要的部分变量
    private int   carId;//车辆id
    private int   carNumId;//车牌id
    private int   contactsId;//联系人id
    /**
     * customerId and orderId have no private modifier, so classes in the same package can read and
     * write them directly, bypassing the setters.
     */
    int   customerId;//客户id
    private int   adviserId;//服务顾问id
    private int   dotId;//维修网点
    private int   picId;//图片id（主键）
    int   orderId;//订单主键
    private int   orderNoId;
    private int   orderStatusId;
    private int   statusId;
    private int   channelType;//渠道类型
    /**
     * The mileage is a double here, while the header bean stores mileage as an int, so moving a
     * value from here to there needs a cast that drops any fraction.
     */
    private double intoFactoryMileage; //进厂里程
    private String adviserName;//服务顾问名
    private String orderNo;//订单编号
    private String status;//订单状态
    private String orderMessage;//订单留言
    /**
     * checkPhotos, FPICTURE and driverLicensePic are single Strings while driverPicList is a list.
     * Each is set on its own, and none of them is derived from another.
     */
    private String checkPhotos; //检查发车时候的图片
    private String FPICTURE;//图片id（主键）签字使用
    private String chassisNo;//车架号
    private String engineNum;//发动机号
    private String driverLicensePic;//行驶证图片
    private String intoDate;//进厂日期
    /**
     * intoDate and intoTime are stored apart from intoFactoryTime; setting either part never
     * updates the combined field, and the reverse is also true.
     */
    private String intoTime;//进厂时间
    private String intoFactoryTime;//进厂时间
    private String channelName;//渠道名
    private String dotName;//网点名
    /**
     * A new instance starts with all three mode flags false, which per the comment here means
     * create-order mode; a caller must set this flag to true to mark an edit.
     */
    private boolean isFromOrderDetail;//为true为修改订单，为false为创建订单
    private boolean isFromCheckCarInfo;//为true为修改车辆信息
    /**
     * The setter stores the caller's list reference, so later changes to that list show up through
     * the getter.
     */
    private List<String> driverPicList;//用户行驶证的照片
    //用户修改车辆信息传递的参数，用于传递到车牌信息页面
    String name;
    String id;

    //用户修改车辆品牌，车型，传递参数，用于传递到车辆信息页面
    private boolean isFromCarType;
    //创建页面需要的部分变量
    private int    brandId;//品牌id
    private int    lineId;//车系id
    private int    modelId;//车型id
    /**
     * orderDate and orderTime are kept apart from each other and from the into* date and time
     * fields.
     */
    private String orderDate;
    private String orderTime;
    private String carType;
    private String contacts;
    /**
     * These String keys stand beside the int brandId, lineId and modelId above but are stored
     * separately, so a screen that reads one form does not see changes made through the other.
     */
    private String xid;//车辆 车型 id
    private String xname;//车辆 车型name
    private String fname; //车辆 品牌
    private String cfname;// 车辆 车系
    private String cid; //车辆 品牌id
    /**
     * carNum, phone and contacts are independent of carNumId and contactsId; setting a name or
     * number never sets the matching id.
     */
    private String carNum;
    private String buyTime;
    private String phone;
    private String carSort;
    private String userNature;
    private String owner;// 车主姓名
    /**
     * The elements are CarBean.CxingBean, not the nested OrderBean.CxingBean below. Java
     * serialization of this bean also writes this list, so it succeeds only while those elements
     * are serializable.
     */
    private List<CarBean.CxingBean> cxing;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public List<String> getDriverPicList() {
        return driverPicList;
    }

    public void setDriverPicList(List<String> driverPicList) {
        this.driverPicList = driverPicList;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getCheckPhotos() {
        return checkPhotos;
    }

    public void setCheckPhotos(String checkPhotos) {
        this.checkPhotos = checkPhotos;
    }

    public String getFPICTURE() {
        return FPICTURE;
    }

    public void setFPICTURE(String FPICTURE) {
        this.FPICTURE = FPICTURE;
    }

    public boolean isFromOrderDetail() {
        return isFromOrderDetail;
    }

    public void setFromOrderDetail(boolean fromOrderDetail) {
        isFromOrderDetail = fromOrderDetail;
    }

    public boolean isFromCheckCarInfo() {
        return isFromCheckCarInfo;
    }

    public void setFromCheckCarInfo(boolean fromCheckCarInfo) {
        isFromCheckCarInfo = fromCheckCarInfo;
    }

    public String getIntoDate() {
        return intoDate;
    }

    public void setIntoDate(String intoDate) {
        this.intoDate = intoDate;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public String getIntoFactoryTime() {
        return intoFactoryTime;
    }

    public void setIntoFactoryTime(String intoFactoryTime) {
        this.intoFactoryTime = intoFactoryTime;
    }

    public double getIntoFactoryMileage() {
        return intoFactoryMileage;
    }

    public void setIntoFactoryMileage(double intoFactoryMileage) {
        this.intoFactoryMileage = intoFactoryMileage;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getDriverLicensePic() {
        return driverLicensePic;
    }

    public void setDriverLicensePic(String driverLicensePic) {
        this.driverLicensePic = driverLicensePic;
    }


    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getXname() {
        return xname;
    }

    public void setXname(String xname) {
        this.xname = xname;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getCfname() {
        return cfname;
    }

    public void setCfname(String cfname) {
        this.cfname = cfname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public boolean isFromCarType() {
        return isFromCarType;
    }

    public void setFromCarType(boolean fromCarType) {
        isFromCarType = fromCarType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getDotId() {
        return dotId;
    }

    public void setDotId(int dotId) {
        this.dotId = dotId;
    }

    public int getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(int adviserId) {
        this.adviserId = adviserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCarNumId() {
        return carNumId;
    }

    public void setCarNumId(int carNumId) {
        this.carNumId = carNumId;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getContactsId() {
        return contactsId;
    }

    public void setContactsId(int contactsId) {
        this.contactsId = contactsId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public List<CarBean.CxingBean> getCxing() {
        return cxing;
    }

    public void setCxing(List<CarBean.CxingBean> cxing) {
        this.cxing = cxing;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }


    public String getCarSort() {
        return carSort;
    }

    public void setCarSort(String carSort) {
        this.carSort = carSort;
    }

    public String getUserNature() {
        return userNature;
    }

    public void setUserNature(String userNature) {
        this.userNature = userNature;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    //接口用到的model
    public static class CxingBean implements Serializable {

        /**
         * The nested CxingBean is static, so it needs no OrderBean instance, and it is a different
         * type from the CarBean.CxingBean held by cxing. Its four Strings share names with outer
         * fields, but nothing here copies values between them.
         */
        private String cfname;
        private String xname;
        private String xid;
        private String cid;

        public String getCfname() {
            return cfname;
        }

        public void setCfname(String cfname) {
            this.cfname = cfname;
        }

        public String getXname() {
            return xname;
        }

        public void setXname(String xname) {
            this.xname = xname;
        }

        public String getXid() {
            return xid;
        }

        public void setXid(String xid) {
            this.xid = xid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }
    }
}
