/*
 * Sends a chosen number of copies of a coupon to a member. initData copies the ids and display
 * names from the view, and add and reduce change num and echo it back. save checks both ids, which
 * setCouponId and setMemberId can replace. It then posts cardId, customerId and the view's count
 * through CouponModel and closes the screen on success.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.CouponModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ISendCouponView;
import com.dalmefen.gjnk.util.Helper;

public class SendCouponPresenter extends BaseMvpPresenter<ISendCouponView> implements ISendCouponPresenter {
	
	private int num = 1;
	private String cardId, customerId;
	private CouponModel mModel = new CouponModel();
	
	@Override
	public void initData() {
		checkViewAttach();
		cardId = mvpView.getCouponId();
		customerId = mvpView.getMemberId();
		String coupon = mvpView.getCoupon1() ;
		String member = mvpView.getMember1() ;
		// A null or empty name reaches the view as an empty string.
		mvpView.setCoupon(TextUtils.isEmpty(coupon) ? "" : coupon);
		mvpView.setMember(TextUtils.isEmpty(member) ? "" : member);
		mvpView.setNum(num);
		mvpView.initType(mvpView.getType());
		
	}
	
	@Override
	public void add() {
		mvpView.setNum(++num);
	}
	
	@Override
	public void reduce() {
		// num never drops below 1. At 1 the view is still refreshed with 1.
		if (num <= 1) {
			num = 1;
			mvpView.setNum(num);
		} else mvpView.setNum(--num);
	}
	
	@Override
	public void setCouponId(String id) {
		this.cardId = id;
	}
	
	@Override
	public void setMemberId(String id) {
		this.customerId = id;
	}
	
	@Override
	public void save() {
		if (TextUtils.isEmpty(cardId)) {
			Helper.showToast("请选择卡券");
			return;
		}
		if (TextUtils.isEmpty(customerId)) {
			Helper.showToast("请选择会员");
			return;
		}
		mvpView.showLoading("请稍等...");
		// The count sent is read from the view, not from the num field.
		mModel.send(cardId, customerId, mvpView.getNum(), new CallBack() {
			@Override
			public void onSuccess(Object result, boolean isSuccess, String message) {
				
				mvpView.hideLoading();
				mvpView.showErr("发放成功");
				mvpView.killMyselfe();
				
			}
			
			@Override
			public void onFailure(String message) {
				mvpView.hideLoading();
				mvpView.showErr(message+"");
			}
		});
		
	}
}
