/*
 * Lists members with their cars, each row showing plate, brand and line, contact name, phone and a
 * Glide-loaded picture. The background shows whether the entry is pressed, and the icon before the
 * name shows whether the entry's isSalesman value is above zero. Rows are recycled through the
 * ViewHolder kept in each row's tag. setNewData swaps the whole list and asks the view to redraw.
 */
package com.dalmefen.gjnk.adapter;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.UserAndCarMessageBean;

import java.util.ArrayList;
import java.util.List;

public class MemberCarListAdapter extends BaseAdapter{
   /**
    * The constructor and setNewData replace this empty list with the caller's, so it only stands
    * until then.
    */
   private List<UserAndCarMessageBean>list=new ArrayList<>();
   public ItemClickListener listener;
  public MemberCarListAdapter(List<UserAndCarMessageBean>list){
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

      convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_member_car, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }
      UserAndCarMessageBean message = list.get(position);

    // Null or empty text fields show as an empty string, never the word null.
    holder.tvCarNum.setText(TextUtils.isEmpty(message.getCarNum())?"":message.getCarNum());
    // Brand "A" and line "B" give "A B". Brand alone gives "A " with a trailing space, line alone
    // gives "B", and neither gives empty text.
    StringBuffer  brandName= new StringBuffer();
    brandName.append("");
    if (!TextUtils.isEmpty(message.getBrandName())){
      brandName.append(message.getBrandName());
      brandName.append(" ");
    }
    if (!TextUtils.isEmpty(message.getLineName())){
      brandName.append(message.getLineName());
    }
    holder.tvCarBrand.setText(brandName);
    holder.tvContacts.setText(TextUtils.isEmpty(message.getUserName())?"":message.getUserName());
    holder.tvPhone.setText(TextUtils.isEmpty(message.getPhone())?"":message.getPhone());

      RequestOptions options = new RequestOptions();
      options.placeholder(R.mipmap.icon_photo_no)
              .error(R.mipmap.icon_photo_no);
      // Loads with the application context rather than a view or activity, so loads are not tied
      // to a screen's lifecycle. The placeholder and error icon is the same.
      Glide.with(BaseApplication.getInstance().getBaseContext())
              .load(message.getPicture())
              .apply(options)
              .into(holder.ivPhoto);


     // Both branches set a background so a recycled row never keeps the previous entry's pressed
     // look.
     if (message.isPress()){

       holder.clItem.setBackground(BaseApplication.getInstance().context.getResources().getDrawable(R.drawable.bg_normal_press));
     }else {
       holder.clItem.setBackground(BaseApplication.getInstance().context.getResources().getDrawable(R.drawable.bg_normal));
     }
     // Any value above zero chooses the VIP icon, and zero or a negative value chooses the person
     // icon.
     if (message.isSalesman()>0){
       Drawable drawable= BaseApplication.getInstance().context.getResources().getDrawable(R.mipmap.member_vip);
       // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
       // size first; otherwise the icon has empty bounds and does not show.
       drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
       // Leaves 6 pixels between the icon and the contact name.
       holder.tvContacts.setCompoundDrawablePadding(6);
       holder.tvContacts.setCompoundDrawables(drawable, null, null, null);

     }else {
       Drawable drawable= BaseApplication.getInstance().context.getResources().getDrawable(R.mipmap.ic_human);
       drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
       holder.tvContacts.setCompoundDrawablePadding(6);
       holder.tvContacts.setCompoundDrawables(drawable, null, null, null);
     }

    return convertView;
  }
  /**
   * Replaces the reference rather than copying items, then tells the attached view to redraw from
   * the new list.
   */
  public void  setNewData(List<UserAndCarMessageBean> list){
    this.list = list;
    notifyDataSetChanged();
  }
/**
 * Stores the listener in the public field, replacing any earlier one.
 */
public void setItemClick(ItemClickListener listener)
{
  this.listener=listener;
}
  /**
   * Holds the row's views after ButterKnife binds them, so getView can skip findViewById for
   * recycled rows.
   */
  static class ViewHolder {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
