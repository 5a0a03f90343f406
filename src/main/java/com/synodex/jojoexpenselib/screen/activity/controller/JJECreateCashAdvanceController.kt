/*
 * Controller for creating a cash advance whose save and restore hooks are empty, so it keeps no
 * state across activity recreation.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.os.Bundle

import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity

class JJECreateCashAdvanceController(activity: JJEBaseActivity) : JJEBaseController(activity) {
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }
}
