/*
 * Lets the user pick coupons for one customer and order. initData reads the customer, the order
 * and the already chosen coupons from the view, joins their card ids into cardIds and requests the
 * list. Each tap changes the selection, rebuilds cardIds and requests the list again with it. Each
 * reply is split into usable coupons, shown first, and unusable ones, appended after them and
 * flagged so that taps ignore them, and previously selected ids are marked as checked. sure passes
 * the last reply's deductible amount, the selection and cardIds on to settlement.
 */
package com.dalmefen.gjnk.mvp.presenter.main.account;

import android.os.Handler;
import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.CouponListAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CouponBean;
import com.dalmefen.gjnk.bean.UseCouponBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.account.CouponListMode;
import com.dalmefen.gjnk.mvp.model.main.account.ICouponListModel;
import com.dalmefen.gjnk.mvp.view.activity.main.account.ICouponListView;

import java.util.ArrayList;
import java.util.List;

public class CouponListPresenter extends BaseMvpPresenter<ICouponListView> implements ICouponListPresenter {

    private ICouponListModel model = null;
    private CouponBean couponBean = null;
    private UseCouponBean useCouponBean = null;
    private List<UseCouponBean> list = null;

    //不可用卡券列表
    private List<UseCouponBean> unUselist = null;

    //已经选择的卡卷
    private List<UseCouponBean> checkCouponList  = null;
    private CouponListAdapter adapter = null;
    private Handler parentHandler = null;
    private String customerId;
    private String orderNoId;
    /**
     * Selected card ids, each followed by ';', or empty when nothing is selected; it is sent with
     * every list request.
     */
    private String cardIds = "";
    public CouponListPresenter() {
        model = new CouponListMode();

    }

    @Override
    public void initData() {
        checkViewAttach();
        couponBean = new CouponBean();
        useCouponBean = new UseCouponBean();
        customerId = mvpView.getCustomerId();
        orderNoId = mvpView.getOrderNoId();
        list = new ArrayList<>();
        unUselist = new ArrayList<>();
        checkCouponList = new ArrayList<>();
        // Replaces the empty list just created with the view's list of chosen coupons, which seeds
        // cardIds and the checked marks.
        checkCouponList = mvpView.getCouponList();
        adapter = new CouponListAdapter(list);
        mvpView.initAdapter(adapter);
        getStringCoupon();
        getData();
    }

    private void getData() {
        mvpView.showLoading("刷新中...");
        model.getCouponList(customerId, orderNoId, cardIds, new CallBack() {
            @Override
            public void onSuccess(Object data, boolean success, String msg) {
                mvpView.hideLoading();
                // Both lists are cleared before the reply is read, so the rows never mix the
                // results of two requests.
                if (!list.isEmpty()) {
                    list.clear();
                }
                if (!unUselist.isEmpty()){
                    unUselist.clear();
                }
                if (data != null) {
                    couponBean = (CouponBean) data;
                    list.addAll(couponBean.getUseList());
                    unUselist.addAll(couponBean.getUnUseList());
                    if (list.contains(null)) {
                        list.remove(null);
                    }
                    if (unUselist.contains(null)){
                        unUselist.remove(null);
                    }
                    // handleData runs only when at least one usable coupon came back; otherwise
                    // the empty state is shown and no unusable coupons are listed.
                    if (!list.isEmpty()) {
                        mvpView.hideEmpty();
                        handleData();
                    } else {
                        mvpView.showEmpty();
                    }
                } else {
                    mvpView.showEmpty();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    /**
     * Example: usable A (deductible 10) and B (deductible 0), plus unusable C; the result is A,
     * then B and C, both flagged unusable, with A checked if its card id is in checkCouponList.
     */
    private void handleData() {
        List<UseCouponBean> userList = new ArrayList<>();
        for (UseCouponBean bean: list
             ) {
            if (bean.getSingleCardDeductible() != 0){
                userList.add(bean);
            }else {
                unUselist.add(bean);
            }
        }
        list.clear();
        list.addAll(userList);

        if (!unUselist.isEmpty()){
            for (UseCouponBean bean: unUselist
                 ) {
                if (bean != null){
                    bean.setUnUserCoupon(true);
                }
            }
            list.addAll(unUselist);
        }

        // Matching is by card id, so a selection carries over to the rows of a fresh reply.
        if (!list.isEmpty() && !checkCouponList.isEmpty()) {
            for (UseCouponBean checkAction : list) {
                for (UseCouponBean action : checkCouponList) {
                    if (action != null && action.getCardId() == checkAction.getCardId()) {
                        checkAction.setCheck(true);
                    }
                }

            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Rows flagged unusable in handleData ignore taps.
        if (list.get(position).isUnUserCoupon()){
            return;
        }
        if (list.get(position).isCheck()) {
            list.get(position).setCheck(false);
        } else {
            list.get(position).setCheck(true);
        }
        // The selection is rebuilt from every checked row, not only the tapped one, and then the
        // list is requested again with the new cardIds.
        if (!checkCouponList.isEmpty()) {
            checkCouponList.clear();
        }
        for (UseCouponBean bean : list) {
            if (bean.isCheck()) {
                checkCouponList.add(bean);
            }
        }
        getStringCoupon();
        getData();
    }

    /**
     * Example: selected ids 3 and 7 give "3;7;", and no selection gives "".
     */
    private void getStringCoupon() {
        String s = "";
        if (!checkCouponList.isEmpty()) {
            for (UseCouponBean itme : checkCouponList) {
                s += itme.getCardId() + ";";
            }
            s.substring(0, s.length() - 1);
        }
        cardIds = s;
    }

    @Override
    public void sure() {
        // couponBean is the one from the last successful reply, or the empty one from initData if
        // none has arrived yet.
        mvpView.gotoSettlementActivity(couponBean.getCardDeductibleAmount(), checkCouponList, cardIds);
    }

    /**
     * Turns cardIds back into rows: it splits on ';' (String.split drops the trailing empty
     * piece), parses each piece with Integer.valueOf and adds every row whose card id matches to
     * checkCouponList, which it returns; a non-numeric piece throws NumberFormatException.
     */
    public List<UseCouponBean> getCheckCouponList() {
        if (!TextUtils.isEmpty(cardIds)){
            String[] itmes = cardIds.split(";");
            for (UseCouponBean bean : list){
                for (int i = 0; i < itmes.length ;i++
                     ) {
                    if (bean.getCardId() == Integer.valueOf(itmes[i])){
                        checkCouponList.add(bean);
                    }
                }
            }
        }
        return checkCouponList;
    }
}
