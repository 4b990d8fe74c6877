/*
 * Extends the platform KeyboardView so it can redraw the labels of chosen keys in a custom color.
 * onDraw stores the canvas it receives and, after the normal drawing, repaints the label of the
 * first key index set by setKeyIds in green. modifyKeyTextColor and setKeyColor draw on that
 * stored canvas, so they only have one to draw on once onDraw has run.
 */
package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.dalmefen.gjnk.R;

import java.util.List;

/**
 * 自定义键盘
 *
 */
public class CarKeyboradView extends KeyboardView {

    /**
     * Indices into the current keyboard's key list; only the first entry is repainted in onDraw.
     */
    private int[] ids = null;

    private Canvas canvas;

    public CarKeyboradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CarKeyboradView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Kept so that setKeyColor, which has no canvas parameter, can draw on the canvas of the
        // latest draw pass.
        this.canvas = canvas;
        if (ids != null) {
            // Uses index 0 of the array, so an empty array throws here and extra entries are
            // ignored.
            Keyboard.Key keyclear = getKeyboard().getKeys().get(getKeyIds()[0]);
            setKeyColor(keyclear, getResources().getColor(R.color.color_06C05C));
        }
    }

    private int[] getKeyIds() {
        return ids;
    }

    public void setKeyIds(int[] keyIds) {
        ids = keyIds;
    }

    /**
     * 更改指定按键的文字颜色
     * @param ids   需要变色的按键下标
     * @param color 颜色
     */
    public void modifyKeyTextColor(List<Integer> ids, int color) {
        if (ids != null) {
            for (int i : ids) {
                // Each value is a position in getKeys(), not a key code, and an index outside the
                // list throws.
                Keyboard.Key key = getKeyboard().getKeys().get(i);
                setKeyColor(key, color);
            }
        }
    }


    /**
     * 设置某个按键的字体颜色
     * @param k
     */
    public void setKeyColor(Keyboard.Key k, int textColor) {
        // Keys drawn with an icon and no label are skipped.
        String label = k.label != null ? k.label.toString() : null;
        if (label != null) {
            Paint p = new Paint();
            p.setColor(textColor);
            p.setTextSize(24);
            // Centers the text horizontally on the key and lowers the baseline by half of the text
            // size minus the descent, so a 24 px label sits near the key's vertical middle.
            canvas.drawText(label, k.x + k.width / 2, k.y + k.height / 2 + (p.getTextSize() - p.descent()) / 2, p);
            p.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
            canvas.save();
        }
    }
}
