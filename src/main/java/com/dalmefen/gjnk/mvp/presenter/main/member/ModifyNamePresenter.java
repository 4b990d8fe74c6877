/*
 * Saves a member's remark name. save reads the name from the view and rejects an empty one with a
 * toast. Otherwise it sends the name with the view's id through MemberModel.modifyName, closes the
 * screen on success and shows the error message on failure.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.MemberModel;
import com.dalmefen.gjnk.mvp.view.activity.main.member.IModifyNameView;
import com.dalmefen.gjnk.util.Helper;

public class ModifyNamePresenter extends BaseMvpPresenter<IModifyNameView> implements IModifyNamePresenter {
	MemberModel memberModel = new MemberModel() ;
	@Override
	public void initData() {
		checkViewAttach();
		
	}
	
	@Override
	public void save() {
		String name = mvpView.getName() ;
		// TextUtils.isEmpty rejects null and "" but lets a name made only of spaces through.
		if (TextUtils.isEmpty(name)) {
			Helper.showToast("请输入备注姓名");
			return;
		}
		mvpView.showLoading("请稍等...");
		memberModel.modifyName(mvpView.getId(), name, new CallBack() {
			@Override
			public void onSuccess(Object result, boolean isSuccess, String message) {
				
				mvpView.hideLoading();
				mvpView.back();
				
			}
			
			@Override
			public void onFailure(String message) {
				mvpView.hideLoading();
				mvpView.showErr(message);
			}
		});
	}
}
