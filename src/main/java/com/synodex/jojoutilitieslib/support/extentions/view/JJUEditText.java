package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text in the app font (fontName attribute, gotham_book when absent).
 */
public class JJUEditText extends AppCompatEditText {

    public JJUEditText(Context context) {
        super(context);
        JJUTextView.applyFont(this, null);
    }

    public JJUEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        JJUTextView.applyFont(this, attrs);
    }

    public JJUEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        JJUTextView.applyFont(this, attrs);
    }

    // An edit text always holds an Editable once built; callers read it without null checks.
    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }
}
