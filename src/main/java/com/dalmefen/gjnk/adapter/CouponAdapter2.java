/*
 * Supplies one row per CouponBean3 element to a list widget. getView reuses a recycled row when
 * one is passed in, taking its ViewHolder from the row's tag; otherwise it inflates item_coupon3
 * and stores a new holder as the tag. It then fills the texts from the bean and picks one of three
 * looks from getSTATE: 1, 2, or any other value. The constructor's list is held by reference, so
 * the count and items follow whatever that list contains when the widget asks.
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
import com.dalmefen.gjnk.bean.CouponBean3;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter2 extends BaseAdapter {

    /**
     * Taken from the application instance in the constructor; used both to inflate rows and to
     * read drawables and colors.
     */
    private Context context;
    /**
     * The empty list created here is replaced by the constructor argument; a null argument would
     * make getCount throw.
     */
    private List<CouponBean3> list = new ArrayList<>();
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
        // Row ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    public void setOnItemClick(android.widget.AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CouponAdapter2(List<CouponBean3> list) {
        this.list = list;
        this.context = BaseApplication.getInstance().getBaseContext();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        // A recycled row carries in its tag the holder set when it was inflated, which saves
        // repeating the child lookups.
        if (v != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            // With attachToRoot false, parent only supplies layout params; the list widget adds
            // the row itself.
            v = LayoutInflater.from(context).inflate(R.layout.item_coupon3,
                    parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        }
        final CouponBean3 couponBean1 = this.list.get(position);
        // Null or empty strings become an empty text, or a fixed label for the type, so a recycled
        // row never keeps the previous coupon's text.
        holder.tvCouponName.setText(!TextUtils.isEmpty(couponBean1.getCARDNAME()) ? couponBean1.getCARDNAME() : "");
        holder.tvPrice.setText(!TextUtils.isEmpty(couponBean1.getDISRECEIPT()) ? couponBean1.getDISRECEIPT() : "");
        holder.tvType.setText(!TextUtils.isEmpty(couponBean1.getCARDTYPENAME()) ? couponBean1.getCARDTYPENAME() : "兑换券");
        holder.tvMsg.setText(!TextUtils.isEmpty(couponBean1.getCUSTOMERNAME()) ? couponBean1.getCUSTOMERNAME() : "");
        // The count is concatenated with a unit suffix, so a NUM of 3 shows as "3" followed by
        // that suffix.
        holder.tvNum.setText(couponBean1.getNUM() + "张");
        // Hidden first so a row recycled from a state-2 coupon loses the mark; only the state-2
        // branch shows it again.
        holder.ivState.setVisibility(View.GONE);
        // Every branch sets the same views (date text, tag shape, background, icon and three text
        // colors), which matters because recycled rows keep the last coupon's styling. State 1
        // uses the blue tag shape, the active background and dark text.
        if (couponBean1.getSTATE()==1){
            holder.tvTime.setText(couponBean1.getUEDATE() + "到期");
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.shap_coupon_blue));
            holder.bg.setBackground(context.getResources().getDrawable(R.mipmap.ic_coupon_active));
            holder.tvCouponName.setTextColor(context.getResources().getColor(R.color.color_353535));
            holder.tvMsg.setTextColor(context.getResources().getColor(R.color.color_353535));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_353535));
            holder.ivPhone.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_human));
        }else if (couponBean1.getSTATE()==2){
            // State 2 appends a different suffix to the date and is the only case that shows
            // ivState.
            holder.tvTime.setText(couponBean1.getUEDATE() + "已使用");
            holder.ivState.setVisibility(View.VISIBLE);
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.shap_coupon_gray));
            holder.bg.setBackground(context.getResources().getDrawable(R.mipmap.ic_coupon_default));
            holder.tvCouponName.setTextColor(context.getResources().getColor(R.color.color_C2C2C2));
            holder.tvMsg.setTextColor(context.getResources().getColor(R.color.color_C2C2C2));
            holder.ivPhone.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_human_gray));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_C2C2C2));
        }else {
            // Any other state, such as 0 or 3, lands here: the same gray look as state 2 but with
            // ivState left hidden.
            holder.tvTime.setText(couponBean1.getUEDATE() + "已过期");
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.shap_coupon_gray));
            holder.bg.setBackground(context.getResources().getDrawable(R.mipmap.ic_coupon_default));
            holder.tvCouponName.setTextColor(context.getResources().getColor(R.color.color_C2C2C2));
            holder.tvMsg.setTextColor(context.getResources().getColor(R.color.color_C2C2C2));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_C2C2C2));
            holder.ivPhone.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_human_gray));
        }
        return v;
    }


    /**
     * Holds the row's child views, bound once when the row is inflated and then reused for every
     * item shown in that row.
     */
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
