/*
 * Turns each CouponBean2 in a caller-owned list into an item_coupon3 ticket row, reusing recycled
 * rows through a ViewHolder kept in the row's tag. getView sets every text, colour and visibility
 * on each call, using empty text when a field is missing. It picks the grey or active look from
 * the coupon status. Both click targets report to the one listener set with setOnItemClick, always
 * with a null AdapterView and with the position as the id.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.CouponBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's coupons (CouponBean2) in the item_coupon3 ticket: amount, name, rule, validity and a
 * "more" button. Taps go to the listener set with setOnItemClick: a tap on the row passes the row
 * view, a tap on "more" passes a null view, so the caller can tell the two apart.
 */
public class CouponAdapter extends BaseAdapter {

    /**
     * Taken from the application rather than from a screen; it is used to inflate rows and to read
     * drawables and colours.
     */
    private Context context;
    private List<CouponBean2> list = new ArrayList<>();
    /**
     * May stay null; both click handlers check it and then do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference, so the caller refills it and calls notifyDataSetChanged.
     */
    public CouponAdapter(List<CouponBean2> list) {
        this.list = list;
        this.context = BaseApplication.getInstance().getBaseContext();
    }

    public void setOnItemClick(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // The list must be non-null; a null list passed to the constructor fails here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, set when it was first inflated
        // below.
        if (v != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_coupon3, parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        }
        CouponBean2 bean = list.get(position);
        holder.tvCouponName.setText(!TextUtils.isEmpty(bean.getNAME()) ? bean.getNAME() : "");
        holder.tvPrice.setText(!TextUtils.isEmpty(bean.getDISRECEIPT()) ? bean.getDISRECEIPT() : "");
        // Validity label: a USEDAY of "30" gives 有效30天, and an empty USEDAY gives 有效0天.
        holder.tvType.setText("有效" + (!TextUtils.isEmpty(bean.getUSEDAY()) ? bean.getUSEDAY() : "0") + "天");
        holder.tvMsg.setText(!TextUtils.isEmpty(bean.getNOTE()) ? bean.getNOTE() : "");
        // Start and end are joined with 至; a null side becomes empty, so two nulls show only " 至
        // ".
        holder.tvTime.setText((bean.getSTARTDATE() == null ? "" : bean.getSTARTDATE()) + " 至 "
                + (bean.getENDDATE() == null ? "" : bean.getENDDATE()));
        // tvNum and ivPhone are reset on every call because a recycled row may still carry another
        // use's state; shop coupons use neither.
        holder.tvNum.setText("");
        holder.ivPhone.setVisibility(View.GONE);
        // FSTATUS 2 is an expired coupon: greyed, like the expired grant records.
        boolean expired = bean.getFSTATUS() == 2;
        holder.bg.setBackground(context.getResources().getDrawable(expired ? R.mipmap.ic_coupon_default : R.mipmap.ic_coupon_active));
        holder.tvType.setBackground(context.getResources().getDrawable(expired ? R.drawable.shap_coupon_gray : R.drawable.shap_coupon_blue));
        holder.tvCouponName.setTextColor(context.getResources().getColor(expired ? R.color.color_C2C2C2 : R.color.color_353535));
        holder.tvTime.setTextColor(context.getResources().getColor(expired ? R.color.color_C2C2C2 : R.color.color_353535));
        holder.ivState.setVisibility(View.GONE);
        holder.ivMore.setVisibility(View.VISIBLE);
        // Listeners are replaced on each bind so the captured position matches the row's current
        // item, not the item it showed before it was recycled.
        holder.llOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The AdapterView argument is always null, and the id equals the position.
                    onItemClickListener.onItemClick(null, view, position, position);
                }
            }
        });
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Same listener and arguments as the row tap, except that the view is null.
                    onItemClickListener.onItemClick(null, null, position, position);
                }
            }
        });
        return v;
    }

    static class ViewHolder {
        @BindView(R.id.bg)
        View bg;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.ll_order_item)
        ConstraintLayout llOrderItem;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
