/*
 * Detail screen for one accessory demand, which comes from the "demand" intent extra. The
 * presenter loads the data and pushes it back through initInfo and initAdapter. It also shows or
 * hides the bottom bar and its red dot, and opens the store-choice and pick dialogs, which report
 * back with a list position. A receiver registered in initView reloads the data whenever the
 * detail-refresh broadcast arrives. Leaving through the back icon or the back key sends the
 * list-refresh broadcast, and onDestroy unregisters the receiver.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.store;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.AccessoriesDemandDetailBean;
import com.dalmefen.gjnk.mvp.presenter.main.store.AccessoriesDemandDetailPresenter;
import com.dalmefen.gjnk.mvp.view.activity.main.martain.RepairDetailPreviewActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class AccessoriesDemandDetailActivity extends BaseMvpActivity<AccessoriesDemandDetailPresenter, IAccessoriesDemandDetailView>
        implements IAccessoriesDemandDetailView, AdapterView.OnItemClickListener{

    /**
     * ACTION_REFRESH is only sent from this screen, and ACTION_REFRESH_DETAIL is only listened
     * for.
     */
    private static final String ACTION_REFRESH = "com.dalmefen.gjnk.demandlist.refresh";
    private static final String ACTION_REFRESH_DETAIL = "com.dalmefen.gjnk.demanddetail.refresh";

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvExit;
    ImageView ivExit;
    TextView btnCarDetail;
    TextView tvEdit;
    TextView btnOrderDetail;
    TextView tvOrderNoS;
    TextView tvOrderNo;
    TextView tvCarNumS;
    TextView tvCarNum;
    TextView tvTimeS;
    TextView tvTime;
    ListView lvAccessories;
    ImageView ivRed;
    TextView tvTitleMore;
    RelativeLayout rlTitleMore;
    /**
     * filter and receiver stay null until initView calls initReceiver.
     */
    private IntentFilter filter = null;
    private MyBrodercast receive = null;
    @Override
    protected int getResourcesId() {
        return R.layout.activity_accessories_demand_detail;
    }

    @Override
    protected void initView() {
        initTitle();
        presenter.initData();
        // Registered after initData, so a refresh broadcast can only trigger getData once the
        // first load has been started.
        initReceiver();
    }

    private void initReceiver() {
        filter = new IntentFilter();
        receive = new MyBrodercast();
        filter.addAction(ACTION_REFRESH_DETAIL);
        // Registered through the base class helper; onDestroy undoes it with unregisterReceiver on
        // the same receiver object.
        AccessoriesDemandDetailActivity.this.registerAppReceiver(receive, filter);
    }


    /**
     * An inner class, so it can reach the activity's presenter; the intent's contents are ignored,
     * and each matching broadcast triggers a full reload.
     */
    private class MyBrodercast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.getData();
        }
    };

    @Override
    protected void addOnClickListener() {
        lvAccessories.setOnItemClickListener(this);
    }

    @Override
    public Loader<AccessoriesDemandDetailPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<AccessoriesDemandDetailPresenter>() {
            @Override
            public AccessoriesDemandDetailPresenter create() {
                return new AccessoriesDemandDetailPresenter();
            }
        });
    }

    @Override
    public void gotoActivity(Class<?> clas, boolean finish) {
    }

    @Override
    public void initInfo(AccessoriesDemandDetailBean bean,int mStatus) {
        // Status 1, 2 and 3 each get their own title; any other value keeps whatever title was
        // already shown.
        switch (mStatus){
            case 1:
                tvTitle.setText("待备料详情");
                break;
            case 2:
                tvTitle.setText("待领料详情");
                break;
            case 3:
                tvTitle.setText("已出库详情");
                break;
        }
        tvOrderNo.setText(bean.getOrderNo());
        tvCarNum.setText(bean.getCarNum());
        tvTime.setText(bean.getConfirmTime());
    }

    @Override
    public void initAdapter(Adapter adapter) {
        lvAccessories.setAdapter((ListAdapter) adapter);
    }

    @Override
    public void showDialog(boolean isGaoji,int postion) {
        // Single-element arrays let the anonymous listeners change state they capture. is[0] marks
        // the first store row as chosen and is[1] the other row. type[0] is 5 while nothing is
        // chosen, 0 for the first row and 1 for the other.
        final boolean[] is = {false,false};
        final int[] type = {5};// 设置一个初始值
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_store, null);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touches outside the dialog do not close it, so the buttons decide the outcome.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        RelativeLayout rlGaoji = (RelativeLayout) view.findViewById(R.id.rl_gaoji_store);
        TextView tvGaojiNo = (TextView) view.findViewById(R.id.tv_gaoji_store_no);
        final ImageView ivGaoji = (ImageView) view.findViewById(R.id.iv_gaoji_store);
        RelativeLayout rlOther = (RelativeLayout) view.findViewById(R.id.rl_other_store);
        final ImageView ivOther = (ImageView) view.findViewById(R.id.iv_other_store);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        // When isGaoji is true, the first row gets no listener and shows its notice, so only the
        // other row can be chosen.
        if (isGaoji) {
            rlGaoji.setClickable(false);
            tvGaojiNo.setVisibility(View.VISIBLE);
        } else {
            rlGaoji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the chosen row clears both rows and resets type to 5. Otherwise
                    // that row is chosen, the other is cleared, and type becomes 0.
                    if (is[0]) {
                        is[0] = false;
                        is[1] = false;
                        type[0] = 5;
                        ivGaoji.setImageResource(R.mipmap.not_click2x);
                        ivOther.setImageResource(R.mipmap.not_click2x);
                    } else {
                        is[0] = true;
                        is[1] = false;
                        type[0] = 0;
                        ivGaoji.setImageResource(R.mipmap.xuanzhong);
                        ivOther.setImageResource(R.mipmap.not_click2x);
                    }
                }
            });
        }

        // Mirrors the first row with type 1, and is attached even when the first row is disabled.
        rlOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is[1]) {
                    is[1] = false;
                    is[0] = false;
                    type[0] = 5;
                    ivGaoji.setImageResource(R.mipmap.not_click2x);
                    ivOther.setImageResource(R.mipmap.not_click2x);
                } else {
                    is[1] = true;
                    is[0] = false;
                    type[0] = 1;
                    ivGaoji.setImageResource(R.mipmap.not_click2x);
                    ivOther.setImageResource(R.mipmap.xuanzhong);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing chosen a toast is shown and the dialog stays open.
                if (type[0] == 5) {
                    Helper.showToast("请选择库存！");
                    return;
                }
                // For example, choosing the other row and pressing OK calls changeStatus(postion,
                // 1) and then closes the dialog.
                presenter.changeStatus(postion, type[0]);
                dialog.dismiss();
            }
        });
    }


    @Override
    public AccessoriesDemandBean getIntentData() {
        // Returns null if the intent carries no "demand" extra.
        return (AccessoriesDemandBean) getIntent().getSerializableExtra("demand");
    }

    @Override
    public void gotoReapairDetailPreviewActivity(String reapirNo) {
        Intent intent = new Intent(this, RepairDetailPreviewActivity.class);
        intent.putExtra("repair",reapirNo);
        startActivity(intent);
    }

    @Override
    public void gotoCheckCarInfoActivity(String orderNo) {
        // Passes request value 2 and the order number to CheckCarInfoActivity's launcher.
        CheckCarInfoActivity.launch(this,2,orderNo);
    }

    @Override
    public void gotoGeneralAccessoriesActivity(Class<?> clas,AccessoriesDemandBean bean) {
        Intent intent = new Intent(this, clas);
        // Forwards the demand bean under the same "demand" key this screen reads in getIntentData.
        intent.putExtra("demand",bean);
        startActivity(intent);
    }

    @Override
    public void isFinish() {
        finish();
    }

    @Override
    public void refreshDemandList() {
        // Uses a global sendBroadcast rather than the registration helper used for receiving.
        this.sendBroadcast(new Intent(ACTION_REFRESH));
    }

    @Override
    public void showAccessoriesButtom() {
        rlTitleMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccessoreiesButtom() {
        rlTitleMore.setVisibility(View.GONE);
    }

    @Override
    public void showAccessoriesButtomNum() {
        ivRed.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccessoriesButtomNum() {
        ivRed.setVisibility(View.GONE);
    }

    @Override
    public void showPickDialog(final int position) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_simple_text, null);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView content = (TextView) view.findViewById(R.id.tv_gaoji_store_no);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirming calls pickMaterial for the given position, while cancelling only closes the
        // dialog.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.pickMaterial(position);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initTitle() {
        // Initial title only; initInfo replaces it according to the status.
        tvTitle.setText("待备料详情");
        tvExit.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes clicks by view id; the back icon sends the list refresh before finishing, and unknown
     * ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                refreshDemandList();
                finish();
                break;
            case R.id.btn_car_detail:
                presenter.showCarDetial();
                break;
            case R.id.btn_order_detail:
                presenter.showOrderDetial();
                break;
            case R.id.rl_title_more:
                presenter.selectGeneralAccessories();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The refresh broadcast is sent after super.onBackPressed, so it is still sent while the
        // screen finishes.
        super.onBackPressed();
        refreshDemandList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initReceiver after the base class teardown.
        AccessoriesDemandDetailActivity.this.unregisterReceiver(receive);
    }
}
