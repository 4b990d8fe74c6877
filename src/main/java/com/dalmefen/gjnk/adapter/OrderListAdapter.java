/*
 * Shows OrderBean orders in an AdapterView and reports row actions to a CallBack given at
 * construction. getView reuses or inflates a row with its ViewHolder and copies the order fields
 * into it. It sets the status text and button visibility from the status id. It then attaches
 * click listeners that forward the row position or phone number to the callback. The list and
 * callback are kept by reference.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.OrderBean;
import com.dalmefen.gjnk.mvp.model.CallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private List<OrderBean> list = new ArrayList<OrderBean>();
    private CallBack callBack;
    /**
     * A scratch copy of the status id of the row being bound. It is rewritten on each getView and
     * read only by the switch that follows.
     */
    private int status = 0;

    public OrderListAdapter( List<OrderBean> list, CallBack callBack) {
        this.list = list;
        this.callBack = callBack;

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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {


        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_recoder_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Values are written as they come; TextView shows a null value as empty text.
        holder.tvOrderNo.setText(list.get(position).getOrderNo());
        holder.tvPhone.setText(list.get(position).getPhone());
        holder.tvContacts.setText(list.get(position).getContacts());
        holder.tvCarNum.setText(list.get(position).getCarNum());
        holder.tvCarType.setText(list.get(position).getCarType());
        holder.tvOrderTime.setText(list.get(position).getOrderTime());

        // The row layout is shared with MyRepairListAdapter. Here the repair-type row is removed
        // and the phone icon shown.
        holder.llTypeMargin.setVisibility(View.GONE);
        holder.ivPhone.setVisibility(View.VISIBLE);

        status = list.get(position).getStatusId();

        // 0 is pending, with both action buttons shown; 1 is completed; 2 and 3 both show as
        // cancelled and also make the item non-clickable. Values outside 0 to 3 touch none of
        // these views, so a recycled row keeps whatever the previous order set.
        switch (status){
            case 0:
                holder.tvStatus.setText("待处理");
                holder.tvHandle.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvStatus.setText("已完成");
                holder.tvHandle.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvStatus.setText("已取消");
                holder.tvHandle.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.llOrderItem.setClickable(false);
                break;
            case 3:
                holder.tvStatus.setText("已取消");
                holder.tvHandle.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.llOrderItem.setClickable(false);
                break;
        }

        // A new listener is set on every bind so that the captured position belongs to the current
        // row. A cancel tap goes through onSuccess with the position, true and a fixed cancel
        // string.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onSuccess(position, true, "取消");
            }
        });
        // A phone tap passes the number through onFailure. The number is read from the list again
        // at click time rather than captured.
        if (!TextUtils.isEmpty(list.get(position).getPhone())) {
            holder.ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onFailure(list.get(position).getPhone());
                }
            });
        } else {
            // a recycled row must not keep the previous item's phone listener
            holder.ivPhone.setOnClickListener(null);
        }


        return convertView;
    }

    static class ViewHolder {
        TextView tvOrderNoS;
        TextView tvOrderNo;
        TextView tvStatus;
        TextView tvPhoneS;
        TextView tvPhone;
        TextView tvTypeMaintainS;
        TextView tvTypeMaintain;
        LinearLayout llTypeMargin;
        ImageView ivPhone;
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
        LinearLayout llButtomStatus;
        LinearLayout llOrderItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
