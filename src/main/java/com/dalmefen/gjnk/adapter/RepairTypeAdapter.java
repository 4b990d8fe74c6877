/*
 * Lists repair types as item_repair_type rows whose single text view shows the type's name and
 * marks the selected one by color. getView reuses a recycled row through the ViewHolder in its tag
 * or inflates a new one. It then sets the text and both colors from the entry's isClick flag.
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
import com.dalmefen.gjnk.bean.ProjectTypeBean;

import java.util.List;

/**
 * The repair types of the project-type screen; the one whose isClick flag is set is drawn on white
 * in blue, the others on grey.
 */
public class RepairTypeAdapter extends BaseAdapter {

    private List<ProjectTypeBean> list;

    public RepairTypeAdapter(List<ProjectTypeBean> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_type, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ProjectTypeBean bean = list.get(position);
        holder.tvName.setText(bean.getRepairName());
        // The text and background colors are chosen together from isClick and set on every bind,
        // so a recycled row that was selected loses its highlight when it now shows an unselected
        // entry. Which entry is flagged is up to the caller, who must notify after changing it.
        int textColor = parent.getResources().getColor(bean.isClick() ? R.color.colorPrimary : R.color.color_595757);
        int background = parent.getResources().getColor(bean.isClick() ? R.color.white : R.color.color_f2f2f2);
        holder.tvName.setTextColor(textColor);
        holder.tvName.setBackgroundColor(background);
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
