/*
 * Shows the quality check items as a list where each row has a name and a check image. Tapping a
 * row's check area reports that row's position to the ItemCallBack given to the constructor.
 * getView reuses a recycled row through the ViewHolder in its tag, rewrites the name and image
 * from the bean, and sets a fresh click listener each time.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.QualityProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检项目列表适配器
 */
public class QualityProjectAdapter extends BaseAdapter {
    /**
     * Holds the caller's list as given, so changes to a bean's check state appear once the
     * ListView redraws.
     */
    private List<QualityProjectBean> list = new ArrayList<QualityProjectBean>();
    /**
     * Receives each tap on a row's check area.
     */
    private ItemCallBack callBack = null;
    public QualityProjectAdapter(List<QualityProjectBean> list, ItemCallBack callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The row index doubles as the id, so ids are not stable across list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_qualify_ok)
        ImageView ivQualifyOk;
        @BindView(R.id.ll_qualify_ok)
        LinearLayout llQualifyOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * position is final because the click listener below captures it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_quality_project_check, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Writes "" for a null or empty name so a recycled row does not keep the previous item's
        // name.
        if (!TextUtils.isEmpty(list.get(position).getProjectName())) {
            holder.tvName.setText(list.get(position).getProjectName());
        }else {
            holder.tvName.setText("");
        }
        // Both branches set an image, so a recycled row always matches the current isCheckOK
        // value.
        if (list.get(position).isCheckOK()) {
            holder.ivQualifyOk.setImageResource(R.mipmap.check_rec_true);
        } else {
            holder.ivQualifyOk.setImageResource(R.mipmap.check_rec_default);
        }
        // A new listener is set on every bind, replacing the old one, so a recycled row reports
        // its current position rather than the one it was first built for.
        holder.llQualifyOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always true; any change to the check state must happen in
                // the callback.
                callBack.itemCallBack(position,true);
            }
        });
        return convertView;
    }

}
