/*
 * Drives a purchase order detail screen. On construction it binds strings and click handlers, sets
 * up the activity's web view, and reads the order and document URL from the launching intent. It
 * then shows the document and chooses which action buttons to show from the order status and
 * feature roles. Excel URLs skip the web view: after confirmation the file is downloaded to a
 * generated path and opened in another app. The isBlocked flag and tempFile are shared by the
 * download callbacks and onBackPress, which refuses back navigation during a download and
 * otherwise deletes the file.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPurchaseOrderActivity
import com.synodex.jojoprocurelib.support.adapter.listener.JJPConfirmationWithAttachmentAlertDialogListener
import com.synodex.jojoprocurelib.support.dialog.JJPDialogSuccessSentEmail
import com.synodex.jojoprocurelib.support.dialog.JJPDialogWithAttachment
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.manager.connection.JJUDownloadConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import java.io.File

/**
 * All views are reached through the activity, so it must have its layout set before this is built,
 * because init binds and uses the views at once.
 */
class JJPDetailPurchaseOrderController (private val activity: JJPDetailPurchaseOrderActivity) {
    @BindString(R2.string.confirmation) lateinit var confirmation: String
    @BindString(R2.string.text_message_close_po) lateinit var messageClosePo: String
    @BindString(R2.string.text_message_cancel_po) lateinit var messageCancelPo: String
    @BindString(R2.string.empty_email) lateinit var emptyEmail: String
    @BindString(R2.string.success) lateinit var success: String

    /**
     * Stays null when the intent has no "Data" extra; then both action buttons are hidden and
     * generateModel leaves the id unset.
     */
    private var orderModel: JJPPurchaseOrderModel? = null
    /**
     * Set by each download and read later by the done callback and by deleteExcelFile; a new
     * download overwrites the earlier path.
     */
    private var tempFile: String? = null
    // Set while an excel download runs, so back navigation is ignored
    private var isBlocked: Boolean = false

    /**
     * Close sends the typed note, any attachments and the status "closed".
     */
    private val closePoListener = object : JJPConfirmationWithAttachmentAlertDialogListener {
        override fun onChoose(message: String, files: List<JJPFileModel>) {
            requestCancelClosePo(generateModel(message, "closed", files))
        }

    }

    /**
     * Cancel has no attachments, so it passes a null list and the model's files are left as they
     * are.
     */
    private val cancelPoListener = object : JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(message: String) {
            requestCancelClosePo(generateModel(message, "canceled", null))
        }
    }

    /**
     * The download starts only after the user confirms the Excel dialog.
     */
    private val downloadConfirmation = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            downloadExcelFile()
        }
    }

    /**
     * The web view settings are applied before loadDataFromIntent, so the first page load already
     * uses them.
     */
    init {
        ButterKnife.bind(this, activity)
        activity.webView.settings.loadWithOverviewMode = true
        activity.webView.settings.useWideViewPort = true
        activity.webView.settings.javaScriptEnabled = true
        loadDataFromIntent()
    }

    private fun loadDataFromIntent() {
        val dataIntent: Intent? = activity.intent
        if (dataIntent != null && dataIntent.hasExtra("Data")){
            orderModel = dataIntent.getParcelableExtra("Data")
        }
        // Runs even without an order, because the URL and title come from their own extras.
        showData()
        validationUI()
    }

    private fun validationUI() {
        orderModel?.let {
            // Status checks ignore case. For example, "Signed" shows both buttons, "closed" or
            // "canceled" hides both, and any other status such as "unsigned" shows only cancel.
            when {
                (it.status.equals("closed", true) || it.status.equals("canceled", true)) -> {
                    activity.closeButton.visibility = View.GONE
                    activity.cancelButton.visibility = View.GONE
                }
                (it.status.equals("signed", true)) -> {
                    activity.closeButton.visibility = View.VISIBLE
                    activity.cancelButton.visibility = View.VISIBLE
                }
                else ->{
                    activity.closeButton.visibility = View.GONE
                    activity.cancelButton.visibility = View.VISIBLE
                }
            }

            // For other statuses the email section is not touched here and keeps its layout
            // visibility.
            if (it.status.equals("canceled", true) ||
                it.status.equals("unsigned", true)){
                activity.emailLinearLayout.visibility = View.GONE
            }

            // This runs after the status switch, so it overrides it. Since && binds tighter than
            // ||, a management role alone, or simple PO without the purchaser role, hides both
            // buttons.
            if (JJPFeatureManager.isHaveManagementRole() ||
                JJPFeatureManager.isHaveSimplePO() && !JJPFeatureManager.isHavePurchaserRole()){
                activity.closeButton.visibility = View.GONE
                activity.cancelButton.visibility = View.GONE
            }

        } ?: run {
            activity.closeButton.visibility = View.GONE
            activity.cancelButton.visibility = View.GONE
        }
    }

    private fun showData(){
        // The type is found by substring and not by suffix, so ".pdf" anywhere in the URL, such as
        // in a query, counts as a PDF.
        var url = activity.intent.getStringExtra("Url")
        val title = activity.intent.getStringExtra("Title")

        when {
            // PDF is tested first, so a URL that contains both ".pdf" and ".xls" goes to the
            // viewer.
            url.contains(".pdf") -> {
                // PDFs are shown through the Google Docs viewer
                url = "https://docs.google.com/viewer?url=" + url
            }
            url.contains(".xls") || url.contains(".xlsx") -> {
                // Returning early leaves the web view unloaded and the title unset; the Excel path
                // only asks to download.
                handleExcelFile()
                return
            }
            else -> {
                // do nothing
            }
        }
        activity.webView.loadUrl(url)
        activity.titleTextView.text = title
    }

    private fun handleExcelFile() {
        val title = activity.resources.getString(R.string.confirmation)
        val message = activity.resources.getString(R.string.download_excel_confirmation_message)

        activity.dialogConfirmationSimple(title, message, downloadConfirmation)
    }

    /**
     * Always returns a one-item list. For example, ("late", "closed", files) gives [{id = order
     * id, note = "late", status = "closed", files}].
     */
    private fun generateModel(note: String, status: String, fileList: List<JJPFileModel>?): List<JJPApproveModel>{
        val modelList = ArrayList<JJPApproveModel>()

        val model = JJPApproveModel()
        orderModel?.let {
            model.id = it.id
        }
        model.note = note
        model.status = status

        fileList?.let {
            // Clearing first replaces any default files rather than adding to them.
            model.files.clear()
            model.files.addAll(it)
        }

        modelList.add(model)

        return modelList
    }

    private fun requestCancelClosePo(modelList: List<JJPApproveModel>){
        // Loading is shown before the request. On success the activity is finished before the
        // loading dialog is dismissed.
        activity.showLoading()
        JJPPurchaserConnectionManager.requestCancelClosePurchaseOrder(modelList, object : RequestListener{
            override fun onRequestSuccess(message: String) {
                // This result code tells the calling screen that the order was closed or canceled.
                activity.setResult(JJPConstant.RESULT_CODE_DETAIL_PURCHASE_ORDER)
                activity.finish()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun downloadExcelFile(){
        val url = activity.intent.getStringExtra("Url")
        // For example, "report.xlsx" gives "xlsx", and any other URL that reached here gives
        // "xls".
        val extension = if (url.contains(".xlsx")){
            "xlsx"
        } else {
            "xls"
        }

        // Set before the dialog opens and cleared only in the done or failed callback, so back
        // stays blocked for the whole download.
        isBlocked = true
        activity.showDownloadDialog()
        val initializing = activity.resources.getString(R.string.initializing)
        activity.updateMessageDownloadDialog(initializing)

        // Stored in the field before the download starts, because the done callback and
        // deleteExcelFile read it later.
        tempFile = JJUGenerator.generateFilePath(extension, false)

        JJUDownloadConnectionManager.getSingleton()
            .downloadFileOnBackground(url, tempFile, object : JJUDownloadConnectionManagerListener{

                override fun onDownloadStart(fileName: String) {
                    // Each callback posts its work to the UI thread before touching dialogs or
                    // views.
                    activity.runOnUiThread {
                        val downloading = activity.resources.getString(R.string.downloading)
                        activity.updateMessageDownloadDialog(downloading)
                    }
                }

                override fun onDownloadProgress(fileName: String, downloadSize: Long, totalDownload: Long) {
                    activity.runOnUiThread {
                        // Multiplying before dividing keeps the percentage in Long math, for
                        // example 100 * 512 / 2048 = 25.
                        activity.updateProgressDownload((100 * downloadSize / totalDownload).toInt())
                    }
                }

                override fun onDownloadDone(fileName: String) {
                    activity.runOnUiThread {
                        activity.dismissDownloadDialog()
                        isBlocked = false
                        // Opens the stored path, not the file name passed to the callback.
                        openExcelFile(tempFile)
                    }
                }

                override fun onDownloadFailed(filePath: String) {
                    activity.runOnUiThread {
                        activity.dismissDownloadDialog()
                        isBlocked = false
                        activity.showError(activity.resources.getString(R.string.error_download))
                    }
                }
            })
    }

    /**
     * Both xls and xlsx files are sent with the same ms-excel MIME type. A missing file gives a
     * "no data" error, and no app to handle it gives a preview error.
     */
    internal fun openExcelFile(filePath: String?) {
        val file = File(filePath)
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.fromFile(file)

            intent.setDataAndType(uri, "application/vnd.ms-excel")
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                activity.showError(activity.getString(R.string.error_no_excel_preview))
            }

        } else {
            activity.showError(activity.getString(R.string.no_data_available))
        }
    }

    /**
     * Does nothing if no download ever set a path.
     */
    private fun deleteExcelFile() {
        tempFile?.let {
            JJUGenerator.deleteFile(it)
        }
    }

    /**
     * While downloading it returns false and keeps the file. Otherwise it deletes the temporary
     * file and returns true.
     */
    fun onBackPress(): Boolean {
        return if (isBlocked) {
            false
        } else {
            deleteExcelFile()
            true
        }
    }

    @OnClick(R2.id.back_button)
    fun onBackPressed(){
        // Sends the click to the activity's own back handling instead of finishing the screen
        // directly.
        activity.onBackPressed()
    }

    @OnClick(R2.id.cancelButton)
    fun cancelAction(){
        // Cancel needs a note; the dialog passes it to cancelPoListener.
        activity.dialogConfirmationWithMandatoryNote(confirmation, messageCancelPo, cancelPoListener)
    }

    @OnClick(R2.id.closeButton)
    fun closeAction(){
        // Close uses its own dialog so that attachments can be added along with the note.
        val dialog = JJPDialogWithAttachment()
        dialog.setTitle(confirmation)
        dialog.setMessage(messageClosePo)
        dialog.setListener(closePoListener)
        dialog.show(activity.supportFragmentManager, "show")
    }

    @OnClick(R2.id.sendEmailButton)
    fun sendEmailAction(){
        val email = activity.emailEditText.text.toString()

        // Only emptiness is checked: no format check is made, and whitespace passes.
        if (email.isEmpty()){
            activity.emailEditText.error = emptyEmail
            activity.emailEditText.requestFocus()
            return
        }

        activity.showLoading()
        orderModel?.let {
            JJPPurchaserConnectionManager.requestSendEmailPurchaseOrder(it.id,
                email, object : RequestListener{
                    override fun onRequestSuccess(message: String) {
                        activity.dismissLoading()
                        // The field is cleared only after a successful send; on failure the
                        // address stays so it can be retried.
                        activity.emailEditText.setText("")

                        val dialogSuccessSentEmail = JJPDialogSuccessSentEmail()
                        dialogSuccessSentEmail.show(activity.supportFragmentManager, "email")
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
        }
    }
}
