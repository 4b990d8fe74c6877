/*
 * Sends the repair-order detail actions to the server for the signed-in account. Each of the four
 * methods follows the same sequence: put appid, token, userId and dotId from BaseApplication's
 * account into a new map, add its own arguments, and log a copy without the token. It then passes
 * the apiStores call and a SubscriberCallBack-wrapped ApiCallback to addSubscription. The callback
 * reports success only for response code 1000 and otherwise routes the server message to
 * CallBack.onFailure.
 */
package com.dalmefen.gjnk.mvp.model.main.martain;

import android.util.Log;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RepairDetialModel extends BaseModel implements IRepairDetailModel {

	/**
	 * Updates the status of one project on a repair order. The callback is final so the anonymous
	 * ApiCallback below can capture it.
	 */
	@Override
	public void operateProject(String repairOrderId, String projectStatusId, final CallBack callBack) {
		Map<String, String> map = new HashMap<>();
		map.put("appid", "YOUR_APP_ID");
		map.put("token", BaseApplication.getInstance().getAccount().getToken());
		map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
		map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
		map.put("repairOrderId", repairOrderId);
		map.put("projectStatusId", projectStatusId);
		// 日志中不输出 token
		Map<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		// The copy was made after all fields were added, so this log line lists every sent field
		// except the token.
		Log.i("info", new Gson().toJson(logMap));
		addSubscription(apiStores.operateProject(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
			@Override
			public void onSuccess(BaseBean model) {
				// Code 1000 is the only success value, and the full BaseBean is handed to the
				// caller.
				if (model.getCode() == 1000) {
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
	 * Requests the function-button state for the projects of one order, identified by orderNoId.
	 */
	@Override
	public void projectChange(String orderNoId, final CallBack callBack) {
		Map<String, String> map = new HashMap<>();
		map.put("appid", "YOUR_APP_ID");
		map.put("token", BaseApplication.getInstance().getAccount().getToken());
		map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
		map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
		map.put("orderNoId", orderNoId);
		// 日志中不输出 token
		Map<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		Log.i("info", new Gson().toJson(logMap));
		addSubscription(apiStores.projectChange(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
			@Override
			public void onSuccess(BaseBean model) {
				if (model.getCode() == 1000) {
					// This is the only method here that passes model.getData() instead of the
					// whole BaseBean, so the caller gets just the payload.
					callBack.onSuccess(model.getData(), true, model.getMsg());
				} else {
					callBack.onFailure(model.getMsg());
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				// Transport failures keep only the message; the numeric code is not passed to the
				// CallBack.
				callBack.onFailure(msg);
			}

			@Override
			public void onCompleted() {

			}
		}));
	}

	/**
	 * Records material taken for a repair order's accessories. accessoriesNum is sent exactly as
	 * given, as a String, with no numeric check.
	 */
	@Override
	public void pickMaterial(String repairOrderId, String accessoriesNum, String accessoriesStatusId, final CallBack callBack) {
		Map<String, String> map = new HashMap<>();
		map.put("appid", "YOUR_APP_ID");
		map.put("token", BaseApplication.getInstance().getAccount().getToken());
		map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
		map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
		map.put("repairOrderId", repairOrderId);
		map.put("accessoriesNum", accessoriesNum);
		map.put("accessoriesStatusId", accessoriesStatusId);
		// 日志中不输出 token
		Map<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		Log.i("info", new Gson().toJson(logMap));
		addSubscription(apiStores.pickMaterial(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
			@Override
			public void onSuccess(BaseBean model) {
				if (model.getCode() == 1000) {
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
	 * Marks a whole order as finished by sending its order status and quality-check status
	 * together.
	 */
	@Override
	public void reparCompleted(String orderNoId, String orderStatusId, String qualityStatusId, final CallBack callBack) {
		Map<String, String> map = new HashMap<>();
		map.put("appid", "YOUR_APP_ID");
		map.put("token", BaseApplication.getInstance().getAccount().getToken());
		map.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
		map.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
		map.put("orderNoId", orderNoId);
		map.put("orderStatusId", orderStatusId);
		map.put("qualityStatusId", qualityStatusId);
		// 日志中不输出 token
		Map<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		Log.i("info", new Gson().toJson(logMap));
		addSubscription(apiStores.reparCompleted(map), new SubscriberCallBack<>(new ApiCallback<BaseBean>() {
			@Override
			public void onSuccess(BaseBean model) {
				if (model.getCode() == 1000) {
					callBack.onSuccess(model, true, model.getMsg());
				} else {
					callBack.onFailure(model.getMsg());
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				callBack.onFailure(msg);
			}

			// onCompleted does nothing in every method here, so all result handling happens in
			// onSuccess or onFailure.
			@Override
			public void onCompleted() {

			}
		}));
	}
}
