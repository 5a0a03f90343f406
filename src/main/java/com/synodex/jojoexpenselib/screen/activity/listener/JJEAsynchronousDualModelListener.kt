/*
 * Callback that delivers two loaded models together and exposes a nullable context.
 */
package com.synodex.jojoexpenselib.screen.activity.listener

import android.content.Context

interface JJEAsynchronousDualModelListener<T, V> {
    val context: Context?

    fun onLoadFinished(firstModel: T, secondModel: V)
}
