/*
 * Serializable holder for an order comment: four rating fields and free comment text, all Strings,
 * with get/set pairs only. Because the ratings are Strings, callers must parse them before
 * computing averages, and a null means unset rather than zero.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiOrderCommentBean implements Serializable {
    private String repairEffectiveness;
    private String repairQuality;
    private String serviceAttitude;
    private String serviceExperience;
    /**
     * commentContent is stored exactly as given, with no length limit or trimming applied here.
     */
    private String commentContent;

    public String getServiceExperience() {
        return serviceExperience;
    }

    public void setServiceExperience(String serviceExperience) {
        this.serviceExperience = serviceExperience;
    }

    public String getRepairEffectiveness() {
        return repairEffectiveness;
    }

    public void setRepairEffectiveness(String repairEffectiveness) {
        this.repairEffectiveness = repairEffectiveness;
    }

    public String getRepairQuality() {
        return repairQuality;
    }

    public void setRepairQuality(String repairQuality) {
        this.repairQuality = repairQuality;
    }

    public String getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(String serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
