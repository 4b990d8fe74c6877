/*
 * Shows one cell per DeletePhotoBean with its photo and an optional delete icon, and reports taps
 * on that icon to a listener. getView reuses or inflates an item_check_outside cell and loads the
 * photo with Glide. It shows the icon only for beans whose isDelete is true.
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
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.DeletePhotoBean;
import com.dalmefen.gjnk.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class CheckOutsideAdapter extends BaseAdapter {
    /**
     * Kept by reference from the caller and must not be null, because getCount and getView read it
     * directly.
     */
    private List<DeletePhotoBean> list=new ArrayList<>();
    private ItemClickListener clickListener;
    public CheckOutsideAdapter(List<DeletePhotoBean> list) {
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
            view=inflater.inflate(R.layout.item_check_outside,parent,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Glide replaces any earlier load on the reused ImageView; the request options come from
        // Helper.getOption with gallery_pick_photo.
        Glide.with(BaseApplication.getInstance().getBaseContext()).load(list.get(position).getPhoto())
                .apply(Helper.getOption(R.mipmap.gallery_pick_photo)).into(viewHolder.photo);
        // GONE rather than INVISIBLE, so cells without a delete icon also give up its space.
        viewHolder.ivDelete.setVisibility(list.get(position).isDelete()?View.VISIBLE:View.GONE);
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed and the view argument is null, so listeners must not
                // use it.
                if (clickListener != null)
                    clickListener.onClick(position, null);
            }
        });




        return view;
    }
    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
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
