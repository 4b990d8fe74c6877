/*
 * Renders generic parts from a caller-owned list as rows, reusing recycled rows through a
 * ViewHolder kept in the row's tag. Every text is written on each call, so no old value stays. A
 * missing name, code or brand shows as empty, and an unset real part shows 未选择. Choosing a part is
 * left to the caller: the select button only reports the row position and true to the
 * ItemCallBack.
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
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

import java.util.List;

/**
 * Generic (通用) parts of a demand as rows of item_general_accessories: name, code, brand, quantity
 * and the real stock part bound to it so far. The row's select button reports the row's position
 * to the callback.
 */
public class GeneralAccessoriesAdapter extends BaseAdapter {

    private final List<ApiAccessoriesInfosListBean> list;
    /**
     * Called on every select tap without a null check, so it must be non-null whenever rows can be
     * clicked.
     */
    private final ItemCallBack callBack;

    /** Keeps the caller's list, so its later changes show after notifyDataSetChanged. */
    public GeneralAccessoriesAdapter(List<ApiAccessoriesInfosListBean> list, ItemCallBack callBack) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext())
                    .inflate(R.layout.item_general_accessories, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ApiAccessoriesInfosListBean bean = list.get(position);
        holder.tvName.setText(TextUtils.isEmpty(bean.getAccessoriesName()) ? "" : bean.getAccessoriesName());
        holder.tvCode.setText(TextUtils.isEmpty(bean.getAccessoriesCode()) ? "" : bean.getAccessoriesCode());
        holder.tvBrand.setText(TextUtils.isEmpty(bean.getBrand()) ? "" : bean.getBrand());
        // The quantity gets an x in front: a quantity of 3 shows as x3.
        holder.tvNum.setText("x" + bean.getAccessoriesNum());
        // An empty or null real part name shows 未选择 until the caller fills it in and refreshes the
        // list.
        holder.tvReal.setText(TextUtils.isEmpty(bean.getRealAccessoriesName()) ? "未选择" : bean.getRealAccessoriesName());
        // Replaced on every bind so the tap reports this row's position even after the view is
        // recycled for another row.
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always true here.
                callBack.itemCallBack(position, true);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_real)
        TextView tvReal;
        @BindView(R.id.btn_select)
        TextView btnSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
