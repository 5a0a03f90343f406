/*
 * Sends three backend requests through the requestPOST and requestGET inherited from
 * JJUConnectionManager: a demo-company request, an upload of the stored error log, and a card list
 * fetch. Each call passes an anonymous ConnectionManagerListener. Its onHandleSuccessData and
 * onHandleFailedData turn the raw response string into a JJUConnectionResultModel. Its onUpdateUI
 * hands the model's message to the caller's optional listener, choosing onRequestFailed or
 * onRequestSuccess by isError. Parse errors do not escape these handlers; they become an error
 * model with a generic retry message.
 */
package com.synodex.welverix.manager.connection

import com.synodex.welverix.model.JNCardModel
import com.synodex.welverix.utilities.ConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.json.JSONException
import org.json.JSONObject

/**
 * As a Kotlin object, all callers share one instance. It keeps no fields of its own; per-request
 * state lives only in the anonymous listener each method creates.
 */
object UtilitiesConnectionManager : JJUConnectionManager() {
    /**
     * The body keys are email, phone_number and company_name, and the telepon argument goes under
     * phone_number.
     */
    fun requestDemoCompany(email: String, telepon: String, company: String, listener: RequestListener?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("email", email)
            jsonObject.put("phone_number", telepon)
            jsonObject.put("company_name", company)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(ConstantConnection.URL_REQUEST_DEMO_COMPANY, jsonObject.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    // Both error and message are required, so a missing key or a body that is not
                    // a JSON object lands in the catch as a failure. Because error is read as a
                    // string, a JSON false or the text "false" gives success, and any other value,
                    // such as "true", gives failure.
                    val error = jsonObject.getString("error")
                    model.message = jsonObject.getString("message")
                    model.isError = !error.equals("false")
                } catch (e: JSONException) {
                    model.isError = true
                    model.message = "Failed, Try again later"
                    e.printStackTrace()
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                // Here the raw failure body itself becomes the message, unparsed, unlike in the
                // other two requests.
                model.message = response
                model.isError = true
                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // With a null listener the request still runs, but its outcome is dropped.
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
     * Uploads whatever is currently stored under log_url, log_data and log_error, tagged with type
     * "error". This code does not clear those keys afterwards.
     */
    fun requestSubmitErrorLogs(listener: RequestListener?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("url", JJUJojoSharePreference.getDataString("log_url"))
            jsonObject.put("data", JJUJojoSharePreference.getDataString("log_data"))
            jsonObject.put("error", JJUJojoSharePreference.getDataString("log_error"))
            jsonObject.put("type", "error")
            requestPOST(ConstantConnection.URL_SUBMIT_LOG, jsonObject.toString(), object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val model = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)
                        // optString gives an empty message instead of throwing when the key is
                        // absent, and isError is not set here. As a result, any JSON object body
                        // is handled without taking the error path.
                        val message = jsonObject.optString("message")
                        model.message = message

                    } catch (e: JSONException) {
                        model.isError = true
                        model.message = "Failed, Try again later"
                        e.printStackTrace()
                    }
                    return model
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    var message: String
                    try {
                        val jsonObject = JSONObject(response)
                        // The message is taken from the failure body. A non-JSON body, or one
                        // without a message key, falls back to the generic text.
                        message = jsonObject.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        message = "Failed, Try again later"
                    }
                    return JJUConnectionResultModel(message, true)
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
        } catch (e: JSONException) {
            // The puts all run before requestPOST, so a JSONException raised while building the
            // body means no request is sent and the listener is told of the failure directly.
            listener?.onRequestFailed("Failed, Try agian later")
            e.printStackTrace()
        }

    }

    /**
     * Fetches the card list and passes it to the listener only when parsing succeeded.
     */
    fun requestGetCardList(listener: MultipleRequestListener<JNCardModel>?) {
        requestGET(ConstantConnection.URL_REQUEST_JOJO_CARD, object : ConnectionManagerListener {

            // This list is created once per call along with its listener. onHandleSuccessData
            // fills it and onUpdateUI reads it, so separate calls never share a list.
            var cardModelList: MutableList<JNCardModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(response)
                    model.message = jsonObject.optString("message")

                    val jsonArray = jsonObject.optJSONArray("jojocards")
                    // A missing or non-array jojocards gives a length of 0. The loop is then
                    // skipped, and the request succeeds with an empty list. The array is only
                    // indexed when the length is above 0, which means it was found.
                    val length = jsonArray?.length() ?: 0
                    for ( i in 0 until length) {
                        val obj = jsonArray.getJSONObject(i)
                        val cardModel = JNCardModel().apply {
                            // Every card field is required, and one missing or mistyped field
                            // aborts the whole parse. For example, with three cards where the
                            // third lacks balance, the first two are already added and the model
                            // is marked as an error. onUpdateUI then reports failure without
                            // passing on the partial list.
                            this.id = obj.getLong("id")
                            this.number = obj.getString("card_number")
                            this.accountNumber = obj.getString("account_number")
                            this.accountBank = obj.getString("account_bank")
                            this.accountName = obj.getString("account_name")
                            this.balance = obj.getDouble("balance")
                            this.currency = obj.getString("currency")
                        }

                        cardModelList.add(cardModel)
                    }
                } catch (e: JSONException) {
                    model.isError = true
                    model.message = "Failed, Try again later"
                    e.printStackTrace()
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var message: String
                try {
                    val jsonObject = JSONObject(response)
                    message = jsonObject.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    message = "Failed, Try again later"
                }
                return JJUConnectionResultModel(message, true)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, cardModelList)
                    }
                }
            }
        })
    }

}
