/*
 * AutoCompleteTextView that runs its filter as soon as it gains focus and applies a custom
 * typeface. The font name comes from the fontName styled attribute when it is present, and
 * otherwise from the gotham_book string resource. Every constructor ends in setFontFamily, which
 * loads the typeface through JJUGlobalValue. Because enoughToFilter returns true, an empty field
 * still filters, and both onFocusChanged and doFilter start filtering with the current text.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJPAutocompleteTextView : AutoCompleteTextView {

    private var fontName: String? = null

    constructor(context: Context) : super(context) {
        initializeDefaultValue()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val attributeArray = context.obtainStyledAttributes(attributeSet, R.styleable.View)
        fontName = attributeArray.getString(R.styleable.View_fontName)
        attributeArray.recycle()
        initializeDefaultValue(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        initializeDefaultValue(attributeSet)
    }

    // Always allow filtering, even for empty text
    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused && filter != null) {
            // Runs only when an adapter supplies a filter; passing key code 0 means no key
            // triggered it, and the whole current text, even if empty, is filtered.
            performFiltering(text, 0)
        }
    }

    /**
     * Public hook that refilters with the current text without needing a focus change.
     */
    fun doFilter() {
        performFiltering(text, 0)
    }

    private fun initializeDefaultValue(attributeSet: AttributeSet) {
        val attributeArray = context.obtainStyledAttributes(attributeSet, R.styleable.View)

        // hasValue separates an absent attribute from a present one; when it is absent, the font
        // falls back to gotham_book, so fontName is set before the no-argument overload runs.
        fontName = if (attributeArray.hasValue(R.styleable.View_fontName)) {
            attributeArray.getString(R.styleable.View_fontName)
        } else {
            context.getString(R.string.gotham_book)
        }
        attributeArray.recycle()

        initializeDefaultValue()
    }

    private fun initializeDefaultValue() {
        // Only the single-argument constructor reaches this with fontName still null;
        // attribute-based constructors normally have already set it.
        if (fontName == null) {
            fontName = context.getString(R.string.gotham_book)
        }

        setFontFamily()
    }

    private fun setFontFamily() {
        fontName?.let {
            typeface = JJUGlobalValue.getTypeface(context, it)
        }
    }
}
