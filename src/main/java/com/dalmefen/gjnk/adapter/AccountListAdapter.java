/*
 * Feeds a list widget with one row per WaitQualityListBean, showing order number, technician,
 * repair type, contact, car number, car type, a status-dependent time and the status name. getView
 * inflates item_recoder_list only when no recycled view is offered, and it keeps the ViewHolder in
 * the row's tag. On every call it resets visibility and rewrites every text, so a reused row
 * carries nothing over from its previous item. The adapter holds the caller's list itself, so
 * changes to that list show up once the widget is refreshed with notifyDataSetChanged.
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
import com.dalmefen.gjnk.bean.WaitQualityListBean;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's argument. Passing null makes getCount and getView throw
     * NullPointerException.
     */
    private List<WaitQualityListBean> list = new ArrayList<WaitQualityListBean>();

    public AccountListAdapter(List<WaitQualityListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int postion) {
        // Returns the bean itself. An out-of-range position throws from List.get.
        return list.get(postion);
    }


    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    // Fields are filled by AccountListAdapter$ViewHolder_ViewBinding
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

        /**
         * ButterKnife.bind fills every field above from the row view through the matching
         * _ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its holder in the tag set below, so no lookup by id is
        // repeated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated against parent for its layout parameters but not attached (false), since
            // the list widget adds the returned row itself.
            convertView = LayoutInflater.from(BaseApplication.getInstance()
                    .getBaseContext()).inflate(R.layout.item_recoder_list, parent,
                    false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Visibility is reset on every call because a recycled row keeps whatever state its
        // previous item left. tvCancel is shown and later used for the status name, while tvStatus
        // stays hidden.
        viewHolder.tvStatus.setVisibility(View.GONE);
        viewHolder.llPreTime.setVisibility(View.GONE);
        viewHolder.llCommingTime.setVisibility(View.VISIBLE);
        viewHolder.tvCancel.setVisibility(View.VISIBLE);
        viewHolder.tvHandle.setVisibility(View.GONE);
        WaitQualityListBean bean = list.get(position);
        viewHolder.tvOrderNoS.setText("工单号:");
        if (!TextUtils.isEmpty(list.get(position).getOrderNo())) {
            viewHolder.tvOrderNo.setText(list.get(position).getOrderNo());
        } else {
            viewHolder.tvOrderNo.setText("");
        }
        viewHolder.tvPhoneS.setText("主技师:");
        if (!TextUtils.isEmpty(list.get(position).getTecName())) {
            viewHolder.tvPhone.setText(list.get(position).getTecName());
        } else {
            viewHolder.tvPhone.setText("");
        }
        viewHolder.tvTypeMaintainS.setText("维修类型:");
        if (!TextUtils.isEmpty(list.get(position).getRepairName())) {
            viewHolder.tvTypeMaintain.setText(list.get(position).getRepairName());
        } else {
            viewHolder.tvTypeMaintain.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getContacts())) {
            viewHolder.tvContacts.setText(list.get(position).getContacts());
        } else {
            viewHolder.tvContacts.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCarNum())) {
            viewHolder.tvCarNum.setText(list.get(position).getCarNum());
        } else {
            viewHolder.tvCarNum.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getCarType())) {
            viewHolder.tvCarType.setText(list.get(position).getCarType());
        } else {
            viewHolder.tvCarType.setText("");
        }

        // Status 5 picks the quality-time label and getQualityTime. Any other status, say 3, picks
        // the settlement-time label and getSettlementTime.
        if (list.get(position).getOrderStatusId() == 5) {
            viewHolder.tvCommmingTimeS.setText("质检时间:");
            if (!TextUtils.isEmpty(list.get(position).getQualityTime())) {
                viewHolder.tvCommmingTime.setText(list.get(position).getQualityTime());
            } else {
                viewHolder.tvCommmingTime.setText("");
            }
        } else {
            viewHolder.tvCommmingTimeS.setText("结算时间:");
            if (!TextUtils.isEmpty(list.get(position).getSettlementTime())) {
                viewHolder.tvCommmingTime.setText(list.get(position).getSettlementTime());
            } else {
                viewHolder.tvCommmingTime.setText("");
            }
        }

        // The white background is set each time, so tvCancel looks the same in every reused row.
        viewHolder.tvCancel.setBackgroundColor(Color.rgb(255, 255, 255));
        if (!TextUtils.isEmpty(list.get(position).getOrderStatusName())) {
            viewHolder.tvCancel.setText(list.get(position).getOrderStatusName());
        } else {
            viewHolder.tvCancel.setText("");
        }
        return convertView;
    }
}
