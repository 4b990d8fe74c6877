/*
 * Stand-in for the BadgeView library (q.rorbin.badgeview): draws a number in a red circle over
 * a target view. Written from the app's callers; only what they use.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * {@code new QBadgeView(ctx).bindTarget(view)} puts this view over view: in the overlay of the
 * target's parent (Android 4.3+; the target stays where it is, so its id and layout constraints
 * keep working), or, on older systems, in a FrameLayout that takes the target's place. It
 * follows the target's position and draws nothing while the number is 0 or the target is not
 * visible.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect container = new Rect();
    private final Rect badgeRect = new Rect();
    private final RectF badgeRectF = new RectF();

    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    /** How far this view reaches beyond the target on each side, so a badge larger than the target still shows. */
    private int margin;
    private boolean wrapped;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
    }

    public Badge bindTarget(final View target) {
        this.target = target;
        if (target.getParent() instanceof ViewGroup) {
            attach();
        } else {
            target.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    target.removeOnAttachStateChangeListener(this);
                    attach();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                follow();
            }
        });
        return this;
    }

    private void attach() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (Build.VERSION.SDK_INT >= 18) {
            parent.getOverlay().add(this);
            // A layout without a background skips its draw() in software drawing, and with it
            // its overlay; this makes it draw.
            parent.setWillNotDraw(false);
            follow();
        } else {
            wrapped = true;
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout box = new FrameLayout(getContext());
            box.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            box.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(box, index, params);
        }
    }

    /** Lays this view (kept in the parent's overlay) over the target and a margin around it. */
    private void follow() {
        if (!wrapped && target != null && getParent() != null) {
            layout(target.getLeft() - margin, target.getTop() - margin,
                    target.getRight() + margin, target.getBottom() + margin);
        }
        invalidate();
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0 || target == null || target.getVisibility() != VISIBLE) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        int height = (int) (textHeight * 1.3f);
        int width = Math.max(height, (int) (textPaint.measureText(text) + textHeight * 0.8f));
        // The target's bounds inside this view.
        if (wrapped) {
            container.set(0, 0, getWidth(), getHeight());
        } else {
            container.set(margin, margin, getWidth() - margin, getHeight() - margin);
        }
        Gravity.apply(gravity, width, height, container, badgeRect);
        badgeRectF.set(badgeRect);
        canvas.drawRoundRect(badgeRectF, height / 2f, height / 2f, backgroundPaint);
        float baseline = badgeRectF.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, badgeRectF.centerX(), baseline, textPaint);
    }
}
