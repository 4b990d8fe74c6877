/*
 * Shows MainBean entries as menu tiles, each with a name, an icon and a numeric badge. getView
 * inflates a row only when no recycled one is given, and attaches a QBadgeView to the tile's count
 * view at that time. Recycled rows reuse the holder stored in their tag, and every call resets
 * text, icon, badge and background so a reused row carries nothing over.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.MainBean;
import com.dalmefen.gjnk.widget.MainItemView;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainAdapter extends BaseAdapter {
  private List<MainBean> mList;

  /**
   * Read from the application once, when the adapter is created; the badges use this context.
   */
  private Context context = BaseApplication.getInstance().context;
 private int bottomRight;
  public MainAdapter(List<MainBean> mList){
    this.mList=mList;
    bottomRight=mList.size()-1;
  }



  @Override
  public int getCount() {
    return mList.size();
  }

  @Override
  public Object getItem(int position) {
    return mList.get(position);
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
      // Created once per inflated row, so recycled rows keep the badge already attached to their
      // tv_num view.
      convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_new_main, parent, false);
      holder = new ViewHolder(convertView);
      holder.badge = new QBadgeView(context).bindTarget(convertView.findViewById(R.id.tv_num));
      holder.badge.setBadgeTextSize(10, true);
      holder.badge.setBadgeGravity(Gravity.START|Gravity.CENTER_VERTICAL);
      convertView.setTag(holder);
    }
    MainBean mb=mList.get(position);
    // Blanks the tile's own count text; the number is shown by the badge instead.
    holder.mOrder.setCount("    ");
    holder.mOrder.setText(mb.getName());
    holder.mOrder.setResouseId(mb.getResId());
    // An empty or null count gives 0, and a count of "7" gives 7. A count that is not an integer
    // makes parseInt throw NumberFormatException.
    holder.badge.setBadgeNumber(!TextUtils.isEmpty(mb.getCount()) ?Integer.parseInt(mb.getCount()):0);
    // Positions 0, 2, 3 and 5 each get their own shape, and every other position, such as 1 or 4,
    // gets the plain one. Every branch sets a background because rows are recycled.
    if (position==0){
      holder.mOrder.setBackgroundResource(R.drawable.shap_white_main_item_top);
    }else if(position==2){
      holder.mOrder.setBackgroundResource(R.drawable.shap_white_main_item_right);
    }else if(position==3){
      holder.mOrder.setBackgroundResource(R.drawable.shap_white_main_item_bottom);
    }else if(position==5){
      holder.mOrder.setBackgroundResource(R.drawable.shap_white_main_item_bottom_right);
    }else {
      holder.mOrder.setBackgroundResource(R.drawable.shap_white_main_item);
    }

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.m_order)
    MainItemView mOrder;

    /**
     * Set in getView when the row is inflated, not by the binding.
     */
    Badge badge;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
