/*
 * Carries the logged-in staff member's data as plain Serializable fields with getters and setters
 * and no checks of any kind.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * The logged-in staff member as the login answer gives it; jobId picks the menu (0 reception,
 * 1 technician, 2 quality, 3 store, 5 manager).
 */
public class LoginBean implements Serializable {

    private int userId;
    private int dotId;
    /**
     * Kept exactly as the setter receives it; nothing in this class expires, refreshes or clears
     * the token.
     */
    private String token;
    /**
     * Stored unchanged: the setter does not check it against the codes listed in the class
     * comment, so an unlisted value such as 4 is kept as is.
     */
    private int jobId;
    private String jobNo;
    private String jobName;
    private String userName;
    private String department;
    private String dotName;
    private String photoUrl;
    private String phone;
    /**
     * Held as a plain String like every other field and not marked transient, so it is written out
     * whenever the bean is serialized.
     */
    private String pwd;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDotId() {
        return dotId;
    }

    public void setDotId(int dotId) {
        this.dotId = dotId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
