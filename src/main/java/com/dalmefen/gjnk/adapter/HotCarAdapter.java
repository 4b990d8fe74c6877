/*
 * Shows a list of CarBean records in an AdapterView, one row per record with a picture loaded by
 * Glide and a name. getView reuses a recycled row when one is passed in and reads its ViewHolder
 * from the row's tag. Otherwise it inflates a new row, binds a holder to it and stores the holder
 * in the tag, so later reuse finds it.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.CarBean;

import java.util.List;

public class HotCarAdapter extends BaseAdapter{
  private Context context;
  /**
   * Keeps the caller's list reference itself; getCount and getView read it on every call, so a
   * null list throws there.
   */
  private List<CarBean>hotList = null;
  public HotCarAdapter(Context context,List<CarBean>list){
    this.context =context;
    this.hotList = list;
  }

  @Override
  public int getCount() {
    return hotList.size();
  }

  @Override
  public Object getItem(int position) {
    return hotList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is the id, so an item's id changes when items before it are added or removed.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      // Inflates with the application's base context, not the constructor's context; attachToRoot
      // is false because the AdapterView adds the row itself.
      convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_hot_car_item, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }

    Glide.with(context)
        .load(hotList.get(position).getFPICTURE())
        .into(holder.ivHead);
    // Appending an empty string turns the value into text, so a null name shows as the word null.
    holder.contactName.setText(hotList.get(position).getFname()+"");
    return convertView;
  }


  static class ViewHolder {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.contact_name)
    TextView contactName;
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
