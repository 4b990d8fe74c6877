package com.dalmefen.gjnk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmefen.gjnk.R;

/**
 * A frame that shows one of four states over the same place: its content (the child given in the
 * layout) or one of three views it builds itself:
 * <ul>
 * <li>{@link #VIEW_STATE_ERROR} (1): a message TextView with id {@code R.id.tv_msg} ("加载失败" until
 * the screen sets its text) and a button with id {@code R.id.retry} ("点击重试"), which the screens
 * find through {@code getView(VIEW_STATE_ERROR).findViewById(...)} and wire up;</li>
 * <li>{@link #VIEW_STATE_EMPTY} (2): "暂无数据";</li>
 * <li>{@link #VIEW_STATE_LOADING} (3): a spinner and "加载中…".</li>
 * </ul>
 * The presenters call {@code setViewState} with these states. It takes no XML attributes; it
 * starts in the content state.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_UNKNOWN = -1;
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private final View mErrorView;
    private final View mEmptyView;
    private final View mLoadingView;
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each field is set before its view is added, so addView below can tell them from the
        // content child that the layout adds later.
        mErrorView = buildErrorView(context);
        addView(mErrorView);
        mEmptyView = buildMessageView(context, "暂无数据");
        addView(mEmptyView);
        mLoadingView = buildLoadingView(context);
        addView(mLoadingView);
        updateVisibility();
    }

    /** Shows the view of the given state (0 content, 1 error, 2 empty, 3 loading) and hides the others. */
    public void setViewState(int state) {
        if (state < VIEW_STATE_CONTENT || state > VIEW_STATE_LOADING) {
            throw new IllegalArgumentException("Unknown view state: " + state);
        }
        if (state != mViewState) {
            mViewState = state;
            updateVisibility();
        }
    }

    public int getViewState() {
        return mViewState;
    }

    /** The view shown for the given state; the content view may be null if the layout gave none. */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_CONTENT:
                return mContentView;
            case VIEW_STATE_ERROR:
                return mErrorView;
            case VIEW_STATE_EMPTY:
                return mEmptyView;
            case VIEW_STATE_LOADING:
                return mLoadingView;
            default:
                return null;
        }
    }

    /** Every addView ends here: a child that is not one of the state views becomes the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        boolean stateView = child == mErrorView || child == mEmptyView || child == mLoadingView;
        if (!stateView) {
            mContentView = child;
        }
        super.addView(child, index, params);
        if (!stateView) {
            updateVisibility();
        }
    }

    private void updateVisibility() {
        if (mContentView != null) {
            mContentView.setVisibility(mViewState == VIEW_STATE_CONTENT ? View.VISIBLE : View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(mViewState == VIEW_STATE_ERROR ? View.VISIBLE : View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mViewState == VIEW_STATE_EMPTY ? View.VISIBLE : View.GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(mViewState == VIEW_STATE_LOADING ? View.VISIBLE : View.GONE);
        }
    }

    private View buildErrorView(Context context) {
        LinearLayout layout = newCentredColumn(context);
        TextView message = newMessage(context, "加载失败");
        message.setId(R.id.tv_msg);
        layout.addView(message);
        Button retry = new Button(context);
        retry.setId(R.id.retry);
        retry.setText("点击重试");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 12);
        layout.addView(retry, lp);
        return layout;
    }

    private View buildMessageView(Context context, String text) {
        LinearLayout layout = newCentredColumn(context);
        layout.addView(newMessage(context, text));
        return layout;
    }

    private View buildLoadingView(Context context) {
        LinearLayout layout = newCentredColumn(context);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);
        TextView message = newMessage(context, "加载中…");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 8);
        layout.addView(message, lp);
        return layout;
    }

    private static LinearLayout newCentredColumn(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    private static TextView newMessage(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
