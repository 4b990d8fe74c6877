/*
 * Draws rows from the caller's AccessoriesAllBean list and decides each row's look only from its
 * status. Which row is chosen is set on the beans by the caller and shows after
 * notifyDataSetChanged.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.AccessoriesAllBean;

import java.util.List;

/**
 * Left pane of the class picker (AccessoriesClassfyActivity): the top-level part classes as rows
 * of item_classify_left; the chosen one (status 1) stands out white with red text.
 */
public class ClassifyLeftAdapter extends BaseAdapter {

    private final List<AccessoriesAllBean> list;

    /** Keeps the caller's list, so its later changes show after notifyDataSetChanged. */
    public ClassifyLeftAdapter(List<AccessoriesAllBean> list) {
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
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext())
                    .inflate(R.layout.item_classify_left, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AccessoriesAllBean bean = list.get(position);
        // Resources come from the row's own context, which is the base context it was inflated
        // with.
        Context context = convertView.getContext();
        // Only status 1 counts as chosen; 0 or any other value draws the plain row.
        boolean chosen = bean.getStatus() == 1;
        holder.tvName.setText(bean.getNAME() == null ? "" : bean.getNAME());
        // Text colour and background are both reset on every bind, so a reused row loses the
        // red-on-white look of a row chosen before.
        holder.tvName.setTextColor(context.getResources().getColor(chosen ? R.color.btn_red : R.color.color_353535));
        holder.tvName.setBackgroundColor(context.getResources().getColor(chosen ? R.color.white : R.color.color_f2f2f2));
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
