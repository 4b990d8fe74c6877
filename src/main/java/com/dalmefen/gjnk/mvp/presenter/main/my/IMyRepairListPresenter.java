/*
 * Declares what the repair-list view asks its presenter to do: switch tabs, fill, clear and run
 * the search filters, open an order, refresh, and load more.
 */
package com.dalmefen.gjnk.mvp.presenter.main.my;

import com.dalmefen.gjnk.bean.SearchParamBean;

public interface IMyRepairListPresenter {
	 void onItemClick(int position);

	void clickItem1();

	void clickItem2();

	void clickItem3();

	void showSelectDialog();

	void hideSelectDialog();

	void showDateBeginDialog();

	void showDateEndDailog();

	void setDateBegin(String dateStr);

	void setDateEnd(String dateStr);

	void reset();

	void resetPhone();

	void resetCarNum();

	void resetId();

	void resetTech();

	void resetAdviser();

	void initData();

	void clicItem4(SearchParamBean paramBean);

	void refresh();

	void loadMoreData();

	void selectOk();

}
