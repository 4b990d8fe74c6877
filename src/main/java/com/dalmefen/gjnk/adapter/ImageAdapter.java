/*
 * Shows a list of image sources as photo tiles, each loaded by Glide into a row's image view. Rows
 * are recycled through the ViewHolder kept in each row's tag, and a new row is inflated and tagged
 * only when none is passed in.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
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

import java.util.List;

public class ImageAdapter extends BaseAdapter {
  private Context context;

  public ImageAdapter(Context context,List<String> bitmapList){
    this.context = context;
    this.photoList = bitmapList;
  }

  /**
   * The null initializer runs before the constructor body despite sitting below it, so the
   * constructor's assignment is the value that stays.
   */
  private List<String>photoList = null;
  @Override
  public int getCount() {
    // Throws if the constructor was given a null list, since no null check is made.
    return photoList.size();
  }

  @Override
  public Object getItem(int position) {
    return photoList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView != null) {
      holder = (ImageAdapter.ViewHolder) convertView.getTag();
    } else {
      convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_photo, parent, false);
      holder = new ImageAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    }

    // Every tile is cropped to fill its view, and the same icon shows while loading and when a
    // load fails.
    RequestOptions options = new RequestOptions();
    options.centerCrop()
       .placeholder(R.mipmap.ic_bottom_photo)
       .error(R.mipmap.ic_bottom_photo);
    Glide.with(context)
       .load(photoList.get(position))
       .apply(options)
       .into(holder.ivHead);
    return convertView;
  }


  static class ViewHolder {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

}
