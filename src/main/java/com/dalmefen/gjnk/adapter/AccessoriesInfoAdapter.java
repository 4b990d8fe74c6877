package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

import java.util.List;

/**
 * The parts of one order (AccessoriesInfoActivity). Rows are drawn as AddAccessoriesAdapter draws
 * them (item_accessories_info), with the amount shown as well, and a tap on a row is reported to
 * the listener with its position.
 */
public class AccessoriesInfoAdapter extends AddAccessoriesAdapter {

    /**
     * Receives the position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    public AccessoriesInfoAdapter(List<ApiAccessoriesInfosListBean> list) {
        super(list);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.llNum.setVisibility(View.VISIBLE);
        holder.tvProjectNumber.setText(list.get(position).getAccessoriesNum() + "");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return view;
    }
}
