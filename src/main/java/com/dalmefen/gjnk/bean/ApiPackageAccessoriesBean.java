/*
 * Serializable holder for one accessory within a package: its name, count, unit price and total,
 * with get/set pairs and no logic.
 */
package com.dalmefen.gjnk.bean;

import java.io.Serializable;

public class ApiPackageAccessoriesBean implements Serializable {
  private String accessoriesName;
  private int accessoriesNum;
  private double accessoriesPrice;
  /**
   * The total is a separate double that is not computed from accessoriesNum and accessoriesPrice,
   * so 2 at 15.0 gives 30.0 only if a caller sets it. Doubles can also carry binary rounding error
   * for decimal amounts.
   */
  private double accessoriesTotalPrice;

    public double getAccessoriesTotalPrice() {
        return accessoriesTotalPrice;
    }

    public void setAccessoriesTotalPrice(double accessoriesTotalPrice) {
        this.accessoriesTotalPrice = accessoriesTotalPrice;
    }

    public String getAccessoriesName() {
        return accessoriesName;
    }

    public void setAccessoriesName(String accessoriesName) {
        this.accessoriesName = accessoriesName;
    }

    public int getAccessoriesNum() {
        return accessoriesNum;
    }

    public void setAccessoriesNum(int accessoriesNum) {
        this.accessoriesNum = accessoriesNum;
    }

    public double getAccessoriesPrice() {
        return accessoriesPrice;
    }

    public void setAccessoriesPrice(double accessoriesPrice) {
        this.accessoriesPrice = accessoriesPrice;
    }
}
