/*
 * Declares the Bundle save and restore hooks that every subclass controller must implement.
 */
package com.synodex.welverix.screen.activity.controller

import android.os.Bundle

abstract class JNBaseController {

    abstract fun onSaveInstanceState(outState: Bundle)

    abstract fun onRestoreInstanceState(savedInstanceState: Bundle)

}
