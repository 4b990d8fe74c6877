/*
 * Lists the work-hour classes as item_work_type rows, each with a name and a tick image. getView
 * takes a recycled row and its tagged ViewHolder when one is offered, otherwise it inflates and
 * tags a new row. It then sets the name and picks the checked or unchecked image from the entry's
 * workHourType flag.
 */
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
import com.dalmefen.gjnk.bean.ApiWorkHourBean;

import java.util.List;

/**
 * The work-hour classes of the chosen repair type; the one whose workHourType flag is set shows a
 * tick.
 */
public class WorkTypeAdapter extends BaseAdapter {

    private List<ApiWorkHourBean> list;

    public WorkTypeAdapter(List<ApiWorkHourBean> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_type, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ApiWorkHourBean bean = list.get(position);
        holder.tvName.setText(bean.getWorkHourName());
        // One of the two images is set on every bind, so a reused row never carries a tick over
        // from its previous entry. Moving the tick is up to the caller, who flips the flags and
        // notifies.
        holder.ivCheck.setImageResource(bean.isWorkHourType() ? R.mipmap.already_click2x : R.mipmap.not_click2x);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
