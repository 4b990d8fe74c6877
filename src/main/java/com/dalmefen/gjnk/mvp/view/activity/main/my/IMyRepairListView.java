/*
 * Contract between the repair-list screen and its presenter. The presenter calls it to read the
 * filter inputs and launch extras, switch the period tabs, show counts and durations, open the
 * date picker, and move to detail screens. getHandle hands the presenter a Handler for finishing a
 * refresh.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.my;

import android.content.Intent;
import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IMyRepairListView extends BaseMvpView {
    /**
     * Launch mode taken from the starting Intent.
     */
    int getType();
    String getSearch();
    void initAdapter(Adapter adapter);
    void showItem1();
    void showItem2();
    void showItem3();
    void showItem4();
    /**
     * Greys out every tab, so it must run before a showItem call if only one tab should stay
     * highlighted.
     */
    void hindItems();
    void showNum(String size);
    void showDuriation(String duration);

    void hindNum();

    void showSelectDialog();
    void hideSelectDailog();

    void setDateBegin(String value);
    void setDateEnd(String value);
    void showDateBeginDialog();
    void showDateEndDialog();

    void showDatePick(String currentTime,boolean isBegin);
    void refreshComplete();
    /**
     * Handler used to post a message that ends the pull-to-refresh.
     */
    Handler getHandle();
    void gotoReapairDetailActivity(String  id);

    void gotoReapairDetailPreviewActivity(String  id);
    void resetSelectItem();
    String getDateBegin();

    String getDateEnd();
    String getContacts();
    String getCarnum();
    String getOrderNum();
    String getTechName();
    String getAdvice();
    String getPhone();
    void showManage(String des);
    void resetPhone(String phone);

    void resetCarNum(String num);

    void resetId(String id);
    void resetTech(String tech);
    void resetAdviser(String advice);

    String getKeyWord();
    Intent getIntentData();

}
