/*
 * Base activity that lets a JJEBaseController save its state into the instance Bundle and read it
 * back when the activity is recreated.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.os.Bundle
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

abstract class JJEBaseActivity: JJUBaseAutoActivity(){

    abstract val controller: JJEBaseController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Bundle is non-null only on recreation, so a first launch never triggers a restore.
        if(savedInstanceState != null){
            controller.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The controller writes its state before super saves the Bundle.
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun initiateDefaultValue() {}
}
