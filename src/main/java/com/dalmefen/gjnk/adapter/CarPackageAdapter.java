/*
 * Reads groups straight from the caller's CarPackageBean list and children from each bean's
 * getSortPackage list, indexing both by position on every call. Group rows are inflated without a
 * holder and their name is found by id. Child rows keep a ChildHolder in their tag. Because the
 * tick comes from the bean, flipping isCheck and calling notifyDataSetChanged is enough to redraw
 * it.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.bean.CarPackageBean;

import java.util.List;

/**
 * The package picker (PackagesAddListActivity): one group per package class (item_taocan_group)
 * with its packages as children (item_taocan_list), each ticked when its bean is checked. Ticking
 * is left to the list's child click, which the presenter handles; the adapter only draws the
 * caller's list.
 */
public class CarPackageAdapter extends BaseExpandableListAdapter {
    private List<CarPackageBean> list;
    private LayoutInflater inflater;

    public CarPackageAdapter(List<CarPackageBean> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose package list is null reports no children, so only its header shows.
        List<ApiPackagesListBean> children = list.get(groupPosition).getSortPackage();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSortPackage().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change whenever the lists change, so they are not
        // declared stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows only show a name, so it is looked up by id on each bind instead of keeping a
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_taocan_group, parent, false);
        }
        String name = list.get(groupPosition).getSortName();
        ((TextView) convertView.findViewById(R.id.tv_sort_name)).setText(name == null ? "" : name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_taocan_list, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }
        ApiPackagesListBean bean = list.get(groupPosition).getSortPackage().get(childPosition);
        // tv_taocan is hidden on every bind, so a child row shows only name, price and check box.
        holder.tvTaocan.setVisibility(View.GONE);
        holder.tvTaocanName.setText(bean.getPackageName() == null ? "" : bean.getPackageName());
        // The price is turned into text by string concatenation, so a number prints in Java's
        // default format.
        holder.tvTaocanMoney.setText(bean.getPackagePrice() + "");
        // The box is set from the bean on every bind, including reused rows, so a recycled view
        // never carries another package's tick.
        holder.checkbox.setChecked(bean.isCheck());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the list to deliver the child clicks that drive ticking.
        return true;
    }

    static class ChildHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_taocan)
        TextView tvTaocan;
        @BindView(R.id.tv_taocan_name)
        TextView tvTaocanName;
        @BindView(R.id.tv_taocan_money)
        TextView tvTaocanMoney;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
