package com.dalmefen.gjnk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalmefen.gjnk.bean.AccessoriesBean;

import java.util.List;

/**
 * Brands of a class (BrandListActivity), drawn as name cells; a tap on a row goes to the listener
 * given by setOnItemClick with the row's index in the list.
 */
public class BrandAdapter extends AccessoriesSelectAdapter {

    private AdapterView.OnItemClickListener onItemClickListener;

    public BrandAdapter(List<AccessoriesBean> list) {
        super(list);
    }

    public void setOnItemClick(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });
        return view;
    }
}
