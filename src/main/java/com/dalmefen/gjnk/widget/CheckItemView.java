/*
 * Builds and fills one page view for a convenient-banner carousel that shows a check item.
 * createView inflates the layout and keeps its child views in fields, then UpdateUI fills them
 * from a CheckStatus: the photo through Glide, the name and note only when non-empty, and a result
 * label chosen from the state code. Every page's review button sends the same preview broadcast,
 * with nothing from the item attached.
 */
package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.bean.CheckStatus;
import com.dalmefen.gjnk.mvp.view.activity.main.order.CheckItemActivity;
import com.dalmefen.gjnk.util.Helper;

/**
 * @Description: 检查项图片明细
 *
 */

public class CheckItemView implements Holder<CheckStatus> {
    ImageView ivPhoto;
    TextView tvCheckResult;
    TextView tvName;
    TextView tvDescription;
    RelativeLayout btnReview;
    LinearLayout llContent;

    @Override
    public View createView(final Context context) {
        // Inflated without a parent, so the banner attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_item, null);
        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        tvCheckResult = (TextView) view.findViewById(R.id.tv_check_result);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        btnReview = (RelativeLayout) view.findViewById(R.id.btn_review);

        return view;
    }

    @Override
    public void UpdateUI(final Context context, int position, CheckStatus data) {
        // The image is loaded from the picture value with request options built by
        // Helper.getOption from the bg_launch drawable.
        Glide.with(context).load(data.getFpicture()).apply(Helper.getOption(R.mipmap.bg_launch)).into(ivPhoto);
        //显示名称
        if (!TextUtils.isEmpty(data.getFname())) {
            tvName.setText(data.getFname());
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        //显示描述
        if (!TextUtils.isEmpty(data.getFnote())) {
            tvDescription.setText(data.getFnote());
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        // Reset to the default color on each call, so only state 2 ends up red, even when UpdateUI
        // fills the same views again.
        tvCheckResult.setTextColor(context.getResources().getColor(R.color.color_020202));
        String result = "";
        // State 1 shows pass, 2 fail in red, 3 not configured; any other value shows an empty
        // label.
        switch (data.getFstate()) {
            case 1:
                result = "合格";
                break;

            case 2:
                tvCheckResult.setTextColor(context.getResources().getColor(R.color.txt_red));
                result = "不合格";
                break;

            case 3:
                result = "未配置";
                break;
        }
        tvCheckResult.setText(result);
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries only the CheckItemActivity.ACTION_PREVIEW action, so the
                // receiver gets no position or item data.
                Intent intent = new Intent(CheckItemActivity.ACTION_PREVIEW);
                context.sendBroadcast(intent);
            }
        });
    }
}
