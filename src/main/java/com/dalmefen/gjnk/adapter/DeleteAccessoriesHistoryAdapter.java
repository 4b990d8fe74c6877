/*
 * Shows a list of history strings, one item_accessories_history row for each. Recycled rows are
 * reused through the ViewHolder kept in the view tag. Only the history text is written;
 * tvHistoryDelete is bound, but getView sets nothing on it.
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

import java.util.ArrayList;
import java.util.List;

public class DeleteAccessoriesHistoryAdapter extends BaseAdapter {

    /**
     * Package-visible and replaced by the constructor argument, kept by reference, so the adapter
     * reflects later changes to that list.
     */
    List<String> list = new ArrayList<>();

    public DeleteAccessoriesHistoryAdapter(List<String> list) {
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
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        if (v != null) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_accessories_history,
                    parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        }
        // Null or empty strings become empty text, so a recycled row does not show the old entry.
        if (!TextUtils.isEmpty(list.get(position))){
            holder.tvHistory.setText(list.get(position));
        } else {
            holder.tvHistory.setText("");
        }
        return v;
    }

    static class ViewHolder {
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.tv_history_delete)
        TextView tvHistoryDelete;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
