/*
 * Plain holder, not Serializable, for one supplied accessory with its supplier, quantity and three
 * price tiers; it has only get/set pairs and no logic.
 */
package com.dalmefen.gjnk.bean;

//拆解配件入库表
public class AccessoriesSupplyBean{
    private int ID;//配件ID
    private String MODEL;
    /**
     * SUPPLIER and SUPPLIERNAME are set separately, and no setter keeps the id and the name in
     * step.
     */
    private int SUPPLIER;//供应商ID
    private String SUPPLIERNAME;//供应商名称
    /**
     * AMOUNT is an int that reads 0 until set, so an unset quantity looks the same as zero.
     */
    private int AMOUNT;//数量
    private String TCNAME;//名称
    /**
     * The retail, member and cost prices are Strings, so callers parse them before comparing or
     * summing, and null means never set. Nothing here checks how the three relate to each other.
     */
    private String REPRICE;//零售价
    private String PRICE;//会员价格
    private String COSTPRICE;//成本价
    private String PICTURE;//配件图片

    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int amount) {
        this.AMOUNT = amount;
    }
    public String getTCNAME() {
        return TCNAME;
    }

    public void setTCNAME(String tcName) {
        this.TCNAME = tcName;
    }
    public String getREPRICE() {
        return REPRICE;
    }

    public void setREPRICE(String rePrice) {
        this.REPRICE = rePrice;
    }
    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String price) {
        this.PRICE = price;
    }
    public String getCOSTPRICE() {
        return COSTPRICE;
    }

    public void setCOSTPRICE(String costPrice) {
        this.COSTPRICE = costPrice;
    }
    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String picture) {
        this.PICTURE = picture;
    }
    public int getID() {
        return ID;
    }

    public void setID(int id) {
        this.ID = id;
    }
    public int getSUPPLIER() {
        return SUPPLIER;
    }

    public void setSUPPLIER(int supplier) {
        this.SUPPLIER = supplier;
    }
    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String supplierName) {
        this.SUPPLIERNAME = supplierName;
    }
    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String model) {
        this.MODEL = model;
    }
}
