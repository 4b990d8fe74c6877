/*
 * Read-only screen showing one package: its name, its price, and two lists, the projects and the
 * accessories it includes. A loader supplies the presenter, initView sets the title and asks the
 * presenter to load data, and the presenter pushes results back through initProject,
 * initAccessories, setPackageName and setPackagePrice. The request bean arrives as the intent
 * extra "request".
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.RequestWaitCheckBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.PackageDetailsPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class PackageDetailsActivity extends BaseMvpActivity<PackageDetailsPresenter, IPackageDetailsView> implements IPackageDetailsView {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    TextView tvPackageName;
    TextView tvPackageMoney;
    ListView lvProject;
    ListView lvAccessories;

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    public Loader<PackageDetailsPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<PackageDetailsPresenter>() {
            @Override
            public PackageDetailsPresenter create() {
                return new PackageDetailsPresenter();
            }
        });
    }

    @Override
    public void initProject(Adapter projectAdapter) {
        // The cast throws ClassCastException unless the presenter supplies a ListAdapter, which
        // ListView requires.
        lvProject.setAdapter((ListAdapter) projectAdapter);
    }

    @Override
    public void initAccessories(Adapter accessoriesAdapter) {
        lvAccessories.setAdapter((ListAdapter) accessoriesAdapter);
    }

    @Override
    public void setPackageName(String packageName) {
        tvPackageName.setText(packageName);
    }

    @Override
    public void setPackagePrice(String price) {
        tvPackageMoney.setText(price);
    }

    @Override
    public RequestWaitCheckBean getIntentData() {
        // Returns null when no "request" extra was set; a different stored type fails the cast.
        return (RequestWaitCheckBean) getIntent().getSerializableExtra("request");
    }

    @Override
    public void initTitle() {
        tvTitle.setText("套餐详情");
        // INVISIBLE rather than GONE keeps the unused right-hand title slot's space in the layout.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean b) {

    }

    @Override
    protected void addOnClickListener() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from the layout and wires the back arrow; until this runs those
        // fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Bound to the back arrow, so tapping it closes this screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_package_detail;
    }
}
