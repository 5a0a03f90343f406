/*
 * Extends ScrollView with a flag that can turn touch scrolling off.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view whose touch scrolling can be switched off (setScrollable(false)); scrolling from
 * code still works.
 */
public class JJULockScrollView extends ScrollView {
    private boolean scrollable = true;

    public JJULockScrollView(Context context) {
        super(context);
    }

    public JJULockScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JJULockScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, both methods return false without calling super. Children still get their
        // touches, but the scroll view never starts a drag, and scrollTo or smoothScrollTo from
        // code still move it.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
