/*
 * Maps each CheckStatus to a numbered row, turning its integer state into a label and a colour in
 * one switch. Recycled rows are reused through the holder kept in their tag.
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
import com.dalmefen.gjnk.bean.CheckStatus;

import java.util.List;

/**
 * Rows of a vehicle check report: number (from 1), item name and result. fstate 1 reads 合格,
 * 2 不合格 (in red), 3 未配置, anything else (0) 未检测. The list is kept by reference.
 */
public class CheckReportAdapter extends BaseAdapter {
    private List<CheckStatus> list;

    public CheckReportAdapter(List<CheckStatus> list) {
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
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_check_report, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Colours are resolved through the application's base context, not the row's context.
        Context context = BaseApplication.getInstance().getBaseContext();
        CheckStatus status = list.get(position);
        // The number follows the row position, not any field of the bean: position 0 shows 1 and
        // position 4 shows 5.
        holder.tvNum.setText(String.valueOf(position + 1));
        holder.tvContent.setText(status.getFname() == null ? "" : status.getFname());
        String result;
        // Case 3 keeps this default colour; every other branch sets its own.
        int color = R.color.color_353535;
        // Worked cases: fstate 1 gives 合格 in color_01ABC2, 2 gives 不合格 in txt_red, 3 gives 未配置 in
        // color_353535, and 0 or 7 give 未检测 in text_gray.
        switch (status.getFstate()) {
            case 1:
                result = "合格";
                color = R.color.color_01ABC2;
                break;
            case 2:
                result = "不合格";
                color = R.color.txt_red;
                break;
            case 3:
                result = "未配置";
                break;
            default:
                result = "未检测";
                color = R.color.text_gray;
                break;
        }
        holder.tvStatue.setText(result);
        // The colour is set on every bind, so a reused row drops the colour of the row it showed
        // before.
        holder.tvStatue.setTextColor(context.getResources().getColor(color));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_statue)
        TextView tvStatue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
