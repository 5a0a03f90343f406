/*
 * Callback that delivers one loaded model and exposes a nullable context.
 */
package com.synodex.jojoexpenselib.screen.activity.listener

import android.content.Context

interface JJEAsynchronousListener<T> {
    val context: Context?

    fun onLoadFinished(model: T)
}
