/*
 * Shows one member's wallet as two tabs over one list view: parts (1) and maintenance coupons (2).
 * Each tab switch or refresh calls getData, which reloads the member info through MemberModel.info
 * and refills both lists. It then attaches the adapter for the current tab. clickItem remembers
 * the selected tab so that refresh reloads the same one. initData must run first, since it builds
 * both adapters and opens tab 1.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.os.Handler;

import com.dalmefen.gjnk.adapter.AccessoriesAdapter2;
import com.dalmefen.gjnk.adapter.CouponAdapter3;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesBean2;
import com.dalmefen.gjnk.bean.CouponBean4;
import com.dalmefen.gjnk.bean.MemberInfoBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.MemberModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.IMemberWalletView;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ModifyNameActivity;
import com.dalmefen.gjnk.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class MemberWalletPresenter extends BaseMvpPresenter<IMemberWalletView> implements IMemberWalletPresenter {
	private MultiStateView multiStateView = null;
	private String customerId;
	private AccessoriesAdapter2 accessoriesAdapter2;
	private CouponAdapter3 couponAdapter3;
	private Handler mHandler;
	private List<AccessoriesBean2> accessoriesBean2List;
	private List<CouponBean4> couponBean4List;
	private MemberModel model = new MemberModel();
	// 当前展示第几页
	private int clickItem = 1;
	
	@Override
	public void initData() {
		checkViewAttach();
		mHandler = mvpView.getHandle();
		multiStateView = mvpView.getMultiStateView();
		customerId = mvpView.getCustomerId();
		accessoriesBean2List = new ArrayList<>();
		couponBean4List = new ArrayList<>();
		accessoriesAdapter2 = new AccessoriesAdapter2(accessoriesBean2List);
		couponAdapter3 = new CouponAdapter3(couponBean4List);
		mvpView.initAdapter(accessoriesAdapter2);
		clickItem1();
	}
	
	/**
	 * type only picks which list is displayed. Both lists are refilled from every reply, so each
	 * tab switch costs a full request.
	 */
	private void getData(final int type) {
		
		model.info(customerId, new CallBack<MemberInfoBean>() {
			@Override
			public void onSuccess(MemberInfoBean bean, boolean isSuccess, String message) {
				mvpView.refreshComplete();
				// Both lists are cleared before adding so that repeated loads do not duplicate
				// rows.
				accessoriesBean2List.clear();
				couponBean4List.clear();
				if (bean != null && bean.getCUSTINFO() != null) {
					mvpView.initInfo(bean.getCUSTINFO());
				}
				if (bean != null && bean.getCUSTORDER() != null) {
					accessoriesBean2List.addAll(bean.getCUSTORDER());
				}
				if (bean != null && bean.getCUSTCARD() != null) {
					couponBean4List.addAll(bean.getCUSTCARD());
				}
				// 视图状态：2 空数据，0 显示内容
				if (type == 1) { // 配件
					// An empty tab shows the empty state without swapping the adapter, so the
					// previously attached adapter stays in place underneath.
					if (accessoriesBean2List.isEmpty()) multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					else {
						// The adapter is swapped before the content state is shown, so the visible
						// list matches the selected tab.
						mvpView.initAdapter(accessoriesAdapter2);
						multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
						accessoriesAdapter2.notifyDataSetChanged();
					}
				} else { // 保养卡券
					if (couponBean4List.isEmpty()) multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					else {
						mvpView.initAdapter(couponAdapter3);
						multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
						couponAdapter3.notifyDataSetChanged();
					}
				}
			}
			
			@Override
			public void onFailure(String message) {
				// On failure the lists and view state stay as they were after the previous reply.
				mvpView.refreshComplete();
				mvpView.showErr(message);
			}
		});
	}
	
	@Override
	public void refresh() {
		// Re-shows the header for the current tab. Any other value shows nothing but still loads.
		switch (clickItem) {
			case 1:
				mvpView.hindItems();
				mvpView.showItem1();
				break;
			case 2:
				mvpView.hindItems();
				mvpView.showItem2();
				break;
			default:
				break;
		}
		getData(clickItem);
	}
	
	public void clickItem1() {
		mvpView.hindItems();
		mvpView.showItem1();
		// 展示配件
		clickItem = 1;
		getData(clickItem);
	}
	
	
	public void clickItem2() {
		mvpView.hindItems();
		mvpView.showItem2();
		// 展示保养卡卷
		clickItem = 2;
		getData(clickItem);
	}
	
	public void modify() {
		// 修改会员姓名
		ModifyNameActivity.launch(mvpView.getActivity(), mvpView.getStoreCustId(), mvpView.getName(), 1000);
		
	}
}
