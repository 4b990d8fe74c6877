/*
 * Holds one technician's record: a store id and a primary id as ints, four display strings, two
 * double ratings and a press flag. Every accessor reads or writes its field directly, with no
 * checks or conversion.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * Serializable covers the fields declared here. How state inherited from IntentBean is serialized
 * depends on that class.
 */
public class TechnologyBean extends IntentBean implements Serializable {
    private int dotId;
    private int tecId;//主键id
    private String tecName;//技师名称
    private String tecTitle;//技师头衔
    private String tecCode;//技师编号
    private String tecImgUrl;//技师头像
    private double avgScore;//平均分
    private double evaluationRate;//好评率
    /**
     * press stays false until setPress(true) is called, and nothing else in this class changes it.
     */
    private boolean press;

    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }

    public int getDotId() {
        return dotId;
    }

    public void setDotId(int dotId) {
        this.dotId = dotId;
    }

    public int getTecId() {
        return tecId;
    }

    public void setTecId(int tecId) {
        this.tecId = tecId;
    }

    public String getTecName() {
        return tecName;
    }

    public void setTecName(String tecName) {
        this.tecName = tecName;
    }

    public String getTecTitle() {
        return tecTitle;
    }

    public void setTecTitle(String tecTitle) {
        this.tecTitle = tecTitle;
    }

    public String getTecCode() {
        return tecCode;
    }

    public void setTecCode(String tecCode) {
        this.tecCode = tecCode;
    }

    public String getTecImgUrl() {
        return tecImgUrl;
    }

    public void setTecImgUrl(String tecImgUrl) {
        this.tecImgUrl = tecImgUrl;
    }

    /**
     * avgScore and evaluationRate default to 0.0 when never set, so reading 0.0 back does not tell
     * an unset rating from a real zero.
     */
    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public double getEvaluationRate() {
        return evaluationRate;
    }

    public void setEvaluationRate(double evaluationRate) {
        this.evaluationRate = evaluationRate;
    }
}
