package com.dalmefen.gjnk.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The small text row shown at one edge of a pull-to-refresh view: "下拉刷新" / "正在刷新…" at the
 * top, "上拉加载" / "正在加载…" at the bottom. It is built in code, so it needs no resources.
 * When hidden it has no height at all, so it can sit in a list as a row that takes no space.
 */
class LoadingLayout extends FrameLayout {
    private final TextView mLabel;
    private final String mPullLabel;
    private final String mRefreshingLabel;
    private final int mRefreshingHeight;

    /**
     * @param fromStart true for the top row, whose text sits at its bottom edge while it grows,
     *                  false for the bottom row, whose text sits at its top edge
     */
    LoadingLayout(Context context, boolean fromStart, String pullLabel, String refreshingLabel) {
        super(context);
        mPullLabel = pullLabel;
        mRefreshingLabel = refreshingLabel;
        mRefreshingHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabel.setTextColor(Color.GRAY);
        mLabel.setGravity(Gravity.CENTER);
        mLabel.setVisibility(View.GONE);
        addView(mLabel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, mRefreshingHeight,
                (fromStart ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL));
    }

    /** The height of the row while refreshing; a pull at least this long starts a refresh. */
    int getRefreshingHeight() {
        return mRefreshingHeight;
    }

    /** The height the row takes now: 0 while hidden. */
    int getShownHeight() {
        return mLabel.getVisibility() == View.VISIBLE ? ((LayoutParams) mLabel.getLayoutParams()).height : 0;
    }

    /** Shows the pull text in a row as tall as the distance pulled so far (in pixels). */
    void pull(int distance) {
        setLabel(mPullLabel, Math.max(0, distance));
    }

    /** Shows the refreshing text in a row of the normal height. */
    void refreshing() {
        setLabel(mRefreshingLabel, mRefreshingHeight);
    }

    /** Hides the text; the row then takes no space. */
    void reset() {
        mLabel.setVisibility(View.GONE);
    }

    private void setLabel(String text, int height) {
        mLabel.setText(text);
        mLabel.setVisibility(View.VISIBLE);
        LayoutParams lp = (LayoutParams) mLabel.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            mLabel.setLayoutParams(lp);
        }
    }
}
