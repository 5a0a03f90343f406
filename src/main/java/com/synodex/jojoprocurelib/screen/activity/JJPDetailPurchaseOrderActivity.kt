/*
 * Shows a purchase order detail screen with a web view, email field and close and cancel buttons,
 * and exposes a download progress dialog for its controller to drive. onCreate inflates the
 * layout, binds the views, labels the buttons and creates the controller, then builds the dialog.
 * Back presses go to the controller, which decides whether the activity closes.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailPurchaseOrderController
import com.synodex.jojoutilitieslib.support.dialog.JJUDownloadLoadingAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPDetailPurchaseOrderActivity : JJPBaseActivity() {

    @BindView(R.id.backToolbar)
    lateinit var backToolbar: ImageButton
    @BindView(R.id.titleTextView)
    lateinit var titleTextView: JJUTextView
    @BindView(R.id.closeButton)
    lateinit var closeButton: LinearLayout
    @BindView(R.id.closeTextView)
    lateinit var closeTextView: JJUTextView
    @BindView(R.id.sendEmailImageButton)
    lateinit var sendEmailImageButton: ImageButton
    @BindView(R.id.emailLinearLayout)
    lateinit var emailLinearLayout: LinearLayout
    @BindView(R.id.cancelButton)
    lateinit var cancelButton: LinearLayout
    @BindView(R.id.cancelTextView)
    lateinit var cancelTextView: JJUTextView
    @BindView(R.id.emailEditText)
    lateinit var emailEditText: JJUEditText
    @BindView(R.id.webview)
    lateinit var webView: WebView

    @BindString(R.string.close)
    lateinit var close: String
    @BindString(R.string.cancel)
    lateinit var cancel: String

    /**
     * Assigned only at the end of onCreate, after the controller exists, so the dialog methods
     * below work only once onCreate has returned.
     */
    private lateinit var downloadLoadingAlertDialog: JJUDownloadLoadingAlertDialog

    private lateinit var controller: JJPDetailPurchaseOrderController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_purchase_order_webview)
        // Must follow setContentView so the bound views exist, and must come before
        // initiateDefaultValue, which writes to them.
        ButterKnife.bind(this)
        initiateDefaultValue()

        downloadLoadingAlertDialog = JJUDownloadLoadingAlertDialog(this)
    }

    private fun initiateDefaultValue(){
        cancelTextView.text = cancel
        closeTextView.text  = close
        // Receives this activity, so the controller can call back into the dialog methods and
        // bound views.
        controller = JJPDetailPurchaseOrderController(this)
    }

    fun showDownloadDialog(){
        downloadLoadingAlertDialog.show()
    }

    fun updateMessageDownloadDialog(message:String){
        downloadLoadingAlertDialog.updateMessage(message)
    }

    /**
     * Rebuilds the message from the library's downloading string on every call; for example, a
     * progress of 40 shows that string followed by " 40%" and moves the bar to 40.
     */
    fun updateProgressDownload(progress:Int){
        downloadLoadingAlertDialog.updateMessage(resources.getString(com.synodex.jojoutilitieslib.R.string.downloading) + " " + progress + "%")
        downloadLoadingAlertDialog.updateProgress(progress)
    }

    fun dismissDownloadDialog(){
        downloadLoadingAlertDialog.dismiss()
    }

    override fun onBackPressed() {
        // The activity closes only when the controller returns true; a false result keeps the
        // screen open.
        if(controller.onBackPress()){
            super.onBackPressed()
        }
    }
}
