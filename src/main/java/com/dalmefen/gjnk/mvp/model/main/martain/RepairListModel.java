/*
 * Loads the repair work-order list, filtered by search text and status and split into pages, plus
 * the order count for each status, for the signed-in account. Both methods build a string map from
 * account fields and arguments, log it without the token, and subscribe to the apiStores call.
 * Code-1000 responses are forwarded as success and anything else as failure.
 */
package com.dalmefen.gjnk.mvp.model.main.martain;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.RepairCountBean;
import com.dalmefen.gjnk.bean.RepairListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairListModel extends BaseModel implements IRepairListModel {

	/**
	 * Parameters arrive as pageSize then pageNumber, the reverse of the evaluation list's order,
	 * and pageNumber is sent under the key pageNum. For example, page 3 with a size of 10 becomes
	 * pageSize "10" and pageNum "3".
	 */
	@Override
	public void getRepairList(String searchOrder, String statusId, int pageSize, int pageNumber, final CallBack callBack) {
		Map<String, String> map = new HashMap<>();
		map.put("appid", "YOUR_APP_ID");
		map.put("token", BaseApplication.getInstance().getAccount().getToken());
		map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
		map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
		map.put("searchOrder", searchOrder);
		map.put("statusId", statusId);
		map.put("pageSize", pageSize + "");
		map.put("pageNum", pageNumber + "");
		// 日志中不输出 token
		Map<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		Log.i("info", new Gson().toJson(logMap));
		addSubscription(apiStores.getRepairList(map), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<RepairListBean>>>() {
			@Override
			public void onSuccess(BaseBean<List<RepairListBean>> model) {
				if (model.getCode() == 1000) {
					// The whole BaseBean wrapping the list is forwarded, so the caller unwraps the
					// RepairListBean items itself.
					callBack.onSuccess(model, true, model.getMsg());
				} else {
					callBack.onFailure(model.getMsg());
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				callBack.onFailure(msg);
			}

			@Override
			public void onCompleted() {

			}
		}));
	}

	/**
	 * Unlike every other request in these models, this one puts no appid in the map; only token,
	 * userId and dotId are sent.
	 */
	@Override
	public void getRepairListCount(final CallBack callBack) {
		Map<String, String> map = new HashMap<>();
		map.put("token", BaseApplication.getInstance().getAccount().getToken());
		map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
		map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
		// 日志中不输出 token
		Map<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		Log.i("info", new Gson().toJson(logMap));
		addSubscription(apiStores.getRepairListCount(map),
				new SubscriberCallBack<>(new ApiCallback<BaseBean<RepairCountBean>>() {
					@Override
					public void onSuccess(BaseBean<RepairCountBean> model) {
						if (model.getCode() == 1000) {
							// Success passes only the RepairCountBean payload from
							// model.getData().
							callBack.onSuccess(model.getData(), true, model.getMsg());
						} else {
							callBack.onFailure(model.getMsg());
						}
					}

					@Override
					public void onFailure(int code, String msg) {
						callBack.onFailure(msg);
					}

					@Override
					public void onCompleted() {

					}
				}));
	}
}
