package com.synodex.jojoprocurelib.support.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R

/**
 * Tells the purchaser that the purchase order went out by e-mail; its OK closes it.
 */
class JJPDialogSuccessSentEmail : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_success_sent_email, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    fun okAction() {
        dismiss()
    }
}
