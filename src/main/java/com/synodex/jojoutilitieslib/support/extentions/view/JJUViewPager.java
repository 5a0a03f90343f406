package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The library's view pager (the calendar picker pages months with it).
 */
public class JJUViewPager extends ViewPager {

    public JJUViewPager(Context context) {
        super(context);
    }

    public JJUViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
