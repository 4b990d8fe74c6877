/*
 * Feeds an AdapterView such as a ListView with rows describing repair work orders from a list of
 * RepairListBean. getView reuses a row handed back by the widget when one is offered; otherwise it
 * inflates item_recoder_list and stores a ViewHolder in the row's tag. It then resets visibility
 * on every pass and writes the order number, main technician, repair type, contact, car number,
 * car type and estimated delivery time. Any value that is null or empty is written as an empty
 * string. A red 内返 label is shown only for rows whose quality status id is 2 and whose status id
 * is not 2.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.RepairListBean;

import java.util.ArrayList;
import java.util.List;

public class RepairListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, not a copy, so the count and the rows follow whatever that
     * list contains. The constructor replaces the initial empty ArrayList, so a null argument
     * makes getCount throw.
     */
    List<RepairListBean> list = new ArrayList<>();

    public RepairListAdapter(List<RepairListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when earlier items are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;//重用函数
        // A recycled row already carries the ViewHolder stored in its tag by the else branch, so
        // no fresh view lookup is needed.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getBaseContext());
            convertView = inflater.inflate(R.layout.item_recoder_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }


        // Fixed visibility is applied on every call: the status text is hidden, the preset-time
        // block is removed and the delivery-time block is shown, whatever a recycled row held
        // before.
        holder.tvStatus.setVisibility(View.INVISIBLE);
        holder.llPreTime.setVisibility(View.GONE);
        holder.llCommingTime.setVisibility(View.VISIBLE);

        // tvCancel starts each row INVISIBLE, keeping its space, and tvHandle starts GONE. The
        // checks at the end then decide tvCancel afresh, so a label left on a recycled row never
        // carries over to an unrelated item.
        holder.tvCancel.setVisibility(View.INVISIBLE);
        holder.tvHandle.setVisibility(View.GONE);
        holder.tvOrderNoS.setText("工单号:");

        // Each text falls back to an empty string, so a recycled row never keeps the previous
        // item's value when this item's field is null or empty.
        if (!TextUtils.isEmpty(list.get(position).getOrderNo())) {
            holder.tvOrderNo.setText(list.get(position).getOrderNo());
        } else {
            holder.tvOrderNo.setText("");
        }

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

        holder.tvCommmingTimeS.setText("预计交车:");

        if (!TextUtils.isEmpty(list.get(position).getEstimatedDeliveryTime())) {
            holder.tvCommmingTime.setText(list.get(position).getEstimatedDeliveryTime());
        } else {
            holder.tvCommmingTime.setText("");
        }


        // Example: qualityStatusId 2 with statusId 1 leaves a visible white label with red 内返
        // text. qualityStatusId 2 with statusId 2 ends GONE, because the check below runs
        // afterwards. Any other qualityStatusId keeps the INVISIBLE default set above.
        if (list.get(position).getQualityStatusId() == 2) {
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvCancel.setBackgroundColor(Color.WHITE);
            holder.tvCancel.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCancel.setText("内返");
        }

        // Runs after the quality branch so that it overrides it. GONE also removes the label's
        // space, unlike the INVISIBLE default.
        if (list.get(position).getStatusId() == 2) {
            holder.tvCancel.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so getView reaches them without searching the row again.
     */
    static class ViewHolder {
        @BindView(R.id.tv_orderNo_s)
        TextView tvOrderNoS;
        @BindView(R.id.tv_orderNo)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_phone_s)
        TextView tvPhoneS;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_type_maintain_s)
        TextView tvTypeMaintainS;
        @BindView(R.id.tv_type_maintain)
        TextView tvTypeMaintain;
        @BindView(R.id.ll_type_margin)
        LinearLayout llTypeMargin;
        @BindView(R.id.tv_contacts_s)
        TextView tvContactsS;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_car_num_s)
        TextView tvCarNumS;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.ll_car_num)
        LinearLayout llCarNum;
        @BindView(R.id.tv_carType_s)
        TextView tvCarTypeS;
        @BindView(R.id.tv_carType)
        TextView tvCarType;
        @BindView(R.id.tv_order_time_s)
        TextView tvOrderTimeS;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.ll_pre_time)
        LinearLayout llPreTime;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_commming_time_s)
        TextView tvCommmingTimeS;
        @BindView(R.id.tv_commming_time)
        TextView tvCommmingTime;
        @BindView(R.id.ll_comming_time)
        LinearLayout llCommingTime;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.ll_cancel)
        LinearLayout llCancel;
        @BindView(R.id.ll_order_item)
        LinearLayout llOrderItem;

        ViewHolder(View view) {
            // Resolves every annotated id within the row view; a missing id throws here, when the
            // row is first inflated.
            ButterKnife.bind(this, view);
        }
    }
}
