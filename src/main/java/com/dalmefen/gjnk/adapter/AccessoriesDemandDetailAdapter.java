/*
 * List adapter for accessory lines, rendering AccessoriesInfoBean items into
 * item_demand_accessories_detail rows. getView recycles rows through a tagged ViewHolder and fills
 * the store, code, name, price, count, supplier and brand texts. It also loads the picture or a
 * fallback, and sets the time row and the action button according to type. Tapping the button
 * passes the row position and true to the ItemCallBack given at construction.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.AccessoriesInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesDemandDetailAdapter extends BaseAdapter {

    private List<AccessoriesInfoBean> list = new ArrayList<AccessoriesInfoBean>();
    private ItemCallBack callBack = null;
    /**
     * 1, 2 or 3 chooses the row mode in getView; the default of 1 is overwritten by the
     * constructor.
     */
    private int type = 1;

    /**
     * callBack is invoked on every button tap, so it must be non-null whenever a row can be
     * clicked.
     */
    public AccessoriesDemandDetailAdapter(List<AccessoriesInfoBean> list, int type, ItemCallBack callBack) {
        this.list = list;
        this.type = type;
        this.callBack = callBack;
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
        ViewHolder holder;
        // Reuses the holder stored in a recycled row's tag, or inflates the row and attaches a new
        // holder to it.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getBaseContext());
            convertView = inflater.inflate(R.layout.item_demand_accessories_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        //当分店Id为0时表示供应商仓库
        if (list.get(position).getStoreAreaId() == 0) {
            holder.tvRighS.setVisibility(View.GONE);
            holder.tvRigh.setVisibility(View.GONE);
            holder.tvLeft.setText("供应商仓库");

        } else {
            holder.tvRighS.setVisibility(View.VISIBLE);
            holder.tvRigh.setVisibility(View.VISIBLE);
            // An empty store name clears whatever text the view already shows.
            if (!TextUtils.isEmpty(list.get(position).getStoreName())) {
                holder.tvLeft.setText(list.get(position).getStoreName());
            } else {
                holder.tvLeft.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getStoreAreaName())) {
                holder.tvRigh.setText(list.get(position).getStoreAreaName());
            } else {
                holder.tvRigh.setText("");
            }
        }
        // The code is set without an empty check; TextView shows an empty text when given null.
        holder.tvCode.setText(list.get(position).getAccessoriesCode());

        if (!TextUtils.isEmpty(list.get(position).getAccessoriesName())) {
            holder.tvName.setText(list.get(position).getAccessoriesName());
        } else {
            holder.tvName.setText("");
        }

        // Price and count become strings by appending an empty string, e.g. a count of 3 reads 3.
        holder.tvPrice.setText(list.get(position).getAccessoriesPrice() + "");
        holder.tvNum.setText(list.get(position).getAccessoriesNum() + "");
        if (!TextUtils.isEmpty(list.get(position).getSupplierName())) {
            holder.tvSuply.setText(list.get(position).getSupplierName());
        } else {
            holder.tvSuply.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getBrand())) {
            holder.tvBrand.setText(list.get(position).getBrand());
        } else {
            holder.tvBrand.setText("");
        }

        // type is fixed for the adapter, so every row takes the same branch. Mode 1 hides the time
        // row and labels the button 备料. Mode 2 shows the arrival time with the label 备料时间 and
        // labels the button 领料. Mode 3 shows the same time as 出库时间 and hides the button. Any other
        // value changes none of these views.
        switch (type) {
            case 1:
                holder.llTime.setVisibility(View.GONE);
                holder.btnSelect.setText("备料");
                break;
            case 2:
                holder.llTime.setVisibility(View.VISIBLE);
                holder.tvTimeS.setText("备料时间：");
                holder.tvTime.setText(list.get(position).getRealArrivalsTime());
                holder.btnSelect.setText("领料");
                break;
            case 3:
                holder.llTime.setVisibility(View.VISIBLE);
                holder.tvTimeS.setText("出库时间：");
                holder.tvTime.setText(list.get(position).getRealArrivalsTime());
                holder.btnSelect.setVisibility(View.GONE);
                break;

        }
        // An empty picture path shows the no-picture label and the launcher icon. Clearing the
        // Glide request first stops a pending load for the recycled row's old item from replacing
        // that icon.
        if (TextUtils.isEmpty(list.get(position).getAccessoriesPicture())) {
            holder.tvPicNo.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getInstance().getApplicationContext()).clear(holder.ivPic);
            holder.ivPic.setImageResource(R.mipmap.ic_launcher);
        } else {
            holder.tvPicNo.setVisibility(View.GONE);

            String path = list.get(position).getAccessoriesPicture();

            // The placeholder and the error image are both the empty-photo resource, and the image
            // is center-cropped.
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.mipmap.ic_empty_photo).error(R.mipmap.ic_empty_photo);
            Glide.with(BaseApplication.getInstance().getApplicationContext()).load(path).apply(options).into(holder.ivPic);

        }
        // A new listener is set on each bind and captures this call's position, so a recycled
        // button reports the row it currently shows.
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //备料 或 领料
                callBack.itemCallBack(position, true);
            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through
     * AccessoriesDemandDetailAdapter$ViewHolder_ViewBinding.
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
        @BindView(R.id.tv_price_s)
        TextView tvPriceS;
        @BindView(R.id.tv_price)
        TextView tvPrice;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
