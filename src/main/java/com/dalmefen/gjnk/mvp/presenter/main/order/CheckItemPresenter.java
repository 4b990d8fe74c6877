/*
 * Saves the states of check items for one order. The view's list is turned into a JSON object
 * keyed by item id and sent with the order id; the reply is reported by toast.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.CheckReportModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICheckItemView;
import com.dalmefen.gjnk.util.Helper;

public class CheckItemPresenter extends BaseMvpPresenter<ICheckItemView> implements ICheckItemPresenter {
    private CheckReportModel model = new CheckReportModel();

    /**
     * Each status becomes "id":fstate with the state left unquoted, e.g. ids 3 and 5 with states 1
     * and 0 give {"3":1,"5":0}, and an empty list gives {}.
     */
    public void save() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        for (CheckStatus status:mvpView.getList()){
            sb.append("\"");
            sb.append(status.getId());
            sb.append("\"");
            sb.append(":");
            sb.append(status.getFstate());
            sb.append(",");
        }
        // drop the trailing comma, but keep the opening brace for an empty list
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length()-1);
        }
        sb.append("}");
        model.updateCheckReportProject(mvpView.getOrderId(), sb.toString(), new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result, boolean success, String msg) {
                if (success){
                    // Success marks the view not complete.
                    mvpView.setComplete(false);
                    Helper.showToast("保存成功");
                }else {
                    Helper.showToast(msg);
                }
            }

            @Override
            public void onFailure(String e) {
                Helper.showToast("" + e);

            }
        });
    }
}
