/*
 * Maps a caller-owned list of ApiProjectInfosListBean onto item_project_info rows. getView reuses
 * a recycled row's ViewHolder from its tag, or inflates a new row and tags it. It then fills six
 * text fields from the bean and gives the row body and the menu icon one shared click handler.
 * Taps call ItemCallBack.itemCallBack with the row position; a null callback makes taps do
 * nothing.
 */
package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.ApiProjectInfosListBean;

import java.util.List;

/**
 * The repair projects of one order: name, status, repair type, unit price, count and total. A tap
 * on a row (or on its menu icon) reports the row to the callback.
 */
public class ProjectAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so the caller's later edits show after notifyDataSetChanged;
     * a null list throws in getCount.
     */
    private List<ApiProjectInfosListBean> list;
    private ItemCallBack callBack;

    public ProjectAdapter(List<ApiProjectInfosListBean> list, ItemCallBack callBack) {
        this.list = list;
        this.callBack = callBack;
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
        // The position is the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // Only rows this adapter inflated carry a ViewHolder tag, so the cast relies on the
            // list reusing its own rows.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ApiProjectInfosListBean bean = list.get(position);
        holder.tvName.setText(bean.getProjectName());
        holder.tvStatus.setText(bean.getProjectStatus());
        holder.tvType.setText(bean.getProjectType());
        // Values are concatenated as they come, e.g. price 80 and count 2 give "¥80" and "×2"; a
        // null value reads "null".
        holder.tvPrice.setText("¥" + bean.getProjectPrice());
        holder.tvNum.setText("×" + bean.getProjectNum());
        holder.tvTotal.setText("¥" + bean.getProjectTotalPrice());
        // The listener is set on every bind, so a recycled row reports its current position.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The flag is always true from this adapter.
                    callBack.itemCallBack(position, true);
                }
            }
        };
        // Body and icon share the same listener, so both report the same position.
        holder.llItem.setOnClickListener(onClick);
        holder.ivMore.setOnClickListener(onClick);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
