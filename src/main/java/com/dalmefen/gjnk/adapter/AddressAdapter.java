/*
 * Shows a list of AddressBean as item_select_address rows, each with a name and a
 * current-selection text. A row view is inflated only when none is recycled, and its ViewHolder is
 * kept in the tag. Both texts are rewritten for every position.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {

    /**
     * Overwritten by the constructor, which stores the caller's list without copying it.
     */
    private List<AddressBean> list = new ArrayList<AddressBean>();

    public AddressAdapter(List<AddressBean> list) {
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
        return position;
    }

    // Fields are filled by AddressAdapter$ViewHolder_ViewBinding
    static class ViewHolder {
        TextView tvName;
        TextView tvSelect;
        ImageView ivGo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance()
                    .getBaseContext()).inflate(R.layout.item_select_address, parent,
                    false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Fetched once and read for both texts. An out-of-range position throws here.
        AddressBean bean = list.get(position);

        // A null or empty value becomes an empty string, so a recycled row never keeps the
        // previous address's name. For example, a NAME of null shows blank.
        viewHolder.tvName.setText(!TextUtils.isEmpty(bean.getNAME()) ? bean.getNAME() : "");
        viewHolder.tvSelect.setText(!TextUtils.isEmpty(bean.getCurrent()) ? bean.getCurrent() : "");
        return convertView;
    }

}
