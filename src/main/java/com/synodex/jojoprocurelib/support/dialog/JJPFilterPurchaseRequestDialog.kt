/*
 * Presents a two-choice filter dialog and reports the choice by local broadcast rather than by a
 * callback. Each option sends an intent with no extras, whose action string names the choice, and
 * then closes the dialog. Receivers must register with LocalBroadcastManager for those exact
 * action strings to hear the choice.
 */
package com.synodex.jojoprocurelib.support.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPFilterPurchaseRequestDialog : DialogFragment(){
    @BindView(R.id.approved_purchase_request_user_linear_layout)
    lateinit var userButton : LinearLayout
    @BindView(R.id.approved_purchase_request_purchase_request_linear_layout)
    lateinit var purchaseRequestButton : LinearLayout
    @BindView(R.id.approved_purchase_request_title_text_view)
    lateinit var purchaseRequestTitleTextView : JJUTextView
    @BindView(R.id.approved_purchase_request_message_text_view)
    lateinit var purchaseRequestMessageTextView : JJUTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(com.synodex.jojoprocurelib.R.layout.dialog_approved_purchase_request, container, false)
        // Binding must follow inflation because the annotated fields and click handlers resolve
        // against rootView's ids. Reading the lateinit fields before onCreateView has run throws.
        ButterKnife.bind(this, rootView)

        return rootView
    }

    @OnClick(R.id.approved_purchase_request_user_linear_layout)
    fun userButtonAction() {
        val intent = Intent("purchaser_filter_user_button")
        // If the fragment is detached, context is null, so no broadcast goes out, but dismiss
        // still runs.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

        this.dismiss()
    }

    @OnClick(R.id.approved_purchase_request_purchase_request_linear_layout)
    fun purchaseRequestAction() {
        // A distinct action string is the only thing that lets receivers tell this choice apart
        // from the user choice.
        val intent = Intent("purchaser_filter_purchase_request_button")
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

        this.dismiss()
    }
}
