/*
 * List adapter that renders AccessoriesBean items into item_accessories2 rows. getView reuses a
 * recycled row's ViewHolder from its tag, or inflates a new row and binds a holder through Butter
 * Knife. It then loads the picture with Glide and fills in the name, code and two prices. The type
 * passed to the constructor picks which action button a row shows.
 */
package com.dalmefen.gjnk.adapter;

import android.graphics.Paint;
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
import com.dalmefen.gjnk.bean.AccessoriesBean;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesAdapter extends BaseAdapter {

    /**
     * The initial empty list is replaced by the constructor argument; the adapter keeps the
     * caller's list itself, not a copy.
     */
    private List<AccessoriesBean> list = new ArrayList<AccessoriesBean>();
    private ItemCallBack callBack = null;
    /**
     * 0 shows the add button and 1 shows the more button; any other value leaves both buttons as
     * the layout or a recycled row last set them.
     */
    private int type = 0;

    public AccessoriesAdapter(List<AccessoriesBean> list, int type, ItemCallBack callBack) {
        this.list = list;
        this.type = type;
        this.callBack = callBack;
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
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag set when it was inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getBaseContext());
            convertView = inflater.inflate(R.layout.item_accessories2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        String photoUrl = list.get(position).getPICTURE();

        RequestOptions options = new RequestOptions();
        // The empty-photo image covers both the wait and a failed load, and centerCrop fills the
        // view.
        options.centerCrop().placeholder(R.mipmap.ic_empty_photo).error(R.mipmap.ic_empty_photo);
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(photoUrl).apply(options).into(holder.ivPhoto);

        // The status icon shows only when COMMSTATE equals 1.
        holder.ivStatus.setVisibility(list.get(position).getCOMMSTATE() == 1 ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(list.get(position).getNAME());
        holder.tvType.setText(list.get(position).getCODE());
        // Prices are concatenated as they are after the yuan sign, e.g. a PRICE of 12.5 shows as
        // ¥12.5.
        holder.tvPrice.setText("¥" + list.get(position).getPRICE());
        holder.tvOldPrice.setText("¥" + list.get(position).getREPRICE());
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Strikethrough together with anti-aliasing marks the old price; setFlags replaces the
        // whole flag set of the paint.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        switch (type) {
            case 0:
                holder.btnAdd.setVisibility(View.VISIBLE);
                holder.btnMore.setVisibility(View.GONE);
                break;
            case 1:
                holder.btnMore.setVisibility(View.VISIBLE);
                holder.btnAdd.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through AccessoriesAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_content)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.btn_more)
        ImageView btnMore;
        @BindView(R.id.btn_add)
        TextView btnAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
