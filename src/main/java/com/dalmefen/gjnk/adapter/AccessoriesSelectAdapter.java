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
import com.dalmefen.gjnk.bean.AccessoriesBean;

import java.util.List;

/**
 * Names of part classes or brands (AccessoriesBean.NAME) as cells of item_accessories_select; the
 * entry whose status is 1 (the chosen one) is drawn in red. Used by the catalogue's class / brand
 * drop-downs; ClassifyRightAdapter and BrandAdapter are the same cells in other screens.
 */
public class AccessoriesSelectAdapter extends BaseAdapter {

    protected final List<AccessoriesBean> list;

    /** Keeps the caller's list, so its later changes show after notifyDataSetChanged. */
    public AccessoriesSelectAdapter(List<AccessoriesBean> list) {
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
                    .inflate(R.layout.item_accessories_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AccessoriesBean bean = list.get(position);
        Context context = convertView.getContext();
        boolean chosen = bean.getStatus() == 1;
        holder.tvName.setText(bean.getNAME() == null ? "" : bean.getNAME());
        holder.tvName.setTextColor(context.getResources().getColor(chosen ? R.color.btn_red : R.color.color_353535));
        holder.tvName.setBackgroundResource(chosen ? R.drawable.shap_layout_red : R.drawable.shap_layout_grey2);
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
