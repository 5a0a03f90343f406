/*
 * Sends the procurement approver's requests to the server as JSON POST bodies and turns the JSON
 * responses into models for the caller. Each public method builds its request body, then calls the
 * inherited requestPOST with an anonymous ConnectionManagerListener. That listener's
 * onHandleSuccessData parses the response into a field of the listener object, and its onUpdateUI
 * later hands that field to the caller's typed listener. The field is the only state shared
 * between the two callbacks, so parsing must run before onUpdateUI reads it. Signing purchase
 * orders is the one two-stage flow: a local signature file is uploaded through StorageManager
 * before the sign request is posted.
 */
package com.synodex.jojoprocurelib.manager.connection

import com.synodex.jojoprocurelib.manager.connection.listener.JJPBudgetListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPBudgetSpecificTagListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseOrderListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseOrderUnsignedListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestListBySpecificUserListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaserOrderCancelListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUserPurchaseRequestListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPBudgetModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPSignModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.utilities.JJPConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.io.File
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A stateless singleton: no request state lives on the object itself, only inside each per-call
 * anonymous listener. Overlapping requests therefore never share parsed lists.
 */
object JJPApproverConnectionManager : JJPBaseConnectionManager() {

    /**
     * Fetches one page of users whose purchase requests await this approver. topId, bottomId and
     * lastUpdate are sent to the server unchanged, and the page size is fixed at 20. The
     * last_update value from the response is reported separately through lastUpdateData, before
     * the list itself is delivered.
     */
    @JvmStatic
    fun requestGetListUserPurchaseRequest(
            topId : Long,
            bottomId : Long,
            lastUpdate : Long,
            listener: JJPUserPurchaseRequestListener
    ) {
        // If any put fails, the exception is only printed. The request is still sent with whatever
        // keys were added before the failure.
        val contentJSON = JSONObject()
        try {
            contentJSON.put("top_id", topId)
            contentJSON.put("bottom_id", bottomId)
            contentJSON.put("last_update", lastUpdate)
            // Fixed page size; the server is asked for at most 20 entries per call.
            contentJSON.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_GET_LIST_USER_PURCHASE_REQUEST,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // Filled by onHandleSuccessData and read by onUpdateUI. It starts empty, so a
                    // response with no "users" entries yields an empty list rather than null.
                    var requestModelList = mutableListOf<JJPUserApproverModel>()

                    // Parses the raw body. last_update is reported first, so it reaches the caller
                    // even when the "users" array is missing and getJSONArray throws.
                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(message)
                            if (jsonObject.has("last_update")) {
                                listener.lastUpdateData(jsonObject.getLong("last_update"))
                            }
                            // getJSONArray throws if "users" is absent or is not an array. The
                            // catch below then leaves requestModelList empty.
                            val jsonArray = jsonObject.getJSONArray("users")
                            for (i in 0 until jsonArray.length()) {
                                // An exception on element i stops the loop. Models 0 to i-1 stay
                                // in the list, so a bad third entry still delivers the first two.
                                val model = jsonToUser(jsonArray.getJSONObject(i))
                                requestModelList.add(model)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Parse errors do not turn into request failures: the result always
                        // carries the error flag false plus the raw body. The caller then gets
                        // onRequestSuccess with whatever was parsed, possibly an empty list.
                        return jsonToErrorConnectionResult(false, message)
                    }

                    // A transport or server failure is passed on with the error flag true and the
                    // raw message, with no parsing.
                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    // Chooses the callback from result.isError. On success, the list built during
                    // onHandleSuccessData is passed along with the raw message.
                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, requestModelList)
                        }
                    }
                }
        )
    }

    /**
     * Same paging scheme as the user list, narrowed to one staff member through staff_id. Entries
     * are read from "purchase_requests" and mapped by jsonToPurchaseRequest.
     */
    @JvmStatic
    fun requestGetPurchaseRequestListBySpecificUser(
            staffId : Long,
            topId : Long,
            bottomId : Long,
            lastUpdate : Long,
            listener: JJPPurchaseRequestListBySpecificUserListener
    ) {
        val contentJSON = JSONObject()
        try {
            contentJSON.put("staff_id", staffId)
            contentJSON.put("top_id", topId)
            contentJSON.put("bottom_id", bottomId)
            contentJSON.put("last_update", lastUpdate)
            contentJSON.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_PURCHASE_REQUEST_BY_SPECIFIC_USER,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // Filled during parsing and handed to onRequestSuccess. It stays empty when
                    // "purchase_requests" is missing or malformed.
                    var requestModelList = arrayListOf<JJPPurchaseRequestModel>()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(message)
                            // A missing key throws into the catch below, leaving the list empty
                            // while the call still reports success.
                            val jsonArray = jsonObject.getJSONArray("purchase_requests")
                            for (i in 0 until jsonArray.length()) {
                                val model = jsonToPurchaseRequest(jsonArray.getJSONObject(i))
                                requestModelList.add(model)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Returned even after a caught parse error, so the caller cannot tell an
                        // empty page from an unparsable one.
                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, requestModelList)
                        }
                    }
                }
        )
    }

    /**
     * Submits approve or reject decisions for users or purchase requests in one batch. Each model
     * becomes an {id, status, note} object inside a "purchase_requests" array. The caller only
     * gets the raw message back, and its listener may be null.
     */
    @JvmStatic
    fun requestApproveRejectOfUserOrPR(
            approveModelList : List<JJPApproveModel>,
            listener: RequestListener?
    ) {
        val contentJSON = JSONObject()
        // Elements keep the order of approveModelList. An empty input list sends an empty array.
        val approveArray = JSONArray()
        try {
            for (approve in approveModelList) {
                val approveJSON = JSONObject()
                approveJSON.put("id", approve.id)
                approveJSON.put("status", approve.status)
                approveJSON.put("note", approve.note)
                approveArray.put(approveJSON)
            }
            // The array is attached only after the loop finishes. If a put throws midway, the key
            // is never added and the body is sent as an empty object.
            contentJSON.put("purchase_requests", approveArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_APPROVE_REJECT_OF_USER,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // No response body is parsed here; the raw message goes straight to the
                    // caller.
                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message)
                        }
                    }

                }
        )
    }

    /**
     * Item-level counterpart of requestApproveRejectOfUserOrPR. It also sends each item's quantity
     * and puts the array under "purchase_request_items". The callback handling is the same.
     */
    @JvmStatic
    fun requestApproveRejectOfItem(
            approveModelList: List<JJPApproveModel>,
            listener: RequestListener?
    ) {
        val contentJSON = JSONObject()
        val approveArray = JSONArray()
        try {
            for (approve in approveModelList) {
                val approveJSON = JSONObject()
                approveJSON.put("id", approve.id)
                approveJSON.put("status", approve.status)
                // Sends the quantity stored on each model along with its status and note.
                approveJSON.put("quantity", approve.quantity)
                approveJSON.put("note", approve.note)
                approveArray.put(approveJSON)
            }
            // As with the purchase request batch, a put failure inside the loop leaves this key
            // off the body.
            contentJSON.put("purchase_request_items", approveArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_APPROVE_REJECT_OF_ITEM,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message)
                        }
                    }

                }
        )
    }

    /**
     * Fetches one page of purchase orders from the unsigned endpoint, 20 at a time. It parses the
     * "purchase_orders" array with jsonToPurchaseOrder.
     */
    @JvmStatic
    fun requestGetListPurchaseOrderUnsigned(
            topId : Long,
            bottomId : Long,
            lastUpdate : Long,
            listener: JJPPurchaseOrderUnsignedListener
    ) {
        val contentJSON = JSONObject()
        try {
            contentJSON.put("top_id", topId)
            contentJSON.put("bottom_id", bottomId)
            contentJSON.put("last_update", lastUpdate)
            contentJSON.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_PURCHASE_ORDER_UNSIGNED,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    var requestModelList = mutableListOf<JJPPurchaseOrderModel>()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(message)
                            // The same key is read by the signed and cancelled variants below, so
                            // all three share one response shape.
                            val jsonArray = jsonObject.getJSONArray("purchase_orders")
                            for (i in 0 until jsonArray.length()) {
                                val model = jsonToPurchaseOrder(jsonArray.getJSONObject(i))
                                requestModelList.add(model)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // The success flag is returned even if parsing stopped early, so a partial
                        // list reaches onRequestSuccess.
                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, requestModelList)
                        }
                    }

                }
        )
    }

    /**
     * Same request and parsing as the unsigned list, aimed at the signed endpoint. It reuses the
     * JJPPurchaseOrderUnsignedListener type for its callback.
     */
    @JvmStatic
    fun requestGetListPurchaseOrderSigned(
            topId : Long,
            bottomId : Long,
            lastUpdate : Long,
            listener: JJPPurchaseOrderUnsignedListener
    ) {
        val contentJSON = JSONObject()
        try {
            contentJSON.put("top_id", topId)
            contentJSON.put("bottom_id", bottomId)
            contentJSON.put("last_update", lastUpdate)
            contentJSON.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only the URL differs from requestGetListPurchaseOrderUnsigned; the body, page size and
        // parsing are the same.
        requestPOST(
                JJPConstantConnection.URL_PURCHASE_ORDER_SIGNED,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    var requestModelList = mutableListOf<JJPPurchaseOrderModel>()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(message)
                            val jsonArray = jsonObject.getJSONArray("purchase_orders")
                            for (i in 0 until jsonArray.length()) {
                                val model = jsonToPurchaseOrder(jsonArray.getJSONObject(i))
                                requestModelList.add(model)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, requestModelList)
                        }
                    }

                }
        )
    }

    /**
     * Cancelled purchase orders, paged like the other order lists. It reports through
     * JJPPurchaserOrderCancelListener.
     */
    @JvmStatic
    fun requestGetListPurchaseOrderCancel(
            topId : Long,
            bottomId : Long,
            lastUpdate : Long,
            listener: JJPPurchaserOrderCancelListener
    ) {
        val contentJSON = JSONObject()
        try {
            contentJSON.put("top_id", topId)
            contentJSON.put("bottom_id", bottomId)
            contentJSON.put("last_update", lastUpdate)
            contentJSON.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The body is identical to the signed and unsigned lists; only the endpoint changes.
        requestPOST(
                JJPConstantConnection.URL_PURCHASE_ORDER_CANCEL,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    var requestModelList = mutableListOf<JJPPurchaseOrderModel>()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val jsonObject = JSONObject(message)
                            val jsonArray = jsonObject.getJSONArray("purchase_orders")
                            for (i in 0 until jsonArray.length()) {
                                val model = jsonToPurchaseOrder(jsonArray.getJSONObject(i))
                                requestModelList.add(model)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, requestModelList)
                        }
                    }

                }
        )
    }

    /**
     * Entry point for signing purchase orders. It scans the models for a signUrl that is a
     * non-empty local path, not an S3 URL, and points to a file that exists. The first such file
     * is uploaded, and the whole method is called again with the new URL. Only when no model needs
     * an upload does it post the sign request. Example: models A and B, where A holds an existing
     * local file path. The file is uploaded, both A and B get the returned URL, and the method
     * runs again.
     */
    @JvmStatic
    fun requestSignPurchaseOrderAction(
            signModelList : List<JJPSignModel>,
            isSaveSign : Boolean,
            listener: RequestListener
    ) {
        // Models whose path points to a missing file are skipped. They are posted later with their
        // local path as sign_url.
        for (signModel in signModelList) {
            // A local signature file is uploaded first; the request is then retried with the uploaded URL
            if (!signModel.signUrl.isNullOrEmpty() && !JJUUIHelper.isS3Url(signModel.signUrl)) {
                // A File built from the stored path; exists() decides whether an upload is
                // attempted.
                val fileTemp = File(signModel.signUrl)
                if (fileTemp.exists()) {
                    // The global flag is set before the asynchronous upload starts.
                    JJUGlobalValue.isLockPushData = true
                    // Only one upload is started per call; the return below ends the loop at once.
                    StorageManager.getInstance().uploadToS3Async(fileTemp, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                            val result = JJUConnectionResultModel()
                            result.message = message
                            result.isError = false
                            return result
                        }

                        // A failed upload builds an error result directly from the message. It
                        // does not go through jsonToErrorConnectionResult.
                        override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(message, true)
                        }

                        // On success, result.message holds the value that becomes the new signUrl.
                        override fun onUpdateUI(result: JJUConnectionResultModel) {
                            if (!result.isError) {
                                // Every model in the batch, not just the one whose file was
                                // uploaded, gets the same uploaded URL. One signature therefore
                                // serves the whole batch.
                                for (model in signModelList) {
                                    model.signUrl = result.message
                                }
                                // Re-entry: each model's signUrl is checked again. If the uploaded
                                // URL passes JJUUIHelper.isS3Url, the loop finds nothing to upload
                                // and goes on to the POST.
                                requestSignPurchaseOrderAction(signModelList, isSaveSign, listener)
                                // With isSaveSign, the uploaded URL is stored in shared
                                // preferences under the key from
                                // JJUGlobalValue.getExtraSignUrl(null). This runs after the
                                // recursive call has started.
                                if (isSaveSign) JJUJojoSharePreference.putDataString(JJUGlobalValue.getExtraSignUrl(null), result.message)
                            } else {
                                // A failed upload ends the flow here; no sign request is posted.
                                listener.onRequestFailed(result.message)
                            }
                        }

                    })
                    // Stops this pass so the POST below is not sent with a local path while the
                    // upload is in flight.
                    return
                }
            }
        }
        // Reached only when no model needed an upload: every signUrl was empty, already passed
        // isS3Url, or named a file that does not exist.
        requestSignRequestProcurementAfterPhoto(signModelList, listener)
    }

    /**
     * Posts the sign action once the signature URLs are settled. Each model is sent with its id,
     * PDF URL, sign URL, note, status and approver status. It is private, so callers must go
     * through requestSignPurchaseOrderAction, which handles the upload first.
     */
    @JvmStatic
    private fun requestSignRequestProcurementAfterPhoto(
            signModelList: List<JJPSignModel>,
            listener: RequestListener
    ) {
        // Built the same way as the approve batches: one JSON object per model, in list order.
        val contentJSON = JSONObject()
        val signArray = JSONArray()
        try {
            for (sign in signModelList) {
                val signJSON = JSONObject()
                signJSON.put("id", sign.id)
                signJSON.put("pdf_url", sign.pdfUrl)
                signJSON.put("sign_url", sign.signUrl)
                signJSON.put("note", sign.note)
                signJSON.put("status", sign.status)
                signJSON.put("approver_status", sign.approverStatus)
                signArray.put(signJSON)
            }
            // A put failure inside the loop leaves "purchase_orders" off the body.
            contentJSON.put("purchase_orders", signArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_SIGN_PURCHASE_ORDER_ACTION,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        // The listener parameter here is non-null, so one of the two callbacks is
                        // always called.
                        listener.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message)
                        }
                    }

                }
        )
    }

    /**
     * Asks for the budgets of the claimer given by id. The id is nested as {"claimer": {"id":
     * id}}. Each element of the "budgets" array is converted by jsonToBudget.
     */
    @JvmStatic
    fun requestGetBudgetRequest(
            id: Long,
            listener: JJPBudgetListener
    ) {
        val contentJSON = JSONObject()
        try {
            // The id is wrapped in its own object instead of being sent as a flat field as the
            // paged lists do.
            val claimerJSON = JSONObject()
            claimerJSON.put("id", id)

            contentJSON.put("claimer", claimerJSON)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_GET_APPROVER_BUDGET_REQUEST,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // Collects converted budgets. It stays empty if "budgets" is missing, and the
                    // caller still gets onRequestSuccess.
                    var budgetList = mutableListOf<JJUBudgetModel>()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val contentJSON = JSONObject(message)
                            val jsonArray = contentJSON.getJSONArray("budgets")
                            for (i in 0 until jsonArray.length()) {
                                budgetList.add(jsonToBudget(jsonArray.getJSONObject(i)))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        // The test is written in reverse order from the other methods but gives
                        // the same outcome: success hands over budgetList.
                        listener?.let {
                            if (!result.isError) listener.onRequestSuccess(result.message, budgetList)
                            else listener.onRequestFailed(result.message)
                        }
                    }

                }
        )
    }

    /**
     * Fetches one purchase request in full, sending its id nested under "purchase_request". The
     * single object in the response is parsed into model.
     */
    @JvmStatic
    fun requestDetailPurchaseRequest(
            id: Long,
            listener: JJPDetailPurchaseRequestListener
    ) {
        val contentJSON = JSONObject()
        try {
            val purchaseRequestJSON = JSONObject()
            purchaseRequestJSON.put("id", id)

            contentJSON.put("purchase_request", purchaseRequestJSON)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_DETAIL_APPROVER_PURCHASE_REQUEST,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // Starts as a default instance, so onRequestSuccess receives that empty model
                    // if "purchase_request" is missing or fails to parse.
                    var model = JJPPurchaseRequestModel()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val contentJSON = JSONObject(message)
                            // Replaces the default only when the key exists and conversion
                            // finishes without an exception.
                            model = jsonToPurchaseRequest(contentJSON.getJSONObject("purchase_request"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, model)
                        }
                    }

                }
        )
    }

    /**
     * Purchase order counterpart of requestDetailPurchaseRequest. The id is nested under
     * "purchase_order" and the reply is converted by jsonToPurchaseOrder.
     */
    @JvmStatic
    fun requestDetailPurchaseOrder(
            id: Long,
            listener: JJPDetailPurchaseOrderListener
    ) {
        val contentJSON = JSONObject()
        try {
            val purchaseOrderJSON = JSONObject()
            purchaseOrderJSON.put("id", id)

            contentJSON.put("purchase_order", purchaseOrderJSON)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_DETAIL_APPROVER_PURCHASE_ORDER,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // The default instance is returned on any parse failure, the same as in the
                    // purchase request detail.
                    var model = JJPPurchaseOrderModel()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val contentJSON = JSONObject(message)
                            model = jsonToPurchaseOrder(contentJSON.getJSONObject("purchase_order"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, model)
                        }
                    }

                }
        )
    }

    /**
     * Fetches one budget for a claimer and a tag, sent as the flat fields claimer_id and tag_id.
     * The reply's "budgets" object is copied field by field into a JJPBudgetModel.
     */
    @JvmStatic
    fun requestBudgetSpecificTag(
            claimerId : Long,
            tagId : Long,
            listener: JJPBudgetSpecificTagListener
    ) {
        val contentJSON = JSONObject()
        try {
            // Unlike requestGetBudgetRequest, the claimer id is a top-level field here, not
            // nested.
            contentJSON.put("claimer_id", claimerId)
            contentJSON.put("tag_id", tagId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(
                JJPConstantConnection.URL_APPROVER_BUDGET_SPECIFIC_TAG,
                contentJSON.toString(),
                object: ConnectionManagerListener {
                    // Mutated in place during parsing. Fields missing from the response keep the
                    // defaults of a new JJPBudgetModel.
                    var model = JJPBudgetModel()

                    override fun onHandleSuccessData(message: String): JJUConnectionResultModel {
                        try {
                            val contentJSON = JSONObject(message)
                            // Read with getJSONObject, so here "budgets" must be a single object,
                            // not an array as in requestGetBudgetRequest.
                            val budgetJSON = contentJSON.getJSONObject("budgets")

                            // Each key is optional and checked with has(). A present key whose
                            // value is not numeric makes the getter throw, which skips every field
                            // after it. Example: if "budget" holds text, id and name are set, and
                            // approved_used through used keep their defaults.
                            if (budgetJSON.has("id")) model.budgetId = budgetJSON.getLong("id")
                            if (budgetJSON.has("name")) model.budgetName = budgetJSON.getString("name")
                            if (budgetJSON.has("budget")) model.budgetAmount = budgetJSON.getDouble("budget")
                            if (budgetJSON.has("approved_used")) model.approvedUsed = budgetJSON.getDouble("approved_used")
                            if (budgetJSON.has("requested_used")) model.requestedUsed = budgetJSON.getDouble("requested_used")
                            if (budgetJSON.has("remaining")) model.budgetRemain = budgetJSON.getDouble("remaining")
                            // used and remaining are both taken from the server as sent; neither
                            // is calculated from the other amounts.
                            if (budgetJSON.has("used")) model.budgetUsed = budgetJSON.getDouble("used")

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Returned whether or not the budget fields parsed, so a partly filled
                        // model can reach onRequestSuccess.
                        return jsonToErrorConnectionResult(false, message)
                    }

                    override fun onHandleFailedData(message: String): JJUConnectionResultModel {
                        return jsonToErrorConnectionResult(true, message)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        listener?.let {
                            if (result.isError) listener.onRequestFailed(result.message)
                            else listener.onRequestSuccess(result.message, model)
                        }
                    }

                }
        )
    }
}
