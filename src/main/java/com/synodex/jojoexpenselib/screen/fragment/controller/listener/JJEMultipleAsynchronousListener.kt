/*
 * Callback that delivers a finished list of loaded models, with an optional Context.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller.listener

import android.content.Context

interface JJEMultipleAsynchronousListener<E> {
    val context:Context?
    fun onLoadFinished(models: List<E>)
}
