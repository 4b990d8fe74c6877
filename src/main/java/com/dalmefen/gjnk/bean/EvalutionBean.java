/*
 * Holds one evaluation of an order as plain fields with getters and setters and no logic of its
 * own. It is Serializable, so a whole instance can travel in an Intent or Bundle, and every field
 * keeps its Java default (0 or null) until a setter or a deserializer fills it.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * An order evaluation (getEvaluationList).
 */
public class EvalutionBean implements Serializable {
    /**
     * Numeric id of the order, kept apart from the text order number in the next field.
     */
    private int orderNoId;
    private String orderNo;
    private String tecName;
    private String tecTitle;
    private String evaluationTime;
    private String commentContent;
    private int totalStars; // 0..5

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getTotalStars() {
        return totalStars;
    }

    /**
     * The setter does not clamp, so a value outside the commented range, such as 7, is stored as
     * given.
     */
    public void setTotalStars(int totalStars) {
        this.totalStars = totalStars;
    }
}
