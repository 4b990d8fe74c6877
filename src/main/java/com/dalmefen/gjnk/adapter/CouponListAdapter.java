/*
 * Fills item_coupon rows from UseCouponBean entries for a list widget. Each call reuses or
 * inflates a row, then styles it by isUnUserCoupon, formats the amount by card type, shows or
 * collapses three optional detail lines, and finally sets the check image from isCheck. Rows are
 * recycled, so each step writes both outcomes for every view it touches.
 */
package com.dalmefen.gjnk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.UseCouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor argument and kept by reference.
     */
    private List<UseCouponBean> list = new ArrayList<>();

    public CouponListAdapter(List<UseCouponBean> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        if (v != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            // Inflated with the application's base context; attachToRoot false leaves adding the
            // row to the list widget.
            v = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_coupon,
                    parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        }
        // When isUnUserCoupon is false, the check image is shown, the background is normal, the
        // price is rgb(255,68,66) and the labels are rgb(56,56,56). When it is true, the check
        // image is gone, the background is grey and every text is rgb(187,187,187).
        if (!list.get(position).isUnUserCoupon()){
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.llCoupon.setBackgroundResource(R.mipmap.yhq_normal);
            holder.tvPriceS.setTextColor(Color.rgb(255,68,66));
            holder.tvPrice.setTextColor(Color.rgb(255,68,66));
            holder.tvType.setTextColor(Color.rgb(56,56,56));
            holder.tvTypeOne.setTextColor(Color.rgb(56,56,56));
            holder.tvTypeTwo.setTextColor(Color.rgb(56,56,56));
            holder.tvTypeThree.setTextColor(Color.rgb(56,56,56));
            holder.ivCheck.setImageResource(R.mipmap.check_o_default);
        }else{
            holder.ivCheck.setVisibility(View.GONE);
            holder.llCoupon.setBackgroundResource(R.mipmap.yhq_default);
            holder.tvPriceS.setTextColor(Color.rgb(187,187,187));
            holder.tvPrice.setTextColor(Color.rgb(187,187,187));
            holder.tvType.setTextColor(Color.rgb(187,187,187));
            holder.tvTypeOne.setTextColor(Color.rgb(187,187,187));
            holder.tvTypeTwo.setTextColor(Color.rgb(187,187,187));
            holder.tvTypeThree.setTextColor(Color.rgb(187,187,187));
        }
        // Card type 3 shows a discount: the value is multiplied by 10.0, so a discount of 0.8
        // prints as 8.0 plus a suffix. Every other type shows a currency sign before
        // getCardArrivedAmount.
        if (list.get(position).getCardTypeId() == 3) {
            holder.tvPrice.setText(list.get(position).getCardDiscount() * 10.0 + "折");
        } else {
            holder.tvPrice.setText("¥" + list.get(position).getCardArrivedAmount());
        }
        // Cleared when empty so a recycled row does not keep the previous type.
        if (!TextUtils.isEmpty(list.get(position).getCardType())) {
            holder.tvType.setText(list.get(position).getCardType());
        } else {
            holder.tvType.setText("");
        }
        // Each detail line clears its text and collapses its whole container when the value is
        // empty, so the row shrinks instead of showing a blank label.
        if (!TextUtils.isEmpty(list.get(position).getCardName())) {
            holder.tvTypeOne.setText(list.get(position).getCardName());
            holder.llTypeOne.setVisibility(View.VISIBLE);
        } else {
            holder.tvTypeOne.setText("");
            holder.llTypeOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).getDotName())) {
            holder.tvTypeTwo.setText(list.get(position).getDotName());
            holder.llTypeTwo.setVisibility(View.VISIBLE);
        } else {
            holder.tvTypeTwo.setText("");
            holder.llTypeTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).getExpiryDate())) {
            holder.tvTypeThree.setText(list.get(position).getExpiryDate());
            holder.llTypeThree.setVisibility(View.VISIBLE);
        } else {
            holder.tvTypeThree.setText("");
            holder.llTypeThree.setVisibility(View.GONE);
        }
        holder.ivCheck.setImageResource(R.mipmap.check_o_default);
        // Runs after the styling branch, so it decides the final check image for every row,
        // whether or not that image is visible.
        if(list.get(position).isCheck()){//已被选择，true;可以使用false
            holder.ivCheck.setImageResource(R.mipmap.check_o_nornal);
        }else{
            holder.ivCheck.setImageResource(R.mipmap.check_o_default);
        }
        return v;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and reused for every
     * item shown in that row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_price_s)
        TextView tvPriceS;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_type_one)
        TextView tvTypeOne;
        @BindView(R.id.ll_type_one)
        LinearLayout llTypeOne;
        @BindView(R.id.tv_type_two)
        TextView tvTypeTwo;
        @BindView(R.id.ll_type_two)
        LinearLayout llTypeTwo;
        @BindView(R.id.tv_type_three)
        TextView tvTypeThree;
        @BindView(R.id.ll_type_three)
        LinearLayout llTypeThree;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ll_coupon)
        LinearLayout llCoupon;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
