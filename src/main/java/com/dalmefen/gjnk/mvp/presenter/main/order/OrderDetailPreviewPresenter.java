/*
 * Shows a read-only preview of one order, taking an OrderBean from the view's intent data and
 * filling each detail field the view exposes. Driver pictures from the bean go into a thumbnail
 * adapter at once, with a parallel list of image strings kept for full-size preview. If the order
 * has a non-zero picture id, check photos are then fetched through the model, split from
 * comma-separated strings, and shown in a second grid. Each preview call passes a grid position
 * straight into the matching string list, so thumbnail rows and full-size entries are expected to
 * line up by index.
 */
package com.dalmefen.gjnk.mvp.presenter.main.order;

import android.text.TextUtils;

import com.dalmefen.gjnk.adapter.CheckOutsideAdapter;
import com.dalmefen.gjnk.base.BaseMvpPresenter;
import com.dalmefen.gjnk.bean.CheckPhotoBean;
import com.dalmefen.gjnk.bean.DeletePhotoBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;
import com.dalmefen.gjnk.mvp.model.comment.CheckPhotoModel;
import com.dalmefen.gjnk.mvp.model.comment.ICheckPhotoModel;
import com.dalmefen.gjnk.mvp.view.activity.main.order.IOrderDetailPreviewView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPreviewPresenter extends BaseMvpPresenter<IOrderDetailPreviewView> implements IOrderDetailPreviewPresenter{

    private OrderBean orderBean = null;
    public OrderDetailPreviewPresenter(){
        model = new CheckPhotoModel();
    }

    private ICheckPhotoModel model = null;
    private CheckPhotoBean photoBean = null;
    /**
     * Must run after the view is attached, since every step calls mvpView. The lists and
     * driverAdapter are created before initView because initView fills drivingList and notifies
     * driverAdapter. A picture id of 0 skips the network call, so no check-photo grid is set up.
     */
    @Override
    public void initDate() {
        checkViewAttach();
        orderBean = new OrderBean();
        orderBean = mvpView.getIntentData();
        photoBean = new CheckPhotoBean();
        photoList = new ArrayList<>();
        drivingList = new ArrayList<>();
        bigDrivingList = new ArrayList<>();
        bigCheckPhotoList = new ArrayList<>();
        driverAdapter = new CheckOutsideAdapter(drivingList);
        mvpView.iniAdapter(driverAdapter);
        initView();
        if (orderBean.getPicId() != 0){
            getCheckPhoto();
        }
    }

    private void getCheckPhoto(){
        mvpView.showLoading("正在刷新...");
        // Loading is shown before the request and hidden on every callback path, success or
        // failure.
        model.getCheckPhotos(orderBean.getPicId(), new CallBack() {
            @Override
            public void onSuccess(Object result, boolean success, String msg) {
                mvpView.hideLoading();
                // When success is false the response is dropped without showing any message.
                if (success){
                    photoBean = (CheckPhotoBean) result;
                    if (photoBean != null){
                        // Both values are comma-separated strings; pic holds full-size entries and
                        // thumbPic the matching thumbnails.
                        pic = photoBean.getPic();
                        thumbPic = photoBean.getThumbPic();
                        showCheckPhoto();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showErr(msg);
            }
        });
    }

    private String pic = null;
    private String thumbPic = null;
    private CheckOutsideAdapter adapter = null;
    private List<DeletePhotoBean> photoList = null;
    private List<DeletePhotoBean> drivingList = null;

    private ArrayList<String> bigDrivingList = null;
    private ArrayList<String>   bigCheckPhotoList = null;

    /**
     * Example: pic "a,b" and thumbPic "ta,tb" give two thumbnail rows and bigCheckPhotoList
     * ["a","b"], so tapping row 1 previews "b". Entries are appended without clearing, so a second
     * call would add rows after the first set.
     */
    private void showCheckPhoto(){
        String[] photosBigArr = null;
        String[] photoThumbArr = null;
        // Only pic is null-checked; on this path thumbPic is split as well.
        if (pic != null){
            photosBigArr = pic.split(",");
            photoThumbArr = thumbPic.split(",");

            for (int i = 0; i < photoThumbArr.length; i++){
                DeletePhotoBean photoTemp = new DeletePhotoBean();
                photoTemp.setPhoto(photoThumbArr[i]);
                photoList.add(photoTemp);
            }

            for (int j = 0; j < photosBigArr.length; j ++){
                bigCheckPhotoList.add(photosBigArr[j]);
            }

            // A new adapter is built for the check photos, separate from driverAdapter, and handed
            // to the view's grid.
            adapter = new CheckOutsideAdapter(photoList);
            mvpView.initGridAdapter(adapter);
        }
    }

    @Override
    public void previewDriving(int position) {
        // The position from the driver grid indexes bigDrivingList, which initView fills in the
        // same order as drivingList.
        mvpView.previewPhoto(bigDrivingList, position);
    }

    @Override
    public void priviewPhoto(int position) {
        mvpView.previewPhoto(bigCheckPhotoList, position);
    }

    /**
     * Empty or null text fields are skipped and keep whatever the view already shows, except car
     * number (set to a space), engine number and order message (set to an empty string), which are
     * always written. Mileage is always shown by string concatenation, so a mileage of 0 displays
     * as "0".
     */
    private void initView(){
        if (!TextUtils.isEmpty(orderBean.getOrderDate())){
            mvpView.showOrderDate(orderBean.getOrderDate());
        }
        if (!TextUtils.isEmpty(orderBean.getOrderTime())){
            mvpView.showOrderTime(orderBean.getOrderTime());
        }
        if (!TextUtils.isEmpty(orderBean.getPhone())){
            mvpView.showPhone(orderBean.getPhone());
        }
        if (!TextUtils.isEmpty(orderBean.getContacts())){
            mvpView.showContacts(orderBean.getContacts());
        }
        if (!TextUtils.isEmpty(orderBean.getCarNum())){
            mvpView.showCarNum(orderBean.getCarNum());
        }else {
            mvpView.showCarNum(" ");
        }
        if (!TextUtils.isEmpty(orderBean.getCarType())){
            mvpView.showCarType(orderBean.getCarType());
        }
        if (!TextUtils.isEmpty(orderBean.getBuyTime()))
            mvpView.showIntoFactoryTime(orderBean.getBuyTime());
        mvpView.showIntoFactoryMileage(orderBean.getIntoFactoryMileage()+"");
        if (!TextUtils.isEmpty(orderBean.getChassisNo()))
            mvpView.showChassisNo(orderBean.getChassisNo());
        if (!TextUtils.isEmpty(orderBean.getEngineNum())){
            mvpView.showEngineNum(orderBean.getEngineNum());
        }else {
            mvpView.showEngineNum("");
        }
        if (!TextUtils.isEmpty(orderBean.getCarSort()))
            mvpView.showDotName(orderBean.getCarSort());
        if (!TextUtils.isEmpty(orderBean.getUserNature()))
            mvpView.setUseNature(orderBean.getUserNature());
        if (!TextUtils.isEmpty(orderBean.getOwner()))
            mvpView.setOwer(orderBean.getOwner());
        if (!TextUtils.isEmpty(orderBean.getChannelName()))
            mvpView.setChannel(orderBean.getChannelName());
        // Both lists are cleared and refilled together from the same source, so the thumbnail at
        // position i and the full-size entry at i name the same picture.
        if (orderBean.getDriverPicList() != null){
            bigDrivingList.clear();
            drivingList.clear();
            for (String image : orderBean.getDriverPicList()) {
                DeletePhotoBean photoTemp = new DeletePhotoBean();
                photoTemp.setPhoto(image);
                drivingList.add(photoTemp);
            }
            bigDrivingList.addAll(orderBean.getDriverPicList());
            driverAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(orderBean.getOrderMessage())){
            mvpView.setOrderMessage(orderBean.getOrderMessage());
        }else {
            mvpView.setOrderMessage("");
        }
    }
    /**
     * Created in initDate before initView and bound to drivingList, so notifying it redraws the
     * driver pictures.
     */
    private CheckOutsideAdapter driverAdapter = null;

    @Override
    public void getDate() {

    }
}
