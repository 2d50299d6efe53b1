// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), not served: only the members this
// app calls. A FrameLayout around one scrolling child: pulled down while the child is at its top it
// refreshes, pulled up while the child is at its bottom it loads more; a spinner shows until the
// matching finish call.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Adds two plain ProgressBars, top and bottom, and while a pull lasts only moves its first other
 * child by half the finger's travel. A drag is taken over once it passes the touch slop toward an
 * edge the child cannot scroll past. On release, a pull of at least 60 dp starts a refresh or a
 * load-more. While either runs, no new pull is taken, and startRefresh and startLoadMore return at
 * once.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final int mTouchSlop;
    private final int mPullDistance;
    private ProgressBar mHeader;
    private ProgressBar mFooter;
    private RefreshListenerAdapter mListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private int mPullDirection; // 1 down (refresh), -1 up (load more), 0 none

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureIndicators();
    }

    private void ensureIndicators() {
        if (mHeader != null) {
            return;
        }
        mHeader = new ProgressBar(getContext());
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mFooter = new ProgressBar(getContext());
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mListener = refreshListener;
    }

    /** Shows the header spinner and asks the listener to refresh. */
    public void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        ensureIndicators();
        mRefreshing = true;
        mHeader.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /** Shows the footer spinner and asks the listener for more. */
    public void startLoadMore() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        ensureIndicators();
        mLoadingMore = true;
        mFooter.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /** Ends a refresh; does nothing when none runs. */
    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
    }

    /** Ends a load-more; does nothing when none runs. */
    public void finishLoadmore() {
        mLoadingMore = false;
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mLoadingMore || content == null) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                    mPullDirection = 1;
                    return true;
                }
                if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
                    mPullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullDirection != 0 && content != null) {
                    float dy = ev.getY() - mDownY;
                    content.setTranslationY(mPullDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                float pulled = ev.getY() - mDownY;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mPullDirection > 0 && pulled >= mPullDistance) {
                        startRefresh();
                    } else if (mPullDirection < 0 && -pulled >= mPullDistance) {
                        startLoadMore();
                    }
                }
                mPullDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
