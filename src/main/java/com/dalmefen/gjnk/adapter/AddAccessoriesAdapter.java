/*
 * Turns a list of ApiAccessoriesInfosListBean into rows of item_accessories_info showing code,
 * name, brand, supplier and price. Rows are recycled: the ViewHolder created on first inflation is
 * stored in the view's tag and fetched again on reuse. getView then rewrites the texts for the
 * current position. The list passed to the constructor is used directly, not copied.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.ApiAccessoriesInfosListBean;

import java.util.ArrayList;
import java.util.List;

public class AddAccessoriesAdapter extends BaseAdapter {

    /**
     * Package-private and replaced in the constructor. A null argument makes getCount throw.
     */
    List<ApiAccessoriesInfosListBean> list = new ArrayList<>();

    public AddAccessoriesAdapter(List<ApiAccessoriesInfosListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int postion) {
        return list.get(postion);
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    // Fields are filled by AddAccessoriesAdapter$ViewHolder_ViewBinding
    static class ViewHolder {
        ImageView ivCheck;
        LinearLayout llCheck;
        TextView tvCode;
        TextView tvCodeName;
        LinearLayout llCode;
        TextView tvProject;
        TextView tvProjectName;
        TextView tvProjectSorted;
        TextView tvProjectSortedName;
        TextView tvProjectType;
        TextView tvProjectTypeName;
        TextView tvProjectPriceName;
        TextView tvProjectPrice;
        TextView tvProjectNumberName;
        TextView tvProjectNumber;
        LinearLayout llNum;
        TextView tvNumDecrease;
        TextView tvProjectNumber2;
        TextView tvNumIncrease;
        LinearLayout llNum2;
        TextView tvStatus;
        TextView tvDelete;
        LinearLayout llStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Reuse path: the tag was set when the view was first inflated, so it always holds a
        // ViewHolder here.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance()
                    .getBaseContext()).inflate(R.layout.item_accessories_info, parent,
                    false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // llCode is forced visible and llNum INVISIBLE on every call. INVISIBLE keeps the number
        // block's space in the layout, unlike GONE.
        viewHolder.llCode.setVisibility(View.VISIBLE);
        viewHolder.llNum.setVisibility(View.INVISIBLE);
        // When a field is null or empty, its view is cleared so a recycled row shows no
        // leftover text.
        if (!TextUtils.isEmpty(list.get(position).getAccessoriesCode())) {
            viewHolder.tvCodeName.setText(list.get(position).getAccessoriesCode());
        } else {
            viewHolder.tvCodeName.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getAccessoriesName())) {
            viewHolder.tvProjectName.setText(list.get(position).getAccessoriesName());
        } else {
            viewHolder.tvProjectName.setText("");
        }
        viewHolder.tvProjectSorted.setText("品牌：");
        if (!TextUtils.isEmpty(list.get(position).getBrand())) {
            viewHolder.tvProjectSortedName.setText(list.get(position).getBrand());
        } else {
            viewHolder.tvProjectSortedName.setText("");
        }
        // The supplier text is still written below even though both of its views are made
        // invisible, so showing them again needs only a visibility change.
        viewHolder.tvProjectTypeName.setVisibility(View.INVISIBLE);
        viewHolder.tvProjectType.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(list.get(position).getSupplierName())) {
            viewHolder.tvProjectTypeName.setText(list.get(position).getSupplierName());
        } else {
            viewHolder.tvProjectTypeName.setText("");
        }
        // Concatenating with an empty string turns the price into text whatever its type, so a
        // double of 12.5 appears as 12.5.
        viewHolder.tvProjectPrice.setText(list.get(position).getAccessoriesPrice() + "");

        return convertView;
    }
}
