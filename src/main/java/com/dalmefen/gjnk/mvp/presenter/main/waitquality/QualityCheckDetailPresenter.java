/*
 * Loads and shows the detail of one quality check. initData reads the list item passed to the
 * screen and binds an adapter over projectList. If that item exists, it requests the item's detail
 * from WaitQualityCheckDetailModel by order id with type 2. On success the callback replaces the
 * project rows and hands the check info to the view; a failed or unsuccessful response only shows
 * the error. The loading dialog is hidden in both callback paths.
 */
package com.dalmefen.gjnk.mvp.presenter.main.waitquality;

import com.dalmefen.gjnk.adapter.QualityDetailProjectAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.QualityProjectBean;
import com.dalmefen.gjnk.bean.WaitQualityCheckDetailBean;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.bean.WaitlQualityCheckDeatilInfoBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.waitquality.WaitQualityCheckDetailModel;
import com.dalmefen.gjnk.mvp.view.activity.main.waitquality.IQualityCheckDetailView;

import java.util.ArrayList;
import java.util.List;

public class QualityCheckDetailPresenter extends BaseMvpPresenter<IQualityCheckDetailView> implements IQualityCheckDetailPresenter {

    private WaitQualityCheckDetailModel model = null;
    private WaitQualityCheckDetailBean detailBean = null;
    private WaitlQualityCheckDeatilInfoBean infoBean = null;
    private List<QualityProjectBean> projectList = null;
    private QualityDetailProjectAdapter adapter = null;
    private WaitQualityListBean waitQualityListBean = null;
    /**
     * Fixed type code sent with every detail request; getData's parameter of the same name shadows
     * it.
     */
    private int type = 2;

    public QualityCheckDetailPresenter() {
        model = new WaitQualityCheckDetailModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        waitQualityListBean = mvpView.getIntentData();
        detailBean = new WaitQualityCheckDetailBean();
        infoBean = new WaitlQualityCheckDeatilInfoBean();
        projectList = new ArrayList<>();
        adapter = new QualityDetailProjectAdapter(projectList);
        mvpView.initAdapter(adapter);
        // Without an intent item the screen keeps its empty adapter and no request is made.
        if (waitQualityListBean == null) {
            return;
        }
        getData(waitQualityListBean.getOrderNoId(), type);
    }

    private void getData(long orderNo, int type) {
        mvpView.showLoading("正在获取详情...");
        model.getQualityDetails(orderNo, type, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if (isSuccess) {
                    // Clearing before adding keeps a repeated load from duplicating project rows.
                    if (!projectList.isEmpty()) projectList.clear();
                    // The untyped CallBack delivers Object, so the data is cast to the detail bean
                    // here.
                    detailBean = (WaitQualityCheckDetailBean) data;
                    if (detailBean != null) {
                        infoBean = detailBean.getWaitQualityCheck();
                        projectList.addAll(detailBean.getQualityProjectList());
                        mvpView.initQualityInfo(infoBean);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errMsg);
            }
        });
    }
}
