/*
 * Loads an accessory's supply details for a repair order, fills the view with them, lets the user
 * adjust a quantity and pick a supplier, and then saves them. initData must run first, because it
 * copies the accessory, order and repair-order ids from the view into fields that every later
 * request reads. save checks the view's inputs and stores cost price, sale price and quantity in
 * fields. It then adds the accessory to an order when type is 0, and edits the order's accessory
 * otherwise. Every request shows a loading indicator, and both of its callbacks hide it.
 */
package com.dalmefen.gjnk.mvp.presenter.main.store;

import android.content.Intent;
import android.text.TextUtils;

import com.dalmefen.gjnk.base.BaseBean;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AccessoriesSupplyBean;
import com.dalmefen.gjnk.bean.SupplierBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.store.AccessoriesModel;
import com.dalmefen.gjnk.mvp.view.activity.main.store.IAccessoriesSupplyView;
import com.dalmefen.gjnk.util.Helper;

import timber.log.Timber;

/**
 * 配件供货信息
 */
public class AccessoriesSupplyPresenter  extends BaseMvpPresenter<IAccessoriesSupplyView> implements IAccessoriesSupplyPresenter  {


    /**
     * Quantity counter, starting at 1. reduce and the clamp in getData never let it fall below 1,
     * but save overwrites it with the number parsed from the view's text.
     */
    private int num=1;

    /**
     * Stays null until the server data has both a supplier name and a positive supplier id, or
     * until setSupplier is called. save refuses to continue while it is null.
     */
    private SupplierBean supplierBean;
    private AccessoriesModel model = new AccessoriesModel();
    private String  accessorId;
    private String  orderNoId;
    private String  repairOrderId;
    /**
     * In save, 0 selects addToOrder and any other value selects saveEdit.
     */
    private int type;
    /**
     * costPrice and price are assigned only in save, just before the add or edit request reads
     * them.
     */
    private String costPrice;
    private String price;

    @Override
    public void initData() {
        // The ids must be copied before getData runs, because the supply request is built from
        // accessorId and repairOrderId.
        checkViewAttach();
        accessorId = mvpView.getAccessorId();
        orderNoId = mvpView.getOrderNoId();
        repairOrderId = mvpView.getRepairOrderId();
        type = mvpView.getType();
        getData();
    }

    private void getData(){
        mvpView.showLoading("请稍等...");
        model.getAccessoriesSupply(accessorId, repairOrderId, new CallBack<BaseBean<AccessoriesSupplyBean>>() {
            @Override
            public void onSuccess(BaseBean<AccessoriesSupplyBean> t, boolean success, String message) {
                mvpView.hideLoading();
                if (t!=null&&t.getData()!=null){

                    AccessoriesSupplyBean data = t.getData();
                    // Both conditions are needed. With SUPPLIERNAME "X" and SUPPLIER 0, the name
                    // is still shown through setSupply below, but supplierBean stays null, so save
                    // still asks the user to choose a supplier.
                    if (!TextUtils.isEmpty(data.getSUPPLIERNAME())&&data.getSUPPLIER()>0){
                        supplierBean = new SupplierBean();
                        supplierBean.setSupplierId(""+data.getSUPPLIER());
                        supplierBean.setFname(data.getSUPPLIERNAME());
                    }
                    mvpView.setSupplyName(TextUtils.isEmpty(data.getTCNAME())?"":data.getTCNAME());
                    mvpView.setSupplyType(TextUtils.isEmpty(data.getMODEL())?"":data.getMODEL());
                    mvpView.setSupplyPrice(TextUtils.isEmpty(data.getPRICE())?"":data.getPRICE());
                    mvpView.setSupplyOldPrice(TextUtils.isEmpty(data.getREPRICE())?"":data.getREPRICE());
                    mvpView.setSupply(TextUtils.isEmpty(data.getSUPPLIERNAME())?"":data.getSUPPLIERNAME());
                    // A cost price of exactly "0.0" is shown as empty, so the user has to type
                    // one; save rejects an empty cost price.
                    mvpView.setPrice(TextUtils.isEmpty(data.getCOSTPRICE())||data.getCOSTPRICE().equals("0.0")?"":data.getCOSTPRICE());
                    // The sale price field is prefilled from the same PRICE value that is shown as
                    // the supply price.
                    mvpView.setSalePrice(!TextUtils.isEmpty(data.getPRICE())?data.getPRICE():"");
                    mvpView.setPhoto(data.getPICTURE());

                    // A missing or non-positive amount falls back to 1. For example, AMOUNT 3
                    // gives 3, and AMOUNT 0 gives 1.
                    num = data.getAMOUNT()>=1?data.getAMOUNT():1;
                    mvpView.setNum(num);
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.hideLoading();
                mvpView.showErr(""+message);
            }
        });
    }

    /**
     * Replaces any supplier prefilled by getData. bean must not be null, since its name is read at
     * once.
     */
    public void setSupplier(SupplierBean bean) {
        this.supplierBean = bean;
        mvpView.setSupply(bean.getFname());
    }

    @Override
    public void add() {
        num++;
        mvpView.setNum(num);
    }

    @Override
    public void reduce() {
        // At 1 or below the count stays 1, but the view is still refreshed, so any other text in
        // the quantity field is reset to 1.
        if (num<=1){
            num = 1;
            mvpView.setNum(num);
        }else {
            num--;
            mvpView.setNum(num);
        }
    }

    @Override
    public void save() {
        // Checks run in this order: supplier, cost price, sale price, quantity, then cost price
        // above zero. The first failure shows its error and returns before any loading indicator
        // appears.
        if (supplierBean==null){
            mvpView.showErr("请选择供应商");
            return;
        }
        if (TextUtils.isEmpty(mvpView.getPrice())){
            mvpView.showErr("请输入采购价");
            return;
        }
        if (TextUtils.isEmpty(mvpView.getSalePrice())){
            mvpView.showErr("请输入销售价");
            return;
        }
        if (TextUtils.isEmpty(mvpView.getNum())){
            mvpView.showErr("请输入数量");
            return;
        }
        // The typed quantity text wins over the counter kept by add and reduce.
        num = Integer.parseInt(mvpView.getNum());
        if (num<1){
            mvpView.showErr("数量要大于0");
            return;
        }
        costPrice = mvpView.getPrice();
        price = mvpView.getSalePrice();

        // Only the cost price must be above zero; the sale price only has to be non-empty.
        if (Double.parseDouble(costPrice)<=0){
            mvpView.showErr("采购价要大于0");
            return;
        }
        mvpView.showLoading("请稍等...");
        if (type == 0){
            addToOrder();
        }else {
            saveEdit();
        }
    }

    private void addToOrder(){
        model.addToOrder(orderNoId, accessorId, supplierBean.getSupplierId(), costPrice, price, num, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t, boolean success, String message) {
                mvpView.hideLoading();
                Helper.showToast("加入成功");
                // The broadcast lets any receiver registered for this action close itself before
                // this screen also closes.
                Intent intent = new Intent("com.dalmefen.gjnk.AccessoriesManageActivity.finish");
                mvpView.getContext().sendBroadcast(intent);
                mvpView.killMyselfe();
            }

            @Override
            public void onFailure(String message) {
                mvpView.hideLoading();
                mvpView.showErr(message);
                Timber.d(""+message);
            }
        });
    }

    private void saveEdit(){
        // Unlike addToOrder, the edit request also carries repairOrderId.
        model.editOrderProAccessor(orderNoId, accessorId, repairOrderId, supplierBean.getSupplierId(), costPrice, price, num, new CallBack<BaseBean<AccessoriesSupplyBean>>() {
            @Override
            public void onSuccess(BaseBean<AccessoriesSupplyBean> t, boolean success, String message) {
                mvpView.hideLoading();
                Helper.showToast("修改成功");
                mvpView.killMyselfe();
            }

            @Override
            public void onFailure(String message) {
                mvpView.hideLoading();
                mvpView.showErr(""+message);
            }
        });
    }
}
