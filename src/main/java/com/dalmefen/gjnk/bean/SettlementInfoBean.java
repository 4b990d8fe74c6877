/*
 * Pairs a list of PayWayBean entries with an ApiSettlementBean, storing and returning both
 * references as given, and either may be null until set.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class SettlementInfoBean {
    private List<PayWayBean> payWays;
    private ApiSettlementBean settlement;

    public List<PayWayBean> getPayWays() {
        return payWays;
    }

    public void setPayWays(List<PayWayBean> payWays) {
        this.payWays = payWays;
    }

    public ApiSettlementBean getSettlement() {
        return settlement;
    }

    public void setSettlement(ApiSettlementBean settlement) {
        this.settlement = settlement;
    }
}
