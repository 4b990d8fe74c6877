/*
 * Feeds a list of MyRepairBean repair orders to an AdapterView, one row per bean, using the same
 * row layout as OrderListAdapter. getView takes a recycled row's ViewHolder from the view tag, or
 * inflates and binds a new row. It then resets visibilities and fills each text field from the
 * bean at that position, leaving a field blank when its value is empty. The time line is handed to
 * setTimeStatus, which picks its label and value by the order status id. The list passed in is the
 * adapter's only state and is read on every call.
 */
package com.dalmefen.gjnk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.MyRepairBean;

import java.util.ArrayList;
import java.util.List;

public class MyRepairListAdapter extends BaseAdapter {

    /**
     * Overwritten by the constructor's argument, which is kept by reference. Later changes to the
     * caller's list therefore show once the view is notified. A null argument makes getCount
     * throw.
     */
    List<MyRepairBean> list = new ArrayList<MyRepairBean>();



    public MyRepairListAdapter( List<MyRepairBean> list) {


        this.list = list;


    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The position itself serves as the id, so ids are not stable when the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {


        ViewHolder holder;
        // A non-null convertView came from an earlier call, so its tag holds the holder set below.
        // New rows are inflated against parent without attaching, as AdapterView requires.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_recoder_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Rows are recycled, so every visibility is set on each call, not only on inflation: the
        // status text is hidden, the booking-time row removed, the time row and status label
        // shown, and the action button removed.
        holder.tvStatus.setVisibility(View.INVISIBLE);
        holder.llPreTime.setVisibility(View.GONE);
        holder.llCommingTime.setVisibility(View.VISIBLE);
        holder.tvCancel.setVisibility(View.VISIBLE);
        holder.tvHandle.setVisibility(View.GONE);

        /**
         * 判断字段哦是否为空设置不同的控件的view的状态
         */

        holder.tvOrderNoS.setText("工单号:");
        // An empty or null value still writes an empty string, so a recycled row never keeps the
        // previous order's text.
        if (!TextUtils.isEmpty(list.get(position).getOrderNo())) {
            holder.tvOrderNo.setText(list.get(position).getOrderNo());
        } else {
            holder.tvOrderNo.setText("");
        }
        // The phone row is reused for the main technician: its label is replaced here and its
        // value comes from getTecName.
        holder.tvPhoneS.setText("主技师:    ");
        if (!TextUtils.isEmpty(list.get(position).getTecName())) {
            holder.tvPhone.setText(list.get(position).getTecName());
        } else {
            holder.tvPhone.setText("");
        }
        holder.tvTypeMaintainS.setText("维修类型:");
        if (!TextUtils.isEmpty(list.get(position).getRepairName())) {
            holder.tvTypeMaintain.setText(list.get(position).getRepairName());
        } else {
            holder.tvTypeMaintain.setText("");
        }
        // The contact, plate and car-type labels keep the text the layout gives them; only their
        // values are set.
        if (!TextUtils.isEmpty(list.get(position).getContacts())) {
            holder.tvContacts.setText(list.get(position).getContacts());
        } else {
            holder.tvContacts.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCarNum())) {
            holder.tvCarNum.setText(list.get(position).getCarNum());
        } else {
            holder.tvCarNum.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCarType())) {
            holder.tvCarType.setText(list.get(position).getCarType());
        } else {
            holder.tvCarType.setText("");
        }

        //设置时间类型
        setTimeStatus(position,holder);

        // Here tvCancel acts as the order's status label, drawn red on white, with the bean's
        // status name as its text.
        holder.tvCancel.setTextColor(Color.rgb(255,0,0));
        holder.tvCancel.setBackgroundColor(Color.rgb(255,255,255));

        if (!TextUtils.isEmpty(list.get(position).getOrderStatusName())) {
            holder.tvCancel.setText(list.get(position).getOrderStatusName());
        } else {
            holder.tvCancel.setText("");
        }



        return convertView;
    }
    /**
     * Picks the label and time for the time row from getOrderStatusId. Statuses 0, 1, 2 and 9 show
     * the factory-entry time; 3 to 6 show the estimated delivery time, under differing labels; 7,
     * 8 and 10 show the factory-exit time. For example, status 9 sets the entry label and
     * getIntoFactoryTime. Any other value blanks both views, so a recycled row shows no stale
     * time.
     */
    private void setTimeStatus(int position, ViewHolder holder) {
        switch (list.get(position).getOrderStatusId()){
            case 0:
                holder.tvCommmingTimeS.setText("进厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getIntoFactoryTime());
                break;
            case 1:
                holder.tvCommmingTimeS.setText("进厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getIntoFactoryTime());
                break;
            case 2:
                holder.tvCommmingTimeS.setText("进厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getIntoFactoryTime());
                break;
            case 3:
                holder.tvCommmingTimeS.setText("预计交车:");
                holder.tvCommmingTime.setText(list.get(position).getEstimatedDeliveryTime());
                break;
            case 4:
                holder.tvCommmingTimeS.setText("预计交车:");
                holder.tvCommmingTime.setText(list.get(position).getEstimatedDeliveryTime());
                break;
            case 5:
                holder.tvCommmingTimeS.setText("质检时间:");
                holder.tvCommmingTime.setText(list.get(position).getEstimatedDeliveryTime());
                break;
            case 6:
                holder.tvCommmingTimeS.setText("结算时间:");
                holder.tvCommmingTime.setText(list.get(position).getEstimatedDeliveryTime());
                break;
            case 7:
                holder.tvCommmingTimeS.setText("出厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getOutFactoryTime());
                break;
            case 8:
                holder.tvCommmingTimeS.setText("出厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getOutFactoryTime());
                break;
            case 9:
                holder.tvCommmingTimeS.setText("进厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getIntoFactoryTime());
                break;
            case 10:
                holder.tvCommmingTimeS.setText("出厂时间:");
                holder.tvCommmingTime.setText(list.get(position).getOutFactoryTime());
                break;
            default:
                holder.tvCommmingTimeS.setText("");
                holder.tvCommmingTime.setText("");
                break;

        }
    }

    /**
     * Holds a row's views, filled by ButterKnife.bind through the matching _ViewBinding class.
     * getView keeps one holder per row in the view tag, so view lookups happen only when a row is
     * inflated.
     */
    static class ViewHolder {
        TextView tvOrderNoS;
        TextView tvOrderNo;
        TextView tvStatus;
        TextView tvPhoneS;
        TextView tvPhone;
        TextView tvTypeMaintainS;
        TextView tvTypeMaintain;
        LinearLayout llTypeMargin;
        TextView tvContactsS;
        TextView tvContacts;
        View view;
        TextView tvCarNumS;
        TextView tvCarNum;
        LinearLayout llCarNum;
        TextView tvCarTypeS;
        TextView tvCarType;
        TextView tvOrderTimeS;
        TextView tvOrderTime;
        LinearLayout llPreTime;
        View vLine;
        TextView tvCommmingTimeS;
        TextView tvCommmingTime;
        LinearLayout llCommingTime;
        TextView tvCancel;
        TextView tvHandle;
        LinearLayout llCancel;
        LinearLayout llOrderItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
