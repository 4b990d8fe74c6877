/*
 * Shows a list of WaitQualityListBean records in rows of item_recoder_list, one row per bean in
 * the caller's list. getCount, getItem and getItemId index that list directly. getView reuses or
 * inflates a row, resets the status, time and button visibilities, rewrites some labels, and fills
 * each value field from the bean. Empty values blank their field.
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

public class WaitQualityListAdapter extends BaseAdapter {


    /**
     * The initial ArrayList is always replaced in the constructor, so all reads go to the list the
     * caller passed in.
     */
    private List<WaitQualityListBean> list = new ArrayList<>();

    public WaitQualityListAdapter(List<WaitQualityListBean> list) {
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

    @Override
    public long getItemId(int i) {
        // Ids are positions, so the same record can get a different id after the list changes.
        return i;
    }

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

        /**
         * Binding runs through WaitQualityListAdapter$ViewHolder_ViewBinding, once per inflated
         * row, and the holder is stored in the row's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row coming back for reuse carries its holder in the tag set just below, so the view
        // lookups are skipped.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // WaitListAdapter inflates this same layout. Labels and visibilities are therefore set
            // here on every call rather than taken from the layout.
            view = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_recoder_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Visibility is restored on every call. The status text and the arrival-time row are
        // shown, and the pre-time row is GONE. The cancel and handle buttons are each GONE, but
        // their llCancel container keeps the layout's visibility.
        holder.tvStatus.setVisibility(View.VISIBLE);
        holder.llPreTime.setVisibility(View.GONE);
        holder.llCommingTime.setVisibility(View.VISIBLE);
        holder.tvCancel.setVisibility(View.GONE);
        holder.tvHandle.setVisibility(View.GONE);
        holder.tvOrderNoS.setText("工单号:");
        // Each value is written only when it is non-null and non-empty. Otherwise the view is
        // cleared.
        if(!TextUtils.isEmpty(list.get(i).getOrderNo())){
            holder.tvOrderNo.setText(list.get(i).getOrderNo());
        } else {
            holder.tvOrderNo.setText("");
        }

        // The tv_phone row is relabelled for the main technician and shows getTecName.
        holder.tvPhoneS.setText("主技师:    ");
        if(!TextUtils.isEmpty(list.get(i).getTecName())){
            holder.tvPhone.setText(list.get(i).getTecName());
        } else {
            holder.tvPhone.setText("");
        }
        // The tv_type_maintain row shows the repair name under a repair-type label.
        holder.tvTypeMaintainS.setText("维修类型:");
        if(!TextUtils.isEmpty(list.get(i).getRepairName())){
            holder.tvTypeMaintain.setText(list.get(i).getRepairName());
        } else {
            holder.tvTypeMaintain.setText("");
        }
        // The labels for contacts, plate and car type are never set here, so they show the
        // layout's own text.
        if(!TextUtils.isEmpty(list.get(i).getContacts())){
            holder.tvContacts.setText(list.get(i).getContacts());
        } else {
            holder.tvContacts.setText("");
        }
        if(!TextUtils.isEmpty(list.get(i).getCarNum())){
            holder.tvCarNum.setText(list.get(i).getCarNum());
        } else {
            holder.tvCarNum.setText("");
        }
        if(!TextUtils.isEmpty(list.get(i).getCarType())){
            holder.tvCarType.setText(list.get(i).getCarType());
        } else {
            holder.tvCarType.setText("");
        }
        // The arrival-time row is relabelled as completion time and filled from getFinishTime.
        holder.tvCommmingTimeS.setText("完工时间:");
        if(!TextUtils.isEmpty(list.get(i).getFinishTime())){
            holder.tvCommmingTime.setText(list.get(i).getFinishTime());
        } else {
            holder.tvCommmingTime.setText("");
        }
        // The status slot shows getDistanceTime as given by the bean, not a status derived from an
        // id.
        if(!TextUtils.isEmpty(list.get(i).getDistanceTime())){
            holder.tvStatus.setText(list.get(i).getDistanceTime());
        } else {
            holder.tvStatus.setText("");
        }

        return view;
    }

}
