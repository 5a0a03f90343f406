/*
 * Sends the claimer's purchase-request calls to the server, turns the JSON replies into models and
 * mirrors some of them into the local databases. Creating and updating a request use a blocking
 * requestPOST overload that returns the response body and HTTP code, and report the outcome as a
 * Boolean. Every other call passes an anonymous ConnectionManagerListener: onHandleSuccessData
 * parses the body into a field of that object, onHandleFailedData wraps the failure, and
 * onUpdateUI optionally caches the parsed data and then calls the caller's listener. The category
 * budgets that requestGetBudgetRequest caches are the same rows that a successful create or update
 * later charges with the request's price. The private generate… functions build the nested
 * purchase_request JSON that create and update send.
 */
package com.synodex.jojoprocurelib.manager.connection

import android.content.Context

import com.synodex.jojoprocurelib.manager.connection.listener.JJPBudgetListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCategoryPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPLogListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestListByDateForReportListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestListListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUnitListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPVendorByCategoryListener
import com.synodex.jojoprocurelib.manager.database.JJPCategoryPickerDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.utilities.JJPConstantConnection
import com.synodex.jojoprocurelib.utilities.helper.JJPUIHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUConnectionModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJPClaimerConnectionManager : JJPBaseConnectionManager() {

    /**
     * Blocks until the server answers, then returns true only when the reply code is 200 or 201
     * and the returned purchase request has been parsed and stored locally.
     */
    @JvmStatic
    fun requestCreatePurchaseRequest(context: Context, requestModel: JJPPurchaseRequestModel): Boolean {

        val mJSONObject = JSONObject()
        val url = JJPConstantConnection.URL_CREATE_PURCHASE_REQUEST
        var isSuccess = false
        try {
            // The whole model is nested under the key "purchase_request"; a JSONException thrown
            // while serializing skips the network call and the method returns false.
            mJSONObject.put("purchase_request", generatePurchaseRequestToJson(requestModel))
            val result: JJUConnectionModel = requestPOST(url, mJSONObject.toString())
            // Positional destructuring takes JJUConnectionModel's first two components as body and
            // code, so reordering that model's properties would swap them here.
            val (response, responseCode) = result
            // Both 200 and 201 count as success; any other code returns false without touching the
            // local database or the budget cache.
            if (responseCode == 200 || responseCode == 201) {
                isSuccess = handlePurchaseRequestResponse(context, requestModel, response)
            }

        } catch (e: JSONException) {
            // A malformed reply body also ends up here, because handlePurchaseRequestResponse
            // parses it inside this try, so a bad body yields false.
            e.printStackTrace()
        }
        return isSuccess
    }

    /**
     * Identical to requestCreatePurchaseRequest except for the URL: same payload shape, same
     * accepted codes and the same local update through handlePurchaseRequestResponse.
     */
    @JvmStatic
    fun requestUpdatePurchaseRequest(context: Context, requestModel: JJPPurchaseRequestModel): Boolean {

        var isSuccess = false
        val url = JJPConstantConnection.URL_UPDATE_PURCHASE_REQUEST
        val mJSONObject = JSONObject()
        try {
            mJSONObject.put("purchase_request", generatePurchaseRequestToJson(requestModel))
            val result: JJUConnectionModel = requestPOST(url, mJSONObject.toString())
            val (response, responseCode) = result
            if (responseCode == 200 || responseCode == 201) {
                isSuccess = handlePurchaseRequestResponse(context, requestModel, response)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return isSuccess
    }

    /**
     * Parses the server's copy of the request, stores it over the local row, then charges the
     * request's price to the cached budget of the category's first tag. It returns true whenever
     * it runs to the end; a missing "purchase_request" object or an unparseable body throws
     * JSONException back to the caller.
     */
    @JvmStatic
    private fun handlePurchaseRequestResponse(
        context: Context,
        requestModel: JJPPurchaseRequestModel,
        response: String
    ): Boolean {
        val mJson = JSONObject(response)
        val mModel = jsonToPurchaseRequest(mJson.getJSONObject("purchase_request"))
        // statusSend is forced to 0 on the server copy before saving, so the stored row carries 0
        // whatever the parsed JSON held.
        mModel.statusSend = 0
        // The row is located by the id and localId of the model that was sent, while the content
        // written is the server's parsed copy.
        JJPPurchaseRequestDatabaseManager.getSingleton(context)
            .updateDataPurchaseRequest(requestModel.id, requestModel.localId, mModel)

        // Add the request's price to the cached budget of the category's first tag
        if (mModel.category.tagList[0].id != 0L) {
            val budget =
                JJPClaimerBudgetDatabaseManager.getSingleton(context)
                    .getBudgetModel(mModel.category.tagList[0].id)

            // The budget is charged only if a cached budget exists for that tag id, has a non-zero
            // budgetId, and the sent model's status is not "ready", compared case-insensitively.
            // The status checked is the outgoing model's, not the server copy's.
            if (budget != null && budget.budgetId != 0L && !requestModel.status.equals("ready", true)) {
                // Used grows by the request's price from JJPUIHelper.getExpensivePrice and remain
                // is recomputed from the amount. Example: amount 1000, used 300, price 50 gives
                // used 350 and remain 650.
                val remainprice = budget.budgetUsed + JJPUIHelper.getExpensivePrice(mModel)
                val budgetprice = budget.budgetAmount - remainprice

                budget.budgetUsed = remainprice
                budget.budgetRemain = budgetprice
                // Writes the same budget object back with its new used and remain totals, so the
                // next create or update builds on these figures.
                JJPClaimerBudgetDatabaseManager.getSingleton(context).insertBudgetModel(budget)

            }

        }

        return true
    }


    /**
     * Fetches one page of purchase requests and caches it locally. The top and bottom ids,
     * database ids and lastUpdate are forwarded unchanged as paging cursors, and the parsed page
     * goes to the listener.
     */
    @JvmStatic
    fun requestPurchaseRequestList(
        context: Context, topId: Long, bottomId: Long, topDBId: Long, bottomDBId: Long, lastUpdate: Long,
        listener: JJPPurchaseRequestListListener
    ) {
        var mJSONObject = JSONObject()
        try {
            mJSONObject.put("top_id", topId)
            mJSONObject.put("bottom_id", bottomId)
            mJSONObject.put("top_db_id", topDBId)
            mJSONObject.put("bottom_db_id", bottomDBId)
            mJSONObject.put("last_update", lastUpdate)
            // Page size is fixed at 20 for every call.
            mJSONObject.put("count",20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PURCHASE_REQUEST_LIST, mJSONObject.toString(),
            object : ConnectionManagerListener {
                // Filled by onHandleSuccessData and read by onUpdateUI, so the listener sees a
                // complete list only if the success handler ran first.
                var requestModelList: MutableList<JJPPurchaseRequestModel> = arrayListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val mJson = JSONObject(response)
                        if (mJson.has("last_update")) {
                            // lastUpdate is reported as soon as it is read, before the array is
                            // parsed and before onUpdateUI, so the caller gets it even if parsing
                            // the array then fails.
                            listener.lastUpdateData(mJson.getLong("last_update"))
                        }
                        val jsonPurchaseRequest: JSONArray = mJson.getJSONArray("purchase_requests")
                        for (pr in 0 until jsonPurchaseRequest.length()) {
                            requestModelList.add(jsonToPurchaseRequest(jsonPurchaseRequest.getJSONObject(pr)))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // A parse error is only printed; the result is still built with false exactly
                    // as on a clean parse, so the listener may receive whatever entries were added
                    // before the error.
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (jjuConnectionResultModel.isError) {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            // The page is stored before the listener is notified, so a listener
                            // that reads the database already finds these rows.
                            JJPPurchaseRequestDatabaseManager.getSingleton(context)
                                .insertAllPurchaseRequest(requestModelList)

                            listener.onRequestSuccess(jjuConnectionResultModel.message, requestModelList)
                        }
                    }
                }

            })
    }


    /**
     * Downloads the category list, replaces it in the category picker database and passes the same
     * list to the listener.
     */
    @JvmStatic
    fun requestGetListCategoryPurchaseRequest(
        context: Context,
        listener: JJPCategoryPurchaseRequestListener
    ) {
        requestGET(
            JJPConstantConnection.URL_GET_LIST_CATEGORY_PURCHASE_REQUEST,
            object : ConnectionManagerListener {
                // Filled while parsing the "categories" array; on a mid-array parse error it holds
                // only the entries before the failing one.
                var categoryModelList : MutableList<JJPCategoryModel> = arrayListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                    try {
                        val mJson = JSONObject(response)
                        val jsonCategoryPurchaseRequest: JSONArray = mJson.getJSONArray("categories")
                        for (cpr in 0 until jsonCategoryPurchaseRequest.length()) {
                            categoryModelList.add(jsonToCategory(jsonCategoryPurchaseRequest.getJSONObject(cpr)))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            // Cached only on success and before the listener call, matching the
                            // order used for purchase requests.
                            JJPCategoryPickerDatabaseManager.getSingleton(context).insertAllCategory(categoryModelList)
                            listener.onRequestSuccess(jjuConnectionResultModel.message, categoryModelList)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }

    /**
     * Fetches the unit picker list from the "units" array; nothing is cached, so no Context is
     * needed.
     */
    @JvmStatic
    fun requestGetListUnit(
        listener: JJPUnitListener
    ) {
        requestGET(
            JJPConstantConnection.URL_GET_UNIT_REQUEST,
            object : ConnectionManagerListener {
                // Each entry comes from jsonToUnit, so an entry without "id" or "name" stops the
                // loop and leaves only the earlier units.
                var unitList : MutableList<JJUPickerModel> = arrayListOf()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val mJsonPurchaseRequest = JSONObject(response)
                        val array: JSONArray = mJsonPurchaseRequest.getJSONArray("units")
                        for (i in 0 until array.length()) {
                            unitList.add(jsonToUnit(array.getJSONObject(i)))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            listener.onRequestSuccess(jjuConnectionResultModel.message, unitList)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }


            })
    }

    /**
     * Same parsing as requestGetListUnit, including the "units" key, but against the discount-unit
     * URL.
     */
    @JvmStatic
    fun requestGetListUnitDiscount(
        listener: JJPUnitListener
    ) {
        requestGET(
            JJPConstantConnection.URL_GET_UNIT_DISCOUNT,
            object : ConnectionManagerListener {
                var unitList : MutableList<JJUPickerModel> = arrayListOf()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val mJsonPurchaseRequest = JSONObject(response)
                        val array: JSONArray = mJsonPurchaseRequest.getJSONArray("units")
                        for (i in 0 until array.length()) {
                            unitList.add(jsonToUnit(array.getJSONObject(i)))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            listener.onRequestSuccess(jjuConnectionResultModel.message, unitList)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }

    /**
     * Fetches vendors for one category from the reply's "data" array; nothing is cached locally.
     */
    @JvmStatic
    fun requestGetVendorByCategory(
        categoryId: Long,
        listener: JJPVendorByCategoryListener
    ) {
        val mJsonRequest = JSONObject()
        try {
            mJsonRequest.put("category_id", categoryId)
            // Paging type and search key are fixed here, so categoryId is the only value that
            // changes between calls.
            mJsonRequest.put("pagination_type", 2)
            mJsonRequest.put("search_key", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
            JJPConstantConnection.URL_VENDOR_REQUEST_BY_CATEGORY,
            mJsonRequest.toString(),
            object : ConnectionManagerListener {
                var vendorModels: MutableList<JJPVendorModel> = mutableListOf()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val jsonObject = JSONObject(response)
                        val array = jsonObject.getJSONArray("data")
                        for(i in 0 until array.length()){
                            vendorModels.add(jsonToVendor(array.getJSONObject(i)))
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            listener.onRequestSuccess(jjuConnectionResultModel.message, vendorModels)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }

            })
    }

    /**
     * Asks the server to delete the given requests and, on success, removes the local copy before
     * telling the listener.
     */
    @JvmStatic
    fun requestDeletePurchaseRequest(
        context: Context,
        requestModelList: MutableList<JJPPurchaseRequestModel>,
        listener: RequestListener
    ) {

        val mJSONObject = JSONObject()
        val array = JSONArray()
        try {
            // Only each model's server id goes into the body; localId and other fields are not
            // sent.
            for (requestModel in requestModelList) {
                val jsonObject = JSONObject()
                jsonObject.put("id", requestModel.id)
                array.put(jsonObject)
            }

            // The ids are sent as one batch under "purchase_requests".
            mJSONObject.put("purchase_requests", array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(
            JJPConstantConnection.URL_DELETE_PURCHASE_REQUEST,
            mJSONObject.toString(),
            object : ConnectionManagerListener {
                // The reply body is not parsed here; the result is built directly from the raw
                // response.
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (jjuConnectionResultModel.isError) {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            JJPPurchaseRequestDatabaseManager.getSingleton(context)
                                .deletePurchaseRequest(
                                    requestModelList[0].id,
                                    requestModelList[0].localId
                                )

                            listener.onRequestSuccess(jjuConnectionResultModel.message)
                        }
                    }
                }

            })

    }

    /**
     * Downloads all budgets and replaces the local budget cache; handlePurchaseRequestResponse
     * later adjusts those cached rows after each create or update.
     */
    @JvmStatic
    fun requestGetBudgetRequest(
        context: Context,
        listener: JJPBudgetListener
    ) {
        requestGET(
            JJPConstantConnection.URL_GET_BUDGET_REQUEST,
            object : ConnectionManagerListener {
                // Filled from the "budgets" array; the whole list, parsed entries only, is cached
                // on success.
                var budgetList: MutableList<JJUBudgetModel> = mutableListOf()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val mJsonPurchaseRequest = JSONObject(response)
                        val array: JSONArray = mJsonPurchaseRequest.getJSONArray("budgets")
                        for (i in 0 until array.length()) {
                            budgetList.add(jsonToBudget(array.getJSONObject(i)))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            JJPClaimerBudgetDatabaseManager.getSingleton(context).insertAllBudgetModel(budgetList)
                            listener.onRequestSuccess(jjuConnectionResultModel.message, budgetList)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }

            })
    }

    /**
     * Fetches the history of one request and flattens it into a single list in which each log
     * entry is followed directly by its item children and then its purchase-order children. The
     * child flags let a list adapter draw a tree from that flat list.
     */
    @JvmStatic
    fun requestLogRequest(
        model: JJPPurchaseRequestModel,
        listener: JJPLogListener
    ) {
        var mJSONObject = JSONObject()
        try {
            val child = JSONObject()
            // Only the request's server id is sent, nested under "purchase_request".
            child.put("id", model.id)
            mJSONObject.put("purchase_request", child)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
            JJPConstantConnection.URL_GET_LOG_REQUEST,
            mJSONObject.toString(),
            object : ConnectionManagerListener {
                // Flat list: parent log entries and their children are interleaved in the order
                // the server returns them.
                var logList: MutableList<JJULogModel> = mutableListOf()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val jsonObjectLogs = JSONObject(response)
                        val jsonArray = jsonObjectLogs.getJSONArray("logs")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val data = jsonToLog(jsonObject).apply {
                                isChild = false
                                // First and last are judged by the index among parent logs only;
                                // children copy the parent's isLastItem so the whole group is
                                // drawn as the last one.
                                isLastItem = i == jsonArray.length() - 1
                                isFirstItem = i == 0
                            }
                            logList.add(data)

                            // Extract Items Data
                            if (jsonObject.has("items")) {
                                val items = jsonObject.getJSONArray("items")
                                // isHaveChild is true only when the array is non-empty; an empty
                                // "items" array adds no children.
                                data.isHaveChild = items.length() > 0
                                for (j in 0 until items.length()) {
                                    val item = items.getJSONObject(j)
                                    // Each item is turned into a log row through jsonToItem and
                                    // generateItemToLogModel, then tagged "item".
                                    val childData = generateItemToLogModel(jsonToItem(item)).apply {
                                        isChild = true
                                        isLastItem = data.isLastItem
                                        // isLastChild marks the final item of this parent;
                                        // purchase-order children that follow set their own flag
                                        // independently.
                                        isLastChild = j == items.length() - 1
                                        type = "item"
                                    }
                                    logList.add(childData)
                                }
                            }

                            // Extract PO Data
                            if (jsonObject.has("purchase_orders")) {
                                val dataPos = jsonObject.getJSONArray("purchase_orders")
                                // This assignment comes after the items one, so when both arrays
                                // exist the purchase-order count decides isHaveChild.
                                data.isHaveChild = dataPos.length() > 0
                                // One formatter is built per log entry and reused for all its
                                // purchase orders; the pattern expects date and time separated by
                                // a space.
                                val formatDate = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.getDefault()
                                )
                                for (j in 0 until dataPos.length()) {

                                    val item = dataPos.getJSONObject(j)
                                    val childData =
                                        JJULogModel().apply {
                                            if (item.has("id")) {
                                                id = item.getLong("id")
                                            }
                                            if (item.has("number")) {
                                                name = item.getString("number")
                                            }
                                            if (item.has("note")) {
                                                note = item.getString("note")
                                            }
                                            if (item.has("pdf_url")) {
                                                dataUrl = item.getString("pdf_url")
                                            }

                                            // Unlike the other fields, date_time is read without a
                                            // has() check; a missing value throws JSONException to
                                            // the outer catch, which stops the whole loop and
                                            // keeps the rows already added.
                                            val dateCr = item.getString("date_time")

                                            if (item.has("status")) {
                                                status = item.getString("status")
                                            }

                                            // A date that does not match the pattern is only
                                            // printed, leaving dateTime at its default.
                                            try {
                                                val dateCre = formatDate.parse(dateCr)
                                                dateTime = Date(dateCre.time)
                                            } catch (e: ParseException) {
                                                e.printStackTrace()
                                            }
                                            isChild = true
                                            isLastItem = data.isLastItem
                                            isLastChild = j == dataPos.length() - 1
                                            // The "po" type distinguishes these rows from "item"
                                            // rows in the same flat list.
                                            type = "po"
                                        }
                                    logList.add(childData)
                                }
                            }
                        }
                    } catch (e2: JSONException) {
                        e2.printStackTrace()
                    }
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            // Re-marks the ends of the whole flat list after parsing. Example:
                            // three rows get isFirstItem on row 0 and isLastItem on row 2, while
                            // row 1 keeps its parsed flags. For a single row, only isFirstItem is
                            // set here, because the else-if is skipped when i is 0.
                            for (i in logList.indices) {
                                val model = logList[i]
                                if (i == 0) {
                                    model.isFirstItem = true
                                } else if (i == logList.size - 1) {
                                    model.isLastItem = true
                                }
                            }
                            listener.onRequestSuccess(jjuConnectionResultModel.message, logList)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }

            })
    }

    /**
     * Fetches one page of purchase requests filtered by status and a date range for the report
     * screen. It pages with the same cursors and page size as requestPurchaseRequestList but
     * caches nothing locally.
     */
    @JvmStatic
    fun requestGetPurchaseRequestListByDateForReport(
        status: String,
        startDate: String,
        endDate: String,
        topId: Long,
        bottomId: Long,
        lastUpdate: Long,
        listener: JJPPurchaseRequestListByDateForReportListener
    ) {
        val mJson = JSONObject()
        try {
            mJson.put("status", status)
            mJson.put("end_date", endDate)
            mJson.put("start_date", startDate)
            // The date range is always applied to the creation date; callers cannot choose another
            // date field.
            mJson.put("option_date", "created_date")
            mJson.put("top_id", topId)
            mJson.put("bottom_id", bottomId)
            mJson.put("last_update", lastUpdate)
            mJson.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PURCHASE_REQUEST_LIST_BY_DATE_FOR_REPORT, mJson.toString(),
            object : ConnectionManagerListener {
                var modelList: MutableList<JJPPurchaseRequestModel> = arrayListOf()

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val mJsonResponse = JSONObject(response)
                        val jsonPurchaseRequest: JSONArray =
                            mJsonResponse.getJSONArray("purchase_requests")
                        for (i in 0 until jsonPurchaseRequest.length()) {
                            modelList.add(jsonToPurchaseRequest(jsonPurchaseRequest.getJSONObject(i)))
                        }

                        // Here lastUpdate is read after the array, so it is reported only when
                        // every entry parsed without error.
                        if (mJsonResponse.has("last_update")) {
                            listener.lastUpdateData(
                                mJsonResponse.getLong("last_update")
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            listener.onRequestSuccess(jjuConnectionResultModel.message, modelList)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }

            })
    }

    /**
     * Asks the server to export a report for the same status and date filters as the report list,
     * and relays only a message to the listener.
     */
    @JvmStatic
    fun requestExportReport(
        status: String,
        startDate: String,
        endDate: String,
        listener: RequestListener
    ) {
        val mJson = JSONObject()
        try {
            mJson.put("status", status)
            mJson.put("end_date", endDate)
            mJson.put("start_date", startDate)
            mJson.put("option_date", "created_date")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PURCHASE_REQUEST_EXPORT_REPORT, mJson.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    // Builds its own result instead of using jsonToErrorConnectionResult: the
                    // message is taken from the body when present, otherwise the default model is
                    // returned.
                    val resultModel = JJUConnectionResultModel()
                    try {
                        val mJsonResponse = JSONObject(response)
                        if(mJsonResponse.has("message")){
                            resultModel.message = mJsonResponse.getString("message")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Only a parse failure sets isError in this handler; a well-formed body
                        // without "message" still goes to onRequestSuccess.
                        resultModel.isError = true
                        resultModel.message = "Failed get data from server"
                    }

                    return resultModel
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (!jjuConnectionResultModel.isError) {
                            listener.onRequestSuccess(jjuConnectionResultModel.message)
                        } else {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }

    /**
     * Fetches one purchase request by server id and hands the parsed model to the listener without
     * caching it.
     */
    @JvmStatic
    fun requestDetailPurchaseRequest(
        id: Long,
        listener: JJPDetailPurchaseRequestListener
    ) {

        val mJSONObject = JSONObject()
        try {
            val mJSONObjectChild = JSONObject()
            mJSONObjectChild.put("id", id)
            mJSONObject.put("purchase_request", mJSONObjectChild)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(
            JJPConstantConnection.URL_DETAIL_PURCHASE_REQUEST,
            mJSONObject.toString(),
            object : ConnectionManagerListener {
                // Starts as a blank model, so if parsing fails the listener's success callback
                // receives this empty model rather than null.
                var model:JJPPurchaseRequestModel = JJPPurchaseRequestModel()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    try {
                        val json  = JSONObject(response)
                        model = jsonToPurchaseRequest(json.getJSONObject("purchase_request"))

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (jjuConnectionResultModel.isError) {
                            listener.onRequestFailed(jjuConnectionResultModel.message)
                        } else {

                            listener.onRequestSuccess(jjuConnectionResultModel.message, model)
                        }
                    }
                }

            })
    }


    /**
     * Maps one unit entry to a picker model, storing the server "id" as the picker's code.
     * getString converts a numeric id to text; a missing key throws JSONException to the caller's
     * catch.
     */
    @JvmStatic
    private fun jsonToUnit(pickerJson: JSONObject): JJUPickerModel {
        val pickerModel = JJUPickerModel()
        pickerModel.code = pickerJson.getString("id")
        pickerModel.name = pickerJson.getString("name")
        return pickerModel
    }

    /**
     * Serializes the full purchase request: scalar fields, the category with its tags, the
     * additional inputs and the items with their files and vendors. Any JSONException from a
     * nested builder propagates to the create or update caller.
     */
    @JvmStatic
    private fun generatePurchaseRequestToJson(model: JJPPurchaseRequestModel): JSONObject {
        val mJson = JSONObject()
        mJson.put("id", model.id)
        mJson.put("name", model.name)
        mJson.put("status", model.status)
        // Only the date part is formatted with the pattern "yyyy-MM-dd", so the time of day in
        // dateTime is not sent.
        mJson.put("date_time", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", model.dateTime))
        mJson.put("notes", model.notes)
        mJson.put("category", generateCategoryToJson(model.category))

        val fieldDataArray = JSONArray()
        // Additional inputs are sent in list order under "additional_data"; an empty list produces
        // an empty array.
        for (afData in model.additionalInputModelList) {
            fieldDataArray.put(generateAdditionalInfoToJson(afData))
        }

        mJson.put("additional_data", fieldDataArray)

        val liArr = JSONArray()
        model.itemList.indices.forEach {
            val jsonObject = generateItemToJson(model.itemList[it])
            liArr.put(jsonObject)
        }
        mJson.put("items", liArr)


        return mJson
    }

    /**
     * Each input is sent as id, type and value, with the type taken from keyboardType.
     */
    @JvmStatic
    private fun generateAdditionalInfoToJson(inputModel: JJUAdditionalInputModel): JSONObject {
        val jsonObjectInputAdditional = JSONObject()
        jsonObjectInputAdditional.put("id", inputModel.id)
        jsonObjectInputAdditional.put("type", inputModel.keyboardType)
        jsonObjectInputAdditional.put("value", inputModel.value)
        return jsonObjectInputAdditional
    }

    /**
     * Sends the category's id, name and icon together with every tag under "tags".
     */
    @JvmStatic
    private fun generateCategoryToJson(categoryModel: JJPCategoryModel): JSONObject {
        val jsonObjectCategory = JSONObject()
        jsonObjectCategory.put("id", categoryModel.id)
        jsonObjectCategory.put("name", categoryModel.name)
        jsonObjectCategory.put("icon", categoryModel.icon)

        val jsonArrayTag = JSONArray()
        // Tags keep their list order, which matters because the first tag is the one whose budget
        // is charged after a create or update.
        categoryModel.tagList.indices.forEach {
            val jsonObject = generateTagToJson(categoryModel.tagList[it])
            jsonArrayTag.put(jsonObject)
        }

        jsonObjectCategory.put("tags", jsonArrayTag)
        return jsonObjectCategory
    }

    /**
     * The tag's used, remaining and budget figures are sent as the local model holds them, without
     * any recalculation here.
     */
    @JvmStatic
    private fun generateTagToJson(model: JJPTagModel
    ): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", model.id)
        jsonObject.put("name", model.name)
        jsonObject.put("relation_id", model.relationId)
        jsonObject.put("used",model.used)
        jsonObject.put("remaining",model.remaining)
        jsonObject.put("budget",model.budget)

        return jsonObject
    }


    /**
     * Serializes one item, its files and its vendors through generateFileToJson and
     * generateVendorToJson.
     */
    @JvmStatic
    private fun generateItemToJson(itemModel: JJPItemModel): JSONObject {
        val jObject = JSONObject()
        jObject.put("catalog_item_id", itemModel.catalogItemId)
        jObject.put("id", itemModel.id)
        jObject.put("name", itemModel.name)
        jObject.put("quantity", itemModel.quantity)
        jObject.put("unit_id", itemModel.unitId)
        jObject.put("unit_name", itemModel.unitName)
        jObject.put("vat", itemModel.isVat)
        jObject.put("status", itemModel.status)
        jObject.put("description", itemModel.description)
        // Items marked for deletion are still sent in the same payload, carrying is_delete.
        jObject.put("is_delete", itemModel.isDelete)

        // Empty fileList and vendorList are sent as empty arrays, not left out.
        val fiArr = JSONArray()
        itemModel.fileList.indices.forEach {
            val model = itemModel.fileList[it]
            fiArr.put(generateFileToJson(model))
        }
        jObject.put("files", fiArr)

        val veArr = JSONArray()
        itemModel.vendorList.indices.forEach {
            val model = itemModel.vendorList[it]
            veArr.put(generateVendorToJson(model))
        }
        jObject.put("vendors", veArr)

        return jObject
    }
}
