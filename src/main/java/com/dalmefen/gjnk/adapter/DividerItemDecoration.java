package com.dalmefen.gjnk.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1 px grey line between the items of a RecyclerView. The orientation names the line:
 * {@link #HORIZONTAL_LINE} (0, what the brand list passes) draws horizontal lines between the rows
 * of a vertical list; {@link #VERTICAL_LINE} (1) draws vertical lines between the columns of a
 * horizontal list. No line follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;

    private static final int LINE_SIZE = 1;

    private final int mOrientation;
    private final Paint mPaint = new Paint();

    /**
     * @param context     the screen (the line is a plain colour, so nothing is read from it)
     * @param orientation {@link #HORIZONTAL_LINE} or {@link #VERTICAL_LINE}
     */
    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != HORIZONTAL_LINE && orientation != VERTICAL_LINE) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        mOrientation = orientation;
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** True when a line follows this child: an adapter item that is not the last one. */
    private boolean hasLineAfter(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null
                && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLineAfter(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == HORIZONTAL_LINE) {
            outRect.set(0, 0, 0, LINE_SIZE);
        } else {
            outRect.set(0, 0, LINE_SIZE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasLineAfter(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL_LINE) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + LINE_SIZE, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(),
                        left + LINE_SIZE, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
