/*
 * Shows a searchable, letter-indexed list of car brands for an order and leaves the list logic to
 * SelectCarInfoPresenter. launch packs an OrderBean into the intent, and getIntentData reads it
 * back. initView creates the RecyclerView's layout manager, asks the presenter to show the list,
 * then wires the letter index and the search box, so scrolling and filtering share that
 * layoutManager and presenter. showList, showDivider, addHead and removeHead let a caller install
 * the adapter, a divider and a hot-brand header. Every message sent to the shared handler triggers
 * presenter.refresh().
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.adapter.ContactAdapter;
import com.dalmefen.gjnk.adapter.DividerItemDecoration;
import com.dalmefen.gjnk.adapter.HotCarAdapter;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.SelectCarInfoPresenter;
import com.dalmefen.gjnk.util.ActivityCollector;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.LetterView;
import com.dalmefen.gjnk.widget.MyGridview;

import java.util.List;

public class SelectCarInfoActivity extends BaseMvpActivity<SelectCarInfoPresenter, ISelectCarInfoView> implements ISelectCarInfoView {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvExit;
    ImageView ivExit;
    RecyclerView contactList;
    LetterView letterView;
    EditText etSearch;

    LinearLayoutManager layoutManager = null;
    private View hotView;
    /**
     * Messages need no content: whatever arrives, the callback calls presenter.refresh(), and
     * returning false lets the Handler's own handleMessage run afterwards as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            presenter.refresh();
            return false;
        }
    });

    /**
     * The extra key "localBean" must match the one getIntentData reads; with a different key
     * getIntentData would return null.
     */
    public static void launch(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, SelectCarInfoActivity.class);
        intent.putExtra("localBean", orderBean);
        context.startActivity(intent);
    }
    @Override
    public void itemClick(int index) {

    }
    @Override
    protected void initView() {
        initTitle();
        //设置Layout管理器,用于管理列表
        layoutManager = new LinearLayoutManager(this);
        // Kept in a field because the letter-index listener scrolls through it, so it must exist
        // before any letter is clicked.
        contactList.setLayoutManager(layoutManager);
        presenter.showList();
        addOnClickListener();
        etSearch.setHint("汽车品牌关键字");
    }

    //字母被点击, 列表滚动到相应的位置
    @Override
    protected void addOnClickListener() {
        letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                //栏滚动到对应的位置
                int position = presenter.getScrollPosition(character);
                //滚动时移动到最上面
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
            // The arrow scrolls back to position 0, the first row of the list, with no offset.
            @Override
            public void clickArrow() {
                //点击了箭头
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        //进行搜索及筛选
        presenter.search();
        //设置内容变化监听
        etSearch.addTextChangedListener(new TextWatcher() {
            // presenter.search() has already run once before this watcher is attached, so the list
            // is first filtered with the box's current text; after that every keystroke or paste
            // triggers another search.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //搜索
                presenter.search();
            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public Loader<SelectCarInfoPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<SelectCarInfoPresenter>() {
            @Override
            public SelectCarInfoPresenter create() {
                return new SelectCarInfoPresenter();
            }
        });
    }

    @Override
    public void initTitle() {
        tvTitle.setText("车辆品牌");
        // INVISIBLE hides the exit text but keeps its space in the title bar, unlike GONE.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean isfinish) {
        startActivity(clazz, isfinish);
    }

    //展示品牌列表
    @Override
    public void showList(ContactAdapter contactAdapter) {
        contactList.setAdapter(contactAdapter);
    }

    //显示list分割线
    @Override
    public void showDivider() {
        //分割线
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_LINE));
    }

    @Override
    public String getSearchContent() {
        // Trimmed, so leading or trailing spaces never change the search; an empty box gives an
        // empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void gotoActivity(Class<?> clazz, IntentBean intentBean, boolean isfinish) {
        startActivity(clazz, intentBean, isfinish);
    }

    @Override
    public OrderBean getIntentData() {
        // Returns null when the activity was started without the "localBean" extra, for instance
        // not through launch.
        return (OrderBean)getIntent().getSerializableExtra("localBean");
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    //添加Head
    @Override
    public void addHead(List<CarBean> hotList) {
        // hotView is kept in a field so removeHead can later detach this same view.
        hotView = LayoutInflater.from(this).inflate(R.layout.item_hot_car, null);
        MyGridview gridview = (MyGridview) hotView.findViewById(R.id.gridview);
        HotCarAdapter hotCarAdapter = new HotCarAdapter(BaseApplication.getInstance().getApplicationContext(), hotList);
        gridview.setAdapter(hotCarAdapter);
        //设置Item点击事件
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a hot brand only shows a toast of the CarBean's string form at that grid
                // position.
                Helper.showToast("" + hotList.get(position));
            }
        });
        //添加进列表
        contactList.addView(hotView);
    }

    //去掉header
    @Override
    public void removeHead() {
        // Guards the case where addHead was never called; after removal hotView still holds the
        // old view.
        if (hotView != null) {
            //去掉热点
            contactList.removeView(hotView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated SelectCarInfoActivity_ViewBinding, which
        // also routes back-icon and search-box clicks to onClick.
        ButterKnife.bind(this);
        // Registered with ActivityCollector here and removed in onDestroy, so the collector
        // follows the activity's lifetime.
        ActivityCollector.addActivity(this);
    }

    public void onClick(View v) {
        // Only the back icon is handled; clicks on the search box also arrive here and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.reomveActivity(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_car_select;
    }

}
