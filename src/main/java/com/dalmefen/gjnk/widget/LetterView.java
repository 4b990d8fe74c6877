package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The side index of the brand list: an arrow ("↑", back to the top) followed by A–Z and "#",
 * drawn one under the other. Touching or sliding over an entry reports it once to the
 * {@link CharacterClickListener}: the arrow as {@code clickArrow()}, a letter or "#" as
 * {@code clickCharacter(letter)}. It takes no XML attributes.
 */
public class LetterView extends View {

    /** Told which entry of the index was touched. */
    public interface CharacterClickListener {
        /** A letter "A".."Z" or "#" was touched. */
        void clickCharacter(String character);

        /** The arrow at the top was touched. */
        void clickArrow();
    }

    private static final String ARROW = "↑";
    private static final String[] ENTRIES = {ARROW,
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int COLOR_TEXT = Color.parseColor("#595757");
    private static final int COLOR_TOUCHED = Color.parseColor("#1E88E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHorizontalPadding;
    private CharacterClickListener mListener;
    /** The entry under the finger, or -1. */
    private int mTouchedIndex = -1;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
    }

    public void setCharacterListener(CharacterClickListener listener) {
        mListener = listener;
    }

    private float getLineHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * 1.2f;
    }

    /** wrap_content: as wide as the widest entry, as tall as all entries. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String entry : ENTRIES) {
            textWidth = Math.max(textWidth, mPaint.measureText(entry));
        }
        int width = (int) Math.ceil(textWidth) + 2 * mHorizontalPadding
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(getLineHeight() * ENTRIES.length)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** The height of one entry; the entries share the height evenly. */
    private float getCellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ENTRIES.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getCellHeight();
        if (cell <= 0) {
            return;
        }
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Baseline that centres the text in its cell.
        float baselineOffset = cell / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < ENTRIES.length; i++) {
            mPaint.setColor(i == mTouchedIndex ? COLOR_TOUCHED : COLOR_TEXT);
            mPaint.setFakeBoldText(i == mTouchedIndex);
            canvas.drawText(ENTRIES[i], x, getPaddingTop() + cell * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = getCellHeight();
                if (cell <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(ENTRIES.length - 1, index));
                if (index != mTouchedIndex) {
                    mTouchedIndex = index;
                    invalidate();
                    report(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void report(int index) {
        if (mListener == null) {
            return;
        }
        if (index == 0) {
            mListener.clickArrow();
        } else {
            mListener.clickCharacter(ENTRIES[index]);
        }
    }
}
