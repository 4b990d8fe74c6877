/*
 * Lists technicians for picking, with a search box and an add button. AllTechnologyPresenter
 * handles row taps, search and adding, and reads the launch extras and search text through this
 * view. The view has two ways to hand a pick back: returnData sets the activity result, and
 * gotoRepair sends an app-local broadcast with the row position. When a screen started with
 * request code 1000 returns RESULT_OK, the presenter reloads the list.
 */
package com.dalmefen.gjnk.mvp.view.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.RequestTechnologyBean;
import com.dalmefen.gjnk.bean.TechnologyBean;
import com.dalmefen.gjnk.mvp.model.main.comment.AllTechnologyPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dou361.dialogui.listener.DialogUIListener;

/**
 * 所有技师: the technician list. A tap on a row picks that technician: with the caller's "tech"
 * request the change is saved first, then handed back as the result ("technologyBean") or, for a
 * repair row, by the "com.dalmefen.gjnk.tech" broadcast ("techBean", "pos"); opened by
 * {@link #launch} it only hands the choice back. The row's more button edits, deletes or calls
 * the technician; the title button adds one.
 */
public class AllTechnologyActivity extends BaseMvpActivity<AllTechnologyPresenter, IAllTechnologyView> implements IAllTechnologyView {
    /**
     * Action of the pick broadcast sent by gotoRepair.
     */
    public static final String ACTION_TECHNOLOGY = "com.dalmefen.gjnk.tech";
    /** Request code of AddTechActivity (add and edit). */
    private static final int REQUEST_TECH = 1000;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    EditText etSearch;
    ImageView ivSearch;
    ListView listview;

    /** Opens the list to pick a technician that is only handed back (no server call). */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AllTechnologyActivity.class);
        // No "tech" extra is put, so getIntentData returns null for a picker opened this way.
        intent.putExtra("isOnlyTech", true);
        // The caller receives the pick in onActivityResult under this requestCode, with RESULT_OK
        // and the "technologyBean" extra from returnData.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_all_technology;
    }

    @Override
    public Loader<AllTechnologyPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<AllTechnologyPresenter>(this, new PresenterFactory<AllTechnologyPresenter>() {
            @Override
            public AllTechnologyPresenter create() {
                return new AllTechnologyPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    public void initTitle() {
        tvTitle.setText("选择技师");
        // The right-hand text of the title bar is the add button; onViewClicked sends its taps to
        // presenter.add.
        tvExit.setText("添加");
    }

    @Override
    protected void addOnClickListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.getItemClick(position);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.search();
                    return true;
                }
                return false;
            }
        });
    }

    public void onViewClicked(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.add();
                break;
            case R.id.iv_search:
                presenter.search();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved technician comes back with RESULT_OK: reload the list.
        if (requestCode == REQUEST_TECH && resultCode == RESULT_OK) {
            presenter.getData();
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

    @Override
    public void initAdapter(Adapter adapter) {
        listview.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showPhoneDialog(final String phone) {
        // Nothing is dialled until the user confirms. ACTION_DIAL only opens the dialer with the
        // number filled in, so no call permission is needed.
        showAlerm("您确定拨打技师电话？", "技师电话：" + phone, "确定", "取消", new DialogUIListener() {
            @Override
            public void onPositive() {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onNegative() {
            }
        });
    }

    @Override
    public String getSearchString() {
        // Trimmed, so input made only of spaces searches as an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public boolean isOnlyTech() {
        // False unless the activity was opened through launch.
        return getIntent().getBooleanExtra("isOnlyTech", false);
    }

    @Override
    public RequestTechnologyBean getIntentData() {
        // Null when the caller put no "tech" extra, as with launch.
        return (RequestTechnologyBean) getIntent().getSerializableExtra("tech");
    }

    @Override
    public void returnData(TechnologyBean technologyBean) {
        Intent data = new Intent();
        data.putExtra("technologyBean", technologyBean);
        // The result is set before finish so the caller receives it in onActivityResult.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void gotoRepair(TechnologyBean technologyBean, int checkPosition) {
        Intent intent = new Intent(ACTION_TECHNOLOGY);
        // setPackage limits delivery to this app's own receivers, which get the technician and the
        // row position.
        intent.setPackage(getPackageName());
        intent.putExtra("techBean", technologyBean);
        intent.putExtra("pos", checkPosition);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }
}
