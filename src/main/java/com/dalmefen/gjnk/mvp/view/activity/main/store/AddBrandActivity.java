/*
 * Lets AddBrandPresenter drive the screen through the view methods here. getData hands it the part
 * bean from the intent, setClassify shows the class, getBrand returns the typed name and setResult
 * ends the screen. initView sets the title and calls presenter.initData. A tap on tv_exit calls
 * presenter.save, and iv_back just finishes.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesBean;
import com.dalmefen.gjnk.mvp.presenter.main.store.AddBrandPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Adds a brand to the class of the part being edited (BrandListActivity → 添加). The class is
 * shown, the brand name typed; 保存 stores it and closes with RESULT_OK.
 */
public class AddBrandActivity extends BaseMvpActivity<AddBrandPresenter, IAddBrandView> implements IAddBrandView {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    TextView tvClassify;
    EditText etBrand;

    /** The part bean travels as "p_info"; its class ids and names are the new brand's class. */
    public static void launch(Activity activity, AccessoriesBean info, int requestCode) {
        Intent intent = new Intent(activity, AddBrandActivity.class);
        intent.putExtra("p_info", info);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_brand;
    }

    @Override
    public Loader<AddBrandPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AddBrandPresenter>() {
            @Override
            public AddBrandPresenter create() {
                return new AddBrandPresenter();
            }
        });
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    /**
     * Left empty, because AddBrandActivity_ViewBinding already routes the clicks to onViewClicked.
     */
    @Override
    protected void addOnClickListener() {
    }

    @Override
    public void initTitle() {
        tvTitle.setText("新增品牌");
        tvExit.setText("保存");
    }

    @Override
    public AccessoriesBean getData() {
        return (AccessoriesBean) getIntent().getSerializableExtra("p_info");
    }

    @Override
    public void setClassify(String classify) {
        tvClassify.setText(classify);
    }

    @Override
    public String getBrand() {
        // Trimmed, so a name of only spaces comes back with length zero.
        return etBrand.getText().toString().trim();
    }

    @Override
    public void setResult() {
        // RESULT_OK, then finish. Leaving through iv_back finishes with no result set, which the
        // caller receives as RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Does nothing here, so a presenter call to this method has no effect on this screen.
     */
    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
    }

    /**
     * AddBrandActivity_ViewBinding calls this for iv_back and tv_exit; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                presenter.save();
                break;
        }
    }
}
