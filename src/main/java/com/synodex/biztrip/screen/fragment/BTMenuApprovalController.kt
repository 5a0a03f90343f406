/*
 * Turns approve and reject requests into approval broadcasts for the approval fragment's current
 * tab. On construction it registers a local receiver and sends a tutorial request on that same
 * action. Approve or reject categories arriving there, or direct calls to onApprove and onReject,
 * go through submitAction, which reads the current pager tab title and sends either an expense
 * approval-list broadcast or a trip approval broadcast. The owner must call
 * unRegisterBroadcastReceiver to detach the receiver.
 */
package com.synodex.biztrip.screen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BTMenuApprovalController(private val fragment: BTMenuApprovalFragment) {

    private fun registerServices() {
        // The receiver is registered before the send, so it also gets this tutorial broadcast; its
        // category matches neither approve nor reject, so the receiver ignores it.
        LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(onBoardBroadcastReceiver, IntentFilter("action_on_board_tutorial"))
        val broadcast = Intent("action_on_board_tutorial")
        broadcast.putExtra("category", "category_show_approval_tutorial")
        LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(broadcast)
    }

    private val onBoardBroadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("category")) {
                if (intent.getStringExtra("category").equals(
                        "category_approve",
                        true
                    )
                ) {
                    onApprove()
                } else if (intent.getStringExtra("category").equals(
                        "category_reject",
                        true
                    )
                ) {
                    onReject()
                }
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block sees the receiver property
     * above already set; placed higher, it would register an uninitialized receiver.
     */
    init {
        registerServices()
    }

    fun unRegisterBroadcastReceiver(){
        LocalBroadcastManager.getInstance(fragment.context!!).unregisterReceiver(onBoardBroadcastReceiver)
    }

    fun onApprove(){
        submitAction(true)
    }

    fun onReject(){
        submitAction(false)
    }

    private fun submitAction(isApproved : Boolean?) {
        // Titles are matched ignoring case: with a tab titled "pre-approval", onApprove sends
        // action_approval_list with Type "Pre-Approval" and action 1; any other title falls
        // through to actionTrip.
        val title = fragment.viewPager.adapter!!.getPageTitle(fragment.viewPager!!.currentItem)!!.toString()
        if (title.equals("Reimbursement",true)) {
            actionExpense(isApproved!!, "Reimbursement")
        }else if (title.equals("Pre-Approval",true)){
            actionExpense(isApproved!!, "Pre-Approval")
        }else {
            actionTrip(isApproved)
        }
    }

    private fun actionExpense(isApproved : Boolean, type : String){
        val bundle = Intent("action_approval_list")
        bundle.addCategory("category_approval_list")
        bundle.putExtra("Type", type)
        // action code: 1 = approve, 2 = reject
        if (isApproved){
            bundle.putExtra("action", 1)
        }else {
            bundle.putExtra("action", 2)
        }
        LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(bundle)
    }

    private fun actionTrip(isApproved : Boolean?){
        val bundle = Intent("action_approval")
        // Sends the flag itself, not the 1 or 2 codes that actionExpense uses.
        bundle.putExtra("action", isApproved)
        LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(bundle)
    }
}
