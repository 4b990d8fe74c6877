/*
 * Shows one row per TechBean with a photo, name, phone and working-order count, and highlights
 * rows whose isPress is set. getView reuses or inflates an item_technology row and writes every
 * field. It then starts a Glide load of the picture into the head image and wires the more button
 * to the listener set through setItemClickListener.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.TechBean;

import java.util.ArrayList;
import java.util.List;

public class AllTechnologyAdapter extends BaseAdapter {
    /**
     * Optional; while it is null, taps on the more button do nothing.
     */
    private ItemClickListener itemClickListener;
    private List<TechBean> list=new ArrayList<>();
    public AllTechnologyAdapter(List<TechBean> list) {
        this.list=list;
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if (view!=null){
            viewHolder= (ViewHolder) view.getTag();
        }else {
            Context context=BaseApplication.getInstance().getBaseContext();
            LayoutInflater inflater=LayoutInflater.from(context);
            view=inflater.inflate(R.layout.item_technology,parent,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // A final copy lets the anonymous click listener capture the holder, since viewHolder
        // itself is reassigned in the branch above.
        final ViewHolder finalHolder = viewHolder;


               // The background is reset to white first, so a reused row that was highlighted
               // loses the color unless this item is pressed too.
               viewHolder.llTechnology.setBackgroundColor(Color.rgb(255,255,255));
        if (!TextUtils.isEmpty(list.get(position).getMechanicName())){
            viewHolder.tvName.setText(list.get(position).getMechanicName());
        }else {
            viewHolder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getMechanicTel())){
            viewHolder.tvPhone.setText(list.get(position).getMechanicTel());
        }else {
            viewHolder.tvPhone.setText("");
        }
       // String concatenation appends the count to a fixed label.
       viewHolder.tvNum.setText("正在施工："+list.get(position).getWorkingOrderNum());
        RequestOptions options = new RequestOptions();
        // The same empty-photo image shows while the picture loads and when the load fails, and
        // the picture is center-cropped to fill the head view.
        options.centerCrop().placeholder(R.mipmap.ic_empty_photo).error(R.mipmap.ic_empty_photo);
        // Loading through the application context ties the request to the app's lifetime rather
        // than to the screen. Glide replaces any earlier request on the same ImageView, so a
        // reused row shows only this item's picture.
        Glide.with(BaseApplication.getInstance().getBaseContext()).load(list.get(position).getPicture()).apply(options).into(viewHolder.ivHead);

        if (list.get(position).isPress()){
            viewHolder.llTechnology.setBackgroundColor(Color.rgb(250,240,230));
        }

        viewHolder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    // Passes the row's position and the more button itself.
                    itemClickListener.onClick(position, finalHolder.btnMore);
                }
            }
        });

        return view;
    }
    //选择选项回调接口
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }
    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_more)
        ImageView btnMore;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_technology)
        LinearLayout llTechnology;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
