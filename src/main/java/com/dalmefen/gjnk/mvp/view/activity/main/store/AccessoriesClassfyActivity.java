/*
 * Picker screen for an accessory category, started for a result through launch. The presenter
 * supplies a ListView adapter for the left side and a GridView adapter for the right. A single
 * item-click handler tells the two widgets apart and reports the position to the presenter. When
 * the presenter calls setResult with a bean, the bean is returned under "p_msg" with RESULT_OK and
 * the screen closes. Leaving through the back icon or the back key returns RESULT_CANCELED with no
 * data.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.mvp.presenter.main.store.AccessoriesClassfyPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class AccessoriesClassfyActivity extends BaseMvpActivity<AccessoriesClassfyPresenter, IAccessoriesClassifyView> implements IAccessoriesClassifyView,AdapterView.OnItemClickListener {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ListView listview;
    GridView gridview;

    /**
     * code is the request code the caller's onActivityResult receives with the chosen category.
     */
    public final static void launch(Activity activity, int code) {
        Intent intent = new Intent(activity, AccessoriesClassfyActivity.class);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_accessories_classify;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // Both widgets share this activity as their listener; onItemClick separates them by type.
        listview.setOnItemClickListener(this);
        gridview.setOnItemClickListener(this);
    }

    @Override
    public Loader<AccessoriesClassfyPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AccessoriesClassfyPresenter>() {
            @Override
            public AccessoriesClassfyPresenter create() {
                return new AccessoriesClassfyPresenter();
            }
        });
    }

    @Override
    public void initLeftAdapter(Adapter adapter) {
        // The adapter must also be a ListAdapter, otherwise this cast throws ClassCastException;
        // the same holds for the grid.
        listview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void initRightAdapter(Adapter adapter) {
        gridview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void gotoActivity(Class<?> clas, boolean finish) {
    }

    @Override
    public void setResult(AccessoriesBean bean) {
        Intent intent = new Intent();
        intent.putExtra("p_msg", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initTitle() {
        tvTitle.setText(R.string.select_classify);
        tvExit.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields, and the click listener on the back icon leads to
        // onViewClicked.
        ButterKnife.bind(this);
    }


    @Override
    public void onBackPressed() {
        // The cancel result is set before super runs, so it is already in place when the activity
        // finishes.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Called by the binding class when the back icon is clicked.
     */
    public void onViewClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A GridView is not a ListView, so every grid click goes to the else branch.
        if (parent instanceof ListView) {
            presenter.onLeftItemClick(position);
        } else {
            presenter.onRightItemClick(position);
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context for the view interface.
        return this;
    }
}
