/*
 * Groups one member's record with two lists, CUSTORDER of AccessoriesBean2 and CUSTCARD of
 * CouponBean4. Each is returned exactly as set, so a list that was never set comes back null, not
 * empty.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class MemberInfoBean {
    private MemberBean CUSTINFO;
    private List<AccessoriesBean2> CUSTORDER;
    private List<CouponBean4> CUSTCARD;

    public MemberBean getCUSTINFO() {
        return CUSTINFO;
    }

    public void setCUSTINFO(MemberBean CUSTINFO) {
        this.CUSTINFO = CUSTINFO;
    }

    public List<AccessoriesBean2> getCUSTORDER() {
        return CUSTORDER;
    }

    public void setCUSTORDER(List<AccessoriesBean2> CUSTORDER) {
        this.CUSTORDER = CUSTORDER;
    }

    public List<CouponBean4> getCUSTCARD() {
        return CUSTCARD;
    }

    public void setCUSTCARD(List<CouponBean4> CUSTCARD) {
        this.CUSTCARD = CUSTCARD;
    }
}
