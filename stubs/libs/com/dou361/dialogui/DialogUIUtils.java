/*
 * Stand-in for the DialogUI library (com.dou361.dialogui): loading, alert and custom-view
 * dialogs. Written from the app's callers; only what they use. The views are built in code.
 */
package com.dou361.dialogui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dou361.dialogui.listener.DialogUIListener;

/**
 * Factories for the dialogs the app shows. Each returns a {@link DialogBuilder} whose
 * {@code show()} shows the dialog and returns it.
 */
public class DialogUIUtils {
    private static final int TEXT_DARK = 0xFF333333;
    private static final int TEXT_BUTTON = 0xFF0061B2;
    private static final int LINE = 0xFFE5E5E5;

    /**
     * A progress wheel with msg below it (isVertical) or beside it, on a white or a dark
     * rounded box.
     */
    public static DialogBuilder showLoading(Context context, CharSequence msg, boolean isVertical,
                                            boolean cancelable, boolean outsideTouchable, boolean isWhiteBg) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(context, 20);
        box.setPadding(pad, pad, pad, pad);
        box.setBackground(rounded(isWhiteBg ? Color.WHITE : 0xCC000000, dp(context, 8)));

        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        box.addView(bar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(isWhiteBg ? TEXT_DARK : Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isVertical) {
                lp.topMargin = dp(context, 12);
            } else {
                lp.leftMargin = dp(context, 12);
            }
            box.addView(text, lp);
        }
        Dialog dialog = newDialog(context, box, cancelable, outsideTouchable);
        return new DialogBuilder(dialog);
    }

    /**
     * An alert with title (hidden when empty), msg and one button (firstTxt) or two (when
     * secondTxt is not empty). The buttons stand in a column when isVertical, else in a row.
     * A button closes the dialog, then calls listener.onPositive() (first) or onNegative()
     * (second). hint1 and hint2 (input hints of the library) are not supported; the app passes
     * null.
     */
    public static DialogBuilder showAlert(Activity activity, CharSequence title, CharSequence msg,
                                          CharSequence hint1, CharSequence hint2,
                                          CharSequence firstTxt, CharSequence secondTxt, boolean isVertical,
                                          boolean cancelable, boolean outsideTouchable,
                                          final DialogUIListener listener) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(rounded(Color.WHITE, dp(activity, 8)));
        int pad = dp(activity, 16);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(TEXT_DARK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, 0);
            box.addView(titleView, matchWrap());
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView msgView = new TextView(activity);
            msgView.setText(msg);
            msgView.setTextColor(TEXT_DARK);
            msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            msgView.setGravity(Gravity.CENTER);
            msgView.setPadding(pad, pad, pad, pad);
            box.addView(msgView, matchWrap());
        }
        box.addView(line(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final Dialog dialog = newDialog(activity, box, cancelable, outsideTouchable);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        box.addView(buttons, matchWrap());
        buttons.addView(button(activity, firstTxt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        }), buttonParams(isVertical));
        if (!TextUtils.isEmpty(secondTxt)) {
            buttons.addView(line(activity), isVertical
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            buttons.addView(button(activity, secondTxt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onNegative();
                    }
                }
            }), buttonParams(isVertical));
        }
        setWidth(dialog, activity, 0.8f);
        return new DialogBuilder(dialog);
    }

    /** A dialog in the middle of the screen holding contentView. */
    public static DialogBuilder showCustomAlert(Context context, View contentView) {
        Dialog dialog = newDialog(context, detach(contentView), true, true);
        setWidth(dialog, context, 0.85f);
        return new DialogBuilder(dialog);
    }

    /** A dialog across the bottom of the screen holding contentView. */
    public static DialogBuilder showCustomBottomAlert(Context context, View contentView) {
        Dialog dialog = newDialog(context, detach(contentView), true, true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return new DialogBuilder(dialog);
    }

    private static Dialog newDialog(Context context, View content, boolean cancelable, boolean outsideTouchable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && outsideTouchable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** A view can hold only one parent; a view shown before is taken out of its old dialog. */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static void setWidth(Dialog dialog, Context context, float part) {
        Window window = dialog.getWindow();
        if (window != null) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * part);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, CharSequence text, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(TEXT_BUTTON);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dp(context, 48));
        button.setClickable(true);
        button.setOnClickListener(onClick);
        return button;
    }

    private static LinearLayout.LayoutParams buttonParams(boolean isVertical) {
        return isVertical
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(LINE);
        return line;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static GradientDrawable rounded(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
