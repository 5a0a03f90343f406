/*
 * Sends JSON POST requests about transactions and forms through the inherited requestPOST, and
 * turns each JSON reply into a typed result for a JJFConnectionListener. Every public method
 * serializes its input with the one shared Gson and passes a new anonymous
 * ConnectionManagerListener. That listener's onHandleSuccessData parses the reply into a
 * JJFConnectionResult and stores its data in a lateinit field, and onUpdateUI later reads that
 * field to report success or failure to the caller. The only state shared across requests is the
 * Gson instance and the parsing-error message, both created once with the object.
 */
package com.synodex.jojoformlib.manager.connection

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.manager.connection.request.JJFDetailTransactionRequest
import com.synodex.jojoformlib.manager.connection.request.JJFLogRequest
import com.synodex.jojoformlib.manager.connection.request.JJFRequestFormModel
import com.synodex.jojoformlib.manager.connection.request.JJFRequestTransactionModel
import com.synodex.jojoformlib.manager.connection.request.JJFTransactionRequestModel
import com.synodex.jojoformlib.manager.connection.response.JJFConnectionResult
import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.model.request.JJFRequestSubmitModel
import com.synodex.jojoformlib.utilities.JJFConstantConnection
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

/**
 * A Kotlin object, so every caller shares one instance and its two private fields; the per-request
 * state lives only in each anonymous listener.
 */
object JJFTransactionConnectionManager : JJUConnectionManager() {

    /**
     * Building through newBuilder().create() with no options gives default Gson settings, used
     * both to serialize request bodies and to parse every reply.
     */
    private val gson = Gson().newBuilder().create()

    /**
     * Read once, when the object is first initialized, so Injector must already hold the
     * application by then. It is the message reported whenever a success-path reply is not valid
     * JSON for the expected shape.
     */
    private val messageErrorJson = Injector.getApplication().resources.getString(R.string.all_errorparsing)

    /**
     * Posts the serialized filter model and hands the caller a list of transactions, or the
     * server's or parsing message on failure.
     */
    fun requestList(listener : JJFConnectionListener<MutableList<JJFTransactionModel>>, jjfRequestTransactionModel : JJFRequestTransactionModel) {

        val request = gson.toJson(jjfRequestTransactionModel)

        requestPOST(JJFConstantConnection.URL_GET_TRANSACTION_LIST, request, object : ConnectionManagerListener {

            // Held per request: each call builds a new listener, so two overlapping requestList
            // calls never overwrite each other's list.
            lateinit var transactionList: MutableList<JJFTransactionModel>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                // The TypeToken keeps the generic arguments at runtime so Gson builds
                // JJFTransactionModel elements inside the list instead of generic maps.
                val type = object : TypeToken<JJFConnectionResult<MutableList<JJFTransactionModel>>>() {}.type

                return try {
                    // Only JsonSyntaxException is caught here; any other exception thrown while
                    // parsing leaves this method uncaught.
                    val dataResult : JJFConnectionResult<MutableList<JJFTransactionModel>> = gson.fromJson(response, type)
                    var data = dataResult.data
                    var message = dataResult.message
                    var isError = dataResult.isError

                    // The list is stored even when the server sets isError, so onUpdateUI must
                    // check isError before it uses the field.
                    transactionList = data
                    JJUConnectionResultModel(message, isError)

                } catch (e: JsonSyntaxException) {
                    // Marking the result as an error with the localized message makes onUpdateUI
                    // take the failure branch, since transactionList was never assigned.
                    JJUConnectionResultModel(messageErrorJson, true)
                }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Delegates to the inherited parser. This path never assigns transactionList, so
                // onUpdateUI always reports failure afterwards.
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Example: a reply parsed with isError false reaches onRequestSuccess with the
                // list; a malformed reply yields isError true and messageErrorJson; the
                // failed-data path leaves the field unassigned, so the guard also fails it with
                // the parsed message instead of throwing UninitializedPropertyAccessException.
                if (isError || !::transactionList.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(transactionList)
                }
            }
        })
    }

    /**
     * Wraps the id in JJFDetailTransactionRequest and returns one transaction; the id is not
     * checked before it is sent.
     */
    fun detail(id : Long, listener : JJFConnectionListener<JJFTransactionModel>) {

        val requestModel = JJFDetailTransactionRequest(id)

        val request = gson.toJson(requestModel)

        requestPOST(JJFConstantConnection.URL_GET_TRANSACTION_DETAIL, request, object : ConnectionManagerListener {

            // Single transaction parsed from the reply; it stays unassigned if parsing throws or
            // the failed-data path runs.
            lateinit var transaction: JJFTransactionModel

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                    // Same parse pattern as requestList, but the data is a single
                    // JJFTransactionModel rather than a list.
                    val type = object : TypeToken<JJFConnectionResult<JJFTransactionModel>>() {}.type

                    return try {
                        val dataResult: JJFConnectionResult<JJFTransactionModel> = gson.fromJson(response, type)
                        var data = dataResult.data
                        var message = dataResult.message
                        var isError = dataResult.isError

                        transaction = data
                        JJUConnectionResultModel(message, isError)

                    } catch (e: JsonSyntaxException) {
                        JJUConnectionResultModel(messageErrorJson, true)
                    }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Same guard as requestList: failure whenever the server flags an error or no
                // transaction was parsed.
                if (isError || !::transaction.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(transaction)
                }
            }

        })
    }

    /**
     * Fetches the available forms. Apart from the listener it takes no input; the body is built
     * from a constant.
     */
    fun form(listener : JJFConnectionListener<MutableList<JJFFormModel>>) {

        // The request model always carries the literal string "id", not a value supplied by the
        // caller.
        val requestModel = JJFRequestFormModel("id")
        val request = gson.toJson(requestModel)

        requestPOST(JJFConstantConnection.URL_GET_FORM, request, object : ConnectionManagerListener {

            // Despite its name, this holds the list of JJFFormModel returned by the server.
            lateinit var transaction: MutableList<JJFFormModel>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                val type = object : TypeToken<JJFConnectionResult<MutableList<JJFFormModel>>>() {}.type

                return try {
                    val dataResult: JJFConnectionResult<MutableList<JJFFormModel>> = gson.fromJson(response, type)
                    var data = dataResult.data
                    var message = dataResult.message
                    var isError = dataResult.isError

                    transaction = data
                    JJUConnectionResultModel(message, isError)

                } catch (e: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Fails when the server flags an error or no form list was parsed; otherwise
                // passes the list on.
                if (isError || !::transaction.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(transaction)
                }
            }

        })
    }

    /**
     * Sends the whole JJFFormModel as the request body, so every field Gson serializes from it
     * goes to the server; the reply is parsed as a list of JJUAdditionalInputModel.
     */
    fun formList(jjfFormModel: JJFFormModel, listener : JJFConnectionListener<MutableList<JJUAdditionalInputModel>>) {

        val request = gson.toJson(jjfFormModel)

        requestPOST(JJFConstantConnection.URL_GET_FORM_DETAIL, request, object : ConnectionManagerListener {

            lateinit var transaction: MutableList<JJUAdditionalInputModel>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                    // The element type here is JJUAdditionalInputModel, so the server's
                    // form-detail data must match that model's fields for Gson to fill them.
                    val type = object : TypeToken<JJFConnectionResult<MutableList<JJUAdditionalInputModel>>>() {}.type

                    return try {
                        val dataResult : JJFConnectionResult<MutableList<JJUAdditionalInputModel>> = gson.fromJson(response, type)
                        var data = dataResult.data
                        var message = dataResult.message
                        var isError = dataResult.isError

                        transaction = data
                        JJUConnectionResultModel(message, isError)

                    } catch (e: JsonSyntaxException) {
                        JJUConnectionResultModel(messageErrorJson, true)
                    }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Success only when the inputs list was parsed and the server reported no error.
                if (isError || !::transaction.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(transaction)
                }
            }

        })
    }

    /**
     * Posts the serialized JJFTransactionRequestModel to the create endpoint and returns the
     * single transaction from the reply.
     */
    fun create(transaction: JJFTransactionRequestModel, listener : JJFConnectionListener<JJFTransactionModel>) {

        val request = gson.toJson(transaction)

        requestPOST(JJFConstantConnection.URL_CREATE_FORM, request, object : ConnectionManagerListener {

            // Holds the transaction from the reply; named apart from the transaction parameter so
            // the outer argument is not shadowed.
            lateinit var transactionResult: JJFTransactionModel

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                val type = object : TypeToken<JJFConnectionResult<JJFTransactionModel>>() {}.type

                return try {
                    val dataResult: JJFConnectionResult<JJFTransactionModel> = gson.fromJson(response, type)
                    var data = dataResult.data
                    var message = dataResult.message
                    var isError = dataResult.isError

                    transactionResult = data
                    JJUConnectionResultModel(message, isError)

                } catch (e: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Fails if the server flagged an error or nothing was parsed, otherwise returns
                // the stored transaction.
                if (isError || !::transactionResult.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(transactionResult)
                }
            }

        })
    }

    /**
     * Wraps the ids in JJFRequestSubmitModel and posts them together; an empty list is still sent
     * as is, and the reply is a list of transactions.
     */
    fun submit(list : List<Long>, listener: JJFConnectionListener<MutableList<JJFTransactionModel>>) {

        val requestModel = JJFRequestSubmitModel(list)
        val request = gson.toJson(requestModel)

        requestPOST(JJFConstantConnection.URL_SUBMIT, request, object : ConnectionManagerListener {

            lateinit var transactionList: MutableList<JJFTransactionModel>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                val type = object : TypeToken<JJFConnectionResult<MutableList<JJFTransactionModel>>>() {}.type

                return try {
                    val dataResult: JJFConnectionResult<MutableList<JJFTransactionModel>> = gson.fromJson(response, type)
                    var data = dataResult.data
                    var message = dataResult.message
                    var isError = dataResult.isError

                    // Stored regardless of isError, as in requestList; onUpdateUI decides whether
                    // it is used.
                    transactionList = data
                    JJUConnectionResultModel(message, isError)

                } catch (e: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Success hands back the list from the reply; an error flag or an unassigned list
                // fails with the message.
                if (isError || !::transactionList.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(transactionList)
                }
            }
        })
    }

    /**
     * Wraps the id in JJFLogRequest and returns the list of log entries from the reply.
     */
    fun log(id: Long, listener: JJFConnectionListener<MutableList<JJULogModel>>) {
        val requestModel = JJFLogRequest(id)
        val request = gson.toJson(requestModel)

        requestPOST(JJFConstantConnection.URL_LOG, request, object : ConnectionManagerListener {

            lateinit var listLog: MutableList<JJULogModel>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                // Element type JJULogModel, so Gson builds each log entry as that model.
                val type = object : TypeToken<JJFConnectionResult<MutableList<JJULogModel>>>() {}.type

                return try {
                    val dataResult: JJFConnectionResult<MutableList<JJULogModel>> = gson.fromJson(response, type)
                    var data = dataResult.data
                    var message = dataResult.message
                    var isError = dataResult.isError

                    // Assigned before the result model is built, so a parsed list exists whenever
                    // the result has isError false.
                    listLog = data
                    JJUConnectionResultModel(message, isError)
                } catch (e: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }

            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {

                val isError = model.isError
                val message = model.message

                // Same guard as in requestList. listLog is only read once parsing has assigned
                // it.
                if (isError || !::listLog.isInitialized) {
                    listener.onRequestFailed(message)
                } else {
                    listener.onRequestSuccess(listLog)
                }
            }

        })
    }
}
