/*
 * Declares what a repair order detail screen offers to its presenter: setting header text fields,
 * filling and hiding project and accessory lists through adapters built by the presenter, showing
 * dialogs, and opening other screens. For several navigation methods the presenter passes in the
 * target Class, so the presenter, not the view, picks where to go.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.martain;

import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;
import com.dalmefen.gjnk.bean.ApiRepairAccessoriesBean;
import com.dalmefen.gjnk.bean.ApiRepairProjectBean;
import com.dalmefen.gjnk.bean.CheckCarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;

import java.util.List;

public interface IRepairDetailView extends BaseMvpView {

  /**
   * Lets the presenter read a type value held by the screen and branch on it.
   */
  public int getType();

  public void setOrderNo(String orderNo);

  public void setIntoFactoryTime(String timeString);

  public void setEstimatedDeliveryTime(String timeString);

  public void setCarType(String type);

  /**
   * Unlike most setters here, it takes a raw int count and leaves formatting to the view.
   */
  public void setCheckOrderNum(int count);

  public void setarNum(String carNum);

  public void hindProjectList();

  public void hindAccessoriesList();

  public void hindRemark();

  public void initProjectAdapter(Adapter adapter);

  public void showProjectList(List<ApiRepairProjectBean> list);

  /**
   * position is an index into list, the accessory list to pick material from.
   */
  public void pickMaterial(int position, List<ApiRepairAccessoriesBean> list);

  public void initAccessoriesAdapter(Adapter adapter);

  public void showAccessoriesList(List<ApiRepairAccessoriesBean> list);

  public String getIntentData();

  /**
   * isFinish tells the view whether to close itself after starting the new screen.
   */
  public void gotoCheckOutsideActivity(Class<?> aClass, CheckCarBean bean, boolean isFinish);

  public void showProjectDialog(String title);

  public void isAllComplete();

  public void hideAllComplete();

  public void setTecName(String name);

  public void setAdviser(String adviser);

  /**
   * Pairs a clickable flag with a color value for the view to apply.
   */
  public void showClickable(boolean clickable, int color);

  public void gotoPreviewActivity(Class<?> aClass, String orderId,
      boolean isComplete);

  public void setIntoFactoryMilleage(String mileage);

  public void showCompleteDialog();

  public void finishActivity();

  /**
   * Uses the same position-plus-list shape as pickMaterial, here over project entries.
   */
  public void changeStatus(int Position, List<ApiRepairProjectBean> list);

  /**
   * Prices come in as already formatted Strings; setAccessoriesTotlePrice below does the same.
   */
  public void setProjecTotlePrice(String price);

  public void setAccessoriesTotlePrice(String price);

  void showChangeDialog();

  void gotoQualityActivity(Class<?> aClass, long id);

  void gotoTechActivity(Class<?> aClass, RequestTechnologyBean requestTechnologyBean);

  /**
   * The boolean is passed through unchanged.
   */
  void gotoActivity(Class<?> aClass, IntentBean bean, boolean isFinish);

  /**
   * Receives a count (size) rather than the memo list itself.
   */
  void setMemorandomNum(int size);

  void showBtnTech(boolean show);

  void reFreshRepairlist();

  void setRemark(String remark);
}
