/*
 * Serves one bean per row and reuses a recycled row's holder through its view tag. All four texts
 * are rebuilt on every bind, so nothing from a previously shown bean survives reuse.
 */
package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.AccessoriesDemandBean;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

import java.util.List;

/**
 * Rows of the parts-demand list (item_accessories_demand): order number, plate, time and the parts
 * asked for as "name×count", joined with "、". It holds the presenter's list.
 */
public class AccessoriesDemandListAdapter extends BaseAdapter {
    private List<AccessoriesDemandBean> list;

    public AccessoriesDemandListAdapter(List<AccessoriesDemandBean> list) {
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
        // A recycled view was tagged with its holder when first inflated, so the cast finds the
        // holder built below.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessories_demand, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AccessoriesDemandBean bean = list.get(position);
        // Null fields show as empty text, which also clears whatever a reused row showed before.
        holder.tvOrderNo.setText(bean.getOrderNo() == null ? "" : bean.getOrderNo());
        holder.tvCarNum.setText(bean.getCarNum() == null ? "" : bean.getCarNum());
        holder.tvTime.setText(bean.getConfirmTime() == null ? "" : bean.getConfirmTime());
        StringBuilder parts = new StringBuilder();
        // With no parts list the builder stays empty, and the cell is set to empty text.
        if (bean.getAccessoriesList() != null) {
            for (ApiAccessoriesInfosListBean part : bean.getAccessoriesList()) {
                // The separator goes before every part but the first: parts A×2 and B×1 give
                // "A×2、B×1".
                if (parts.length() > 0) {
                    parts.append("、");
                }
                parts.append(part.getAccessoriesName()).append("×").append(part.getAccessoriesNum());
            }
        }
        holder.tvAccessories.setText(parts);
        return convertView;
    }

    static class ViewHolder {
        TextView tvOrderNo;
        TextView tvCarNum;
        TextView tvTime;
        TextView tvAccessories;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
