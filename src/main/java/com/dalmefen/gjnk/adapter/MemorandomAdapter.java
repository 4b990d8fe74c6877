/*
 * Shows memo entries as list rows: author name, type, text, time, avatar, an optional photo grid
 * and, in handling mode, a status button and nested replies. getView recycles rows through a
 * tagged ViewHolder, and its type == 1 branch adds the status button, a delete icon on the time
 * and the reply views. Every click goes to one ItemClickListener2 as (row position, sub-index,
 * view). A photo tap passes the photo index and the tapped view; the time passes -1 and the button
 * -2, both with a null view.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.dalmefen.gjnk.bean.MemorandomBean;
import com.dalmefen.gjnk.bean.PhotoBean;
import com.dalmefen.gjnk.bean.ReplyBean;
import com.dalmefen.gjnk.util.Utils;
import com.dalmefen.gjnk.widget.MyGridview;

import java.util.ArrayList;
import java.util.List;

public class MemorandomAdapter extends BaseAdapter {
    private List<MemorandomBean> list = new ArrayList<>();
    private Context context;
    private ItemClickListener2 clickListener;
    /**
     * Fixed at construction; any value other than 1 takes the plain branch of getView.
     */
    private int type = 0;// 1 = 显示处理状态和回复

    /**
     * Uses the application's base context for resources and for inflating reply rows; type stays
     * 0.
     */
    public MemorandomAdapter(List<MemorandomBean> list) {
        this.list = list;
        context = BaseApplication.getInstance().getBaseContext();
    }

    public MemorandomAdapter(List<MemorandomBean> list, int type) {
        this.list = list;
        context = BaseApplication.getInstance().getBaseContext();
        this.type = type;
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
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_memorandum, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MemorandomBean bean = list.get(position);
        String customer = TextUtils.isEmpty(bean.getCUSTOMERNAME()) ? "" : bean.getCUSTOMERNAME();
        String name = TextUtils.isEmpty(bean.getSTAFFNAME()) ? "" : bean.getSTAFFNAME();
        // The customer name wins; the staff name is used only when the customer name is empty, and
        // both empty give an empty label.
        String username = TextUtils.isEmpty(customer) ? name : customer;
        holder.tvName.setText(username);
        holder.tvDescription.setText(TextUtils.isEmpty(bean.getUSERTYPE()) ? "" : bean.getUSERTYPE());
        holder.tvContent.setText(TextUtils.isEmpty(bean.getWORDS()) ? "" : bean.getWORDS());
        holder.tvTime.setText(TextUtils.isEmpty(bean.getTIME()) ? "" : bean.getTIME());
        RequestOptions options = new RequestOptions();
        // circleCrop makes the avatar round; the placeholder and error image are the same icon.
        options.placeholder(R.mipmap.icon_photo_no).error(R.mipmap.icon_photo_no).circleCrop();
        Glide.with(BaseApplication.getInstance().getBaseContext()).load(bean.getHEADIMG()).apply(options).into(holder.ivHead);
        // 照片列表
        if (bean.getPICTURES() != null) {
            holder.gridview.setVisibility(View.VISIBLE);
            List<String> imgList = new ArrayList<>();
            for (PhotoBean photoBean : bean.getPICTURES()) {
                imgList.add(photoBean.getPICURL());
            }
            ImageAdapter imgAdapter = new ImageAdapter(context, imgList);
            holder.gridview.setAdapter(imgAdapter);
            holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (clickListener != null) {
                        clickListener.onClick(position, i, view);
                    }
                }
            });
        } else {
            holder.gridview.setVisibility(View.GONE);
        }
        // reply
        if (type == 1) {
            holder.btnHandle.setVisibility(View.VISIBLE);
            // 处理
            if (bean.getFSTATUS() == 2) {
                holder.tvTime.setVisibility(View.GONE);
                holder.btnHandle.setText("已处理");
                holder.btnHandle.setEnabled(false);
                holder.btnHandle.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.btnHandle.setCompoundDrawables(null, null, null, null);
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.btnHandle.setEnabled(true);
                holder.btnHandle.setText("待处理");
                holder.btnHandle.setTextColor(context.getResources().getColor(R.color.color_0061B2));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_fuwugongshi);
                holder.btnHandle.setCompoundDrawablePadding(Utils.dip2px(context, 6));
                drawable.setBounds(0, 0, Utils.dip2px(context, 15), Utils.dip2px(context, 15));
                holder.btnHandle.setCompoundDrawables(drawable, null, null, null);
            }
            // In handling mode the time view always gets a 15dp icon on its right; it is the
            // target of the -1 click below.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_rubbish);
            holder.tvTime.setCompoundDrawablePadding(Utils.dip2px(context, 6));
            drawable.setBounds(0, 0, Utils.dip2px(context, 15), Utils.dip2px(context, 15));
            holder.tvTime.setCompoundDrawables(null, null, drawable, null);

            List<ReplyBean> replayList = bean.getReplayList();
            // 回复
            if (replayList != null && !replayList.isEmpty()) {
                // The container is emptied first because a recycled row still holds the reply
                // views of its previous entry.
                holder.llReply.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                for (int i = 0; i < replayList.size(); i++) {
                    ReplyBean replyBean = replayList.get(i);
                    // Inflated with no parent, so the reply layout's root params are not applied
                    // before addView.
                    View view = inflater.inflate(R.layout.item_memorandum_reply, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    TextView tvTime = view.findViewById(R.id.tv_time);
                    // Same fallback as the entry name: customer name, else staff name, else empty.
                    String replyName = !TextUtils.isEmpty(replyBean.getCUSTOMERNAME()) ? replyBean.getCUSTOMERNAME() : (!TextUtils.isEmpty(replyBean.getSTAFFNAME()) ? replyBean.getSTAFFNAME() : "");
                    tvName.setText(replyName);
                    tvContent.setText(TextUtils.isEmpty(replyBean.getWORDS()) ? "" : replyBean.getWORDS());
                    tvTime.setText(TextUtils.isEmpty(replyBean.getTIME()) ? "" : replyBean.getTIME());
                    holder.llReply.addView(view);
                }
            } else {
                holder.llReply.removeAllViews();
            }
            // -1 for the time view and -2 for the status button let the callback tell them from
            // photo taps, whose sub-index is 0 or more.
            if (clickListener != null) {
                holder.tvTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClick(position, -1, null);
                    }
                });
                holder.btnHandle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClick(position, -2, null);
                    }
                });
            }
        } else {
            // Outside handling mode the button is hidden and the time's icon removed, since a
            // recycled view may have carried them.
            holder.btnHandle.setVisibility(View.GONE);
            holder.tvTime.setCompoundDrawables(null, null, null, null);
        }
        return convertView;
    }

    /**
     * Read when clicks happen, so it applies to rows already bound as long as it was set before
     * they were drawn.
     */
    public void setOnItemClickListener(ItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Row view cache kept in the row's tag; ButterKnife fills the annotated fields.
     */
    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.btn_handle)
        TextView btnHandle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gridview)
        MyGridview gridview;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
