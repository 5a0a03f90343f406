/*
 * An AutoCompleteTextView that sets its typeface from a font name, and that can be told to keep
 * the typed text when a suggestion is picked. The name comes from the fontName attribute, or from
 * a string resource when the attribute is missing. Every constructor ends in
 * initializeDefaultValue, which fills in the default name if it is still empty and then applies
 * the typeface.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class BTAutocompleteTextView : AutoCompleteTextView {

    constructor(context: Context) : super(context) {
        initializeDefaultValue()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.View)
        // This read is later overwritten by initializeDefaultValue(attrs), which reads the same
        // attribute again.
        fontName = typedArray.getString(R.styleable.View_fontName)
        typedArray.recycle()
        initializeDefaultValue(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeDefaultValue(attrs)
    }

    private var fontName = ""
    private var forceReplaceText = true

    fun setUpForceReplace(isForceReplaceText: Boolean) {
        forceReplaceText = isForceReplaceText
    }

    private fun initializeDefaultValue(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.View)
        if (array.hasValue(R.styleable.View_fontName)) {
            fontName = array.getString(R.styleable.View_fontName)
        } else {
            fontName = context.getString(R.string.gotham_book)
        }
        array.recycle()
        initializeDefaultValue()
    }

    private fun initializeDefaultValue() {
        // Only the context-only constructor reaches this point with an empty name, because the
        // attribute paths have already assigned one.
        if (fontName == "") {
            fontName = context.getString(R.string.gotham_book)
        }

        setFontFamily()
    }

    private fun setFontFamily() {
        // The typeface is looked up by name, so changing fontName later has no effect until
        // setFontFamily runs again.
        val typeface = JJUGlobalValue.getTypeface(context, fontName)
        setTypeface(typeface)
    }

    // When disabled, picking a suggestion leaves the typed text untouched
    override fun replaceText(text: CharSequence?) {
        if (forceReplaceText)
            super.replaceText(text)
    }
}
