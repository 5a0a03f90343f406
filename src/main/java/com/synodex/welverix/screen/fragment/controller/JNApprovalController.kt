/*
 * Sends the approval screen's toolbar refresh and approve/reject clicks, as local broadcasts, to
 * the list on the current page. The code finds the current page by comparing the ViewPager's page
 * title, ignoring case, with fixed names such as Reimbursement, Invoice or leave. Each name picks
 * its own intent action, category and extras. The constructor builds the refresh receiver, then
 * calls fragment.configureViewPager(), then registers the receiver, so the receiver exists before
 * it is registered. Whoever owns the controller must call onDestroy to unregister it, because
 * LocalBroadcastManager keeps a registered receiver until it is removed.
 */
package com.synodex.welverix.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoprocurelib.utilities.JJPConstant

import com.synodex.welverix.screen.fragment.JNApprovalFragment
import com.synodex.welverix.utilities.Constant

class JNApprovalController {
    private val fragment: JNApprovalFragment
    /**
     * Assigned in the constructor before registerBroadcast reads it; reversing that order would
     * make the lateinit access throw.
     */
    private lateinit var refreshButtonListener: BroadcastReceiver

    constructor(fragment: JNApprovalFragment) {
        this.fragment = fragment
        fragment.let {
            // Takes toolbar clicks that carry category_approval_list and sends them on as a reload
            // request naming the current page.
            refreshButtonListener = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Same action but with category_reload_data. The registered filter lists only
                    // category_approval_list, so this broadcast does not match it and cannot
                    // trigger this receiver again.
                    val intent = Intent("action_click_toolbar")
                    // With no pager adapter the title becomes the string "null" and no branch
                    // matches.
                    if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "Reimbursement", true)){
                        intent.putExtra("Data", Constant.REFRESH_CODE_REIMBURSMENT)
                    } else
                        if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "Pre-Approval", true
                            )
                    ) {
                        intent.putExtra("Data", Constant.REFRESH_CODE_CASH_ADVANCE)
                    } else
                        if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "Invoice", true
                            )
                    ) {
                        intent.putExtra("Data", JJIConstant.REFRESH_CODE_INVOICE)
                    } else
                        if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "overtime", true
                            )
                    ) {
                        intent.putExtra("Data", "overtime")
                    } else
                        if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "leave", true
                            )
                    ) {
                        intent.putExtra("Data", "leave")
                    } else
                        if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "Procurement", true
                            )
                    ) {
                        intent.putExtra("Data", JJPConstant.REFRESH_CODE_PROCUREMENT)
                    } else
                        if (fragment.viewPager.adapter?.getPageTitle(it.viewPager.currentItem).toString().equals(
                                    "Biztrip", true
                            )
                    ) {
                        intent.putExtra("Data", Constant.REFRESH_CODE_BIZTRIP)
                    }
                    // When no title matches, the intent is still sent, just without a Data extra.
                    intent.addCategory("category_reload_data")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }
        fragment.configureViewPager()
        registerBroadcast()
    }
    /**
     * Procurement path for both buttons; status is "approved" or "rejected" under Type.
     */
    private fun sendBroadCast(status: String){
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent("action_approve_reject_click")
                    .addCategory("category_approve_reject_click")
                    .putExtra("Type",status)
            )
        }
    }

    private fun onApprove() {
        submitAction(Constant.VALUE_ACTION_APPROVE)
    }

    private fun onReject() {
        submitAction(Constant.VALUE_ACTION_REJECT)
    }

    /**
     * Builds the generic approval-list intent with the numeric action and a Type naming the page,
     * e.g. a reject on Biztrip sends VALUE_ACTION_REJECT with Type Biztrip.
     */
    private fun submitAction(action: Int){
        val intent = Intent("action_approval_list")
        intent.addCategory("category_approval_list")
        intent.putExtra("action", action)
        val pageTitle = fragment.viewPager.adapter?.getPageTitle(fragment.viewPager.currentItem).toString()
        if (pageTitle.equals("Reimbursement", true)) {
            intent.putExtra("Type", "Reimbursement")
        } else if (pageTitle.equals("Pre-Approval", true)) {
            intent.putExtra("Type", "Pre-Approval")
        } else if (pageTitle.equals("Invoice", true)) {
            intent.putExtra("Type", "Invoice")
        } else if(pageTitle.equals("Procurement", true)){
            intent.putExtra("Type", "Procurement")
        } else if (pageTitle.equals("overtime", true)) {
            if (action == Constant.VALUE_ACTION_APPROVE) {
                approveOvertime()
            } else if (action == Constant.VALUE_ACTION_REJECT) {
                rejectOvertime()
            }
            return
        } else if (pageTitle.equals("leave", true)) {
            if (action == Constant.VALUE_ACTION_APPROVE) {
                approveLeave()
            } else if (action == Constant.VALUE_ACTION_REJECT) {
                rejectLeave()
            }
            return
        } else if (pageTitle.equals("Biztrip", true)) {
            intent.putExtra("Type", "Biztrip")
        } else if (pageTitle.equals("Smart Form", true)){
            intent.putExtra("Type", "Smart Form")
        }
        // A title that matches nothing still sends the intent, with no Type extra.
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }


    /**
     * Invoice path; reject and approve send the same action and category and differ only in the
     * Type extra.
     */
    private fun reject() {
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent("approve_reject_click")
                    .addCategory("invoice_appoval_type_approval")
                    .putExtra("Type","reject")
            )
        }
    }
    private fun approve() {
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent("approve_reject_click")
                    .addCategory("invoice_appoval_type_approval")
                    .putExtra("Type","approve")
            )
        }
    }

    /**
     * Delivery needs action_click_toolbar, and the intent may carry no category other than
     * category_approval_list. If the fragment has no context yet, nothing is registered and
     * refresh clicks are never handled.
     */
    private fun registerBroadcast() {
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

    private fun approveOvertime() {
        fragment.context?.let {
            val intent = Intent("broadcast_approve_overtime")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun rejectOvertime() {
        fragment.context?.let {
            val intent = Intent("broadcast_reject_overtime")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun approveLeave() {
        fragment.context?.let {
            val intent = Intent("broadcast_approve_leave")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun rejectLeave() {
        fragment.context?.let {
            val intent = Intent("broadcast_reject_leave")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Invoice, Procurement and Biztrip each send their own broadcast; any other title goes through
     * onApprove and submitAction.
     */
    fun onApproveButtonClicked() {
        val pageTitle = fragment.viewPager.adapter?.getPageTitle(fragment.viewPager.currentItem).toString()
        when {
            pageTitle.equals("Invoice", true) -> {
                approve()
            }
            pageTitle.equals("Procurement", true) -> {
                sendBroadCast("approved")
            }
            pageTitle.equals("Biztrip", true) -> {
                // Only the approve button has a Biztrip case, so a Biztrip reject reaches
                // submitAction instead.
                actionApproval(isApproved = true)
            }
            else -> onApprove()
        }
    }

    private fun actionApproval(isApproved : Boolean){
        val intent = Intent("action_approval")
        // A Boolean here, while submitAction stores an Int under the same key on a different
        // intent action.
        intent.putExtra("action", isApproved)
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    fun onRejectButtonClicked() {
        val pageTitle = fragment.viewPager.adapter?.getPageTitle(fragment.viewPager.currentItem).toString()
        when {
            pageTitle.equals("Invoice", true) -> {
                reject()
            }
            pageTitle.equals("Procurement", true) -> {
                sendBroadCast("rejected")
            }
            else -> onReject()
        }
    }

    /**
     * Must be called when the fragment is torn down. Otherwise the LocalBroadcastManager singleton
     * keeps the receiver, and through it the fragment it captured.
     */
    fun onDestroy() {
        unRegisterBroadcastReceiver()
    }
}
