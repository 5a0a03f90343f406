package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJURectAnimationModel;

/**
 * Base of the budget graphs. Bars grow from their left edge to full width over
 * ANIMATION_DURATION; while a draw helper reports an unfinished animation, onDraw asks for another
 * frame. With nothing to show, a loading bar sweeps across the view.
 */
public class JJUBaseAnimateGraphView extends View {
    protected static final long ANIMATION_DURATION = 800L;
    private static final long LOADING_PERIOD = 1200L;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Time of the first frame of the current bar animation; 0 until that frame is drawn. */
    private long animationStart = 0L;

    public JJUBaseAnimateGraphView(Context context) {
        this(context, null);
    }

    public JJUBaseAnimateGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JJUBaseAnimateGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initiateDefaultValue();
    }

    /**
     * Runs once from the constructor; subclasses set up their own drawing values here (their field
     * initializers have not run yet at that point).
     */
    protected void initiateDefaultValue() {
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        animationStart = 0L;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (baseAnimateGraphOnDrawInLoop(canvas)) {
            invalidate();
        }
    }

    /**
     * Draws one frame; true asks for the next one. The base draws the loading bar, which never
     * ends.
     */
    protected boolean baseAnimateGraphOnDrawInLoop(Canvas canvas) {
        float width = getWidth();
        float height = Math.min(getHeight(), 20 * getResources().getDisplayMetrics().density);
        float top = (getHeight() - height) / 2f;
        RectF track = new RectF(0, top, width, top + height);
        float radius = height / 2f;

        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        canvas.drawRoundRect(track, radius, radius, fillPaint);

        // A third of the width sweeps from the left edge to the right one, again and again.
        float phase = (SystemClock.uptimeMillis() % LOADING_PERIOD) / (float) LOADING_PERIOD;
        float barWidth = width / 3f;
        float left = -barWidth + phase * (width + barWidth);
        RectF bar = new RectF(Math.max(0, left), top, Math.min(width, left + barWidth), top + height);
        if (bar.width() > 0) {
            fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));
            canvas.drawRoundRect(bar, radius, radius, fillPaint);
        }
        return true;
    }

    /**
     * Outline of a rounded rect in the given colour resource.
     */
    protected void drawCustomBorderRoundRect(Canvas canvas, RectF rect, int radius, int colorRes) {
        borderPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }

    /**
     * Fills the model's rect up to the current animation progress (the whole rect when the model
     * says its animation is done). Returns true while the bar is still growing.
     */
    protected boolean drawRoundRectWithAnimation(Canvas canvas, JJURectAnimationModel model, int radius) {
        RectF target = model.getRect();
        float progress = 1f;
        if (!model.isAnimationDone()) {
            long now = SystemClock.uptimeMillis();
            if (animationStart == 0L) {
                animationStart = now;
            }
            progress = Math.min(1f, (now - animationStart) / (float) ANIMATION_DURATION);
        }

        RectF drawn = new RectF(target.left, target.top, target.left + target.width() * progress, target.bottom);
        if (drawn.width() > 0) {
            fillPaint.setColor(ContextCompat.getColor(getContext(), model.getColor()));
            canvas.drawRoundRect(drawn, radius, radius, fillPaint);
        }
        if (progress >= 1f) {
            model.setAnimationDone(true);
        }
        return progress < 1f;
    }

    /**
     * The next bars grow again from zero.
     */
    protected void restartAnimation() {
        animationStart = 0L;
        invalidate();
    }
}
