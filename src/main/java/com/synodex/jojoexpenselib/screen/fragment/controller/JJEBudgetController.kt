/*
 * Runs the budget screen's title bar and pager. At construction it registers a broadcast receiver,
 * builds four title entries and asks the server for the budget period overview. Whether that
 * request succeeds or fails, the fragment rebuilds its title list and view pager from the same
 * entries, and any later matching broadcast repeats the request. The receiver stays registered
 * until unregisterReceiver is called.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEBudgetConnectionManager
import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetFragment
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUTitleModel

import java.util.ArrayList

class JJEBudgetController(fragment: JJEBudgetFragment?) {

    private val fragment : JJEBudgetFragment? = fragment
    private val titleModels : ArrayList<JJUTitleModel> = ArrayList()
    /**
     * Every matching broadcast triggers another overview request, which rebuilds the title list
     * and pager again.
     */
    private val broadcastReceiver : BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            loadDataBudgetFromServer()
        }
    }

    /**
     * The titles are generated before the request starts, so the callback always sees the filled
     * list.
     */
    init {
        registerBroadcastReceiver()
        generateTitleData()
        loadDataBudgetFromServer()
    }

    /**
     * Pairs with registerBroadcastReceiver. It only acts while the fragment still has an activity.
     */
    fun unregisterReceiver(){
        if (fragment != null && fragment.activity != null){
            fragment.activity!!.unregisterReceiver(broadcastReceiver)
        }
    }

    private fun registerBroadcastReceiver(){
        val filter = IntentFilter(" action_budget")
        if (fragment != null && fragment.activity != null){
            fragment.activity!!.registerReceiver(broadcastReceiver, filter)
        }
    }

    private fun loadDataBudgetFromServer(){
        if (fragment != null && fragment.context != null){
            // Both outcomes rebuild the same UI, and the message is not used. The view check
            // avoids touching a fragment whose view is gone.
            JJEBudgetConnectionManager.requestGetBudgetPeriodOverview(fragment.context!!, object : RequestListener{
                override fun onRequestSuccess(message: String) {
                    if (fragment.view != null) {
                        fragment.setUpTitleList(titleModels)
                        fragment.setUpViewPager(titleModels)
                    }
                }

                override fun onRequestFailed(message: String) {
                    if (fragment.view != null) {
                        fragment.setUpTitleList(titleModels)
                        fragment.setUpViewPager(titleModels)
                    }
                }
            })
        }
    }

    /**
     * Builds four entries with empty labels at both ends, and the reimbursement title starts as
     * the active one.
     */
    private fun generateTitleData(){
        if (fragment != null){
            titleModels.clear()
            titleModels.add(JJUTitleModel("", false))
            titleModels.add(JJUTitleModel(fragment.getString(R.string.reimbursement), true))
            titleModels.add(JJUTitleModel(fragment.getString(R.string.cash_advance), false))
            titleModels.add(JJUTitleModel("", false))
        }
    }

    /**
     * Clears every flag and then marks one, so exactly one entry is active. A position outside 0
     * to 3 throws IndexOutOfBoundsException.
     */
    fun setActiveText(position : Int){
        for (titleModel in titleModels){
            titleModel.isActive = false
        }
        titleModels[position].isActive = true
    }
}
