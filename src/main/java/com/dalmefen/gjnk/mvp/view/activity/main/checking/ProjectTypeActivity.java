/*
 * Two plain lists drive ProjectTypePresenter. Taps on the repair type list and the work-hour class
 * list pass their raw positions to repairTypeOnclick and workTypeOnclick, and the next button
 * calls next. The presenter fills both lists through the two adapter setters, reads the order from
 * the intent, and opens the project list through gotoProjectListActivity.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ApiWaitCheckOrdersBean;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.ProjectTypePresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Choose a repair type (left list) and one of its work-hour classes (right list) for a new
 * project of the order ("checkOrdersBean", from ProjectInfoActivity); "下一步" opens the project
 * list with both ids.
 */
public class ProjectTypeActivity extends BaseMvpActivity<ProjectTypePresenter, IProjectTypeView> implements IProjectTypeView {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    ListView lvRepairType;
    ListView lvWorkType;
    Button btnNext;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_project_type;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
        // Positions are passed unchanged because these are plain ListViews with no header row; the
        // project list screen, by contrast, subtracts one.
        lvRepairType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.repairTypeOnclick(position);
            }
        });
        lvWorkType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.workTypeOnclick(position);
            }
        });
    }

    @Override
    public Loader<ProjectTypePresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<ProjectTypePresenter>() {
            @Override
            public ProjectTypePresenter create() {
                return new ProjectTypePresenter();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("项目类型");
        // INVISIBLE hides tv_exit but keeps its space in the title bar.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setWorkTepeAdapter(Adapter adapter) {
        // The cast requires the presenter's adapter to implement ListAdapter; otherwise it throws
        // ClassCastException.
        lvWorkType.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void setRepairTypeAdapter(Adapter adapter) {
        lvRepairType.setAdapter((ListAdapter) adapter);
    }

    /**
     * The ids travel as "localBean", the key ProjectListActivity reads.
     */
    @Override
    public void gotoProjectListActivity(Class<?> clazz, ProjectIntentBean intentBean, boolean isFinish) {
        startActivity(clazz, intentBean, isFinish);
    }

    @Override
    public ApiWaitCheckOrdersBean getIntentData() {
        // Returns null if the opening screen put no "checkOrdersBean" extra; ProjectInfoActivity
        // writes this same key in gotoProjectTypeoActivity.
        return (ApiWaitCheckOrdersBean) getIntent().getSerializableExtra("checkOrdersBean");
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    /**
     * Receives iv_back and btn_next clicks from ProjectTypeActivity_ViewBinding. Back finishes
     * without passing anything on.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                presenter.next();
                break;
        }
    }
}
