/*
 * Feeds an AdapterView with one evaluation row per EvalutionBean, showing the technician name and
 * title, time, order number, comment text and a five-star score. getView reuses a passed-in row
 * and takes its ViewHolder from the view tag, or otherwise inflates item_evaluate_techology and
 * binds a new holder through ButterKnife. Each call rewrites every shown field, so a reused row
 * does not show the item it held before.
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

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.EvalutionBean;

import java.util.ArrayList;
import java.util.List;

public class AllEvalutionListAdapter extends BaseAdapter {
    /**
     * Kept by reference, because the constructor replaces this empty list with the caller's list;
     * later changes to that list show once notifyDataSetChanged is called. It must not be null,
     * since getCount and getView read it directly.
     */
    private List<EvalutionBean> list =new ArrayList<>();
    public AllEvalutionListAdapter(List<EvalutionBean> list) {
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
        // The position doubles as the id, so ids do not stay with an item when items are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // A non-null view was made by this method earlier, so its tag already holds the holder set
        // in the else branch.
        if (view!=null){
            viewHolder= (ViewHolder) view.getTag();
        }else {
            // Inflates with the application's base context rather than the parent's context;
            // attachToRoot is false because the list adds the row itself.
            Context context=BaseApplication.getInstance().getBaseContext();
            LayoutInflater inflater=LayoutInflater.from(context);
            view=inflater.inflate(R.layout.item_evaluate_techology,parent,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }

        //技师姓名
        if (!TextUtils.isEmpty(list.get(position).getTecName())){
            viewHolder.tvTechName.setText(list.get(position).getTecName());
        }else {
            // TextUtils.isEmpty is true for null as well as "", so a missing name clears the text
            // instead of leaving the reused row's old value.
            viewHolder.tvTechName.setText("");
        }
        //技师职称
        if (!TextUtils.isEmpty(list.get(position).getTecTitle())){
            viewHolder.tvTechNameS.setText(list.get(position).getTecTitle());
        }else {
            viewHolder.tvTechNameS.setText("");
        }
        //评论时间
        if (!TextUtils.isEmpty(list.get(position).getEvaluationTime())){
            viewHolder.tvTime.setText(list.get(position).getEvaluationTime());
        }else {
            viewHolder.tvTime.setText("");
        }
        //订单编号
        if (!TextUtils.isEmpty(list.get(position).getOrderNo())){
            viewHolder.tvOrderNum.setText(list.get(position).getOrderNo());
        }else {
            viewHolder.tvOrderNum.setText("");
        }
        //评论内容
        if (!TextUtils.isEmpty(list.get(position).getCommentContent())){
            // Real content is drawn dark grey (56,56,56) and the placeholder in the else branch a
            // lighter grey (123,123,123); the color is set in both branches so a reused row never
            // keeps the wrong one.
            viewHolder.tvContent.setText(list.get(position).getCommentContent());
            viewHolder.tvContent.setTextColor(Color.rgb(56,56,56));
        }else {
            viewHolder.tvContent.setText("暂无内容");
            viewHolder.tvContent.setTextColor(Color.rgb(123,123,123));
        }

        //综合评分
        switch (list.get(position).getTotalStars()){
            case 5:
                hideStart(viewHolder);
                showAllStart(viewHolder);
                break;
            case 4:
                hideStart(viewHolder);
                viewHolder.ivStart1.setVisibility(View.VISIBLE);
                viewHolder.ivStart2.setVisibility(View.VISIBLE);
                viewHolder.ivStart3.setVisibility(View.VISIBLE);
                viewHolder.ivStart4.setVisibility(View.VISIBLE);
                break;
            case 3:
                hideStart(viewHolder);
                viewHolder.ivStart1.setVisibility(View.VISIBLE);
                viewHolder.ivStart2.setVisibility(View.VISIBLE);
                viewHolder.ivStart3.setVisibility(View.VISIBLE);
                break;
            case 2:
                hideStart(viewHolder);
                viewHolder.ivStart1.setVisibility(View.VISIBLE);
                viewHolder.ivStart2.setVisibility(View.VISIBLE);
                break;
            case 1:
                hideStart(viewHolder);
                viewHolder.ivStart1.setVisibility(View.VISIBLE);
                break;
            case 0:
                hideStart(viewHolder);
                break;
        }


        //姓名
        if (!TextUtils.isEmpty(list.get(position).getTecName())){
            viewHolder.tvTechName.setText(list.get(position).getTecName());
        }else {
            viewHolder.tvTechName.setText("");
        }

        return view;
    }

    /**
     * Resets all five stars before a score is drawn; every case of the score switch in getView
     * calls it first.
     */
    private void hideStart(ViewHolder viewHolder){
        viewHolder.ivStart1.setVisibility(View.INVISIBLE);
        viewHolder.ivStart2.setVisibility(View.INVISIBLE);
        viewHolder.ivStart3.setVisibility(View.INVISIBLE);
        viewHolder.ivStart4.setVisibility(View.INVISIBLE);
        viewHolder.ivStart5.setVisibility(View.INVISIBLE);
    }
    /**
     * Shows all five stars; only the score-5 case calls it, right after hideStart.
     */
    private void showAllStart(ViewHolder viewHolder){
        viewHolder.ivStart1.setVisibility(View.VISIBLE);
        viewHolder.ivStart2.setVisibility(View.VISIBLE);
        viewHolder.ivStart3.setVisibility(View.VISIBLE);
        viewHolder.ivStart4.setVisibility(View.VISIBLE);
        viewHolder.ivStart5.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the row's child views so getView reaches them through the view tag instead of
     * searching the layout on each call. ButterKnife.bind fills its fields.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tech_name)
        TextView tvTechName;
        @BindView(R.id.tv_tech_name_s)
        TextView tvTechNameS;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_start_1)
        ImageView ivStart1;
        @BindView(R.id.iv_start_2)
        ImageView ivStart2;
        @BindView(R.id.iv_start_3)
        ImageView ivStart3;
        @BindView(R.id.iv_start_4)
        ImageView ivStart4;
        @BindView(R.id.iv_start_5)
        ImageView ivStart5;
        @BindView(R.id.ll_start)
        LinearLayout llStart;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_content)
        TextView tvContent;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
