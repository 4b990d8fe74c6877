/*
 * Shows one level of a province, city and county picker. The list and row taps are handled by
 * AddressPresent, and the activity gives it the level, parent area id and partial address from its
 * launch extras. launch packs those extras. onCreate registers a receiver for ACTION_SELECT_OK so
 * each open level finishes itself when the choice completes, and onDestroy unregisters it.
 * initView sets the title from the level and starts the presenter; a failed load shows an error
 * page whose retry button asks the presenter again.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AddressBean;
import com.dalmefen.gjnk.mvp.presenter.comment.AddressPresent;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MultiStateView;

/**
 * 选择地区: one level of the province / city / county picker. A province or city opens the next
 * level; a county sends the whole address by the "addressActivity_action_select_ok" broadcast
 * ("address"), which also closes every level.
 */
public class AddressActivity extends BaseMvpActivity<AddressPresent, IAddressView> implements IAddressView {
    /**
     * Action of the broadcast that ends the pick; every instance registers for it in onCreate.
     */
    public static final String ACTION_SELECT_OK = "addressActivity_action_select_ok";
    /**
     * Titles indexed by level, 0 province, 1 city, 2 county.
     */
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    ImageView ivBack;
    TextView tvTitle;
    MultiStateView multiview;
    ListView listview;

    /**
     * Finishes this level when the select-ok broadcast arrives, so each open level of the picker
     * closes on the same broadcast.
     */
    private final BroadcastReceiver selectOk = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * @param type    0 province, 1 city, 2 county
     * @param addrId  the parent area whose children are listed
     * @param address the address chosen so far, or null
     */
    public static void launch(Context context, int type, int addrId, AddressBean address) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("p_type", type);
        intent.putExtra("p_id", addrId);
        intent.putExtra("p_address", address);
        // Without an activity there is no caller task to join, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity; the matching unregister is in onDestroy.
        registerAppReceiver(selectOk, new IntentFilter(ACTION_SELECT_OK));
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the destroyed activity no longer receives the
        // select-ok broadcast.
        unregisterReceiver(selectOk);
        super.onDestroy();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_address;
    }

    @Override
    public Loader<AddressPresent> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<AddressPresent>(this, new PresenterFactory<AddressPresent>() {
            @Override
            public AddressPresent create() {
                return new AddressPresent();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        // The title is set from the launch level before the presenter starts.
        presenter.initData();
    }

    @Override
    public void initTitle() {
        int type = getType();
        // Any level outside 0 to 2 falls back to the province title: type 1 shows 选择城市, while type
        // 3 or -1 shows 选择省份.
        tvTitle.setText(type >= 0 && type < TITLES.length ? TITLES[type] : TITLES[0]);
    }

    @Override
    protected void addOnClickListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is ignored; the presenter gets only the position.
                presenter.onItemClick(position);
            }
        });
    }

    /**
     * Bound to the back button by AddressActivity_ViewBinding; any other view id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getType() {
        // A missing extra defaults to level 0, the province list.
        return getIntent().getIntExtra("p_type", 0);
    }

    @Override
    public int getAddrId() {
        // A missing extra defaults to parent id 1.
        return getIntent().getIntExtra("p_id", 1);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiview;
    }

    @Override
    public AddressBean getAddress() {
        // Null when launch was given a null address or the activity was started without that
        // extra.
        return (AddressBean) getIntent().getSerializableExtra("p_address");
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // The presenter must hand over a ListAdapter, or this cast throws ClassCastException.
        listview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showErrorView(String msg) {
        // Switches to the error page, puts the message in its tv_msg and sets its retry button to
        // reload through the presenter. Each call replaces the earlier retry listener.
        multiview.setViewState(MultiStateView.VIEW_STATE_ERROR);
        View error = multiview.getView(MultiStateView.VIEW_STATE_ERROR);
        ((TextView) error.findViewById(R.id.tv_msg)).setText(msg);
        error.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getData();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }
}
