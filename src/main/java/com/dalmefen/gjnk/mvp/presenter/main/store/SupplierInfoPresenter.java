/*
 * Drives a supplier form that either adds a supplier (type 0) or loads an existing one by id for
 * display and editing. Region codes and the settlement mode live in fields, filled from the loaded
 * supplier, from setArea after the address screen, or from the pay-way dialog; save sends them
 * together with text read from the view. save checks the required fields first, then passes the
 * map to SupplierListModel, and a success sets RESULT_OK and closes the screen. onDestrory
 * unsubscribes the model.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.bean.SupplierInfo;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.SupplierListModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.AddressActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.store.ISupplierInfoView;
import com.dalmefen.gjnk.util.Helper;
import com.dou361.dialogui.DialogUIUtils;

import java.util.HashMap;

public class SupplierInfoPresenter extends BaseMvpPresenter<ISupplierInfoView> implements ISupplierInfoPresenter {

    /**
     * 0 opens an empty form to add a supplier; any other value loads the supplier with the view's
     * id for display.
     */
    private int type = 0;
    /**
     * Settlement mode sent by save: 0 for the day-pay text, 1 for the month-pay text, starting at
     * 0.
     */
    private int payWay = 0;
    private SupplierListModel mModel;
    private Dialog dialog;
    /**
     * Stays null for a new supplier, so save sends no supplierId key in that case.
     */
    private String supplierId;


    /**
     * Loaded supplier, or a bean created by setArea; selectAddress uses it to prefill the address
     * picker.
     */
    private SupplierInfo supplierInfo;

    /**
     * Region codes sent by save; they start at 0 and are set only by getData or setArea.
     */
    private int province;
    private int city;
    private int county;

    public SupplierInfoPresenter() {
        mModel = new SupplierListModel();
    }

    @Override
    public void initData() {
        checkViewAttach();
        type = mvpView.getType();
        if (type == 0) {
            mvpView.setTitile("新增供应商");
        } else {
            mvpView.setTitile("供应商详情");
            supplierId = mvpView.getSupplierId();
            getData();
        }
    }

    @Override
    public void showPayWay() {
        View view = LayoutInflater.from(mvpView.getContext()).inflate(R.layout.dialog_pay_way, null);
        RadioGroup group = view.findViewById(R.id.rg_pay);
        RadioButton one = view.findViewById(R.id.rb_one);
        RadioButton two = view.findViewById(R.id.rb_two);

        // Preselects the radio that matches payWay; any value other than 0 checks the second one.
        if (payWay == 0) {
            group.check(R.id.rb_one);
        } else {
            group.check(R.id.rb_two);
        }

        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners read the dialog field when clicked, which by then holds the
                // dialog assigned at the end of this method.
                payWay = 0;
                mvpView.setPayWay(mvpView.getContext().getString(R.string.supplier_day_pay));
                dialog.dismiss();
            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payWay = 1;
                mvpView.setPayWay(mvpView.getContext().getString(R.string.supplier_month_pay));
                dialog.dismiss();
            }
        });
        dialog = DialogUIUtils.showCustomAlert(mvpView.getContext(), view).show();
    }

    @Override
    public void setArea(AddressBean addressBean) {
        // The codes go to the fields that save sends, and codes and names to supplierInfo so a
        // later selectAddress starts from this pick.
        province = addressBean.getProvince();
        city = addressBean.getCity();
        county = addressBean.getCounty();

        if (supplierInfo == null) {
            supplierInfo = new SupplierInfo();
        }

        supplierInfo.setProvince(addressBean.getProvince());
        supplierInfo.setProvinceName(addressBean.getProvinceName());
        supplierInfo.setCity(addressBean.getCity());
        supplierInfo.setCityName(addressBean.getCityName());
        supplierInfo.setCounty(addressBean.getCounty());
        supplierInfo.setCountyName(addressBean.getCountyName());
    }

    @Override
    public void save() {
        // isEmpty shows a toast for the first missing field and save then sends nothing.
        if (isEmpty()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(supplierId)) {
            map.put("supplierId", supplierId);
        }
        // Company, brief name, contact and address are always sent; the phone, mobile, wechat and
        // remark keys are added only when their text is not empty.
        map.put("fname", mvpView.getCompany());
        map.put("fabbreviation", mvpView.getCompanyBrief());
        map.put("contactUser", mvpView.getContract());
        if (!TextUtils.isEmpty(mvpView.getPhone())) {
            map.put("ftel", mvpView.getPhone());
        }
        if (!TextUtils.isEmpty(mvpView.getTellPhone())) {
            map.put("telPhone", mvpView.getTellPhone());
        }
        if (!TextUtils.isEmpty(mvpView.getQQ())) {
            map.put("wechat", mvpView.getQQ());
        }
        // Region codes come from the fields, not from the view's area text, which isEmpty only
        // checks for presence.
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("address", mvpView.getAddress());
        map.put("settlement", payWay);
        if (!TextUtils.isEmpty(mvpView.getRemark())) {
            map.put("remark", mvpView.getRemark());
        }
        mvpView.showLoading("保存中...");
        // Any onSuccess call closes the screen with RESULT_OK (the list reloads on it); isSuccess
        // and msg are not read here.
        mModel.save(map, new CallBack<SupplierInfo>() {
            @Override
            public void onSuccess(SupplierInfo data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                mvpView.getActivity().setResult(Activity.RESULT_OK);
                mvpView.killMyselfe();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    private boolean isEmpty() {
        // Checks run in this order and stop at the first empty value; the mobile number from
        // getTellPhone is required while getPhone is optional in save.
        if (TextUtils.isEmpty(mvpView.getCompanyBrief())) {
            Helper.showToast("请输入公司简称");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getCompany())) {
            Helper.showToast("请输入公司名称");
            return true;
        }

        if (TextUtils.isEmpty(mvpView.getContract())) {
            Helper.showToast("请输入联系人");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getTellPhone())) {
            Helper.showToast("请输入手机号码");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getArea())) {
            Helper.showToast("请选择所在地区");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getAddress())) {
            Helper.showToast("请输入详细地址");
            return true;
        }
        if (TextUtils.isEmpty(mvpView.getPayWay())) {
            Helper.showToast("请输入结算方式");
            return true;
        }


        return false;
    }

    private void getData() {
        mvpView.showLoading("加载中...");
        mModel.info(supplierId, new CallBack<SupplierInfo>() {
            @Override
            public void onSuccess(SupplierInfo data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                // Replaced even when data is null; the fields are copied only from a non-null
                // reply, e.g. settlement 1 sets payWay 1 so the pay-way dialog preselects the
                // second option.
                supplierInfo = data;
                if (supplierInfo != null) {
                    mvpView.initInfo(data);
                    payWay = supplierInfo.getSettlement();
                    province = supplierInfo.getProvince();
                    city = supplierInfo.getCity();
                    county = supplierInfo.getCounty();
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    @Override
    public void selectAddress() {
        // Stays null when no supplier was loaded and no area was picked, so the picker opens
        // without a preset region.
        AddressBean addressBean = null;
        if (supplierInfo != null) {
            addressBean = new AddressBean();
            addressBean.setProvince(supplierInfo.getProvince());
            addressBean.setProvinceName(supplierInfo.getProvinceName());
            addressBean.setCity(supplierInfo.getCity());
            addressBean.setCityName(supplierInfo.getCityName());
            addressBean.setCounty(supplierInfo.getCounty());
            addressBean.setCountyName(supplierInfo.getCountyName());
        }
        AddressActivity.launch(mvpView.getContext(), 0, 1, addressBean);
    }

    @Override
    public void onDestrory() {
        mModel.onUnsubscribe();
    }
}
