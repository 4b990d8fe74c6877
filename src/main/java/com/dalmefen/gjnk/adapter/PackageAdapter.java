/*
 * Shows the packages of an order as item_undercheck_work_taocan rows with a package name and a
 * price. When a recycled row is offered, getView reuses it and the ViewHolder in its tag;
 * otherwise it inflates a new row and tags it. It then writes both texts for the entry at that
 * position.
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
import com.dalmefen.gjnk.bean.ApiPackagesListBean;

import java.util.List;

/**
 * Rows of the packages on an order (PackagesInfoActivity): name and price, drawn with
 * item_undercheck_work_taocan like the package rows of the wait-check detail. It holds the
 * caller's list, so the caller refills it in place and notifies.
 */
public class PackageAdapter extends BaseAdapter {
    private List<ApiPackagesListBean> list;

    public PackageAdapter(List<ApiPackagesListBean> list) {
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
        // The id is just the position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_undercheck_work_taocan, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ApiPackagesListBean bean = list.get(position);
        // A null name becomes an empty string before it reaches setText.
        viewHolder.tvName.setText(bean.getPackageName() == null ? "" : bean.getPackageName());
        // Appending an empty string turns the price into its string form with no currency sign,
        // unlike the part and project rows; a price of 120 shows as 120.
        viewHolder.tvPrice.setText(bean.getPackagePrice() + "");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_undercheck_work_taocan_name)
        TextView tvName;
        @BindView(R.id.tv_undercheck_work_taocan_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
