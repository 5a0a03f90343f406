/*
 * Sets the typeface of an AppCompat button through JJUTextView.applyFont, so buttons get the same
 * font handling as the text views. Each constructor calls it after super, and the one-argument
 * constructor passes null attributes.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app font (fontName attribute, gotham_book when absent).
 */
public class JJUButton extends AppCompatButton {

    public JJUButton(Context context) {
        super(context);
        JJUTextView.applyFont(this, null);
    }

    public JJUButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        JJUTextView.applyFont(this, attrs);
    }

    public JJUButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        JJUTextView.applyFont(this, attrs);
    }
}
