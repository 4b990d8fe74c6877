/*
 * Lists the projects of a quality record as item_quality_detail_project rows. getView reuses a
 * recycled row and its tagged ViewHolder or inflates a new row. It then sets the name, the result
 * text and one of two check images from the entry at that position.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.QualityProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects of a quality record, read-only: name, the check mark of a passed project and its
 * result text.
 */
public class QualityDetailProjectAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with its argument, so the adapter reads whatever
     * list the caller passed.
     */
    private List<QualityProjectBean> list = new ArrayList<>();

    /** The list is kept by reference; the caller refills it and notifies. */
    public QualityDetailProjectAdapter(List<QualityProjectBean> list) {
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
            // The inflater comes from the application's base context rather than from the parent's
            // context.
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_quality_detail_project, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        QualityProjectBean bean = list.get(position);
        // A null or empty name, and likewise a null or empty status, shows as empty text.
        holder.tvName.setText(TextUtils.isEmpty(bean.getProjectName()) ? "" : bean.getProjectName());
        holder.tvStatus.setText(TextUtils.isEmpty(bean.getQualityStatus()) ? "" : bean.getQualityStatus());
        // One of the two images is set on every bind, so a recycled row that showed a passed
        // project is reset when its next entry has not passed.
        holder.ivQualifyOk.setImageResource(bean.isCheckOK() ? R.mipmap.check_rec_true : R.mipmap.check_rec_default);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_qualify_ok)
        ImageView ivQualifyOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
