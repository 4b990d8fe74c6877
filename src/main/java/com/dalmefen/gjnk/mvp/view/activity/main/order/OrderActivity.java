/*
 * Takes either a phone number or a plate number, chosen with a spinner, and hands it to the
 * presenter when OK is pressed. The spinner reshapes the input field, and the presenter reads the
 * input and the chosen type back through getUserNumber and getType. The presenter can ask for a
 * single-choice dialog of car numbers or phone numbers; taps there report the chosen index, and
 * confirming triggers the matching order call. Moving to the next screen happens through the goto
 * methods when the presenter calls them.
 */
package com.dalmefen.gjnk.mvp.view.activity.main.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseMvpActivity;
import com.dalmefen.gjnk.bean.IntentBean;
import com.dalmefen.gjnk.bean.OrderDetailBean;
import com.dalmefen.gjnk.mvp.presenter.main.order.OrderPresenter;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.util.PresenterFactory;
import com.dalmefen.gjnk.util.PresenterLoder;

public class OrderActivity extends BaseMvpActivity<OrderPresenter,IOrderView> implements IOrderView,View.OnClickListener {

  ImageView ivBack;
  TextView tvTitle;
  TextView tvExit;
  ImageView ivExit;
  EditText etUserphone;
  Button btnOk;
  Spinner spinner;


  @Override
  protected int getResourcesId() {
    return R.layout.activity_one_order;
  }

  @Override
  protected void initView() {
    initTitle();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        hideSoftInput();
        finish();
        break;
      case R.id.btn_ok:
        presenter.order();
        break;

    }
  }

  @Override
  protected void addOnClickListener() {
    ivBack.setOnClickListener(this);
    btnOk.setOnClickListener(this);
    // Entries come from the order_type array; the listener below acts on position only, while
    // getType returns the entry text.
    String[] orderTypes = getResources().getStringArray(R.array.order_type);
    ArrayAdapter<String> arrAdapter= new ArrayAdapter<String>(this, R.layout.simple_spinner_item, orderTypes);
    spinner.setAdapter(arrAdapter);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ((TextView)view).setTextColor(Color.BLACK);
        // The chosen item's view is turned black first. Position 0 means phone entry, with a phone
        // keyboard and at most 11 characters; any other position means plate entry, with a text
        // keyboard and at most 8. The text is cleared so input from one mode is not kept under the
        // other's limit, and setFilters replaces the earlier filter rather than adding to it. The
        // spinner also reports its first selection, so the field starts in the mode of entry 0.
        if (position==0) {
          etUserphone.setText("");
          etUserphone.setHint("请输入手机号");
          etUserphone.setInputType(InputType.TYPE_CLASS_PHONE);
          etUserphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else {
          etUserphone.setText("");
          etUserphone.setHint("请输入车牌号");
          etUserphone.setInputType(InputType.TYPE_CLASS_TEXT);
          etUserphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  @Override
  public Loader<OrderPresenter> onCreateLoader(int id, Bundle args) {
    return new PresenterLoder<>(this, new PresenterFactory<OrderPresenter>() {
      @Override
      public OrderPresenter create() {
        return new OrderPresenter();
      }
    });
  }

  @Override
  public String getUserNumber() {
    // Trimmed, so leading and trailing spaces never reach the presenter; empty when nothing is
    // typed.
    return etUserphone.getText().toString().trim();
  }

  @Override
  public void showResult(String result) {
    Helper.showToast(result);
  }

  @Override
  public String getType() {
    // Returns the display text of the selected entry, not its position.
    return  spinner.getSelectedItem().toString().trim();
  }

  @Override
  public void showCarNumSelectDialog(String[] items) {
    // Item 0 is shown checked, but the list listener fires only on a tap, so getCarNumItem is
    // called only if the user taps an item; OK then runs carOrder and closes, cancel just closes.
    new AlertDialog.Builder(this)
            .setTitle("请选择车辆")
            .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                presenter.getCarNumItem(i);
              }
            })
            .setNegativeButton("取消", null)
            .setPositiveButton("確定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                presenter.carOrder();
                dialog.dismiss();
              }
            })
            .show();
  }

  @Override
  public void showPhoneSelectDialog(String[] items) {
    // Same pattern for phone numbers: taps report through getPhoneItem and OK runs carPhoneOrder.
    new AlertDialog.Builder(this)
            .setTitle("请选择手机号")
            .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                presenter.getPhoneItem(i);
              }
            })
            .setNegativeButton("取消", null)
            .setPositiveButton("確定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                presenter.carPhoneOrder();
                dialog.dismiss();
              }
            })
            .show();
  }

  @Override
  public void setPhoneInputType() {
    // Changes the keyboard only; the hint and length filter stay as the spinner last set them.
    etUserphone.setInputType(InputType.TYPE_CLASS_PHONE);
  }

  @Override
  public void setCarInputType() {
    etUserphone.setInputType(InputType.TYPE_CLASS_TEXT);
  }

  @Override
  public void gotoActivity(Class<?> activity, IntentBean intentBean, boolean isfinish) {
    startActivity(activity,intentBean,isfinish);
  }

  @Override
  public void gotoOrderDetailActivity(Class<?> clazz, OrderDetailBean detailBean, boolean isfinish) {
    // Passes the detail under the "detailBean" key; finishing afterwards removes this screen from
    // the back stack.
    Intent intent = new Intent(this, clazz);
    intent.putExtra("detailBean",detailBean);
    startActivity(intent);
    if (isfinish){
      finish();
    }
  }

  @Override
  public void gotoActivity(Class<?> activity, boolean isfinish) {
    startActivity(activity,isfinish);
  }

  @Override
  public void initTitle() {
    tvTitle.setText("现场接待");
    // INVISIBLE hides tvExit but keeps its space in the title bar.
    tvExit.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Uses the decor view's window token, so the keyboard is hidden whichever field has focus.
   */
  public void hideSoftInput() {
    InputMethodManager imm = (InputMethodManager) this
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(
            this.getWindow().getDecorView().getWindowToken(), 0);
  }
}
