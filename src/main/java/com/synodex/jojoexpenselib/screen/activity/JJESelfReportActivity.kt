/*
 * Shows a self-report in a WebView with To and Cc fields, driven by JJESelfReportController. Setup
 * makes the WebView fit its content to the screen width, sets the title, swaps the toolbar submit
 * icon for a send icon, and then asks the controller to show data. The submit button and the
 * warning dialog's answer both go to the single instance held in castedController.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.webkit.WebView
import android.widget.ImageButton

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJESelfReportController
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJESelfReportActivity: JJEBaseActivity() {
    @BindView(R.id.webView)
    lateinit var webView: WebView
    @BindView(R.id.toEditText)
    lateinit var toEditText: JJUEditText
    @BindView(R.id.ccEditText)
    lateinit var ccEditText: JJUEditText
    @BindView(R.id.titleTextView)
    lateinit var titleTextView: JJUTextView

    val warningAlertDialogListener = object : JJUWarningAlertDialogListener{
        // isAgree is not passed on, so every choice in the warning dialog leads to the same
        // controller call.
        override fun onChoose(isAgree: Int) {
            castedController.onChooseFromWarning()
        }
    }
    /**
     * The setter discards assignments, so castedController is the only reference that stays the
     * same instance.
     */
    override var controller: JJEBaseController
        get() = JJESelfReportController(this)
        set(value) {
        }

    override fun getContentViewId(): Int = R.layout.activity_self_report

    // Captured on first use, once the views are bound; every read of controller builds a new instance
    val castedController: JJESelfReportController by lazy { controller as JJESelfReportController }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        titleTextView.setText(R.string.self_report)
        findViewById<ImageButton>(R.id.toolbar_submit_image_button).setImageResource(R.drawable.ic_send)
        // This is called last, so the WebView settings and title are in place before the
        // controller fills the screen.
        castedController.showData()
    }

    @OnClick(R.id.toolbarSubmitButton)
    internal fun onSubmitClicked() {
        castedController.submitButton()
    }

    @OnClick(R.id.backButton)
    internal fun onBackClicked() {
        onBackPressed()
    }

}
