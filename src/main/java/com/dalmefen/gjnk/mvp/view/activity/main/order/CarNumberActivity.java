/*
 * Lets the user enter a car plate as a one-character area prefix plus the rest of the number, and
 * hands the result to CarNumberPresenter. The OrderBean passed to launch seeds both parts, and the
 * area grid dialog replaces the prefix. On OK the presenter can read both parts through getCarArea
 * and getCarNum and answers through sendBroadcast, which delivers the plate and closes the screen.
 * Taps are wired to onClick in addOnClickListener.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.CarNumberPresenter;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;
import com.dalmefen.gjnk.util.ScreenTools;

/**
 * Car plate entry: the province prefix picked from the grid and the plate number typed. On OK the
 * presenter checks the plate and answers with the "www.dalmefen.carnumber" broadcast, the plate
 * under "carNum"; OrderDetaiActivity and CheckCarInfoActivity listen for it.
 */
public class CarNumberActivity extends BaseMvpActivity<CarNumberPresenter, ICarNumberView>
        implements ICarNumberView, View.OnClickListener {

    // set by CarNumberActivity_ViewBinding
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExit;
    TextView tvCarArea;
    EditText etCarNum;
    Button btnOk;

    /** Opens the screen for the order being edited; a plate already on the bean is shown. */
    public static void launch(Context context, OrderBean bean) {
        // Stored under "localBean" and read back by getIntentData.
        Intent intent = new Intent(context, CarNumberActivity.class);
        intent.putExtra("localBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the binding before they are used.
        ButterKnife.bind(this);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_car_number;
    }

    @Override
    protected void initView() {
        initTitle();
        // The stored plate is split after its first character: a seven-character plate gives a
        // one-character prefix in tvCarArea and the other six characters in etCarNum. A null or
        // empty plate leaves both views as laid out.
        String carNum = getIntentData().getCarNum();
        if (!TextUtils.isEmpty(carNum)) {
            tvCarArea.setText(carNum.substring(0, 1));
            etCarNum.setText(carNum.substring(1));
        }
    }

    @Override
    protected void addOnClickListener() {
        ivBack.setOnClickListener(this);
        tvCarArea.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public Loader<CarNumberPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<CarNumberPresenter>() {
            @Override
            public CarNumberPresenter create() {
                return new CarNumberPresenter();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_car_area:
                showCarArea();
                break;
            case R.id.btn_ok:
                presenter.getCarNumber();
                break;
        }
    }

    /** The grid of province prefixes, as the order screens show it. */
    private void showCarArea() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_car_area, null);
        final Dialog dialog = new Dialog(this, R.style.popupWindowStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the content fills the width and takes only
        // the height it needs.
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The window is offset by the full screen height and its width matches the parent;
        // onWindowAttributesChanged applies both.
        layoutParams.y = ScreenTools.getScreenHeight(this);
        layoutParams.width = -1;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        GridView gridView = (GridView) view.findViewById(R.id.gv_car_eare);
        // The grid shows the string array order_car, and position indexes that same array, so a
        // tap on tile i writes areas[i].
        final String[] areas = getResources().getStringArray(R.array.order_car);
        gridView.setAdapter(new ArrayAdapter<>(this, R.layout.item_car_number, areas));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvCarArea.setText(areas[position]);
                // Closing the dialog after the pick means each opening yields at most one choice.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void sendBroadcast(String action, String carNum) {
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("carNum", carNum);
        sendBroadcast(intent);
        // The screen closes right after sending, so the plate goes back only through the
        // broadcast.
        finish();
    }

    @Override
    public OrderBean getIntentData() {
        // Null if the screen was launched without a bean.
        return (OrderBean) getIntent().getSerializableExtra("localBean");
    }

    @Override
    public String getCarArea() {
        return tvCarArea.getText().toString().trim();
    }

    @Override
    public String getCarNum() {
        return etCarNum.getText().toString().trim();
    }

    @Override
    public void gotoActivity(Class<?> classType, IntentBean dataObject, boolean finish) {
        // Both overloads delegate to the base class's startActivity, passing the finish flag
        // through.
        startActivity(classType, dataObject, finish);
    }

    @Override
    public void gotoActivity(Class<?> clazz, boolean finish) {
        startActivity(clazz, finish);
    }

    @Override
    public void initTitle() {
        tvTitle.setText("车牌号码");
        // This screen has no right-hand action, so tvExit is hidden.
        tvExit.setVisibility(View.GONE);
    }
}
