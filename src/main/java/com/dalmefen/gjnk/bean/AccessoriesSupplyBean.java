package com.dalmefen.gjnk.bean;

//拆解配件入库表
public class AccessoriesSupplyBean{
    /**
     * Not Serializable. The retail, member and cost prices are all Strings, so comparing them
     * needs parsing first, and a null or empty price must be handled. AMOUNT, SUPPLIER and ID read
     * 0 until set.
     */
    private int ID;//配件ID
    private String MODEL;
    private int SUPPLIER;//供应商ID
    private String SUPPLIERNAME;//供应商名称
    private int AMOUNT;//数量
    private String TCNAME;//名称
    private String REPRICE;//零售价
    private String PRICE;//会员价格
    private String COSTPRICE;//成本价
    private String PICTURE;//配件图片

    /**
     * Every setter names its parameter Audit, yet each writes only its own field.
     */
    public int getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(int Audit) {
        this.AMOUNT = Audit;
    }
    public String getTCNAME() {
        return TCNAME;
    }

    public void setTCNAME(String Audit) {
        this.TCNAME = Audit;
    }
    public String getREPRICE() {
        return REPRICE;
    }

    public void setREPRICE(String Audit) {
        this.REPRICE = Audit;
    }
    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String Audit) {
        this.PRICE = Audit;
    }
    public String getCOSTPRICE() {
        return COSTPRICE;
    }

    public void setCOSTPRICE(String Audit) {
        this.COSTPRICE = Audit;
    }
    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String Audit) {
        this.PICTURE = Audit;
    }
    public int getID() {
        return ID;
    }

    public void setID(int Audit) {
        this.ID = Audit;
    }
    public int getSUPPLIER() {
        return SUPPLIER;
    }

    public void setSUPPLIER(int Audit) {
        this.SUPPLIER = Audit;
    }
    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String Audit) {
        this.SUPPLIERNAME = Audit;
    }
    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String Audit) {
        this.MODEL = Audit;
    }
}
