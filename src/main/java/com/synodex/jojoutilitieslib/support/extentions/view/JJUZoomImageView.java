/*
 * Shows its drawable through a matrix built from two parts. baseMatrix fits and centres the
 * picture, and zoomMatrix holds the user's pinch scale and pan on top of it. Pinches reach
 * zoomMatrix through the scale detector and one-finger moves translate it. After each change,
 * applyMatrix composes the two matrices and shifts zoomMatrix so the picture is centred on any
 * axis it fits, or covers the view on any axis it overflows. A new drawable, a size change or a
 * lowered zoom limit clears the gesture state through resetZoom.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its picture, then zooms with two fingers (1x up to the max zoom) and pans
 * with one. The picture never leaves the view while zoomed.
 */
public class JJUZoomImageView extends AppCompatImageView {
    /**
     * This is the fit-to-view transform. It stays identity until the view has a size and the
     * drawable has a positive intrinsic size.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User transform in view coordinates, applied after baseMatrix. It also keeps the edge
     * corrections added by applyMatrix.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final PointF lastTouch = new PointF();
    private ScaleGestureDetector scaleDetector;
    private float maxZoom = 3f;
    /**
     * Holds the scale built up in zoomMatrix, always kept between 1 and maxZoom.
     */
    private float currentZoom = 1f;

    public JJUZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public JJUZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JJUZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The requested scale is clamped before it is applied. With zoom 2.5, maxZoom 3
                // and a gesture factor of 1.5, the target is 3, so factor becomes 1.2 and the zoom
                // never passes the limit.
                float target = Math.max(1f, Math.min(maxZoom, currentZoom * detector.getScaleFactor()));
                float factor = target / currentZoom;
                currentZoom = target;
                // Scaling around the focus point keeps the spot between the fingers in place.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Upper zoom limit as a multiple of the fitted size.
     */
    public void setMaxZoom(float maxZoom) {
        // Limits below 1 are raised to 1.
        this.maxZoom = Math.max(1f, maxZoom);
        if (currentZoom > this.maxZoom) {
            resetZoom();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private void resetZoom() {
        currentZoom = 1f;
        if (zoomMatrix == null) {
            // setImageDrawable runs from the super constructor, before the fields exist.
            return;
        }
        zoomMatrix.reset();
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            // CENTER keeps the aspect ratio. For example, a 200x100 picture in a 400x400 view is
            // scaled by 2 to 400x200 and moved down 100.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Works on a copy so baseMatrix itself stays unchanged.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Keep the zoomed picture over the view: no gap at an edge it is wider than.
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(bounds);
            float dx = fix(bounds.left, bounds.right, getWidth());
            float dy = fix(bounds.top, bounds.bottom, getHeight());
            if (dx != 0 || dy != 0) {
                // The correction is also added to zoomMatrix, so the next gesture starts from the
                // corrected position.
                zoomMatrix.postTranslate(dx, dy);
                matrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(matrix);
    }

    private static float fix(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            // A picture no larger than the view is centred. With start 50, end 250 and view 400,
            // the shift is (400-200)/2-50 = 50, placing it at 100..300.
            return (viewSize - size) / 2f - start;
        }
        // A larger picture with a gap at its start edge moves back by that gap; start 20 gives
        // -20.
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only when zoomed in, with one finger and no pinch in progress.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && currentZoom > 1f) {
                    zoomMatrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    applyMatrix();
                }
                // lastTouch is updated on every move, even when not panning, so a pan that follows
                // a pinch does not jump.
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the pan from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                // When pointer 0 lifts, pointer 1 is used, otherwise pointer 0. With two fingers
                // down, that is the finger that stays.
                lastTouch.set(event.getX(index), event.getY(index));
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
