/*
 * Binds the cart screen's click handlers with ButterKnife and has the activity set up its tabbed
 * view pager. The toolbar back button goes to the activity's own back handling.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseCartActivity

class JJPPurchaseCartController(private val activity: JJPPurchaseCartActivity) {
    init {
        ButterKnife.bind(this, activity)
        activity.configureViewPagerAndTab()
    }

    @OnClick(R.id.toolbar_back)
    fun onBackPressed() {
        activity.onBackPressed()
    }
}
