/*
 * Drives a quick-order screen: it fills in the car and owner details from the view's member
 * record, loads repair types from the model and then the service items for the chosen repair type,
 * and keeps a count from 1 to 9 whose money total is recomputed after each change. initData must
 * run first, because it takes the context, inflater and member record from the view and creates
 * the two lists that later callbacks clear and refill. Choosing a repair type clears the service
 * choice and reloads the services, and choosing a service sets its price. save needs a repair
 * type, a service and a main technician, sends the order fields to the model, and on a returned
 * order opens settlement and closes the view.
 */
package com.dalmefen.gjnk.mvp.presenter.main.member;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.TypeAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.MemberBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.bean.RepairTypeBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.comment.Constant;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.member.MemberModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.AllTechnologyActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.account.SettlementActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.member.ISimpleOrderView;
import com.dalmefen.gjnk.util.Helper;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleOrderPresenter extends BaseMvpPresenter<ISimpleOrderView>
        implements ISimpleOrderPresenter {
    private static final String TAG = "SimpleOrderPresenter";

    /**
     * Count of the service item; add and reduce keep it between 1 and 9, and it goes back to 1
     * when a service list loads or the selection is cleared.
     */
    private int num = 1;
    /**
     * Unit price used for the money total and sent as projectPrice; caculMoney overwrites it from
     * the view's price field.
     */
    private double price = 0.0;
    private List<RepairTypeBean> repairList = null,
            serviceList = null;
    private TypeAdapter repairAdapter = null;
    private TypeAdapter serviceAdapter = null;
    private LayoutInflater mInflate = null;
    /**
     * Chosen repair type, null until the first list loads or the user picks one; getServiceList
     * cannot run without it.
     */
    private RepairTypeBean repaireType = null;
    private Dialog dialogRepair, dialogService;
    private Context mContext;
    /**
     * Chosen service item; null makes showDialogServiceType fetch the list first and makes save
     * stop.
     */
    private RepairTypeBean serviceType = null;
    private MemberBean memberBean;
    /**
     * Main technician set through changeTechnology; save stops while it is null.
     */
    private TechnologyBean technologyBean = null;
    private MemberModel mModel = new MemberModel();

    @Override
    public void onDestrory() {

    }

    @Override
    public void initData() {
        // Every later line reads from mvpView, so attachment is checked before anything else.
        checkViewAttach();

        mContext = mvpView.getContext();
        mInflate = mvpView.getActivity().getLayoutInflater();
        memberBean = mvpView.getInfo();

        Log.d(TAG, "initData: " + new Gson().toJson(memberBean));

        // These lists are created once here and afterwards only cleared and refilled, so each
        // adapter built over them sees the same instances.
        repairList = new ArrayList<>();
        serviceList = new ArrayList<>();

        initInfo();

        // The silent load picks the first repair type only when the view shows none yet, and that
        // choice then chains a silent service load.
        getRepairList(false);

    }

    /**
     * Loads the service items for repaireType. With isShow true the picker opens after loading, or
     * an error appears when there is no repair type or no item. With false the first item is
     * selected without any dialog.
     */
    private void getServiceList(final boolean isShow) {
        if (repaireType == null) {
            if (isShow) mvpView.showErr("请先选择维修类型");
            return;
        }
        mModel.getServiceList("" + repaireType.getID(), new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String msg) {
                if (flag) {
                    List<RepairTypeBean> list = (List<RepairTypeBean>) o;
                    if (list != null) {
                        serviceList.clear();
                        serviceList.addAll(list);

                        // A non-empty list selects its first item and resets the count to 1. For
                        // example, a first item priced "80" shows "80" as the hour value before
                        // caculMoney recomputes the money.
                        if (!serviceList.isEmpty()) {
                            for (RepairTypeBean type : serviceList) {
                                type.setRepairName(type.getFNAME());
                            }
                            serviceType = serviceList.get(0);
                            mvpView.setServiceType(serviceType.getRepairName());
                            price = Double.parseDouble(serviceType.getPRICE());
                            mvpView.setServiceHour(serviceType.getPRICE());
                            num = 1;
                            caculMoney();
                            if (isShow)
                                showDialogServiceType();
                        } else {
                            // An empty list clears any earlier service choice, so save stops until
                            // a service of this repair type is chosen.
                            initSelect();
                            if (isShow)
                                mvpView.showErr("当前维修类型，没有对应的服务项目，请选择其他维修类型");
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

    /**
     * Copies each FNAME into the display name. With isShow true it only opens the picker;
     * otherwise it selects the first type when the view's field is empty.
     */
    private void getRepairList(final boolean isShow) {
        mModel.getRepairList(new CallBack() {
            @Override
            public void onSuccess(Object o, boolean flag, String msg) {
                if (flag) {
                    List<RepairTypeBean> list = (List<RepairTypeBean>) o;
                    if (list != null) {
                        repairList.clear();
                        repairList.addAll(list);
                        for (RepairTypeBean type : repairList) {
                            type.setRepairName(type.getFNAME());
                        }

                        if (isShow)
                            showDialogRepairType();
                        else if (!repairList.isEmpty() && TextUtils.isEmpty(mvpView.getRepareType())) {
                            repaireType = repairList.get(0);

                            mvpView.setRepareType(repaireType.getRepairName());
                            getServiceList(false);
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

    /***
     *
     * 初始化信息
     *
     */
    private void initInfo() {
        // The car line is the brand followed by a space, then the line name, each skipped when
        // empty: brand X with line Y gives "X Y", and brand X alone gives "X ".
        if (memberBean != null) {
            StringBuffer sb = new StringBuffer("");
            if (!TextUtils.isEmpty(memberBean.getBRANDNAME())) {
                sb.append(memberBean.getBRANDNAME());
                sb.append(" ");
            }


            if (!TextUtils.isEmpty(memberBean.getLINENAME())) {
                sb.append(memberBean.getLINENAME());
            }

            StringBuffer name = new StringBuffer("");
            if (!TextUtils.isEmpty(memberBean.getUSERNAME())) {
                name.append(memberBean.getUSERNAME());
            }
            // A missing owner name is shown as an empty string.
            mvpView.setName(TextUtils.isEmpty(memberBean.getUSERNAME()) ? "" : memberBean.getUSERNAME());

            mvpView.setCarInfo(memberBean.getPICTURE(), memberBean.getLICENSENO(), sb.toString(), memberBean.getMODELNAME());
        }
    }


    /***
     *
     * 显示维修类型
     *
     */
    @Override
    public void showDialogRepairType() {
        // Any open picker is dismissed first, so dialogRepair only ever refers to the newest
        // dialog.
        if (dialogRepair != null && dialogRepair.isShowing())
            dialogRepair.dismiss();

        View contentView = mInflate.inflate(R.layout.dialog_repair_type, null);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_type);

        // A new adapter is built on each show, over the shared repairList.
        repairAdapter = new TypeAdapter(repairList);
        listView.setAdapter(repairAdapter);

        dialogRepair = DialogUIUtils.showCustomBottomAlert(mvpView.getContext(), contentView).show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // The click index maps straight into repairList because the adapter wraps that
                // same list.
                repaireType = repairList.get(index);

                mvpView.setRepareType(repaireType.getRepairName());

                // The old service choice is cleared before the reload, so a service from the
                // previous repair type never stays selected while the new list loads or if it
                // comes back empty.
                initSelect();

                getServiceList(false);

                dialogRepair.dismiss();

            }
        });

    }

    /**
     * Clears the service choice, sets the price to 0 and the count to 1, then refreshes the view's
     * fields and the money.
     */
    private void initSelect() {
        serviceType = null;
        price = 0;
        num = 1;
        mvpView.setServiceType("");
        mvpView.setServiceHour("0");
        mvpView.setNum(num);
        caculMoney();
    }

    /**
     * 显示服务项目
     */
    @Override
    public void showDialogServiceType() {
        if (dialogService != null && dialogService.isShowing())
            dialogService.dismiss();

        // With no service selected, the list is fetched first with isShow true. Its callback
        // selects the first item and calls this method again, so the dialog opens only after
        // loading.
        if (serviceType == null) {
            getServiceList(true);
            return;
        }
        View contentView = mInflate.inflate(R.layout.dialog_repair_type, null);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_type);

        serviceAdapter = new TypeAdapter(serviceList);
        listView.setAdapter(serviceAdapter);

        dialogService = DialogUIUtils.showCustomBottomAlert(mvpView.getContext(), contentView).show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // Picking an item keeps the current count, while a list reload resets it to 1.
                serviceType = serviceList.get(index);
                price = Double.parseDouble(serviceType.getPRICE());
                mvpView.setServiceType(serviceType.getRepairName());
                mvpView.setServiceHour(serviceType.getPRICE());

                caculMoney();

                dialogService.dismiss();

            }
        });
    }

    @Override
    public void add() {
        // Upper bound of 9: from 9 the count stays at 9.
        if (num < 9)
            num++;
        else
            num = 9;
        mvpView.setNum(num);

        caculMoney();
    }

    public void caculMoney() {
        // Price is re-read here from the view's price field, not taken from serviceType, so this
        // replaces any value set earlier. An empty field counts as 0; text that is not a number
        // leaves price and money as they were. With num 3 and field "120" the money shown is "360.0".
        try {
            price = TextUtils.isEmpty(mvpView.getPrice()) ? 0 : Double.parseDouble(mvpView.getPrice());
        } catch (NumberFormatException e) {
            return;
        }
        mvpView.setMoney(String.valueOf(num * price));
    }

    @Override
    public void reduce() {
        // Lower bound of 1: from 1 the count stays at 1.
        if (num > 1)
            num--;
        else
            num = 1;
        mvpView.setNum(num);

        caculMoney();
    }


    @Override
    public void selectTech() {
        // An account whose job id equals Constant.GJXCJOBID_STORE gets a toast and the technician
        // list does not open.
        if (storeLimit())
            return;
        AllTechnologyActivity.launch(mvpView.getActivity(), 1000);

    }

    private boolean storeLimit() {
        if (BaseApplication.getInstance().getAccount().getJobId() == Constant.GJXCJOBID_STORE) {
            Helper.showToast("对不起，您没有修改的权限！");
            return true;
        }
        return false;
    }

    /***
     *
     * 改变技师
     *
     */
    public void changeTechnology(TechnologyBean tech) {
        // Keeps the technician that save sends as tecId; tech must be non-null because its name is
        // read at once.
        technologyBean = tech;
        Log.d(TAG, "changeTechnology: " + tech);
        mvpView.setTechName(tech.getTecName());
    }

    @Override
    public void save() {
        // Both the stored selection and the view's text must be present; if either is missing, a
        // toast is shown and save stops.
        if (repaireType == null || TextUtils.isEmpty(mvpView.getRepareType())) {
            Helper.showToast("请选择维修类型");
            return;
        }

        if (serviceType == null || TextUtils.isEmpty(mvpView.getSercviceType())) {
            Helper.showToast("请选择服务项目");
            return;
        }

        if (technologyBean == null) {
            Helper.showToast("请选择主技师");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        String contacts = mvpView.getName();
        // The phone and car id come from the member record, not the view, so memberBean must be
        // non-null by this point.
        String phone = memberBean.getUSERTEL();
        String carNumId = "" + memberBean.getCARID();
        int repairId = repaireType.getID();
        int projectNum = num;
        // Holds the price as last set, which after caculMoney has run is the number in the view's
        // price field.
        double projectPrice = price;
        int projectId = serviceType.getID();
        int tecId = technologyBean.getTecId();

        map.put("contacts", contacts);
        map.put("phone", phone);
        map.put("carNumId", carNumId);
        map.put("repairId", repairId);
        map.put("projectNum", projectNum);
        map.put("projectPrice", projectPrice);
        map.put("projectId", projectId);
        map.put("tecId", tecId);


        // The loading indicator is hidden in both callbacks before anything else happens.
        mvpView.showLoading("加载中...");

        mModel.saveQuickorder(map, new CallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean bean, boolean flag, String msg) {
                mvpView.hideLoading();
                // A returned order opens settlement with its id as text and closes this screen; a
                // null order shows the model's message instead.
                if (bean != null) {
                    SettlementActivity.gotoSettlementAcitivy(mvpView.getContext(), bean.getOrderId() + "");
                    mvpView.killMyselfe();
                } else
                    mvpView.showErr("" + msg);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });

    }
}
