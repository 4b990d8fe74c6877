/*
 * Fills and saves a booking form for a vehicle, then opens the vehicle check screen for the saved
 * order. getOderDetail must be called first: it reads the intent bean and creates the type lists,
 * adapters and selected type that the other methods use. The form is loaded from the server by
 * order id or by car number, or taken as passed for a phone booking, and initView copies the
 * non-empty fields into the view. detailBean collects picks from other screens (car brand, line
 * and model, customer source) and typeBean holds the chosen repair type; saveData reads both
 * together with the view's fields. The repair type and source lists are fetched lazily and cached
 * in their fields.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;
import android.util.Log;

import com.dalmefen.gjnk.adapter.TypeAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.model.main.order.IOrderDetailModel;
import com.dalmefen.gjnk.mvp.model.main.order.OrderDetailModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.IOrderDetailView;
import com.dalmefen.gjnk.mvp.view.activity.main.order.SelectCarInfoActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PhoneNumUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter extends BaseMvpPresenter<IOrderDetailView> implements IOrderDetailPresenter {
    private OrderBean orderBean = null;
    private OrderDetailBean detailBean = null;
    private List<RepairTypeBean> typeBeanList = null;
    private List<RepairTypeBean> sourceBeanList = null;
    private TypeAdapter adapter = null;
    private TypeAdapter sourceAdapter = null;
    private RepairTypeBean typeBean = null;
    private String phone = "";
    private String carNumber = "";
    /**
     * Zero means the intent carried no order id, so the form is looked up by car number instead.
     */
    private int orderId = 0;
    private IOrderDetailModel detailModel = new OrderDetailModel();


    @Override
    public void showDate() {
        mvpView.showDatePick(mvpView.getDate());
    }

    @Override
    public void setDate(int year, int month, int dayOfMonth) {
        // The day is padded to two digits and the month is treated as zero-based, so month 2 and
        // day 5 show as month 3 and day "05".
        String day = "" + dayOfMonth;
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        }
        mvpView.setDate(year + "年" + (month + 1) + "月" + day + "日");
    }


    @Override
    public void setCarArea(String area) {
        mvpView.setCarArea(area);
    }

    @Override
    public void selectCar() {
        // Marks the bean as coming from this form before handing it to the car selection screen.
        orderBean.setFromOrderDetail(true);
        mvpView.gotoActivity(SelectCarInfoActivity.class, orderBean, false);

    }

    @Override
    public void selectCarNum() {
        mvpView.showCarArea();
    }


    @Override
    public void getOderDetail() {
        // The intent bean supplies the car number, phone and order id; the lists and adapters are
        // created here, before any request fills them.
        checkViewAttach();
        detailBean = new OrderDetailBean();
        detailBean = mvpView.getIntentData();//获取传过来的对象
        carNumber = detailBean.getCarNum();
        phone = detailBean.getPhone();
        orderId = detailBean.getOrderId();
        orderBean = new OrderBean();
        typeBeanList = new ArrayList<>();
        sourceBeanList = new ArrayList<>();
        adapter = new TypeAdapter(typeBeanList);
        sourceAdapter = new TypeAdapter(sourceBeanList);
        typeBean = new RepairTypeBean();
        carOrPhoneOrder();
    }

    private void carOrPhoneOrder() {
        // A phone booking uses the intent data as it is; otherwise a nonzero order id takes
        // priority over the car number lookup.
        if (!detailBean.isPhoneOrder()) {//是否是电话预约进来的
            if (orderId != 0) {
                getDataOrderById(orderId);
            } else {
                getData(carNumber);
            }
        } else {
            initView();
        }
    }


    /**
     * 按车牌号获取预约单
     */
    @Override
    public void getData(String carNum) {
        mvpView.showLoading("刷新中...");
        CommentModel.getInstance().orderBycarNum(carNum, phone, new CallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean, boolean b, String msg) {
                mvpView.hideLoading();
                // When the flag is false, nothing happens beyond hiding the loading indicator, so
                // the form stays unfilled.
                if (b) {
                    detailBean = orderDetailBean;
                    // A null result still shows a form, prefilled with the phone and car number
                    // taken from the intent.
                    if (detailBean == null) {
                        detailBean = new OrderDetailBean();
                        detailBean.setPhone(phone);
                        detailBean.setCarNum(carNumber);
                    }
                    initView();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errorMsg);
            }
        });
    }

    @Override
    public void getDataOrderById(int orderId) {
        mvpView.showLoading("刷新中...");
        detailModel.orderById(orderId + "", new CallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean, boolean b, String msg) {
                mvpView.hideLoading();
                if (b) {
                    // Same fallback as the car number lookup: a null bean becomes a new one
                    // holding the intent's phone and car number.
                    detailBean = orderDetailBean;
                    if (detailBean == null) {
                        detailBean = new OrderDetailBean();
                        detailBean.setPhone(phone);
                        detailBean.setCarNum(carNumber);
                    }
                    initView();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errorMsg);
            }
        });
    }

    /**
     * 初始化数据，更新界面显示
     */
    private void initView() {
        if(detailBean == null){
            return;
        }
        if (!TextUtils.isEmpty(detailBean.getOrderDate())) {
            mvpView.setDate(detailBean.getOrderDate());
        }
        if (!TextUtils.isEmpty(detailBean.getOrderTime())) {
            mvpView.setTime(detailBean.getOrderTime());
        }
        // A missing phone or contact makes that field editable instead of showing a value.
        if (!TextUtils.isEmpty(detailBean.getPhone())) {
            mvpView.setPhone(detailBean.getPhone());
        } else {
            mvpView.setPhoneClickable(true);
        }
        if (!TextUtils.isEmpty(detailBean.getContacts())) {
            mvpView.setContact(detailBean.getContacts());
        } else {
            mvpView.setContactslickalbe(true);
        }
        if (!TextUtils.isEmpty(detailBean.getCarNum())) {
            // The first character is taken as the area prefix and the rest as the number, so
            // "X12345" becomes area "X" and number "12345".
            String num = detailBean.getCarNum();
            String area = num.substring(0, 1);
            String car = num.substring(1, num.length());
            mvpView.setCarArea(area);
            mvpView.setCarNum(car);
        }
        if (!TextUtils.isEmpty(detailBean.getCarType())) {
            mvpView.setCar(detailBean.getCarType());
        }

        if (!TextUtils.isEmpty(detailBean.getRepairName())) {
            mvpView.setType(detailBean.getRepairName());
            // typeBean is seeded from the loaded order, so saving without reopening the picker
            // keeps this repair id.
            typeBean.setRepairName(detailBean.getRepairName());
            typeBean.setRepairId(detailBean.getRepairId());
        }
        // Channel name and message are always written, cleared to empty, so values from an earlier
        // load do not remain.
        if (!TextUtils.isEmpty(detailBean.getChannelName())) {
            mvpView.setMartainNet(detailBean.getChannelName());
        } else {
            mvpView.setMartainNet("");
        }

        if (!TextUtils.isEmpty(detailBean.getOrderMessage())) {
            mvpView.setOrderMessage(detailBean.getOrderMessage());
        } else {
            mvpView.setOrderMessage("");
        }

        // With show false, both fetches pick the first entry only when the view field is still
        // blank, so loaded values are kept.
        getType(false);//获取预约单类型

        getResourceType(false);//获取来源类型

    }


    //获取车辆信息
    private String getCarType(OrderBean data) {
        // Returns null unless brand, line and model names are all present; otherwise it joins them
        // with two spaces each.
        if (data.getFname() == null) {
            return null;
        }
        if (data.getXname() == null) {
            return null;
        }
        if (data.getCfname() == null) {
            return null;
        }
        return data.getFname() + "  " + data.getXname() + "  " + data.getCfname();
    }

    /**
     * 保存 数据
     */
    @Override
    public void saveData() {
        // Validation also rebuilds carNumber from the area and number fields, so it has to run
        // before the parameters are built.
        if (isEmpty()) {
            return;
        }
        mvpView.showLoading("保存中...");
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + BaseApplication.getInstance().getAccount().getUserId());
        params.put("orderDate", mvpView.getDate());
        params.put("orderTime", mvpView.getTime());
        params.put("phone", mvpView.getPhone());
        params.put("contacts", mvpView.getContact());
        params.put("carNum", carNumber);
        params.put("dotId", BaseApplication.getInstance().getAccount().getDotId() + "");
        params.put("adviserId", BaseApplication.getInstance().getAccount().getUserId() + "");
        params.put("appid", "YOUR_APP_ID");
        // The later put of the same key replaces this value, so the repairId sent is the one taken
        // from typeBean.
        params.put("repairId", getTypeNum(mvpView.getType()) + "");
        params.put("channelType", detailBean.getChannelType() + "");
        params.put("token", BaseApplication.getInstance().getAccount().getToken());
        // An order id of 0 is sent as an empty string.
        if (detailBean.getOrderId() == 0) {
            params.put("orderId", "");
        } else {
            params.put("orderId", "" + detailBean.getOrderId());
        }

        params.put("brandId", "" + detailBean.getBrandId());//品牌id
        params.put("lineId", "" + detailBean.getLineId());//车型id
        params.put("modelId", "" + detailBean.getModelId());//车型id
        params.put("repairId", "" + typeBean.getRepairId());//工单类型 id
        params.put("carNumId", "" + detailBean.getCarNumId());//车辆 id
        params.put("orderMessage", mvpView.getOrderMessage());//备注

        // token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        // Removing from the copy leaves the token in params, which are what is actually sent.
        logParams.remove("token");
        Log.i("info", new Gson().toJson(logParams));
        detailModel.saveDate(params, new CallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean, boolean b, String msg) {
                mvpView.hideLoading();
                mvpView.hideSoftInput();
                // On a successful save with a returned bean, the check screen opens with mode 0
                // and the new order id; a false flag shows the server message.
                if (b) {
                    if (orderDetailBean != null) {
                        CheckCarInfoActivity.launch(mvpView.getContext(), 0, orderDetailBean.getOrderId() + "");
                    }
                } else {
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.hideLoading();
                mvpView.showErr(errorMsg);
            }
        });
    }

    /**
     * Each known type label maps to a fixed code (there is no 6); any other label gives 0.
     */
    int getTypeNum(String type) {
        switch (type) {
            case "机电":
                return 1;
            case "钣金":
                return 2;
            case "喷漆":
                return 3;
            case "美容":
                return 4;
            case "装潢":
                return 5;
            case "轮胎":
                return 7;
        }
        return 0;
    }

    @Override
    public void getCarArea(int id) {

    }

    @Override
    public void getTime(int id) {

    }

    @Override
    public void showtime() {
        mvpView.showTimeDialog();
    }

    @Override
    public void setPhone() {

    }

    @Override
    public void showCarNumber(String carNum) {
        mvpView.setCarNum(carNum);
    }

    @Override
    public void showCarType(OrderBean data) {
        // Nothing changes unless all three car name parts are present; getCarType is evaluated
        // twice, once for the test and once for the text.
        if (getCarType(data) != null) {
            mvpView.setCar(getCarType(data));
            detailBean.setBrandId(data.getBrandId());
            // Xid and Cid are parsed as integers, so a non-numeric value throws
            // NumberFormatException and leaves the line and model ids as they were.
            detailBean.setLineId(Integer.parseInt(data.getXid()));
            detailBean.setModelId(Integer.parseInt(data.getCid()));
        }
    }

    @Override
    public void showType() {
        // A cached list is reused and only the adapter is rebuilt; an empty or null cache triggers
        // a fetch that shows the picker when it finishes.
        if (typeBeanList == null || typeBeanList.isEmpty()) {
            getType(true);
        } else {
            adapter = new TypeAdapter(typeBeanList);
            mvpView.showTpye(adapter);
        }
    }

    private void getType(final boolean show) {
        detailModel.getRepairType(new CallBack<List<RepairTypeBean>>() {
            @Override
            public void onSuccess(List<RepairTypeBean> repairTypes, boolean b, String msg) {
                if (b) {
                    // A null result sets typeBeanList to null, so the next showType fetches again.
                    typeBeanList = repairTypes;
                    if (typeBeanList != null) {
                        if (show) {
                            adapter = new TypeAdapter(typeBeanList);
                            mvpView.showTpye(adapter);
                        } else {
                            if (TextUtils.isEmpty(mvpView.getType())) {
                                selectType(0);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showErr(msg);
            }
        });
    }

    @Override
    public void selectType(int i) {
        // typeBean holds the chosen entry whose repairId saveData sends; i must be a valid index
        // into the loaded list.
        typeBean = typeBeanList.get(i);
        if (!TextUtils.isEmpty(typeBeanList.get(i).getRepairName())) {
            mvpView.setType(typeBeanList.get(i).getRepairName());
        }
    }

    /**
     * 从界面拿到数据是否为空
     */
    private boolean isEmpty() {
        // Checks run in this order and stop at the first failure, showing one toast and returning
        // true.
        if (TextUtils.isEmpty(mvpView.getPhone())) {
            Helper.showToast("手机号码不能为空！");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getContact())) {
            Helper.showToast("联系人不能为空！");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getCarNum())) {
            Helper.showToast("车牌号不能为空！");
            return true;
        }
        // The number is upper-cased and prefixed with the area, so area "X" and "ab123" give
        // "XAB123" before the format check.
        carNumber = mvpView.getCarArea() + mvpView.getCarNum().toUpperCase();
        if (!PhoneNumUtil.isCarNO(carNumber)) {
            Helper.showToast("请输入正确的车牌号！");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getCar())) {
            Helper.showToast("车辆信息不能为空！");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getType())) {
            Helper.showToast("类型不能为空！");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getMartainNet())) {
            Helper.showToast("请选择客户来源！");
            return true;
        }
        return false;
    }


    /**
     * 选择客户来源
     */
    public void selectSouse(int position) {
        // The chosen source's name and id go into detailBean, so its channelType is the value
        // saveData sends.
        detailBean.setChannelName(sourceBeanList.get(position).getRepairName());
        detailBean.setChannelType(sourceBeanList.get(position).getRepairId());
        mvpView.setMartainNet(sourceBeanList.get(position).getRepairName());
    }

    /**
     * 显示客户来源弹窗
     */
    public void showResource() {
        // Works like showType: the cached source list is reused, or it is fetched and then shown.
        if (sourceBeanList == null || sourceBeanList.isEmpty()) {
            getResourceType(true);
        } else {
            sourceAdapter = new TypeAdapter(sourceBeanList);
            mvpView.showSourse(sourceAdapter);
        }
    }

    /**
     * 获取客户来源
     */
    private void getResourceType(final boolean show) {

        detailModel.getResouseType(new CallBack<List<RepairTypeBean>>() {

            @Override
            public void onSuccess(List<RepairTypeBean> sourceTypes, boolean b, String msg) {
                if (b) {
                    // The list is replaced only when the flag is true; with show false it fills
                    // the source field with the first entry only if that field is blank.
                    sourceBeanList = sourceTypes;
                    if (sourceBeanList != null) {
                        if (show) {
                            sourceAdapter = new TypeAdapter(sourceBeanList);
                            mvpView.showSourse(sourceAdapter);
                        } else {
                            if (TextUtils.isEmpty(mvpView.getMartainNet())) {
                                selectSouse(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showErr(msg);
            }
        });
    }

}
