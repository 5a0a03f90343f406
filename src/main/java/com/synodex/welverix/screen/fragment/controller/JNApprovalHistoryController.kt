/*
 * Connects the approval-history fragment to local broadcasts. On construction it builds a
 * receiver, configures the fragment's view pager and registers the receiver for the toolbar-click
 * action. When that action arrives, the receiver sends a reload request. The request carries the
 * invoice refresh code only when the current pager tab's title is Invoice, ignoring case. The
 * owner must call onDestroy to unregister the receiver, and both registering and unregistering
 * happen only while the fragment has a context.
 */
package com.synodex.welverix.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoinvoicelib.utilities.JJIConstant

import com.synodex.welverix.screen.fragment.JNApprovalHistoryFragment

class JNApprovalHistoryController(private val fragment: JNApprovalHistoryFragment) {
    private val refreshButtonListener: BroadcastReceiver

    init {
        // The outgoing intent has the same action this receiver listens for. It carries
        // category_reload_data, which the filter does not list, so the intent is not delivered
        // back here.
        refreshButtonListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val intentBroad  = Intent("action_click_toolbar")
                // If the adapter or the title is null, the chain yields null and equals returns
                // false, so the broadcast goes out with no Data extra.
                if(fragment.viewPager.adapter?.getPageTitle(fragment.viewPager.currentItem)
                        ?.toString().equals("Invoice", true)){
                    intentBroad.putExtra("Data", JJIConstant.REFRESH_CODE_INVOICE)
                }
                intentBroad.addCategory("category_reload_data")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentBroad)
            }

        }

        // The pager is configured before registering because the receiver reads the pager's
        // current tab and adapter.
        fragment.configureViewPager()
        registerBroadcast()
    }
    private fun sendBroadCast(status: String) {
        fragment.context?.let {
            val intent = Intent("action_approve_reject_click")
            intent.addCategory("category_approve_reject_click")
            intent.putExtra("Type", status)

            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun submitAction(action: Int) {
        val intent = Intent("action_approval_list")
        intent.addCategory("category_approval_list")
        intent.putExtra("action", action)
        if(fragment.viewPager.adapter?.getPageTitle(fragment.viewPager.currentItem)
                ?.toString().equals("Invoice", true)){
            intent.putExtra("Type", "Invoice")
        }
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

    }

    private fun registerBroadcast() {
        // With no context, nothing is registered, but the receiver object still exists and
        // onDestroy will skip unregistering it.
        fragment.context?.let {
            val filter = IntentFilter("action_click_toolbar")
            filter.addCategory("category_approval_list")
            LocalBroadcastManager.getInstance(it).registerReceiver(refreshButtonListener, filter)
        }
    }

    private fun unRegisterBroadcastReceiver() {
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshButtonListener)
        }
    }


    /**
     * Call this once from the fragment's teardown so the receiver does not outlive the fragment.
     */
    fun onDestroy() {
        unRegisterBroadcastReceiver()
    }
}
