/*
 * Shows a list of WaitCheckListBean orders in rows of item_recoder_list, one row per bean in the
 * caller's list. getCount, getItem and getItemId read that list by position. getView reuses or
 * inflates a row and re-applies the labels and section visibility on every call. It then writes
 * order number, contact, phone, plate, car type and into-factory time, and derives a status label
 * from the order status id.
 */
package com.dalmefen.gjnk.adapter;

import android.graphics.Color;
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
import com.dalmefen.gjnk.bean.WaitCheckListBean;

import java.util.ArrayList;
import java.util.List;

public class WaitListAdapter extends BaseAdapter {


    /**
     * The empty ArrayList is always replaced by the constructor argument, so all reads go to the
     * caller's list.
     */
    private List<WaitCheckListBean> list = new ArrayList<>();

    public WaitListAdapter(List<WaitCheckListBean> list) {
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
        // Ids are plain positions and are not tied to the order they show.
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
        TextView tvContactS;
        @BindView(R.id.tv_phone)
        TextView tvContact;
        @BindView(R.id.tv_type_maintain_s)
        TextView tvPhoneS;
        @BindView(R.id.tv_type_maintain)
        TextView tvPhone;
        @BindView(R.id.ll_type_margin)
        LinearLayout llPhone;
        @BindView(R.id.tv_contacts_s)
        TextView tvCarNumS;
        @BindView(R.id.tv_contacts)
        TextView tvCarNum;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_car_num_s)
        TextView tvCarNumOldS;
        @BindView(R.id.tv_car_num)
        TextView tvCarNumOld;
        @BindView(R.id.ll_car_num)
        LinearLayout llCarNumOld;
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
         * Binding runs through WaitListAdapter$ViewHolder_ViewBinding, once per inflated row, and
         * the holder is then kept as the row's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view != null) {
            // Reused rows bring their holder in the tag set when they were inflated below, so no
            // lookups repeat.
            holder = (ViewHolder) view.getTag();
        } else {
            // item_recoder_list is also the row layout of WaitQualityListAdapter. This adapter
            // therefore sets its own labels and visibilities instead of relying on the layout's
            // defaults.
            view = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_recoder_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Labels are rewritten on every call. Trailing spaces pad the three-character labels
        // toward the width of the four-character ones so that the values line up.
        holder.tvOrderNoS.setText("工单号：    ");
        holder.tvContactS.setText("联系人：    ");
        holder.tvPhoneS.setText("联系电话：");
        holder.tvCarNumS.setText("车牌号：    ");
        holder.tvCarTypeS.setText("维修车辆：");
        // Visibility is reset on every call. The phone row and the arrival-time row are shown, and
        // the pre-time row is GONE and takes no space. The old-plate row and the cancel bar are
        // INVISIBLE, so they keep their space in the row but show nothing.
        holder.llPhone.setVisibility(View.VISIBLE);
        holder.llCarNumOld.setVisibility(View.INVISIBLE);
        holder.llPreTime.setVisibility(View.GONE);
        holder.llCommingTime.setVisibility(View.VISIBLE);
        holder.llCancel.setVisibility(View.INVISIBLE);

        // Concatenating with "" turns the order number into text whatever type the bean returns.
        // The other values are passed to setText as the bean gives them.
        holder.tvOrderNo.setText(list.get(i).getOrderNo() + "");
        holder.tvContact.setText(list.get(i).getContacts());
        holder.tvPhone.setText(list.get(i).getPhone());
        holder.tvCarNum.setText(list.get(i).getCarNum());
        holder.tvCarType.setText(list.get(i).getCarType());
        holder.tvCommmingTime.setText(list.get(i).getIntoFactoryTime());

        // Statuses 0, 1 and 2 clear the status text. Status 9 writes its label and sets a blue
        // colour of rgb(56,126,245).
        switch (list.get(i).getOrderStatusId()) {
            case 1:
                holder.tvStatus.setText("");
                break;
            case 2:
                holder.tvStatus.setText("");
                break;
            case 0:
                holder.tvStatus.setText("");
                break;
            case 9://项目变更
                holder.tvStatus.setText("项目变更");
                holder.tvStatus.setTextColor(Color.rgb(56,126,245));
                break;
        }
        // Any other status id falls through the switch, so no status text or colour is written for
        // that row.
        return view;
    }

}
