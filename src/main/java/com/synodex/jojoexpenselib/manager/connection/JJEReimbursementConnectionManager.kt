/*
 * Sends locally recorded reimbursements in one blocking request and writes each returned status
 * back to the local transaction database. A 200 or 201 status marks the call successful. Any item
 * whose status is "failed" sets the failed-data flag and puts the server's message on the result.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.model.JJUResponseModel

import java.util.TimeZone

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJEReimbursementConnectionManager : JJUConnectionManager() {

    /**
     * Builds one request entry per model. The returned message is the last failed item's message
     * or the text of a JSON error.
     */
    @JvmStatic
    fun requestSubmitReimbursementSynchronous(context: Context, models: List<JJETransactionExpenseModel>): JJUResponseModel {
        var result = JJUResponseModel()

        try {

            val jsonPost = JSONObject()
            val reimbursementJsonArray = JSONArray()

            for (transactionModel in models) {
                val reimbursementJson = JSONObject()

                reimbursementJson.put("id", transactionModel.trxId)
                // Offline time zone and reimburse time are sent as recorded on each model.
                reimbursementJson.put("offline_time_zone_area", transactionModel.trxOfflineTimeZone)
                reimbursementJson.put("offline_reimburse_time", transactionModel.trxOfflineReimburseDateLong)

                reimbursementJsonArray.put(reimbursementJson)

            }
            jsonPost.put("reimburses", reimbursementJsonArray)

            val connectionModel = requestPOST(JJEConstantConnection.URL_SUBMIT_REIMBURSEMENT, jsonPost.toString())
            val response = connectionModel.response

            if (connectionModel.statusCode == 200 || connectionModel.statusCode == 201) {

                result.setIsSuccess(true)
                // Each response entry's id, status and optional amount are passed, together with
                // the whole models list, to updateTransactionReimbursementStatus.
                val dataArray = JSONObject(response).getJSONArray("reimburses")

                for (i in 0 until dataArray.length()) {
                    val dataJson = dataArray.getJSONObject(i)
                    val id = dataJson.getLong("id")
                    val statusReimburse = dataJson.getString("status_reimburse")
                    // Without amount_reimburse the amount stays 0.0.
                    var amountReimburse = 0.0
                    val reimbursementTime: Long = 0

                    if (dataJson.has("amount_reimburse")) {
                        amountReimburse = dataJson.getDouble("amount_reimburse")
                    }

                    // The zone written back is the device's current default id, such as
                    // "Europe/London", and the reimbursement time passed is 0.
                    val timeZoneArea = TimeZone.getDefault()
                    val offlineTimeZone = timeZoneArea.id

                    JJEDatabaseTransactionManager.updateTransactionReimbursementStatus(context, models, id, statusReimburse, 0, offlineTimeZone, reimbursementTime, amountReimburse)

                    // A failed item does not stop the loop, and each one overwrites the message,
                    // so with two failures the second message is returned. A non-2xx response
                    // skips this block and sets no flags.
                    if (statusReimburse.equals("failed", ignoreCase = true)) {
                        val message = dataJson.getString("reimburse_message")
                        result.setIsHaveFailedData(true)
                        result.message = message
                    }
                }
            }
        } catch (e: JSONException) {
            result.message = e.message.toString()
            e.printStackTrace()
        }

        return result
    }
}
