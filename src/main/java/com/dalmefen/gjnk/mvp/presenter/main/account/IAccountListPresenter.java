package com.dalmefen.gjnk.mvp.presenter.main.account;

/**
 * clickItem1 selects tab 0 and clickItem2 selects tab 1.
 */
public interface IAccountListPresenter {

    //初始化数据
    void initData();
    //item点击事件
    void onItemClick(int position);
    //待对账
    void clickItem1();
    //待提交
    void clickItem2();
    //下拉刷新
    void refresh();
    //上啦加载更多
    void loadMoreData();
    //搜索
    void search();
}
