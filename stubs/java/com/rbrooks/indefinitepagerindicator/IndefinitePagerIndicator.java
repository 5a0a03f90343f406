/*
 * Stand-in for IndefinitePagerIndicator from the "indefinite-pager-indicator" Android library (a
 * row of page dots under a pager). The real library is not published on Maven Central, so this
 * provides only the view constructors and attachToRecyclerView(...), which the app calls. It is a
 * plain View that draws one small circle per item of the attached RecyclerView's adapter, with the
 * item nearest the recycler's centre drawn in a darker colour, and redraws on scroll and on
 * adapter changes.
 */
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IndefinitePagerIndicator extends View {

    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF616161;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;

    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            countChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            countChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            countChanged();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        dotSpacing = 8f * density;
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Follows the given recycler: one dot per adapter item. The adapter present now is watched for
     * changes, so it should be set on the recycler before this is called.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            RecyclerView.Adapter<?> old = this.recyclerView.getAdapter();
            if (old != null) {
                try {
                    old.unregisterAdapterDataObserver(dataObserver);
                } catch (IllegalStateException ignored) {
                    // was not registered
                }
            }
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
        }
        countChanged();
    }

    private void countChanged() {
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        return recyclerView.getAdapter().getItemCount();
    }

    private int getSelectedPage() {
        if (recyclerView == null) {
            return 0;
        }
        View centre = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
        if (centre == null && recyclerView.getChildCount() > 0) {
            centre = recyclerView.getChildAt(0);
        }
        if (centre == null) {
            return 0;
        }
        int position = recyclerView.getChildAdapterPosition(centre);
        return position == RecyclerView.NO_POSITION ? 0 : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float diameter = 2f * dotRadius;
        int wantedWidth = (int) Math.ceil(count * diameter + Math.max(0, count - 1) * dotSpacing)
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count <= 0) {
            return;
        }
        int selected = getSelectedPage();
        float diameter = 2f * dotRadius;
        float rowWidth = count * diameter + (count - 1) * dotSpacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (contentWidth - rowWidth) / 2f + dotRadius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == selected ? SELECTED_DOT_COLOR : DOT_COLOR);
            canvas.drawCircle(x, y, dotRadius, dotPaint);
            x += diameter + dotSpacing;
        }
    }
}
