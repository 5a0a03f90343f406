/*
 * Builds JSON request bodies for the approval endpoints, sends them with the inherited requestPOST
 * or requestGET, and turns the replies into models for caller-supplied listeners. Each call passes
 * an anonymous ConnectionManagerListener. Its onHandleSuccessData or onHandleFailedData reduces
 * the raw response string to a JJUConnectionResultModel, and onUpdateUI reads that model's isError
 * to choose the listener's success or failure callback. Parsed items are collected into fields of
 * the anonymous listener during onHandleSuccessData, so onUpdateUI only sees them if it runs after
 * that handler for the same response. Private parsers turn server JSON into models, and
 * generateApprovalJson and generateVerificationJson build JSON back from those models for
 * submissions.
 */
package com.synodex.jojoexpenselib.manager.connection

import com.google.gson.reflect.TypeToken
import com.synodex.jojoexpenselib.manager.connection.listener.JJEApprovalRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBaseDualModelListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBatchListRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBudgetApprovalRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETagListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionApprovalRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJULogApprovalListener
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEBudgetApprovalModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEExchangeModel
import com.synodex.jojoexpenselib.model.JJEListApproverModel
import com.synodex.jojoexpenselib.model.JJEListApproverRequestModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.model.JJERequestMultipleApprovalModel
import com.synodex.jojoexpenselib.model.JJERollbackModel
import com.synodex.jojoexpenselib.model.JJERollbackRequestModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.response.JJUConnectionResponse
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJEApprovalConnectionManager : JJEBaseConnectionManager() {

    /**
     * Wraps each id in its own object under "verify". For example, [5, 7] becomes
     * {"verify":[{"id":5},{"id":7}]}, and an empty array still sends {"verify":[]}. The reply's
     * "verify" array is returned to the listener as batches.
     */
    @JvmStatic
    fun requestGetListBatch(listId: LongArray, listener: JJEBatchListRequestListener?) {
        val body = JSONObject()
        val listIdJson = JSONArray()
        try {
            for (id in listId) {
                val idJson = JSONObject()
                idJson.put("id", id)
                listIdJson.put(idJson)
            }
            body.put("verify", listIdJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_APPROVAL_BATCHES, body.toString(), object : ConnectionManagerListener {
            // Holds the batches parsed from this one response. A new anonymous listener is created
            // on every call, so each request starts with an empty list.
            internal var listBatch: MutableList<JJEBatchCashAdvanceModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val connectionResultModel = JJUConnectionResultModel()
                // isError is set to false before parsing. A JSONException below is only printed,
                // so the result still counts as success: it carries the batches added before the
                // failure, and message keeps its initial value if "message" was missing.
                connectionResultModel.isError = false

                try {
                    val responseJson = JSONObject(response)
                    val message = responseJson.getString("message")
                    connectionResultModel.message = message

                    val verifyJson = responseJson.getJSONArray("verify")
                    for (i in 0 until verifyJson.length()) {
                        val batchJson = verifyJson.getJSONObject(i)
                        // parseFromJsonToBatch catches its own JSONException, so a batch with
                        // missing keys is still added, only partly filled.
                        listBatch.add(parseFromJsonToBatch(batchJson))
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return connectionResultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                // With a null listener the parsed result is dropped without notice. Otherwise
                // isError alone decides which callback fires.
                listener?.let {
                    if (!jjuConnectionResultModel.isError) {
                        it.onRequestSuccess(jjuConnectionResultModel.message, listBatch)
                    } else {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Sends {"approval":{"type":type,"approver_id":approverId}} and returns the users listed under
     * the reply's "approval.users".
     */
    @JvmStatic
    fun requestGetApproval(type: String, approverId: Long, listener: JJEApprovalRequestListener?) {
        val body = JSONObject()
        val requestJson = JSONObject()

        try {
            requestJson.put("type", type)
            requestJson.put("approver_id", approverId)
            body.put("approval", requestJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_APPROVAL, body.toString(), object : ConnectionManagerListener {

            // Users parsed from this response. They reach the listener only when the result is not
            // an error.
            private val approvalList = ArrayList<JJEUserApprovalModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    val approvalResponseJson = responseJson.getJSONObject("approval")
                    // The type passed to parseUserApprovalModel for every user comes from the
                    // response, not from the type argument of the request.
                    val approvalType = approvalResponseJson.getString("type")
                    val dataUserJsonArray = approvalResponseJson.getJSONArray("users")
                    for (i in 0 until dataUserJsonArray.length()) {
                        val jsonObject = dataUserJsonArray.getJSONObject(i)
                        val approvalModel = parseUserApprovalModel(jsonObject, approvalType)
                        approvalList.add(approvalModel)
                    }
                } catch (exc: Exception) {
                    resultModel.isError = true
                    resultModel.message = "Failed"
                    exc.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, approvalList)
                    }
                }
            }
        })
    }

    /**
     * Same body shape as requestGetApproval with "staff_id" added. Each entry of the reply's
     * "approval.transactions" is parsed with parseTransactionApprovalFromJson under the type the
     * response reports.
     */
    @JvmStatic
    fun requestGetTransactionList(type: String, approverId: Long, staffId: Long, listener: JJETransactionApprovalRequestListener?) {
        val bodyJson = JSONObject()
        val approvalJson = JSONObject()
        try {
            approvalJson.put("type", type)
            approvalJson.put("approver_id", approverId)
            approvalJson.put("staff_id", staffId)
            bodyJson.put("approval", approvalJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_TRANSACTION_APPROVAL, bodyJson.toString(), object : ConnectionManagerListener {

            // Filled only by onHandleSuccessData of this listener and read by onUpdateUI on
            // success.
            internal var transactionApprovalModelList: MutableList<JJEDetailApprovalModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    val approvalResponseJson = responseJson.getJSONObject("approval")
                    val dataTransactionJsonArray = approvalResponseJson.getJSONArray("transactions")
                    // The transactions array is fetched before the type. A reply missing either
                    // key fails before any item is parsed, and the catch below turns that into an
                    // error result.
                    val transactionType = approvalResponseJson.getString("type")
                    for (i in 0 until dataTransactionJsonArray.length()) {
                        val jsonObject = dataTransactionJsonArray.getJSONObject(i)
                        transactionApprovalModelList.add(parseTransactionApprovalFromJson(jsonObject, transactionType))
                    }
                } catch (exc: Exception) {
                    resultModel.isError = true
                    resultModel.message = "Failed"
                    exc.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, transactionApprovalModelList)
                    }
                }
            }
        })
    }

    /**
     * Serialises the edited transaction with generateApprovalJson and sends it with the approver
     * and the note. The reply's "transaction" is parsed back and given to the listener. Building
     * the body and the requestPOST call share one try block, so a JSONException while building
     * means nothing is sent.
     */
    @JvmStatic
    fun requestUpdateTransactionBatch(model: JJEDetailApprovalModel, notes: String, approverId: Long, listener: SingleRequestListener<JJEDetailApprovalModel>?) {
        val body = JSONObject()
        try {
            body.put("transaction", generateApprovalJson(model))
            body.put("approver_id", approverId)
            body.put("note", notes)

            // Reached only when all three puts above succeeded.
            requestPOST(JJEConstantConnection.URL_UPDATE_TRANSACTION_BATCH, body.toString(), object : ConnectionManagerListener {

                // Assigned only after the reply's "transaction" parses without error. The success
                // branch of onUpdateUI reads it.
                lateinit var parsedModel: JJEDetailApprovalModel

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val connectionResultModel = JJUConnectionResultModel()
                    // Starts as success. The catch below switches it to an error when any required
                    // key is missing.
                    connectionResultModel.isError = false

                    try {
                        val responseJson = JSONObject(response)
                        val message = responseJson.getString("message")
                        connectionResultModel.message = message
                        val batchJson = responseJson.getJSONObject("transaction")
                        // The parsed model always gets the type "TransactionVerification",
                        // whatever type the submitted model carried.
                        parsedModel = parseTransactionApprovalFromJson(batchJson, "TransactionVerification")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        connectionResultModel.isError = true
                        connectionResultModel.message = "Failed"
                    }

                    return connectionResultModel
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(model: JJUConnectionResultModel) {

                    listener?.let {
                        if (!model.isError) {
                            it.onRequestSuccess(model.message, parsedModel)
                        } else {
                            listener.onRequestFailed(model.message)
                        }
                    }
                }
            })

        } catch (e: JSONException) {
            e.printStackTrace()
            e.message?.let {
                listener!!.onRequestFailed(e.message!!)
            }
        }

    }

    /**
     * Posts to the same endpoint and body as requestGetTransactionList but also reads the "verify"
     * array. The listener receives the batches first and the loose transactions second in one
     * success call.
     */
    @JvmStatic
    fun requestGetListApproveVerify(type: String, approverId: Long, staffId: Long, listener: JJEBaseDualModelListener<JJEBatchCashAdvanceModel, JJEDetailApprovalModel>?) {
        val bodyJson = JSONObject()
        val approvalJson = JSONObject()
        try {
            approvalJson.put("type", type)
            approvalJson.put("approver_id", approverId)
            approvalJson.put("staff_id", staffId)
            bodyJson.put("approval", approvalJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_TRANSACTION_APPROVAL, bodyJson.toString(), object : ConnectionManagerListener {

            // Loose transactions from "approval.transactions", parsed under the type the response
            // reports.
            internal var transactionApprovalModelList: MutableList<JJEDetailApprovalModel> = ArrayList()

            // Batches from "approval.verify". Each one is built by parseFromJsonToBatch, which
            // gives its inner transactions the type "Pre-Approval".
            internal var batchCashAdvanceModels: MutableList<JJEBatchCashAdvanceModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    val approvalResponseJson = responseJson.getJSONObject("approval")
                    val dataTransactionJsonArray = approvalResponseJson.getJSONArray("transactions")
                    val transactionType = approvalResponseJson.getString("type")
                    for (i in 0 until dataTransactionJsonArray.length()) {
                        val jsonObject = dataTransactionJsonArray.getJSONObject(i)
                        transactionApprovalModelList.add(parseTransactionApprovalFromJson(jsonObject, transactionType))
                    }
                    // "verify" is required here. If it is absent, getJSONArray throws, and the
                    // whole result becomes an error even though the transactions above were
                    // already parsed.
                    val batchDataJsonArray = approvalResponseJson.getJSONArray("verify")
                    for (i in 0 until batchDataJsonArray.length()) {
                        val batchJson = batchDataJsonArray.getJSONObject(i)
                        batchCashAdvanceModels.add(parseFromJsonToBatch(batchJson))
                    }
                } catch (exc: Exception) {
                    resultModel.isError = true
                    resultModel.message = "Failed"
                    exc.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {

                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, batchCashAdvanceModels, transactionApprovalModelList)
                    }
                }
            }
        })
    }

    /**
     * Sends staff, type, approver and the date range under "approval". Each budget in the reply is
     * stamped with the startDate and endDate given here, not with dates from the response.
     */
    @JvmStatic
    fun requestGetBudgetApprovalList(staffId: Long, type: String, approverId: Long, startDate: String, endDate: String, listener: JJEBudgetApprovalRequestListener?) {
        val bodyJson = JSONObject()
        val budgetJson = JSONObject()
        try {
            budgetJson.put("staff_id", staffId)
            budgetJson.put("type", type)
            budgetJson.put("approver_id", approverId)
            budgetJson.put("start_date", startDate)
            budgetJson.put("end_date", endDate)
            bodyJson.put("approval", budgetJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_BUDGET_APPROVAL, bodyJson.toString(), object : ConnectionManagerListener {
            // The elements are JJEBudgetApprovalModel instances from parseBudgetApprovalFromJson,
            // held under the JJUBudgetModel element type that the listener receives.
            private val budgetApprovalModelList = ArrayList<JJUBudgetModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    val approvalJson = responseJson.getJSONObject("approval")
                    val budgetType = approvalJson.getString("type")
                    val budgetJsonArray = approvalJson.getJSONArray("budgets")
                    for (i in 0 until budgetJsonArray.length()) {
                        val jsonObject = budgetJsonArray.getJSONObject(i)
                        budgetApprovalModelList.add(parseBudgetApprovalFromJson(jsonObject, startDate, endDate, budgetType))
                    }
                } catch (e: JSONException) {
                    resultModel.message = "Failed"
                    resultModel.isError = true
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, budgetApprovalModelList)
                    }
                }
            }
        })
    }

    /**
     * The body is requestModel serialised by the Gson instance from Injector, not built by hand.
     * The listener is non-null, so onUpdateUI calls it without a null check.
     */
    @JvmStatic
    fun requestLastApprover(requestModel: JJEListApproverRequestModel, listener: JJUConnectionListener<List<JJEListApproverModel>>) {
        val body = Injector.getGson().toJson(requestModel)

        requestPOST(JJEConstantConnection.URL_GET_LAST_APPROVER, body, object : ConnectionManagerListener {

            // Declared without an initialiser and assigned in the init block below. It is
            // therefore an empty list before any response arrives.
            private val resultModel: MutableList<JJEListApproverModel>

            init {
                this.resultModel = ArrayList()
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                // The anonymous TypeToken subclass keeps the full generic type
                // JJUConnectionResponse<List<JJEListApproverModel>>. Gson can then build
                // JJEListApproverModel elements instead of generic maps.
                val responseType = object : TypeToken<JJUConnectionResponse<List<JJEListApproverModel>>>() {

                }.type
                val responseModel = Injector.getGson()
                        .fromJson<JJUConnectionResponse<List<JJEListApproverModel>>>(response, responseType)

                // Copies the deserialised data into resultModel, which is the list handed to
                // onRequestSuccess.
                resultModel.addAll(responseModel.data)
                // The same response string is parsed a second time into JJUConnectionResultModel,
                // so isError and message come from whatever JSON fields Gson maps onto that class.
                return Injector.getGson().fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Failures are decoded with Gson into JJUConnectionResultModel rather than with
                // parseErrorMessageFromJson as in the hand-parsed requests.
                return Injector.getGson().fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(resultModel)
                }
            }
        })
    }

    /**
     * Works the same way as requestLastApprover, but the response's data is a single
     * JJERollbackModel that replaces resultModel instead of being appended.
     */
    @JvmStatic
    fun requestRollback(requestModel: JJERollbackRequestModel, listener: JJUConnectionListener<JJERollbackModel>) {
        val body = Injector.getGson().toJson(requestModel)

        requestPOST(JJEConstantConnection.URL_GET_ROLLBACK, body, object : ConnectionManagerListener {

            // Starts as an empty JJERollbackModel from the init block, so it always holds a value
            // before onHandleSuccessData replaces it with the decoded data.
            private var resultModel: JJERollbackModel

            init {
                this.resultModel = JJERollbackModel()
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val responseType = object : TypeToken<JJUConnectionResponse<JJERollbackModel>>() {

                }.type
                val responseModel = Injector.getGson()
                        .fromJson<JJUConnectionResponse<JJERollbackModel>>(response, responseType)

                resultModel = responseModel.data
                return Injector.getGson().fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return Injector.getGson().fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(resultModel)
                }
            }
        })
    }

    /**
     * Sends one entry per model under "approvals". Each entry has the model's requestType, the
     * shared approver id and its own transactions array of id, status, amount and note. For
     * example, two models with three and one requests produce two approval objects holding three
     * and one transactions.
     */
    @JvmStatic
    fun requestSubmitMultipleApproval(models: List<JJERequestMultipleApprovalModel>, approvalId: Long, listener: RequestListener?) {
        val jsonBody = JSONObject()
        try {
            val approvalJsonArray = JSONArray()
            for (model in models) {
                val transactionJsonArray = JSONArray()
                var i = 0
                // size is nullable. The !! in the loop condition, like those on id and amount
                // below, throws for a null value, and the catch at the end of this block handles
                // that.
                val size = model.requestApprovalModels?.size
                while (i < size!!) {
                    val transaction = JSONObject()
                    // id and amount are converted to Double before being put, unlike
                    // requestSubmitApproval, which puts them as they are.
                    transaction.put("id", model.requestApprovalModels!![i].id!!.toDouble())
                    transaction.put("status", model.requestApprovalModels!![i].status)
                    transaction.put("amount", model.requestApprovalModels!![i].amount!!.toDouble())
                    transaction.put("note", model.requestApprovalModels!![i].note)
                    transactionJsonArray.put(transaction)
                    i++
                }

                val approvalJson = JSONObject()
                approvalJson.put("type", model.requestType)
                approvalJson.put("approver_id", approvalId)
                approvalJson.put("transactions", transactionJsonArray)
                approvalJsonArray.put(approvalJson)
            }

            // "approvals" is attached only after every model has been serialised. If anything in
            // the loop throws, the POST still goes out with an empty JSON object as its body.
            jsonBody.put("approvals", approvalJsonArray)

        } catch (exc: Exception) {
            exc.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_SUBMIT_APPROVAL_MULTIPLE, jsonBody.toString(), object : ConnectionManagerListener {
            // The success body is not read. The listener gets whatever isError and message a
            // freshly constructed JJUConnectionResultModel holds.
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return JJUConnectionResultModel()
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message)
                    }
                }
            }
        })
    }

    /**
     * Builds a single "approval" object holding type, approver id and one transaction per request
     * model. With isHaveDetail each transaction also carries "details" built from its dataModel. A
     * type equal to "Verification", in any letter case (so "verification" also matches), expects a
     * JJEBatchCashAdvanceModel; every other type expects a JJEDetailApprovalModel.
     */
    @JvmStatic
    fun requestSubmitApproval(requestApprovalModels: List<JJERequestApprovalModel>, type: String, approvalId: Long, isHaveDetail: Boolean, listener: RequestListener?) {
        val jsonBody = JSONObject()
        try {
            val transactionJsonArray = JSONArray()
            var i = 0
            val size = requestApprovalModels.size
            while (i < size) {
                val transaction = JSONObject()
                // id and amount are put as they are, without the Double conversion used in
                // requestSubmitMultipleApproval.
                transaction.put("id", requestApprovalModels[i].id)
                transaction.put("status", requestApprovalModels[i].status)
                transaction.put("amount", requestApprovalModels[i].amount)
                transaction.put("note", requestApprovalModels[i].note)
                if (isHaveDetail) {
                    if (type.equals("Verification", ignoreCase = true)) {
                        // The cast throws ClassCastException if dataModel has the other type. The
                        // catch below handles it, and "approval" is never attached to the body.
                        val requestDataModel = requestApprovalModels[i].dataModel as JJEBatchCashAdvanceModel
                        transaction.put("details", generateVerificationJson(requestDataModel))
                    } else {
                        val requestDataModel = requestApprovalModels[i].dataModel as JJEDetailApprovalModel
                        transaction.put("details", generateApprovalJson(requestDataModel))
                    }

                }

                transactionJsonArray.put(transaction)
                i++
            }

            // Assembled only after every transaction has been serialised, so a failure in the loop
            // leaves the posted body without "approval".
            val approvalJson = JSONObject()
            approvalJson.put("type", type)
            approvalJson.put("approver_id", approvalId)
            approvalJson.put("transactions", transactionJsonArray)

            jsonBody.put("approval", approvalJson)

        } catch (exc: Exception) {
            exc.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_SUBMIT_APPROVAL, jsonBody.toString(), object : ConnectionManagerListener {
            // Only the HTTP outcome matters here. A fresh result model is returned without reading
            // the reply.
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return JJUConnectionResultModel()
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message)
                    }
                }
            }
        })
    }

    /**
     * GETs the log of one cash advance, with the id appended directly to the URL constant. Each
     * top-level log is followed in the flat list by its "batch" children. For example, logs [A
     * with batch [a1, a2], B] give A, a1, a2, B: A is isFirstItem, B is isLastItem, a2 is
     * isLastChild, and a1 and a2 take A's isLastItem, which is false.
     */
    @JvmStatic
    fun requestGetLogApprovalPreApproval(cashAdvanceId: Long, listener: JJULogApprovalListener?) {
        requestGET(JJEConstantConnection.URL_GET_LOGS_APPROVAL_PRE_APPROVAL + cashAdvanceId, object : ConnectionManagerListener {

            internal var logModelList: MutableList<JJULogModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val responseJson = JSONObject(response)
                    val responseLogs = responseJson.getJSONArray("logs")

                    for (i in 0 until responseLogs.length()) {
                        val jsonParent = responseLogs.getJSONObject(i)
                        val logModel = parseLogFromJson(jsonParent)
                        // Position flags are computed against the top-level "logs" array only.
                        // Children added below do not count toward first or last.
                        logModel.isLastItem = i == responseLogs.length() - 1
                        logModel.isFirstItem = i == 0
                        logModelList.add(logModel)

                        // "batch" is optional. When it is absent, isHaveChild keeps its default,
                        // and no child rows follow this log.
                        if (jsonParent.has("batch")) {
                            val arrayChild = jsonParent.getJSONArray("batch")
                            // True only for a non-empty batch array. An empty array sets it to
                            // false and adds no children.
                            logModel.isHaveChild = arrayChild.length() > 0

                            for (j in 0 until arrayChild.length()) {
                                val jsonChild = arrayChild.getJSONObject(j)
                                val logModelChild = parseLogFromJson(jsonChild)
                                logModelChild.isChild = true

                                // Children copy the parent's isLastItem, so every child row under
                                // the final top-level log is also marked as last.
                                logModelChild.isLastItem = logModel.isLastItem
                                logModelChild.isLastChild = j == arrayChild.length() - 1

                                logModelList.add(logModelChild)
                            }
                        }

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.isError = true
                    resultModel.message = "Failed, Try again later"
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, logModelList)
                    }
                }
            }
        })
    }

    /**
     * Same as the pre-approval log request but with no child rows: each entry of "logs" becomes
     * one flat row with first and last flags.
     */
    @JvmStatic
    fun requestGetLogTransactionApproval(transactionId: Long, listener: JJULogApprovalListener?) {
        requestGET(JJEConstantConnection.URL_GET_LOGS_APPROVAL_TRANSACTION + transactionId, object : ConnectionManagerListener {

            private val logModelList = ArrayList<JJULogModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val responseJson = JSONObject(response)
                    val responseLogs = responseJson.getJSONArray("logs")

                    // 0..length-1 is an empty range when "logs" is empty, so the listener then
                    // gets an empty list as success.
                    for (i in 0..responseLogs.length() - 1) {
                        val jsonLog = responseLogs.getJSONObject(i)
                        val logModel = parseLogFromJson(jsonLog)
                        logModel.isLastItem = i == responseLogs.length() - 1
                        logModel.isFirstItem = i == 0

                        logModelList.add(logModel)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.isError = true
                    resultModel.message = "Failed, Try again later"
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, logModelList)
                    }
                }
            }
        })
    }

    /**
     * The body carries expense_id and staff_id at the top level, with no "approval" wrapper. The
     * reply's "tags" array becomes JJUTagModel items holding only id and name.
     */
    @JvmStatic
    fun requestGetApprovalTags(staffId: Long, expenseId: Long, listener: JJETagListener?) {
        val bodyJson = JSONObject()
        try {
            bodyJson.put("expense_id", expenseId)
            bodyJson.put("staff_id", staffId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_APPROVAL_TAGS, bodyJson.toString(), object : ConnectionManagerListener {

            internal var tagModelList: MutableList<JJUTagModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                try {
                    val responseJson = JSONObject(response)
                    val responseTags = responseJson.getJSONArray("tags")
                    for (i in 0 until responseTags.length()) {
                        val jsonObject = responseTags.getJSONObject(i)
                        val tagModel = JJUTagModel()
                        // Both "id" and "name" are required. A tag missing either stops parsing
                        // and turns the whole result into an error.
                        tagModel.tagId = jsonObject.getLong("id")
                        tagModel.tagName = jsonObject.getString("name")

                        tagModelList.add(tagModel)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.isError = true
                    resultModel.message = "Failed, Try again later"
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, tagModelList)
                    }
                }
            }
        })
    }

    /**
     * Keys read with get* are required: org.json throws JSONException when they are missing, and
     * that propagates to the caller's catch. Keys checked with has() are optional and leave the
     * model's defaults untouched. The type argument is stored unchanged, and callers pass the
     * response's type, "TransactionVerification" or "Pre-Approval".
     */
    private fun parseTransactionApprovalFromJson(transactionJson: JSONObject, type: String): JJEDetailApprovalModel {

        val detailApprovalModel = JJEDetailApprovalModel()
        detailApprovalModel.id = transactionJson.getLong("id");
        detailApprovalModel.expenseName = transactionJson.getString("expense_name")
        if (transactionJson.has("transaction_id")) {
            detailApprovalModel.transactionId = transactionJson.getLong("transaction_id")
        }
        detailApprovalModel.staffId = transactionJson.getLong("staff_id")
        detailApprovalModel.currency = transactionJson.getString("currency")
        detailApprovalModel.amount = transactionJson.getDouble("amount")
        // date_time must match "yyyy-MM-dd HH:mm:ss". It is stored as the epoch-millisecond value
        // returned by JJUFormatData.
        detailApprovalModel.dateTime = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", transactionJson.getString("date_time"))
        detailApprovalModel.expenseId = transactionJson.getLong("expense_id")
        detailApprovalModel.description = transactionJson.getString("description")
        detailApprovalModel.latitude = transactionJson.getDouble("latitude")
        detailApprovalModel.longitude = transactionJson.getDouble("longitude")
        detailApprovalModel.icon = transactionJson.getString("icon")
        detailApprovalModel.receipt = transactionJson.getString("receipt")
        if (transactionJson.has("is_description")) {
            // Only the integer 1 maps to true. Any other integer, for example 0 or 2, gives false.
            detailApprovalModel.isDescription = transactionJson.getInt("is_description") == 1
        }
        detailApprovalModel.statusReimburse = transactionJson.getString("status_reimburse")
        detailApprovalModel.type = type

        if (transactionJson.has("external_data")) {
            val externalData = transactionJson.getJSONObject("external_data")
            // pr_number wins when both numbers are present. With neither, numberExternalData keeps
            // its default.
            if (externalData.has("pr_number")) {
                detailApprovalModel.numberExternalData = externalData.getString("pr_number")
            } else if (externalData.has("po_number")) {
                detailApprovalModel.numberExternalData = externalData.getString("po_number")
            }

            if (externalData.has("data")) {
                // The whole external_data object is stored as a string, not only its "data"
                // member, and only when "data" exists. generateApprovalJson parses this string
                // back into JSON when it is non-empty.
                detailApprovalModel.externalData = transactionJson.getJSONObject("external_data").toString()
            }
        }

        // Projects from this array are added first. A separate project_id and project_name pair at
        // the end of this method may append one more.
        if (transactionJson.has("projects")) {
            val projectsJson = transactionJson.getJSONArray("projects")
            for (i in 0 until projectsJson.length()) {
                val projectJson = projectsJson.getJSONObject(i)
                detailApprovalModel.projectList.add(parseProjectFromJson(projectJson))
            }
        }

        if (transactionJson.has("name")) detailApprovalModel.name = transactionJson.getString("name")
        // start_date and end_date use the date-only pattern here, while generateApprovalJson
        // writes them back with "yyyy-MM-dd HH:mm:ss".
        if (transactionJson.has("start_date")) detailApprovalModel.startDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", transactionJson.getString("start_date"))
        if (transactionJson.has("end_date")) detailApprovalModel.endDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", transactionJson.getString("end_date"))
        if (transactionJson.has("is_have_docs")) detailApprovalModel.isHaveDocs = transactionJson.getBoolean("is_have_docs")
        if (transactionJson.has("is_allow_no_amount")) detailApprovalModel.isAllowNoAmount = transactionJson.getBoolean("is_allow_no_amount")

        if (transactionJson.has("tag_id")) detailApprovalModel.tagId = transactionJson.getLong("tag_id")
        if (transactionJson.has("tag_name")) detailApprovalModel.tagName = transactionJson.getString("tag_name")
        // over_budget_date uses the full date-time pattern. generateApprovalJson treats a value of
        // 0 as unset and then omits the key.
        if (transactionJson.has("over_budget_date")) detailApprovalModel.overBudgetDateLong = JJUFormatData.convertDateTimeToTimemilis( "yyyy-MM-dd HH:mm:ss",transactionJson.getString("over_budget_date"))
        if (transactionJson.has("used_amount")) detailApprovalModel.usedAmount = transactionJson.getDouble("used_amount")

        if (transactionJson.has("additional_data")) {
            val additionalDataJsonArray = transactionJson.getJSONArray("additional_data")
            for (index in 0 until additionalDataJsonArray.length()) {
                val additionalDataJson = additionalDataJsonArray.getJSONObject(index)
                detailApprovalModel.additionalDataModels.add(parseAdditionalDataFromJson(additionalDataJson))
            }
        }

        if (transactionJson.has("tags")) {
            val tagJsonArray = transactionJson.getJSONArray("tags")
            for (index in 0 until tagJsonArray.length()) {
                val tagJson = tagJsonArray.getJSONObject(index)

                val tagCashAdvanceModel = JJETagCashAdvanceModel()
                // id, source_id, name, description and budget are required in every tag. The two
                // boolean flags are optional and otherwise keep the model defaults.
                tagCashAdvanceModel.id = tagJson.getLong("id")
                tagCashAdvanceModel.sourceId = tagJson.getLong("source_id")
                tagCashAdvanceModel.name = tagJson.getString("name")
                tagCashAdvanceModel.description = tagJson.getString("description")
                tagCashAdvanceModel.budget = tagJson.getDouble("budget")
                if (tagJson.has("is_calculate_amount")) {
                    tagCashAdvanceModel.isCalculateAmount = tagJson.getBoolean("is_calculate_amount")
                }
                if (tagJson.has("is_need_description")) {
                    tagCashAdvanceModel.isNeedDescription = tagJson.getBoolean("is_need_description")
                }

                detailApprovalModel.tagCashAdvanceModelList.add(tagCashAdvanceModel)
            }
        }

        if (transactionJson.has("receipts")) {
            val receiptJsonArray = transactionJson.getJSONArray("receipts")
            for (index in 0 until receiptJsonArray.length()) {
                val receiptJson = receiptJsonArray.getJSONObject(index)

                val receiptModel = JJEReceiptModel()
                receiptModel.id = receiptJson.getLong("id")
                if (receiptJson.has("name")) {
                    receiptModel.name = receiptJson.getString("name")
                }
                // The reply gives a single receipt URL, so the small, medium and large variants
                // are all set to that same URL.
                receiptModel.receiptUrl = receiptJson.getString("receipt")
                receiptModel.receiptUrlSmall = receiptModel.receiptUrl
                receiptModel.receiptUrlMedium = receiptModel.receiptUrl
                receiptModel.receiptUrlLarge = receiptModel.receiptUrl

                detailApprovalModel.receipts.add(receiptModel)
            }
        }

        if (transactionJson.has("members")) {
            val memberJsonArray = transactionJson.getJSONArray("members")
            for (index in 0 until memberJsonArray.length()) {
                val memberJson = memberJsonArray.getJSONObject(index)

                val personModel = JJUPersonModel()
                // Each member needs id, name and title. department and image_url are optional.
                personModel.id = memberJson.getLong("id")
                personModel.name = memberJson.getString("name")
                personModel.title = memberJson.getString("title")

                if (memberJson.has("department")) {
                    personModel.department = memberJson.getString("department")
                }

                if (memberJson.has("image_url")) {
                    personModel.imageUrl = memberJson.getString("image_url")
                }

                detailApprovalModel.memberList.add(personModel)
            }
        }

        // Without "exchange", exchangeModel keeps whatever default JJEDetailApprovalModel gives
        // it. generateApprovalJson writes it back in either case.
        if (transactionJson.has("exchange")) {
            val exchangeJson = transactionJson.getJSONObject("exchange")
            val exchangeModel = JJEExchangeModel()
            exchangeModel.amount = exchangeJson.getDouble("amount")
            exchangeModel.rate = exchangeJson.getDouble("rate")
            exchangeModel.convertedAmount = exchangeJson.getDouble("converted_amount")
            exchangeModel.currency = exchangeJson.getString("currency")
            detailApprovalModel.exchangeModel = exchangeModel
        }

        // invoiceTaxModel is reassigned on every pass, so only the last entry survives. With three
        // entries, the third one is kept.
        if (transactionJson.has("tax_invoice")) {
            val taxJsonArray = transactionJson.getJSONArray("tax_invoice")
            for (index in 0 until taxJsonArray.length()) {
                val taxInvoiceJson = taxJsonArray.getJSONObject(index)
                detailApprovalModel.invoiceTaxModel = parseTaxFromJson(taxInvoiceJson)
            }
        }

        if (transactionJson.has("tagging")) {
            val taggingJsonArray = transactionJson.getJSONArray("tagging")
            for (index in 0 until taggingJsonArray.length()) {
                val taggingJson = taggingJsonArray.getJSONObject(index)
                val taggingModel = parseTaggingFromJson(taggingJson)

                detailApprovalModel.taggingList.add(taggingModel)
            }
        }

        // A positive project_id appends one more project after those from "projects", and
        // project_name is then required. A missing id or 0 adds nothing.
        var projectId: Long = 0
        if (transactionJson.has("project_id")) projectId = transactionJson.getLong("project_id")
        if (projectId > 0) {
            val projectName = transactionJson.getString("project_name")
            detailApprovalModel.projectList.add(JJEProjectModel(projectId, projectName))
        }

        return detailApprovalModel
    }

    /**
     * Every read sits in one try block. The first missing required key stops filling the remaining
     * fields, and the partly built batch is still returned instead of the error being raised.
     * detailApprovalModels is replaced only when all transactions parse, and each transaction gets
     * the type "Pre-Approval".
     */
    private fun parseFromJsonToBatch(json: JSONObject): JJEBatchCashAdvanceModel {
        val batchModel = JJEBatchCashAdvanceModel()
        val detailApprovalModelList = ArrayList<JJEDetailApprovalModel>()

        try {
            batchModel.id = json.getLong("id")
            batchModel.batchName = json.getString("name")
            // The server's pre_approval_* keys are stored in the cashAdvance* fields, and
            // generateVerificationJson maps them back to the same keys.
            batchModel.cashAdvanceId = json.getLong("pre_approval_id")
            batchModel.cashAdvanceName = json.getString("pre_approval_name")
            batchModel.cashAdvanceAmount = json.getDouble("pre_approval_amount")
            batchModel.expenseName = json.getString("expense_name")
            batchModel.note = json.getString("note")
            batchModel.descriptions = json.getString("description")
            batchModel.reportedAmount = json.getDouble("amount")
            // The batch date is kept as the raw string, unlike transaction dates, which are
            // converted to milliseconds.
            batchModel.dateTime = json.getString("date_time")

            if (json.has("company_user_id")) {
                batchModel.companyUserId = json.getLong("company_user_id")
            }
            if (json.has("is_have_withdrawal_date")) {
                batchModel.isHaveWithdrawalDate = json.getBoolean("is_have_withdrawal_date")
            }
            if (json.has("withdrawal_start_date")) {
                batchModel.withdrawalStartDate = json.getString("withdrawal_start_date")
            }
            if (json.has("withdrawal_end_date")) {
                batchModel.withdrawalEndDate = json.getString("withdrawal_end_date")
            }
            if (json.has("total_withholding")) {
                // total_withholding is stored as pphAmount. When it is absent, the model's default
                // stays.
                batchModel.pphAmount = json.getDouble("total_withholding")
            }

            val transactionJsonArray = json.getJSONArray("transactions")
            for (i in 0 until transactionJsonArray.length()) {
                val transactionJson = transactionJsonArray.getJSONObject(i)
                detailApprovalModelList.add(parseTransactionApprovalFromJson(transactionJson, "Pre-Approval"))
            }

            batchModel.detailApprovalModels = detailApprovalModelList

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return batchModel
    }

    /**
     * Maps one budget entry. budgetId and budgetName come from expense_id and expense_name, the
     * date range comes from the request arguments, and budgetType comes from the response's
     * "approval.type".
     */
    private fun parseBudgetApprovalFromJson(budgetJson: JSONObject, startDate: String, endDate: String, budgetType: String): JJEBudgetApprovalModel {
        val budgetApprovalModel = JJEBudgetApprovalModel()
        budgetApprovalModel.budgetId = budgetJson.getLong("expense_id")
        budgetApprovalModel.budgetUsed = budgetJson.getDouble("used")
        budgetApprovalModel.budgetRemain = budgetJson.getDouble("remain")
        budgetApprovalModel.budgetAmount = budgetJson.getDouble("budget")
        budgetApprovalModel.budgetIcon = budgetJson.getString("icon")
        budgetApprovalModel.staffId = budgetJson.getLong("staff_id")
        budgetApprovalModel.budgetName = budgetJson.getString("expense_name")
        budgetApprovalModel.currency = budgetJson.getString("currency")
        budgetApprovalModel.startDate = startDate
        budgetApprovalModel.endDate = endDate
        budgetApprovalModel.type = budgetType

        return budgetApprovalModel
    }

    /**
     * The parameter is named with backticks because object is a Kotlin keyword. note, first_name,
     * last_name and amount are optional, and every other key read here is required.
     */
    private fun parseLogFromJson(`object`: JSONObject): JJULogModel {
        val logModel = JJULogModel()
        logModel.id = `object`.getLong("id")
        if (`object`.has("note")) logModel.note = `object`.getString("note")
        logModel.photoUrl = `object`.getString("photo_url")
        if (`object`.has("first_name")) logModel.firstName = `object`.getString("first_name")
        if (`object`.has("last_name")) logModel.lastName = `object`.getString("last_name")
        logModel.name = `object`.getString("name")
        logModel.email = `object`.getString("email")
        logModel.phoneNumber = `object`.getString("phone_number")
        logModel.isWaiting = `object`.getBoolean("is_waiting")
        // date_time is converted to milliseconds with the full date-time pattern and then wrapped
        // in a java.util.Date.
        logModel.dateTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", `object`.getString("date_time")))
        logModel.status = `object`.getString("status")
        logModel.message = `object`.getString("message")
        if (`object`.has("amount")) logModel.amount = `object`.getDouble("amount")

        return logModel
    }

    /**
     * Builds the reverse of parseTransactionApprovalFromJson for submissions, using the same keys.
     * Most fields are written unconditionally, including those the parser treats as optional.
     * external_data and over_budget_date are written only when they have values. Public because
     * requestSubmitApproval, requestUpdateTransactionBatch and generateVerificationJson all call
     * it.
     */
    fun generateApprovalJson(model: JJEDetailApprovalModel): JSONObject {
        val transactionJson = JSONObject()

        try {
            transactionJson.put("id", model.id)
            transactionJson.put("expense_name", model.expenseName)
            transactionJson.put("staff_id", model.staffId)
            transactionJson.put("currency", model.currency)
            transactionJson.put("amount", model.amount)
            // The three date fields are held as milliseconds and formatted back with "yyyy-MM-dd
            // HH:mm:ss" by JJEUIHelper.
            transactionJson.put("date_time", JJEUIHelper.getStringFromDate(model.dateTime, "yyyy-MM-dd HH:mm:ss"))
            transactionJson.put("expense_id", model.expenseId)
            transactionJson.put("description", model.description)
            transactionJson.put("latitude", model.latitude)
            transactionJson.put("longitude", model.longitude)
            transactionJson.put("icon", model.icon)
            transactionJson.put("receipt", model.receipt)
            // Written as a boolean, while the parser reads is_description as an integer compared
            // with 1.
            transactionJson.put("is_description", model.isDescription)
            transactionJson.put("status_reimburse", model.statusReimburse)
            transactionJson.put("name", model.name)
            transactionJson.put("start_date", JJEUIHelper.getStringFromDate(model.startDate, "yyyy-MM-dd HH:mm:ss"))
            transactionJson.put("end_date", JJEUIHelper.getStringFromDate(model.endDate, "yyyy-MM-dd HH:mm:ss"))
            transactionJson.put("is_allow_no_amount", model.isAllowNoAmount)
            transactionJson.put("is_have_docs", model.isHaveDocs)
            transactionJson.put("tag_id", model.tagId)
            transactionJson.put("tag_name", model.tagName)


            // An empty string leaves the key out. A non-empty one must be valid JSON text, or
            // JSONObject throws and the catch below stops all later fields from being written.
            if (model.externalData.length != 0) {
                transactionJson.put("external_data", JSONObject(model.externalData))
            }

            // 0L stands for "no over-budget date", so the key is omitted rather than sent as a
            // formatted epoch.
            if (model.overBudgetDateLong != 0L) {
                transactionJson.put("over_budget_date", JJEUIHelper.getStringFromDate(model.overBudgetDateLong, "yyyy-MM-dd HH:mm:ss"))
            }

            transactionJson.put("used_amount", model.usedAmount)

            // These arrays are always present in the output, as empty arrays when the model lists
            // are empty.
            val additionalDataJsonArray = JSONArray()
            for (additionalDataModel in model.additionalDataModels) {
                additionalDataJsonArray.put(generateJsonAdditionalData(additionalDataModel))
            }

            transactionJson.put("additional_data", additionalDataJsonArray)

            val tagJsonArray = JSONArray()
            for (tagCashAdvanceModel in model.tagCashAdvanceModelList) {
                tagJsonArray.put(generateTagCashAdvanceJson(tagCashAdvanceModel))
            }

            transactionJson.put("tags", tagJsonArray)

            val receiptArray = JSONArray()
            for (approvalReceiptModel in model.receipts) {
                receiptArray.put(generateReceipt(approvalReceiptModel))
            }

            transactionJson.put("receipts", receiptArray)

            val memberJsonArray = JSONArray()
            for (personModel in model.memberList) {
                memberJsonArray.put(generateJsonMember(personModel))
            }

            transactionJson.put("members", memberJsonArray)

            // exchange is always sent, built from the current exchangeModel even when the original
            // reply had no "exchange" key.
            val exchangeModel = model.exchangeModel
            val exchange = JSONObject()
            exchange.put("amount", exchangeModel.amount)
            exchange.put("rate", exchangeModel.rate)
            exchange.put("currency", exchangeModel.currency)
            exchange.put("converted_amount", exchangeModel.convertedAmount)
            transactionJson.put("exchange", exchange)

            val taxInvoiceArray = JSONArray()
            // With invoiceTaxModel null, the array receives a null entry. With it set and its
            // withHoldingTaxModels null or non-empty, the array gets generateJsonTax's object.
            // Only a set model whose withHoldingTaxModels list is empty leaves the array empty.
            if (model.invoiceTaxModel == null || model.invoiceTaxModel!!.withHoldingTaxModels?.size != 0) {
                taxInvoiceArray.put(if (model.invoiceTaxModel != null) generateJsonTax(model.invoiceTaxModel!!) else null)
            }
            transactionJson.put("tax_invoice", taxInvoiceArray)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return transactionJson
    }

    /**
     * Writes the batch fields that parseFromJsonToBatch reads unconditionally, plus every
     * transaction through generateApprovalJson. The optional fields that parser reads (company
     * user, withdrawal dates, total withholding) are not written back.
     */
    fun generateVerificationJson(batchCashAdvanceModel: JJEBatchCashAdvanceModel): JSONObject {
        val batchJson = JSONObject()

        try {
            batchJson.put("id", batchCashAdvanceModel.id)
            batchJson.put("name", batchCashAdvanceModel.batchName)
            batchJson.put("pre_approval_id", batchCashAdvanceModel.cashAdvanceId)
            batchJson.put("pre_approval_name", batchCashAdvanceModel.cashAdvanceName)
            batchJson.put("pre_approval_amount", batchCashAdvanceModel.cashAdvanceAmount)
            batchJson.put("expense_name", batchCashAdvanceModel.expenseName)
            batchJson.put("note", batchCashAdvanceModel.note)
            batchJson.put("description", batchCashAdvanceModel.descriptions)
            batchJson.put("amount", batchCashAdvanceModel.reportedAmount)
            // dateTime is already a string in the batch model, so it is sent without reformatting.
            batchJson.put("date_time", batchCashAdvanceModel.dateTime)

            val transactionJsonArray = JSONArray()
            for (transactionModel in batchCashAdvanceModel.detailApprovalModels) {
                transactionJsonArray.put(generateApprovalJson(transactionModel))
            }
            batchJson.put("transactions", transactionJsonArray)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return batchJson
    }

    /**
     * Sends only the main receipt URL, not the size variants. is_delete is included, although
     * parseTransactionApprovalFromJson never reads it.
     */
    private fun generateReceipt(approvalReceiptModel: JJEReceiptModel): JSONObject {
        val receiptJson = JSONObject()

        try {
            receiptJson.put("id", approvalReceiptModel.id)
            receiptJson.put("name", approvalReceiptModel.name)
            receiptJson.put("is_delete", approvalReceiptModel.isDelete)
            receiptJson.put("receipt", approvalReceiptModel.receiptUrl)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return receiptJson
    }

    /**
     * The two flags are always written, even though the parser reads them only when present. An
     * absent flag therefore goes back out as the model's default.
     */
    private fun generateTagCashAdvanceJson(tagCashAdvanceModel: JJETagCashAdvanceModel): JSONObject {
        val tagCashAdvanceJson = JSONObject()

        try {
            tagCashAdvanceJson.put("id", tagCashAdvanceModel.id)
            tagCashAdvanceJson.put("source_id", tagCashAdvanceModel.sourceId)
            tagCashAdvanceJson.put("name", tagCashAdvanceModel.name)
            tagCashAdvanceJson.put("description", tagCashAdvanceModel.description)
            tagCashAdvanceJson.put("budget", tagCashAdvanceModel.budget)

            tagCashAdvanceJson.put("is_need_description", tagCashAdvanceModel.isNeedDescription)
            tagCashAdvanceJson.put("is_calculate_amount", tagCashAdvanceModel.isCalculateAmount)

        } catch (exc: JSONException) {
            exc.printStackTrace()
        }

        return tagCashAdvanceJson
    }

}
