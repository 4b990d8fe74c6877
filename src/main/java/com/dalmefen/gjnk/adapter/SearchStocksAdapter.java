/*
 * Supplies rows for accessory stock search results held as ApiAccessoriesInfosListBean items.
 * getView recycles a row handed back by the widget, or inflates item_demand_accessories_detail
 * with a ViewHolder stored in its tag. It then hides the store, bottom, picture and price blocks
 * and fills in code, name, brand, single price and current stock. Text fields whose values are
 * null or empty are written as empty strings, so no stale value from a recycled row remains.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchStocksAdapter extends BaseAdapter {
    /**
     * References the caller's list directly rather than copying it. The constructor overwrites the
     * initial ArrayList, so a null argument leads to a NullPointerException in getCount.
     */
    private List<ApiAccessoriesInfosListBean> list = new ArrayList<>();

    public SearchStocksAdapter(List<ApiAccessoriesInfosListBean> list) {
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
        // The position serves as the id, so ids shift when the list changes order or size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;//重用函数
        // A row coming back for reuse holds its ViewHolder in the tag set below, so its views are
        // not looked up again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getBaseContext());
            convertView = inflater.inflate(R.layout.item_demand_accessories_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // These blocks are hidden on every call, for new and recycled rows alike, so each row
        // shows only code, name, brand, single price and stock.
        holder.llStore.setVisibility(View.GONE);
        holder.llBottom.setVisibility(View.GONE);
        holder.rlPic.setVisibility(View.GONE);

        holder.tvCodeS.setText("配件编码：");
        if (!TextUtils.isEmpty(list.get(position).getAccessoriesCode())) {
            holder.tvCode.setText(list.get(position).getAccessoriesCode());
        } else {
            holder.tvCode.setText("");
        }

        holder.tvNameS.setText("配件名称：");
        if (!TextUtils.isEmpty(list.get(position).getAccessoriesName())) {
            holder.tvName.setText(list.get(position).getAccessoriesName());
        } else {
            holder.tvName.setText("");
        }
        // The brand value is written without setting its label, unlike code and name, so tvBrandS
        // shows whatever text the layout gives it.
        if (!TextUtils.isEmpty(list.get(position).getBrand())) {
            holder.tvBrand.setText(list.get(position).getBrand());
        } else {
            holder.tvBrand.setText("");
        }

        // The block holding the second price is removed while the single-price pair is made
        // visible, so exactly one price appears per row.
        holder.llPrice.setVisibility(View.GONE);
        holder.tvOnePriceS.setVisibility(View.VISIBLE);
        holder.tvOnePrice.setVisibility(View.VISIBLE);
        // Appending an empty string turns whatever the getter returns into its string form, so a
        // null result would display as the text null rather than as an empty field.
        holder.tvOnePrice.setText(list.get(position).getAccessoriesPrice() + "");

        holder.tvNumS.setText("当前库存：");
        // Stock goes through the same string conversion, with no empty-string fallback.
        holder.tvNum.setText(list.get(position).getStock() + "");

        return convertView;
    }

    /**
     * Caches the child views found by ButterKnife.bind so getView reaches them without a fresh
     * search.
     */
    static class ViewHolder {
        @BindView(R.id.tv_left_s)
        TextView tvLeftS;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_righ_s)
        TextView tvRighS;
        @BindView(R.id.tv_righ)
        TextView tvRigh;
        @BindView(R.id.ll_store)
        LinearLayout llStore;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pic_no)
        TextView tvPicNo;
        @BindView(R.id.rl_pic)
        RelativeLayout rlPic;
        @BindView(R.id.tv_code_s)
        TextView tvCodeS;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_name_s)
        TextView tvNameS;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_suply_s)
        TextView tvSuplyS;
        @BindView(R.id.tv_suply)
        TextView tvSuply;
        @BindView(R.id.tv_brand_s)
        TextView tvBrandS;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_one_price_s)
        TextView tvOnePriceS;
        @BindView(R.id.tv_one_price)
        TextView tvOnePrice;
        @BindView(R.id.tv_price_s)
        TextView tvPriceS;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_num_s)
        TextView tvNumS;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time_s)
        TextView tvTimeS;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.btn_select)
        TextView btnSelect;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
