/*
 * Draws a list of budgets as a custom graph on top of JJUBaseAnimateGraphView. setData copies the
 * caller's list and the loading flag, then asks for a new layout and a restart of the animation.
 * onMeasure sizes the view at one fixed-height row per budget. The base class calls
 * baseAnimateGraphOnDrawInLoop to draw each frame, and that method reports back whether any bar is
 * still animating. The budgets, the text paint and the number format are shared by measuring and
 * drawing and are changed only through setData.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBudgetModel;
import com.synodex.jojoutilitieslib.model.JJURectAnimationModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Budget graph: one row per budget with its name, "used / amount" and a bar filled to the used
 * share of the amount (red once the budget is used up). While data is loading the base loading bar
 * is shown; an empty list shows the no-data text.
 */
public class JJUGraphView extends JJUBaseAnimateGraphView {
    /**
     * Holds a copy of the budgets, so later changes to the caller's list do not show until setData
     * is called again.
     */
    private final List<JJUBudgetModel> budgets = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uses the default locale, so grouping and decimal signs follow the device; the constructor
     * caps it at two decimals, and a whole number such as 7 prints as "7".
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Starts true, so the loading bar shows until the first setData call.
     */
    private boolean isLoadData = true;

    public JJUGraphView(Context context) {
        this(context, null);
    }

    public JJUGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JJUGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the text to 12sp, using scaledDensity so the user's font scale applies.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        numberFormat.setMaximumFractionDigits(2);
    }

    /**
     * Shows these budgets; isLoadData true shows the loading bar instead until the next call.
     */
    public void setData(List<? extends JJUBudgetModel> list, boolean isLoadData) {
        budgets.clear();
        if (list != null) {
            budgets.addAll(list);
        }
        this.isLoadData = isLoadData;
        // requestLayout is needed because the height depends on the row count; without it a longer
        // list would keep the old height and its lower rows would be cut off.
        requestLayout();
        restartAnimation();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float rowHeight() {
        return dp(52);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The loading bar and the no-data text each take one row; for example three budgets give 3
        // × 52dp = 156dp plus vertical padding, which resolveSize may then cap to the parent's
        // limit.
        int rows = isLoadData || budgets.isEmpty() ? 1 : budgets.size();
        int desired = (int) (rows * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected boolean baseAnimateGraphOnDrawInLoop(Canvas canvas) {
        // While loading, drawing is left to the base class, which shows the loading bar.
        if (isLoadData) {
            return super.baseAnimateGraphOnDrawInLoop(canvas);
        }

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        if (budgets.isEmpty()) {
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));
            canvas.drawText(getContext().getString(R.string.no_data), left, getPaddingTop() + dp(20), textPaint);
            // Nothing is animating when only the no-data text is drawn.
            return false;
        }

        boolean isAnimating = false;
        int radius = (int) dp(4);
        float top = getPaddingTop();
        for (JJUBudgetModel budget : budgets) {
            // Each 52dp row puts its text baseline at 16dp and its 16dp-tall track between 24dp
            // and 40dp, which leaves the rest of the row as the gap to the next one.
            float textBaseline = top + dp(16);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(budget.getBudgetName(), left, textBaseline, textPaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(numberFormat.format(budget.getBudgetUsed()) + " / " + numberFormat.format(budget.getBudgetAmount()),
                    right, textBaseline, textPaint);

            RectF track = new RectF(left, top + dp(24), right, top + dp(40));
            drawCustomBorderRoundRect(canvas, track, radius, R.color.dark_gray);

            // Used share of the amount, held to 0..1; a zero amount shows an empty bar.
            double share = budget.getBudgetAmount() > 0 ? budget.getBudgetUsed() / budget.getBudgetAmount() : 0;
            // Clamps the share to 0..1, so overspending cannot draw past the track; for example
            // 180 used of 120 clamps to 1 and gives a full red bar, and a negative used value
            // gives an empty bar.
            share = Math.max(0, Math.min(1, share));
            int color = share >= 1 ? R.color.smooth_red : R.color.light_aqua;
            RectF used = new RectF(track.left, track.top, track.left + (float) (track.width() * share), track.bottom);
            // The draw call comes before the || so every bar is drawn; with the operands the other
            // way round, the rest of the bars would be skipped once one bar reports that it is
            // animating.
            isAnimating = drawRoundRectWithAnimation(canvas, new JJURectAnimationModel(used, color, false), radius) || isAnimating;

            top += rowHeight();
        }
        return isAnimating;
    }
}
