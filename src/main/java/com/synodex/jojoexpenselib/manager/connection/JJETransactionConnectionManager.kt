/*
 * Talks to the expense server for transactions, reports, logs, tax types, limits, external
 * purchase data and projects, and keeps the local transaction database in step with what the
 * server returns. Callback-style methods hand an anonymous ConnectionManagerListener to requestGET
 * or requestPOST. Its onHandleSuccessData or onHandleFailedData builds a JJUConnectionResultModel
 * and fills fields of that same object. onUpdateUI then reads those fields and calls the caller's
 * listener, so parsing must come before delivery. The Synchronous methods and requestOnBoarding
 * call requestPOST without a listener and treat any status other than 200 or 201 as failure.
 * parseTransactionFromJson and generateJsonTransaction are the shared mapping between server JSON
 * and JJETransactionExpenseModel.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context

import com.synodex.jojoexpenselib.manager.connection.listener.JJELogTransactionListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEProjectListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJERequestExtraDataListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionDetailListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionExpenseRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionLimitListener
import com.synodex.jojoexpenselib.manager.connection.request.JJEProjectRequest
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJETransactionConnectionManager : JJEBaseConnectionManager() {
    /**
     * Built once when the object is first touched, from the application held by Injector, so
     * Injector must already hold the application before any method here is called. Both instances
     * are shared: parseTransactionFromJson adds the same reference to every transaction that has
     * no positive project id, so changing one of them changes it for all those transactions.
     */
    private val emptyProject = JJEProjectModel.emptyProject(Injector.getApplication())
    private val noProject = JJEProjectModel.noProject(Injector.getApplication())

    /**
     * Used only by requestProjectToServer to serialise its request body; the other methods build
     * their bodies by hand with JSONObject.
     */
    private val gson = Injector.getGson()

    /**
     * Fetches a page of expenses bounded by topExpenseId and bottomExpenseId and the stored
     * last_update, then applies each returned transaction to the local database before the
     * listener hears anything. A transaction flagged is_delete is deleted by server id and local
     * id; any other transaction is saved with send status 0. The listener only receives the
     * message, so callers must read the database afterwards to see the changes.
     */
    @JvmStatic
    fun requestGetExpense(context: Context, topExpenseId: Long, bottomExpenseId: Long, listener: RequestListener?) {
        // The URL carries last_update from shared preferences, so this call and the store at the
        // end of parsing form a loop: each successful page moves the marker that the next request
        // sends.
        requestGET(generateUrlExpenseWithData(topExpenseId, bottomExpenseId), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val body = JSONObject(response)
                    // Read before the loop, so a body without last_update fails with a
                    // JSONException before any transaction is touched.
                    val lastUpdate = body.getLong("last_update")

                    val jsonTransactionList = body.getJSONArray("transactions")
                    for (i in 0 until jsonTransactionList.length()) {
                        val jsonTransaction = jsonTransactionList.getJSONObject(i)

                        val trxExpenseModel = parseTransactionFromJson(jsonTransaction)
                        // The is_delete flag comes from the optional key in
                        // parseTransactionFromJson. When that key is absent, the model keeps its
                        // default value and the row is saved.
                        if (trxExpenseModel.isTrxIsDelete) {
                            JJEDatabaseTransactionManager.deleteTransactionExpense(context, trxExpenseModel.trxId, trxExpenseModel.trxLocalId)
                        } else {
                            trxExpenseModel.trxSendStatus = 0
                            JJEDatabaseTransactionManager.saveTransactionExpense(context, trxExpenseModel, true)
                        }
                    }

                    // Save lastUpdate
                    if (lastUpdate != 0L) {
                        // Stored only after every transaction has been applied. If parsing fails
                        // partway through, the rows handled so far stay changed but the marker is
                        // not moved, so the next request asks for the same window again. A server
                        // value of 0 leaves the old marker in place.
                        JJUJojoSharePreference.putDataLong("last_update", lastUpdate)
                    }
                } catch (e: JSONException) {
                    // The JSON error is turned into a normal error result, so onUpdateUI reports
                    // onRequestFailed with a fixed text rather than the exception message.
                    e.printStackTrace()
                    resultModel.setIsError(true)
                    resultModel.setMessage("Failed, Try again later")
                }

                // On success the model is returned as constructed, and onUpdateUI treats it as
                // success with whatever default message it carries.
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            // A null listener makes the request fire and forget. The database changes still happen
            // in onHandleSuccessData.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (model.isError) {
                        it.onRequestFailed(model.message)
                    } else {
                        it.onRequestSuccess(model.message)
                    }
                }
            }
        })
    }

    /**
     * Asks the server for full details of the given ids and hands the parsed models to the
     * listener without saving them locally. An empty array still sends a request with an empty
     * transactions list.
     */
    @JvmStatic
    fun requestGetListExpenseDetail(referenceIds: LongArray, listener: JJETransactionDetailListener?) {
        // Generate Body
        val body = JSONObject()
        // For ids [7, 9] the body becomes {"transactions":[{"id":7},{"id":9}]}. A JSONException
        // here is only printed, and the request is still sent with whatever was built.
        try {
            val jsonArray = JSONArray()
            for (referenceId in referenceIds) {
                val jsonObject = JSONObject()
                jsonObject.put("id", referenceId)
                jsonArray.put(jsonObject)
            }
            body.put("transactions", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_TRANSACTION_DETAIL, body.toString(), object : ConnectionManagerListener {
            // Filled by onHandleSuccessData and read by onUpdateUI on the same listener object. It
            // is passed to the listener only when the result is not an error.
            internal var listTransactionDetail: ArrayList<JJETransactionExpenseModel> = ArrayList()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val body = JSONObject(response)
                    val jsonTransactionList = body.getJSONArray("transactions")
                    for (i in 0 until jsonTransactionList.length()) {
                        // Every element goes through the full transaction parser, so one element
                        // missing a required key fails the whole response.
                        listTransactionDetail.add(parseTransactionFromJson(jsonTransactionList.getJSONObject(i)))
                    }
                } catch (e: Exception) {
                    // This catches every Exception, not only JSON ones, so any failure in
                    // parseTransactionFromJson or its helpers is reported as "Failed". Items
                    // parsed before the failure are discarded from the listener's point of view.
                    resultModel.setIsError(true)
                    resultModel.setMessage("Failed")
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (model.isError) {
                        it.onRequestFailed(model.message)
                    } else {
                        it.onRequestSuccess(model.message, listTransactionDetail)
                    }
                }
            }
        })
    }

    /**
     * Fetches reimbursements with the given status between two dates and delivers the list
     * together with the sum of their reimbursed amounts. If building the request body throws a
     * JSONException, the listener is told of failure at once and no request is sent.
     */
    @JvmStatic
    fun requestGetReport(status: String, startDate: Date, endDate: Date, listener: JJETransactionExpenseRequestListener<List<JJETransactionExpenseModel>, Double?>?) {
        try {
            // Dates are sent as year-month-day only, formatted in the device's default time zone,
            // so the time of day in startDate and endDate is dropped.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en_US"))

            // Generate Body
            val body = JSONObject()
            body.put("status", status)
            body.put("start_date", sdf.format(startDate))
            body.put("end_date", sdf.format(endDate))

            requestPOST(JJEConstantConnection.URL_GET_REPORT_REIMBURSEMENTS, body.toString(), object : ConnectionManagerListener {
                // Running total kept on the listener object, starting at 0.0, and delivered with
                // the list in onUpdateUI.
                internal var totalAmount: Double = 0.toDouble()
                internal var transactionList: MutableList<JJETransactionExpenseModel> = ArrayList()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val resultModel = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)
                        val jsonArray = jsonObject.getJSONArray("reimbursements")
                        for (i in 0 until jsonArray.length()) {
                            val jsonTransaction = jsonArray.getJSONObject(i)

                            val trxExpenseModel = parseTransactionFromJson(jsonTransaction)
                            // For two reimbursements with amount_reimburse 150.0 and 49.5,
                            // totalAmount ends at 199.5. An empty array delivers an empty list and
                            // 0.0.
                            totalAmount += trxExpenseModel.trxReimbursedAmount

                            transactionList.add(trxExpenseModel)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        resultModel.setIsError(true)
                        resultModel.setMessage("Failed, Try again later")
                    }

                    return resultModel
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(model: JJUConnectionResultModel) {
                    listener?.let {
                        if (model.isError) {
                            it.onRequestFailed(model.message)
                        } else {
                            // The list and total are handed over as they stand on this listener
                            // object, so they hold exactly the items parsed by
                            // onHandleSuccessData.
                            it.onRequestSuccess(model.message, transactionList, totalAmount)
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            // Fails fast on the calling thread with the same fixed text used for parse errors, and
            // skips requestPOST entirely.
            listener?.onRequestFailed("Failed, Try again later")
            e.printStackTrace()
        }

    }

    /**
     * Asks the server to produce a reimbursement PDF for a status and date range. Only the
     * server's message comes back, and no file content is handled here. The body uses the same
     * date format as requestGetReport.
     */
    @JvmStatic
    fun requestGetPdf(status: String, startDate: Date, endDate: Date, listener: RequestListener?) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en_US"))

            // Generate Body
            val body = JSONObject()
            body.put("start_date", sdf.format(startDate))
            body.put("end_date", sdf.format(endDate))
            body.put("status", status)

            requestPOST(JJEConstantConnection.URL_GET_PDF_REIMBURSEMENTS, body.toString(), object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val resultModel = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)
                        // A success body without a message key counts as a parse failure and is
                        // reported as an error.
                        val responseMessage = jsonObject.getString("message")
                        resultModel.setMessage(responseMessage)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        resultModel.setIsError(true)
                        resultModel.setMessage("Failed, Try again later")
                    }

                    return resultModel
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(model: JJUConnectionResultModel) {
                    listener?.let {
                        if (model.isError) {
                            it.onRequestFailed(model.message)
                        } else {
                            it.onRequestSuccess(model.message)
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            listener?.onRequestFailed("Failed, Try again later")
            e.printStackTrace()
        }

    }

    /**
     * Loads the activity log of one transaction, whose id is appended straight to the URL path
     * with no separator added here.
     */
    @JvmStatic
    fun requestGetLog(transactionId: Long, listener: JJELogTransactionListener?) {
        // Requests the log over GET, so nothing is sent in a body; the transaction id is the only
        // input.
        requestGET(JJEConstantConnection.URL_GET_LOG_TRANSACTION + transactionId, object : ConnectionManagerListener {
            private val logTransactionModels = ArrayList<JJULogModel>()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    val logList = jsonObject.getJSONArray("logs")
                    for (i in 0 until logList.length()) {
                        val jsonLog = logList.getJSONObject(i)
                        // Each log gets its position in the response array as its id, so ids are
                        // 0, 1, 2 and so on for every call. They are unique only within one
                        // response and do not identify a log across calls.
                        val jjuLogModel = parseLogTransactionFromJson(jsonLog, i.toLong())
                        logTransactionModels.add(jjuLogModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.setIsError(true)
                    resultModel.setMessage("Failed, Try again later")
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (model.isError) {
                        it.onRequestFailed(model.message)
                    } else {
                        it.onRequestSuccess(model.message, logTransactionModels)
                    }
                }
            }
        })
    }

    /**
     * Fetches the income tax categories for a company, filtered by whether the user has a tax
     * identification number. The parsed list is delivered through the generic base-model listener.
     */
    @JvmStatic
    fun requestGetTaxType(companyId: Long, isTaxIdentificationNumber: Boolean, listener: JJUBaseModelListener<List<JJECategoryIncomeTaxModel>>?) {
        val body = JSONObject()
        try {
            body.put("company_id", companyId)
            body.put("is_tax_identification_number", isTaxIdentificationNumber)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_TAX_TYPE, body.toString(), object : ConnectionManagerListener {
            internal var taxTypeModels: MutableList<JJECategoryIncomeTaxModel> = ArrayList()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val responseBody = JSONObject(response)
                    // parseTaxTypeList throws when data or tax_list is missing, which lands in the
                    // catch below as an error result.
                    taxTypeModels.addAll(parseTaxTypeList(responseBody))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.setIsError(true)
                    resultModel.setMessage("Failed, Try again later")
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                listener?.let {
                    if (model.isError) {
                        it.onRequestFailed(model.message)
                    } else {
                        it.onRequestSuccess(model.message, taxTypeModels)
                    }
                }
            }
        })
    }

    /**
     * Sends one transaction for creation and blocks until the server answers, returning a
     * JJUResponseModel instead of calling a listener. The body wraps the single transaction in a
     * transactions array.
     */
    @JvmStatic
    fun requestCreateDataExpenseSynchronous(context: Context, model: JJETransactionExpenseModel): JJUResponseModel {
        val responseModel = JJUResponseModel()
        val body = JSONObject()
        val jsonArray = JSONArray()
        try {
            jsonArray.put(generateJsonTransaction(model))
            body.put("transactions", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The blocking overload of requestPOST returns a status code and the raw body.
        val connectionModel = requestPOST(JJEConstantConnection.URL_CREATE_TRANSACTION_EXPENSE, body.toString())
        // Any code other than 201 or 200 is a failure. The message is the server's message field
        // when the body is JSON with that key; otherwise it is the raw response text.
        if (connectionModel.statusCode != HttpURLConnection.HTTP_CREATED && connectionModel.statusCode != HttpURLConnection.HTTP_OK) {
            var message = connectionModel.response
            try {
                val jsonObject = JSONObject(connectionModel.response)
                message = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(message)
        } else {
            try {
                val jsonObject = JSONObject(connectionModel.response)
                val jsonArrayResult = jsonObject.getJSONArray("transactions")
                for (i in 0 until jsonArrayResult.length()) {
                    val jsonTransaction = jsonArrayResult.getJSONObject(i)
                    val trxExpenseModel = parseTransactionFromJson(jsonTransaction)

                    // The server echoes each transaction with its local_id. The database manager
                    // is asked to delete by that local id, with 0 as the server id, before the
                    // server's copy, which now carries its server id, is saved. This keeps a
                    // single row for the transaction. A response without local_id passes 0 for
                    // both.
                    JJEDatabaseTransactionManager.deleteTransactionExpense(context, 0, trxExpenseModel.trxLocalId)
                    JJEDatabaseTransactionManager.saveTransactionExpense(context, trxExpenseModel)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Success is set from the HTTP status alone, so a 2xx body that fails to parse is
            // still reported as success even though nothing was written locally.
            responseModel.setIsSuccess(true)
        }

        return responseModel
    }

    /**
     * Submits pending and unsent transactions, together with the approver name and email stored in
     * shared preferences, then updates the reimbursement status of every pending transaction
     * locally. This runs whatever the outcome, so callers always find the pending rows rewritten.
     */
    @JvmStatic
    fun requestOnBoarding(context: Context, pendingTransactionList: List<JJETransactionExpenseModel>,
                          notSendTransactionList: List<JJETransactionExpenseModel>): JJUResponseModel {
        val responseModel = JJUResponseModel()
        // Stays "ready" unless the server answers 2xx with error false, in which case it becomes
        // "process". That value is what the loop at the end writes to each pending transaction.
        var statusTrx = "ready"
        responseModel.setMessage("Failed, Try again later")
        try {
            val name = JJUJojoSharePreference.getDataString("approval_name")
            val email = JJUJojoSharePreference.getDataString("approval_email")

            val body = JSONObject()
            body.put("name_approver", name)
            body.put("email_approver", email)

            val jsonArray = JSONArray()
            // Pending transactions are marked is_reimburse true and unsent ones false. For pending
            // [trx 5] and unsent [trx 6], the array holds two entries, 5 with true and 6 with
            // false.
            for (trxExpense in pendingTransactionList) {
                val jsonTrx = JSONObject()
                jsonTrx.put("transaction_id", trxExpense.trxId)
                jsonTrx.put("expense_id", trxExpense.trxExpenseId)
                jsonTrx.put("is_reimburse", true)
                jsonArray.put(jsonTrx)
            }

            for (trxExpense in notSendTransactionList) {
                val jsonTrx = JSONObject()
                jsonTrx.put("transaction_id", trxExpense.trxId)
                jsonTrx.put("expense_id", trxExpense.trxExpenseId)
                jsonTrx.put("is_reimburse", false)
                jsonArray.put(jsonTrx)
            }

            body.put("transactions", jsonArray)

            val connectionModel = requestPOST(JJEConstantConnection.URL_SUBMIT_ON_BOARDING, body.toString())
            // A non-JSON error body throws here. The catch below then leaves the preset "Failed,
            // Try again later" message, and isHaveFailedData stays unset.
            if (connectionModel.statusCode != HttpURLConnection.HTTP_CREATED && connectionModel.statusCode != HttpURLConnection.HTTP_OK) {
                val jsonConnection = JSONObject(connectionModel.response)
                responseModel.setMessage(jsonConnection.getString("message"))
                responseModel.setIsHaveFailedData(true)
            } else {
                val jsonConnection = JSONObject(connectionModel.response)
                // A 2xx status is not enough. The body's error flag decides success, and a true
                // flag is treated like an HTTP failure.
                responseModel.setIsSuccess(!jsonConnection.getBoolean("error"))
                responseModel.setMessage(jsonConnection.getString("message"))
                if (responseModel.isSuccess) {
                    statusTrx = "process"
                } else {
                    responseModel.setIsHaveFailedData(true)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Runs after the try block, so it also runs when building or parsing JSON threw. In that
        // case statusTrx is still "ready".
        for (transactionExpenseModel in pendingTransactionList) {
            JJEDatabaseTransactionManager.updateTransactionReimbursementStatus(context, transactionExpenseModel, transactionExpenseModel.trxId,
                    statusTrx, 0, TimeZone.getDefault().id, 0, 0.0)
        }

        return responseModel
    }

    /**
     * Sends one changed transaction under a single transaction key, not an array as in create, and
     * saves the server's returned copy. No local row is deleted first, so the save relies on the
     * returned ids to match the existing row.
     */
    @JvmStatic
    fun requestUpdateDataExpenseSynchronous(context: Context, model: JJETransactionExpenseModel): JJUResponseModel {
        val responseModel = JJUResponseModel()
        val body = JSONObject()
        try {
            body.put("transaction", generateJsonTransaction(model))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val connectionModel = requestPOST(JJEConstantConnection.URL_UPDATE_TRANSACTION_EXPENSE, body.toString())
        if (connectionModel.statusCode != HttpURLConnection.HTTP_CREATED && connectionModel.statusCode != HttpURLConnection.HTTP_OK) {
            var message = connectionModel.response
            try {
                val jsonObject = JSONObject(connectionModel.response)
                message = jsonObject.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            responseModel.setIsHaveFailedData(true)
            responseModel.setMessage(message)
        } else {
            try {
                val jsonObject = JSONObject(connectionModel.response)
                val jsonTransaction = jsonObject.getJSONObject("transaction")
                // A 2xx body without a transaction object is only printed, and success is still
                // reported below.
                JJEDatabaseTransactionManager.saveTransactionExpense(context, parseTransactionFromJson(jsonTransaction))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            responseModel.setIsSuccess(true)
        }

        return responseModel
    }

    /**
     * Deletes a transaction locally and, when it has a server id, on the server too.
     */
    @JvmStatic
    fun requestDeleteDataExpenseSynchronous(context: Context, model: JJETransactionExpenseModel): JJUResponseModel {
        val responseModel = JJUResponseModel()

        // A trxId of 0 skips the network entirely. The row is deleted by local id and success is
        // reported at once.
        if (model.trxId == 0L) {
            JJEDatabaseTransactionManager.deleteTransactionExpense(context, model.trxId, model.trxLocalId)
            responseModel.setIsSuccess(true)
        } else {
            try {
                val body = JSONObject()
                try {
                    body.put("transaction", generateJsonTransaction(model))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val connectionModel = requestPOST(JJEConstantConnection.URL_DELETE_TRANSACTION_EXPENSE, body.toString())
                // On failure the local row is kept, and the message comes from the body's message
                // field or from the raw body.
                if (connectionModel.statusCode != HttpURLConnection.HTTP_CREATED && connectionModel.statusCode != HttpURLConnection.HTTP_OK) {
                    var message = connectionModel.response
                    try {
                        val jsonObject = JSONObject(connectionModel.response)
                        message = jsonObject.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    responseModel.setIsHaveFailedData(true)
                    responseModel.setMessage(message)
                    responseModel.setIsSuccess(false)
                } else {
                    try {
                        val jsonObject = JSONObject(connectionModel.response)
                        // The local row is removed only when the 2xx body says error false. If
                        // error is true or the body cannot be parsed, the row stays even though
                        // success is set just below.
                        if (!jsonObject.getBoolean("error")) {
                            JJEDatabaseTransactionManager.deleteTransactionExpense(context, model.trxId, model.trxLocalId)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    responseModel.setIsSuccess(true)
                }
            } catch (e: Exception) {
                // Catches anything thrown by the network call. The result then carries the
                // exception text as its message, and both isSuccess and isHaveFailedData stay at
                // their defaults.
                e.printStackTrace()
                responseModel.setMessage(e.message.toString())
            }

        }

        return responseModel
    }

    /**
     * Asks whether the requester may create another transaction of this expense type, and how much
     * of the period allowance is used.
     */
    @JvmStatic
    fun requestCheckTransactionLimit(expenseId: Long, requesterId: Long, listener: JJETransactionLimitListener?) {

        // Generate Body
        val body = JSONObject()
        try {
            body.put("expense_id", expenseId)
            body.put("user_id", requesterId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_CHECK_LIMIT_TRANSACTION, body.toString(), object : ConnectionManagerListener {
            // Defaults used when the matching key is absent: not allowed, total 0, used 0. Only a
            // missing data object, or a key present with the wrong type, produces the "Parse
            // Error" result.
            internal var isAllowCreate = false
            internal var total = 0
            internal var used = 0
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val body = JSONObject(response)
                    val jsonData = body.getJSONObject("data")
                    if (jsonData.has("allow_create")) {
                        isAllowCreate = jsonData.getBoolean("allow_create")
                    }

                    // For data {"allow_create":true,"period":{"total":10,"used":4}}, the listener
                    // gets onSuccess(message, 4, 10, true). Note that used comes before total in
                    // that call.
                    if (jsonData.has("period")) {
                        val jsonPeriod = jsonData.getJSONObject("period")
                        if (jsonPeriod.has("total")) {
                            total = jsonPeriod.getInt("total")
                        }
                        if (jsonPeriod.has("used")) {
                            used = jsonPeriod.getInt("used")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.setIsError(true)
                    resultModel.setMessage("Parse Error")
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onFailed(jjuConnectionResultModel.message)
                    } else {
                        it.onSuccess(jjuConnectionResultModel.message, used, total, isAllowCreate)
                    }
                }
            }
        })
    }

    /**
     * Asks the server to duplicate a transaction. Only the server's error flag and message reach
     * the listener; nothing is saved locally here.
     */
    @JvmStatic
    fun requestDuplicateTransaction(context: Context, model: JJETransactionExpenseModel, listener: RequestListener?) {
        val body = JSONObject()
        try {
            body.put("transaction", generateJsonTransaction(model))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_DUPLICATE_TRANSACTION, body.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val body = JSONObject(response)
                    // The error and message keys are both optional. If the body has neither, the
                    // result keeps its defaults and counts as success.
                    if (body.has("error")) {
                        resultModel.setIsError(body.getBoolean("error"))
                    }

                    if (body.has("message")) {
                        resultModel.setMessage(body.getString("message"))
                    }

                    body.getJSONArray("reimburses")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            // The result is an error only when the body set error to true. A JSON failure after
            // that point leaves the flag as already set, so a body that cannot be parsed at all is
            // reported as success with the default message.
            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Looks up purchase data by number. The type chooses the endpoint and body key when sending,
     * and the response array when reading. The listener is required here, unlike most methods in
     * this object, so it is always called.
     */
    @JvmStatic
    fun requestExternalData(typeExternalData: String, inputNumber: String, id: Long, listener: JJERequestExtraDataListener) {
        var url: String
        val numberKey: String

        // Only the exact string "pr" selects the CA endpoint and pr_number. Every other value,
        // including "po", sends po_number to the settlement endpoint.
        if ("pr" == typeExternalData) {
            url = JJEConstantConnection.URL_REQUEST_EXTERNAL_DATA_CA
            numberKey = "pr_number"
        } else {
            url = JJEConstantConnection.URL_REQUEST_EXTERNAL_DATA_SETTLEMENT
            numberKey = "po_number"
        }

        val body = JSONObject()
        try {
            body.put("expense_id", id)
            body.put(numberKey, inputNumber)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(url, body.toString(), object : ConnectionManagerListener {
            internal var listExtraData: List<Map<String, String>>? = null
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val responseBody = JSONObject(response)
                    if (responseBody.has("error")) {
                        resultModel.setIsError(responseBody.getBoolean("error"))
                    }

                    if (responseBody.has("message")) {
                        resultModel.setMessage(responseBody.getString("message"))
                    }

                    // Reading uses the opposite test: only "po" reads po_data, and every other
                    // value reads pr_data.
                    if ("po" == typeExternalData) {
                        if (responseBody.has("po_data")) {
                            val poDataArray = responseBody.getJSONArray("po_data")
                            this.listExtraData = JJEHelper.generateExternalData(poDataArray)
                        }
                    } else {
                        if (responseBody.has("pr_data")) {
                            val poDataArray = responseBody.getJSONArray("pr_data")
                            this.listExtraData = JJEHelper.generateExternalData(poDataArray)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                // Success needs both no error flag and a parsed list. A response with error false
                // but without the expected data array has listExtraData still null, so it goes to
                // onFailed with the server's message.
                if (!jjuConnectionResultModel.isError && listExtraData != null) {
                    listener.onSuccess(jjuConnectionResultModel.message, listExtraData!!)
                } else {
                    listener.onFailed(jjuConnectionResultModel.message)
                }
            }
        })
    }

    /**
     * Fetches the projects available to a user. The body is the Gson form of JJEProjectRequest, so
     * its field names come from that class. Unlike most methods here it has no JvmStatic, so Java
     * callers reach it through the object instance.
     */
    fun requestProjectToServer(userId: Long?, listener: JJEProjectListener) {
        val request = JJEProjectRequest(userId)

        requestPOST(JJEConstantConnection.URL_GET_PROJECT, gson.toJson(request), object : ConnectionManagerListener {
            private val projectList = ArrayList<JJEProjectModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val body = JSONObject(response)
                    // A body without data is a success with an empty list. Inside each item, id,
                    // name and code are optional and keep the JJEProjectModel defaults when
                    // missing.
                    if (body.has("data")) {
                        val dataArray = body.getJSONArray("data")
                        for (i in 0 until dataArray.length()) {
                            val dataObject = dataArray.getJSONObject(i)

                            val projectModel = JJEProjectModel()
                            if (dataObject.has("id")) {
                                projectModel.projectId = dataObject.getLong("id")
                            }

                            if (dataObject.has("name")) {
                                projectModel.projectName = dataObject.getString("name")
                            }

                            if (dataObject.has("code")) {
                                projectModel.projectCode = dataObject.getString("code")
                            }

                            projectList.add(projectModel)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception during parsing, not only a JSON one, discards the projects
                    // collected so far from the listener's view and reports a fixed message.
                    resultModel.isError = true
                    resultModel.setMessage("Parse Error. Please Try Again Later")
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(model.message, projectList)
                }
            }
        })
    }

    /**
     * Maps data.tax_list into tax category models. Every element needs tax_key, tax_title and
     * percentage, or the whole call throws a JSONException.
     */
    @Throws(JSONException::class)
    private fun parseTaxTypeList(jsonObject: JSONObject): List<JJECategoryIncomeTaxModel> {
        val categoryIncomeTaxModels = ArrayList<JJECategoryIncomeTaxModel>()

        val dataJson = jsonObject.getJSONObject("data")
        val taxJsonList = dataJson.getJSONArray("tax_list")
        for (i in 0 until taxJsonList.length()) {
            val taxJson = taxJsonList.getJSONObject(i)

            val categoryIncomeTaxModel = JJECategoryIncomeTaxModel()
            categoryIncomeTaxModel.taxKey = taxJson.getString("tax_key")
            categoryIncomeTaxModel.taxTitle = taxJson.getString("tax_title")
            // The percentage is read as an int and widened to float, so 15 becomes 15.0f. A
            // fractional value such as 2.5 is truncated to 2 by getInt before the conversion.
            categoryIncomeTaxModel.percentage = taxJson.getInt("percentage").toFloat()

            categoryIncomeTaxModels.add(categoryIncomeTaxModel)
        }

        return categoryIncomeTaxModels
    }

    /**
     * Converts one server transaction into a model. Keys read with get are required, and any one
     * missing throws a JSONException that fails the calling request. Keys checked with has are
     * optional and keep the model defaults when absent. Both date strings are turned into
     * milliseconds with the pattern yyyy-MM-dd HH:mm:ss.
     */
    @Throws(JSONException::class)
    private fun parseTransactionFromJson(jsonTransaction: JSONObject): JJETransactionExpenseModel {
        // Read first because it feeds both trxDateLong and the fallback for trxCreateDateLong
        // further down.
        val createDateTime = jsonTransaction.getString("date_time")

        val trxModel = JJETransactionExpenseModel()
        trxModel.trxId = jsonTransaction.getLong("id")
        trxModel.trxCurrency = jsonTransaction.getString("currency")
        trxModel.trxAmount = jsonTransaction.getDouble("amount")
        trxModel.trxDateLong = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", createDateTime)
        trxModel.trxDescription = jsonTransaction.getString("description")
        trxModel.trxTagId = jsonTransaction.getLong("tag_id")
        trxModel.trxTagName = jsonTransaction.getString("tag_name")
        trxModel.trxExpenseId = jsonTransaction.getLong("expense_id")
        trxModel.trxExpenseName = jsonTransaction.getString("expense_name")
        trxModel.isHaveDateTime = jsonTransaction.getBoolean("is_date_time")
        trxModel.isHaveDescription = jsonTransaction.getBoolean("is_description")
        trxModel.isHaveLocation = jsonTransaction.getBoolean("is_location")
        trxModel.isReimburse = jsonTransaction.getBoolean("is_reimburse")
        trxModel.trxPreApprovalId = jsonTransaction.getLong("expense_pre_approval_id")
        trxModel.trxRatePersonal = jsonTransaction.getDouble("rate_personal")
        trxModel.trxRateCompany = jsonTransaction.getDouble("rate_company")
        trxModel.trxCurrencyPersonal = jsonTransaction.getString("currency_personal")
        trxModel.trxCurrencyCompany = jsonTransaction.getString("currency_company")
        trxModel.trxAmountPersonal = jsonTransaction.getDouble("amount_personal")
        trxModel.trxAmountCompany = jsonTransaction.getDouble("amount_company")
        trxModel.trxReimbursedAmount = jsonTransaction.getDouble("amount_reimburse")
        trxModel.trxReimburseStatus = jsonTransaction.getString("status_reimburse")
        trxModel.trxMaxLimitBudget = jsonTransaction.getDouble("max_transaction_amount")

        // pr_number wins when both numbers are present. The whole external_data object, not just
        // its data key, is kept as a string, and only when it has data. generateJsonTransaction
        // parses that string back, which makes the round trip.
        if (jsonTransaction.has("external_data")) {
            val jsonExternalData = jsonTransaction.getJSONObject("external_data")
            if (jsonExternalData.has("pr_number")) {
                trxModel.numberExternalData = jsonExternalData.getString("pr_number")
            } else if (jsonExternalData.has("po_number")) {
                trxModel.numberExternalData = jsonExternalData.getString("po_number")
            }

            // When external_data has a number but no data key, externalData keeps its default, and
            // generateJsonTransaction leaves external_data out of outgoing bodies.
            if (jsonExternalData.has("data")) {
                trxModel.externalData = jsonTransaction.getJSONObject("external_data").toString()
            }
        }

        if (jsonTransaction.has("is_tax_delete")) {
            trxModel.isTaxDelete = jsonTransaction.getBoolean("is_tax_delete")
        }

        if (jsonTransaction.has("note")) {
            trxModel.trxNote = jsonTransaction.getString("note")
        }

        if (jsonTransaction.has("longitude") && jsonTransaction.has("latitude")) {
            trxModel.trxLongitude = jsonTransaction.getDouble("longitude")
            trxModel.trxLatitude = jsonTransaction.getDouble("latitude")
        }

        if (jsonTransaction.has("icon")) {
            trxModel.trxIcon = jsonTransaction.getString("icon")
        }

        // A missing local_id is forced to 0, which requestCreateDataExpenseSynchronous then uses
        // as the local id to delete.
        if (jsonTransaction.has("local_id")) {
            trxModel.trxLocalId = jsonTransaction.getLong("local_id")
        } else {
            trxModel.trxLocalId = 0
        }

        if (jsonTransaction.has("is_delete")) {
            trxModel.isTrxIsDelete = jsonTransaction.getBoolean("is_delete")
        }

        if (jsonTransaction.has("is_lock_location")) {
            trxModel.isLockLocation = jsonTransaction.getBoolean("is_lock_location")
        }

        if (jsonTransaction.has("is_need_receipt")) {
            trxModel.isNeedReceipt = jsonTransaction.getBoolean("is_need_receipt")
        }

        if (jsonTransaction.has("is_need_tag")) {
            trxModel.isNeedTag = jsonTransaction.getBoolean("is_need_tag")
        }

        if (jsonTransaction.has("is_duplicable")) {
            trxModel.isDuplicable = jsonTransaction.getBoolean("is_duplicable")
        }

        if (jsonTransaction.has("additional_data")) {
            val jsonArray = jsonTransaction.getJSONArray("additional_data")
            for (i in 0 until jsonArray.length()) {
                val jsonData = jsonArray.getJSONObject(i)
                trxModel.addTrxAdditionalDataList(parseAdditionalDataFromJson(jsonData))
            }
        }

        // Parse trx create date
        trxModel.trxCreateDateLong = if (jsonTransaction.has("create_date_time")) {
            // create_date_time is optional. Without it the creation time equals the transaction's
            // date_time, so both longs end up the same.
            JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", jsonTransaction.getString("create_date_time"))
        } else {
            JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", createDateTime)
        }

        // Parse receipt
        val jsonReceipts = jsonTransaction.getJSONArray("receipts")
        // receipts is required, unlike most arrays here, so a transaction without the key fails to
        // parse. An empty array is accepted.
        for (i in 0 until jsonReceipts.length()) {
            val receiptModel = parseReceiptFromJson(jsonReceipts.getJSONObject(i))
            trxModel.addTrxReceipts(receiptModel)
        }

        // Parse member
        trxModel.trxSendStatus = 0
        // Send status is reset to 0 for every parsed transaction. Members, extra approvers and
        // owner are all optional and use the same person parser.
        if (jsonTransaction.has("members")) {
            val jsonMembers = jsonTransaction.getJSONArray("members")
            for (i in 0 until jsonMembers.length()) {
                val jsonMember = jsonMembers.getJSONObject(i)
                val member = parsePersonFromJson(jsonMember)
                trxModel.memberList.add(member)
            }
        }

        if (jsonTransaction.has("extra_approver")) {
            val jsonApprovers = jsonTransaction.getJSONArray("extra_approver")
            for (i in 0 until jsonApprovers.length()) {
                val jsonApprover = jsonApprovers.getJSONObject(i)
                val approver = parsePersonFromJson(jsonApprover)
                trxModel.extraApproverList.add(approver)
            }
        }

        if (jsonTransaction.has("owner")) {
            val jsonMember = jsonTransaction.getJSONObject("owner")
            val member = parsePersonFromJson(jsonMember)
            trxModel.ownership = member
        }

        if (jsonTransaction.has("reference_id")) {
            val referenceId = jsonTransaction.getString("reference_id")
            trxModel.trxReferenceId = referenceId
        }

        if (jsonTransaction.has("tax_invoice")) {
            val jsonArrayInvoiceTax = jsonTransaction.getJSONArray("tax_invoice")
            // Each element overwrites taxModel, so only the last entry of tax_invoice is kept. For
            // [A, B], the model ends with B.
            for (i in 0 until jsonArrayInvoiceTax.length()) {
                val jsonInvoiceTax = jsonArrayInvoiceTax.getJSONObject(i)
                val taxModel = parseTaxFromJson(jsonInvoiceTax)
                trxModel.taxModel = taxModel
            }
        }

        if (jsonTransaction.has("tagging")) {
            val jsonArrayTagging = jsonTransaction.getJSONArray("tagging")
            for (i in 0 until jsonArrayTagging.length()) {
                val jsonTagging = jsonArrayTagging.getJSONObject(i)
                val taggingModel = parseTaggingFromJson(jsonTagging)
                trxModel.taggingList.add(taggingModel)
            }
        }

        // The project block depends on taggingList, so it must stay after the tagging parse above,
        // or transactions with tags would get emptyProject.
        val projectId = if (jsonTransaction.has("project_id")) jsonTransaction.getLong("project_id") else 0L
        // project_id missing or not positive gives noProject when the transaction has tags and
        // emptyProject when it has none. A positive id requires project_name and builds a new
        // model. For project_id 12, the list gets JJEProjectModel(12, project_name).
        val projectModel = if (projectId <= 0) {
            when {
                trxModel.taggingList.size > 0 -> {
                    noProject
                }
                else -> emptyProject
            }
        } else {
            val projectName = jsonTransaction.getString("project_name")
            JJEProjectModel(projectId, projectName)
        }
        // Exactly one project is added per parsed transaction, so projectList is never empty after
        // parsing. generateJsonTransaction treats element 0 as the main project.
        trxModel.projectList.add(projectModel)
        return trxModel
    }

    /**
     * Maps the three receipt image URLs, keyed 75, 200 and 600, to small, medium and large.
     * local_id is optional and keeps the model default when absent.
     */
    @Throws(JSONException::class)
    private fun parseReceiptFromJson(jsonReceipt: JSONObject): JJEReceiptModel {
        val model = JJEReceiptModel()
        model.id = jsonReceipt.getLong("id")
        model.receiptUrlSmall = jsonReceipt.getString("receipt_75")
        model.receiptUrlMedium = jsonReceipt.getString("receipt_200")
        model.receiptUrlLarge = jsonReceipt.getString("receipt_600")

        if (jsonReceipt.has("local_id")) {
            model.localId = jsonReceipt.getLong("local_id")
        }

        return model
    }

    /**
     * Builds one log entry. The id is the caller-supplied index rather than a server value.
     * phone_number, name, email, photo_url, status, message and is_waiting are all required.
     */
    @Throws(JSONException::class)
    private fun parseLogTransactionFromJson(jsonLog: JSONObject, index: Long): JJULogModel {
        val newLogModel = JJULogModel()

        val createDateTime = jsonLog.getString("date_time")

        newLogModel.id = index
        newLogModel.phoneNumber = jsonLog.getString("phone_number")
        newLogModel.name = jsonLog.getString("name")
        newLogModel.email = jsonLog.getString("email")
        newLogModel.photoUrl = jsonLog.getString("photo_url")
        newLogModel.status = jsonLog.getString("status")
        newLogModel.message = jsonLog.getString("message")

        if (jsonLog.has("note")) {
            newLogModel.note = jsonLog.getString("note")
        }

        // An empty date_time string yields a null dateTime instead of a parse attempt. Other
        // values are parsed with the device's default locale and time zone.
        if (createDateTime.equals("", ignoreCase = true)) {
            newLogModel.dateTime = null
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            newLogModel.dateTime = sdf.parse(createDateTime)
        }

        newLogModel.isWaiting = jsonLog.getBoolean("is_waiting")

        return newLogModel
    }

    //region generateBody
    @Throws(JSONException::class)
    private fun generateJsonTransaction(model: JJETransactionExpenseModel): JSONObject {
        // Serialises a transaction for the create, update, delete and duplicate bodies, writing
        // the same keys that parseTransactionFromJson reads plus offline time zone and submit
        // time. The date is written with an English locale in the default time zone, for example 1
        // 500 ms into a day as that day's 00:00:01.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        val date = Date(model.trxDateLong)

        val jsonTransaction = JSONObject()
        jsonTransaction.put("id", model.trxId)
        jsonTransaction.put("local_id", model.trxLocalId)
        jsonTransaction.put("currency", model.trxCurrency)
        jsonTransaction.put("currency_personal", model.trxCurrencyPersonal)
        jsonTransaction.put("currency_company", model.trxCurrencyCompany)
        jsonTransaction.put("amount", model.trxAmount)
        jsonTransaction.put("amount_personal", model.trxAmountPersonal)
        jsonTransaction.put("amount_company", model.trxAmountCompany)
        jsonTransaction.put("rate_company", model.trxRateCompany)
        jsonTransaction.put("rate_personal", model.trxRatePersonal)
        jsonTransaction.put("date_time", sdf.format(date))
        jsonTransaction.put("description", model.trxDescription)
        jsonTransaction.put("expense_pre_approval_id", model.trxPreApprovalId)
        jsonTransaction.put("expense_id", model.trxExpenseId)
        jsonTransaction.put("expense_name", model.trxExpenseName)
        jsonTransaction.put("tag_id", model.trxTagId)
        jsonTransaction.put("tag_name", model.trxTagName)
        jsonTransaction.put("is_reimburse", model.isReimburse)
        jsonTransaction.put("is_description", model.isHaveDescription)
        jsonTransaction.put("is_date_time", model.isHaveDateTime)
        jsonTransaction.put("is_location", model.isHaveLocation)
        jsonTransaction.put("is_need_receipt", model.isNeedReceipt)
        jsonTransaction.put("icon", model.trxIcon)
        jsonTransaction.put("latitude", model.trxLatitude)
        jsonTransaction.put("longitude", model.trxLongitude)
        jsonTransaction.put("max_transaction_amount", model.trxMaxLimitBudget)
        jsonTransaction.put("offline_time_zone_area", model.trxOfflineTimeZone)
        jsonTransaction.put("offline_submit_time", model.trxOfflineSubmitDateLong)
        jsonTransaction.put("is_need_tag", model.isNeedTag)
        jsonTransaction.put("is_tax_delete", model.isTaxDelete)
        jsonTransaction.put("is_duplicable", model.isDuplicable)

        // externalData holds the string kept by the parser. A non-empty value that is not valid
        // JSON throws here and aborts building the body.
        if (model.externalData.isNotEmpty()) {
            jsonTransaction.put("external_data", JSONObject(model.externalData))
        }

        // The receipts array includes deleted receipts with is_delete set, so the server can drop
        // them. The single receipt key carries the large URL of the last receipt that is not
        // deleted. For [A deleted, B, C], receipt is C's URL and receipts has three entries. With
        // none left, or no receipts at all, receipt is an empty string.
        if (model.trxReceipts.size > 0) {
            var isHaveReceipt = false
            val jsonArray = JSONArray()
            for (i in 0 until model.trxReceipts.size) {
                val receiptModel = model.trxReceipts[i]
                if (!receiptModel.isDelete) {
                    isHaveReceipt = true
                    jsonTransaction.put("receipt", receiptModel.receiptUrlLarge)
                }

                jsonArray.put(generateJsonReceipt(receiptModel))
            }

            if (!isHaveReceipt) {
                jsonTransaction.put("receipt", "")
            }

            jsonTransaction.put("receipts", jsonArray)
        } else {
            jsonTransaction.put("receipt", "")
        }

        // Every project is sent in the projects array, in list order.
        val jsonArrayProject = JSONArray()
        for (i in model.projectList.indices) {
            if (i == 0) {
                jsonTransaction.put("project_id", model.projectList[i].projectId)
                jsonTransaction.put("project_name", model.projectList[i].projectName)
            }

            jsonArrayProject.put(generateProjectToJson(model.projectList[i]))
        }

        // Main project, or none
        when {
            // These writes decide the final project_id and project_name: those of the first
            // project, or 0 and an empty name when the list is empty.
            model.projectList.size > 0 -> {
                jsonTransaction.put("project_id", model.projectList[0].projectId)
                jsonTransaction.put("project_name", model.projectList[0].projectName)
            }
            else -> {
                jsonTransaction.put("project_id", 0)
                jsonTransaction.put("project_name", "")
            }
        }
        jsonTransaction.put("projects", jsonArrayProject)

        // Add additional data
        val jsonAdditionalDataList = JSONArray()
        for (i in 0 until model.trxAdditionalDataList.size) {
            val additionalDataModel = model.trxAdditionalDataList[i]
            jsonAdditionalDataList.put(generateJsonAdditionalData(additionalDataModel))
        }
        jsonTransaction.put("additional_data", jsonAdditionalDataList)

        // Add Member
        val jsonMemberList = JSONArray()
        for (i in 0 until model.memberList.size) {
            val member = model.memberList[i]
            jsonMemberList.put(generateJsonMember(member))
        }
        jsonTransaction.put("members", jsonMemberList)

        val jsonApproverList = JSONArray()
        for (i in 0 until model.extraApproverList.size) {
            val approver = model.extraApproverList[i]
            jsonApproverList.put(generateJsonMember(approver))
        }
        jsonTransaction.put("extra_approver", jsonApproverList)

        // A null owner puts null, which removes the owner key from the object rather than sending
        // a JSON null.
        jsonTransaction.put("owner", if (model.ownership != null) generateJsonMember(model.ownership!!) else null)

        val invoiceTaxModel = model.taxModel
        val invoiceVendorName = invoiceTaxModel?.invoiceVendorName
        val invoiceVendorAddress = invoiceTaxModel?.invoiceVendorAddress

        // The tax invoice is sent, as a one-element array, only when both vendor name and vendor
        // address are non-empty. Otherwise the key is left out.
        if (invoiceVendorName != null && invoiceVendorAddress != null
                && invoiceVendorName.isNotEmpty() && invoiceVendorAddress.isNotEmpty()) {
            val jsonInvoiceTaxList = JSONArray()
            jsonInvoiceTaxList.put(if (invoiceTaxModel != null) generateJsonTax(invoiceTaxModel) else null)
            jsonTransaction.put("tax_invoice", jsonInvoiceTaxList)
        }

        // The flat dynamic category list is turned into a nested structure by JJEHelper. When the
        // helper returns null, an empty object is sent so expense_layer is always present.
        val dynamicModel = JJEHelper.putDynamicCategoryListToRecursive(model.dynamicCategoryList)
        jsonTransaction.put("expense_layer",
                if (dynamicModel != null) generateDynamicCategoryJson(dynamicModel)
                else JSONObject())

        return jsonTransaction
    }

    /**
     * Writes one receipt entry with its local id, server id, large URL and delete flag. It is used
     * for every receipt, deleted or not.
     */
    @Throws(JSONException::class)
    private fun generateJsonReceipt(model: JJEReceiptModel): JSONObject {
        val jsonReceipt = JSONObject()
        jsonReceipt.put("local_id", model.localId)
        jsonReceipt.put("id", model.id)
        jsonReceipt.put("receipt", model.receiptUrlLarge)
        jsonReceipt.put("is_delete", model.isDelete)

        return jsonReceipt
    }
    //endregion

    //region helper
    private fun generateUrlExpenseWithData(topId: Long, bottomId: Long): String {
        // For topId 120, bottomId 100 and a stored last_update of 5000, the query is
        // ?top_id=120&bottom_id=100&last_update=5000&count=20. The page size is fixed at 20, and
        // the marker is read from shared preferences at each call.
        return JJEConstantConnection.URL_GET_TRANSACTION_EXPENSE +
                "?top_id=" + topId.toString() +
                "&bottom_id=" + bottomId.toString() +
                "&last_update=" + JJUJojoSharePreference.getDataLong("last_update").toString() +
                "&count=20"
    }

    //endregion
}
