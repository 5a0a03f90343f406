/*
 * Controls the purchaser screen, which shows the user-approved fragment by default and switches
 * the inner fragment and filter label in response to two local broadcasts. The filter button opens
 * a dialog, and the controller reacts only through these broadcasts. init must run before use, and
 * onDestroy unregisters both receivers.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.fragment.JJPListPurchaseRequestPurchaserFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPPurchaserFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPUserPurchaserApprovedFragment
import com.synodex.jojoprocurelib.support.dialog.JJPFilterPurchaseRequestDialog

class JJPPurchaserController(private val fragment: JJPPurchaserFragment, view: View) {
    //Strings
    @BindString(R.string.JJP_user) lateinit var user: String
    @BindString(R.string.JJP_purchase_request) lateinit var purchaseRequest: String

    /*
    * register Local Notification for Receiver
    * */
    private fun registerLocalPushNotification(){
        // Both receivers are registered under one context check, so either both are registered or
        // neither is.
        fragment.context?.let {
            val intentFilterUser = IntentFilter("purchaser_filter_user_button")
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverUser, intentFilterUser)

            val intentFilterPurchaseRequest = IntentFilter("purchaser_filter_purchase_request_button")
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverPurchaseRequest, intentFilterPurchaseRequest)
        }
    }
    /*
    * Action Button Filter
    * */
    @OnClick(R.id.filter_button)
    fun filterAction(){
        val jjpCustomDialog = JJPFilterPurchaseRequestDialog()
        // This is shown in the child fragment manager, so it belongs to this fragment's lifetime.
        jjpCustomDialog.show(fragment.childFragmentManager, "dialog")
    }
    /*
    * Broadcast Receiver for user button selected
    * */
    private val broadcastReceiverUser = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This ignores the intent's extras. Every broadcast builds a new fragment instance and
            // replaces the current one, even when it is already showing.
            fragment.filterTextView.text = user
            fragment.replaceFrame(JJPUserPurchaserApprovedFragment())
        }
    }
    /*
    * Broadcast Receiver for user purchaseRequest selected
    * */
    private val broadcastReceiverPurchaseRequest = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Mirrors the user receiver, but sets the purchase request label and list fragment
            // instead.
            fragment.filterTextView.text = purchaseRequest
            fragment.replaceFrame(JJPListPurchaseRequestPurchaserFragment())
        }
    }
    /*
    * Initialization process, after the receivers above are created
    * */
    init {
        ButterKnife.bind(this, view)
        fragment.replaceFrame(JJPUserPurchaserApprovedFragment())
        fragment.filterTextView.text = user
        registerLocalPushNotification()
    }
    /*
    * unregister Receiver from call
    * */
    fun onDestroy() {
        fragment.context?.let {
            // Both receivers are unregistered only when a context is present, matching how they
            // were registered.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverUser)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverPurchaseRequest)
        }
    }
}
