/*
 * View contract for account search: the list adapter, finishing a refresh, reading and clearing
 * the search text, a Handler, and opening the commit or account screen for an order id.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.os.Handler;
import android.widget.Adapter;

import com.dalmefen.gjnk.base.BaseMvpView;

public interface IAccountListSearchView extends BaseMvpView {
    void initAdapter(Adapter adapter);

    void refreshComplete();

    void gotoCommitInfoActivity(String orderNoId, boolean isCommit);

    void gotoAccontInfoActivity(String orderNoId, boolean isAccount);

    String getSearch();

    Handler getHandle();

    void clearSearch();

}
