/*
 * Shows the logged-in user's details and two grids of entries on the main screen, handing data
 * loading and item actions to MainPresenter. initView asks the presenter for user info, and
 * onResume asks for index counts each time the screen returns; the presenter answers through the
 * MainView methods, which fill the text views, load the avatar with Glide and set the grid
 * adapters. Taps on either grid go back to the presenter as one combined position. A broadcast
 * with the MAIN_FINISH action closes the screen, and the back key exits only on a second press
 * within two seconds.
 */
package com.dalmefen.gjnk.mvp.view.activity.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.LoginBean;
import com.dalmefen.gjnk.mvp.presenter.main.MainPresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MyGridview;

import java.util.List;
import java.util.Map;

public class NewMainActivity extends BaseMvpActivity<MainPresenter, MainView> implements MainView, View.OnClickListener, AdapterView.OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.gv_main_one)
    MyGridview gvMainOne;
    @BindView(R.id.gv_main_two)
    MyGridview gvMainTwo;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows it.
     */
    private long temp;
    /**
     * Action that closes this screen when broadcast; its receiver is registered in initReceiver
     * and removed in onDestroy.
     */
    public static String MAIN_FINISH = "www.dalmefen.MAIN_FINISH";
    private IntentFilter filter = null;
    private MyBroadcastReceiver receiver = null;

    @Override
    protected void addOnClickListener() {
        tvExit.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        gvMainOne.setOnItemClickListener(this);
        gvMainTwo.setOnItemClickListener(this);
    }

    @Override
    protected void initView() {
        initTitle();
        initReceiver();
        presenter.getUserInfo();
    }

    private void initReceiver() {
        filter = new IntentFilter();
        filter.addAction(MAIN_FINISH);
        receiver = new MyBroadcastReceiver();
        registerAppReceiver(receiver, filter);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The factory builds a new MainPresenter when the loader needs one.
        return new PresenterLoder<MainPresenter>(this, new PresenterFactory<MainPresenter>() {

            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }

    @Override
    public void gotoActivity(Class<?> c, boolean flag) {
        startActivity(c, flag);
    }

    @Override
    public void initTitle() {
        // INVISIBLE keeps the back arrow's space in the bar, while GONE removes the exit icon
        // entirely and leaves the text exit entry.
        ivBack.setVisibility(View.INVISIBLE);
        tvExit.setVisibility(View.VISIBLE);
        ivExit.setVisibility(View.GONE);
        // New WRAP_CONTENT params with CENTER_IN_PARENT replace whatever rules the layout gave the
        // title.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        //让控件居中
        tvTitle.setLayoutParams(params);
        //设置标题栏颜色
        rlBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        tvExit.setTextColor(getResources().getColor(R.color.color_2C2C2C));
        tvExit.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        tvExit.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //个人设置
            case R.id.tv_exit:
            // The text and icon exit entries fall through to the same presenter call.
            case R.id.iv_exit:
                presenter.setting();
                break;
        }
    }

    @Override
    public void initAdapter(List<Map<String, Object>> mapList) {
    }

    @Override
    public void initUserInfo(LoginBean loginInfo) {
        tvName.setText(loginInfo.getUserName());
        tvJob.setText(loginInfo.getJobName());
        tvJobName.setText(loginInfo.getDepartment());
        tvAddress.setText(loginInfo.getDotName());
    }

    @Override
    public void initHead(String headUrl) {
        // Center-crops the avatar and shows the launcher icon both while it loads and when loading
        // fails.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        Glide.with(this)
                .load(headUrl)
                .apply(mRequestOptions)
                .into(ivHead);
    }

    @Override
    public void setOneAdapter(BaseAdapter adapter) {
        gvMainOne.setAdapter(adapter);
    }

    @Override
    public void setTwoAdapter(BaseAdapter adapter) {
        gvMainTwo.setAdapter(adapter);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定的注释方法
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the counts refresh after other screens have
        // been visited.
        presenter.getIndexCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is null only if initReceiver never ran.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onBackPressed() {
        // For example, a press at t shows the toast and sets temp to t; a press at t+1500 ms
        // exits, while one at t+2500 ms shows the toast again and resets temp.
        if ((System.currentTimeMillis() - temp) < 2000) {
            super.onBackPressed();
        } else {
            temp = System.currentTimeMillis();
            Helper.showToast("再按一次退出");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The second grid's positions are offset by 6 so the presenter sees one index range, with
        // that grid's first item arriving as 6; any parent other than gv_main_one counts as the
        // second grid.
        if (parent.getId() == R.id.gv_main_one) {
            presenter.onItemClick(position);
        } else {
            presenter.onItemClick(position + 6);
        }
    }

    @Override
    public Activity getActivity() {
        return this;

    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Finishes the screen on MAIN_FINISH and ignores any other action.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(MAIN_FINISH)) {
                //关闭主界面
                finish();
            }
        }
    }
}
