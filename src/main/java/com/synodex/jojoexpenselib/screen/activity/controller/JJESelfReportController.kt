/*
 * Shows a batch of expense transactions as an HTML report preview and emails that report. On
 * construction the controller copies the transactions passed in the launching intent and pre-fills
 * the To field with the current user's email. showData reads the preview.html asset, builds one
 * table row per transaction, fills the template placeholders and loads the result into the web
 * view. submitButton sends the joined addresses and the transaction ids; on success each
 * transaction is marked "process" in memory and in the database, and the count is logged to
 * analytics.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.os.Bundle

import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEUtilitiesConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJESelfReportActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJESelfReportController(activity: JJEBaseActivity) : JJEBaseController(activity) {

    /**
     * Filled once in initiateValue and then shared by the preview, the submitted id list and the
     * status update, so all three use the same transactions in the same order.
     */
    private val listData: MutableList<JJETransactionExpenseModel> = mutableListOf()
    /**
     * Read once at construction; it supplies the default To address, the fallback currency and the
     * email shown in the report header.
     */
    private val userModel = JJUGlobalValue.getCurrentUser()

    /**
     * This block follows the property initializers, so listData and userModel already exist when
     * initiateValue uses them.
     */
    init {
        initiateValue()
    }

    /**
     * Throws ClassCastException if this controller is attached to any activity other than
     * JJESelfReportActivity.
     */
    private fun getCastedActivity(): JJESelfReportActivity {
        return activity as JJESelfReportActivity
    }

    /**
     * Nothing is saved, so listData is refilled only through initiateValue.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    /**
     * Hands RESULT_CODE_RELOAD back to the launching screen and closes this one.
     */
    fun onChooseFromWarning() {
        activity.setResult(JJEConstant.RESULT_CODE_RELOAD)
        activity.finish()
    }

    fun submitButton() {
        val toEmail = getCastedActivity().toEditText.text.toString()
        val ccEmail = getCastedActivity().ccEditText.text.toString()
        val listEmail = toEmail+","+ccEmail
        // Ids are copied in listData order; an empty list yields an empty array and the request is
        // still sent.
        val listId = LongArray(listData.size)
        for (i in listId.indices){
            listId[i] = listData[i].trxId
        }
        requestSelfReport(listEmail, listId)
    }

    fun showData() {
        val webCode = loadPreviewHtml()
        val html = generateHtml(listData, webCode)
        // The filled template is passed as UTF-8 text with a null base URL.
        getCastedActivity().webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private fun initiateValue() {
        // Copies the transaction list that the launching intent passed under the key "Data".
        listData.addAll(activity.intent.getParcelableArrayListExtra("Data"))
        getCastedActivity().toEditText.setText(userModel.userProfile.userEmail)
    }

    private fun loadPreviewHtml() : String {
        val builder = StringBuilder()
        var inputStream: InputStream? = null
        try {
            // Reads the report template from the app's assets.
            inputStream = activity.applicationContext.assets.open("preview.html")
            val buffer = ByteArray(512)
            var bytes = 0
            // Reads 512 bytes at a time until read returns -1, appending each chunk decoded as
            // UTF-8.
            while (bytes != -1) {
                bytes = inputStream.read(buffer)
                if (bytes != -1) {
                    builder.append(String(buffer, 0, bytes, Charsets.UTF_8))
                }
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    private fun generateHtml(listData:List<JJETransactionExpenseModel>, codeWeb:String) : String {
        var code = codeWeb
        val dateFormat = "MMMM dd, yyyy"
        val date = Date()
        // Formats as full month name, two-digit day and four-digit year in the device locale; it
        // is reused for each row's creation date.
        val format: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val myDate = format.format(date)

        val writer = StringBuilder()
        var totalData = 0.0
        // Starts with the company currency, but each row replaces it with that transaction's own
        // company currency, so the total is formatted with the last row's formatter, or the
        // company's when the list is empty.
        var currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(activity, userModel.company.companyCurrency)

        for (i in 0 until listData.size) {
            currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(activity, listData[i].trxCurrencyCompany)

            // Rows with receipts show a thumbnail of the first receipt's large image; rows without
            // one show "-". Both kinds then list creation date, expense name and amount.
            if (listData[i].trxReceipts.size > 0) {
                val htmlBody = "<tr style=\"border-bottom: 0px solid #ddd; padding: 0; text-align: left; vertical-align: top;\"><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 14px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: center; vertical-align: middle; word-wrap: break-word; border-right: 1px solid #ddd;\"><span style=\"padding-left:0px;padding-right:10px;\"><a href=\"\" target=\"_blank\"> <img style=\"height: 40px;\" src=\"" + listData[i].trxReceipts[0].receiptUrlLarge + "\" alt=\"\"></a></span></td><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 10px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: left; vertical-align: middle; word-wrap: break-word; border-right: 1px solid #ddd;\"><p style=\"padding-left:10px;padding-right:10px;\">"+format.format(Date(listData[i].trxCreateDateLong))+"</p></td><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 10px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: left; vertical-align: middle; word-wrap: break-word; border-right: 1px solid #ddd;\"><p style=\"padding-left:10px;padding-right:0px;\">"+listData[i].trxExpenseName+"</p></td><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 10px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: left; vertical-align: middle; word-wrap: break-word; border-right: 0px solid #ddd;\"><p style=\"padding-left:10px;padding-right:10px; font-weight:bold;\">"+currencyFormat.format(listData[i].trxAmount)+"</p></td></tr>"
                writer.append(htmlBody)

            } else {
                val htmlBody = "<tr style=\"border-bottom: 0px solid #ddd; padding: 0; text-align: left; vertical-align: top;\"><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 14px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: center; vertical-align: middle; word-wrap: break-word; border-right: 1px solid #ddd;\"><span style=\"padding-left:0px;padding-right:10px;\">-</span></td><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 10px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: left; vertical-align: middle; word-wrap: break-word; border-right: 1px solid #ddd;\"><p style=\"padding-left:10px;padding-right:10px;\">"+format.format(Date(listData[i].trxCreateDateLong))+"</p></td><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 10px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: left; vertical-align: middle; word-wrap: break-word; border-right: 1px solid #ddd;\"><p style=\"padding-left:10px;padding-right:0px;\">"+listData[i].trxExpenseName+"</p></td><td style=\"-moz-hyphens: auto; -webkit-hyphens: auto; Margin: 0; border-collapse: collapse !important; color: #555; font-family: Helvetica Neue, Arial, sans-serif; font-size: 10px; font-weight: normal; hyphens: auto; line-height: 1.3; margin: 0; padding: 8px 0; text-align: left; vertical-align: middle; word-wrap: break-word; border-right: 0px solid #ddd;\"><p style=\"padding-left:10px;padding-right:10px; font-weight:bold;\">"+currencyFormat.format(listData[i].trxAmount)+"</p></td></tr>"
                writer.append(htmlBody)
            }

            // Amounts are summed as raw numbers without any currency conversion, so 10.0 and 2.5
            // give 12.5.
            totalData += listData[i].trxAmount
        }

        // Fill the placeholders of the preview template
        code = code.replace("[DATA_EMAIL]", userModel.userProfile.userEmail)
        code = code.replace("[DATA_DATE]", myDate)
        // The count is the number of transactions, not of receipts.
        code = code.replace("[DATA_COUNT]", listData.size.toString())
        code = code.replace("[DATA_TOTAL]", currencyFormat.format(totalData))
        // String.replace swaps every occurrence, so the template may repeat any placeholder.
        code = code.replace("[DATA_CONTENT]", writer.toString())

        return code
    }

    private fun requestSelfReport(emails:String, listId:LongArray) {
        // The loading indicator is dismissed in both callbacks below.
        activity.showLoading()
        JJEUtilitiesConnectionManager.requestSelfReport(emails, listId, object : RequestListener{
            override fun onRequestSuccess(message: String) {
                // The local status is updated only after the server accepts the report, and before
                // the success warning is shown.
                updateStatusReimburse(listData)
                activity.dismissLoading()
                activity.showWarning("Success", message, getCastedActivity().warningAlertDialogListener)
                // Logs how many transactions were submitted in this report.
                JJEAnalyticConnectionManager.logEventSubmitReimbursementWithQuantity(listData.size, activity)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                // On failure no transaction is changed locally, so the user can submit again.
                activity.showError(message)
            }
        })
    }

    /**
     * The parameter shadows the field of the same name; the success callback passes that field.
     */
    private fun updateStatusReimburse(listData: List<JJETransactionExpenseModel>) {
        for (i in 0 until listData.size) {
            val model = listData[i]
            model.trxReimburseStatus = "process"
            // Each transaction is written with status "process", zeros for the other numeric
            // arguments, and its own offline time zone and reimburse date.
            JJEDatabaseTransactionManager.updateTransactionReimbursementStatus(activity.applicationContext, model, model.trxId, "process", 0, model.trxOfflineTimeZone, model.trxOfflineReimburseDateLong,0.0)
        }
    }
}
