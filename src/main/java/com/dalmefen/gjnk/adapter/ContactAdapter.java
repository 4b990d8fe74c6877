/*
 * RecyclerView takes each row's mType as its view type, onCreateViewHolder picks a layout for that
 * type, and onBindViewHolder fills the holder it made. Brand rows and the hot grid report taps
 * through two separate listeners, both optional and set after construction. The hot row gets a
 * fresh HotCarAdapter over hotCarList on each bind, so changes made to that list show when the row
 * is bound again.
 */
package com.dalmefen.gjnk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.CarBean;
import com.dalmefen.gjnk.util.Helper;
import com.dalmefen.gjnk.widget.MyGridview;

import java.util.List;

/**
 * The brand index of SelectCarInfoActivity. Each row of resultList says by its mType (an
 * ITEM_TYPE ordinal) what it is: the hot-brand grid (drawn from hotCarList), a letter header, or
 * a brand. The lists are the presenter's own, kept by reference, so the presenter changes them in
 * place and then calls notifyDataSetChanged.
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * resultList stores each row's ordinal in mType, so the declared order fixes the numbers: HOT
     * 0, CHARACTER 1, CONTACT 2. Reordering the constants changes what stored rows mean.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_HOT,
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }

    /** A tap on a brand row. */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, CarBean data);
    }

    /** A tap on a brand of the hot-brand grid; position is its place in the grid. */
    public interface OnItemClickLitener2 {
        void onItemClick(View view, int position, CarBean data);
    }

    /**
     * resultList holds every row, including the hot row and letter headers; hotCarList holds only
     * the brands shown in the grid.
     */
    private final List<CarBean> resultList;
    private final List<CarBean> hotCarList;
    private OnItemClickLitener onItemClickLitener;
    private OnItemClickLitener2 onItemClickLitener2;

    /**
     * characterList (the initials that have a header) is the presenter's to scroll by; the header
     * rows themselves are in resultList, so the adapter draws from resultList alone.
     */
    public ContactAdapter(List<CarBean> resultList, List<String> characterList, List<CarBean> hotCarList) {
        this.resultList = resultList;
        this.hotCarList = hotCarList;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public void setOnItemClickLitener2(OnItemClickLitener2 onItemClickLitener2) {
        this.onItemClickLitener2 = onItemClickLitener2;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored ordinal is itself the view type, so no mapping table is needed.
        return resultList.get(position).getmType();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE.ITEM_TYPE_HOT.ordinal()) {
            return new HotViewHolder(inflater.inflate(R.layout.item_hot_car, parent, false));
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(inflater.inflate(R.layout.item_character, parent, false));
        }
        // Any view type other than 0 or 1 is drawn as a brand row.
        return new ContactHolder(inflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarBean bean = resultList.get(position);
        // The holder class, fixed by the view type at creation, decides how the row is filled.
        if (holder instanceof HotViewHolder) {
            MyGridview gridview = ((HotViewHolder) holder).gridview;
            gridview.setAdapter(new HotCarAdapter(BaseApplication.getInstance().getApplicationContext(), hotCarList));
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    if (onItemClickLitener2 != null) {
                        // index comes from the grid, so the bean is looked up in hotCarList, not
                        // resultList.
                        onItemClickLitener2.onItemClick(view, index, hotCarList.get(index));
                    }
                }
            });
        } else if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).tvCharacter.setText(bean.getFname());
        } else {
            final ContactHolder contactHolder = (ContactHolder) holder;
            contactHolder.contactName.setText(bean.getFname());
            // The logo is loaded through Glide with the application context and the option built
            // from ic_bottom_car, into this row's ImageView.
            Glide.with(BaseApplication.getInstance().getApplicationContext()).load(bean.getFPICTURE())
                    .apply(Helper.getOption(R.mipmap.ic_bottom_car)).into(contactHolder.ivHead);
            contactHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLitener != null) {
                        // The position is read when the tap happens rather than captured at bind
                        // time, so a row that moved after binding reports its current index and
                        // bean.
                        int at = contactHolder.getAdapterPosition();
                        onItemClickLitener.onItemClick(v, at, resultList.get(at));
                    }
                }
            });
        }
    }

    /**
     * Each holder binds its views through ButterKnife in its constructor, after passing the row
     * view to RecyclerView.ViewHolder.
     */
    static class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gridview)
        MyGridview gridview;

        HotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CharacterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_character)
        TextView tvCharacter;

        CharacterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.contact_name)
        TextView contactName;

        ContactHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
