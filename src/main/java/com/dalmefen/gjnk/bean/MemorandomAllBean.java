/*
 * Pairs one MemonrandomTitleBean header, carmsg, with the list of MemorandomBean entries, formmsg.
 * Both are stored by reference and read null until set.
 */
package com.dalmefen.gjnk.bean;

import java.util.List;

public class MemorandomAllBean {
    private MemonrandomTitleBean carmsg;
    private List<MemorandomBean> formmsg;

    public MemonrandomTitleBean getCarmsg() {
        return carmsg;
    }

    public void setCarmsg(MemonrandomTitleBean carmsg) {
        this.carmsg = carmsg;
    }

    public List<MemorandomBean> getFormmsg() {
        return formmsg;
    }

    public void setFormmsg(List<MemorandomBean> formmsg) {
        this.formmsg = formmsg;
    }
}
