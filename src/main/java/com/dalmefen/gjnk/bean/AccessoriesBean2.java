package com.dalmefen.gjnk.bean;

//拆解配件入库表
public class AccessoriesBean2{
    /**
     * Unlike AccessoriesBean, this is not Serializable, so it cannot travel as a Serializable
     * extra. Every setter names its parameter Audit, yet each writes only its own field. GOODSNUM
     * reads 0 until set.
     */
    private String GOODSPRICE;//商品价格
    private int GOODSNUM;//商品库存数量
    private String OVERDATE;//过期日期
    private String GOODSNAME;//商品名称(配件名称）
    private int BASEID;//基础ID
    private String PICTURE;//配件图片
    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String Audit) {
        this.GOODSPRICE = Audit;
    }
    public int getGOODSNUM() {
        return GOODSNUM;
    }

    public void setGOODSNUM(int Audit) {
        this.GOODSNUM = Audit;
    }
    public String getOVERDATE() {
        return OVERDATE;
    }

    public void setOVERDATE(String Audit) {
        this.OVERDATE = Audit;
    }
    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String Audit) {
        this.GOODSNAME = Audit;
    }
    public int getBASEID() {
        return BASEID;
    }

    public void setBASEID(int Audit) {
        this.BASEID = Audit;
    }
    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String Audit) {
        this.PICTURE = Audit;
    }
}
