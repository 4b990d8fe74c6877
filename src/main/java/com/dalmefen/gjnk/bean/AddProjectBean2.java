/*
 * Plain holder, not Serializable, for one added repair item, with its linked ids, name, quantity,
 * type and price held in get/set pairs only.
 */
package com.dalmefen.gjnk.bean;

//增项实列表实体类
public class AddProjectBean2{
    private int REPAIRORDERID;//维修订单号ID
    private int ORDERID;
    private String PROJECTNAME;//项目名称
    /**
     * PROJECTNUM and PRICE are independent fields; no total is computed from them here.
     */
    private int PROJECTNUM;//项目数量
    /**
     * PRICE is an int, unlike the String prices in the accessory beans, so fractional amounts
     * cannot be stored, and it reads 0 until set.
     */
    private int PRICE;//金额
    private String TYPENAME;//项目类型
    private String PRICENAME;//价格名称

    public int getREPAIRORDERID() {
        return REPAIRORDERID;
    }

    public void setREPAIRORDERID(int repairOrderId) {
        this.REPAIRORDERID = repairOrderId;
    }
    public int getORDERID() {
        return ORDERID;
    }

    public void setORDERID(int orderId) {
        this.ORDERID = orderId;
    }
    public String getPROJECTNAME() {
        return PROJECTNAME;
    }

    public void setPROJECTNAME(String projectName) {
        this.PROJECTNAME = projectName;
    }
    public int getPROJECTNUM() {
        return PROJECTNUM;
    }

    public void setPROJECTNUM(int projectNum) {
        this.PROJECTNUM = projectNum;
    }
    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int price) {
        this.PRICE = price;
    }
    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String typeName) {
        this.TYPENAME = typeName;
    }
    public String getPRICENAME() {
        return PRICENAME;
    }

    public void setPRICENAME(String priceName) {
        this.PRICENAME = priceName;
    }
}
