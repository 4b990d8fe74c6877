/*
 * Requests one page of projects filtered by the repair id, work-hour id and name-or-price text
 * carried in a ProjectIntentBean, alongside the account fields from BaseApplication. A reply with
 * code 1000 goes to onSuccess, and anything else goes to onFailure with its message.
 */
package com.dalmefen.gjnk.mvp.model.main.checking;

import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseModel;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.bean.ProjectListBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.util.rxjava.ApiCallback;
import com.dalmefen.gjnk.util.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectListModel extends BaseModel implements IProjectListModel {

    @Override
    public void getAllProject(ProjectIntentBean intentBean, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("userId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("repairId", intentBean.getRepairId() + "");
        params.put("workHourId", intentBean.getWorkHourId() + "");
        // The page size is fixed at 10, and only pageNum, read from the bean, changes between
        // calls.
        params.put("pageSize", "10");
        params.put("pageNum", intentBean.getPageNum() + "");
        // The search text is put in as it is, with no string conversion, unlike the numeric
        // fields.
        params.put("projectNameOrPrice", intentBean.getProjectNameOrPrice());
        addSubscription(apiStores.getAllProject(params), new SubscriberCallBack<>(new ApiCallback<BaseBean<List<ProjectListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ProjectListBean>> model) {
                // The whole BaseBean is passed on success rather than getData(), so the caller
                // must unwrap the list itself.
                if (model.getCode() == 1000)
                    callBack.onSuccess(model, true, model.getMsg());
                else
                    callBack.onFailure(model.getMsg());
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
