/*
 * Holds one quality-check item as a plain mutable record. It stores a project id and name, a
 * numeric and a text quality status, and two pass/fail flags. Each field is set and read only
 * through its own accessor, and no value is derived from another.
 */
package com.dalmefen.gjnk.bean;

public class QualityProjectBean {
    /**
     * The accessors for this flag and isCheckNo drop the "is" prefix (isCheckOK/setCheckOK).
     * Nothing ties the two flags together, so both can be true or both false at once. Both start
     * as false.
     */
    private boolean isCheckOK;
    private boolean isCheckNo;
    private long projectId;
    private String projectName;
    private int qualityStatusId;

    public boolean isCheckOK() {
        return isCheckOK;
    }

    public void setCheckOK(boolean checkOK) {
        isCheckOK = checkOK;
    }

    public boolean isCheckNo() {
        return isCheckNo;
    }

    public void setCheckNo(boolean checkNo) {
        isCheckNo = checkNo;
    }
    private String qualityStatus;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getQualityStatusId() {
        return qualityStatusId;
    }

    public void setQualityStatusId(int qualityStatusId) {
        this.qualityStatusId = qualityStatusId;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    public void setQualityStatus(String qualityStatus) {
        this.qualityStatus = qualityStatus;
    }
}
