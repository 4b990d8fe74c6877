/*
 * Builds list rows from CouponBean4 items using the item_coupon3 layout. A recycled row brings its
 * ViewHolder in the view tag; a new row is inflated and tagged. Each row shows name, amount, type,
 * note, count and date. No field of the bean selects a style, so every row gets the same look with
 * ivState hidden, and colors and backgrounds come from the layout.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.CouponBean4;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter3 extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor argument and kept by reference; getCount and getView read that
     * same list on each call.
     */
    private List<CouponBean4> list = new ArrayList<>();
    private android.widget.AdapterView.OnItemClickListener onItemClickListener;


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
        // Positions double as ids, so ids are not stable across reordering.
        return position;
    }

    public void setOnItemClick(android.widget.AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CouponAdapter3(List<CouponBean4> list) {
        this.list = list;
        // Application-level context, used only for inflating rows here.
        this.context = BaseApplication.getInstance().getBaseContext();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        // Only rows inflated below carry a ViewHolder tag, so the cast relies on convertView
        // coming from this adapter.
        if (v != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_coupon3,
                    parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        }
        final CouponBean4 couponBean1 = this.list.get(position);
        // Empty or null values are written as empty text, or a fixed label for the type, so that
        // recycled rows are overwritten.
        holder.tvCouponName.setText(!TextUtils.isEmpty(couponBean1.getCARDNAME()) ? couponBean1.getCARDNAME() : "");
        holder.tvPrice.setText(!TextUtils.isEmpty(couponBean1.getDISRECEIPT()) ? couponBean1.getDISRECEIPT() : "");
        holder.tvType.setText(!TextUtils.isEmpty(couponBean1.getCARDTYPENAME()) ? couponBean1.getCARDTYPENAME() : "兑换券");
        // tvMsg shows the card note here; no customer name is read.
        holder.tvMsg.setText(!TextUtils.isEmpty(couponBean1.getCARDNOTE()) ? couponBean1.getCARDNOTE() : "");
        holder.tvNum.setText(couponBean1.getNUM() + "张");
        // Set on every call, since the layout's state image is never used by this adapter.
        holder.ivState.setVisibility(View.GONE);
        // The expiry date is followed by one fixed suffix for every item, because no state is
        // checked.
        holder.tvTime.setText(couponBean1.getUEDATE() + "到期");
        return v;
    }


    static class ViewHolder{
        @BindView(R.id.bg)
        View bg;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_s)
        TextView tvPriceS;
        @BindView(R.id.guideline)
        Guideline guideline;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.view7)
        View view7;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.ll_order_item)
        ConstraintLayout llOrderItem;


        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
