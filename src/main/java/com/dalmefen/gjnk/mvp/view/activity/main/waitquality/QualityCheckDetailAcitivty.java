/*
 * Shows one quality-check record as a read-only page. ButterKnife.bind fills the view fields and
 * routes back-icon clicks to onClick. initView sets the title, calls presenter.initData, locks the
 * description box and hides the action rows. The presenter, built through onCreateLoader, can read
 * the opening list entry through getIntentData and fill the page through initQualityInfo and
 * initAdapter.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.waitquality;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.WaitQualityListBean;
import com.dalmefen.gjnk.bean.WaitlQualityCheckDeatilInfoBean;
import com.dalmefen.gjnk.mvp.presenter.main.waitquality.QualityCheckDetailPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.widget.MyListView;

public class QualityCheckDetailAcitivty extends BaseMvpActivity<QualityCheckDetailPresenter, IQualityCheckDetailView> implements IQualityCheckDetailView {
    /**
     * These fields are package-private so QualityCheckDetailAcitivty_ViewBinding, in the same
     * package, can assign them; they are null until ButterKnife.bind runs and again after unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvEdit;
    TextView tvExit;
    ImageView ivExit;
    ImageView ivSearch;
    TextView tvWorkNum;
    TextView tvStatus;
    LinearLayout llStatus;
    TextView tvCars;
    TextView tvCar;
    TextView tvCarNumS;
    TextView tvCarNum;
    TextView tvContactsS;
    TextView tvContacts;
    TextView tvPhoneS;
    TextView tvPhone;
    LinearLayout llPhone;
    LinearLayout llContactAndPhone;
    TextView tvTitleTchnameS;
    TextView tvTitileTchname;
    TextView tvServer;
    LinearLayout llServer;
    LinearLayout llTitleTchname;
    TextView tvInitoFactoryTime;
    LinearLayout llIntofactoryTime;
    TextView tvTitleReturnCarTimeS;
    TextView tvTitleReturnCarTime;
    LinearLayout llTitleReturnCarTime;
    TextView tvTitleCompleteTimeS;
    TextView tvTitleCompleteTime;
    LinearLayout llTitleCompleteTime;
    MyListView lvQuality;
    Button btnComplete;
    Button btnChange;
    LinearLayout llBottom;
    LinearLayout llCarNum;
    EditText etDescrite;
    TextView tvProjectCheckTitle;
    LinearLayout llCheckAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind finds the matching _ViewBinding class, which fills every field above; any code
        // reading those fields must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initTitle();
        // Anything the presenter pushes back synchronously lands in fields that are already bound,
        // because initView relies on bind having run.
        presenter.initData();
        // Turning off click and focus makes the description box display-only, so the text set in
        // initQualityInfo cannot be edited, and the empty hint leaves the box blank when there is
        // no description.
        etDescrite.setClickable(false);
        etDescrite.setFocusable(false);
        etDescrite.setHint("");
        // Hiding the bottom buttons and the check-all row leaves the page with no actions, and the
        // list header is relabelled to name the passed items.
        llBottom.setVisibility(View.GONE);
        llCheckAll.setVisibility(View.GONE);
        tvProjectCheckTitle.setText("合格项目：");
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_waite_quality_detail;
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    public Loader<QualityCheckDetailPresenter> onCreateLoader(int id, Bundle args) {
        // The factory creates a new QualityCheckDetailPresenter each time the loader asks for one.
        return new PresenterLoder<>(QualityCheckDetailAcitivty.this, new PresenterFactory<QualityCheckDetailPresenter>() {
            @Override
            public QualityCheckDetailPresenter create() {
                return new QualityCheckDetailPresenter();
            }
        });
    }

    @Override
    public void initQualityInfo(WaitlQualityCheckDeatilInfoBean deatilInfoBean) {
        // Reuses the layout's generic rows under new labels. The car-number row is hidden, and the
        // type row shows the repair name. The contact and phone rows show the plate number and the
        // lead technician, and the technician row shows the vehicle type.
        llCarNum.setVisibility(View.GONE);
        // Appending "" turns the order number into text, so setText treats it as a string whatever
        // its type; a null value shows as the word null.
        tvWorkNum.setText(deatilInfoBean.getOrderNo()+"");
        tvCars.setText("维修类型：");
        tvCar.setText(deatilInfoBean.getRepairName());
        llContactAndPhone.setVisibility(View.VISIBLE);
        tvContactsS.setText("车牌号：");
        tvContacts.setText(deatilInfoBean.getCarNum());
        tvPhoneS.setText("主技师：");
        tvPhone.setText(deatilInfoBean.getTecName());
        // The row and both of its texts are made visible explicitly, whatever their layout
        // defaults are.
        llTitleTchname.setVisibility(View.VISIBLE);
        tvTitleTchnameS.setVisibility(View.VISIBLE);
        tvTitileTchname.setVisibility(View.VISIBLE);
        tvTitleTchnameS.setText("维修车辆：");
        tvTitileTchname.setText(deatilInfoBean.getCarType());
        tvInitoFactoryTime.setText(deatilInfoBean.getIntoFactoryTime());
        // The return-time row shows getEstimatedDeliveryTime and the completion row shows
        // getFinishTime, and both rows are forced visible.
        llTitleReturnCarTime.setVisibility(View.VISIBLE);
        tvTitleReturnCarTime.setText(deatilInfoBean.getEstimatedDeliveryTime());
        llTitleCompleteTime.setVisibility(View.VISIBLE);
        tvTitleCompleteTime.setText(deatilInfoBean.getFinishTime());
        etDescrite.setText(deatilInfoBean.getQualityDescription());
    }

    @Override
    public void initAdapter(Adapter adapter) {
        // adapter must also implement ListAdapter, or this cast throws ClassCastException.
        lvQuality.setAdapter((ListAdapter) adapter);
    }

    @Override
    public WaitQualityListBean getIntentData() {

        // Returns the entry stored under the key "wait"; getSerializableExtra gives null when the
        // intent has no such extra, and the cast throws if another type was stored there.
        WaitQualityListBean waitQualityListBean = (WaitQualityListBean) getIntent().getSerializableExtra("wait");
        return waitQualityListBean;
    }

    @Override
    public void gotoActivity(Class<?> cls, boolean isFinish) {

    }

    @Override
    public void initTitle() {
        tvTitle.setText("合格详情");
        // The exit text is hidden; this screen's binding gives it no click listener.
        tvExit.setVisibility(View.GONE);
    }

    /**
     * The binding class calls this for the back icon only; the id check ignores any other view.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
