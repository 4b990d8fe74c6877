/*
 * Lists the parts of a package, one item_package_line row per list entry. getView inflates a row
 * only when no recycled view is offered and keeps its ViewHolder in the view's tag. It then
 * rewrites all three texts on every call, so a recycled row never shows an old entry.
 */
package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

import java.util.List;

/**
 * The parts of a package: name, count and price.
 */
public class PackageAccessoriesAdapter extends BaseAdapter {

    /**
     * The caller's list, held by reference; getCount and getView read it on every call, so a null
     * list makes them throw.
     */
    private List<ApiAccessoriesInfosListBean> list;

    public PackageAccessoriesAdapter(List<ApiAccessoriesInfosListBean> list) {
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
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_line, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ApiAccessoriesInfosListBean bean = list.get(position);
        holder.tvName.setText(bean.getAccessoriesName());
        // Count and price are appended to fixed prefixes by string concatenation, so a count of 2
        // shows as ×2 and the price shows as its Java string form after ¥.
        holder.tvNum.setText("×" + bean.getAccessoriesNum());
        holder.tvPrice.setText("¥" + bean.getAccessoriesPrice());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
