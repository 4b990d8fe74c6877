/*
 * Pairs a repair category's id and name with a tecposition id and name in one mutable record, and
 * each field is set and read on its own.
 */
package com.dalmefen.gjnk.bean;

public class RepairCategoryBean {

    private String repaircategoryName;
    /**
     * The id fields are primitive ints, so an unset id reads as 0. The name fields stay null until
     * they are set.
     */
    private int repaircategoryId;
    private String tecposition;
    private int tecpositionId;

    public int getTecpositionId() {
        return tecpositionId;
    }

    public void setTecpositionId(int tecpositionId) {
        this.tecpositionId = tecpositionId;
    }

    public int getRepaircategoryId() {
        return repaircategoryId;
    }

    public void setRepaircategoryId(int repaircategoryId) {
        this.repaircategoryId = repaircategoryId;
    }

    public String getRepaircategoryName() {
        return repaircategoryName;
    }

    public void setRepaircategoryName(String repaircategoryName) {
        this.repaircategoryName = repaircategoryName;
    }

    public String getTecposition() {
        return tecposition;
    }

    public void setTecposition(String tecposition) {
        this.tecposition = tecposition;
    }
}
