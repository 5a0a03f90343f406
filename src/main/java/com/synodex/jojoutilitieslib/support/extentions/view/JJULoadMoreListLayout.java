/*
 * Wraps a RecyclerView in a FrameLayout and adds a refresh ProgressBar over its top edge. Two
 * sources drive requests to the listener. A scroll listener checks whether the last row is
 * visible. The touch methods track a downward drag that starts while the list is at its top. The
 * flags isRefreshing, isLoadingMore and canLoadMore are shared by both paths, so a refresh in
 * progress also blocks load-more. configureList must be called before the user scrolls, because
 * both requests are dropped while the listener is null.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener;

/**
 * Vertical list with pull-to-refresh and load-more. Pulling down at the top asks the listener to
 * refresh; scrolling to the last row asks it to load more. Each request is answered with
 * onRefreshDone / onLoadMoreDone; until then the same request is not sent again, and
 * onLoadMoreDone(false) stops load-more requests until it is called with true.
 */
public class JJULoadMoreListLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private ProgressBar refreshProgressBar;
    private JJULoadMoreListLayoutListener listener;

    /**
     * Request state: isRefreshing and isLoadingMore stay set until the matching done call;
     * canLoadMore is changed only by the owner.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private boolean canLoadMore = true;

    /**
     * Pull-gesture state; onInterceptTouchEvent and onTouchEvent both read and write downY and
     * isPulling, because a gesture can move from one to the other midway.
     */
    private int touchSlop;
    private float downY;
    private boolean isPulling = false;

    public JJULoadMoreListLayout(Context context) {
        super(context);
        init(context);
    }

    public JJULoadMoreListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JJULoadMoreListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        refreshProgressBar = new ProgressBar(context);
        refreshProgressBar.setIndeterminate(true);
        refreshProgressBar.setVisibility(GONE);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LayoutParams progressParams = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The bar is 40dp square and sits a quarter of its size (10dp) below the top edge.
        progressParams.topMargin = size / 4;
        addView(refreshProgressBar, progressParams);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only downward scrolls count; the zero-delta onScrolled calls that RecyclerView
                // makes after a layout pass, and upward scrolls, never ask for more rows.
                if (dy > 0 && isAtEnd()) {
                    requestLoadMore();
                }
            }
        });
    }

    public void configureList(RecyclerView.Adapter<?> adapter, JJULoadMoreListLayoutListener listener) {
        this.listener = listener;
        recyclerView.setAdapter(adapter);
    }

    private boolean isAtEnd() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // For example, with 20 rows, last visible position 19 means the end has been reached; an
        // empty adapter never counts as the end.
        return lastVisible >= adapter.getItemCount() - 1;
    }

    private void requestLoadMore() {
        if (!canLoadMore || isLoadingMore || isRefreshing || listener == null) {
            return;
        }
        // The flag is set before the callback, so further scroll events during the request are
        // ignored, and an onLoadMoreDone call made inside onLoadMore is not overwritten.
        isLoadingMore = true;
        listener.onLoadMore();
    }

    private void requestRefresh() {
        if (isRefreshing || listener == null) {
            return;
        }
        // The flag is set before the callback, for the same reason: an onRefreshDone call made
        // inside onRefresh must not be undone.
        setRefreshing(true);
        listener.onRefresh();
    }

    /**
     * Shows or hides the refresh indicator.
     */
    public void setRefreshing(boolean refreshing) {
        // Also usable by the owner; setting it true blocks pulls, refresh requests and load-more
        // requests until it is cleared.
        isRefreshing = refreshing;
        refreshProgressBar.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void onRefreshDone() {
        // Leaves the load-more state alone, so a load-more request still in progress stays
        // pending.
        setRefreshing(false);
    }

    /**
     * Ends a load-more request; canLoadMore says whether more rows may still come.
     */
    public void onLoadMoreDone(boolean canLoadMore) {
        isLoadingMore = false;
        // Clears the pending request and, in the same call, sets whether the end of the list may
        // ask again.
        this.canLoadMore = canLoadMore;
    }

    /** Whether scrolling to the end may ask for more rows. */
    public void setCanLoadMoreData(boolean canLoadMoreData) {
        // Does not clear a pending load-more request; only onLoadMoreDone does that.
        canLoadMore = canLoadMoreData;
    }

    private float pullThreshold() {
        // The pull needed to refresh: 64dp, or 192px at density 3.
        return 64 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records where the gesture starts; onTouchEvent measures the pull from this point
                // if the gesture is later taken over.
                downY = event.getY();
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag while the list is at its top becomes a pull.
                if (!isRefreshing && !recyclerView.canScrollVertically(-1) && event.getY() - downY > touchSlop) {
                    isPulling = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the RecyclerView; it gets a cancel and
        // the following events come to onTouchEvent.
        return isPulling;
    }

    /**
     * Gets the events of a pull taken over from the list, or all events when no row took the touch
     * (an empty list).
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Measured from the downY recorded at ACTION_DOWN, whether that event came through
        // onInterceptTouchEvent or through this method.
        float pulled = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                isPulling = false;
                // Claiming the down event lets this view receive the rest of a gesture that no row
                // took.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isPulling && !isRefreshing && !recyclerView.canScrollVertically(-1) && pulled > touchSlop) {
                    isPulling = true;
                }
                if (isPulling) {
                    refreshProgressBar.setVisibility(VISIBLE);
                    // The bar follows at half the pull, capped at the threshold; for example, with
                    // a 128px threshold, a 200px pull moves it 64px.
                    refreshProgressBar.setTranslationY(Math.min(pulled, pullThreshold()) / 2f);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    refreshProgressBar.setTranslationY(0);
                    // A refresh starts only when the finger is lifted past the threshold; a cancel
                    // or a short pull hides the bar again, unless a refresh is already showing it.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && pulled >= pullThreshold()) {
                        requestRefresh();
                    } else {
                        refreshProgressBar.setVisibility(isRefreshing ? VISIBLE : GONE);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
