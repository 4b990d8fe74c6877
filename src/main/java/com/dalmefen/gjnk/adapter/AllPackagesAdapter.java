/*
 * Lists packages as checkable rows that show a name and a price, and reports each selection change
 * through an ItemCallBack. getView reuses or inflates an item_taocan_list row, fills it from the
 * ApiPackagesListBean at that position and sets the checkbox from isCheck. Rows marked old get a
 * click listener that only shows a toast, and getView returns early for them. Other rows get a
 * listener that sends the callback the opposite of the item's current isCheck and flips the
 * checkbox to match.
 */
package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.ApiPackagesListBean;
import com.dalmefen.gjnk.util.Helper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AllPackagesAdapter extends BaseAdapter {
    List<ApiPackagesListBean> list=new ArrayList<>();
    /**
     * Receives (position, newChecked) each time a row that is not old is clicked. It must be set
     * before such a click, because the listener calls it without a null check.
     */
    ItemCallBack callBack=null;

    public AllPackagesAdapter(List<ApiPackagesListBean> list,ItemCallBack callBack) {
        this.callBack=callBack;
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
    public View getView(final int position1, View view, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if (view!=null){
            viewHolder= (ViewHolder) view.getTag();
        }else {
            Context context=BaseApplication.getInstance().getBaseContext();
            LayoutInflater inflater=LayoutInflater.from(context);
            view=inflater.inflate(R.layout.item_taocan_list,parent,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // The anonymous listeners capture final copies of the holder and of the position, because
        // viewHolder is reassigned in the reuse-or-inflate branch.
        final ViewHolder finalHolder = viewHolder;
        // Hidden on every row this adapter draws.
        viewHolder.tvTaocan.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(list.get(position1).getPackageName())){
            // An empty name clears whatever text a recycled row had.
            viewHolder.tvTaocanName.setText(list.get(position1).getPackageName());
        } else {
            viewHolder.tvTaocanName.setText("");
        }
        // String concatenation turns the price value into text.
        viewHolder.tvTaocanMoney.setText(""+list.get(position1).getPackagePrice());
        final int position=position1;
        Log.i("info",new Gson().toJson("ssssssposition"+position+"////////"+list.get(position).isCheck()));
        viewHolder.checkbox.setChecked(list.get(position).isCheck());
        if (list.get(position).isOld()){
            // Each branch sets a new row listener that replaces the one a reused row had, so an
            // old row never keeps the toggle listener of a previous item, and the reverse.
            viewHolder.checkbox.setClickable(false);
            viewHolder.llTaocanList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.showToast("原有套餐不能取消，请返回前个界面进行操作！");
                }
            });

            return view;
        }
            // Kept unclickable so a tap on the checkbox reaches the row's listener below.
            viewHolder.checkbox.setClickable(false);
            viewHolder.llTaocanList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isCheck is read when the click happens and is not written here, so the next
                    // click sends the opposite value only if the callback has updated the bean.
                    if (list.get(position).isCheck()) {
                        callBack.itemCallBack(position, false);
                        finalHolder.checkbox.setChecked(false);
                    } else {
                        callBack.itemCallBack(position, true);
                        finalHolder.checkbox.setChecked(true);
                    }
                }
            });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_taocan)
        TextView tvTaocan;
        @BindView(R.id.tv_taocan_name)
        TextView tvTaocanName;
        @BindView(R.id.tv_taocan_money)
        TextView tvTaocanMoney;
        @BindView(R.id.ll_taocan_list)
        LinearLayout llTaocanList;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
