package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.DialogMoreBean;

import java.util.List;

/**
 * Rows of a "more" menu dialog (dialog_list): each entry's icon and label, drawn with
 * item_dialog_more. It holds the caller's list, so the caller may refill it and notify.
 */
public class DialogMoreAdapter extends BaseAdapter {
    private List<DialogMoreBean> list;

    public DialogMoreAdapter(List<DialogMoreBean> list) {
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
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_more, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        DialogMoreBean bean = list.get(position);
        viewHolder.tvName.setText(bean.getName() == null ? "" : bean.getName());
        // An entry brings either a drawable or a resource id for its icon.
        if (bean.getResouse() != null) {
            viewHolder.ivIcon.setImageDrawable(bean.getResouse());
        } else if (bean.getResId() != 0) {
            viewHolder.ivIcon.setImageResource(bean.getResId());
        } else {
            viewHolder.ivIcon.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
