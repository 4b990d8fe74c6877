/*
 * Shows a ranked list of technicians, one row per TechnologyBean in the list handed to the
 * constructor. getCount, getItem and getItemId read that list by position. getView builds or
 * reuses a row and writes rank, medal icon, name, average score, title and evaluation rate into
 * it. The adapter keeps the caller's list reference rather than a copy, so later changes to that
 * list show up when the widget next asks for rows.
 */
package com.dalmefen.gjnk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.TechnologyBean;

import java.util.ArrayList;
import java.util.List;

public class TechologyEvalutionListAdapter extends BaseAdapter {


    /**
     * The empty ArrayList is always replaced by the constructor argument, so every method works on
     * the caller's list.
     */
    private List<TechnologyBean> list = new ArrayList<>();

    public TechologyEvalutionListAdapter(List<TechnologyBean> list) {
        this.list = list;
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
        // The id is the position itself, so an item's id changes if the list is reordered.
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon_sort)
        ImageView ivIconSort;
        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_average)
        TextView tvAverage;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.ll_job)
        LinearLayout llJob;
        @BindView(R.id.seekbar)
        ProgressBar seekbar;
        @BindView(R.id.tv_percent)
        TextView tvPercent;

        /**
         * Creating the holder fills its annotated fields through
         * TechologyEvalutionListAdapter$ViewHolder_ViewBinding. getView does this once per
         * inflated row and keeps the holder in the row's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private int progress;
    private int num;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag set below when it was first
        // inflated, so the view lookups run only once per row.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_techology_sort, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Rank text is one-based: position 0 shows "1" and position 9 shows "10".
        holder.tvSort.setText(""+(i+1));
        // The plain badge is set first so that a recycled row which last showed a top-three
        // position loses its medal. Positions 0, 1 and 2 then switch to icon_no1, icon_no2 and
        // icon_no3, while position 5, for example, keeps icon_no4.
        holder.ivIconSort.setImageResource(R.mipmap.icon_no4);
        if(i==0){
            holder.ivIconSort.setImageResource(R.mipmap.icon_no1);
        }
        if(i==1){
            holder.ivIconSort.setImageResource(R.mipmap.icon_no2);
        }
        if(i==2){
            holder.ivIconSort.setImageResource(R.mipmap.icon_no3);
        }
        // A null or empty name clears the field, so a reused row never keeps the previous
        // technician's name. The title below follows the same rule.
        if(!TextUtils.isEmpty(list.get(i).getTecName())){
            holder.tvName.setText(list.get(i).getTecName());
        }else {
            holder.tvName.setText("");
        }
        holder.tvAverage.setText(""+list.get(i).getAvgScore());
        if(!TextUtils.isEmpty(list.get(i).getTecTitle())){
            holder.tvJob.setText(list.get(i).getTecTitle());
        }else {
            holder.tvJob.setText("");
        }
        // The rate is written as it comes from the bean, between the evaluation-rate label and a
        // percent sign.
        holder.tvPercent.setText("评价率"+list.get(i).getEvaluationRate()+"%");
        // The same rate drives the bar after its fraction is cut off, so 87.6 gives progress 87.
        holder.seekbar.setProgress(new Double(list.get(i).getEvaluationRate()).intValue());

        return view;
    }

}
