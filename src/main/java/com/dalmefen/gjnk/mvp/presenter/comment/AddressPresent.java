/*
 * Lists one level of a province, city, county hierarchy and handles picks in it. initData reads
 * the level (type), the parent area id and any address chosen so far from the view, then getData
 * fetches the child areas of that id and puts a marker row for the already chosen region at the
 * top. A tap copies the choice into selectAddress and clears the lower levels when the choice
 * changes. It then opens the next level with the updated address or, at county level, broadcasts
 * the finished address.
 */
package com.dalmefen.gjnk.mvp.presenter.comment;

import android.content.Intent;
import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.AddressAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CommentModel;
import com.dalmefen.gjnk.mvp.view.activity.comment.AddressActivity;
import com.dalmefen.gjnk.mvp.view.activity.comment.IAddressView;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddressPresent extends BaseMvpPresenter<IAddressView> implements IAddressPresent {

    /**
     * Parent area whose children are fetched.
     */
    private int id;
    private int type;//0：省级。1：市级。2：区县级
    private AddressAdapter mAdapter;
    /**
     * Backs the adapter; row 0 may be a marker row, recognised by a non-empty current value.
     */
    private List<AddressBean> mList;
    private MultiStateView multiStateView;
    /**
     * Address built up across levels; may be null until the first tap.
     */
    private AddressBean selectAddress;

    @Override
    public void initData() {
        checkViewAttach();
        type = mvpView.getType();
        id = mvpView.getAddrId();
        multiStateView = mvpView.getMultiStateView();
        selectAddress = mvpView.getAddress();

        mList = new ArrayList<>();
        mAdapter = new AddressAdapter(mList);
        mvpView.initAdapter(mAdapter);

        getData();
    }

    @Override
    public void getData() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        CommentModel.getInstance().getAreasById(id, new CallBack<List<AddressBean>>() {

            @Override
            public void onSuccess(List<AddressBean> list, boolean isSuccess, String errorMsg) {
                // An empty or null result only switches to the empty state and leaves mList
                // untouched.
                if (list == null || list.isEmpty()) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    return;
                }
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

                // Clearing before addOld puts the marker, when there is one, at index 0 ahead of
                // the fetched rows.
                mList.clear();
                addOld();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                Timber.d("onFailure: " + msg);
                Helper.showToast(msg + "");
                mvpView.showErrorView("加载错误！");
            }
        });
    }

    /**
     * Adds a marker only when the level named by type already has a name in selectAddress; a type
     * other than 0, 1 or 2 adds nothing.
     */
    private void addOld() {
        switch (type) {
            case 0:
                //当前省位于第0位
                if (selectAddress != null && !TextUtils.isEmpty(selectAddress.getProvinceName())) {
                    AddressBean addressBean = new AddressBean();
                    addressBean.setID(selectAddress.getProvince());
                    addressBean.setNAME(selectAddress.getProvinceName());
                    addressBean.setCurrent("已选地区");
                    mList.add(addressBean);
                }
                break;
            case 1:
                //当前市位于第0位
                if (selectAddress != null && !TextUtils.isEmpty(selectAddress.getCityName())) {
                    AddressBean addressBean = new AddressBean();
                    addressBean.setID(selectAddress.getCity());
                    addressBean.setNAME(selectAddress.getCityName());
                    addressBean.setCurrent("已选地区");
                    mList.add(addressBean);
                }
                break;
            case 2:
                //当前区位于第0位
                if (selectAddress != null && !TextUtils.isEmpty(selectAddress.getCountyName())) {
                    AddressBean addressBean = new AddressBean();
                    addressBean.setID(selectAddress.getCounty());
                    addressBean.setNAME(selectAddress.getCountyName());
                    addressBean.setCurrent("已选地区");
                    mList.add(addressBean);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        if (selectAddress == null) {
            selectAddress = new AddressBean();
        }
        switch (type) {
            case 0:
                // Changing the province invalidates city and county: with province 11 and a city
                // chosen, tapping 12 resets city and county to 0 and empty names, while tapping 11
                // again keeps them.
                if (mList.get(position).getID() != selectAddress.getProvince()) {
                    selectAddress.setCity(0);
                    selectAddress.setCityName("");
                    selectAddress.setCounty(0);
                    selectAddress.setCountyName("");
                }
                selectAddress.setProvince(mList.get(position).getID());
                selectAddress.setProvinceName(mList.get(position).getNAME());
                AddressActivity.launch(mvpView.getContext(), 1, mList.get(position).getID(), selectAddress);
                break;
            case 1:
                // A new city likewise resets only the county.
                if (mList.get(position).getID() != selectAddress.getCity()) {
                    selectAddress.setCounty(0);
                    selectAddress.setCountyName("");
                }
                selectAddress.setCity(mList.get(position).getID());
                selectAddress.setCityName(mList.get(position).getNAME());
                AddressActivity.launch(mvpView.getContext(), 2, mList.get(position).getID(), selectAddress);
                break;
            case 2:
                selectAddress.setCounty(mList.get(position).getID());
                selectAddress.setCountyName(mList.get(position).getNAME());
                //广播发送选择结果
                Intent intentOk = new Intent(AddressActivity.ACTION_SELECT_OK);
                intentOk.setPackage(mvpView.getContext().getPackageName());
                intentOk.putExtra("address", selectAddress);
                mvpView.getContext().sendBroadcast(intentOk);
                break;
        }
        // Keeps exactly one marker at the top: an existing one takes the tapped id and name,
        // otherwise a new one is inserted at index 0, shifting the fetched rows down by one.
        if (!TextUtils.isEmpty(mList.get(0).getCurrent())) {
            mList.get(0).setID(mList.get(position).getID());
            mList.get(0).setNAME(mList.get(position).getNAME());
        } else {
            AddressBean addressBean = new AddressBean();
            addressBean.setID(mList.get(position).getID());
            addressBean.setNAME(mList.get(position).getNAME());
            addressBean.setCurrent("已选地区");
            mList.add(0, addressBean);
        }
        mAdapter.notifyDataSetChanged();
    }
}
