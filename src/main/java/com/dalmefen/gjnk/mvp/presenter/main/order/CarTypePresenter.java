/*
 * Loads the car types of one series and returns the chosen type by broadcast instead of opening
 * another screen. init reads the OrderBean from the view, shows the series name and brand image,
 * and takes the series id from the bean. It then requests the type list through cxingList.
 * CarSeriesPresenter opens CarTypeAcitivity with a bean holding Xid and Xname, which are the
 * fields read here.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.CarTypeAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.ISelectCarInfoModel;
import com.dalmefen.gjnk.mvp.model.main.order.SelectCarInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICarTypeView;

import java.util.List;

/**
 * 车型
 * CarTypePresenter
 */
public class CarTypePresenter extends BaseMvpPresenter<ICarTypeView> implements ICarSeriesPresenter{
    private ISelectCarInfoModel carInfoModel = null;
    private OrderBean orderBean = new OrderBean();
    private List<CarBean> list = null;
    private CarTypeAdapter adapter = null;
    /**
     * Series id read from the intent bean's Xid. When it is empty, getData makes no request.
     */
    private String lineId = "";
    private final static String TAG = "CarTypePresenter";
    /**
     * Action key for the broadcast sent from itemClick.
     */
    private static String CARTYPE = "www.dalmefen.cartype";

    public CarTypePresenter() {
        carInfoModel = new SelectCarInfoModel();
    }
    @Override
    public void init() {
        checkViewAttach();
        // Sets lineId, so it must run before getData.
        showCarBrand();
        getData();
    }

    @Override
    public void goNext() {

    }

    /**
     * 查询车型列表
     */
    private void getData(){
        if (TextUtils.isEmpty(lineId))return;
        mvpView.showLoading("获取车系信息...");

        carInfoModel.cxingList(lineId, new CallBack<List<CarBean>>() {
            @Override
            public void onSuccess(List<CarBean> data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // A reply with isSuccess false shows the server message and leaves list as it was.
                if (isSuccess){
                    list = data;
                    adapter = new CarTypeAdapter(list);
                    mvpView.showList(adapter);
                }else{
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(""+msg);
            }
        });
    }

    /**
     * 单击项目
     * @param position
     */
    @Override
    public void itemClick(int position) {
        CarBean bean = list.get(position);
        // The chosen type is added on top of the brand and series fields already in the bean and
        // flagged with fromCarType. Then the whole bean is broadcast.
        orderBean.setCfname(bean.getCfname());
        orderBean.setCid(bean.getCid());
        orderBean.setFromCarType(true);
        mvpView.sendBroadcast(CARTYPE, orderBean);
    }

    private void showCarBrand(){
        orderBean = mvpView.getIntentData();

        if (orderBean == null)return;

        lineId = ""+orderBean.getXid();

        if (!TextUtils.isEmpty(orderBean.getXname())){
            mvpView.showBrand(orderBean.getXname());
        }

        if (!TextUtils.isEmpty(orderBean.getFPICTURE())){
            mvpView.showBrandImg(orderBean.getFPICTURE() );
        }
    }

}
