/*
 * Runs as a foreground IntentService that drains locally saved records to the server one record or
 * batch at a time. pushData queries the local databases in a fixed priority order, from attendance
 * down to invoices, and hands the first pending record or batch it finds to a matching submit
 * method. Submit methods whose records carry files upload one local file per pass with
 * StorageManager, store the returned URL in the model and database, and re-enter from the upload
 * callback; once no local file is left they make a synchronous request and, on success, call
 * pushData again. Progress is kept in shared preferences under the api_ keys and in the logs
 * string, announced by local broadcasts, and an error status stops the service.
 */
package com.synodex.welverix.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAGlobalValue
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECommentConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEMileageConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEReimbursementConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.welverix.R
import com.synodex.welverix.utilities.GlobalValue
import com.synodex.welverix.utilities.helper.UIHelper
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.synodex.welverix.utilities.Constant

import java.io.File

/**
 * onHandleIntent runs on the IntentService worker thread, so every synchronous connection call
 * below blocks that thread rather than the main thread. onHandleIntent returns as soon as pushData
 * does, including when a submit method returns early to wait for an upload callback; the rest of
 * that record's work then continues from the callback.
 */
class JNTransactionService : IntentService("JNTransactionService") {

    companion object {
        /**
         * Channel id and name used only for the foreground notification built in onCreate on
         * Android O and later.
         */
        private val CHANNEL_ID = "JN-001"
        private val CHANNEL_NAME = "Transaction"

        @JvmField
        var logs: String = ""
    }

    /**
     * The whole push is skipped while GlobalValue.isLockPushData is set. submitLeave,
     * submitAttendance and submitCheckOut set that flag around an upload; the other submit methods
     * set the isLockPushData of JJUGlobalValue or JJAGlobalValue instead.
     */
    override fun onHandleIntent(intent: Intent?) {
        if(GlobalValue.isLockPushData) { return }
        pushData()
    }

    override fun onCreate() {
        super.onCreate()
        // channelId keeps its initial value unless the channel is really registered, so the
        // builder below is only given CHANNEL_ID once that channel exists.
        var channelId = ""

        // Notification channels exist only from Android 8.0 (API 26); on older versions no channel
        // is created and this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            // The safe cast yields null instead of throwing if the system service is missing, and
            // the channel id is then left unset.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel)
                channelId = CHANNEL_ID
            }
        }

        // Promotes the service to the foreground with a minimal notification that carries only the
        // launcher icon. The first argument is the notification id, which startForeground requires
        // to be non-zero.
        startForeground(1, NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_launcher).build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the GlobalValue lock when the service ends, including after updateStatus reports
        // an error and calls stopSelf, so the next start is not skipped by onHandleIntent.
        GlobalValue.isLockPushData = false
    }

    // Sends the first pending record found; each successful send calls pushData again for the next one.
    fun pushData() {
        // Attendance is checked first, so pending check-outs, leave and everything below wait
        // until no attendance is pending. Only index 0 is sent on this pass; the rest are picked
        // up when the success path calls pushData again.
        val attendance = JJADatabaseAttendanceManager.getSingleton(this).sendAttendances
        logs += "Check Pending Send Attendance List : " + attendance.size +"\n"
        if (!attendance.isEmpty()) {
            submitAttendance(attendance[0])
            return
        }

        // Only the first element of the list returned by sendCheckoutsDesc is submitted; which
        // check-out comes first depends on the ordering that database manager applies.
        val checkOut = JJADatabaseCheckOutManager.getSingleton(this).sendCheckoutsDesc
        logs += "Check Pending Send CheckOut List : " + checkOut.size +"\n"
        if (checkOut.isNotEmpty()) {
            submitCheckOut(checkOut[0])
            return
        }

        val leave = JJADatabaseLeaveManager.getSingleton(this).listLeaveSent
        logs += "Check Pending Send Leave List : " + leave.size +"\n"
        // Leave goes before additional data and overtime, and after both attendance queues.
        if (!leave.isEmpty()) {
            submitLeave(leave[0])
            return
        }

        // The pending additional data is sent as one whole list through the List overload of
        // submitAdditionalDataGroup, unlike the single-record queues above.
        val additionalData = JJADatabaseAttendanceManager.getSingleton(this).additionalDataSend

        if (additionalData.isNotEmpty()) {
            submitAdditionalDataGroup(additionalData)
            return
        }

        // Groups read with the group_within_check_in key are sent one group per pass through the
        // JJAAdditionalDataGroupModel overload.
        val data = JJADatabaseAttendanceManager.getSingleton(this).getSendAdditonalDataGroupModelS("group_within_check_in")
        if (data.size > 0) {
            submitAdditionalDataGroup(data[0])
            return
        }

        // Overtime is the last attendance-library queue; the expense, procurement and invoice
        // queues below run only when every attendance queue is empty.
        val overtime = JJADatabaseOvertimeManager.getSingleton(this).sendOvertime
        logs += "Check Pending Send Overtime List : " + overtime.size +"\n"
        if (overtime.isNotEmpty()) {
            submitOvertime(overtime[0])
            return
        }

        // From here the expense-library managers are static calls that take applicationContext,
        // not singletons.
        val expenses = JJEDatabaseTransactionManager.getSendDataExpenses(applicationContext)
        if (expenses.size > 0) {
            submitExpense(expenses[0])
            return
        }

        // All pending reimbursements go in one batch request, never one at a time.
        val reimbursement = JJEDatabaseTransactionManager.getSendReimbursements(applicationContext)
        if (reimbursement.size > 0) {
            // A user without a company sends the reimbursements through on-boarding
            if (JJUGlobalValue.getCurrentUser().company.companyId == 0L) {
                submitOnBoarding(reimbursement)
            } else {
                submitReimbursement(reimbursement)
            }
            return
        }

        // Two cash advance queries feed two overloads of submitCashAdvance: single records with
        // their own send status and attachments first, then a list sent in one submit request.
        val cashAdvance = JJEDatabaseCashAdvanceManager.getSendCashAdvance(applicationContext)
        if (cashAdvance.size > 0) {
            submitCashAdvance(cashAdvance[0])
            return
        }

        val submitCashAdvance = JJEDatabaseCashAdvanceManager.getSubmitCashAdvances(applicationContext)
        if (submitCashAdvance.size > 0) {
            submitCashAdvance(submitCashAdvance)
            return
        }

        // Comments are sent one thread comment per pass, ahead of mileage, purchase requests and
        // invoices.
        val comment = JJEDatabaseCommentManager.getThreadCommentSend(applicationContext)
        if (comment.size > 0) {
            submitComment(comment[0])
            return
        }

        val mileage = JJEDatabaseMileageManager.getSendDataMileages(applicationContext)
        if (mileage.size > 0) {
            submitMileage(mileage[0])
            return
        }

        // Purchase requests use the procurement library singleton and, like the attendance queues,
        // log their pending count.
        val purchaseRequest = JJPPurchaseRequestDatabaseManager.getSingleton(applicationContext).getSendPurchaseRequest()
        logs += "Check Pending Send Purchase Request List : " + purchaseRequest.size +"\n"
        if(purchaseRequest.size>0){
            submitPurchaseRequest(purchaseRequest[0])
            return
        }

        // Invoices are the lowest priority and are reached only when every other queue is empty.
        val invoices = JJIInvoiceListDatabaseManager.getSingleton(applicationContext).getSendData()
        logs += "Check Pending Send Invoice List : " + invoices.size +"\n"
        if (invoices.size > 0) {
            submitInvoice(invoices[0])
            return
        }

        // Reached only when every query above came back empty. The api_ keys that describe the
        // last record sent and its status are removed, so a reader of these preferences sees
        // nothing in progress once the queue is drained.
        JJUJojoSharePreference.removeData("api_id")
        JJUJojoSharePreference.removeData("api_local_id")
        JJUJojoSharePreference.removeData("api_status")
        JJUJojoSharePreference.removeData("api_type")
        JJUJojoSharePreference.removeData("api_error")
    }

    /**
     * Handles one expense by its trxSendStatus: 1 uploads local receipts and local photo
     * additional data, then creates or updates the transaction; 2 sends a delete; any other value
     * returns with no request and no pushData call. Each upload returns from this method and the
     * callback calls submitExpense again with the same model, so a model with three local receipts
     * is walked four times: three uploads, then the request.
     */
    private fun submitExpense(model: JJETransactionExpenseModel){
        if (model.trxSendStatus.equals(1)) {
            // The api_ keys record which record is in flight for any reader of these preferences;
            // clearStatus leaves them in place and only pushData's final step removes them.
            JJUJojoSharePreference.putDataLong("api_id",model.trxId)
            JJUJojoSharePreference.putDataLong("api_local_id",model.trxLocalId)
            JJUJojoSharePreference.putDataString("api_type","T")
            var status = "Sending receipt transaction"
            updateStatus(status, false)
            // The status line above is always published, even when the model has no receipts at
            // all.
            if (model.trxReceipts.size > 0) {
                var i = 0
                // A while loop with a manual index is used because receipts whose file is gone are
                // removed from the list during the scan.
                while (i < model.trxReceipts.size) {
                    val receipt = model.trxReceipts.get(i)
                    // Receipts already on S3 are passed over, so on each re-entry the scan skips
                    // the ones uploaded earlier and stops at the next local one.
                    if (!JJUUIHelper.isS3Url(receipt.receiptUrlLarge)) {
                        val file = File(receipt.receiptUrlLarge)
                        if (file.exists()) {
                            // Set before the upload starts and cleared at the end of onUpdateUI on
                            // both success and error.
                            JJUGlobalValue.isLockPushData = true
                            // The counter is 1-based over the current list: the second of three
                            // receipts shows Upload file(2/3). After removals the total shrinks,
                            // so the count reflects only receipts still in the model.
                            status = "Upload file" + "(" + (i + 1) + "/" + model.trxReceipts.size + ")"
                            updateStatus(status, false)
                            StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onUpdateUI(response: JJUConnectionResultModel) {
                                    if (!response.isError) {
                                        // The old local path is kept so the database row can be
                                        // found by it and rewritten. The same uploaded URL is
                                        // stored for the large, medium and small variants.
                                        val pastValue = receipt.receiptUrlLarge
                                        receipt.receiptUrlLarge = response.message
                                        receipt.receiptUrlMedium = response.message
                                        receipt.receiptUrlSmall = response.message
                                        JJEDatabaseTransactionManager.updateReceipt(applicationContext, pastValue, receipt.receiptUrlLarge, receipt.isDelete)
                                        // Re-entering with the updated model moves the scan on to
                                        // the next local receipt, or on to the create or update
                                        // request when none remain.
                                        submitExpense(model)
                                    } else {
                                        // An error status stops the service through updateStatus,
                                        // and the rest of this expense is not sent in this run.
                                        updateStatus(response.message, true)
                                    }
                                    JJUGlobalValue.isLockPushData = false
                                }
                            })
                            // Ends this pass; the remaining work for this expense continues only
                            // from onUpdateUI.
                            return
                        } else {
                            // A local path with no file behind it: the receipt row is deleted and
                            // the receipt dropped from the model. When localId is null the receipt
                            // stays in the list and the loop simply moves on.
                            val localId = receipt.localId
                            if (localId != null) {
                                JJEDatabaseTransactionManager.deleteReceipt(applicationContext, model.trxId, model.trxLocalId, localId.toLong())
                                model.trxReceipts.removeAt(i)
                                // Steps back so the i += 1 below lands on the element that shifted
                                // into this slot. Example: receipts [a, b, c] with b missing at i
                                // = 1: b is removed, i becomes 0 and then 1 again, and c is
                                // checked next.
                                i -= 1
                            }
                        }
                    }
                    i += 1
                }
            }
            // Only fields whose keyboardType is photo, compared ignoring case, are scanned; their
            // images live in additionalDataChild.
            if (model.trxAdditionalDataList.size > 0) {
                val count = model.trxAdditionalDataList.size
                for (i in 0 until count) {
                    val additionalData = model.trxAdditionalDataList[i]
                    if (additionalData.keyboardType.equals("photo", true)) {
                        if (additionalData.additionalDataChild.size > 0) {
                            val childCount = additionalData.additionalDataChild.size
                            for (j in 0 until childCount) {
                                val multiple = additionalData.additionalDataChild[j]
                                // Children with an empty valueUrl are skipped. The missing-file
                                // branch below empties valueUrl, so such a child is not checked
                                // again on later passes.
                                if (!multiple.valueUrl.equals("", true)) {
                                    if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                        val file = File(multiple.valueUrl)
                                        if (file.exists()) {
                                            JJUGlobalValue.isLockPushData = true
                                            // This counter runs over the children of one field, so
                                            // two photo fields with two images each both show
                                            // (1/2) and then (2/2).
                                            status = "Upload file(" + (j + 1) + "/" + additionalData.additionalDataChild.size + ")"
                                            updateStatus(status, false)
                                            StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                    return JJUConnectionResultModel()
                                                }

                                                override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                    return JJUConnectionResultModel()
                                                }

                                                override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                    if (!response.isError) {
                                                        // The old link locates the stored row before the
                                                        // model is given the uploaded URL.
                                                        val previousLink = multiple.valueUrl
                                                        multiple.valueUrl = response.message
                                                        JJEDatabaseTransactionManager.updateMultiplePickerAdditionalDataUrl(applicationContext, previousLink, multiple.valueUrl)
                                                        submitExpense(model)
                                                    } else {
                                                        updateStatus(response.message, true)
                                                    }
                                                    JJUGlobalValue.isLockPushData = false
                                                }
                                            })
                                            return
                                        } else {
                                            // The database row is matched by the current path and
                                            // set to empty before the in-memory value is cleared,
                                            // since clearing first would lose the key used for the
                                            // update.
                                            JJEDatabaseTransactionManager.updateMultiplePickerAdditionalDataUrl(applicationContext, multiple.valueUrl, "")
                                            multiple.valueUrl = ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // trxId 0 selects the create request; any other id selects the update request.
            if (model.trxId == 0L) {
                status = "Sending create transaction"
                updateStatus(status, false)
                // Runs only after no local receipt or photo is left, so the request carries remote
                // URLs or emptied values.
                val result = JJETransactionConnectionManager.requestCreateDataExpenseSynchronous(applicationContext, model)
                if (result.isSuccess) {
                    clearStatus()
                    // Asks the home screen for a plain data reload before the next pending record
                    // is processed.
                    reloadTransaction(false)
                    pushData()
                } else {
                    // The error flag stops the service, so later queues wait for the next start.
                    updateStatus("Failed to send create transaction", true)
                }
            } else {
                status = "Sending update transaction"
                updateStatus(status, false)
                val result = JJETransactionConnectionManager.requestUpdateDataExpenseSynchronous(applicationContext, model)
                if (result.isSuccess) {
                    clearStatus()
                    // The analytic event depends on trxPreApprovalId: a positive value logs the
                    // cash advance variant, zero or less the reimbursement variant, each with a
                    // quantity of 1.
                    if (model.trxPreApprovalId > 0L)
                        JJEAnalyticConnectionManager.logEventUpdateTransactionCashAdvanceWithQuantity(1, applicationContext)
                    else
                        JJEAnalyticConnectionManager.logEventUpdateTransactionReimbursementWithQuantity(1, applicationContext)
                    reloadTransaction(false)
                    pushData()
                } else {
                    updateStatus("Failed to send update transaction", true)
                }
            }
        } else if (model.trxSendStatus.equals(2)) {
            // Send status 2 skips every upload and sends only the delete request.
            val status = "Sending delete transaction"
            updateStatus(status, false)
            val result = JJETransactionConnectionManager.requestDeleteDataExpenseSynchronous(applicationContext, model)
            if (result.isSuccess) {
                clearStatus()
                if (model.trxPreApprovalId > 0L)
                    JJEAnalyticConnectionManager.logEventDeleteTransactionCashAdvanceWithQuantity(1, applicationContext)
                else
                    JJEAnalyticConnectionManager.logEventDeleteTransactionReimbursementWithQuantity(1, applicationContext)
                // A successful delete continues with the next pending record but, unlike create
                // and update, sends no reload broadcast.
                pushData()
            } else {
                updateStatus("Failed to send delete transaction", true)
            }
        }
    }

    /**
     * Sends every pending reimbursement in one synchronous request. api_id and api_local_id are
     * set to 0 because no single record is in flight, and api_type is R for the batch.
     */
    private fun submitReimbursement(models: List<JJETransactionExpenseModel>) {
        JJUJojoSharePreference.putDataLong("api_id",0)
        JJUJojoSharePreference.putDataLong("api_local_id",0)
        JJUJojoSharePreference.putDataString("api_type","R")
        var statusA = "Seding data reimbursement"
        updateStatus(statusA, false)
        // No files are uploaded here; the models are sent as they are stored.
        val result = JJEReimbursementConnectionManager.requestSubmitReimbursementSynchronous(applicationContext, models)
        if (result.isSuccess) {
            clearStatus()
            reloadTransaction(false)
            pushData()
        } else {
            updateStatus("Failed to send data reimbursement", true)
        }

        // Runs after the pushData call above has returned, so on success the broadcast goes out
        // only after the rest of the queue has been processed; it is also sent after a failure.
        // The Title, MenuType 402 and message extras go to the action_home receiver.
        if (result.isHaveFailedData) {
            val intentHome = Intent("action_home")
            intentHome.addCategory("category_home")
            intentHome.putExtra("Title", getString(R.string.alert))
            intentHome.putExtra("MenuType", 402)
            intentHome.putExtra("Message", result.message)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentHome)
        }
    }

    /**
     * Used by pushData when the current user's companyId is 0. The request carries both the
     * pending reimbursements passed in and those returned by getNotSendReimbursements.
     */
    private fun submitOnBoarding(onBoarding: List<JJETransactionExpenseModel>) {
        var statusSend: String
        JJUJojoSharePreference.putDataLong("api_id",0)
        JJUJojoSharePreference.putDataLong("api_local_id",0)
        JJUJojoSharePreference.putDataString("api_type","R")
        statusSend = "Sending data on boarding"
        updateStatus(statusSend, false)
        // Read fresh from the database here rather than passed in by pushData.
        val reimbursements = JJEDatabaseTransactionManager.getNotSendReimbursements(applicationContext)
        val result = JJETransactionConnectionManager.requestOnBoarding(applicationContext, onBoarding, reimbursements)
        // The reload-all broadcast goes out before the result is checked, so the home screen
        // refreshes after a failure too.
        reloadTransaction(true)
        if (result.isSuccess) {
            clearStatus()
            pushData()
        } else {
            updateStatus("Failed to send on boarding", true)
        }

        // As in submitReimbursement, this check runs after the nested pushData chain returns;
        // unlike it, the broadcast carries no Title extra.
        if (result.isHaveFailedData) {
            val intentHome = Intent("action_home")
            intentHome.addCategory("category_home")
            intentHome.putExtra("MenuType", 402)
            intentHome.putExtra("Message", result.message)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentHome)
        }
    }

    /**
     * Follows the pattern of submitExpense for one cash advance: sendStatus 1 uploads attached
     * documents and local photo additional data one per pass, then creates, submits or updates;
     * sendStatus 2 deletes; any other value returns with nothing sent.
     */
    private fun submitCashAdvance(model: JJECategoryCashAdvanceModel) {
        if (model.sendStatus.equals(1)) {
            JJUJojoSharePreference.putDataLong("api_id",model.id)
            JJUJojoSharePreference.putDataLong("api_local_id",model.localId)
            JJUJojoSharePreference.putDataString("api_type","CA")
            var status = "Sending document cash advance"
            updateStatus(status, false)
            if (model.cashAdvanceAttachDocumentList.size > 0) {
                var i = 0
                // The manual index allows documents with a missing file to be removed while the
                // list is scanned.
                while (i < model.cashAdvanceAttachDocumentList.size) {
                    val attachDocument = model.cashAdvanceAttachDocumentList.get(i)
                    if (!JJUUIHelper.isS3Url(attachDocument.documentPath)) {
                        val file = File(attachDocument.documentPath)
                        if (file.exists()) {
                            // Sets JJUGlobalValue's lock, which is cleared at the end of
                            // onUpdateUI on both outcomes.
                            JJUGlobalValue.isLockPushData = true
                            status = "Upload file(" + (i + 1) + "/" + model.cashAdvanceAttachDocumentList.size + ")"
                            updateStatus(status, false)
                            StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel(result, false)
                                }

                                override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel(error, true)
                                }

                                override fun onUpdateUI(response: JJUConnectionResultModel) {
                                    if (!response.isError) {
                                        // The previous path is the key used to find and rewrite
                                        // the stored document row.
                                        val pastPath = attachDocument.documentPath
                                        attachDocument.documentPath = response.message
                                        JJEDatabaseCashAdvanceManager.updateAttachDocumentPath(applicationContext, pastPath, attachDocument.documentPath)
                                        // Re-entering with the same model skips this document, now
                                        // an S3 URL, and goes on to the next local one or to the
                                        // request.
                                        submitCashAdvance(model)
                                    } else {
                                        updateStatus(response.message, true)
                                    }
                                    JJUGlobalValue.isLockPushData = false
                                }
                            })
                            return
                        } else {
                            // Missing file: the document row is deleted by the parent's id and
                            // localId plus the document's local id, and removed from the list,
                            // with the index stepped back as in submitExpense.
                            JJEDatabaseCashAdvanceManager.deleteDocumentByParent(applicationContext, model.id, model.localId, attachDocument.documentLocalId)
                            model.cashAdvanceAttachDocumentList.removeAt(i)
                            i -= 1
                        }
                    }
                    i += 1
                }
            }
            // Same scan as in submitExpense over cashAdvanceAdditionalDataList, writing through
            // the cash advance database manager.
            if (model.cashAdvanceAdditionalDataList.size > 0) {
                val count = model.cashAdvanceAdditionalDataList.size
                for (i in 0 until count) {
                    val additionalData = model.cashAdvanceAdditionalDataList[i]
                    if (additionalData.keyboardType.equals("photo", true)) {
                        if (additionalData.additionalDataChild.size > 0) {
                            val childCount = additionalData.additionalDataChild.size
                            for (j in 0 until childCount) {
                                val multiple = additionalData.additionalDataChild[j]
                                if (!multiple.valueUrl.equals("", true)) {
                                    if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                        val file = File(multiple.valueUrl)
                                        if (file.exists()) {
                                            JJUGlobalValue.isLockPushData = true
                                            status = "Upload file(" + (j + 1) + "/" + additionalData.additionalDataChild.size + ")"
                                            updateStatus(status, false)
                                            StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                    return JJUConnectionResultModel(result, false)
                                                }

                                                override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                    return JJUConnectionResultModel(error, true)
                                                }

                                                override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                    if (!response.isError) {
                                                        val previousLink = multiple.valueUrl
                                                        multiple.valueUrl = response.message
                                                        JJEDatabaseCashAdvanceManager.updateMultiplePickerAdditionalDataUrl(applicationContext, previousLink, multiple.valueUrl)
                                                        submitCashAdvance(model)
                                                    } else {
                                                        updateStatus(response.message, true)
                                                    }
                                                    JJUGlobalValue.isLockPushData = false
                                                }
                                            })
                                            return
                                        } else {
                                            // Clears the stored path in the database before the
                                            // in-memory value, keeping the old path as the lookup
                                            // key.
                                            JJEDatabaseCashAdvanceManager.updateMultiplePickerAdditionalDataUrl(applicationContext, multiple.valueUrl, "")
                                            multiple.valueUrl = ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id 0 selects the create request. Only this branch checks isHaveFailedData; the
            // branch below chooses between a submit and an update request instead.
            if (model.id == 0L) {
                status = "Sending create cash advance"
                updateStatus(status, false)
                val result = JJECashAdvanceConnectionManager.requestCreateCashAdvanceSynchronous(this, model)
                if (result.isSuccess) {
                    clearStatus()
                    reloadTransaction(false)
                    pushData()
                } else {
                    updateStatus("Failed to send create cash advance", true)
                }
                // Runs after the nested pushData chain returns on success, and also after a
                // failure.
                if (result.isHaveFailedData) {
                    val intentHome = Intent("action_home")
                    intentHome.addCategory("category_home")
                    intentHome.putExtra("Title", getString(R.string.alert))
                    intentHome.putExtra("MenuType", 402)
                    intentHome.putExtra("Message", result.message)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intentHome)
                }
            } else {
                val result: JJUResponseModel
                // A status of exactly process, compared case-sensitively, sends the draft submit
                // request; any other value sends the plain update request.
                when(model.status){
                    "process" -> {
                        status = "Sending submit draft cash advance"
                        updateStatus(status, false)
                        result = JJECashAdvanceConnectionManager.requestSubmitCashAdvanceSynchronous(applicationContext, model)
                    } else ->{
                        status = "Sending update cash advance"
                        updateStatus(status, false)
                        result = JJECashAdvanceConnectionManager.requestUpdateCashAdvanceSynchronous(applicationContext, model)
                    }
                }

                if (result.isSuccess) {
                    clearStatus()
                    reloadTransaction(false)
                    pushData()
                } else {
                    // Both the submit and the update branch report this same failure text.
                    updateStatus("Failed to send update cash advance", true)
                }
            }
        } else if (model.sendStatus.equals(2)) {
            val status = "Sending delete cash advance"
            updateStatus(status, false)
            val result = JJECashAdvanceConnectionManager.requestDeleteCashAdvance(applicationContext, model)
            if (result.isSuccess) {
                // The delete analytic is logged before the status is cleared and before the reload
                // broadcast.
                JJEAnalyticConnectionManager.logEventDeleteCashAdvance(applicationContext)
                clearStatus()
                reloadTransaction(false)
                pushData()
            } else {
                updateStatus("Failed to send delete cash advance", true)
            }
        }
    }

    /**
     * Overload for the list from getSubmitCashAdvances: all of it goes in one submit request, with
     * api_id and api_local_id set to 0 as for reimbursements. No files are uploaded here.
     */
    private fun submitCashAdvance(models: List<JJECategoryCashAdvanceModel>) {
        var statusA: String
        JJUJojoSharePreference.putDataLong("api_id",0)
        JJUJojoSharePreference.putDataLong("api_local_id",0)
        JJUJojoSharePreference.putDataString("api_type","CA")
        statusA = "Sending status cash advance"
        updateStatus(statusA, false)
        val result = JJECashAdvanceConnectionManager.requestSubmitCashAdvanceSynchronous(applicationContext, models)
        if (result.isSuccess) {
            clearStatus()
            reloadTransaction(false)
            pushData()
        } else {
            updateStatus("Failed to send status cash advance", true)
        }

        // Runs after the nested pushData chain when the request succeeded, and also after a
        // failure.
        if (result.isHaveFailedData) {
            val intentHome = Intent("action_home")
            intentHome.addCategory("category_home")
            intentHome.putExtra("Title", getString(R.string.alert))
            intentHome.putExtra("MenuType", 402)
            intentHome.putExtra("Message", result.message)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentHome)
        }
    }

    /**
     * Uploads local photo values in one additional-data group, including photos nested in
     * group-type fields, then sends the group. A finished upload calls pushData rather than this
     * method, so the group is read again from the database, where its uploaded URL has just been
     * stored, and the next local photo is found on that pass.
     */
    private fun submitAdditionalDataGroup(model: JJAAdditionalDataGroupModel) {
        if (model.additionalDataModels.size > 0) {
            val count = model.additionalDataModels.size
            for (i in 0 until count) {
                val additionalData = model.additionalDataModels.get(i)
                // Two shapes are scanned: a photo field's own multipleValue list, and for a group
                // field every photo field inside every entry of its groupList.
                if (additionalData.keyboardType.equals("photo", true)) {
                    if (additionalData.multipleValue.size > 0) {
                        val childCount = additionalData.multipleValue.size
                        for (j in 0 until childCount) {
                            val multiple = additionalData.multipleValue.get(j)
                            if (!multiple.valueUrl.equals("", true)) {
                                if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                    val file = File(multiple.valueUrl)
                                    if (file.exists()) {
                                        // This path sets JJAGlobalValue's lock, cleared at the end
                                        // of onUpdateUI.
                                        JJAGlobalValue.isLockPushData = true
                                        val status = "Upload file(" + (j + 1) + "/" + additionalData.multipleValue.size + ")"
                                        updateStatus(status, false)
                                        StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel(result, false)
                                            }

                                            override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel(error, true)
                                            }

                                            override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                if (!response.isError) {
                                                    val previousLink = multiple.valueUrl
                                                    multiple.valueUrl = response.message
                                                    // The row is located by the old path and the
                                                    // attendanceLocalId of the field that owns the
                                                    // photo.
                                                    JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                                            .updateMultiplePickerAdditionalDataUrl(previousLink, multiple.valueUrl, additionalData.attendanceLocalId)
                                                    pushData()
                                                } else {
                                                    updateStatus(response.message, true)
                                                }
                                                JJAGlobalValue.isLockPushData = false
                                            }
                                        })
                                        return
                                    } else {
                                        // Missing file: the stored value is emptied first, using
                                        // the current path as key, then the model value, so this
                                        // photo is skipped from now on.
                                        JJADatabaseAttendanceManager.getSingleton(this)
                                                .updateMultiplePickerAdditionalDataUrl(multiple.valueUrl, "", additionalData.attendanceLocalId)
                                        multiple.valueUrl = ""
                                    }
                                }
                            }
                        }
                    }
                } else if (additionalData.keyboardType.equals("group", true)) {
                    // Nested fields are walked group by group; the first local photo found in any
                    // of them ends the pass.
                    for (group in additionalData.groupList) {
                        for (j in group.additionalDataModels.indices) {
                            val additionalDataChild = group.additionalDataModels.get(j)
                            if (additionalDataChild.keyboardType.equals("photo", true)) {
                                if (additionalDataChild.multipleValue.size > 0) {
                                    val childCount = additionalDataChild.multipleValue.size
                                    for (k in 0 until childCount) {
                                        val multiple = additionalDataChild.multipleValue.get(k)
                                        if (!multiple.valueUrl.equals("", true)) {
                                            if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                                val file = File(multiple.valueUrl)
                                                if (file.exists()) {
                                                    JJAGlobalValue.isLockPushData = true
                                                    val status = "Upload file(" + (k + 1) + "/" + additionalDataChild.multipleValue.size + ")"
                                                    updateStatus(status, false)
                                                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                                        override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                            return JJUConnectionResultModel(result, false)
                                                        }

                                                        override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                            return JJUConnectionResultModel(error, true)
                                                        }

                                                        override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                            if (!response.isError) {
                                                                val previousLink = multiple.valueUrl
                                                                multiple.valueUrl = response.message
                                                                // For nested photos the child field's
                                                                // attendanceLocalId is used to find the row.
                                                                JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                                                        .updateMultiplePickerAdditionalDataUrl(previousLink, multiple.valueUrl, additionalDataChild.attendanceLocalId)
                                                                pushData()
                                                            } else {
                                                                updateStatus(response.message, true)
                                                            }
                                                            JJAGlobalValue.isLockPushData = false
                                                        }
                                                    })
                                                    return
                                                } else {
                                                    JJADatabaseAttendanceManager.getSingleton(this)
                                                            .updateMultiplePickerAdditionalDataUrl(multiple.valueUrl, "", additionalDataChild.attendanceLocalId)
                                                    multiple.valueUrl = ""
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when no local photo remains. Only a successful send continues the chain,
        // and the next pushData runs before the reload broadcast is sent.
        val result = JJAAttendanceConnectionManager.requestSendAdditionalGroupModel(applicationContext, model)
        if (result.isSuccess) {
            pushData()
            reloadTransaction(false)
        }
    }

    /**
     * Same photo scan as submitAdditionalDataGroup, over listAdditionalDataModel, with URLs
     * written through the attendance database manager. Upload callbacks re-enter through pushData,
     * which reaches this overtime again once every queue above it is empty. A non-zero id sends a
     * resubmit request, id 0 a create request.
     */
    private fun submitOvertime(model: JJAOvertimeModel) {
        if (model.listAdditionalDataModel.size > 0) {
            val count = model.listAdditionalDataModel.size
            for (i in 0 until count) {
                val additionalData = model.listAdditionalDataModel.get(i)
                if (additionalData.keyboardType.equals("photo", true)) {
                    if (additionalData.multipleValue.size > 0) {
                        val childCount = additionalData.multipleValue.size
                        for (j in 0 until childCount) {
                            val multiple = additionalData.multipleValue.get(j)
                            if (!multiple.valueUrl.equals("", true)) {
                                if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                    val file = File(multiple.valueUrl)
                                    if (file.exists()) {
                                        // Sets JJAGlobalValue's lock, cleared at the end of
                                        // onUpdateUI on both outcomes.
                                        JJAGlobalValue.isLockPushData = true
                                        val status = "Upload file(" + (j + 1) + "/" + additionalData.multipleValue.size + ")"
                                        updateStatus(status, false)
                                        StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel(result, false)
                                            }

                                            override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel(error, true)
                                            }

                                            override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                if (!response.isError) {
                                                    val previousLink = multiple.valueUrl
                                                    multiple.valueUrl = response.message
                                                    JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                                            .updateMultiplePickerAdditionalDataUrl(previousLink, multiple.valueUrl, additionalData.attendanceLocalId)
                                                    pushData()
                                                } else {
                                                    updateStatus(response.message, true)
                                                }
                                                JJAGlobalValue.isLockPushData = false
                                            }
                                        })
                                        return
                                    } else {
                                        // Missing file: the stored value and then the model value
                                        // are emptied so the photo is not checked again.
                                        JJADatabaseAttendanceManager.getSingleton(this)
                                                .updateMultiplePickerAdditionalDataUrl(multiple.valueUrl, "", additionalData.attendanceLocalId)
                                        multiple.valueUrl = ""
                                    }
                                }
                            }
                        }
                    }
                } else if (additionalData.keyboardType.equals("group", true)) {
                    for (group in additionalData.groupList) {
                        for (j in group.additionalDataModels.indices) {
                            val additionalDataChild = group.additionalDataModels.get(j)
                            if (additionalDataChild.keyboardType.equals("photo", true)) {
                                if (additionalDataChild.multipleValue.size > 0) {
                                    val childCount = additionalDataChild.multipleValue.size
                                    for (k in 0 until childCount) {
                                        val multiple = additionalDataChild.multipleValue.get(k)
                                        if (!multiple.valueUrl.equals("", true)) {
                                            if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                                val file = File(multiple.valueUrl)
                                                if (file.exists()) {
                                                    JJAGlobalValue.isLockPushData = true
                                                    val status = "Upload file(" + (k + 1) + "/" + additionalDataChild.multipleValue.size + ")"
                                                    updateStatus(status, false)
                                                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                                        override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                            return JJUConnectionResultModel(result, false)
                                                        }

                                                        override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                            return JJUConnectionResultModel(error, true)
                                                        }

                                                        override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                            if (!response.isError) {
                                                                val previousLink = multiple.valueUrl
                                                                multiple.valueUrl = response.message
                                                                JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                                                        .updateMultiplePickerAdditionalDataUrl(previousLink, multiple.valueUrl, additionalDataChild.attendanceLocalId)
                                                                pushData()
                                                            } else {
                                                                updateStatus(response.message, true)
                                                            }
                                                            JJAGlobalValue.isLockPushData = false
                                                        }
                                                    })
                                                    return
                                                } else {
                                                    JJADatabaseAttendanceManager.getSingleton(this)
                                                            .updateMultiplePickerAdditionalDataUrl(multiple.valueUrl, "", additionalDataChild.attendanceLocalId)
                                                    multiple.valueUrl = ""
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Either branch continues the chain only on success, calling pushData before the reload
        // broadcast.
        if (model.id != 0L) {
            // resubmit
            val result = JJAOvertimeConnectionManager.requestResubmitOvertimeSynchronous(applicationContext, model)
            if (result.isSuccess) {
                pushData()
                reloadTransaction(false)
            }
        } else {
            val result = JJAOvertimeConnectionManager.requestCreateDataOvertimeSynchronous(applicationContext, model)
            if (result.isSuccess) {
                pushData()
                reloadTransaction(false)
            }
        }
    }

    /**
     * List overload for pushData's additionalDataSend: the whole list is scanned for local photos
     * as in the group overload and then sent in one requestSendAdditionalData call. Upload
     * callbacks re-enter through pushData, which reads the list again.
     */
    private fun submitAdditionalDataGroup(additionalData: List<JJAAdditionalDataModel>) {
        if (!additionalData.isEmpty()) {
            val count = additionalData.size
            for (i in 0 until count) {
                // This local name shadows the list parameter only inside the loop; the request
                // below still receives the full list.
                val additionalData = additionalData.get(i)
                if (additionalData.keyboardType.equals("photo", true)) {
                    if(additionalData.multipleValue.size > 0) {
                        val childCount = additionalData.multipleValue.size
                        for (j in 0 until childCount) {
                            val multiple = additionalData.multipleValue.get(j)
                            if (!multiple.valueUrl.equals("", true)) {
                                if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                    val file = File(multiple.valueUrl)
                                    if (file.exists()) {
                                        JJAGlobalValue.isLockPushData = true
                                        val status = "Upload file(" + (j + 1) + "/" + additionalData.multipleValue.size + ")"
                                        updateStatus(status, false)
                                        StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel(result, false)
                                            }

                                            override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel(error, true)
                                            }

                                            override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                if (!response.isError) {
                                                    val previousLink = multiple.valueUrl
                                                    multiple.valueUrl = response.message
                                                    JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                                            .updateMultiplePickerAdditionalDataUrl(previousLink, multiple.valueUrl, additionalData.attendanceLocalId)
                                                    pushData()
                                                } else {
                                                    updateStatus(response.message, true)
                                                }
                                                JJAGlobalValue.isLockPushData = false
                                            }
                                        })
                                        return
                                    } else {
                                        // Missing file: the stored path is emptied by old value
                                        // and attendanceLocalId, then the model value.
                                        JJADatabaseAttendanceManager.getSingleton(this)
                                                .updateMultiplePickerAdditionalDataUrl(multiple.valueUrl, "", additionalData.attendanceLocalId)
                                        multiple.valueUrl = ""
                                    }
                                }
                            }
                        }
                    }
                } else if (additionalData.keyboardType.equals("group", true)) {
                    for (group in additionalData.groupList) {
                        for (j in group.additionalDataModels.indices) {
                            val additionalDataChild = group.additionalDataModels.get(j)
                            if (additionalDataChild.keyboardType.equals("photo", true)) {
                                if (additionalDataChild.multipleValue.size > 0) {
                                    val childCount = additionalDataChild.multipleValue.size
                                    for (k in 0 until childCount) {
                                        val multiple = additionalDataChild.multipleValue.get(k)
                                        if (!multiple.valueUrl.equals("", true)) {
                                            if (!JJUUIHelper.isS3Url(multiple.valueUrl)) {
                                                val file = File(multiple.valueUrl)
                                                if (file.exists()) {
                                                    JJAGlobalValue.isLockPushData = true
                                                    val status = "Upload file(" + (k + 1) + "/" + additionalDataChild.multipleValue.size + ")"
                                                    updateStatus(status, false)
                                                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                                        override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                                            return JJUConnectionResultModel(result, false)
                                                        }

                                                        override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                                            return JJUConnectionResultModel(error, true)
                                                        }

                                                        override fun onUpdateUI(response: JJUConnectionResultModel) {
                                                            if (!response.isError) {
                                                                val previousLink = multiple.valueUrl
                                                                multiple.valueUrl = response.message
                                                                JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                                                        .updateMultiplePickerAdditionalDataUrl(previousLink, multiple.valueUrl, additionalDataChild.attendanceLocalId)
                                                                pushData()
                                                            } else {
                                                                updateStatus(response.message, true)
                                                            }
                                                            JJAGlobalValue.isLockPushData = false
                                                        }
                                                    })
                                                    return
                                                } else {
                                                    JJADatabaseAttendanceManager.getSingleton(this)
                                                            .updateMultiplePickerAdditionalDataUrl(multiple.valueUrl, "", additionalDataChild.attendanceLocalId)
                                                    multiple.valueUrl = ""
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs once every photo is an S3 URL or emptied; only success continues with pushData and
        // a reload.
        val result = JJAAttendanceConnectionManager.requestSendAdditionalData(applicationContext, additionalData)
        if (result.isSuccess) {
            pushData()
            reloadTransaction(false)
        }
    }

    /**
     * Only sendStatus 1 is handled; other values return with nothing sent. Leave documents are
     * uploaded one per pass, and the callback stores the URL through updateImageUrl and re-enters
     * with the model that call returns, not the one held here.
     */
    private fun submitLeave(model: JJALeaveModel) {
        var status: String
        if (model.sendStatus.equals(1)) {
            JJUJojoSharePreference.putDataLong("api_id",model.id)
            JJUJojoSharePreference.putDataLong("api_local_id",model.localId)
            JJUJojoSharePreference.putDataString("api_type","L")
            status = "Sending document leave"
            updateStatus(status, false)
            if (model.listLeaveDoc.size > 0) {
                var i = 0
                while (i < model.listLeaveDoc.size) {
                    val leaveDoc = model.listLeaveDoc.get(i)
                    // Uses the app's UIHelper.isS3Url rather than JJUUIHelper.
                    if (!UIHelper.isS3Url(leaveDoc.leaveDocUrl)) {
                        val file = File(leaveDoc.leaveDocUrl)
                        if (file.exists()) {
                            // Sets GlobalValue's lock, the one onHandleIntent reads, so a new
                            // start during this upload is skipped.
                            GlobalValue.isLockPushData = true
                            val statusDetail = "Upload file" + "(" + (i+1) + "/" + model.listLeaveDoc.size + ")"
                            updateStatus(statusDetail, false)
                            StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel(result, false)
                                }

                                override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel(error, true)
                                }

                                override fun onUpdateUI(response: JJUConnectionResultModel) {
                                    if (!response.isError) {
                                        leaveDoc.leaveDocUrl = response.message
                                        // updateImageUrl returns the model used for the next pass,
                                        // so any state it reloads from the database is what gets
                                        // sent.
                                        val updatedModel = JJADatabaseLeaveManager.getSingleton(this@JNTransactionService).updateImageUrl(model, leaveDoc)
                                        submitLeave(updatedModel)
                                    } else {
                                        updateStatus(response.message, true)
                                    }
                                    // Cleared after the re-entry returns, on both outcomes.
                                    GlobalValue.isLockPushData = false
                                }
                            })
                            return
                        } else {
                            // Missing file: the document is deleted by the leave's ids and the
                            // document's path, removed from the list, and the index stepped back
                            // so the shifted element is checked next.
                            JJADatabaseLeaveManager.getSingleton(this).deleteLeaveDoc(model.id, model.localId, leaveDoc.leaveDocUrl)
                            model.listLeaveDoc.removeAt(i)
                            i -= 1
                        }
                    }
                    i += 1
                }
            }

            status = "Sending data leave"
            updateStatus(status, false)
            // On failure the response's own message becomes the error status, not a fixed text.
            val response = JJALeaveConnectionManager.requestCreateLeaveSynchronous(model, this)
            if (response.isSuccess) {
                clearStatus()
                // Leave, attendance and check-out ask for a reload of all data instead of a plain
                // reload.
                reloadTransaction(true)
                pushData()
            } else {
                updateStatus(response.message, true)
            }
        }
    }

    /**
     * Only sendStatus 1 is handled. One attendance photo is uploaded when its path is local and
     * the file exists; a local path whose file is missing is sent unchanged, with no delete as in
     * the list-based methods.
     */
    private fun submitAttendance(model: JJAAttendanceModel) {
        var status: String
        if (model.attendanceSendStatus.equals(1)) {
            JJUJojoSharePreference.putDataLong("api_id",model.attendanceId)
            JJUJojoSharePreference.putDataLong("api_local_id",model.attendanceLocalId)
            JJUJojoSharePreference.putDataString("api_type","A")
            status = "Sending photo Attendance"
            updateStatus(status, false)
            if (!UIHelper.isS3Url(model.attendanceImageUrl)) {
                val file = File(model.attendanceImageUrl)
                if (file.exists()) {
                    GlobalValue.isLockPushData = true
                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(result, false)
                        }

                        override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(error, true)
                        }

                        override fun onUpdateUI(response: JJUConnectionResultModel) {
                            if (!response.isError) {
                                // The uploaded URL is written to the model and the attendance row,
                                // and, when an attached check-out model exists, to that
                                // check-out's image as well.
                                model.attendanceImageUrl = response.message
                                JJADatabaseAttendanceManager.getSingleton(this@JNTransactionService)
                                        .updateAttendance(model, response.message)

                                val checkOutModel = model.attendanceCheckOutModel
                                if(checkOutModel != null){
                                    JJADatabaseCheckOutManager.getSingleton(this@JNTransactionService)
                                            .updateCheckOutImageUrl(checkOutModel, response.message)
                                }
                                // The lock is cleared before re-entering, so the second pass,
                                // which now sees an S3 URL, goes straight to the request. On
                                // upload error the lock stays set until stopSelf leads to
                                // onDestroy.
                                GlobalValue.isLockPushData = false
                                submitAttendance(model)
                            } else {
                                updateStatus(response.message, true)
                            }
                        }
                    })
                    return
                }
            }

            status = "Sending data attendance"
            updateStatus(status, false)
            // Sent with the service as context; success clears the status and requests a full
            // reload before the next record.
            val response = JJAAttendanceConnectionManager.requestCreateDataAttendanceSynchronous(this, model)
            if (response.isSuccess) {
                clearStatus()
                reloadTransaction(true)
                pushData()
            } else {
                updateStatus(response.message, true)
            }
        }
    }

    /**
     * Same flow as submitAttendance for a check-out photo: sendStatus 1 only, one upload when the
     * image path is local and present, then the check-out request.
     */
    private fun submitCheckOut(model: JJACheckOutModel) {
        var status: String
        if (model.sendStatus.equals(1)) {
            JJUJojoSharePreference.putDataLong("api_id",model.id)
            JJUJojoSharePreference.putDataLong("api_local_id",model.localId)
            JJUJojoSharePreference.putDataString("api_type","CO")
            status = "Sending photo checkout"
            updateStatus(status, false)
            if (!UIHelper.isS3Url(model.imageUrl)) {
                val file = File(model.imageUrl)
                if (file.exists()) {
                    GlobalValue.isLockPushData = true
                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(result, false)
                        }

                        override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(error, true)
                        }

                        override fun onUpdateUI(response: JJUConnectionResultModel) {
                            if (!response.isError) {
                                // The model and the stored check-out both get the uploaded URL
                                // before the second pass.
                                model.imageUrl = response.message
                                JJADatabaseCheckOutManager.getSingleton(this@JNTransactionService)
                                        .updateCheckOutImageUrl(model, response.message)
                                GlobalValue.isLockPushData = false
                                submitCheckOut(model)
                            } else {
                                updateStatus(response.message, true)
                            }
                        }
                    })
                    return
                }
            }

            status = "Sending data checkout"
            updateStatus(status, false)
            val response = JJAAttendanceConnectionManager.requestCheckOutAttendanceSynchronous(this, model)
            if (response.isSuccess) {
                // After the server accepts the check-out, the local record is marked sent using
                // both its id and localId; submitAttendance makes no such call here.
                JJADatabaseCheckOutManager.getSingleton(this).updateStatusSendToOK(model, model.id, model.localId)
                clearStatus()
                reloadTransaction(true)
                pushData()
            } else {
                updateStatus(response.message, true)
            }
        }
    }

    /**
     * Photos of every item are checked only when statusSend equals Constant.STATUS_SEND; the
     * create or update request below runs whatever that value is. id 0 creates and any other id
     * updates, both through requestCreateInvoice with its Boolean argument telling them apart.
     */
    private fun submitInvoice(invoiceModel: JJIInvoiceModel){
        var send: String
        if(invoiceModel.statusSend == Constant.STATUS_SEND){
            JJUJojoSharePreference.putDataLong("api_id",invoiceModel.id)
            JJUJojoSharePreference.putDataLong("api_local_id",invoiceModel.localId)
            JJUJojoSharePreference.putDataString("api_type","I")
            send = "Sending Photo Invoice"
            updateStatus(send, false)

            val itemCount = invoiceModel.listItems.size

            // 0..itemCount-1 is empty when itemCount is 0, so an invoice without items goes
            // straight to the request; the same holds for items without photos.
            for(i in 0..itemCount-1){
                val items = invoiceModel.listItems.get(i)
                val photoCount = items.photosList.size
                for(j in 0..photoCount-1){
                    val photos = items.photosList.get(j)
                    // A local photo whose file is missing is left as it is and not uploaded.
                    if (!JJUUIHelper.isS3Url(photos.photoUrl)) {
                        val photoFile = File(photos.photoUrl)
                        if (photoFile.exists()) {
                            // Sets JJUGlobalValue's lock. On upload error it is not cleared here.
                            JJUGlobalValue.isLockPushData = true
                            StorageManager.getInstance().uploadToS3(photoFile, object : ConnectionManagerListener {

                                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                                    val values = JJUConnectionResultModel()
                                    values.isError = false
                                    return values
                                }

                                override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel(error,true)
                                }

                                override fun onUpdateUI(response: JJUConnectionResultModel) {
                                    if (!response.isError) {
                                        photos.photoUrl = response.message
                                        // Stores the uploaded URL for this photo before the next
                                        // pass looks for another local one.
                                        JJIInvoiceListDatabaseManager.getSingleton(applicationContext).updatePhoto(photos)
                                        // Re-enters before clearing the lock; the next pass
                                        // uploads the next local photo or sends the invoice, and
                                        // the lock is cleared only after that nested call returns.
                                        submitInvoice(invoiceModel)
                                        JJUGlobalValue.isLockPushData = false
                                    } else {
                                        updateStatus(response.message, true)
                                    }
                                }
                            })
                            return
                        }
                    }
                }

            }
        }

        val result: Boolean
        if(invoiceModel.id == 0L) {
            send = "Sending New Invoice"
            updateStatus(send, false)
            result = JJIInvoiceConnectionManager.getSingleton(applicationContext).requestCreateInvoice(false, invoiceModel)
            if(result) {
                clearStatus()
                reloadTransaction(false)
                // broadcast_finish_submit goes out on success for both create and update, before
                // the next pending record is processed.
                val intent = Intent("broadcast_finish_submit")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                pushData()
            }else{
                updateStatus("Failed to send Invoice", true)
            }
        }else{
            send = "Sending Update Invoice"
            updateStatus(send, false)
            result = JJIInvoiceConnectionManager.getSingleton(applicationContext).requestCreateInvoice(true, invoiceModel)
            if(result) {
                clearStatus()
                reloadTransaction(false)
                val intent = Intent("broadcast_finish_submit")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                pushData()
            }else{
                updateStatus("Failed to update Invoice", true)
            }
        }
    }

    /**
     * Handles only statusSend equal to Constant.STATUS_SEND. For each item its own files are
     * checked first, then the files of each of its vendors; the first local file that exists is
     * uploaded and the callback re-enters with the same model. Once none is left, id 0 creates and
     * any other id updates.
     */
    private fun submitPurchaseRequest(requestModel: JJPPurchaseRequestModel){
        if(requestModel.statusSend == Constant.STATUS_SEND)
        {
            JJUJojoSharePreference.putDataLong("api_id",requestModel.id)
            JJUJojoSharePreference.putDataLong("api_local_id",requestModel.localId)
            JJUJojoSharePreference.putDataString("api_type","P")
            var send = "Sending Photo Purchase Request"
            updateStatus(send, false)

            for (item in requestModel.itemList) {

                for (fileItem in item.fileList){
                    if (!JJUUIHelper.isS3Url(fileItem.fileUrl)) {
                        val fileImage: File = File(fileItem.fileUrl)
                        if (fileImage.exists()) {
                            JJUGlobalValue.isLockPushData = true
                            // uploadImageIfFileExist turns the upload result into a
                            // RequestListener call; the file's existence has already been checked
                            // here.
                            uploadImageIfFileExist(fileImage, object: RequestListener {
                                override fun onRequestSuccess(message: String) {
                                    fileItem.fileUrl = message
                                    JJPPurchaseRequestDatabaseManager.getSingleton(applicationContext).updateFileURLItem(fileItem)
                                    submitPurchaseRequest(requestModel)
                                    // Cleared only after the re-entry returns, and only on
                                    // success; a failure reports the error, which stops the
                                    // service.
                                    JJUGlobalValue.isLockPushData = false
                                }

                                override fun onRequestFailed(message: String) {
                                    updateStatus(message, true)
                                }
                            })
                            return
                        }
                    }
                }

                    // Vendor files of an item are checked after that item's own files and before
                    // the next item.
                    for(vendor in item.vendorList){
                        for(fileVendor in vendor.fileList){
                            if (!JJUUIHelper.isS3Url(fileVendor.fileUrl)) {
                                val fileImage = File(fileVendor.fileUrl)
                                if (fileImage.exists()) {
                                    JJUGlobalValue.isLockPushData = true
                                    uploadImageIfFileExist(fileImage, object: RequestListener {
                                        override fun onRequestSuccess(message: String) {
                                            fileVendor.fileUrl = message
                                            // The vendor file row is updated instead of the item
                                            // file row.
                                            JJPPurchaseRequestDatabaseManager.getSingleton(applicationContext).updateFileURLVendor(fileVendor)
                                            submitPurchaseRequest(requestModel)
                                            JJUGlobalValue.isLockPushData = false
                                        }

                                        override fun onRequestFailed(message: String) {
                                            updateStatus(message, true)
                                        }
                                    })
                                    return
                                }
                            }
                        }
                    }
            }

            val result: Boolean
            if(requestModel.id == 0L) {
                send = "Sending Create Purchase Request"
                updateStatus(send, false)
                result = JJPClaimerConnectionManager.requestCreatePurchaseRequest(this, requestModel)
                // Success skips clearStatus; api_status is overwritten by the next record's
                // updateStatus or removed by pushData once the queue is empty.
                if (result) {
                    reloadTransaction(false)
                    pushData()
                }else{
                    updateStatus("Failed to Send Purchase Request", true)
                }
            }else{
                send = "Sending Update Purchase Request"
                updateStatus(send, false)
                result = JJPClaimerConnectionManager.requestUpdatePurchaseRequest(this, requestModel)
                if (result) {
                    reloadTransaction(false)
                    pushData()
                }else{
                    updateStatus("Failed to Send Purchase Request", true)
                }
            }
        }
    }

    /**
     * Wraps StorageManager.uploadToS3 for callers that use RequestListener: onUpdateUI passes a
     * non-error response's message to onRequestSuccess and an error's message to onRequestFailed.
     * It does not check the file itself.
     */
    private fun uploadImageIfFileExist(imageFile: File, listener: RequestListener) {
        StorageManager.getInstance().uploadToS3(imageFile, object : ConnectionManagerListener {
            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                return JJUConnectionResultModel(result, false)
            }

            override fun onHandleFailedData(error: String): JJUConnectionResultModel {
                return JJUConnectionResultModel(error, true)
            }

            override fun onUpdateUI(response: JJUConnectionResultModel) {
                if (!response.isError) {
                    listener.onRequestSuccess(response.message)
                } else {
                    listener.onRequestFailed(response.message)
                }
            }
        })
    }

    /**
     * Chooses one request: send status 1 with status on_progress, compared ignoring case, converts
     * the mileage to a transaction; otherwise id 0 creates and other ids update. Send status 2
     * deletes. Any other send status leaves response null, which takes the failure branch with the
     * default message and stops the service.
     */
    private fun submitMileage(model: JJEMileageModel) {
        val response: JJUResponseModel?
        var failedMessage = "Failed to Submit Mileage"

        // Written before the send status is checked, so these keys are set even when no request is
        // made.
        JJUJojoSharePreference.putDataLong("api_id",model.id)
        JJUJojoSharePreference.putDataLong("api_local_id",model.localId)
        JJUJojoSharePreference.putDataString("api_type","M")

        if (model.sendStatus.equals(1)) {
            if (model.status.equals("on_progress", true)) {
                failedMessage = "Failed to request convert mileage to transaction"
                response = JJEMileageConnectionManager.requestConvertMileageToTransaction(applicationContext, model)
            }else if (model.id == 0L){
                failedMessage = "Failed to request create mileage"
                response = JJEMileageConnectionManager.requestCreateMileageSynchronous(applicationContext, model)
            } else {
                failedMessage = "Failed to request update mileage"
                response = JJEMileageConnectionManager.requestUpdateMileageSynchronous(applicationContext, model)
            }
        } else if (model.sendStatus.equals(2)) {
            failedMessage = "Failed to request delete mileage"
            response = JJEMileageConnectionManager.requestDeleteMileageSynchronous(applicationContext, model)
        }else{
            response = null
        }

        // A null response and an unsuccessful one are handled alike, with the message chosen by
        // the branch above.
        if (response != null && response.isSuccess) {
            clearStatus()
            reloadTransaction(false)
            pushData()
        } else {
            updateStatus(failedMessage, true)
        }
    }

    /**
     * Only comments whose commentModel.sendStatus is 1 are sent; for other values the method
     * returns without a request or a pushData call. No api_ keys are written for comments.
     */
    private fun submitComment(model: JJEThreadCommentModel) {
        if(model.commentModel.sendStatus == 1){
            val result = JJECommentConnectionManager.sendComment(applicationContext, model)
            if (result.isSuccess) {
                clearStatus()
                reloadTransaction(false)
                pushData()
            } else {
                updateStatus("Failed to send comment", true)
            }
        }
    }

    /**
     * Broadcasts action_home with category_home; isReloadAll picks
     * Constant.REQUEST_TYPE_RELOAD_ALL_DATA, otherwise REQUEST_TYPE_RELOAD_DATA, as the MenuType
     * extra. Local broadcasts reach receivers in this app process only.
     */
    private fun reloadTransaction(isReloadAll: Boolean) {
        val intent = Intent("action_home")
        intent.addCategory("category_home")
        if (isReloadAll)
            intent.putExtra("MenuType", Constant.REQUEST_TYPE_RELOAD_ALL_DATA)
        else
            intent.putExtra("MenuType", Constant.REQUEST_TYPE_RELOAD_DATA)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Publishes a status: appends it to logs, stores it and the error flag under api_status and
     * api_error, then sends an action_service_monitor broadcast with no extras, so a receiver
     * reads the values from preferences.
     */
    private fun updateStatus(status: String, isError: Boolean){
        logs += status +"\n"
        JJUJojoSharePreference.putDataString("api_status",status)
        JJUJojoSharePreference.putDataBoolean("api_error",isError)

        val intent = Intent("action_service_monitor")
        intent.addCategory("category_service_monitor")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // An error status ends the service; work not yet sent waits for the next start.
        if(isError)
            stopSelf()
    }

    /**
     * Removes only the status text and error flag; api_id, api_local_id and api_type stay until
     * the next record overwrites them or pushData finds nothing pending.
     */
    private fun clearStatus(){
        JJUJojoSharePreference.removeData("api_status")
        JJUJojoSharePreference.removeData("api_error")
    }
}
