/*
 * Asks the user for a rating, picked in a container view, and then lets them submit, postpone or
 * decline. Submitting sends the rate to the server, and only after the server reports success is
 * it stored locally with action 2. A rate of 5 also opens the store page. The other two buttons
 * store the rate locally with action 1 or 3. Each server call and stored record uses the app name
 * derived from the package name.
 */
package com.synodex.jojoutilitieslib.support.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJURateDatabaseManager
import com.synodex.jojoutilitieslib.support.dialog.listener.JJURateListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJURateContainerView
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.helper.JJUPackageHelper

class JJURateDialog(context: Context): AlertDialog(context) {
    var listener: JJURateListener? = null

    @BindView(R.id.rateContainerView)
    lateinit var rateContainerView: JJURateContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.synodex.jojoutilitieslib.R.layout.dialog_rate)
        // Binding must come after setContentView, since the annotated views and buttons are looked
        // up in the dialog's content.
        ButterKnife.bind(this)
    }

    @OnClick(R.id.okButton)
    internal fun onOkButtonClicked() {
        // A rate of 0 is ignored and the dialog stays open, so the user must pick a value before
        // submitting.
        if(rateContainerView.rate == 0) {
            return
        }

        dismiss()
        onSubmitToServer()
        // A full rating leads the user on to the store page
        if(rateContainerView.rate==5) {
            onGoToPlayStore()
        }
    }

    @OnClick(R.id.notNowButton)
    internal fun onNotNowButtonClicked() {
        onSaveRate(1)
        dismiss()
    }

    @OnClick(R.id.neverButton)
    internal fun onNeverButtonClicked() {
        dismiss()
        onSaveRate(3)
    }

    private fun onSubmitToServer() {
        JJUUtilitiesConnectionManager.getSingleton().submitRateToServer(JJUPackageHelper.getAppName(context.packageName), rateContainerView.rate, "", object: RequestListener{
            override fun onRequestSuccess(message: String) {
                onSaveRate(2)
            }

            // On failure nothing is stored locally.
            override fun onRequestFailed(message: String) {
            }
        })
    }

    private fun onSaveRate(action: Int) {
        JJURateDatabaseManager.getSingleton().saveRate(rateContainerView.rate, JJUPackageHelper.getAppName(context.packageName), action)
    }

    private fun onGoToPlayStore() {
        // The store address is the constant base followed by this app's package name.
        val uri = Uri.parse(JJUConstantConnection.URL_BASE_PLAYSTORE + context.packageName)
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(goToMarketIntent)
    }


}
