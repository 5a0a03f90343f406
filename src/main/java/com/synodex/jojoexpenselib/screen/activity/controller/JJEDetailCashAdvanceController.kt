/*
 * Drives the cash advance detail screen. It reads a boolean flag from shared preferences to set up
 * the view pager and the cash card button, then moves to a starting page if the launching intent
 * names one. The page index decides both the action button's icon and what the button does. Page 0
 * shows a clock and broadcasts a request to show the cash advance log. Every other page shows a
 * refresh icon and broadcasts a refresh request through LocalBroadcastManager. The save and
 * restore hooks keep no state.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JJEDetailCashAdvanceController(activity: JJEBaseActivity) : JJEBaseController(activity) {
    private val castedActivity: JJEDetailCashAdvanceActivity
        get() = activity as JJEDetailCashAdvanceActivity

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * The pager is configured before its current item is set. The 0 fallback in getIntExtra is
     * never reached, because hasExtra is checked first; without the extra, the pager keeps
     * whatever item it already has.
     */
    fun initiateDefaultValue() {
        val isUsingCashCard = JJUJojoSharePreference.getDataBoolean("features_expense_9")
        castedActivity.configureViewPager(isUsingCashCard)
        castedActivity.setUpCashCardButton(isUsingCashCard)
        if (activity.intent.hasExtra("defaultViewPagerItem"))
            castedActivity.viewPager.currentItem = activity.intent.getIntExtra("defaultViewPagerItem", 0)
    }

    /**
     * The clock icon for page 0 matches onClickActionButton, where page 0 shows the log; any other
     * index, negative ones included, gets the refresh icon.
     */
    fun validationIsExpense(pageIndex: Int) {
        if (pageIndex == 0)
            castedActivity.submitImageButton.setImageResource(R.drawable.ic_clock)
        else castedActivity.submitImageButton.setImageResource(R.drawable.ic_refresh)
    }

    fun onChangeViewPagerScreenTo(pageIndex: Int) {
        castedActivity.viewPager.currentItem = pageIndex
    }

    fun onClickActionButton() {
        if (castedActivity.viewPager.currentItem == 0)
            showLogs()
        else refreshData()
    }

    private fun refreshData() {
        val refreshIntent = Intent("action_refresh")
        refreshIntent.putExtra("is_refresh", true)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(refreshIntent)
    }

    private fun showLogs() {
        val homeIntent = Intent("action_click_toolbar")
        homeIntent.addCategory("category_show_log_cash_advance")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(homeIntent)
    }
}
