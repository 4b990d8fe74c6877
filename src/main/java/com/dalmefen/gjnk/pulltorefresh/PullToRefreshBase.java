package com.dalmefen.gjnk.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A layout that wraps one scrolling view (the "refreshable view") and turns an over-scroll drag at
 * either end of it into a refresh:
 * <ul>
 * <li>drag down while the start of the content is fully shown: "下拉刷新", and on release after a
 * long enough pull "正在刷新…" and {@link OnRefreshListener2#onPullDownToRefresh};</li>
 * <li>drag up while the end of the content is fully shown: "上拉加载", then "正在加载…" and
 * {@link OnRefreshListener2#onPullUpToRefresh}.</li>
 * </ul>
 * Which ends react is set with {@link #setMode(Mode)}; the default is {@link Mode#PULL_FROM_START}.
 * The refresh text stays until {@link #onRefreshComplete()}. Subclasses build the wrapped view and
 * place the two {@link LoadingLayout} rows in it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pull gestures are turned into refreshes. */
    public enum Mode {
        /** No pull gesture refreshes. */
        DISABLED,
        /** Only the pull down at the start (top) of the content. */
        PULL_FROM_START,
        /** Only the pull up at the end (bottom) of the content. */
        PULL_FROM_END,
        /** Both ends. */
        BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Called for a refresh from either end. If set, it is used instead of {@link OnRefreshListener2}. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Called for a refresh, with a separate method for each end. */
    public interface OnRefreshListener2<V extends View> {
        /** The user pulled down at the start of the content (reload). */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** The user pulled up at the end of the content (load more). */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    /** The finger moves this many times farther than the content follows. */
    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    /** Shown at the start (top) of the content. */
    final LoadingLayout mHeaderLayout;
    /** Shown at the end (bottom) of the content. */
    final LoadingLayout mFooterLayout;
    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    /** The end that the current pull or refresh belongs to. */
    private boolean mFromStart = true;

    private boolean mIsBeingDragged = false;
    private float mInitialMotionX;
    private float mInitialMotionY;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The rows exist before createRefreshableView runs, so a subclass can place them there.
        mHeaderLayout = new LoadingLayout(context, true, "下拉刷新", "正在刷新…");
        mFooterLayout = new LoadingLayout(context, false, "上拉加载", "正在加载…");
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the wrapped view. Called once, from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the start of the content is fully shown, so a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** True when the end of the content is fully shown, so a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    /**
     * Called after the header or footer row changed, so the subclass can keep it in sight.
     * The default does nothing.
     */
    protected void onLoadingLayoutChanged(boolean fromStart) {
    }

    /** The wrapped view: set its adapter and item listeners on it. */
    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    /** Sets which ends react to a pull. A pull in progress is dropped; a running refresh stays. */
    public final void setMode(Mode mode) {
        if (mode == null) {
            throw new IllegalArgumentException("mode == null");
        }
        mMode = mode;
        if (mIsBeingDragged) {
            mIsBeingDragged = false;
            if (mState != State.REFRESHING) {
                reset();
            }
        }
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    /**
     * Starts a refresh as if the user had pulled down at the start (at the end when the mode is
     * {@link Mode#PULL_FROM_END}): shows the refresh text and calls the listener. Does nothing while
     * a refresh is running.
     */
    public final void setRefreshing() {
        if (!isRefreshing()) {
            mIsBeingDragged = false;
            startRefreshing(mMode != Mode.PULL_FROM_END);
        }
    }

    /** Ends a refresh: the refresh text goes away. Does nothing when no refresh is running. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            reset();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // The wrapped view kept the gesture to its end; a pull never began.
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartOfPull(event);
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (e.g. the touch is below the rows).
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                mIsBeingDragged = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartOfPull(event);
                }
                if (mIsBeingDragged) {
                    onPull(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH
                            && event.getActionMasked() == MotionEvent.ACTION_UP
                            && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
                        startRefreshing(mFromStart);
                    } else {
                        reset();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canPull() {
        return mMode != Mode.DISABLED && isEnabled() && mState != State.REFRESHING;
    }

    /** Starts a pull once the finger has moved past the touch slop, mostly vertically, toward an end that is fully shown. */
    private void checkStartOfPull(MotionEvent event) {
        if (!canPull()) {
            return;
        }
        float dy = event.getY() - mInitialMotionY;
        float dx = event.getX() - mInitialMotionX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
            mFromStart = true;
        } else if (dy < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
            mFromStart = false;
        } else {
            return;
        }
        // The pull is measured from here, so the row does not jump by the slop.
        mInitialMotionY = event.getY();
        mIsBeingDragged = true;
        mState = State.PULL_TO_REFRESH;
    }

    private void onPull(float y) {
        float moved = mFromStart ? y - mInitialMotionY : mInitialMotionY - y;
        int distance = Math.round(Math.max(0f, moved) / FRICTION);
        LoadingLayout layout = mFromStart ? mHeaderLayout : mFooterLayout;
        layout.pull(distance);
        mState = distance >= layout.getRefreshingHeight() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
        onLoadingLayoutChanged(mFromStart);
    }

    private void startRefreshing(boolean fromStart) {
        mFromStart = fromStart;
        mState = State.REFRESHING;
        // Only the row of this end shows; the other one is cleared.
        (fromStart ? mFooterLayout : mHeaderLayout).reset();
        (fromStart ? mHeaderLayout : mFooterLayout).refreshing();
        onLoadingLayoutChanged(fromStart);
        // The state is set before the call, so a listener that finishes at once can end it.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void reset() {
        mState = State.RESET;
        mHeaderLayout.reset();
        mFooterLayout.reset();
    }
}
