package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;

/**
 * Text view in the app font: the fontName attribute names it, gotham_book when absent.
 */
public class JJUTextView extends AppCompatTextView {

    public JJUTextView(Context context) {
        super(context);
        applyFont(this, null);
    }

    public JJUTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this, attrs);
    }

    public JJUTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(this, attrs);
    }

    /**
     * Shared by the library's text widgets (button, edit text).
     */
    static void applyFont(TextView view, AttributeSet attrs) {
        Context context = view.getContext();
        String fontName = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.View);
            fontName = array.getString(R.styleable.View_fontName);
            array.recycle();
        }
        if (fontName == null || fontName.isEmpty()) {
            fontName = context.getString(R.string.gotham_book);
        }
        // The style set in the layout (textStyle) is kept on the app font.
        int style = view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL;
        view.setTypeface(JJUGlobalValue.getTypeface(context, fontName), style);
    }
}
