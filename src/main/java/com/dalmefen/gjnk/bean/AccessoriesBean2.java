package com.dalmefen.gjnk.bean;

//拆解配件入库表
public class AccessoriesBean2{
    /**
     * Unlike AccessoriesBean, this is not Serializable, so it cannot travel as a Serializable
     * extra. GOODSNUM reads 0 until set.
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

    public void setGOODSPRICE(String goodsPrice) {
        this.GOODSPRICE = goodsPrice;
    }
    public int getGOODSNUM() {
        return GOODSNUM;
    }

    public void setGOODSNUM(int goodsNum) {
        this.GOODSNUM = goodsNum;
    }
    public String getOVERDATE() {
        return OVERDATE;
    }

    public void setOVERDATE(String overDate) {
        this.OVERDATE = overDate;
    }
    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String goodsName) {
        this.GOODSNAME = goodsName;
    }
    public int getBASEID() {
        return BASEID;
    }

    public void setBASEID(int baseId) {
        this.BASEID = baseId;
    }
    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String picture) {
        this.PICTURE = picture;
    }
}
