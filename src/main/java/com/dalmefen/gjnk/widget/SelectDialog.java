/*
 * Full-width popup that shows a caller-supplied view and refuses to reopen within half a second of
 * closing. It listens to its own dismiss to stamp the time that showAsDropDown checks.
 */
package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalmefen.gjnk.R;

/**
 * 弹出框
 */
public class SelectDialog extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context mContext;

    /**
     * Starts at 0, so the first showAsDropDown is never blocked.
     */
    private long dismissTime = 0;

    public SelectDialog(Context context, View view){
        super(context,null, R.style.popuAnimStyle);
        mContext = context;
        initView(view);
        initParam(context);
    }

    private void initView(View view){
        setOnDismissListener(this);
        setContentView(view);
    }

    private void initParam(Context context){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_4D000000)));
        // Focus plus outside touch lets a tap outside or the back key close the popup, which fires
        // onDismiss.
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
    }

    /**
     * Only this one-argument overload is guarded; other show methods open at once.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Ignore a re-open that comes right after a dismiss (e.g. tapping the anchor to close)
        if (System.currentTimeMillis() - dismissTime < 500){
            return;
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {
        dismissTime = System.currentTimeMillis();
    }
}
