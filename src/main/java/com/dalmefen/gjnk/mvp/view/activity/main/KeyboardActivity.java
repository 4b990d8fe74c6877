/*
 * Lets the user enter a car plate into eight single-character boxes with an in-app KeyboardView in
 * place of the system input method, pick a car type on another screen, and return both as an
 * OrderBean result. onCreate binds the views, and initClick then builds etList, which initCarNum
 * needs before it can prefill the boxes from the "p_msg" extra. The field current names the box
 * being edited: a touch sets it, keyboard keys write into that box, and moveFocus shifts it. btnOk
 * is enabled only when the first seven boxes are filled and a car type has arrived through the
 * broadcast receiver, which stays registered until onDestroy.
 */
package com.dalmefen.gjnk.mvp.view.activity.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckCarInfoActivity;
import com.dalmefen.gjnk.mvp.view.activity.main.order.SelectCarInfoActivity;
import com.dalmefen.gjnk.util.KeyboardUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class KeyboardActivity extends AppCompatActivity implements View.OnFocusChangeListener,View.OnClickListener,TextWatcher,View.OnTouchListener {
    private static final String TAG = "KeyboardActivity";
    private static final int RECEIVER_NOT_EXPORTED = 0x4;//Context.RECEIVER_NOT_EXPORTED
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.et_five)
    EditText etFive;
    @BindView(R.id.et_six)
    EditText etSix;
    @BindView(R.id.et_seven)
    EditText etSeven;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.tv_cx_name)
    TextView tvCxName;
    @BindView(R.id.tv_cx)
    TextView tvCx;
    @BindView(R.id.tv_cexing)
    TextView tvCexing;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_car_type)
    ConstraintLayout rlCarType;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Shows, hides and switches layouts of the custom keyboard; it is created in initView, before
     * any focus change can reach focous.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Index into etList of the box that keyboard input goes to; moveFocus keeps it in
     * 0..etList.size()-1, and onTouch sets it directly.
     */
    private int current = 0;//当前焦点
    /**
     * The eight plate boxes in on-screen order; the list stays empty until initClick fills it, so
     * anything that indexes it must run after that.
     */
    private List<EditText> etList = new ArrayList<>();
    /**
     * True from a key's onPress until its onRelease, so dispatchTouchEvent does not drop focus
     * while a key is being pressed.
     */
    private boolean isKeybord = false;
    private IntentFilter filter=null;
    private MyBroadcastReceiver receiver=null;
    /**
     * Car type chosen elsewhere; it stays null until the receiver delivers it, and while it is
     * null checkEmpty keeps btnOk disabled and sure does nothing.
     */
    private OrderBean orderBean = null;
    private String phone;//电话号码
    private String name;//用户性质
    /**
     * Lazily filled cache of the boxes' view ids, see etIds.
     */
    private List<Integer>ids = new ArrayList<>();

    /**
     * Receives the car-type broadcast and stores the bean it carries; a null extra clears
     * orderBean, and changeButton then disables btnOk.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CheckCarInfoActivity.CARTYPE)) {
                orderBean= (OrderBean) intent.getSerializableExtra("localBean");
                if (orderBean!=null) {
                    tvCx.setText(orderBean.getFname()+orderBean.getXname());
                    tvCexing.setText(orderBean.getCfname());
                }
                changeButton();
            }
        }

    }

    /**
     * Starts this screen for a result; the three extras are read back in onCreate and initCarNum,
     * and the chosen car comes back under "carInfo" with RESULT_OK.
     */
    public static void launch(Activity context,String pMsg,String phone,String name,int requestCode){
        Intent intent=new Intent(context,KeyboardActivity.class);
        intent.putExtra("p_msg",pMsg);
        intent.putExtra("phone",phone);
        intent.putExtra("name",name);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard);
        ButterKnife.bind(this);
        phone=getIntent().getStringExtra("phone");
        name=getIntent().getStringExtra("name");
        // Order matters: initView creates keyboardUtil, initClick fills etList, and only then can
        // initCarNum write into the boxes; ButterKnife.bind must come before all of them.
        initView();
        initClick();
        initReceiver();
        initCarNum();

        // Focusing the first box fires onFocusChange, which shows the keyboard and switches it to
        // layout 0.
        etProvince.requestFocus();//默认焦点
    }

    /**
     * Prefills the boxes from the "p_msg" extra split into single strings: element i goes into box
     * i-1, element 0 is skipped, and elements past index 8 are dropped so only the eight boxes are
     * written. Each setText fires onTextChanged, so btnOk is re-evaluated along the way.
     */
    private void initCarNum() {
        String pMsg=getIntent().getStringExtra("p_msg");
        if (!TextUtils.isEmpty(pMsg)){
            String[] split=pMsg.split("");
            if (split.length>1){
                for (int i=1;i<split.length;i++){
                    if (i<=8){//不允许超过输入框数量
                        etList.get(i-1).setText(split[i]);
                    }
                }
            }
            Log.d(TAG, "onCreate: "+new Gson().toJson(split));
        }
    }

    /**
     * The flags overload of registerReceiver exists only from API 26, so older versions use the
     * plain call.
     */
    private void initReceiver() {
        filter = new IntentFilter();
        filter.addAction(CheckCarInfoActivity.CARTYPE);
        receiver = new MyBroadcastReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Wires the click targets, builds etList in plate order, attaches the same text, focus and
     * touch listeners to every box, then routes keyboard events to the box at current.
     */
    private void initClick(){
        ivBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        rlCarType.setOnClickListener(this);
        etList.add(etProvince);
        etList.add(etOne);
        etList.add(etTwo);
        etList.add(etThree);
        etList.add(etFour);
        etList.add(etFive);
        etList.add(etSix);
        etList.add(etSeven);
        for (EditText editText:etList){
            editText.addTextChangedListener(this);
            editText.setOnFocusChangeListener(this);
            editText.setOnTouchListener(this);
        }

        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
                isKeybord = true;
            }

            @Override
            public void onRelease(int primaryCode) {
                Log.d(TAG, "onRelease: "+primaryCode);
                isKeybord = false;
                // Key code -3 is handled as delete in onKey, so focus stays put after it; any
                // other key advances one box.
                if (primaryCode==-3){//当前焦点不变
                }else {
                    moveFocus(1);
                }
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Every key acts on the box at current, whichever view holds focus.
                EditText editText=etList.get(current);
                if(primaryCode == -3) {//专门给删除做的优化，不需要判断是那个et 按下直接删除当前焦点的值
                    // A non-empty box is cleared first; a second delete on a box that is already
                    // empty steps back one box, except at box 0.
                    if(!TextUtils.isEmpty(editText.getText().toString().trim())) {
                        editText.setText("");
                    } else {
                        if (current>0){
                            moveFocus(-1);
                        }
                    }
                } else {
                    // Replaces the whole content with the one character, so each box holds at most
                    // one; for example, typing 'A' into a box showing 'B' leaves 'A'.
                    editText.getText().replace(0, editText.getText().length(), Character.toString((char)primaryCode));
                }
            }

            @Override
            public void onText(CharSequence text) {
                Log.d(TAG, "onText: "+text);
            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });
    }

    private void initView(){
        keyboardUtil= new KeyboardUtil(this);
        tvTitle.setText("新增车辆");
        tvExit.setVisibility(View.GONE);
    }

    private void moveFocus(int index) {//焦点按 index 移动，并限制在输入框范围内
        Log.d(TAG, "moveFocus: index:"+index+"  current"+current);
        current = current + index;
        // Focus is cleared only when the new index is still in range after the move. For example,
        // current 2 with index 1 gives 3, and 3 < 8-1, so all boxes lose focus before box 3 takes
        // it. From 7 with index 1 the index becomes 8, no clearing happens, and the clamp below
        // brings it back to 7.
        if (current>=0&&current<etList.size()-index){
            clearFocus();
        }
        if (current<0) {
            current=0;
        }else if (current>=etList.size()) {
            current = etList.size() - 1;
        }
        // Requesting focus fires onFocusChange, which switches the keyboard layout for the new
        // box.
        etList.get(current).requestFocus();
    }

    public void clearFocus(){
        for (EditText editText:etList){
            editText.clearFocus();
        }
    }

    /**
     * When a box gains focus, this suppresses the system input method for it, shows the custom
     * keyboard if it is hidden, and switches it to the given layout index; losing focus does
     * nothing here.
     */
    public void focous(EditText editText,boolean hasFocus,int index){
        if (hasFocus){
            //隐藏输入法弹窗
            keyboardUtil.hideSoftInputMethod(editText);
            if (!keyboardUtil.isShow()) {//是否显示
                keyboardUtil.showKeyboard();
            }
            keyboardUtil.changeKeyboard(index);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Layout index per box: etProvince 0, etOne 1, etSix 3, and etTwo to etFive plus etSeven
        // 2.
        switch (v.getId()){
            case R.id.et_province:
                focous(etProvince,hasFocus,0);
                break;
            case R.id.et_one:
                focous(etOne,hasFocus,1);
                break;
            case R.id.et_two:
                focous(etTwo,hasFocus,2);
                break;
            case R.id.et_three:
                focous(etThree,hasFocus,2);
                break;
            case R.id.et_four:
                focous(etFour,hasFocus,2);
                break;
            case R.id.et_five:
                focous(etFive,hasFocus,2);
                break;
            case R.id.et_six:
                focous(etSix,hasFocus,3);
                break;
            case R.id.et_seven:
                focous(etSeven,hasFocus,2);
                break;
        }
        Log.d(TAG, "onFocusChange: "+current);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On finger-up with an EditText focused and no key held, the keyboard is hidden and all
        // boxes lose focus. The check runs before super dispatch, so the touch still reaches its
        // target afterwards.
        if (motionEvent.getAction()== MotionEvent.ACTION_UP){
            View view=getCurrentFocus();
            Log.d(TAG, "dispatchTouchEvent: "+view);
            if(isFocusEdittext(view)){
                keyboardUtil.hideKeyboard();
                clearViewFocuse();
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Collects the box ids once and returns the same list on later calls; if etList is still
     * empty, the list stays empty and is filled on a later call.
     */
    public List<Integer> etIds(){
        if (ids.isEmpty()) {
            for (EditText editText : etList) {
                ids.add(editText.getId());
            }
        }
        return ids;
    }


    public boolean isFocusEdittext(View view){
        // isKeybord rules out touches that are key presses on the custom keyboard.
        return view instanceof EditText&&!isKeybord;
    }

    public void clearViewFocuse(){
        for (EditText editText:etList){
            editText.clearFocus();
        }
    }

    private boolean checkCarNumIsEmpty(){
        boolean isEmpty=false;
        // Only boxes 0 to 6 are required, and the eighth may stay empty; for example, with boxes
        // 0-6 filled and box 7 blank it returns false.
        for (int i=0;i<etList.size()-1;i++){//除去最后一个值 为空
            if (TextUtils.isEmpty(etList.get(i).getText())){
                isEmpty=true;
                break;
            }
        }
        return isEmpty;
    }

    private void changeButton(){
        // Called on every text change and on each car-type broadcast, so the button tracks both
        // conditions.
        btnOk.setEnabled(!checkEmpty());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Records which box the finger touched so keyboard input goes there; returning false lets the
     * EditText handle the touch as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()){
            case R.id.et_province:
                current=0;
                break;
            case R.id.et_one:
                current=1;
                break;
            case R.id.et_two:
                current=2;
                break;
            case R.id.et_three:
                current=3;
                break;
            case R.id.et_four:
                current=4;
                break;
            case R.id.et_five:
                current=5;
                break;
            case R.id.et_six:
                current=6;
                break;
            case R.id.et_seven:
                current=7;
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Leaving with back reports RESULT_CANCELED with no data.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ok:
                sure();
                break;
            case R.id.rl_car_type:
                // Opens car-type selection with a fresh bean; orderBean is updated only by the
                // broadcast that MyBroadcastReceiver handles.
                SelectCarInfoActivity.launch(this,new OrderBean());
                break;

        }
    }

    private void sure(){
        // Stops on a half-filled plate or a missing car type; past this point orderBean is
        // non-null.
        if (checkEmpty()){
            return;
        }
        StringBuffer sb=new StringBuffer();
        // Joins the trimmed box texts in order; an empty eighth box adds nothing, so seven filled
        // boxes give a seven-character plate.
        for (EditText editText:etList){
            sb.append(editText.getText().toString().trim());
        }
        String carNum=sb.toString();
        orderBean.setCarNum(carNum);
        // A null or empty phone or name is stored as an empty string.
        orderBean.setPhone(TextUtils.isEmpty(phone)?"":phone);
        orderBean.setUserNature(TextUtils.isEmpty(name)?"":name);
        Intent intent=new Intent();
        intent.putExtra("carInfo",orderBean);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * True when a required box is empty or no car type has been received yet.
     */
    private boolean checkEmpty(){
        if (checkCarNumIsEmpty()){
            return true;
        }
        if (orderBean==null){
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver.
        unregisterReceiver(receiver);
    }

}
