/*
 * Collects touch strokes as Path objects in a list that onDraw replays with one shared paint, and
 * getBitmap replays the same list into an offscreen bitmap. currentPath points at the last list
 * entry while a finger is down and is null between strokes. Moves after an up, a cancel, a clear
 * or an undo therefore add nothing.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Signature pad: every finger stroke becomes a path. Strokes can be undone one by one or cleared,
 * and getBitmap renders the signature in black on white.
 */
public class JJUCanvasSignature extends View {
    private static final float STROKE_WIDTH_DP = 3f;

    private final List<Path> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentPath;
    /**
     * The previous touch point, which is the control point for the next curve segment.
     */
    private float lastX;
    private float lastY;

    public JJUCanvasSignature(Context context) {
        super(context);
        init();
    }

    public JJUCanvasSignature(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JJUCanvasSignature(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while a stroke is
                    // drawn.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // A tap without moving still leaves a dot.
                currentPath.lineTo(x + 0.1f, y + 0.1f);
                paths.add(currentPath);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Curves through the previous point to the midpoint of the last two. From (10,
                    // 10) to a touch at (20, 30), the segment ends at (15, 20) with (10, 10) as
                    // control, which smooths the stroke.
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    // Closes the gap between the last midpoint and the point where the finger
                    // lifted.
                    currentPath.lineTo(x, y);
                }
                currentPath = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                currentPath = null;
                break;
            default:
                // Other actions, such as extra pointers, are not consumed and leave the last point
                // and the drawing as they were.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public void clearCanvas() {
        paths.clear();
        currentPath = null;
        invalidate();
    }

    /**
     * Removes the last stroke; nothing happens when there is none.
     */
    public void undoPath() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            // Ends any stroke in progress, whose path may be the one just removed, so later moves
            // do not extend it.
            currentPath = null;
            invalidate();
        }
    }

    public boolean isEmptyCanvas() {
        return paths.isEmpty();
    }

    /**
     * The signature at the view's size, on a white background.
     */
    public Bitmap getBitmap() {
        // Bitmap.createBitmap rejects a zero size, which a view not yet laid out has, so the
        // result is then 1 by 1 pixel.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }
}
