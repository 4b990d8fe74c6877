/*
 * Runs the add-or-edit screen for one work project on an order. The mode comes from the intent:
 * launch puts a repair order id, while a missing id reads as 0, which initTitle treats as adding
 * the project passed under "localBean". initView sets the title and then calls presenter.initData.
 * The setters let the presenter fill labels and fields, and getTime and getNum read the fee and
 * count back trimmed. Back, minus, plus and save reach onClick through
 * AddProjectAcitvity_ViewBinding.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.checking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.ProjectIntentBean;
import com.dalmefen.gjnk.mvp.presenter.main.checking.AddProjectPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

/**
 * Adds the project picked in ProjectListActivity ("localBean" ProjectIntentBean) to the order, or
 * edits the work-hour fee and count of an existing one (launch with its repair order id). After
 * saving it goes back to ProjectInfoActivity, closing the screens in between.
 */
public class AddProjectAcitvity extends BaseMvpActivity<AddProjectPresenter, IAddProjectView> implements IAddProjectView {

    /**
     * Intent key for the line being edited; when it is absent, the screen is in add mode.
     */
    private static final String EXTRA_REPAIR_ORDER_ID = "repairOrderId";

    /**
     * Filled by AddProjectAcitvity_ViewBinding, which also wires the four clickable views to
     * onClick.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    TextView tvType;
    TextView tvSort;
    TextView tvName;
    EditText etTime;
    TextView tvReduce;
    EditText etNum;
    TextView tvAdd;
    Button btnSave;

    /**
     * Opens the screen to edit the project line with this repair order id.
     */
    public static void launch(Context context, int repairOrderId) {
        // Puts no "localBean" extra, so in edit mode getIntentData returns null.
        Intent intent = new Intent(context, AddProjectAcitvity.class);
        intent.putExtra(EXTRA_REPAIR_ORDER_ID, repairOrderId);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_project;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {
    }

    @Override
    public Loader<AddProjectPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AddProjectPresenter>() {
            @Override
            public AddProjectPresenter create() {
                return new AddProjectPresenter();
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
        // Any id above 0 means edit; for example, 15 gives the edit title, while 0 or a negative
        // id gives the add title.
        tvTitle.setText(getRepairOrderId() > 0 ? "修改项目" : "添加项目");
        // INVISIBLE hides the exit label but keeps its space in the title bar, unlike GONE.
        tvExit.setVisibility(View.INVISIBLE);
    }

    @Override
    public ProjectIntentBean getIntentData() {
        // Null in edit mode or whenever the extra is missing; the cast throws if the extra has
        // another type.
        return (ProjectIntentBean) getIntent().getSerializableExtra("localBean");
    }

    @Override
    public int getRepairOrderId() {
        // 0 when the extra is absent, which initTitle reads as add mode.
        return getIntent().getIntExtra(EXTRA_REPAIR_ORDER_ID, 0);
    }

    @Override
    public void setType(String type) {
        tvType.setText(type);
    }

    @Override
    public void setSort(String sort) {
        tvSort.setText(sort);
    }

    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setTime(String time) {
        etTime.setText(time);
    }

    @Override
    public void setNum(String num) {
        etNum.setText(num);
    }

    @Override
    public String getTime() {
        // Returns trimmed raw text, empty when nothing was typed; the text is not parsed here.
        return etTime.getText().toString().trim();
    }

    @Override
    public String getNum() {
        return etNum.getText().toString().trim();
    }

    /**
     * Back to the order's project list: the screens above it close and it reloads (onNewIntent).
     */
    @Override
    public void gotoProjectInfoActivity() {
        Intent intent = new Intent(this, ProjectInfoActivity.class);
        // Covers the case where no ProjectInfoActivity is in the task: a new one starts. finish
        // then closes this screen either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean needFinish) {
        startActivity(clazz, needFinish);
    }

    public void onClick(View view) {
        // Dispatches by view id; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reduce:
                presenter.reduce();
                break;
            case R.id.tv_add:
                presenter.add();
                break;
            case R.id.btn_save:
                presenter.save();
                break;
        }
    }
}
