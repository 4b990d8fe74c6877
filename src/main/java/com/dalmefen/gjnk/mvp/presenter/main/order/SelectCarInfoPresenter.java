/*
 * Loads the car brand catalogue, turns it into an alphabetical, sectioned list for a
 * ContactAdapter, and filters that list on search input. showList must be called first: it creates
 * every backing list, hands the adapter to the view and starts the request. resultList and
 * characterList are the lists passed to the adapter's constructor, and they are only changed in
 * place, followed by notifyDataSetChanged. allList and allCharacterList keep the full built list
 * so search can restore it. A tapped brand is copied into orderBean and passed on to the series
 * screen.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalmefen.gjnk.adapter.ContactAdapter;
import com.dalmefen.gjnk.adapter.ContactComparator;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.BrandBean;
import com.dalmefen.gjnk.bean.BrandListBean;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.main.order.ISelectCarInfoModel;
import com.dalmefen.gjnk.mvp.model.main.order.SelectCarInfoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CarSeriesAcitivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.ISelectCarInfoView;
import com.dalmefen.gjnk.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelectCarInfoPresenter extends BaseMvpPresenter<ISelectCarInfoView> implements ISelectCarInfoPresenter {
    private ISelectCarInfoModel selectCarInfoModel = null;
    private List<CarBean> hotCarList;
    private List<CarBean> list;
    /**
     * Pinyin keys of every brand name, sorted; brand rows are emitted in this order.
     */
    private List<String> mContactList;
    /**
     * Rows currently shown: an optional hot-brands row, letter header rows and brand rows.
     */
    private List<CarBean> resultList;
    /**
     * Section letters present in resultList, in display order; getScrollPosition reads this list.
     */
    private List<String> characterList;
    private ContactAdapter adapter = null;
    private List<CarBean> searchList = null;
    private CarBean carBean = null;
    /**
     * Replaced by the view's intent data in showList; item taps then fill its brand fields.
     */
    private OrderBean orderBean = new OrderBean();
    private List<CarBean> allList;
    private List<String> allCharacterList;
    private String content = "";
    private int length = 0;

    public SelectCarInfoPresenter(){
        selectCarInfoModel = new SelectCarInfoModel();
    }

    @Override
    public ContactAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showList() {
        checkViewAttach();
        orderBean = mvpView.getIntentData();
        // All lists are recreated here, so calling showList again starts from empty state with a
        // new adapter.
        list = new ArrayList<>();
        allList = new ArrayList<>();
        searchList = new ArrayList<>();
        mContactList = new ArrayList<>();
        resultList = new ArrayList<>();
        hotCarList = new ArrayList<>();
        characterList = new ArrayList<>();
        allCharacterList = new ArrayList<>();
        adapter = new ContactAdapter(resultList, characterList, hotCarList);
        mvpView.showList(adapter);
        getData();
    }

    private void getData() {
        //获取车辆信息
        mvpView.showLoading("获取车辆信息...");
        Map<String,String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("token",BaseApplication.getInstance().getAccount().getToken());
        map.put("type", "1");
        // Brand lists from every group in the response are flattened into list, and null groups or
        // null group lists are skipped.
        selectCarInfoModel.chooseCar(map, new CallBack<BrandBean>() {
            @Override
            public void onSuccess(BrandBean data, boolean isSuccess, String msg) {
                mvpView.hideLoading();
                if(isSuccess){
                    if(data != null){
                        if(data.getHotCarList() != null){
                            hotCarList.clear();
                            hotCarList.addAll(data.getHotCarList());
                        }
                        if(data.getCarList() != null){
                            for (BrandListBean item : data.getCarList()) {
                                if(item != null && item.getBrandList() != null){
                                    list.addAll(item.getBrandList());
                                }
                            }
                        }
                        // The list is built and click handlers attached only once data arrives; a
                        // null payload leaves the list empty and shows no error.
                        handleContact();
                        itemClick();
                    }
                }else{
                    mvpView.showErr(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
                Log.i("info", "网络不给力咯！" + msg);
            }
        });
    }

    private void handleContact() {
        // Maps each pinyin key back to its brand so the sorted keys can recover the bean.
        Map<String ,CarBean> contactMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            String contactStr = list.get(i).getFname();
            String value = Utils.getPingYin(contactStr);
            contactMap.put(value, list.get(i));
            mContactList.add(value);
        }
        Collections.sort(mContactList,new ContactComparator());

        // The hot row is a placeholder with only its type set, added first so it sits above every
        // letter section.
        if(!hotCarList.isEmpty()){
            CarBean contact = new CarBean();
            contact.setmType(ContactAdapter.ITEM_TYPE.ITEM_TYPE_HOT.ordinal());
            resultList.add(contact);
        }
        for (int i = 0; i < mContactList.size(); i++) {
            String value = mContactList.get(i);
            // The section letter is the upper-cased first character of the pinyin key; a key
            // starting with b falls under B.
            String firstChar = (value.charAt(0)+"").toUpperCase(Locale.ENGLISH);

            if(!characterList.contains(firstChar)){

                // For a one-character string, hashCode equals the char value, so this tests 65 (A)
                // to 90 (Z). Any other character goes to a single # section, which is created
                // once.
                if(firstChar.hashCode() >= "A".hashCode() && firstChar.hashCode() <= "Z".hashCode()){

                    characterList.add(firstChar);
                    // A header is added just before the first brand of its letter and copies that
                    // brand's ids and picture.
                    CarBean mContact = new CarBean();
                    mContact.setFname(firstChar);
                    mContact.setmType(ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal());
                    mContact.setBrandId(contactMap.get(value).getBrandId());
                    mContact.setId(contactMap.get(value).getId());
                    mContact.setFdxzm(contactMap.get(value).getFdxzm());
                    mContact.setFPICTURE(contactMap.get(value).getFPICTURE());
                    resultList.add(mContact);

                }else{

                    if(!characterList.contains("#")){
                        characterList.add("#");
                        CarBean mContact = new CarBean();
                        mContact.setFname("#");
                        mContact.setmType(ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal());
                        mContact.setBrandId(contactMap.get(value).getBrandId());
                        mContact.setFdxzm(contactMap.get(value).getFdxzm());
                        mContact.setFPICTURE(contactMap.get(value).getFPICTURE());
                        resultList.add(mContact);
                    }
                }
            }
            // Every brand gets its own row after any header, built as a new bean rather than
            // reusing the one from list.
            CarBean mContact = new CarBean();
            mContact.setFname(contactMap.get(value).getFname());
            mContact.setmType(ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            mContact.setBrandId(contactMap.get(value).getBrandId());
            mContact.setId(contactMap.get(value).getId());
            mContact.setFdxzm(contactMap.get(value).getFdxzm());
            mContact.setFPICTURE(contactMap.get(value).getFPICTURE());
            resultList.add(mContact);
        }
        // Snapshot taken after building and before any search clears resultList.
        allList.addAll(resultList);
        allCharacterList.addAll(characterList);
        adapter.notifyDataSetChanged();
        mvpView.showDivider();
    }

    @Override
    public void itemClick() {
        if(adapter == null){
            return;
        }
        // Both listeners act alike: the tapped row's id, not its brand id, becomes orderBean's
        // brand id, and the series screen opens with the shared orderBean.
        adapter.setOnItemClickLitener(new ContactAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, CarBean data) {
                orderBean.setBrandId(data.getId());
                orderBean.setFname(data.getFname());
                orderBean.setFPICTURE(data.getFPICTURE());
                mvpView.gotoActivity(CarSeriesAcitivity.class, orderBean, false);
            }
        });
        adapter.setOnItemClickLitener2(new ContactAdapter.OnItemClickLitener2() {
            @Override
            public void onItemClick(View view, int position, CarBean data) {
                orderBean.setBrandId(data.getId());
                orderBean.setFname(data.getFname());
                orderBean.setFPICTURE(data.getFPICTURE());
                mvpView.gotoActivity(CarSeriesAcitivity.class, orderBean, false);
            }
        });
    }

    @Override
    public void search() {
        content = mvpView.getSearchContent();
        // Rows and letters are cleared in place, so the lists given to the adapter stay the same
        // objects.
        if(!searchList.isEmpty()){
            searchList.clear();
        }
        if(!resultList.isEmpty()){
            resultList.clear();
            characterList.clear();
        }
        if(!TextUtils.isEmpty(content)){
            // Matching uses pinyin substrings: a query whose pinyin is ao matches any name whose
            // pinyin contains ao. Names whose pinyin is shorter than the query are skipped before
            // the contains check.
            String pingYin = Utils.getPingYin(content).toLowerCase();
            length = pingYin.length();
            for (CarBean item : allList) {
                if(item.getFname() != null && Utils.getPingYin(item.getFname()).length() >= length){
                    if(Utils.getPingYin(item.getFname()).contains(pingYin)){
                        searchList.add(item);
                    }
                }
            }
            // During a search, characterList stays empty, so getScrollPosition returns -1 for
            // every letter.
            if(!searchList.isEmpty()){
                resultList.addAll(searchList);
            }
        }else {
            // An empty query restores the full snapshot, headers included.
            characterList.addAll(allCharacterList);
            resultList.addAll(allList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getScrollPosition(String target) {
        // Returns the first row whose name equals the letter. That row is its header, since
        // headers come before their brands; with a hot row present, header A is at index 1. An
        // unknown letter, or any letter during a search, gives -1.
        if(characterList.contains(target)){
            for (int i = 0; i < resultList.size(); i++) {
                if(resultList.get(i).getFname() != null && resultList.get(i).getFname().equals(target)){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Position-based clicks do nothing; taps go through the adapter listeners set in itemClick().
     */
    @Override
    public void itemClick(int position) {}

}
