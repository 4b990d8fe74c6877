/*
 * Lets the user search settlement orders by a typed term and shows the matches in a
 * pull-to-refresh list driven by AccountListSearchPresenter. The search button reaches
 * presenter.search, which can read the term back through getSearch. Pulls and row taps go to the
 * presenter as on the main list screen. The presenter answers through the IAccountListSearchView
 * callbacks to set the adapter, end the refresh or open the detail screen.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.mvp.presenter.main.account.AccountListSearchPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshBase;
import com.dalmefen.gjnk.pulltorefresh.PullToRefreshListView;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class AccountListSearchAcitiviy extends BaseMvpActivity<AccountListSearchPresenter, IAccountListSearchView>
        implements IAccountListSearchView,PullToRefreshBase.OnRefreshListener2{


    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvTitleMore;
    ImageView ivRed;
    RelativeLayout rlTitleMore;
    PullToRefreshListView lvSearch;
    EditText etSearch;
    Button btnSearch;
    /**
     * Same value as in AccountListActivity; only this screen's handler reacts to it, by ending the
     * refresh on lvSearch.
     */
    public static final int REFRESH_COMPLETE = 0X1001;
    private ListView mListView = null;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    lvSearch.onRefreshComplete();
                    break;

            }
        }

    };

    @Override
    protected void initView() {
        initTitle();
        // BOTH lets a pull down reach upRefresh and a pull up reach loadMore through the listeners
        // set below.
        lvSearch.setMode(PullToRefreshBase.Mode.BOTH);
        mListView = lvSearch.getRefreshableView();
        presenter.initData();
    }


    @Override
    protected void addOnClickListener() {
        lvSearch.setOnRefreshListener(this);
        mListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    // Example: the first result row arrives as position 1 and is passed on as
                    // index 0.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // the pull-to-refresh header occupies position 0
                        presenter.onItemClick(position-1);
                    }
                });
    }

    @Override
    public Loader<AccountListSearchPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<AccountListSearchPresenter>(this, new PresenterFactory<AccountListSearchPresenter>(){
            @Override
            public AccountListSearchPresenter create() {
                return new AccountListSearchPresenter();
            }
        });
    }


    @Override
    public String getSearch() {
        // Trimming means a term of only spaces comes back as an empty string, and a padded entry
        // such as " 12 " comes back as "12".
        return etSearch.getText().toString().trim();
    }

    @Override
    public void clearSearch() {
        // Empties the box, so the hint set in initTitle shows again.
        etSearch.setText("");
    }


    @Override
    public void initAdapter(Adapter adapter) {
        // Results are shown through the inner ListView, and the cast requires the presenter to
        // pass a ListAdapter.
        mListView.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void gotoAccontInfoActivity(String repair,boolean isAccount) {
        Intent intent =new Intent(this,RepairDetailPreviewActivity.class);
        intent.putExtra("isAccount",isAccount);
        intent.putExtra("repair",repair);
        startActivity(intent);
    }

    @Override
    public void gotoCommitInfoActivity(String repair,boolean isCommit) {
        Intent intent =new Intent(this,RepairDetailPreviewActivity.class);
        intent.putExtra("isCommit",isCommit);
        intent.putExtra("repair",repair);
        startActivity(intent);
    }

    @Override
    public void refreshComplete() {
        lvSearch.onRefreshComplete();
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void gotoActivity(Class<?> activity, boolean isFinish) {

    }

    @Override
    public void initTitle() {
        tvTitle.setText("搜索结算收款工单");
        // INVISIBLE keeps the exit text's space in the title bar, unlike the GONE used on the main
        // list. The hint lists phone number, plate number and order number as accepted terms.
        tvExit.setVisibility(View.INVISIBLE);
        etSearch.setHint("请输入手机号/车牌号/工单号");
    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onClick(View view) {
        // Only the back icon and the search button are handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                presenter.search();
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.upRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.loadMore();
    }
}
