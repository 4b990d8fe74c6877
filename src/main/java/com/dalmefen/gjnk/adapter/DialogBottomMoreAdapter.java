package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.DialogMoreBean;

import java.util.List;

/**
 * Cells of the bottom-sheet action grid (dialog_list_bottom): each entry's icon above its label,
 * drawn with item_dialog_bottom_more. It holds the caller's list, which the caller refills before
 * each showing.
 */
public class DialogBottomMoreAdapter extends BaseAdapter {
    private List<DialogMoreBean> list;

    public DialogBottomMoreAdapter(List<DialogMoreBean> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_bottom_more, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        DialogMoreBean bean = list.get(position);
        holder.tvName.setText(bean.getName() == null ? "" : bean.getName());
        // an entry brings either a drawable or a resource id for its icon
        if (bean.getResouse() != null) {
            holder.ivIcon.setImageDrawable(bean.getResouse());
        } else if (bean.getResId() != 0) {
            holder.ivIcon.setImageResource(bean.getResId());
        } else {
            holder.ivIcon.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
