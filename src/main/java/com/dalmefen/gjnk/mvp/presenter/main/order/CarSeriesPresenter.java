/*
 * Loads and shows the car series of one brand and, on a tap, carries the chosen series forward to
 * the car type screen. init reads the OrderBean passed to the view, shows the brand name and
 * image, takes the brand id from the bean, and then requests the series list. The loaded list
 * feeds both the adapter and itemClick.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.CarSeriesAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.ISelectCarInfoModel;
import com.dalmefen.gjnk.mvp.model.main.order.SelectCarInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CarTypeAcitivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ICarSeriesView;

import java.util.List;

public class CarSeriesPresenter extends BaseMvpPresenter<ICarSeriesView> implements ICarSeriesPresenter{
    private ISelectCarInfoModel carInfoModel = null;
    /**
     * Starts as an empty bean until showCarBrand replaces it with the view's intent bean.
     * itemClick then adds the chosen series to that bean.
     */
    private OrderBean orderBean = new OrderBean();
    private List<CarBean> list = null;
    private CarSeriesAdapter adapter = null;
    /**
     * Stays empty when the view supplies no intent bean, and in that case getData makes no
     * request.
     */
    private String brandId = "";
    public CarSeriesPresenter() {
        carInfoModel = new SelectCarInfoModel();
    }
    @Override
    public void init() {
        checkViewAttach();
        // Must run before getData, because it sets brandId.
        showCarBrand();
        getData();
    }

    @Override
    public void goNext() {

    }


    /**
     * 查询车系列表
     */
    private void getData(){
        if (TextUtils.isEmpty(brandId))return;

        mvpView.showLoading("获取车系信息...");

        carInfoModel.cxList(brandId, new CallBack<List<CarBean>>() {
            @Override
            public void onSuccess(List<CarBean> data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // A reply with isSuccess false still arrives here, so the server message is shown
                // instead of a list.
                if (isSuccess){
                    list = data;
                    adapter = new CarSeriesAdapter(list);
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
        // Relies on list having been filled by a successful load; the position indexes it
        // directly.
        CarBean bean = list.get(position);

        orderBean.setXname(bean.getXname());
        orderBean.setXid(bean.getXid());

        mvpView.gotoActivity(CarTypeAcitivity.class,orderBean, false);
    }

    private void showCarBrand(){
        orderBean = mvpView.getIntentData();
        if (orderBean == null)return;

        brandId = ""+orderBean.getBrandId();

        if (!TextUtils.isEmpty(orderBean.getFname())){
            mvpView.showBrand(orderBean.getFname());
        }

        if (!TextUtils.isEmpty(orderBean.getFPICTURE())){
            mvpView.showBrandImg(orderBean.getFPICTURE() );
        }
    }
}
