/*
 * Declares what a repair order detail preview screen offers to its presenter: showing and hiding
 * sections such as account, car check, report, memo, project, package, accessories and commit,
 * filling them from order beans, navigating to other screens, and answering state queries. Several
 * actions come in two forms, a no-argument show and a show that takes a list, and implementers
 * must supply both.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.content.Context;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiOrderCommentBean;
import com.dalmefen.gjnk.bean.ApiPackageAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiPackageDetailsBean;
import com.dalmefen.gjnk.bean.ApiPackageProjectBean;
import com.dalmefen.gjnk.bean.ApiSettlementBean;
import com.dalmefen.gjnk.bean.ApiShowOrderDetailsBean;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.bean.MemorandomBean;

import java.util.ArrayList;
import java.util.List;

public interface IRepairDetailPreview extends BaseMvpView {

  public void initView(ApiShowOrderDetailsBean result);

  public void hideAccount();

  public void hideCheckCar();

  public void hideCheckReport();

  public void hideMemorandom();

  public String getIntentData();

  /**
   * position picks which entry of dataList the preview opens on.
   */
  public void previewPhoto(ArrayList<String> dataList, int position);

  public void setOrderMessage(String message);

  public void showMemorandom(List<MemorandomBean> list);

  public void photoIsEmpty(boolean empty);

  /**
   * The presenter builds the adapter and hands it over, so the view only attaches it.
   */
  public void initGridAdapter(Adapter adapter);

  public void gotoCarInfoActivity(String carInfoId);

  public void showCheckCar();

  public void refresh();

  public void showCheckReport(List<CheckStatus> list);

  public void showSettlement(ApiSettlementBean settlementBean);

  public void showAccount();

  public void finishActivity(boolean refresh);

  public void gotoSettlementActivity(String orderId);

  /**
   * State queries such as this one, isCommit, isMy and isComplete let the presenter read flags
   * that the screen holds.
   */
  boolean isAccount();

  public void hideProject();

  public void showProject();

  public void showPackage();

  public void hindPackage();

  public void goback(boolean isRefresh);

  /**
   * Overloads the no-argument showPackage, and showProject below does the same; an implementation
   * needs both forms.
   */
  void showPackage(List<ApiPackageDetailsBean> list);

  void showProject(List<ApiPackageProjectBean> list);

  public void showaccessories(List<ApiPackageAccessoriesBean> accessories);

  /**
   * hindProject, hideProject, hindAccessories and hideAccessories are separate declarations, so
   * each must be implemented on its own.
   */
  void hindProject();

  void hindAccessories();

  void hideAccessories();

  /**
   * The total arrives already formatted as a String, so the view does no arithmetic on it.
   */
  void showAllMoney(String allMoney);

  void showCheckPhoto();

  void showAccessories();

  void showCommit();

  void hideCommit();

  void hidePackage();

  void showDeliveryDialog();

  void showOutFactoryTime(String time);

  void showOrderComment(ApiOrderCommentBean body);

  boolean isCommit();

  void setTimeStatus(String status);

  Context getContext();

  boolean isMy();

  boolean isComplete();
}
