package com.dalmefen.gjnk.base;

import com.dalmefen.gjnk.bean.SubData;

/**
 * Envelope of every server answer: code 1000 is success, msg the server's message, data the
 * payload and subData the paging figures of a list.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;
    private SubData subData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public SubData getSubData() {
        return subData;
    }

    public void setSubData(SubData subData) {
        this.subData = subData;
    }
}
