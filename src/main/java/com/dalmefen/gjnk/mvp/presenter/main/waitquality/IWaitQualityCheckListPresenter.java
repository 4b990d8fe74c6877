package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

/**
 * 品检列表
 */
public interface IWaitQualityCheckListPresenter {
    /**
     * Same method set as IQualityCheckListPresenter.
     */
    void initData();//初始化数据
    void onItemclick(int position);//点击item前往详情
    void search();
    void refresh();//刷新
    void loadMoreData();//加载更多
}
