package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

/**
 * refresh and loadMoreData act on whichever tab was last clicked.
 */
public interface IQualityRepairListPresenter {
    void initData();//初始化数据
    void onItemClick(int position);//点击item详情
    void clickItem2();//点击正在维修
    void clickItem3();//点击等待维修
    void search();
    void refresh();//刷新
    void loadMoreData();//加载更多
}
