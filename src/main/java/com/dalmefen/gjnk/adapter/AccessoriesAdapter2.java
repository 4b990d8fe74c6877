/*
 * List adapter that shows AccessoriesBean2 entries in item_accessories3 rows: an image, the goods
 * name and several labelled texts for date, quantity and price. Rows are recycled through a
 * ViewHolder kept in the view tag. Glide loads the picture with the application context.
 */
package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.AccessoriesBean2;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesAdapter2 extends BaseAdapter {

    private List<AccessoriesBean2> list = new ArrayList<AccessoriesBean2>();
    private ItemCallBack callBack = null;

    /**
     * Keeps the caller's list, which must be non-null because getCount calls size on it.
     */
    public AccessoriesAdapter2(List<AccessoriesBean2> list) {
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
        ViewHolder holder;
        // A recycled row gives its holder back from the tag; otherwise a new row is inflated
        // without attaching it to parent, and the list view adds it itself.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getBaseContext());
            convertView = inflater.inflate(R.layout.item_accessories3, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        String photoUrl = list.get(position).getPICTURE();
        RequestOptions options = new RequestOptions();
        // The empty-photo image shows while loading and when the load fails; centerCrop fills the
        // view.
        options.centerCrop().placeholder(R.mipmap.ic_empty_photo).error(R.mipmap.ic_empty_photo);
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(photoUrl).apply(options).into(holder.ivPhoto);
        holder.tvContent.setText(list.get(position).getGOODSNAME());
        // Chinese labels prefix each value. Values are joined by string concatenation, so a null
        // String value shows as the text null.
        holder.tvExpire.setText("有效期至：" + list.get(position).getOVERDATE());
        holder.tvArea.setText("预约门店：" + list.get(position).getOVERDATE());
        holder.tvNum.setText("数量：" + list.get(position).getGOODSNUM());
        holder.tvPrice.setText("¥" + list.get(position).getGOODSPRICE());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_expire)
        TextView tvExpire;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
