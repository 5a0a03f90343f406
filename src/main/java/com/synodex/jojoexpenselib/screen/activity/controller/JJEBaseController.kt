/*
 * Base for screen controllers: holds the owning activity and requires subclasses to save and
 * restore their state through a Bundle.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.os.Bundle

import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity

import kotlin.jvm.JvmField

abstract class JJEBaseController(@JvmField protected var activity: JJEBaseActivity) {

    abstract fun onSaveInstanceState(outState: Bundle)
    abstract fun onRestoreInstanceState(savedInstanceState: Bundle)

}
