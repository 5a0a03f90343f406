/*
 * Stand-in for the onClick listener helper of Anko (JetBrains' Kotlin helper library for
 * Android), from its sdk27-coroutines module. Anko is not published on Maven Central, so this
 * provides only View.onClick { }, as the app calls it. Unlike Anko's version, which takes a
 * suspend handler and runs it in a coroutine, this stand-in (the project has no kotlinx.coroutines)
 * runs a plain handler directly inside the click listener, with the clicked view.
 */
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/** Sets a click listener on this view that calls [handler] with the clicked view. */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
