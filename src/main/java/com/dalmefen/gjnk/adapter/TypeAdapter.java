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
import com.dalmefen.gjnk.bean.RepairTypeBean;

import java.util.List;

/**
 * Rows of a bottom choice list (dialog_repair_type) over RepairTypeBean: repair types, customer
 * sources, car types, use types and quick-order services. Each row shows the entry's repairName,
 * or its NOTE, or its FNAME, whichever is set first. It holds the caller's list, so the caller may
 * refill it and notify.
 */
public class TypeAdapter extends BaseAdapter {
    private List<RepairTypeBean> list;

    public TypeAdapter(List<RepairTypeBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_text, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.tvName.setText(label(list.get(position)));
        return convertView;
    }

    private static String label(RepairTypeBean bean) {
        if (!TextUtils.isEmpty(bean.getRepairName())) {
            return bean.getRepairName();
        }
        if (!TextUtils.isEmpty(bean.getNOTE())) {
            return bean.getNOTE();
        }
        return bean.getFNAME() == null ? "" : bean.getFNAME();
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
