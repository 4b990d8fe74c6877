/*
 * Declares the calls its view uses: setup, paging, row taps, teardown, save and adding an
 * OrderBean.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import com.dalmefen.gjnk.bean.OrderBean;

public interface IAddMemberPresenter {

    void initData();

    void refresh();

    void loadMoreData();

    void onDestrory();

    void onItemclick(int position);

    void save();

    void add(OrderBean order);

}
