/*
 * Loading and tap handling for one level of area selection.
 */
package com.dalmefen.gjnk.mvp.presenter.comment;

public interface IAddressPresent {
    void initData();
    void getData();
    void onItemClick(int i);
}
