/*
 * Wraps three approval endpoints on top of the shared connection manager: the approval user list,
 * one employee's transactions, and a batch of approval actions. Each call passes requestGET or
 * requestPOST a listener. Its onHandleSuccessData or onHandleFailedData turns the raw body into a
 * message plus error flag, and its onUpdateUI picks the caller's success or failure callback. List
 * payloads are kept in a lateinit field while parsing, so onUpdateUI can deliver them afterwards.
 * Malformed JSON becomes an error result carrying the localized parsing message.
 */
package com.synodex.jojoformlib.manager.connection

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.manager.connection.response.JJFConnectionResult
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApprovalActionRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApprovalByUserRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApprovalRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalFlowModel
import com.synodex.jojoformlib.utilities.JJFConstantConnection
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

/**
 * Being an object, its gson and messageErrorJson initializers run on first use, so
 * Injector.application must already be available then.
 */
object JJFApprovalConnectionManager : JJUConnectionManager() {

    /**
     * GETs the approval user list and delivers it only when the server flag is clear and a list
     * was parsed.
     */
    fun userList(listener: JJFConnectionListener<List<JJUApprovalFlowModel>>) {
        requestGET(JJFConstantConnection.URL_GET_USER_LIST_APPROVAL,
                object : ConnectionManagerListener {
                    // Left uninitialized when parsing throws, which onUpdateUI detects through
                    // isInitialized.
                    lateinit var transactionList: List<JJUApprovalFlowModel>

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        // The anonymous TypeToken keeps the nested generic type, which erasure
                        // would otherwise hide from Gson.
                        var type = object : TypeToken<JJFConnectionResult<List<JJUApprovalFlowModel>>>() {}.type

                        return try {
                            val result: JJFConnectionResult<List<JJUApprovalFlowModel>> = gson.fromJson(response, type)

                            transactionList = result.data

                            // The server's own isError passes through, so with isError true the
                            // list is stored but never delivered.
                            JJUConnectionResultModel(result.message, result.isError)
                        } catch (e: JsonSyntaxException) {
                            JJUConnectionResultModel(messageErrorJson, true)
                        }
                    }

                    // Tries to read an error body as a result model; if that throws, the generic
                    // parsing message is used with isError true.
                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        var jjfErrorConnectionModel: JJUConnectionResultModel? = try {
                            gson.fromJson(response, JJUConnectionResultModel::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }

                        // Gson also returns null for an empty body, and this fallback covers that
                        // case too.
                        return jjfErrorConnectionModel ?: JJUConnectionResultModel(messageErrorJson, true)
                    }

                    override fun onUpdateUI(model: JJUConnectionResultModel) {
                        // Both checks are needed: a clear error flag alone does not guarantee that
                        // parsing stored a list.
                        if (!model.isError && ::transactionList.isInitialized) {
                            listener.onRequestSuccess(transactionList)
                        } else {
                            listener.onRequestFailed(model.message)
                        }
                    }

                })
    }

    /**
     * POSTs the employee ID wrapped in a request model and delivers that employee's transactions.
     */
    fun userTransaction(employeeID: Long,
                        listener: JJFConnectionListener<List<JJFTransactionModel>>) {
        requestPOST(JJFConstantConnection.URL_POST_USER_LIST_APPROVAL_TRANSACTION,
                gson.toJson(JJUApprovalByUserRequestModel(employeeID)),
                object : ConnectionManagerListener {
                    lateinit var transactionList: List<JJFTransactionModel>

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        var type = object : TypeToken<JJFConnectionResult<List<JJFTransactionModel>>>() {}.type

                        return try {
                            val result: JJFConnectionResult<List<JJFTransactionModel>> = gson.fromJson(response, type)

                            transactionList = result.data

                            JJUConnectionResultModel(result.message, result.isError)
                        } catch (e: JsonSyntaxException) {
                            JJUConnectionResultModel(messageErrorJson, true)
                        }
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        var jjfErrorConnectionModel: JJUConnectionResultModel? = try {
                            gson.fromJson(response, JJUConnectionResultModel::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }

                        return jjfErrorConnectionModel ?: JJUConnectionResultModel(messageErrorJson, true)
                    }

                    override fun onUpdateUI(model: JJUConnectionResultModel) {
                        // Same rule as userList: failure unless the flag is clear and the list was
                        // stored.
                        if (!model.isError && ::transactionList.isInitialized) {
                            listener.onRequestSuccess(transactionList)
                        } else {
                            listener.onRequestFailed(model.message)
                        }
                    }

                })
    }

    /**
     * POSTs all given actions in one request body; success carries no data.
     */
    fun action(action: List<JJUApprovalRequestModel>, listener: JJFConnectionListener<Unit>) {
        requestPOST(JJFConstantConnection.URL_POST_APPROVAL_ACTION,
                gson.toJson(JJUApprovalActionRequestModel(action)), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                // Unit as the type argument means only message and isError are used from the
                // response.
                var type = object : TypeToken<JJFConnectionResult<Unit>>() {}.type

                return try {
                    val result: JJFConnectionResult<Unit> = gson.fromJson(response, type)

                    JJUConnectionResultModel(result.message, result.isError)
                } catch (e: JsonSyntaxException) {
                    JJUConnectionResultModel(messageErrorJson, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var jjfErrorConnectionModel: JJUConnectionResultModel? = try {
                    gson.fromJson(response, JJUConnectionResultModel::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }

                return jjfErrorConnectionModel ?: JJUConnectionResultModel(messageErrorJson, true)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // No stored payload to check, so success depends only on the error flag.
                if (!model.isError) {
                    listener.onRequestSuccess(Unit)
                } else {
                    listener.onRequestFailed(model.message)
                }
            }

        })
    }

    /**
     * Resolved once, when the object is first initialized, and reused by every parsing failure.
     */
    private val messageErrorJson = Injector.application.resources.getString(R.string.all_errorparsing)
    /**
     * Builds a Gson with default settings, shared by request serialization and response parsing.
     */
    private val gson = Gson().newBuilder().create()

}
