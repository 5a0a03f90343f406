/*
 * Uploads queued invoices to the server one at a time, from a background IntentService.
 * onHandleIntent checks the global isLockPushData flag. pushData takes the first invoice from the
 * database's send list, and submitInvoice uploads any local photo files of that invoice to S3
 * before it sends the create request. While an upload is running the flag stays set, so new
 * intents do nothing. The upload callback clears the flag and calls submitInvoice again, which
 * scans the photos again. After a successful request, a local broadcast goes out and pushData
 * moves on to the next invoice.
 */
package com.synodex.jojoinvoicelib.service

import android.app.IntentService
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File

class JJIInvoiceService : IntentService("JJIInvoiceService") {

    override fun onHandleIntent(intent: Intent?) {
        // While a photo upload holds the lock, the intent is ignored rather than deferred.
        if (!JJUGlobalValue.isLockPushData) {
            pushData()
        }
    }

    private fun pushData() {
        val listData = JJIInvoiceListDatabaseManager.getSingleton(applicationContext).getSendData()

        if (listData.isNotEmpty()) {
            // Only the head of the list is handled here; the rest are reached because pushData
            // calls itself after each successful submission.
            val invoice = listData[0]

            submitInvoice(invoice)
        }
    }

    private fun submitInvoice(invoice: JJIInvoiceModel) {
        // upload image
        if (invoice.statusSend == JJIConstant.STATUS_SEND) {
            // find still un-upload photos
            for (item in invoice.listItems) {
                // A photo counts as pending when its URL is not an S3 URL, meaning it is still a
                // local file path.
                for (photo in item.photosList) {
                    if (!JJUUIHelper.isS3Url(photo.photoUrl)) {
                        val photoFile = File(photo.photoUrl)

                        // If the local file no longer exists, it is skipped and keeps its path, so
                        // it does not block the submission.
                        if (photoFile.exists()) {
                            // The lock is set before the asynchronous upload starts, so an intent
                            // that arrives during the upload finds it set.
                            JJUGlobalValue.isLockPushData = true
                            StorageManager.getInstance().uploadToS3(photoFile, object : ConnectionManagerListener {
                                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                    JJUConnectionResultModel().isError = false
                                    return JJUConnectionResultModel()
                                }

                                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                // On success, model.message carries the uploaded URL. It replaces
                                // the local path and is saved to the database, so the next scan
                                // skips this photo.
                                override fun onUpdateUI(model: JJUConnectionResultModel) {
                                    if (!model.isError) {
                                        // update model... And call this method after success update photo model
                                        photo.photoUrl = model.message
                                        JJIInvoiceListDatabaseManager.getSingleton(applicationContext).updatePhoto(photo)
                                        JJUGlobalValue.isLockPushData = false
                                        // Each pass uploads at most one photo and then returns.
                                        // For example, with three local photos, submitInvoice runs
                                        // four times, and only the fourth pass reaches the API
                                        // call.
                                        submitInvoice(invoice)
                                    } else {
                                        // error uploading photo
                                        JJUGlobalValue.isLockPushData = false
                                        updateStatus(model.message)
                                    }
                                }
                            })

                            // submission continues from the upload callback
                            return
                        }
                    }
                }
            }
        }

        // call API here...
        if (invoice.id == 0L) {
            // The first argument is false when the invoice id is 0 and true for any other id. If
            // the request fails, no broadcast is sent and no further invoice is pushed.
            if (JJIInvoiceConnectionManager.getSingleton(applicationContext).requestCreateInvoice(false, invoice)) {
                reloadTransaction(false)

                val intent = Intent("broadcast_finish_submit")

                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                pushData()
            }
        } else {
            if (JJIInvoiceConnectionManager.getSingleton(applicationContext).requestCreateInvoice(true, invoice)) {
                reloadTransaction(false)

                val intent = Intent("broadcast_finish_submit")

                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                pushData()
            }
        }
    }

    private fun reloadTransaction(b: Boolean) {

    }

    private fun updateStatus(message: String?) {

    }
}
