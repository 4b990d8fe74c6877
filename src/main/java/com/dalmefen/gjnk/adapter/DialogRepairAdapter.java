/*
 * Shows a caller-owned list of RepairCategoryBean entries as one-line text rows, reusing recycled
 * rows through a ViewHolder kept in the row's tag. The type fixed at construction decides which
 * field of each bean becomes the label, and a null field shows as empty text.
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
import com.dalmefen.gjnk.bean.RepairCategoryBean;

import java.util.List;

/**
 * Rows of a choice dialog (dialog_list) over RepairCategoryBean, drawn with item_dialog_text:
 * type 0 shows the repair category name, type 1 the technician position.
 */
public class DialogRepairAdapter extends BaseAdapter {
    private List<RepairCategoryBean> list;
    /**
     * Only 0 is tested: 0 selects the category name, and any other value, not just 1, selects the
     * technician position.
     */
    private int type;

    public DialogRepairAdapter(List<RepairCategoryBean> list, int type) {
        this.list = list;
        this.type = type;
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
        RepairCategoryBean bean = list.get(position);
        // With type 1, an entry that has a category name but no technician position shows an empty
        // row.
        String name = type == 0 ? bean.getRepaircategoryName() : bean.getTecposition();
        // A null field gives an empty label, so a recycled row never keeps the previous entry's
        // text.
        viewHolder.tvName.setText(name == null ? "" : name);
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
