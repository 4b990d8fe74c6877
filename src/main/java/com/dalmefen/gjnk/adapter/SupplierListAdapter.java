/*
 * Shows supplier entries, one row per SupplierBean, with the Fname value as title, the contact
 * user and the telephone. getView reuses a row returned by the widget, or inflates item_gys and
 * tags it with a ViewHolder. It then writes the three texts, using an empty string for any null or
 * empty value.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.SupplierBean;

import java.util.ArrayList;
import java.util.List;

public class SupplierListAdapter extends BaseAdapter {
    /**
     * Shares the caller's list instead of copying it; a null list makes getCount throw.
     */
    private List<SupplierBean> list = new ArrayList<>();

    public SupplierListAdapter(List<SupplierBean> list) {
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
        ViewHolder holder;//重用函数
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {

            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getBaseContext());
            convertView = inflater.inflate(R.layout.item_gys, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Read once per call and reused for all three fields. Each ternary blanks its text so a
        // recycled row drops the previous supplier's values.
        SupplierBean bean = list.get(position);
        holder.tvTitle.setText(!TextUtils.isEmpty(bean.getFname()) ? bean.getFname() : "");
        holder.tvName.setText(!TextUtils.isEmpty(bean.getContactUser()) ? bean.getContactUser() : "");
        holder.tvPhone.setText(!TextUtils.isEmpty(bean.getTelPhone()) ? bean.getTelPhone() : "");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
