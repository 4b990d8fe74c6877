/*
 * View contract for the account list: the list adapter, finishing a refresh, opening the detail
 * and search screens, a Handler, counts in one-value or two-value form, and toggles for which
 * items show.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IAccountListView extends BaseMvpView {
    void initAdapter(Adapter adapter);

    void refreshComplete();

    void gotoCommitInfoActivity(String orderNoId, boolean isCommit);

    void gotoAccontInfoActivity(String orderNoId, boolean isAccount);

    void gotoAccountSearchActivity();

    Handler getHandle();

    void showCount(String settle, String noSet);

    void showCount(String count);

    void hindItems();

    void showItem1();

    void showItem2();
}
