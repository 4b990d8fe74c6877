/*
 * Fills a list of member rows from MemberBean items, one recycled row view per visible position.
 * getView reuses the row's ViewHolder from the view tag or inflates item_member and binds a new
 * one. It then writes plate, brand, contact, masked phone, photo and a status line. Clicks on the
 * photo, phone and status text go to the shared ItemClickListener with the row position.
 * setNewData swaps the backing list and asks the list view to redraw.
 */
package com.dalmefen.gjnk.adapter;

import android.graphics.drawable.Drawable;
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
import com.dalmefen.gjnk.bean.MemberBean;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, so changes the caller makes appear once
     * notifyDataSetChanged runs.
     */
    private List<MemberBean> list = new ArrayList<>();

    public MemberListAdapter(List<MemberBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Read at bind time; set it with setItemClick before rows are drawn, since rows already bound
     * are not revisited.
     */
    public ItemClickListener listener;

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids are only stable while the list order stays the
        // same.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, set when it was first inflated
        // below, which saves repeating the view lookups.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false because the list view adds the returned row itself; the parent
            // is passed only so layout params are applied.
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_member, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MemberBean bean = list.get(position);
        holder.tvCarNum.setText(TextUtils.isEmpty(bean.getLICENSENO()) ? "" : bean.getLICENSENO());
        // Brand and line name are joined with a space: brand "A" and line "B" give "A B"; brand
        // alone gives "A " and line alone gives "B".
        StringBuffer sb = new StringBuffer("");
        if (!TextUtils.isEmpty(bean.getBRANDNAME())) {
            sb.append(bean.getBRANDNAME());
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(bean.getLINENAME())) {
            sb.append(bean.getLINENAME());
        }
        holder.tvCarBrand.setText(sb);
        holder.tvContacts.setText(TextUtils.isEmpty(bean.getUSERNAME()) ? "" : bean.getUSERNAME());
        String text = "";
        if (!TextUtils.isEmpty(bean.getUSERTEL())) {
            text = bean.getUSERTEL();
        }
        // Only an 11-character number is masked: the first two and last three characters stay and
        // the six between become four stars, so "13812345678" shows as "13****678". Numbers of any
        // other length show as they are.
        if (!TextUtils.isEmpty(text) && text.length() == 11) {
            text = text.substring(0, 2) + "****" + text.substring(8, 11);
        }

        holder.tvPhone.setText(text);
        RequestOptions options = new RequestOptions();
        // The same icon shows while the photo loads and when loading fails, including a null or
        // empty picture URL.
        options.placeholder(R.mipmap.icon_photo_no).error(R.mipmap.icon_photo_no);
        Glide.with(BaseApplication.getInstance().getBaseContext()).load(bean.getPICTURE()).apply(options).into(holder.ivPhoto);
        // A positive count shows the number with its icon; zero or less hides the view, which
        // clears any state left from a recycled row.
        if (bean.getCOUNTNUM() > 0) {
            holder.tvErrorNum.setVisibility(View.VISIBLE);
            holder.tvErrorNum.setText(String.valueOf(bean.getCOUNTNUM()));
            holder.tvErrorNum.setTextColor(BaseApplication.getInstance().context.getResources().getColor(R.color.color_353535));
            Drawable drawable = BaseApplication.getInstance().context.getResources().getDrawable(R.mipmap.member_error_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvErrorNum.setCompoundDrawablePadding(6);
            holder.tvErrorNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.tvErrorNum.setVisibility(View.GONE);
        }
        // 会员图标
        if (bean.getISSALESMAN() > 0) {
            Drawable vIP = BaseApplication.getInstance().context.getResources().getDrawable(R.mipmap.member_vip);
            vIP.setBounds(0, 0, vIP.getMinimumWidth(), vIP.getMinimumHeight());
            holder.tvContacts.setCompoundDrawablePadding(6);
            holder.tvContacts.setCompoundDrawables(vIP, null, null, null);
        } else {
            Drawable defaultVIP = BaseApplication.getInstance().context.getResources().getDrawable(R.mipmap.ic_human);
            defaultVIP.setBounds(0, 0, defaultVIP.getMinimumWidth(), defaultVIP.getMinimumHeight());
            holder.tvContacts.setCompoundDrawablePadding(6);
            holder.tvContacts.setCompoundDrawables(defaultVIP, null, null, null);
        }
        // Runs after the count block, so an old member's row always shows the last-day text with
        // the expiry icon in gray, even when the count is zero, replacing whatever the count block
        // set.
        if (list.get(position).isOld()) {
            holder.tvErrorNum.setVisibility(View.VISIBLE);
            holder.tvErrorNum.setTextColor(BaseApplication.getInstance().context.getResources().getColor(R.color.text_gray));
            holder.tvErrorNum.setText(TextUtils.isEmpty(list.get(position).getLASTDAY()) ? "" : list.get(position).getLASTDAY());
            Drawable drawable = BaseApplication.getInstance().context.getResources().getDrawable(R.mipmap.member_expire_time);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvErrorNum.setCompoundDrawablePadding(6);
            holder.tvErrorNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Restores the dark text color for rows that are not old, since the view may have been
            // gray from an earlier old member.
            holder.tvErrorNum.setTextColor(BaseApplication.getInstance().context.getResources().getColor(R.color.color_353535));
        }
        // Each handler captures this call's position, so the callback gets the row index, plus the
        // tapped view to tell photo, phone and status apart.
        if (listener != null) {
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(position, view);
                }
            });
            holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(position, view);
                }
            });
            holder.tvErrorNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(position, view);
                }
            });
        }
        return convertView;
    }

    /**
     * Replaces the list reference rather than copying it, then triggers a full redraw.
     */
    public void setNewData(List<MemberBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the row's child views; ButterKnife fills the annotated fields through the generated
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.btn_more)
        ImageView btnMore;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_error_num)
        TextView tvErrorNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
