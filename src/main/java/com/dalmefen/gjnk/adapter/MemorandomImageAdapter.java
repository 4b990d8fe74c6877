/*
 * Fills a grid of picked photos in which position 0 is always the add-picture tile and later
 * positions load the list entry as a local file path. getView recycles cells through a tagged
 * ViewHolder, hides the delete icon on the first cell and reports delete taps to one
 * ItemClickListener with the cell position and a null view.
 */
package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MemorandomImageAdapter extends BaseAdapter {
    private List<String> list = new ArrayList<>();
    private ItemClickListener clickListener;

    public MemorandomImageAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_check_outside, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The first cell always shows the add-picture image, so the list's element 0 is never
        // displayed; callers keep a slot there.
        if (position == 0) {
            holder.photo.setImageResource(R.drawable.add_pic_driving_license);
        } else {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(R.mipmap.gallery_pick_photo).error(R.mipmap.gallery_pick_photo);
            // Other entries are treated as file paths and center-cropped, with the same picker
            // image as placeholder and error.
            Glide.with(BaseApplication.getInstance().getBaseContext()).load(new File(list.get(position))).apply(options).into(holder.photo);
        }
        // Only real photos can be deleted, so the icon is gone on the add tile.
        holder.ivDelete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The handler captures this call's position; the callback gets that index and a null view.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onClick(position, null);
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.photo)
        ImageView photo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
