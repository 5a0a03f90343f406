/*
 * Stand-in for the textResource property of Anko (JetBrains' Kotlin helper library for Android).
 * Anko is not published on Maven Central, so this provides only TextView.textResource, as the app
 * uses it. Setting it calls setText(resId); reading it is not supported and throws
 * UnsupportedOperationException.
 */
package org.jetbrains.anko

import android.widget.TextView

/** Sets the text from a string resource id. Write-only. */
var TextView.textResource: Int
    get() = throw UnsupportedOperationException("textResource has no getter")
    set(value) = setText(value)
