/*
 * Fills a ListView with completed quality checks, one row per WaitQualityListBean in the list
 * passed to the constructor. getView inflates item_recoder_list only when there is no recycled
 * row. It binds the row's views into a ViewHolder once and stores the holder as the row's tag.
 * Every later call reads the holder from the tag and rewrites all shown fields, so recycled rows
 * never keep text from another item.
 */
package com.dalmefen.gjnk.adapter;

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
import com.dalmefen.gjnk.bean.WaitQualityListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检列表适配器
 */
public class QualityListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list, and no copy is made. Changes the
     * caller makes to that list show up the next time the ListView asks for data.
     */
    private List<WaitQualityListBean> list = new ArrayList<WaitQualityListBean>();

    /**
     * A null list here makes getCount throw NullPointerException when the ListView first asks for
     * the row count.
     */
    public QualityListAdapter(List<WaitQualityListBean> list) {
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The id is just the row index, so ids change whenever items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's child views so they are looked up once per inflated row, not on every
     * getView call.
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
            ButterKnife.bind(this, view);
        }

    }

    /**
     * position must be below getCount(); list.get throws IndexOutOfBoundsException otherwise.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the tag set in the else branch, so no new
        // lookup is needed.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot false lets the row take its layout params from the
            // ListView while the ListView does the attaching itself.
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_recoder_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Visibility is set on every call, not only at inflation, because a recycled row may come
        // from another adapter state. Status, the pre-time block and both buttons are hidden; the
        // time block is shown.
        holder.tvStatus.setVisibility(View.GONE);
        holder.llPreTime.setVisibility(View.GONE);
        holder.llCommingTime.setVisibility(View.VISIBLE);
        holder.tvCancel.setVisibility(View.GONE);
        holder.tvHandle.setVisibility(View.GONE);
        WaitQualityListBean bean = list.get(position);
        // Labels are set in code ("Work order no.:", "Lead technician:", "Repair type:") so the
        // shared row layout can be reused with other wording.
        holder.tvOrderNoS.setText("工单号:");
        // TextUtils.isEmpty is true for both null and "", and either case writes "" so a recycled
        // row shows no old order number.
        if (!TextUtils.isEmpty(list.get(position).getOrderNo())) {
            holder.tvOrderNo.setText(list.get(position).getOrderNo());
        } else {
            holder.tvOrderNo.setText("");
        }
        holder.tvPhoneS.setText("主技师:");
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
        // Contacts, car number and car type only get their values; their labels are not set in
        // this method.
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
        if(!TextUtils.isEmpty(list.get(position).getCarType())){
            holder.tvCarType.setText(list.get(position).getCarType());
        } else {
            holder.tvCarType.setText("");
        }

        // The shared time row is labelled "Pass time:" and shows getFinishTime.
        holder.tvCommmingTimeS.setText("通过时间:");
        if (!TextUtils.isEmpty(list.get(position).getFinishTime())) {
            holder.tvCommmingTime.setText(list.get(position).getFinishTime());
        } else {
            holder.tvCommmingTime.setText("");
        }
        return convertView;
    }
}
