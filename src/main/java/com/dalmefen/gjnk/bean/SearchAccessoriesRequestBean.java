/*
 * Holds the parameters of a paged accessories search: a number-or-name text, a page size and
 * number, and supplier, accessory and order ids, all with package access.
 */
package com.dalmefen.gjnk.bean;

public class SearchAccessoriesRequestBean {
    String accessoriesNumOrName;
    /**
     * pageSize and pageNum read 0 until set, so a request built without setting them asks for a
     * page of size 0. This class does not fix whether page numbers start at 0 or 1.
     */
    int pageSize;
    int pageNum;
    int  supplierId;
    int  accessoriesId;
    int  orderNoId;

    public int getOrderNoId() {
        return orderNoId;
    }

    public void setOrderNoId(int orderNoId) {
        this.orderNoId = orderNoId;
    }

    public int getAccessoriesId() {
        return accessoriesId;
    }

    public void setAccessoriesId(int accessoriesId) {
        this.accessoriesId = accessoriesId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getAccessoriesNumOrName() {
        return accessoriesNumOrName;
    }

    public void setAccessoriesNumOrName(String accessoriesNumOrName) {
        this.accessoriesNumOrName = accessoriesNumOrName;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
