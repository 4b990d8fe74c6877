/*
 * Shows each string of a caller-owned list as one text row. It inflates item_dialog_text only when
 * no recycled row is offered and otherwise reuses the ViewHolder kept in the row's tag.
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

import java.util.List;

/**
 * Rows of the sex choice dialog (dialog_list): one plain label per entry, drawn with
 * item_dialog_text.
 */
public class DialogSexAdapter extends BaseAdapter {
    /**
     * Kept by reference, so the caller may change it and then call notifyDataSetChanged to refresh
     * the rows.
     */
    private List<String> list;

    public DialogSexAdapter(List<String> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_text, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The entry's string is set as it is on every call, overwriting the text a recycled row
        // showed before.
        viewHolder.tvName.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
