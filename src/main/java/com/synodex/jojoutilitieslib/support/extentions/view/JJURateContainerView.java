/*
 * Builds five tappable star images in one centred horizontal row when the view is constructed.
 * Each star's click listener stores that star's 1-based position as the rate and then redraws
 * every star, so the stars up to the rate are filled. getRate returns the stored value, which
 * stays 0 until the first tap.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synodex.jojoutilitieslib.R;

/**
 * A row of five stars. Tapping the n-th star sets the rate to n; 0 means nothing picked yet.
 */
public class JJURateContainerView extends LinearLayout {
    private static final int STAR_COUNT = 5;

    /**
     * Stars are kept left to right. init must fill every slot before showRate runs, because
     * showRate indexes all five.
     */
    private final ImageView[] stars = new ImageView[STAR_COUNT];
    private int rate = 0;

    public JJURateContainerView(Context context) {
        super(context);
        init();
    }

    public JJURateContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JJURateContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each loop pass captures its own value, so the star at index 2 sets the rate to 3.
            final int value = i + 1;
            ImageView star = new ImageView(getContext());
            star.setContentDescription(getContext().getString(R.string.views_rate_star, value));
            star.setOnClickListener(v -> {
                rate = value;
                showRate();
            });
            stars[i] = star;
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // This first draw runs with rate 0, so all five stars start off.
        showRate();
    }

    private void showRate() {
        for (int i = 0; i < STAR_COUNT; i++) {
            // A star is on when its index is below the rate. With rate 3, indices 0 to 2 are on
            // and 3 and 4 are off.
            stars[i].setImageResource(i < rate ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public int getRate() {
        return rate;
    }
}
