/*
 * Pushes locally queued travel-expense changes to the server from a foreground background worker,
 * one kind of change at a time. Each intent calls pushData, which picks the first non-empty queue
 * in a fixed order and hands it to a submit method. After a successful request that method calls
 * pushData again, so the queues drain until nothing is pending. Expense submission first uploads
 * local receipt and photo files to S3 and rewrites the stored paths to the returned URLs, and only
 * then sends a create, update or delete request. Progress and errors go to shared preferences and
 * are announced by local broadcasts, and an error stops the service. The global isLockPushData
 * flag is raised during an asynchronous upload so that new intents do not start a second push, and
 * onDestroy lowers it.
 */
package com.synodex.biztrip.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEReimbursementConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEBasicDatabaseManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File

/**
 * The name given to IntentService labels its worker thread. Intents are handled one at a time on
 * that thread, which is why the network calls below can be synchronous.
 */
class BTTransactionService : IntentService("BTTransactionService") {

    /**
     * Used only to rewrite photo-type additional data URLs in the database, both after an upload
     * and when the local file is gone.
     */
    private val basicDBManager = JJEBasicDatabaseManager()

    /**
     * Skips the whole push while an upload started by an earlier pass is still outstanding,
     * because that pass resumes itself from the upload callback.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (!JJUGlobalValue.isLockPushData) {
            pushData()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // From Android O a notification needs an existing channel, so the channel is created
        // before the builder below uses CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val notification = NotificationCompat
                .Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .build()


        // Called in onCreate, so the service is in the foreground before any intent reaches
        // onHandleIntent.
        startForeground(997, notification)
    }

    /**
     * Creating a channel whose id already exists does not add a new one, so repeated service
     * starts are harmless here.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val name = CHANNEL_ID
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Lowers the lock so that a service stopped in the middle of an upload, for example by
     * updateStatus on an error, does not leave later intents skipping pushData.
     */
    override fun onDestroy() {
        super.onDestroy()
        JJUGlobalValue.isLockPushData = false
    }

    /**
     * The queues are checked in this order: expenses, reimbursements, a single cash advance, a
     * cash advance batch, then mileages. Only the first non-empty queue is handled per call, and
     * expenses and mileages send only their first item. Success paths call back into this method,
     * so each call moves the queues forward one step.
     */
    private fun pushData() {
        val sendDataExpenses = JJEDatabaseTransactionManager.getSendDataExpenses(applicationContext)
        if (sendDataExpenses.isNotEmpty()) {
            submitExpense(sendDataExpenses.get(0))
            return
        }

        val sendReimbursements = JJEDatabaseTransactionManager.getSendReimbursements(applicationContext)
        if (sendReimbursements.isNotEmpty()){
            // A company id of 0 sends every pending reimbursement through the on-boarding request
            // instead of the normal reimbursement request.
            if (JJUGlobalValue.currentUser.company.companyId == 0L)
                submitOnBoarding(sendReimbursements)
            else
                submitReimbursement(sendReimbursements)
            return
        }

        val sendCashAdvance = JJEDatabaseCashAdvanceManager.getSendCashAdvance(applicationContext)
        if (sendCashAdvance.size > 0) {
            submitCashAdvance(sendCashAdvance.get(0))
            return
        }

        val submitCashAdvances = JJEDatabaseCashAdvanceManager.getSubmitCashAdvances(applicationContext)
        if (submitCashAdvances.size > 0) {
            submitCashAdvance(submitCashAdvances)
            return
        }

        val sendDataMileages = JJEDatabaseMileageManager.getSendDataMileages(applicationContext)
        if (sendDataMileages.size > 0) {
            submitMileage(sendDataMileages.get(0))
            return
        }

        // Reached only when every queue is empty. It removes the progress keys written by the
        // submit methods, including api_id, api_local_id and api_type, which clearStatus leaves in
        // place.
        JJUJojoSharePreference.removeData("api_id")
        JJUJojoSharePreference.removeData("api_local_id")
        JJUJojoSharePreference.removeData("api_status")
        JJUJojoSharePreference.removeData("api_type")
        JJUJojoSharePreference.removeData("api_error")
    }

    /**
     * Re-entrant: each upload callback calls this method again with the same model. Uploaded
     * entries now hold S3 URLs and are skipped, so the scan resumes at the next local file. The
     * server request is sent only once no local file is left.
     */
    private fun submitExpense(pendingSubmitExpense: JJETransactionExpenseModel) {
        // A send status of 1 takes the upload-then-create-or-update path and 2 takes the delete
        // path. Any other value does nothing and returns without calling pushData.
        if (pendingSubmitExpense.trxSendStatus == 1) {
            JJUJojoSharePreference.putDataLong("api_id", pendingSubmitExpense.trxId)
            JJUJojoSharePreference.putDataLong("api_local_id", pendingSubmitExpense.trxLocalId)
            JJUJojoSharePreference.putDataString("api_type", "T")
            // Written on every entry, including re-entries after an upload, so the id and type
            // keys always describe the transaction currently being sent.
            updateStatus("Sending receipt transaction", false)

            if (pendingSubmitExpense.trxReceipts.size > 0) {
                // A manual index is used because deleting a missing receipt shifts the list. For
                // example, with receipts [S3 URL, missing file, existing file], index 0 is skipped
                // and index 1 is deleted and stepped back to 0. The increment then lands on the
                // existing file at index 1, whose upload shows "Upload file(2/2)".
                var i = 0
                while (i < pendingSubmitExpense.trxReceipts.size) {
                    val receipt = pendingSubmitExpense.trxReceipts[i]
                    if (!JJUUIHelper.isS3Url(receipt.receiptUrlLarge)) {
                        val upload = File(receipt.receiptUrlLarge)
                        if (upload.exists()) {
                            // Raised before the asynchronous upload so that an intent arriving
                            // meanwhile skips pushData instead of submitting the same expense
                            // twice.
                            JJUGlobalValue.isLockPushData = true
                            updateStatus("Upload file(${i + 1}/${pendingSubmitExpense.trxReceipts.size})", false)

                            StorageManager.getInstance().uploadToS3(upload, object : ConnectionManagerListener {
                                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onUpdateUI(model: JJUConnectionResultModel) {
                                    if (!model.isError) {
                                        // The old local path is kept because updateReceipt finds
                                        // the database row by it.
                                        val oldReceiptURI = receipt.receiptUrlLarge
                                        // The URL returned in model.message replaces the large,
                                        // medium and small paths alike.
                                        receipt.receiptUrlLarge = model.message
                                        receipt.receiptUrlMedium = model.message
                                        receipt.receiptUrlSmall = model.message

                                        JJEDatabaseTransactionManager.updateReceipt(applicationContext, oldReceiptURI, receipt.receiptUrlLarge, receipt.isDelete)
                                        // Re-enters with the same model. This receipt now holds an
                                        // S3 URL, so the scan moves on to the next local file or,
                                        // if none is left, to the server request.
                                        submitExpense(pendingSubmitExpense)
                                    } else {
                                        // updateStatus records the message as an error and stops
                                        // the service, so the remaining files and the request are
                                        // not attempted.
                                        updateStatus(model.message, true)
                                    }

                                    JJUGlobalValue.isLockPushData = false
                                }
                            })

                            // Returns right after starting the upload; the rest of the submission
                            // happens only from the callback.
                            return
                        } else {
                            // A missing local file cannot be uploaded, so the receipt is deleted
                            // from the database and from the list when it has a local id. Without
                            // a local id it stays in the list and the loop moves on.
                            val local = receipt.localId
                            local?.let {
                                val receiptId = it
                                JJEDatabaseTransactionManager.deleteReceipt(applicationContext, pendingSubmitExpense.trxId, pendingSubmitExpense.trxLocalId, receiptId)
                                pendingSubmitExpense.trxReceipts.removeAt(i)
                                // the next receipt moved into this index, check it again
                                i--
                            }
                        }
                    }
                    i++
                }
            }

            // Photo-type additional data follows the same upload-and-resume pattern as receipts.
            // Entries whose file is gone are kept with an empty URL rather than removed.
            if (pendingSubmitExpense.trxAdditionalDataList.size > 0) {
                for (i in pendingSubmitExpense.trxAdditionalDataList.indices) {
                    val data = pendingSubmitExpense.trxAdditionalDataList[i]

                    val type = data.keyboardType
                    val children = data.additionalDataChild

                    if (type.equals("photo", true) && children.size > 0) {
                        for (j in children.indices) {
                            val item = children[j]

                            // Empty URLs are skipped, which also covers entries that were cleared
                            // below on an earlier pass.
                            if (!item.valueUrl.equals("", true)) {
                                if (!JJUUIHelper.isS3Url(item.valueUrl)) {
                                    val upload = File(item.valueUrl)
                                    if (upload.exists()) {
                                        JJUGlobalValue.isLockPushData = true
                                        // The count covers only this photo field; for example, the
                                        // second of three photos shows "Upload file(2/3)".
                                        updateStatus("Upload file(${j + 1}/${children.size})", false)

                                        StorageManager.getInstance().uploadToS3(upload, object : ConnectionManagerListener {
                                            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel()
                                            }

                                            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                                return JJUConnectionResultModel()
                                            }

                                            override fun onUpdateUI(model: JJUConnectionResultModel) {
                                                if (!model.isError) {
                                                    val oldReceiptURI = item.valueUrl
                                                    item.valueUrl = model.message
                                                    basicDBManager.updateMultiplePickerAdditionalDataUrl(applicationContext!!,oldReceiptURI,item.valueUrl)
                                                    submitExpense(pendingSubmitExpense)
                                                } else {
                                                    updateStatus(model.message, true)
                                                }

                                                JJUGlobalValue.isLockPushData = false
                                            }
                                        })

                                        return
                                    } else {
                                        // The old path is the key for the database update, so the
                                        // stored value is emptied too. The in-memory item is
                                        // cleared so that later passes skip it.
                                        val oldValueUrl = item.valueUrl
                                        item.valueUrl = ""
                                        basicDBManager.updateMultiplePickerAdditionalDataUrl(applicationContext!!,oldValueUrl,"")
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A server id of 0 means the transaction has never been created remotely, so it is
            // created. Otherwise the existing record is updated.
            if (pendingSubmitExpense.trxId == 0L) {
                updateStatus("Sending create transaction", false)
                val response = JJETransactionConnectionManager.requestCreateDataExpenseSynchronous(applicationContext, pendingSubmitExpense)
                if (response.isSuccess) {
                    // Only the status and error keys are dropped; the id and type keys stay until
                    // pushData finds every queue empty.
                    clearStatus()
                    reloadTransaction(false)
                    pushData()
                } else {
                    updateStatus("Failed to send create transaction", true)
                }
            } else {
                updateStatus("Sending update transaction", false)
                val response = JJETransactionConnectionManager.requestUpdateDataExpenseSynchronous(applicationContext, pendingSubmitExpense)
                if (response.isSuccess) {
                    clearStatus()

                    // A positive pre-approval id logs the update under the cash advance event,
                    // otherwise under the reimbursement event, each with a quantity of 1.
                    if (pendingSubmitExpense.trxPreApprovalId > 0L)
                        JJEAnalyticConnectionManager.logEventUpdateTransactionCashAdvanceWithQuantity(1, applicationContext)
                    else
                        JJEAnalyticConnectionManager.logEventUpdateTransactionReimbursementWithQuantity(1, applicationContext)

                    reloadTransaction(false)
                    pushData()
                } else {
                    updateStatus("Failed to send update transaction", true)
                }
            }
        } else if (pendingSubmitExpense.trxSendStatus == 2) {
            // Deletion needs no upload step. On success, analytics follow the same pre-approval
            // rule, but no reload broadcast is sent before the next push.
            updateStatus("Sending delete transaction", false)
            val response = JJETransactionConnectionManager.requestDeleteDataExpenseSynchronous(applicationContext, pendingSubmitExpense)
            if (response.isSuccess) {
                clearStatus()

                if (pendingSubmitExpense.trxPreApprovalId > 0L)
                    JJEAnalyticConnectionManager.logEventDeleteTransactionCashAdvanceWithQuantity(1, applicationContext)
                else
                    JJEAnalyticConnectionManager.logEventDeleteTransactionReimbursementWithQuantity(1, applicationContext)

                pushData()
            } else {
                updateStatus("Failed to send delete transaction", true)
            }
        }
    }

    private fun submitCashAdvance(pendingSubmitCashAdvance: JJECategoryCashAdvanceModel) {

    }

    private fun submitCashAdvance(pendingSubmitCashAdvanceList: List<JJECategoryCashAdvanceModel>) {

    }

    private fun submitMileage(pendingSubmitMileage: JJEMileageModel) {

    }

    /**
     * The whole pending list goes out in one request, together with the list from
     * getNotSendReimbursements. The id keys are set to 0 because no single transaction is in
     * flight.
     */
    private fun submitOnBoarding(pendingSendReimbursementList: List<JJETransactionExpenseModel>) {
        JJUJojoSharePreference.putDataLong("api_id", 0)
        JJUJojoSharePreference.putDataLong("api_local_id", 0)
        JJUJojoSharePreference.putDataString("api_type", "R")
        updateStatus("Sending data on boarding", false)

        val pendingSendReceiptList = JJEDatabaseTransactionManager.getNotSendReimbursements(applicationContext)
        val response = JJETransactionConnectionManager.requestOnBoarding(applicationContext, pendingSendReimbursementList, pendingSendReceiptList)
        // The reload broadcast, with isReload true, is sent whether or not the request succeeded.
        reloadTransaction(true)
        if (response.isSuccess) {
            clearStatus()
            pushData()
        } else {
            updateStatus("Failed to send on boarding", true)
        }

        // Checked independently of isSuccess, so failed entries are reported to action_home
        // receivers even after a successful request, and also after updateStatus has stopped the
        // service.
        if (response.isHaveFailedData) {
            val intent = Intent("action_home")
            intent.addCategory("category_home")
            intent.putExtra("MenuType", 402)
            intent.putExtra("Message", response.message)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Follows the on-boarding flow, but sends only the given list, reloads with isReload false and
     * only on success, and adds an alert title to the failed-data broadcast.
     */
    private fun submitReimbursement(pendingSendReimbursementList: List<JJETransactionExpenseModel>) {
        JJUJojoSharePreference.putDataLong("api_id", 0)
        JJUJojoSharePreference.putDataLong("api_local_id", 0)
        JJUJojoSharePreference.putDataString("api_type", "R")
        updateStatus("Seding data reimbursement", false)

        val response = JJEReimbursementConnectionManager.requestSubmitReimbursementSynchronous(applicationContext, pendingSendReimbursementList)
        if (response.isSuccess) {
            clearStatus()
            reloadTransaction(false)
            pushData()
        } else {
            updateStatus("Failed to send data reimbursement", true)
        }

        if (response.isHaveFailedData) {
            val intent = Intent("action_home")
            intent.addCategory("category_home")
            intent.putExtra("Title", getString(R.string.alert))
            intent.putExtra("MenuType", 402)
            intent.putExtra("Message", response.message)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * The broadcast carries no extras, so the status and error flag exist only in shared
     * preferences, which are written before it is sent.
     */
    private fun updateStatus(status: String?, isError: Boolean) {
        JJUJojoSharePreference.putDataString("api_status", status)
        JJUJojoSharePreference.putDataBoolean("api_error", isError)

        val intent = Intent("action_service_monitor")
        intent.addCategory("category_service_monitor")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // Any error ends the service through stopSelf, after which onDestroy lowers the upload
        // lock. A later intent starts again from the head of the queues.
        if (isError) {
            this.stopSelf()
        }
    }

    private fun clearStatus() {
        JJUJojoSharePreference.removeData("api_status")
        JJUJojoSharePreference.removeData("api_error")
    }

    /**
     * True puts MenuType 403 and false puts 401 into the action_home broadcast.
     */
    private fun reloadTransaction(isReload: Boolean) {
        val intent = Intent("action_home")
        intent.addCategory("category_home")
        if (isReload) {
            intent.putExtra("MenuType", 403)
        } else {
            intent.putExtra("MenuType", 401)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    companion object {
        /**
         * Serves as both the channel id and the channel name in createNotificationChannel, and as
         * the builder channel in onCreate.
         */
        private var CHANNEL_ID = "Biztrip"
    }
}
