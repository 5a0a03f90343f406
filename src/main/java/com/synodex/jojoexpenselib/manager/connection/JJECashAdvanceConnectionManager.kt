/*
 * Sends cash advance requests (the "pre_approval" payloads) to the server and turns the JSON
 * replies into expense models. Synchronous methods call the two-argument requestPOST, read its
 * status code and body, write the parsed result to JJEDatabaseCashAdvanceManager, and return a
 * JJUResponseModel. Asynchronous methods pass an anonymous ConnectionManagerListener instead. Its
 * onHandleSuccessData parses the body into fields held by that listener, onHandleFailedData builds
 * an error result, and onUpdateUI passes the result and those fields to the caller's listener. The
 * private parse and generate helpers at the end are shared by every request, so the JSON keys they
 * use define the wire format for both directions.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBatchDetailRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECashCardRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryTransactionRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECheckCashCardRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEDocumentRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJELogTransactionListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEReportCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionLimitListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object JJECashAdvanceConnectionManager : JJEBaseConnectionManager() {
    private val gson = Injector.getGson()
    /**
     * These resources are resolved once, when the object is first initialized, so Injector must
     * already be able to supply a context by then. parseCategoryCashAdvance uses them for the
     * placeholder project names.
     */
    private val resource = Injector.getContext().resources
    private val messageErrorJson = Injector.getApplication().resources.getString(R.string.all_errorparsing)

    /**
     * Posts a new cash advance and blocks until the reply arrives, so it must not run on a thread
     * that cannot block. On a 200 or 201 reply, the server's copy replaces the local row and
     * isSuccess is set. On any other status, isHaveFailedData and the server's message are set
     * instead. A date that fails to parse in the reply sets only the message and leaves isSuccess
     * as the model was constructed.
     */
    @JvmStatic
    fun requestCreateCashAdvanceSynchronous(context : Context, categoryCashAdvanceModel: JJECategoryCashAdvanceModel) : JJUResponseModel {
        val jjeResultModel = JJUResponseModel()

        try {
            val parentObject = JSONObject()
            // A JSONException while building the payload is only printed, and the POST still goes
            // out with parentObject as it stands. Only ParseException reaches the outer catch.
            try {
                parentObject.put("pre_approval", generateJsonFromModel(categoryCashAdvanceModel))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val response = requestPOST(JJEConstantConnection.URL_CREATE_CASH_ADVANCE, parentObject.toString())
            // Only 200 and 201 count as success. For example, a 422 reply takes this branch, and
            // so does a 204 reply.
            if(response.statusCode != 201 && response.statusCode != 200){
                // The raw body is the fallback message. It is replaced by the body's "message"
                // field only when the body parses as a JSON object with that key.
                var message = response.response
                try {
                    message = JSONObject(response.response).getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                jjeResultModel.isHaveFailedData = true
                jjeResultModel.message = message
            } else {
                try {
                    val jsonObject = JSONObject(response.response)
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    val jsonCashAdvance = jsonObject.getJSONObject("pre_approval")
                    // The reply is parsed before the local row is touched. A malformed or
                    // unparseable reply therefore throws before the delete, and the stored draft
                    // stays as it was.
                    val model = parseCategoryCashAdvance(jsonCashAdvance, dateFormat)
                    // The row keyed by the id and localId the draft was sent with is removed
                    // before the server's version is saved. The saved copy then carries whatever
                    // ids the server returned in its place.
                    JJEDatabaseCashAdvanceManager.deleteCashAdvance(context, categoryCashAdvanceModel.id, categoryCashAdvanceModel.localId)
                    JJEDatabaseCashAdvanceManager.saveCashAdvance(context, model)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // This flag is set even when the JSON handling above failed and only printed its
                // exception. On a 2xx status the call reports success whether or not the local
                // database was updated.
                jjeResultModel.isSuccess = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            jjeResultModel.message = e.message.toString()
        }
        return jjeResultModel
    }

    /**
     * Fetches cash advances between two dates and refreshes the local database to match. The
     * caller's listener receives only a message, not the models. Readers are expected to query
     * JJEDatabaseCashAdvanceManager afterwards.
     */
    @JvmStatic
    fun requestGetCashAdvance(context : Context, startDate: Date, endDate: Date, listener: RequestListener?) {
        // The format keeps only the calendar date, taken in the device's default time zone, so any
        // time of day in startDate or endDate is dropped from the query string.
        val dateParams = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val start = dateParams.format(startDate)
        val end = dateParams.format(endDate)
        val url = "${JJEConstantConnection.URL_GET_CASH_ADVANCE}?start_date=$start&end_date=$end"
        requestGET(url, object : ConnectionManagerListener {
            // This list lives in the listener instance, so it collects the models of this request
            // only before they are saved in one call.
            internal var cashAdvanceModels : MutableList<JJECategoryCashAdvanceModel> = ArrayList()

            override fun onHandleSuccessData(response : String) : JJUConnectionResultModel {
                val result = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)
                    val jsonCashAdvances = jsonObject.getJSONArray("pre_approvals")
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en_US"))

                    // Rows in the date range whose sendStatus is 0 are deleted first.
                    // parseCategoryCashAdvance gives every server-sourced model sendStatus 0, so
                    // rows with any other sendStatus survive the refresh.
                    val old = JJEDatabaseCashAdvanceManager.getCashAdvance(context, startDate, endDate)
                    for (i in old.indices) {
                        val item = old[i]
                        if(item.sendStatus == 0){
                            JJEDatabaseCashAdvanceManager.deleteCashAdvance(context, item.id, item.localId)
                        }
                    }

                    for (i in 0 until jsonCashAdvances.length()) {
                        val jsonCashAdvance = jsonCashAdvances.getJSONObject(i)
                        val model = parseCategoryCashAdvance(jsonCashAdvance, dateFormat)
                        // Both lookups use the server's id and localId against what is left in the
                        // database after the purge above.
                        val status = JJEDatabaseCashAdvanceManager.getCashAdvanceStatus(context, model.id, model.localId)
                        val submitStatus = JJEDatabaseCashAdvanceManager.getCashAdvanceSubmitStatus(context, model.id, model.localId)

                        // A server row is kept only when both lookups return 0. For example, a
                        // status of 0 with a submitStatus of 1 skips the server copy and leaves
                        // the local row in charge.
                        if(status == 0 && submitStatus == 0) {
                            cashAdvanceModels.add(model)
                        }
                    }
                    // The save happens once, after the loop. A JSONException or ParseException on
                    // any element skips it entirely, so the stale rows deleted above are not
                    // restored.
                    JJEDatabaseCashAdvanceManager.saveCashAdvance(context, cashAdvanceModels)
                } catch (e: JSONException) {
                    result.isError = true
                    result.message = "Failed, Try again later"
                    e.printStackTrace()
                } catch (e: ParseException) {
                    result.isError = true
                    result.message = "Failed, Try again later"
                    e.printStackTrace()
                }

                return result
            }

            // The server's "message" is used when the failure body is a JSON object that has one.
            // Otherwise the fixed text is reported.
            override fun onHandleFailedData(response : String) : JJUConnectionResultModel {
                var message = "Failed, Try again later"
                try {
                    message = JSONObject(response).getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return JJUConnectionResultModel(message, true)
            }

            // With a null listener the result is dropped, but the database work in
            // onHandleSuccessData has already been done.
            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if(resultModel.isError) {
                        it.onRequestFailed(resultModel.message)
                    } else {
                        it.onRequestSuccess(resultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Posts a date range and a company user id, and reports the cash card log entries together
     * with the withdrawal total and the plafond. Both dates are epoch milliseconds.
     */
    @JvmStatic
    fun requestCashCardLog(startDate: Long, endDate: Long, companyId: Long, listener: JJECashCardRequestListener?) {
        val dateParam = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        try {
            val json = JSONObject()
            // Date(startDate) wraps the millisecond value, and dateParam formats only its calendar
            // date in the device time zone.
            json.put("start_date", dateParam.format(Date(startDate)))
            json.put("end_date", dateParam.format(Date(endDate)))
            json.put("company_user_id", companyId)

            requestPOST(JJEConstantConnection.URL_GET_CASH_CARD_LOG, json.toString(), object : ConnectionManagerListener {
                // These values are filled in onHandleSuccessData and read in onUpdateUI. On a
                // parse error they keep the values already set, which for withdrawalAmount and
                // plafond is 0.0 unless the loop finished.
                internal var withdrawalAmount : Double = 0.0
                internal var plafond : Double = 0.0
                internal var models : MutableList<JJECashCardModel> = ArrayList()

                override fun onHandleSuccessData(response : String) : JJUConnectionResultModel {
                    val resultModel = JJUConnectionResultModel()
                    try {
                        val jsonResult = JSONObject(response)
                        val jsonLogs = jsonResult.getJSONArray("log")
                        for(i in 0 until jsonLogs.length()){
                            val jsonLog = jsonLogs.getJSONObject(i)
                            val model = JJECashCardModel()
                            model.id = jsonLog.getLong("id")
                            model.action = jsonLog.getString("action")
                            model.transactionAmount = jsonLog.getDouble("trx_amount")
                            model.outStandingAmount = jsonLog.getDouble("outstanding_amount")

                            // bank_icon_url is optional, and the model keeps its own default
                            // without it. The nested "cashcard" object and its bank_account_name
                            // are required, and a missing key throws a JSONException that fails
                            // the whole response.
                            if(jsonLog.has("bank_icon_url")){
                                model.bankIconUrl = jsonLog.getString("bank_icon_url")
                            }
                            model.bankName = jsonLog.getJSONObject("cashcard").getString("bank_account_name")

                            // created_date must match "yyyy-MM-dd HH:mm:ss". For example, "2"
                            // alone throws a ParseException, which is handled the same way as a
                            // JSON error.
                            val date = dateFormat.parse(jsonLog.getString("created_date"))
                            model.dateTime = date.time

                            models.add(model)
                        }
                        // The totals are read only after every log entry has parsed. A bad entry
                        // therefore leaves both at 0.0, but isError is then set anyway.
                        withdrawalAmount = jsonResult.getDouble("total_withdrawal")
                        plafond = jsonResult.getDouble("plafond")

                    } catch (e : JSONException) {
                        resultModel.isError = true
                        resultModel.message = "Failed, please try again"
                        e.printStackTrace()
                    } catch (e : ParseException) {
                        resultModel.isError = true
                        resultModel.message = "Failed, please try again"
                        e.printStackTrace()
                    }
                    return  resultModel
                }

                override fun onHandleFailedData(response : String) : JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel : JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError){
                            it.onRequestFailed(resultModel.message)
                        } else {
                            // The totals are delivered before the list, so a listener that renders
                            // in onRequestSuccess already has the withdrawal amount and plafond.
                            it.setWithdrawalAmount(withdrawalAmount, plafond)
                            it.onRequestSuccess(resultModel.message, models)
                        }
                    }
                }
            })

        } catch (e: JSONException) {
            // If building the request body fails, no request is sent and the listener is not
            // called at all.
            e.printStackTrace()
        }
    }

    /**
     * Submits a single draft to the draft-submit URL and blocks for the reply. Status handling
     * matches requestCreateCashAdvanceSynchronous. On success the returned model is saved without
     * deleting the row under the ids that were sent.
     */
    @JvmStatic
    fun requestSubmitCashAdvanceSynchronous(context : Context, categoryCashAdvanceModel: JJECategoryCashAdvanceModel) : JJUResponseModel {
        val jjeResultModel = JJUResponseModel()

        try {
            val parentObject = JSONObject()
            try {
                parentObject.put("pre_approval", generateJsonFromModel(categoryCashAdvanceModel))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val response = requestPOST(JJEConstantConnection.URL_SUBMIT_DRAFT_CASH_ADVANCE, parentObject.toString())
            if(response.statusCode != 201 && response.statusCode != 200){
                var message = response.response
                try {
                    message = JSONObject(response.response).getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                jjeResultModel.isHaveFailedData = true
                jjeResultModel.message = message
            } else {
                try {

                    // The reply's "pre_approval" object is required. Its absence throws a
                    // JSONException that is printed, and isSuccess is still set below.
                    val jsonObject = JSONObject(response.response).getJSONObject("pre_approval")
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en_US"))
                    val model = parseCategoryCashAdvance(jsonObject, dateFormat)
                    JJEDatabaseCashAdvanceManager.saveCashAdvance(context, model)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                jjeResultModel.isSuccess = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            jjeResultModel.message = e.message.toString()
        }
        return jjeResultModel
    }

    /**
     * Submits several cash advances in one blocking call. Only each item's id, time zone and
     * creation time are sent, so those must already be set on every model. An empty list sends an
     * empty "pre_approvals" array.
     */
    @JvmStatic
    fun requestSubmitCashAdvanceSynchronous(context : Context, models : List<JJECategoryCashAdvanceModel>) : JJUResponseModel {
        val jjeResultModel = JJUResponseModel()

        try {
            val json = JSONObject()
            val jsonArray = JSONArray()

            for (model in models) {
                val jsonObject = JSONObject()
                jsonObject.put("id", model.id)
                // createdDateLong is sent as the offline submit time, in epoch milliseconds, and
                // timeZone names its zone.
                jsonObject.put("offline_time_zone_area", model.timeZone)
                jsonObject.put("offline_submit_time", model.createdDateLong)

                jsonArray.put(jsonObject)
            }

            json.put("pre_approvals", jsonArray)

            val response = requestPOST(JJEConstantConnection.URL_SUBMIT_CASH_ADVANCE, json.toString())
            val result = response.response
            val code = response.statusCode

            // Any status other than 200 or 201 falls through with nothing set. The returned model
            // then carries only its constructed defaults.
            if(code == 200 || code == 201){
                // isSuccess is set before the reply is parsed, so a JSONException or
                // ParseException below still returns isSuccess true, with the exception text as
                // the message.
                jjeResultModel.isSuccess = true
                val posts = ArrayList<JJECategoryCashAdvanceModel>()

                val jsonObjectResult = JSONObject(result)
                val jsonResponses = jsonObjectResult.getJSONArray("pre_approvals")
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en_US"))

                for(i in 0 until jsonResponses.length()){
                    val jsonResponse = jsonResponses.getJSONObject(i)
                    val model = parseCategoryCashAdvance(jsonResponse, dateFormat)

                    // Each returned row is deleted by the ids it comes back with, then its status
                    // is read for those same ids. Only a status of 0 queues the model for saving.
                    JJEDatabaseCashAdvanceManager.deleteCashAdvance(context, model.id, model.localId)
                    val status = JJEDatabaseCashAdvanceManager.getCashAdvanceStatus(context, model.id, model.localId)

                    if(status == 0) { posts.add(model) }

                }

                // Saving happens in one batch after the loop. An exception on any element
                // therefore saves none of them, even though some deletes above have already run.
                JJEDatabaseCashAdvanceManager.saveCashAdvance(context, posts)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            jjeResultModel.message = e.message.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            jjeResultModel.message = e.message.toString()
        }
        return jjeResultModel
    }

    /**
     * Requests cash advances that match a status string and date range, and reports the list plus
     * the sum of their used amounts. Dates are sent as "yyyy-MM-dd" through JJUFormatData.
     */
    @JvmStatic
    fun requestGetReport(status: String, startDate: Date, endDate: Date, listener: JJECategoryCashAdvanceRequestListener?) {
        try{
            val start = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time)
            val end = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time)

            val json = JSONObject()
            json.put("status", status)
            json.put("start_date", start)
            json.put("end_date", end)

            requestPOST(JJEConstantConnection.URL_GET_REPORT_CASH_ADVANCES, json.toString(), object : ConnectionManagerListener {
                // These accumulators start at 0.0 and empty for each call, because each call
                // creates a new listener object.
                internal var totalAmount = 0.0
                internal var cashAdvanceModels : MutableList<JJECategoryCashAdvanceModel> = ArrayList()

                override fun onHandleSuccessData(response : String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()

                    try {
                        val jsonObject = JSONObject(response)
                        val jsonCashAdvances = jsonObject.getJSONArray("pre_approvals")
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

                        for (i in 0 until jsonCashAdvances.length()) {
                            val jsonCashAdvance = jsonCashAdvances.getJSONObject(i)
                            val model = parseCategoryCashAdvance(jsonCashAdvance, dateFormat)
                            // usedAmount is summed, not amount. For example, two advances with
                            // usedAmount 150.0 and 50.0 give totalAmount 200.0. A model whose JSON
                            // lacks used_amount adds whatever default the model holds.
                            totalAmount += model.usedAmount

                            cashAdvanceModels.add(model)
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed, Try again later"
                        e.printStackTrace()
                    } catch (e: ParseException) {
                        result.isError = true
                        result.message = "Failed, Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response : String): JJUConnectionResultModel {
                    var error = "Failed, Try again later"
                    try {
                        error = JSONObject(response).getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return JJUConnectionResultModel(error, true)
                }

                override fun onUpdateUI(resultModel : JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message, cashAdvanceModels)
                            // setTotalAmount runs after onRequestSuccess here, so the total is not
                            // yet set while the listener handles the list.
                            it.setTotalAmount(totalAmount)
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            // A failure while building the request body is reported through the listener with the
            // fixed message, and no request is sent.
            if(listener != null){
                listener.onRequestFailed("Failed, Try again later")
            } else {
                throw NullPointerException()
            }

            e.printStackTrace()
        }
    }

    /**
     * Asks the server to produce a PDF for a status and date range. On success the listener
     * receives the server's "message" text, not a file.
     */
    @JvmStatic
    fun requestGetPdf(status: String, startDate: Date, endDate: Date, listener: RequestListener?) {
        try{
            val json = JSONObject()
            json.put("start_date", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time))
            json.put("end_date", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time))
            json.put("status", status)

            requestPOST(JJEConstantConnection.URL_GET_PDF_CASH_ADVANCES, json.toString(), object : ConnectionManagerListener {
                override fun onHandleSuccessData(response : String): JJUConnectionResultModel {
                    val data = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)
                        // A 2xx body without "message" is treated as an error, even though the
                        // request itself succeeded.
                        data.message = jsonObject.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        data.isError = true
                        data.message = "Failed, Try again later"
                    }

                    return data
                }

                override fun onHandleFailedData(response : String): JJUConnectionResultModel {
                    var message = "Failed, Try again later"
                    try {
                        message = JSONObject(response).getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return JJUConnectionResultModel(message, true)
                }

                override fun onUpdateUI(resultModel : JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message)
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            if(listener != null){
                listener.onRequestFailed("Failed, Try again later")
            }

            e.printStackTrace()
        }
    }

    /**
     * Fetches cash advance categories with a GET, then reports them as JJECategoryTransactionModel
     * items. The overload below does the same with a POST scoped to an owner.
     */
    @JvmStatic
    fun requestGetCategoryCashAdvance(listener : JJECategoryTransactionRequestListener?) {
        requestGET(JJEConstantConnection.URL_GET_CASH_ADVANCE_CATEGORY, object : ConnectionManagerListener {
            internal var categoryList: MutableList<JJECategoryTransactionModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)
                    val jsonCategories = jsonObject.getJSONArray("pre_approval_expenses")
                    for (i in 0 until jsonCategories.length()) {
                        val jsonCategory = jsonCategories.getJSONObject(i)
                        val model = parseCategoryFromJson(jsonCategory)

                        // Every parsed category has its preApprovalId overwritten with -1 before
                        // it is handed out.
                        model.preApprovalId = -1
                        categoryList.add(model)
                    }
                } catch (e: JSONException) {
                    result.isError = true
                    result.message = "Failed, Try again later"
                    e.printStackTrace()
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if(resultModel.isError) {
                        it.onRequestFailed(resultModel.message)
                    } else {
                        it.onRequestSuccess(resultModel.message, categoryList)
                    }
                }
            }
        })

    }

    /**
     * Posts owner_id to the same category URL and parses the reply exactly like the GET overload.
     * A failure while building the body sends nothing and does not call the listener.
     */
    @JvmStatic
    fun requestGetCategoryCashAdvance(userId: Long, listener: JJECategoryTransactionRequestListener?) {

        try {
            val json = JSONObject()
            json.put("owner_id", userId)

            requestPOST(JJEConstantConnection.URL_GET_CASH_ADVANCE_CATEGORY, json.toString(), object : ConnectionManagerListener {
                internal var categoryList: MutableList<JJECategoryTransactionModel> = ArrayList()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()

                    try {
                        val jsonObject = JSONObject(response)
                        val jsonCategories = jsonObject.getJSONArray("pre_approval_expenses")
                        for (i in 0 until jsonCategories.length()) {
                            val jsonCategory = jsonCategories.getJSONObject(i)
                            val model = parseCategoryFromJson(jsonCategory)

                            model.preApprovalId = -1
                            categoryList.add(model)
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed, Try again later"
                        e.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message, categoryList)
                        }
                    }
                }
            })

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the full cash advance model and reports the transactions the server lists under it.
     * Any exception while building the body, not just a JSONException, is turned into a listener
     * failure.
     */
    @JvmStatic
    fun requestGetTransactionCashAdvance(cashAdvanceModel: JJECategoryCashAdvanceModel, listener : JJETransactionCashAdvanceRequestListener?) {
        try {
            val json = JSONObject()
            // The whole model is serialized, so anything generateJsonFromModel rejects, such as a
            // NaN amount, ends up in the generic catch below.
            json.put("pre_approval", generateJsonFromModel(cashAdvanceModel))

            requestPOST(JJEConstantConnection.URL_GET_CASH_ADVANCE_DETAIL, json.toString(), object : ConnectionManagerListener {
                internal var transactionList: MutableList<JJETransactionExpenseModel> = ArrayList()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()

                    try {
                        val jsonObject = JSONObject(response)
                        // Transactions are read from inside the reply's "pre_approval" object. If
                        // either level is missing, the whole result becomes an error.
                        val jsonTransactions = jsonObject.getJSONObject("pre_approval").getJSONArray("transactions")
                        for (i in 0 until jsonTransactions.length()) {
                            val jsonTransaction = jsonTransactions.getJSONObject(i)
                            val model = parseTransactionFromJson(jsonTransaction)

                            transactionList.add(model)
                        }
                    } catch (e: JSONException) {
                        result.isError = true
                        result.message = "Failed, Try again later"
                        e.printStackTrace()
                    }

                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message, transactionList)
                        }
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onRequestFailed("Failed, Try again later")
        }
    }

    /**
     * Deletes a cash advance on the server and blocks for the reply. The local row is removed only
     * after a 200 or 201 status.
     */
    @JvmStatic
    fun requestDeleteCashAdvance(context : Context, cashAdvanceModel: JJECategoryCashAdvanceModel) : JJUResponseModel {
        val jjeResultModel = JJUResponseModel()

        try {

            val json = JSONObject()
            json.put("pre_approval", generateJsonFromModel(cashAdvanceModel))

            val response = requestPOST(JJEConstantConnection.URL_DELETE_CASH_ADVANCE, json.toString())
            val result = response.response
            val code = response.statusCode

            // For a failed status the body must be a JSON object with "message". Otherwise the
            // JSONException goes to the generic catch, and the model is returned without a
            // message.
            if(code != 201 && code != 200){
                val jsonObject = JSONObject(result)
                jjeResultModel.isSuccess = false
                jjeResultModel.message = jsonObject.getString("message")
            } else {
                // The local delete uses the ids of the model passed in, not anything from the
                // reply.
                JJEDatabaseCashAdvanceManager.deleteCashAdvance(context, cashAdvanceModel.id, cashAdvanceModel.localId)
                jjeResultModel.isSuccess = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jjeResultModel
    }

    /**
     * Updates a cash advance on the server and blocks for the reply. Status and error handling
     * match requestCreateCashAdvanceSynchronous. On success the server copy is saved without
     * deleting the row first.
     */
    @JvmStatic
    fun requestUpdateCashAdvanceSynchronous(context : Context, model: JJECategoryCashAdvanceModel) : JJUResponseModel {
        val jjeResultModel = JJUResponseModel()

        try {
            val parentObject = JSONObject()
            try {
                parentObject.put("pre_approval", generateJsonFromModel(model))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val response = requestPOST(JJEConstantConnection.URL_UPDATE_CASH_ADVANCE, parentObject.toString())
            if(response.statusCode != 201 && response.statusCode != 200){
                var message = response.response
                try {
                    message = JSONObject(response.response).getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                jjeResultModel.isHaveFailedData = true
                jjeResultModel.message = message
            } else {
                try {
                    // A ParseException here from the dates in the reply skips the save and reaches
                    // the outer catch. A JSONException is printed, and success is still reported.
                    val jsonObject = JSONObject(response.response).getJSONObject("pre_approval")
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    val cashAdvanceModel = parseCategoryCashAdvance(jsonObject, dateFormat)

                    JJEDatabaseCashAdvanceManager.saveCashAdvance(context, cashAdvanceModel)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                jjeResultModel.isSuccess = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            jjeResultModel.message = e.message.toString()
        }
        return jjeResultModel
    }

    /**
     * Reports a cash advance: it sends the model with the chosen transactions, a note and the
     * withdrawal date range, then returns the server's updated advance and transaction list. The
     * date strings are passed through unchanged.
     */
    @JvmStatic
    fun requestReportCashAdvance(message: String, model: JJECategoryCashAdvanceModel, startDateStr: String, endDateStr: String, transactionList: List<JJETransactionExpenseModel>, listener: JJEReportCashAdvanceRequestListener<JJECategoryCashAdvanceModel, List<JJETransactionExpenseModel>>?) {

        try {
            val json = JSONObject()
            val jsonCashAdvance = generateJsonFromModel(model)
            val jsonArray = JSONArray()

            // Only each transaction's trxId goes to the server. For example, two transactions with
            // ids 5 and 9 become [{"id":5},{"id":9}].
            for (item : JJETransactionExpenseModel in transactionList) {
                val preJson = JSONObject()
                preJson.put("id", item.trxId)

                jsonArray.put(preJson)
            }
            jsonCashAdvance.put("transactions", jsonArray)
            jsonCashAdvance.put("note", message)
            // For a report, the withdrawal dates are placed inside the pre_approval object.
            // requestVerifyCashAdvance puts its dates at the top level instead.
            jsonCashAdvance.put("withdrawal_start_date", startDateStr)
            jsonCashAdvance.put("withdrawal_end_date", endDateStr)
            json.put("pre_approval", jsonCashAdvance)

            requestPOST(JJEConstantConnection.URL_REPORT_CASH_ADVANCE, json.toString(), object : ConnectionManagerListener {
                internal var resultModel = JJECategoryCashAdvanceModel()
                internal var resultTransactionList: MutableList<JJETransactionExpenseModel> = ArrayList()

                override fun onHandleSuccessData(response : String): JJUConnectionResultModel {
                    val data = JJUConnectionResultModel()
                    try {
                        val jsonResult = JSONObject(response)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

                        // The reply's root object itself is parsed as the cash advance, and its
                        // "transactions" array is read from the same root. It is not nested under
                        // "pre_approval" as in the synchronous calls.
                        resultModel = parseCategoryCashAdvance(jsonResult, dateFormat)
                        val jsonTransactionList = jsonResult.getJSONArray("transactions")

                        for (i in 0 until jsonTransactionList.length()) {
                            val jsonTransaction = jsonTransactionList.getJSONObject(i)
                            resultTransactionList.add(parseTransactionFromJson(jsonTransaction))
                        }

                    } catch (e: JSONException) {
                        data.message = "Failed, Try again later"
                        data.isError = true
                        e.printStackTrace()
                    } catch (e: ParseException) {
                        data.message = "Failed, Try again later"
                        data.isError = true
                        e.printStackTrace()
                    }
                    return data
                }

                override fun onHandleFailedData(response : String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                // The parameter is named result so that resultModel still refers to the parsed
                // cash advance held by this listener.
                override fun onUpdateUI(result : JJUConnectionResultModel) {
                    listener?.let {
                        if(result.isError) {
                            it.onRequestFailed(result.message)
                        } else {
                            it.onRequestSuccess(result.message, resultModel, resultTransactionList)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onRequestFailed("Failed, Try again later")
        }

    }

    /**
     * Verifies a cash advance with the same payload shape as requestReportCashAdvance, apart from
     * where the dates go. The reply is parsed the same way.
     */
    @JvmStatic
    fun requestVerifyCashAdvance(message: String, model: JJECategoryCashAdvanceModel, startDateStr: String, endDateStr: String, transactionList: List<JJETransactionExpenseModel>, listener: JJEReportCashAdvanceRequestListener<JJECategoryCashAdvanceModel, List<JJETransactionExpenseModel>>?) {

        try {
            val json = JSONObject()
            val jsonCashAdvance = generateJsonFromModel(model)
            val jsonArray = JSONArray()

            for (item : JJETransactionExpenseModel in transactionList) {
                val preJson = JSONObject()
                preJson.put("id", item.trxId)

                jsonArray.put(preJson)
            }
            jsonCashAdvance.put("transactions", jsonArray)
            jsonCashAdvance.put("note", message)
            json.put("pre_approval", jsonCashAdvance)

            // The verify dates are sent as top-level start_date and end_date, beside pre_approval,
            // not inside it.
            json.put("start_date", startDateStr)
            json.put("end_date", endDateStr)

            requestPOST(JJEConstantConnection.URL_VERIFY_CASH_ADVANCE, json.toString(), object : ConnectionManagerListener {
                internal var resultModel = JJECategoryCashAdvanceModel()
                internal var resultTransactionList: MutableList<JJETransactionExpenseModel> = ArrayList()

                override fun onHandleSuccessData(response : String): JJUConnectionResultModel {
                    val data = JJUConnectionResultModel()
                    try {
                        val jsonResult = JSONObject(response)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

                        resultModel = parseCategoryCashAdvance(jsonResult, dateFormat)
                        val jsonTransactionList = jsonResult.getJSONArray("transactions")

                        for (i in 0 until jsonTransactionList.length()) {
                            val jsonTransaction = jsonTransactionList.getJSONObject(i)
                            resultTransactionList.add(parseTransactionFromJson(jsonTransaction))
                        }

                    } catch (e: JSONException) {
                        data.message = "Failed, Try again later"
                        data.isError = true
                        e.printStackTrace()
                    } catch (e: ParseException) {
                        data.message = "Failed, Try again later"
                        data.isError = true
                        e.printStackTrace()
                    }
                    return data
                }

                override fun onHandleFailedData(response : String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(result : JJUConnectionResultModel) {
                    listener?.let {
                        if(result.isError) {
                            it.onRequestFailed(result.message)
                        } else {
                            it.onRequestSuccess(result.message, resultModel, resultTransactionList)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onRequestFailed("Failed, Try again later")
        }

    }

    /**
     * Cancels a cash advance, sending the model with the note attached. On a successful status the
     * reply body is not read.
     */
    @JvmStatic
    fun requestCancelCashAdvance(message: String, model: JJECategoryCashAdvanceModel, listener: RequestListener?) {
        try {
            val json = JSONObject()
            val jsonCashAdvance = generateJsonFromModel(model)
            jsonCashAdvance.put("note", message)
            json.put("pre_approval", jsonCashAdvance)

            requestPOST(JJEConstantConnection.URL_CANCEL_CASH_ADVANCE, json.toString(), object : ConnectionManagerListener {

                override fun onHandleSuccessData(response : String): JJUConnectionResultModel {
                    // An empty result model counts as success in onUpdateUI, whatever the 2xx body
                    // holds.
                    return JJUConnectionResultModel()
                }

                override fun onHandleFailedData(response : String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(result : JJUConnectionResultModel) {
                    listener?.let {
                        if(result.isError) {
                            it.onRequestFailed(result.message)
                        } else {
                            it.onRequestSuccess(result.message)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onRequestFailed("Failed, Try again later")
        }

    }

    /**
     * Requests the attached documents for a record identified by id and type. Each document is
     * reported with only its name and URL.
     */
    @JvmStatic
    fun requestGetDoc(dataId: Long, type: String, listener: JJEDocumentRequestListener?) {
        try {
            val json = JSONObject()
            json.put("id", dataId)
            json.put("type", type)

            requestPOST(JJEConstantConnection.URL_GET_DOCS_CASH_ADVANCE, json.toString(), object : ConnectionManagerListener {
                private val docModelList = ArrayList<JJUAttachDocumentModel>()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jsonMain = JSONObject(response)
                        // The success message is set before the list is read. If parsing then
                        // fails, the catch overwrites both the message and the error flag.
                        result.message = "Success get attached documents"

                        val jsonList = jsonMain.getJSONArray("docs")
                        for(x in 0 until jsonList.length()){
                            val jsonDoc = jsonList.getJSONObject(x)

                            val model = JJUAttachDocumentModel()
                            // Only name and doc_url are read here. Documents parsed by
                            // parseDocumentFromJson also carry the id, date and time zone.
                            model.documentName = jsonDoc.getString("name")
                            model.documentPath = jsonDoc.getString("doc_url")

                            docModelList.add(model)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        result.isError = true
                        result.message = "Failed, Try again later"
                    }
                    return result
                }

                // The failure body is ignored, and a fixed message is reported whatever the server
                // said.
                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return JJUConnectionResultModel("Failed, Try again later", true)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message, docModelList)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onRequestFailed("Failed, Try again later")
        }
    }

    /**
     * Fetches the approval log of a cash advance and flattens nested batch entries into one list,
     * each child placed right after its parent. The id is appended directly to the URL constant.
     */
    @JvmStatic
    fun requestGetLog(cashAdvanceId: Long, listener: JJELogTransactionListener?) {
        val url = JJEConstantConnection.URL_GET_LOG_CASH_ADVANCES + cashAdvanceId
        requestGET(url, object : ConnectionManagerListener {
            private val logTransactionModels = ArrayList<JJULogModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResult = JSONObject(response)
                    val logs = jsonResult.getJSONArray("logs")

                    for (i in 0 until logs.length()) {
                        val jsonLog = logs.getJSONObject(i)
                        val logTransactionModel = parseLogTransactionFromJson(jsonLog)
                        logTransactionModel.isChild = false
                        // Position flags are computed from the top-level index. For three logs,
                        // index 0 is first and index 2 is last.
                        logTransactionModel.isLastItem = i == logs.length() - 1
                        logTransactionModel.isFirstItem = i == 0
                        logTransactionModels.add(logTransactionModel)

                        // isHaveChild is set only when a "batch" key exists. An empty batch array
                        // gives false, and a missing key leaves the model's default.
                        if(jsonLog.has("batch") ) {
                            val batch = jsonLog.getJSONArray("batch")
                            logTransactionModel.isHaveChild = batch.length() > 0

                            for(j in 0 until batch.length()) {
                                val jsonChild = batch.getJSONObject(j)
                                val logTransChild = parseLogTransactionFromJson(jsonChild)
                                logTransChild.isChild = true
                                // Children copy their parent's isLastItem. For example, if the
                                // last log has a batch of two, the list ends parent, child,
                                // child(lastChild), and all three have isLastItem true.
                                logTransChild.isLastItem = logTransactionModel.isLastItem
                                logTransChild.isLastChild = j == batch.length() - 1
                                logTransactionModels.add(logTransChild)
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

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError) {
                        it.onRequestFailed(resultModel.message)
                    } else {
                        it.onRequestSuccess(resultModel.message, logTransactionModels)
                    }
                }
            }
        })
    }

    /**
     * Posts a list of cash advance ids and reports the detailed models returned for them. If
     * building the id list fails, the request is still sent with whatever was added before the
     * failure.
     */
    @JvmStatic
    fun requestCashAdvanceApprovalDetail(referenceIds: LongArray, listener: JJECategoryCashAdvanceRequestListener?){
        val jsonRequest = JSONObject()
        val idArray = JSONArray()

        try {
            // Each id becomes an object, so [3, 8] is sent as
            // {"pre_approvals":[{"id":3},{"id":8}]}. An empty array sends an empty list.
            for (l in referenceIds) {
                val jsonId = JSONObject()
                jsonId.put("id", l)

                idArray.put(jsonId)
            }

            jsonRequest.put("pre_approvals", idArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_GET_CASHADVANCE_DETAILS, jsonRequest.toString(), object : ConnectionManagerListener {
            internal var listTransactionModel = ArrayList<JJECategoryCashAdvanceModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonMain = JSONObject(response)
                    val jsonOvertimes = jsonMain.getJSONArray("pre_approvals")

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    for (i in 0 until jsonOvertimes.length()) {
                        listTransactionModel.add(parseCategoryCashAdvance(jsonOvertimes.getJSONObject(i), dateFormat))
                    }
                } catch (e: Exception) {
                    resultModel.isError = true
                    resultModel.message = "Failed"
                    e.printStackTrace()
                }
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let{
                    if(resultModel.isError){
                        it.onRequestFailed(resultModel.message)
                    } else {
                        // The total is reset to 0.0 before the list is delivered, because this
                        // reply carries no amounts to sum.
                        it.setTotalAmount(0.0)
                        it.onRequestSuccess(resultModel.message, listTransactionModel)
                    }
                }
            }
        })
    }

    /**
     * Fetches an approver's view of a batch: its flat log entries and the approval transactions in
     * it. The batch log id is appended to the URL constant.
     */
    @JvmStatic
    fun requestGetApproverBatchDetail(batchLogId: Long, listener: JJEBatchDetailRequestListener?) {
        val url = JJEConstantConnection.URL_GET_LOGS_BATCH_PRE_APPROVAL + batchLogId

        requestGET(url, object : ConnectionManagerListener {
            private val logs = ArrayList<JJULogModel>()
            private val transactions = ArrayList<JJEDetailApprovalModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResult = JSONObject(response)
                    val logsTrx = jsonResult.getJSONArray("logs")

                    for (x in 0 until logsTrx.length()) {
                        val jsonLog = logsTrx.getJSONObject(x)
                        val model = parseLogTransactionFromJson(jsonLog)
                        model.isChild = false
                        // Batch logs are flat, so isHaveChild is forced to false and only the
                        // first and last flags vary by index.
                        model.isLastItem = x == logsTrx.length() - 1
                        model.isFirstItem = x == 0
                        model.isHaveChild = false

                        logs.add(model)
                    }

                    val approvalTrx = jsonResult.getJSONArray("transactions")
                    for (x in 0 until approvalTrx.length()) {
                        val approvalTransaction = approvalTrx.getJSONObject(x)
                        val approvalModel = parseTransactionApprovalFromJson(approvalTransaction)

                        transactions.add(approvalModel)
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

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError) {
                        it.onRequestFailed(resultModel.message)
                    } else {
                        // Here the logs are handed over before onRequestSuccess.
                        // requestGetBatchDetail does the reverse, so a listener that needs the
                        // logs while handling success must be called through this method.
                        it.setLogTransactionModel(logs)
                        it.onRequestSuccess(resultModel.message, transactions)
                    }
                }
            }
        })
    }

    /**
     * Parses the same logs-plus-transactions reply as requestGetApproverBatchDetail, but from the
     * batch detail URL.
     */
    @JvmStatic
    fun requestGetBatchDetail(batchLogId: Long, listener: JJEBatchDetailRequestListener?) {
        val url = JJEConstantConnection.URL_GET_BATCH_DETAIL + batchLogId

        requestGET(url, object : ConnectionManagerListener {
            private val logs = ArrayList<JJULogModel>()
            private val transactions = ArrayList<JJEDetailApprovalModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResult = JSONObject(response)
                    val logsTrx = jsonResult.getJSONArray("logs")

                    for (x in 0 until logsTrx.length()) {
                        val jsonLog = logsTrx.getJSONObject(x)
                        val model = parseLogTransactionFromJson(jsonLog)
                        model.isChild = false
                        model.isLastItem = x == logsTrx.length() - 1
                        model.isFirstItem = x == 0
                        model.isHaveChild = false

                        logs.add(model)
                    }

                    val approvalTrx = jsonResult.getJSONArray("transactions")
                    for (x in 0 until approvalTrx.length()) {
                        val approvalTransaction = approvalTrx.getJSONObject(x)
                        val approvalModel = parseTransactionApprovalFromJson(approvalTransaction)

                        transactions.add(approvalModel)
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

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (resultModel.isError) {
                        it.onRequestFailed(resultModel.message)
                    } else {
                        // onRequestSuccess runs before setLogTransactionModel here, so the logs
                        // are not yet set when the listener first sees the transactions.
                        it.onRequestSuccess(resultModel.message, transactions)
                        it.setLogTransactionModel(logs)
                    }
                }
            }
        })
    }

    /**
     * Asks whether a company user has a cash card. The answer stays false unless the reply
     * includes is_has_cashcard.
     */
    @JvmStatic
    fun requestCheckCashCard(companyId: Long, listener: JJECheckCashCardRequestListener?) {
        val jsonRequest = JSONObject()
        try {
            jsonRequest.put("company_user_id", companyId)

            requestPOST(JJEConstantConnection.URL_CHECK_CASH_CARD, jsonRequest.toString(), object : ConnectionManagerListener {
                internal var isHasCashCard = false

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val resultModel = JJUConnectionResultModel()
                    try {
                        val jsonMain = JSONObject(response)
                        // A missing key is not an error. The request succeeds with isHasCashCard
                        // false.
                        if(jsonMain.has("is_has_cashcard")){
                            isHasCashCard = jsonMain.getBoolean("is_has_cashcard")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        resultModel.isError = true
                        resultModel.message = "Failed, try again later"
                    }

                    return resultModel
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message, isHasCashCard)
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Checks whether another transaction may be created against a cash advance for a given expense
     * and user. It reports the period's used and total counts and the allow flag.
     */
    @JvmStatic
    fun requestCheckCashAdvanceLimit(expenseId: Long, requesterId: Long, cashAdvanceId: Long, listener: JJETransactionLimitListener?) {
        val jsonRequest = JSONObject()
        try {
            jsonRequest.put("expense_id", expenseId)
            jsonRequest.put("user_id", requesterId)
            jsonRequest.put("cashadvance_id", cashAdvanceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The request is sent even if building the body failed above, with whatever keys were
        // already put.
        requestPOST(JJEConstantConnection.URL_CHECK_LIMIT_TRANSACTION, jsonRequest.toString(), object : ConnectionManagerListener {
            internal var isAllowCreate = false
            internal var total = 0
            internal var used = 0

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonMain = JSONObject(response)
                    // The "data" object is required, while every field inside it is optional. A
                    // missing allow_create leaves isAllowCreate false.
                    val data = jsonMain.getJSONObject("data")

                    if(data.has("allow_create")) {
                        isAllowCreate = data.getBoolean("allow_create")
                    }

                    if(data.has("period")) {
                        val jsonPeriod = data.getJSONObject("period")

                        if(jsonPeriod.has("total")) {
                            // getInt truncates a fractional number, so a total of 5.7 reads as 5.
                            total = jsonPeriod.getInt("total")
                        }

                        if(jsonPeriod.has("used")) {
                            used = jsonPeriod.getInt("used")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resultModel.isError = true
                    resultModel.message = "Parse Error"
                }
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                listener?.let {
                    if(resultModel.isError) {
                        it.onFailed(resultModel.message)
                    } else {
                        // used is passed before total. For example, a period of total 5 and used 3
                        // calls onSuccess(message, 3, 5, isAllowCreate).
                        it.onSuccess(resultModel.message, used, total, isAllowCreate)
                    }
                }
            }
        })
    }

    /**
     * Asks the server to generate the report for one cash advance. send_email is sent as true on
     * every call, and the listener receives the server's "message".
     */
    @JvmStatic
    fun requestGenerateReportCashAdvance(cashAdvanceId: Long, listener: RequestListener?) {
        val jsonRequest = JSONObject()
        try {
            jsonRequest.put("cashadvance_id", cashAdvanceId)
            jsonRequest.put("send_email", true)

            requestPOST(JJEConstantConnection.URL_GENERATE_CASH_ADVANCE_REPORT, jsonRequest.toString(), object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val resultModel = JJUConnectionResultModel()
                    try {
                        val jsonMain = JSONObject(response)
                        resultModel.message = jsonMain.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        resultModel.isError = true
                        resultModel.message = "Failed. Try again later"
                    }
                    return resultModel
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if(resultModel.isError) {
                            it.onRequestFailed(resultModel.message)
                        } else {
                            it.onRequestSuccess(resultModel.message)
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a cash advance model from one JSON object. The id, expense, name, description,
     * amount, status, icon, note and three date strings are required; a missing one throws a
     * JSONException. All other fields are optional and keep the model's defaults. The same
     * dateFormat parses every date, and callers pass either Locale.ENGLISH or Locale("en_US").
     */
    @Throws(JSONException::class, ParseException::class)
    private fun parseCategoryCashAdvance(cashAdvanceJson: JSONObject, dateFormat: SimpleDateFormat) : JJECategoryCashAdvanceModel {
        val model = JJECategoryCashAdvanceModel()

        // All three date strings are read first, so a missing one fails before any field is set.
        val startDateStr = cashAdvanceJson.getString("start_date")
        val endDateStr = cashAdvanceJson.getString("end_date")
        val createdDateStr = cashAdvanceJson.getString("created_date")

        model.id = cashAdvanceJson.getLong("id")
        // A missing local_id becomes 0L, not the model's default.
        if(cashAdvanceJson.has("local_id")){
            model.localId = cashAdvanceJson.getLong("local_id")
        } else {
            model.localId = 0L
        }
        model.expenseId = cashAdvanceJson.getLong("expense_id")
        model.expenseName = cashAdvanceJson.getString("expense_name")
        model.name = cashAdvanceJson.getString("name")
        model.description = cashAdvanceJson.getString("description")
        model.amount =  cashAdvanceJson.getDouble("amount")
        model.status = cashAdvanceJson.getString("status")
        model.icon = cashAdvanceJson.getString("icon")
        model.note = cashAdvanceJson.getString("note")
        // Each date is converted to epoch milliseconds in the format's time zone, which is the
        // device default because no zone is set.
        var date = dateFormat.parse(startDateStr)
        model.startDateLong =  date.time
        date =  dateFormat.parse(endDateStr)
        model.endDateLong = date.time
        date = dateFormat.parse(createdDateStr)
        model.createdDateLong = date.time
        // Server-sourced models get sendStatus 0. requestGetCashAdvance relies on this to tell
        // server rows from locally pending ones.
        model.sendStatus = 0

        if(cashAdvanceJson.has("rate")){
            model.rate = cashAdvanceJson.getDouble("rate")
        }
        if(cashAdvanceJson.has("currency")){
            model.currency = cashAdvanceJson.getString("currency")
        }
        if(cashAdvanceJson.has("origin_amount")){
            model.originAmount = cashAdvanceJson.getDouble("origin_amount")
        }
        if(cashAdvanceJson.has("disbursed_amount")){
            model.disbursedAmount = cashAdvanceJson.getDouble("disbursed_amount")
        }
        if(cashAdvanceJson.has("used_amount")){
            model.usedAmount = cashAdvanceJson.getDouble("used_amount")
        }
        // An empty over_budget_date leaves overBudgetDateLong untouched instead of failing the
        // parse.
        if(cashAdvanceJson.has("over_budget_date")){
            val strDate = cashAdvanceJson.getString("over_budget_date")
            if(!strDate.isEmpty()){
                val dt = dateFormat.parse(strDate)
                model.overBudgetDateLong = dt.time
            }
        }
        if(cashAdvanceJson.has("is_have_docs")){
            model.isHaveDocs = cashAdvanceJson.getBoolean("is_have_docs")
        }
        if(cashAdvanceJson.has("is_need_tag")){
            model.isNeedTag = cashAdvanceJson.getBoolean("is_need_tag")
        }
        if(cashAdvanceJson.has("reference_id")){
            model.referenceId = cashAdvanceJson.getString("reference_id")
        }
        if(cashAdvanceJson.has("is_allow_no_amount")) {
            model.isAllowNoAmount = cashAdvanceJson.getBoolean("is_allow_no_amount")
        }

        // Set Cash Advance Tag List
        if(cashAdvanceJson.has("tags")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("tags")

            for (i in 0 until jsonPosts.length()) {
                val jsonTag = jsonPosts.getJSONObject(i)

                val tagModel = JJETagCashAdvanceModel()
                tagModel.id = jsonTag.getLong("id")
                tagModel.sourceId = jsonTag.getLong("source_id")
                tagModel.name = jsonTag.getString("name")
                tagModel.description = jsonTag.getString("description")
                tagModel.budget = jsonTag.getDouble("budget")
                if(jsonTag.has("is_calculate_amount")) {
                    tagModel.isCalculateAmount = jsonTag.getBoolean("is_calculate_amount")
                }
                if(jsonTag.has("is_need_description")) {
                    tagModel.isNeedDescription = jsonTag.getBoolean("is_need_description")
                }
                model.cashAdvanceTagList.add(tagModel)
            }
        }

        // Set Cash Advance Attached Document List
        if(cashAdvanceJson.has("docs")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("docs")

            for (i in 0 until jsonPosts.length()) {
                val jsonItem = jsonPosts.getJSONObject(i)
                model.cashAdvanceAttachDocumentList.add(parseDocumentFromJson(jsonItem))
            }
        }

        // Set Additional Data List
        if(cashAdvanceJson.has("additional_data")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("additional_data")

            for (i in 0 until jsonPosts.length()) {
                val jsonItem = jsonPosts.getJSONObject(i)
                model.cashAdvanceAdditionalDataList.add(parseAdditionalDataFromJson(jsonItem))
            }
        }

        // Set List of Member
        if(cashAdvanceJson.has("members")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("members")

            for (i in 0 until jsonPosts.length()) {
                val jsonItem = jsonPosts.getJSONObject(i)
                model.membersList.add(parsePersonFromJson(jsonItem))
            }
        }

        // Extra Approver List
        if(cashAdvanceJson.has("extra_approver")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("extra_approver")

            for (i in 0 until jsonPosts.length()) {
                val jsonItem = jsonPosts.getJSONObject(i)
                model.extraApproverList.add(parsePersonFromJson(jsonItem))
            }
        }

        // Extra Approver List Batch
        if(cashAdvanceJson.has("extra_batch_approver")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("extra_batch_approver")

            for (i in 0 until jsonPosts.length()) {
                val jsonItem = jsonPosts.getJSONObject(i)
                model.extraApproverBatchList.add(parsePersonFromJson(jsonItem))
            }
        }

        // Owner ship
        if(cashAdvanceJson.has("owner")) {
            val jsonOwner = cashAdvanceJson.getJSONObject("owner")
            model.ownership = parsePersonFromJson(jsonOwner)
        }

        // creator
        if(cashAdvanceJson.has("creator")) {
            val jsonOwner = cashAdvanceJson.getJSONObject("creator")
            model.creator = parsePersonFromJson(jsonOwner)
        }

        // External Data
        if(cashAdvanceJson.has("external_data")) {
            val jsonExternal = cashAdvanceJson.getJSONObject("external_data")
            if(jsonExternal.has("pr_number")){
                model.numberExternalData = jsonExternal.getString("pr_number")
            }
            if(jsonExternal.has("data")){
                // The data array is kept as its JSON text. generateJsonFromModel turns it back
                // into an array and rewraps it with pr_number.
                model.externalData = jsonExternal.getJSONArray("data").toString()
            }
        }

        // Tag People List
        if(cashAdvanceJson.has("tagging")) {
            val jsonPosts = cashAdvanceJson.getJSONArray("tagging")

            for (i in 0 until jsonPosts.length()) {
                val jsonItem = jsonPosts.getJSONObject(i)
                model.tagPeopleList.add(parseTaggingFromJson(jsonItem))
            }
        }

        // Project
        if(cashAdvanceJson.has("project_id")) {
            val projectModel = JJEProjectModel()
            projectModel.projectId = cashAdvanceJson.getLong("project_id")
            projectModel.projectName = cashAdvanceJson.getString("project_name")

            // A project id of 0 replaces the server's name with a resource string. This depends on
            // tagPeopleList, which is filled just above, so the tagging block must stay before
            // this one. For example, id 0 with two tagged people uses no_project, and with none
            // uses empty_project.
            if(projectModel.projectId == 0L) {
                if(model.tagPeopleList.size > 0) {
                    projectModel.projectName = resource.getString(R.string.no_project)
                } else {
                    projectModel.projectName = resource.getString(R.string.empty_project)
                }
            }

            model.projectList.add(projectModel)
        }

        return model
    }

    /**
     * Reads one attached document. Unlike the transaction dates, date_time here is a number of
     * epoch milliseconds, not a formatted string. local_id is optional.
     */
    @Throws(JSONException::class)
    private fun parseDocumentFromJson(jsonDoc : JSONObject) : JJUAttachDocumentModel {
        val model = JJUAttachDocumentModel()
        model.documentId = jsonDoc.getLong("id")
        model.documentName = jsonDoc.getString("name")
        model.documentPath = jsonDoc.getString("doc_url")
        model.documentDateLong = jsonDoc.getLong("date_time")
        model.documentTimeZone = jsonDoc.getString("offline_time_zone_area")

        if(jsonDoc.has("local_id")){
            model.documentLocalId = jsonDoc.getLong("local_id")
        }
        return model
    }

    /**
     * Reads one transaction. Every field up to status_reimburse is required, so a missing key
     * fails the whole list being parsed. Dates go through JJUFormatData with "yyyy-MM-dd
     * HH:mm:ss".
     */
    @Throws(JSONException::class)
    private fun parseTransactionFromJson(jsonTransaction: JSONObject) : JJETransactionExpenseModel {
        val trxDateStr = jsonTransaction.getString("date_time")

        val model = JJETransactionExpenseModel()
        model.trxId = jsonTransaction.getLong("id")
        model.trxCurrency = jsonTransaction.getString("currency")
        model.trxAmount = jsonTransaction.getDouble("amount")
        model.trxDateLong = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", trxDateStr)
        model.trxDescription = jsonTransaction.getString("description")
        model.trxLongitude = jsonTransaction.getDouble("longitude")
        model.trxLatitude = jsonTransaction.getDouble("latitude")
        model.trxTagId = jsonTransaction.getLong("tag_id")
        model.trxTagName = jsonTransaction.getString("tag_name")
        model.trxIcon = jsonTransaction.getString("icon")
        model.trxExpenseId = jsonTransaction.getLong("expense_id")
        model.trxExpenseName = jsonTransaction.getString("expense_name")
        model.isHaveDateTime = jsonTransaction.getBoolean("is_date_time")
        model.isHaveDescription = jsonTransaction.getBoolean("is_description")
        model.isHaveLocation = jsonTransaction.getBoolean("is_location")
        model.isReimburse = jsonTransaction.getBoolean("is_reimburse")
        model.trxPreApprovalId = jsonTransaction.getLong("expense_pre_approval_id")
        model.trxRatePersonal = jsonTransaction.getDouble("rate_personal")
        model.trxRateCompany = jsonTransaction.getDouble("rate_company")
        model.trxCurrencyPersonal = jsonTransaction.getString("currency_personal")
        model.trxCurrencyCompany = jsonTransaction.getString("currency_company")
        model.trxAmountPersonal = jsonTransaction.getDouble("amount_personal")
        model.trxAmountCompany = jsonTransaction.getDouble("amount_company")
        model.trxReimbursedAmount = jsonTransaction.getDouble("amount_reimburse")
        model.trxReimburseStatus = jsonTransaction.getString("status_reimburse")

        // Without local_id the id is set to 0L explicitly, matching parseCategoryCashAdvance.
        if(jsonTransaction.has("local_id")){
            model.trxLocalId = jsonTransaction.getLong("local_id")
        } else {
            model.trxLocalId = 0L
        }
        if(jsonTransaction.has("is_delete")){
            model.isTrxIsDelete = jsonTransaction.getBoolean("is_delete")
        }
        if(jsonTransaction.has("is_lock_location")){
            model.isLockLocation = jsonTransaction.getBoolean("is_lock_location")
        }
        if(jsonTransaction.has("is_need_receipt")){
            model.isNeedReceipt = jsonTransaction.getBoolean("is_need_receipt")
        }
        // Receipts are added one by one through addTrxReceipts in the order the server lists them.
        if(jsonTransaction.has("receipts")){
            val jsonReceipts = jsonTransaction.getJSONArray("receipts")
            for(i in 0 until jsonReceipts.length()) {
                val jsonReceipt = jsonReceipts.getJSONObject(i)
                val receipt = parseReceiptFromJson(jsonReceipt)
                model.addTrxReceipts(receipt)
            }
        }

        model.trxSendStatus = 0  // Status From Server

        return model
    }

    /**
     * Reads one receipt with its three sized URLs, all required. localId is set only when present.
     */
    @Throws(JSONException::class)
    private fun parseReceiptFromJson(jsonReceipt : JSONObject): JJEReceiptModel {
        val model = JJEReceiptModel()
        model.id = jsonReceipt.getLong("id")
        model.receiptUrlSmall = jsonReceipt.getString("receipt_75")
        model.receiptUrlMedium = jsonReceipt.getString("receipt_200")
        model.receiptUrlLarge = jsonReceipt.getString("receipt_600")
        if(jsonReceipt.has("local_id")){
            model.localId = jsonReceipt.getLong("local_id")
        }
        return model
    }

    /**
     * Reads one log entry. An empty date_time is stored as a null dateTime instead of being
     * parsed, so consumers must handle null.
     */
    @Throws(JSONException::class)
    private fun parseLogTransactionFromJson(jsonLog: JSONObject): JJULogModel {
        val model = JJULogModel()
        val dateStr = jsonLog.getString("date_time")

        model.id = jsonLog.getLong("id")
        model.phoneNumber = jsonLog.getString("phone_number")
        model.name = jsonLog.getString("name")
        model.email = jsonLog.getString("email")
        model.photoUrl = jsonLog.getString("photo_url")
        model.status = jsonLog.getString("status")
        model.message = jsonLog.getString("message")
        if(dateStr.equals("", ignoreCase = true)){
            model.dateTime = null
        } else {
            // The parse uses the device's default locale and time zone, unlike the fixed-locale
            // formats used elsewhere in this object.
            val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            model.dateTime = sf.parse(dateStr)
        }
        model.isWaiting = jsonLog.getBoolean("is_waiting")

        // amount and note are optional and keep the model's defaults when absent.
        if(jsonLog.has("amount")){
            model.amount = jsonLog.getDouble("amount")
        }
        if(jsonLog.has("note")){
            model.note = jsonLog.getString("note")
        }
        return model
    }

    /**
     * Reads one transaction for approval screens. The amount comes from amount_personal, not from
     * "amount".
     */
    @Throws(JSONException::class)
    private fun parseTransactionApprovalFromJson(jsonTransaction: JSONObject): JJEDetailApprovalModel {
        val model = JJEDetailApprovalModel()
        model.id = jsonTransaction.getLong("id")
        model.currency = jsonTransaction.getString("currency")
        model.amount = jsonTransaction.getDouble("amount_personal")
        model.dateTime = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss",jsonTransaction.getString("date_time"))
        model.description = jsonTransaction.getString("description")
        model.icon = jsonTransaction.getString("icon")
        model.receipt = jsonTransaction.getString("receipt")
        model.reimburseAmount = jsonTransaction.getDouble("amount_reimburse")
        model.statusReimburse = jsonTransaction.getString("status_reimburse")
        model.expenseName = jsonTransaction.getString("expense_name")
        model.currencyCompany = jsonTransaction.getString("currency_company")
        model.currencyPersonal = jsonTransaction.getString("currency_personal")
        if(jsonTransaction.has("note")){
            model.note = jsonTransaction.getString("note")
        }
        if(jsonTransaction.has("receipts")){
            val jsonReceiptArray = jsonTransaction.getJSONArray("receipts")
            for(i in 0 until jsonReceiptArray.length()){
                val jsonReceipt = jsonReceiptArray.getJSONObject(i)
                val receiptModel = JJEReceiptModel()
                // Every receipt field here is optional, so a receipt object lacking all three
                // still adds an empty JJEReceiptModel.
                if(jsonReceipt.has("id")){
                    receiptModel.id = jsonReceipt.getLong("id")
                }
                if(jsonReceipt.has("name")){
                    receiptModel.name = jsonReceipt.getString("name")
                }
                if(jsonReceipt.has("receipt")){
                    receiptModel.receiptUrl = jsonReceipt.getString("receipt")
                }

                model.receipts.add(receiptModel)
            }
        }

        return model
    }

    /**
     * Serializes a cash advance into the shape the server expects, with every list written as an
     * array, even when empty. JSONObject.put rejects NaN or infinite doubles with a JSONException,
     * so amount, rate and the other doubles must be finite. On Android, put with a null value
     * removes the key, so a null ownership leaves "owner" out of the payload.
     */
    @Throws(JSONException::class)
    private fun generateJsonFromModel(model: JJECategoryCashAdvanceModel) : JSONObject {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val jsonObject = JSONObject()

        // Dates are formatted back into the same "yyyy-MM-dd HH:mm:ss" layout that
        // parseCategoryCashAdvance reads, in the device time zone.
        jsonObject.put("start_date", dateFormat.format(Date(model.startDateLong)))
        jsonObject.put("end_date", dateFormat.format(Date(model.endDateLong)))
        jsonObject.put("amount", model.amount)
        jsonObject.put("description", model.description)
        jsonObject.put("expense_name", model.expenseName)
        jsonObject.put("expense_id", model.expenseId)
        jsonObject.put("name", model.name)
        jsonObject.put("icon", model.icon)

        // id and localId are both sent, so the server can match a reply to the local row that
        // produced it.
        jsonObject.put("id", model.id)
        jsonObject.put("local_id", model.localId)

        jsonObject.put("is_need_tag", model.isNeedTag)
        jsonObject.put("is_have_docs", model.isHaveDocs)

        jsonObject.put("rate", model.rate)
        jsonObject.put("currency", model.currency)
        jsonObject.put("origin_amount", model.originAmount)
        jsonObject.put("disbursed_amount", model.disbursedAmount)
        jsonObject.put("status", model.status)
        jsonObject.put("is_allow_no_amount", model.isAllowNoAmount)

        // A stored JSON array is rewrapped as {"pr_number": numberExternalData, "data": array},
        // which reverses parseCategoryCashAdvance. Any other text must parse as a JSON object, or
        // a JSONException is thrown. An empty string omits the key.
        if(model.externalData.isNotEmpty()){
            val external = JSONTokener(model.externalData).nextValue()
            jsonObject.put("external_data", if(external is JSONArray) JSONObject().put("pr_number", model.numberExternalData).put("data", external) else JSONObject(model.externalData))
        }

        val jsonTagArray = JSONArray()
        for(i in 0 until model.cashAdvanceTagList.size){
            val tag: JJETagCashAdvanceModel = model.cashAdvanceTagList[i]
            val jsonTag = JSONObject()

            jsonTag.put("id", tag.id)
            jsonTag.put("source_id", tag.sourceId)
            jsonTag.put("local_id", tag.localId)
            jsonTag.put("name", tag.name)
            jsonTag.put("description", tag.description)
            jsonTag.put("budget", tag.budget)
            jsonTag.put("is_need_description", tag.isNeedDescription)
            jsonTag.put("is_calculate_amount", tag.isCalculateAmount)

            jsonTagArray.put(jsonTag)
        }
        jsonObject.put("tags", jsonTagArray)

        val jsonArrayProject = JSONArray()
        // Only the first project is sent. With no project, id 0 and an empty name are sent.
        if(model.projectList.size > 0){
            val projectModel : JJEProjectModel = model.projectList[0]
            jsonObject.put("project_id", projectModel.projectId)
            jsonObject.put("project_name", projectModel.projectName)
        } else {
            jsonObject.put("project_id", 0)
            jsonObject.put("project_name", "")
        }

        val jsonDocArray = JSONArray()
        for(i in 0 until model.cashAdvanceAttachDocumentList.size){
            val documentModel: JJUAttachDocumentModel = model.cashAdvanceAttachDocumentList[i]
            // This loop-local jsonObject shadows the outer one, so the put after the loop still
            // writes "docs" to the outer payload.
            val jsonObject = generateJsonDocument(documentModel)
            jsonDocArray.put(jsonObject)
        }
        jsonObject.put("docs", jsonDocArray)

        val jsonAdditionalDataArray = JSONArray()
        for (i in 0 until model.cashAdvanceAdditionalDataList.size) {
            val additionalDataModel: JJEAdditionalDataModel = model.cashAdvanceAdditionalDataList[i]
            val jsonObject = generateJsonAdditionalData(additionalDataModel)
            jsonAdditionalDataArray.put(jsonObject)
        }
        jsonObject.put("additional_data", jsonAdditionalDataArray)

        val jsonMembersArray = JSONArray()
        for(i in 0 until model.membersList.size){
            val memberModel: JJUPersonModel = model.membersList[i]
            jsonMembersArray.put(generateJsonMember(memberModel))
        }
        jsonObject.put("members", jsonMembersArray)

        val jsonExtraApproverArray = JSONArray()
        for(i in 0 until model.extraApproverList.size){
            val memberModel: JJUPersonModel = model.extraApproverList[i]
            jsonExtraApproverArray.put(generateJsonMember(memberModel))
        }
        jsonObject.put("extra_approver", jsonExtraApproverArray)

        val jsonExtraApproverBatchArray = JSONArray()
        for(i in 0 until model.extraApproverBatchList.size){
            val memberModel: JJUPersonModel = model.extraApproverBatchList[i]
            jsonExtraApproverBatchArray.put(generateJsonMember(memberModel))
        }
        jsonObject.put("extra_batch_approver", jsonExtraApproverBatchArray)

        // Owner ship
        jsonObject.put("owner", model.ownership?.let { generateJsonMember(it) })

        // Dynamic Layer

        val emptyLayer = JSONObject()
        // When the helper returns null, an empty object is sent as expense_layer, so the key is
        // present in every payload.
        val recursiveExpenseLayer = JJEHelper.putDynamicCategoryListToRecursive(model.dynamicCategoryList)
        jsonObject.put("expense_layer", if(recursiveExpenseLayer != null) generateDynamicCategoryJson(recursiveExpenseLayer) else emptyLayer)
        return jsonObject
    }

    /**
     * Writes a document with the same keys that parseDocumentFromJson reads, so a document
     * survives a round trip unchanged.
     */
    @Throws(JSONException::class)
    private fun generateJsonDocument(model: JJUAttachDocumentModel) : JSONObject {
        val jsonObject = JSONObject()

        jsonObject.put("id", model.documentId)
        jsonObject.put("local_id", model.documentLocalId)
        jsonObject.put("name", model.documentName)
        jsonObject.put("doc_url", model.documentPath)
        jsonObject.put("date_time", model.documentDateLong)
        jsonObject.put("offline_time_zone_area", model.documentTimeZone)

        return jsonObject
    }
}
