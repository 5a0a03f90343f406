/*
 * Sends the purchaser-side procurement calls: purchase request lists and details, carts, purchase
 * order creation, preview, detail, e-mail, cancel and close, numbering formats, signer lookups,
 * budgets, item rejection, order logs, catalog search and invoices. Each public method builds a
 * JSON body and hands it, with an endpoint from JJPConstantConnection, to requestPOST or
 * requestGET. It also passes an anonymous ConnectionManagerListener whose handlers parse the reply
 * into fields of that listener object, and whose onUpdateUI calls the caller's listener with
 * either the parsed data or the message. Methods that carry attachments first upload local files,
 * one per pass, through StorageManager; they write the returned URL into the file model, call
 * themselves again, and post only when no file still qualifies for upload. The private helpers at
 * the end turn JSON into models and models into request JSON.
 */
package com.synodex.jojoprocurelib.manager.connection

import com.synodex.jojoprocurelib.manager.connection.listener.JJPAddInvoiceListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPAllPurchaseRequestApprovedListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPBudgetListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCartListListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCatalougeListListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCreateCartListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailItemCartListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseOrderListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPGetNumberingFormatListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPListAllPoListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPLogListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPersonAuthorizeSignatureListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestApprovedByUserListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUserPurchaseRequestApprovedListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderCreaterModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderPreviewModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.model.JJPVatModel
import com.synodex.jojoprocurelib.utilities.JJPConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUNumberingModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJPPurchaserConnectionManager: JJPBaseConnectionManager() {

    //region purchase request
    /**
     * Get Detail Purchase Request
     * @param id Purchase Request ID
     * @param listener [JJPDetailPurchaseRequestListener]
     */
    @JvmStatic
    fun requestDetailPurchaseRequest(
        id: Long, listener: JJPDetailPurchaseRequestListener?
    ) {
        // Builds the body {"purchase_request":{"id":id}}, so an id of 7 sends
        // {"purchase_request":{"id":7}}. A JSONException during the build is only printed, and the
        // request still goes out with whatever parts of root were filled before the throw.
        val root = JSONObject()
        try {
            val purchaseRequest = JSONObject()
            purchaseRequest.put("id", id)

            root.put("purchase_request", purchaseRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The anonymous listener is the only link between the reply and the caller. The two
        // handlers each return a JJUConnectionResultModel built by jsonToErrorConnectionResult,
        // with false on the success path and true on the failure path. onUpdateUI reads isError
        // and message from a result model to choose which caller callback runs.
        requestPOST(JJPConstantConnection.URL_DETAIL_PURCHASER_PURCHASE_REQUEST, root.toString(),
            object : ConnectionManagerListener {
                // Starts as an empty model and is replaced only when the reply parses. onUpdateUI
                // hands over this field, so the value it passes is whatever onHandleSuccessData
                // left here.
                var model = JJPPurchaseRequestModel()

                override fun onHandleSuccessData(
                    responseData: String
                ): JJUConnectionResultModel {
                    try {
                        val responseJson = JSONObject(responseData)
                        // Expects the detail under the "purchase_request" key. If that key is
                        // missing or is not an object, the exception is printed and the empty
                        // model from the field stays in place, while the handler still returns a
                        // result built with false.
                        model = jsonToPurchaseRequest(responseJson.getJSONObject("purchase_request"))

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The result is built from the raw reply text, so the parsed model plays no
                    // part in the returned message or flag.
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    // The failure path wraps the error text the same way but passes true, so
                    // onUpdateUI sends these replies to onRequestFailed.
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(
                    jjuConnectionResultModel: JJUConnectionResultModel
                ) {
                    // A null listener turns the reply into a no-op. Otherwise exactly one of the
                    // two callbacks fires, chosen by isError, and the success callback also
                    // receives the parsed model.
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, model)
                        }
                    }
                }
            })
    }

    /**
     * Get New Purchase Request Approved
     * @param topId
     * @param bottomId
     * @param lastUpdate
     * @param listener
     */
    @JvmStatic
    fun requestGetListUserPurchaseRequestApproved(
        topId: Long, bottomId: Long, lastUpdate: Long, listener: JJPUserPurchaseRequestApprovedListener
    ) {
        // Paging body shared by several list calls here: the three cursor values are sent as
        // given, together with a fixed count of 20. For topId 40, bottomId 21 and lastUpdate 0,
        // the body carries top_id 40, bottom_id 21, last_update 0 and count 20.
        val root = JSONObject()
        try {
            root.put("top_id", topId)
            root.put("bottom_id", bottomId)
            root.put("last_update", lastUpdate)
            root.put("count", 20)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_USER_PURCHASE_REQUEST_APPROVED, root.toString(), object : ConnectionManagerListener {

            // Holds one JJPUserApproverModel per entry of the "users" array. It is filled during
            // onHandleSuccessData and passed as this same list object to onRequestSuccess.
            var requestModelList: MutableList<JJPUserApproverModel> = mutableListOf()

            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                try {
                    val responseJson = JSONObject(responseData)
                    // lastUpdateData is called from inside the success handler, before the users
                    // are parsed and before onUpdateUI runs. It is skipped when the reply has no
                    // "last_update" key.
                    if (responseJson.has("last_update")) {
                        listener.lastUpdateData(responseJson.getLong("last_update"))
                    }

                    // A missing "users" array or a malformed entry throws. Entries already added
                    // stay in the list and the handler still returns
                    // jsonToErrorConnectionResult(false, ...). For example, a JSON error at index
                    // 3 leaves the three users parsed before it.
                    val jsonArray = responseJson.getJSONArray("users")
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val model = jsonToUser(jsonObject)

                        requestModelList.add(model)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                // The listener parameter is non-null here, so the let block always runs and picks
                // the callback by isError.
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        it.onRequestSuccess(jjuConnectionResultModel.message, requestModelList)
                    }
                }
            }
        })
    }

    /**
     * Get list of All Permision Purchase Request by user
     * @param staffId
     * @param topId
     * @param bottomId
     * @param lastUpdate
     * @param listener
     */
    @JvmStatic
    fun requestGetListPurchaseRequestApprovedByUser(
        staffId: Long, topId: Long, bottomId: Long, lastUpdate: Long,
        listener: JJPPurchaseRequestApprovedByUserListener?
    ) {
        // Same paging body as the approved-user list, plus staff_id taken from the first argument.
        // The count is again fixed at 20.
        val root = JSONObject()
        try {
            root.put("staff_id", staffId)
            root.put("top_id", topId)
            root.put("bottom_id", bottomId)
            root.put("last_update", lastUpdate)
            root.put("count", 20)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PURCHASE_REQUEST_APPROVED_BY_USER, root.toString(), object : ConnectionManagerListener {

            // Filled from the "purchase_requests" array through jsonToPurchaseRequest, one model
            // per entry and in reply order. A JSON error midway keeps the models parsed before it.
            var requestModelList: ArrayList<JJPPurchaseRequestModel> = arrayListOf()

            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                try {
                    val responseJson = JSONObject(responseData)

                    val jsonArray = responseJson.getJSONArray("purchase_requests")
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val model = jsonToPurchaseRequest(jsonObject)

                        requestModelList.add(model)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        // The success callback receives the collected list even when parsing
                        // stopped early, because the returned result does not depend on the parse.
                        it.onRequestSuccess(jjuConnectionResultModel.message, requestModelList)
                    }
                }
            }
        })
    }

    /**
     * Get list of All Permission Purchase Request
     * @param topId
     * @param bottomId
     * @param lastUpdate
     * @param listener
     */
    @JvmStatic
    fun requestGetListAllPurchaseRequestApproved(
        topId: Long,
        bottomId: Long,
        lastUpdate: Long,
        listener: JJPAllPurchaseRequestApprovedListener?
    ) {
        // Unlike the by-user variant, no staff_id is sent; top_id, bottom_id, last_update and the
        // count of 20 are the same.
        val root = JSONObject()
        try {
            root.put("top_id", topId)
            root.put("bottom_id", bottomId)
            root.put("last_update", lastUpdate)
            root.put("count", 20)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_ALL_PURCHASE_REQUEST_APPROVED,
            root.toString(), object : ConnectionManagerListener {

                // Collects one JJPPurchaseRequestModel per "purchase_requests" entry. It is read
                // by onUpdateUI once the success handler has filled it.
                var requestModelList: ArrayList<JJPPurchaseRequestModel> = arrayListOf()

                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val responseJson = JSONObject(responseData)

                        val jsonArray = responseJson.getJSONArray("purchase_requests")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val model = jsonToPurchaseRequest(jsonObject)

                            requestModelList.add(model)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, requestModelList)
                        }
                    }
                }
            })
    }

    /**
     * Reject purchase request
     * @param approveModelList
     * @param listener
     */
    @JvmStatic
    fun requestRejectPurchaseRequest(approveModelList: List<JJPApproveModel>, listener: RequestListener) {
        // Each JJPApproveModel becomes {"id", "status", "note"} in the "purchase_requests" array,
        // in list order, and an empty list sends an empty array. The catch takes any Exception, so
        // a failure inside the loop leaves root without the array and {} is sent.
        val root = JSONObject()
        try {
            val purchaserRequest = JSONArray()
            for (model in approveModelList) {
                val requestJson = JSONObject()
                requestJson.put("id", model.id)
                requestJson.put("status", model.status)
                requestJson.put("note", model.note)

                purchaserRequest.put(requestJson)
            }

            root.put("purchase_requests", purchaserRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // No reply body is parsed here. Both handlers only wrap the text, and the caller's
        // RequestListener gets just the message.
        requestPOST(JJPConstantConnection.URL_PURCHASER_REJECT_PURCHASER_REQUEST, root.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        it.onRequestSuccess(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }
    //endregion

    //region cart
    /**
     * Get List Cart
     * @param topId
     * @param bottomId
     * @param lastUpdate
     * @param listener
     */
    @JvmStatic
    fun requestCartList(
        topId: Long,
        bottomId: Long,
        lastUpdate: Long,
        listener: JJPCartListListener?
    ) {

        // Cart list paging body: the same three cursor fields as the purchase request lists, with
        // count fixed at 20.
        val root = JSONObject()
        try {
            root.put("top_id", topId)
            root.put("bottom_id", bottomId)
            root.put("last_update", lastUpdate)
            root.put("count", 20)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_CART_LIST,
            root.toString(), object : ConnectionManagerListener {

                // Each entry of "carts" goes through jsonToCart, which fills only the fields whose
                // keys are present, so a sparse entry still yields a model with defaults.
                var cartModels : MutableList<JJPCartModel> = mutableListOf()

                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val responseJson = JSONObject(responseData)

                        val jsonArray = responseJson.getJSONArray("carts")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val model = jsonToCart(jsonObject)
                            cartModels.add(model)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            // Passes the list that onHandleSuccessData filled; an empty "carts"
                            // array gives an empty list on the success path.
                            it.onRequestSuccess(jjuConnectionResultModel.message, cartModels)
                        }
                    }
                }
            }
        )
    }

    /**
     * Detail Item By Cart
     * @param id
     * @param listener
     */
    @JvmStatic
    fun requestDetailItemCart(id: Long, listener: JJPDetailItemCartListener) {

        //request json
        val root = JSONObject()
        try {
            // `object` is backticked because object is a Kotlin keyword. It holds {"id": id} and
            // is placed under the "cart" key.
            val `object` = JSONObject()
            `object`.put("id", id)
            root.put("cart", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //request
        requestPOST(JJPConstantConnection.URL_DETAIL_ITEM_CART, root.toString(), object : ConnectionManagerListener {
            // Holds the single item parsed from the reply's "item" object. It stays a fresh
            // JJPItemModel if that key is missing or not an object.
            var itemModel: JJPItemModel = JJPItemModel()
            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                try {
                    val responseJson = JSONObject(responseData)
                    itemModel = jsonToItem(responseJson.getJSONObject("item"))

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        // The listener parameter is non-null, so the item, parsed or default,
                        // reaches onRequestSuccess whenever isError is false.
                        it.onRequestSuccess(jjuConnectionResultModel.message, itemModel)
                    }
                }
            }
        })
    }

    /**
     * Delete Cart
     * @param modelList
     * @param listener
     */
    @JvmStatic
    fun requestDeleteCart(
        modelList: List<JJPCartModel>,
        listener: RequestListener?
    ) {
        // Only ids are sent: each cart becomes {"id": model.id} in "carts", so no other cart field
        // affects the call. Two carts with ids 3 and 9 give {"carts":[{"id":3},{"id":9}]}.
        val root = JSONObject()
        try {
            val carts = JSONArray()
            for (model in modelList) {
                val cart = JSONObject()
                cart.put("id", model.id)
                carts.put(cart)
            }

            root.put("carts", carts)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_DELETE_CART,
            root.toString(), object : ConnectionManagerListener {
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }

    /**
     * Create Existing Cart
     * @param model
     * @param listener
     */
    @JvmStatic
    fun requestCreateCart(model: JJPCartModel, listener: JJPCreateCartListener) {
        // Builds {"cart":{...}} from the model. The item comes from generateItemCart with
        // purchaseQuantity, and relation_id and pricing_id come from the vendor model. Because the
        // catch takes any Exception and root.put("cart") is the last step, a failure before it
        // sends {}.
        val root = JSONObject()
        try {
            val cart = JSONObject()
            cart.put("id", model.id)
            cart.put("purchase_request_id", model.purchaseRequestId)
            cart.put("item", generateItemCart(model.itemModel, model.purchaseQuantity))
            cart.put("relation_id", model.vendorModel.relationId)
            cart.put("pricing_id", model.vendorModel.pricingId)
            root.put("cart", cart)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_CREATE_CART,
            root.toString(),
            object : ConnectionManagerListener {
                var jjpCartModel = JJPCartModel()
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        // Reads quantity, vendor_id and pricing_id from the returned "cart" object
                        // and passes them to resultResponse at once. This happens inside the
                        // success handler, before onUpdateUI runs; if any of the three keys is
                        // missing, resultResponse is not called.
                        val responseJson = JSONObject(responseData)
                            .getJSONObject("cart")

                        val quantity = responseJson.getDouble("quantity")
                        val vendorId = responseJson.getLong("vendor_id")
                        val pricingId = responseJson.getLong("pricing_id")
                        listener.resultResponse(quantity, vendorId, pricingId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, jjpCartModel)
                        }
                    }
                }
            }
        )
    }
    //endregion

    //region purchase order
    /**
     * Create Purcahse Order
     * @param purchaseOrderCreaterModel
     * @param listener
     */
    @JvmStatic
    fun requestCreatePurchaseOrder(
        purchaseOrderCreaterModel: JJPPurchaseOrderCreaterModel,
        listener: RequestListener
    ) {
        //upload if file next
        for (fileModel in purchaseOrderCreaterModel.files) {
            // A file needs uploading only when its path is non-empty, is not already an S3 URL by
            // JJUUIHelper.isS3Url, and exists on disk. Paths that fail the existence check are
            // passed on unchanged to the request JSON.
            if(fileModel.fileUrl.isNotEmpty() && !JJUUIHelper.isS3Url(fileModel.fileUrl)){
                val imageFile = File(fileModel.fileUrl)
                if (imageFile.exists()) {
                    // The shared push lock flag is raised before each upload starts.
                    JJUGlobalValue.isLockPushData = true
                    // One file is handled per pass: after starting the upload the method returns.
                    // A successful upload writes the returned message into fileModel.fileUrl and
                    // calls this method again, which skips that file if isS3Url accepts the new
                    // value. With two local files, pass one uploads the first, pass two uploads
                    // the second, and pass three posts the order.
                    StorageManager.getInstance().uploadToS3(imageFile, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                            val connectionResultModel = JJUConnectionResultModel()
                            connectionResultModel.message = responseData
                            connectionResultModel.isError = false
                            return connectionResultModel
                        }

                        override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(errorData, true)
                        }

                        override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                            if(!jjuConnectionResultModel.isError){
                                fileModel.fileUrl = jjuConnectionResultModel.message
                                requestCreatePurchaseOrder(purchaseOrderCreaterModel, listener)
                            }else{
                                // A failed upload ends the chain. The order is not posted, and the
                                // caller gets only the upload's error message.
                                listener.onRequestFailed(jjuConnectionResultModel.message)
                            }
                        }
                    })

                    return
                }
            }
        }

        //push data after file updated
        requestCreatePurchaseOrderAfterUploadFile(purchaseOrderCreaterModel, listener)
    }

    /**
     * Create Purcahse Order
     * @param purchaseOrderCreaterModel
     * @param listener
     */
    private fun requestCreatePurchaseOrderAfterUploadFile(
        purchaseOrderCreaterModel: JJPPurchaseOrderCreaterModel,
        listener: RequestListener
    ) {

        // Serialises the whole creator model through generatePurchaseOrderToJson. Its only caller
        // reaches it once no file qualifies for upload, so the files array carries the URLs
        // written back by the upload passes.
        val root = JSONObject()
        try {
            val purchaseOrder = generatePurchaseOrderToJson(purchaseOrderCreaterModel)
            root.put("purchase_order", purchaseOrder)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_CREATE_PURCHASE_ORDER,
            root.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    // Here the listener is non-null and called directly, without the let wrapper
                    // used by most callbacks.
                    if (jjuConnectionResultModel.isError) {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message)
                    }
                }
            }
        )
    }

    /**
     * Preview Purchase Order
     * @param purchaseOrderCreaterModel
     * @param listener
     */
    @JvmStatic
    fun requestPreviewPurchaseOrder(
        purchaseOrderCreaterModel: JJPPurchaseOrderCreaterModel,
        listener: MultipleRequestListener<JJPPurchaseOrderPreviewModel>?
    ) {
        // Sends the same purchase_order JSON as creation, but runs no upload pass first, so file
        // entries go out with their current fileUrl, local paths included.
        val root = JSONObject()
        try {
            val purchaseOrder = generatePurchaseOrderToJson(purchaseOrderCreaterModel)
            root.put("purchase_order", purchaseOrder)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PREVIEW_PURCHASE_ORDER, root.toString(), object : ConnectionManagerListener {
            // Builds one preview per entry of "purchase_orders" from its "number" and "url"
            // strings. A missing key throws at that entry and keeps only the previews before it.
            var models: MutableList<JJPPurchaseOrderPreviewModel> = mutableListOf()
            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                try {
                    val purchaseOrderJson = JSONObject(responseData).getJSONArray("purchase_orders")

                    for (i in 0 until purchaseOrderJson.length()) {
                        val jsonObject = purchaseOrderJson.getJSONObject(i)
                        val number = jsonObject.getString("number")
                        val url = jsonObject.getString("url")
                        val model = JJPPurchaseOrderPreviewModel(url, number)
                        models.add(model)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        // The caller receives the previews in reply order; an empty or unparsable
                        // reply gives an empty list on the success path.
                        it.onRequestSuccess(jjuConnectionResultModel.message, models)
                    }
                }
            }
        })
    }
    //endregion

    //region Purchase Order Detail
    /**
     * Detail Purchase Order
     * @param id
     * @param listener
     */
    @JvmStatic
    fun requestDetailPurchaseOrder(id: Long, listener: JJPDetailPurchaseOrderListener) {
        // The body is {"purchase_order":{"id":id}}; the local named purchaseRequest holds the
        // purchase order object.
        val root = JSONObject()
        try {
            val purchaseRequest = JSONObject()
            purchaseRequest.put("id", id)

            root.put("purchase_order", purchaseRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_DETAIL_PURCHASER_PURCHASE_ORDER, root.toString(),
            object : ConnectionManagerListener {
                // Replaced by jsonToPurchaseOrder on the reply's "purchase_order" object. It stays
                // an empty JJPPurchaseOrderModel when that key is missing.
                var model = JJPPurchaseOrderModel()
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val responseJson = JSONObject(responseData)
                        model = jsonToPurchaseOrder(responseJson.getJSONObject("purchase_order"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, model)
                        }
                    }
                }
            })
    }

    /**
     * Rekuest Send Email Purchase Order
     * @param purchaseOrderId Purchase Order ID
     * @param email target send email
     * @param listener [RequestListener]
     */
    @JvmStatic
    fun requestSendEmailPurchaseOrder(
        purchaseOrderId: Long,
        email: String,
        listener: RequestListener
    ) {
        // Both id and email go inside "purchase_order". The email string is sent as given, with no
        // format check, and an empty string is sent as well.
        val root = JSONObject()
        try {
            val purchaseOrder = JSONObject()
            purchaseOrder.put("id", purchaseOrderId)
            purchaseOrder.put("email", email)

            root.put("purchase_order", purchaseOrder)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PURCHASE_ORDER_SEND_EMAIL, root.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }

    /**
     * Rekuest Cancel po
     * @param modelList model po
     * @param listener [RequestListener]
     */
    @JvmStatic
    fun requestCancelClosePurchaseOrder(
        modelList: List<JJPApproveModel>,
        listener: RequestListener
    ) {

        //upload if file next
        for (jjpReasonModel in modelList) {
            // Uses the same one-file-per-pass upload as order creation, but scans the files of
            // every model in list order. The first qualifying file in any model starts an upload
            // and ends this pass.
            for (fileModel in jjpReasonModel.files) {
                if(fileModel.fileUrl.isNotEmpty() && !JJUUIHelper.isS3Url(fileModel.fileUrl)){
                    val imageFile = File(fileModel.fileUrl)
                    if (imageFile.exists()) {
                        // The push lock flag is raised before this upload starts.
                        JJUGlobalValue.isLockPushData = true
                        // A successful upload writes the returned message into this fileModel and
                        // restarts the scan over the whole modelList. A failure reports the upload
                        // message and posts nothing.
                        StorageManager.getInstance().uploadToS3Async(imageFile, object : ConnectionManagerListener {
                            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                                val connectionResultModel = JJUConnectionResultModel()
                                connectionResultModel.message = responseData
                                connectionResultModel.isError = false
                                return connectionResultModel
                            }

                            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                                return JJUConnectionResultModel(errorData, true)
                            }

                            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                                if(!jjuConnectionResultModel.isError){
                                    fileModel.fileUrl = jjuConnectionResultModel.message
                                    requestCancelClosePurchaseOrder(modelList, listener)
                                }else{
                                    listener.onRequestFailed(jjuConnectionResultModel.message)
                                }
                            }
                        })

                        return
                    }
                }
            }
        }

        //push data after file updated
        requestCancelClosePoAfterPhoto(modelList, listener)
    }

    /**
     * Rekuest Cancel po after attachment updated
     * @param modelList model po
     * @param listener [RequestListener]
     */
    @JvmStatic
    private fun requestCancelClosePoAfterPhoto(
        modelList: List<JJPApproveModel>,
        listener: RequestListener
    ) {
        // Each model becomes {id, note, status} in "purchase_orders". It gains a "files" array
        // only when its files list is non-null and non-empty, so a model with no files sends no
        // "files" key at all.
        val root = JSONObject()
        try {
            val purchaseOrders = JSONArray()
            for (c in modelList) {
                val purchaseOrder = JSONObject()
                purchaseOrder.put("id", c.id)
                purchaseOrder.put("note", c.note)
                purchaseOrder.put("status", c.status)

                if(c.files != null && c.files.size != 0){
                    val files = JSONArray()
                    for (file in c.files) {
                        // Each attachment goes through generateFileToJson, so by this point the
                        // upload passes have replaced local paths with the URLs returned by the
                        // upload.
                        files.put(generateFileToJson(file))
                    }

                    purchaseOrder.put("files", files)
                }

                purchaseOrders.put(purchaseOrder)
            }
            root.put("purchase_orders", purchaseOrders)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_CANCEL_PUCHASE_ORDER, root.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }
    //endregion


    //region PO List
    /**
     * Request List All PO
     * @param topId
     * @param bottomId
     * @param lastUpdate
     * @param listener
     */
    @JvmStatic
    fun requestListAllPo(
        topId: Long,
        bottomId: Long,
        lastUpdate: Long,
        listener: JJPListAllPoListener?
    ) {
        // Purchase order list paging: top_id, bottom_id and last_update are sent as given, with
        // count fixed at 20, matching the other list calls.
        val root = JSONObject()
        try {
            root.put("top_id", topId)
            root.put("bottom_id", bottomId)
            root.put("last_update", lastUpdate)
            root.put("count", 20)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_LIST_OF_PO, root.toString(), object : ConnectionManagerListener {

            // Each "purchase_orders" entry goes through jsonToPurchaseOrder in reply order. A
            // malformed entry stops the loop and keeps the orders already added.
            var modelList: MutableList<JJPPurchaseOrderModel> = mutableListOf()
            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                try {
                    val responseJson = JSONObject(responseData)

                    val jsonArray = responseJson.getJSONArray("purchase_orders")
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val poModel = jsonToPurchaseOrder(jsonObject)

                        modelList.add(poModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    if (jjuConnectionResultModel.isError) {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        it.onRequestSuccess(jjuConnectionResultModel.message, modelList)
                    }
                }
            }
        })
    }
    //endregion

    //region Get Basic Data Purchase Order
    @JvmStatic
    fun requestGetNumberingFormat(listener: JJPGetNumberingFormatListener?) {
        // A GET with no body. Each entry of "numberings" becomes a JJUNumberingModel through
        // jsonToNumberingFormat.
        requestGET(JJPConstantConnection.URL_GET_NUMBERING_FORMAT,
            object : ConnectionManagerListener {

                var numberingFormatModelList = mutableListOf<JJUNumberingModel>()
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val jArray = JSONObject(responseData).getJSONArray("numberings")

                        for (i in 0 until jArray.length()) {
                            val model = jsonToNumberingFormat(jArray.getJSONObject(i))
                            numberingFormatModelList.add(model)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            // The caller gets the collected formats, which is an empty list when
                            // "numberings" is missing or empty.
                            it.onRequestSuccess(jjuConnectionResultModel.message, numberingFormatModelList)
                        }
                    }
                }
            })
    }
    //endregion

    //region Person Master
    @JvmStatic
    fun requestPersonAuthorizeSignature(searchKey: String, listener: JJPPersonAuthorizeSignatureListener?) {
        // Sends only search_key, passed as given. The "users" entries of the reply become
        // JJUPersonModel objects through jsonToPerson.
        val root = JSONObject()
        try {
            root.put("search_key", searchKey)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PERSON_AUTHORIZE_SIGNATURE, root.toString(),
            object : ConnectionManagerListener {

                var modelList = mutableListOf<JJUPersonModel>()
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val jArray = JSONObject(responseData).getJSONArray("users")

                        for (i in 0 until jArray.length()) {
                            val model = jsonToPerson(jArray.getJSONObject(i))
                            modelList.add(model)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, modelList)
                        }
                    }
                }
            })
    }

    /**
     * Same request body, parsing and listener type as requestPersonAuthorizeSignature; the two
     * differ only in the endpoint constant.
     */
    @JvmStatic
    fun requestPersonAuthorizeVerify(searchKey: String, listener: JJPPersonAuthorizeSignatureListener?) {
        val root = JSONObject()
        try {
            root.put("search_key", searchKey)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PERSON_AUTHORIZE_VERIFY, root.toString(),
            object : ConnectionManagerListener {

                var modelList = mutableListOf<JJUPersonModel>()
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val jArray = JSONObject(responseData).getJSONArray("users")

                        for (i in 0 until jArray.length()) {
                            val model = jsonToPerson(jArray.getJSONObject(i))
                            modelList.add(model)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, modelList)
                        }
                    }
                }
            })
    }
    //endregion

    //region Budget Request
    @JvmStatic
    fun requestGetBudgetRequest(
        id: Long,
        listener: JJPBudgetListener?
    ) {
        // A GET with no request body. Each entry of "budgets" becomes a JJUBudgetModel through
        // jsonToBudget.
        requestGET(JJPConstantConnection.URL_GET_PURCHASER_BUDGET_REQUEST, object : ConnectionManagerListener {

            var budgetList : MutableList<JJUBudgetModel> = mutableListOf()
            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {

                try {
                    val jsonArray = JSONObject(responseData).getJSONArray("budgets")

                    for (i in 0 until jsonArray.length()) {
                        budgetList.add(jsonToBudget(jsonArray.getJSONObject(i)))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return jsonToErrorConnectionResult(false, responseData)
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, errorData)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                listener?.let {
                    // Tests !isError first, which gives the same routing as the other callbacks
                    // with the branches swapped.
                    if (!jjuConnectionResultModel.isError) {
                        it.onRequestSuccess(jjuConnectionResultModel.message, budgetList)
                    } else {
                        it.onRequestFailed(jjuConnectionResultModel.message)
                    }
                }
            }
        })
    }
    //endregion

    //region item
    @JvmStatic
    fun requestRejectItem(items: List<JJPItemModel>, listener: RequestListener) {
        // Each item becomes {id, status "rejected", quantity from quantityRejected, note}. The
        // status is fixed here, so the model's own status is not sent; an item with
        // quantityRejected 2.0 sends quantity 2.0.
        val root = JSONObject()
        try {
            val jsonArray = JSONArray()
            for (i in items.indices) {
                val jjpItemModel = items[i]
                val requestJson = JSONObject()
                requestJson.put("id", jjpItemModel.id)
                requestJson.put("status", "rejected")
                requestJson.put("quantity", jjpItemModel.quantityRejected)
                requestJson.put("note", jjpItemModel.note)
                jsonArray.put(requestJson)
            }
            root.put("purchase_request_items", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJPConstantConnection.URL_PURCHASER_REJECT_ITEM,
            root.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message)
                        }
                    }
                }
            }
        )
    }
    //endregion

    //region log
    /**
     * Rekuste Get Log
     * @param poId Purchase Order ID
     * @param listener [JJPLogListener]
     */
    @JvmStatic
    fun requestGetLogPurchaseOrder(
        poId: Long,
        listener: JJPLogListener
    ) {
        // The body is {"purchase_order":{"id":poId}}.
        val root = JSONObject()
        try {
            val purchaseOrder = JSONObject()
            purchaseOrder.put("id", poId)
            root.put("purchase_order", purchaseOrder)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_LOG_PURCHASE_ORDER, root.toString(),
            object : ConnectionManagerListener {
                // Parents and children share this one flat list. Each log row is followed by its
                // item rows and then its purchase request rows, and flags on every row mark where
                // it sits.
                var logModelList = mutableListOf<JJULogModel>()
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    try {
                        val jArray = JSONObject(responseData).getJSONArray("logs")

                        for (i in 0 until jArray.length()) {
                            val currentLog = jArray.getJSONObject(i)
                            val model = jsonToLog(currentLog)
                            // For parent rows, isFirstItem marks index 0 and isLastItem the final
                            // log. With 3 logs, only i = 0 is first and only i = 2 is last.
                            model.isChild = false
                            model.isLastItem = i == jArray.length() - 1
                            model.isFirstItem = i == 0
                            logModelList.add(model)

                            // Item
                            if (currentLog.has("items")) {
                                val jsonItems = currentLog.getJSONArray("items")
                                // isHaveChild is true when the "items" array is non-empty.
                                model.isHaveChild = jsonItems.length() > 0

                                for (j in 0 until jsonItems.length()) {
                                    val jsonItem = jsonItems.getJSONObject(j)
                                    val item = jsonToItem(jsonItem)

                                    // Item children come from jsonToItem through
                                    // generateItemToLogModel. They copy the parent's isLastItem
                                    // and mark isLastChild on their final entry, so a log with 2
                                    // items reads parent, item 0, item 1, with only item 1 having
                                    // isLastChild true.
                                    val logModel = generateItemToLogModel(item)
                                    logModel.isChild = true
                                    logModel.isLastItem = model.isLastItem
                                    logModel.isLastChild = j == jsonItems.length() - 1

                                    logModelList.add(logModel)
                                }
                            }

                            // PR
                            if (currentLog.has("purchase_requests")) {
                                val jsonPRs = currentLog.getJSONArray("purchase_requests")
                                model.isHaveChild = jsonPRs.length() > 0
                                // One formatter is created per log, in the device default locale,
                                // for date_time strings in yyyy-MM-dd HH:mm:ss form.
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                                for (j in 0 until jsonPRs.length()) {
                                    val jsonPR = jsonPRs.getJSONObject(j)

                                    // Purchase request children are built directly rather than
                                    // through jsonToLog: number becomes name, note is optional,
                                    // and type is "pr". A missing id, number, date_time or status
                                    // throws and ends the whole parse, keeping only the rows added
                                    // so far.
                                    val logModel = JJULogModel()
                                    logModel.id = jsonPR.getLong("id")
                                    logModel.name = jsonPR.getString("number")
                                    if (jsonPR.has("note"))
                                        logModel.note = jsonPR.getString("note")

                                    val dateTime = jsonPR.getString("date_time")
                                    model.status = jsonPR.getString("status")

                                    // set date
                                    try {
                                        // An unparsable date_time is printed and leaves
                                        // logModel.dateTime at its default; the row is still
                                        // added.
                                        val date = dateFormat.parse(dateTime)
                                        logModel.dateTime = Date(date.time)

                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }

                                    logModel.isChild = true
                                    logModel.isLastItem = model.isLastItem
                                    logModel.isLastChild = j == jsonPRs.length() - 1
                                    logModel.type = "pr"

                                    logModelList.add(logModel)
                                }
                            }

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message, logModelList)
                        }
                    }
                }
            })
    }

    //endregion

    /**
     * Rekuest Closed PO By Item
     * @param id po id
     * @param itemModelList
     * @param fileModelList
     * @param listener [RequestListener]
     */
    @JvmStatic
    fun requestClosedPOByItem(
        id: Long,
        itemModelList: List<JJPItemModel>,
        fileModelList: List<JJPFileModel>,
        listener: RequestListener
    ) {

        //upload if file next
        for (fileModel in fileModelList) {
            // Uses the same qualifying test as order creation, but here the upload goes through
            // uploadImageIfFileExist, which maps the upload outcome onto a RequestListener.
            if(fileModel.fileUrl.isNotEmpty() && !JJUUIHelper.isS3Url(fileModel.fileUrl)){
                val imageFile = File(fileModel.fileUrl)
                if (imageFile.exists()) {
                    JJUGlobalValue.isLockPushData = true
                    uploadImageIfFileExist(imageFile, object : RequestListener {
                        override fun onRequestSuccess(message: String) {
                            // On success the new URL replaces the local path, the push lock flag
                            // is lowered, and the whole method runs again to find the next local
                            // file.
                            fileModel.fileUrl = message
                            JJUGlobalValue.isLockPushData = false
                            requestClosedPOByItem(id, itemModelList, fileModelList, listener)
                        }

                        override fun onRequestFailed(message: String) {
                            // An upload failure is passed straight to the caller, and the close
                            // request is not sent.
                            listener.onRequestFailed(message)
                        }
                    })

                    return
                }
            }
        }

        //push data after file updated
        requestClosedPOByItemAfterFiles(id, itemModelList, fileModelList, listener)
    }

    /**
     * Rekuest Closed PO By Item after photo updated
     * @param id po id
     * @param itemModelList
     * @param fileModelList
     * @param listener [RequestListener]
     */
    @JvmStatic
    private fun requestClosedPOByItemAfterFiles(
        id: Long,
        itemModelList: List<JJPItemModel>,
        fileModelList: List<JJPFileModel>,
        listener: RequestListener
    ) {

        // The body is {"purchase_order": generateClosedPOByItem(...)}. A JSONException thrown
        // there leaves root empty, and {} is sent.
        val root = JSONObject()
        try {
            root.put("purchase_order", generateClosedPOByItem(id, itemModelList, fileModelList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_PURCHASER_CLOSED_PO_ITEM, root.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(false, responseData)
                }

                override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, errorData)
                }

                override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                    listener?.let {
                        if (jjuConnectionResultModel.isError) {
                            it.onRequestFailed(jjuConnectionResultModel.message)
                        } else {
                            it.onRequestSuccess(jjuConnectionResultModel.message)
                        }
                    }
                }
            })
    }

    /**
     * Rekuest Catalog List Item
     * @param key
     * @param categoryID
     * @param listener
     */
    @JvmStatic
    fun requestCatalogListItem(
        key: String,
        categoryID: Long,
        listener: JJPCatalougeListListener
    ) {
        // Declared outside the listener and captured by it. It is filled in the success handler
        // and passed to onRequestSuccess together with the original key, in place of a message.
        val itemList = mutableListOf<JJPItemModel>()
        val root = JSONObject()

        try {
            // The body nests both filters:
            // {"catalog":{"category":{"id":categoryID},"item":{"search_key":key}}}.
            val jModelList = JSONObject()
                .put("category", JSONObject()
                    .put("id", categoryID))


            jModelList.put("item", JSONObject()
                .put("search_key", key))

            root.put("catalog", jModelList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        requestPOST(JJPConstantConnection.URL_CATALOUGE, root.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                    try {
                        // Only the first catalog's items are read. An empty "catalogs" array
                        // throws at getJSONObject(0) and leaves itemList empty.
                        val responseJarray = JSONObject(response).getJSONArray("catalogs").getJSONObject(0).getJSONArray("items");

                        val itemCount = responseJarray.length()
                        for (i in 0 until itemCount) {
                            val item = jsonToItem(responseJarray.getJSONObject(i))
                            // Each item's id is moved to catalogItemId and reset to 0, and vendor
                            // ids are moved to catalogVendorId the same way. File ids are zeroed
                            // with no copy kept. An item with id 42 and a vendor with id 7 come
                            // out with catalogItemId 42, catalogVendorId 7 and both ids 0.
                            item.catalogItemId = item.id
                            item.id = 0
                            for (j in 0 until item.vendorList.size) {
                                item.vendorList[j].catalogVendorId = item.vendorList[j].id
                                item.vendorList[j].id = 0
                            }
                            for (j in 0 until item.fileList.size) {
                                item.fileList[j].id = 0
                            }
                            itemList.add(item)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return jsonToErrorConnectionResult(false, response)
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return jsonToErrorConnectionResult(true, response)
                }

                override fun onUpdateUI(model: JJUConnectionResultModel) {
                    listener?.let {
                        if (model.isError) {
                            it.onRequestFailed(model.message)
                        } else {
                            // The success callback gets the items and the search key but not the
                            // message from the result model.
                            it.onRequestSuccess(itemList, key)
                        }
                    }
                }
            })

    }

    /**
     * The POST is issued inside the try block, so if building the body throws, no request is made
     * and the listener is never called.
     */
    @JvmStatic
    fun requestAddInvoice(
        id: Long,
        relationId: Long,
        invoiceNumber: String,
        dueDate: Long,
        listener: JJPAddInvoiceListener
    ) {

        val root = JSONObject()
        // format receives the Long dueDate, which SimpleDateFormat treats as epoch milliseconds
        // and renders as a yyyy-MM-dd day in the default time zone. The same instant can therefore
        // give different days on devices in different zones.
        val dateSender = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        try {
            val jObject = JSONObject()

            jObject.put("id", id)
            jObject.put("relation_id", relationId)
            jObject.put("invoice_no", invoiceNumber)
            jObject.put("due_date", dateSender.format(dueDate))
            // is_delete is sent as the constant false by this method.
            jObject.put("is_delete", false)

            root.put("purchase_order", jObject)

            requestPOST(JJPConstantConnection.URL_ADD_INVOICE_PO, root.toString(),
                object : ConnectionManagerListener {
                    override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                        // Both handlers use parseErrorMessageFromJson instead of
                        // jsonToErrorConnectionResult, so the result, isError included, is
                        // whatever that parser returns on either path.
                        return parseErrorMessageFromJson(responseData)
                    }

                    override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(errorData)
                    }

                    override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                        listener?.let {
                            if (jjuConnectionResultModel.isError) {
                                // This listener type uses the onFailedRequest and onSuccessRequest
                                // pair rather than the onRequest... names used elsewhere in this
                                // object.
                                it.onFailedRequest(jjuConnectionResultModel.message)
                            } else {
                                it.onSuccessRequest(jjuConnectionResultModel.message)
                            }
                        }
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Generate closed PO by item request
     * @param id po id
     * @param itemModelList
     * @param fileModelList
     * @return JSONObject
     */
    @JvmStatic
    private fun generateClosedPOByItem(
        id: Long,
        itemModelList: List<JJPItemModel>,
        fileModelList: List<JJPFileModel>
    ): JSONObject {
        // Unlike the cancel body, "items" and "files" are present even as empty arrays. Each item
        // sends requestedQuantity as quantity together with cart_id. There is no catch here, so a
        // JSONException propagates to requestClosedPOByItemAfterFiles.
        val root = JSONObject()
        root.put("id", id)

        val itemArray = JSONArray()
        for (model in itemModelList) {
            val item = JSONObject()

            item.put("id", model.id)
            item.put("note", model.note)
            item.put("status", model.status)
            item.put("cart_id", model.cartId)
            item.put("quantity", model.requestedQuantity)

            itemArray.put(item)
        }

        root.put("items", itemArray)

        val fileArray = JSONArray()
        for (model in fileModelList) {
            // Files are serialised with generateFileToJson after the upload passes, so each entry
            // carries the URL left by those passes.
            fileArray.put(generateFileToJson(model))
        }

        root.put("files", fileArray)

        return root
    }

    @JvmStatic
    private fun jsonToPerson(objectPerson: JSONObject): JJUPersonModel {
        // Copies only keys that exist, leaving model defaults for the rest. The "email" value is
        // stored in person.title, and reference_id is stored in refId.
        val person = JJUPersonModel()
        if (objectPerson.has("id")) {
            person.id = objectPerson.getLong("id")
        }
        if (objectPerson.has("name")) {
            person.name = objectPerson.getString("name")
        }
        if (objectPerson.has("email")) {
            person.title = objectPerson.getString("email")
        }
        if (objectPerson.has("department")) {
            person.department = objectPerson.getString("department")
        }
        if (objectPerson.has("reference_id")) {
            person.refId = objectPerson.getLong("reference_id")
        }
        if (objectPerson.has("image_url")) {
            person.imageUrl = objectPerson.getString("image_url")
        }
        return person
    }

    @JvmStatic
    private fun jsonToNumberingFormat(jsonObject: JSONObject): JJUNumberingModel {
        // Copies id, name, company_id and pattern when they are present; absent keys keep the
        // model defaults.
        val model = JJUNumberingModel()
        if(jsonObject.has("id")) {
            model.id = jsonObject.getLong("id")
        }

        if(jsonObject.has("name")) {
            model.name = jsonObject.getString("name")
        }

        if(jsonObject.has("company_id")) {
            model.company_id = jsonObject.getLong("company_id")
        }

        if(jsonObject.has("pattern")) {
            model.pattern = jsonObject.getString("pattern")
        }

        return model
    }

    /**
     * Change Json to cart model
     * @param objectCart
     * @return JJPCartModel
     */
    @JvmStatic
    private fun jsonToCart(objectCart: JSONObject): JJPCartModel {
        // Nested item and vendor objects are parsed with jsonToItem and jsonToVendor. A cart with
        // no "vendor" key keeps the default vendorModel, which requestCreateCart and
        // generatePurchaseOrderToJson later read.
        val model = JJPCartModel()
        if (objectCart.has("id")) {
            model.id = objectCart.getLong("id")
        }
        if (objectCart.has("purchase_request_id")) {
            model.purchaseRequestId = objectCart.getLong("purchase_request_id")
        }
        if (objectCart.has("item")) {
            model.itemModel = jsonToItem(objectCart.getJSONObject("item"))
        }
        if (objectCart.has("vendor")) {
            model.vendorModel = jsonToVendor(objectCart.getJSONObject("vendor"))
        }

        return model
    }

    /**
     * Change purchase order creater model to Json format
     * @param purchaseOrderCreaterModel
     * @return JSONObject
     */
    private fun generatePurchaseOrderToJson(
        purchaseOrderCreaterModel: JJPPurchaseOrderCreaterModel
    ): JSONObject {

        // Builds the purchase_order object shared by creation and preview: flat settings first,
        // then the vat, sign_approver, carts and files arrays in that order. A JSONException stops
        // the build, and the partly filled root is still returned.
        val root = JSONObject()
        try {
            root.put("is_letterhead", purchaseOrderCreaterModel.isLetterHead)
            root.put("numbering_id", purchaseOrderCreaterModel.numberingId)
            root.put("numbering_name", purchaseOrderCreaterModel.numberingName)
            root.put("numbering_pattern", purchaseOrderCreaterModel.numberingPattern)
            root.put("address", purchaseOrderCreaterModel.address)
            root.put("note", purchaseOrderCreaterModel.note)
            root.put("is_sign_mandatory", purchaseOrderCreaterModel.isSignMandatory)
            root.put("sign_type", purchaseOrderCreaterModel.signType)

            val vatArray = JSONArray()
            for (vatModel in purchaseOrderCreaterModel.vatList) {
                // Every VAT entry is sent, selected or not; the server-side choice rests on each
                // entry's is_selected value.
                vatArray.put(generateVatToJson(vatModel))
            }
            root.put("vat", vatArray)

            val signArray = JSONArray()
            // Each signer sends only id, title and is_verifier.
            for (model in purchaseOrderCreaterModel.signApprover) {
                val signObject = JSONObject()
                signObject.put("id", model.id)
                signObject.put("title", model.title)
                signObject.put("is_verifier", model.isVerifier)

                signArray.put(signObject)
            }
            root.put("sign_approver", signArray)

            val cartArray = JSONArray()
            // Each cart is reduced to its id plus the vendor's id and currency; no other cart
            // field is sent.
            for (model in purchaseOrderCreaterModel.carts) {
                val cartObject = JSONObject()
                cartObject.put("id", model.id)
                cartObject.put("vendor_id", model.vendorModel.id)
                cartObject.put("currency", model.vendorModel.currency)

                cartArray.put(cartObject)
            }
            root.put("carts", cartArray)

            val fileArray = JSONArray()
            // File URLs are taken as they stand. Creation calls this only after its upload pass,
            // while preview calls it directly.
            for (model in purchaseOrderCreaterModel.files) {
                fileArray.put(generateFileToJson(model))
            }
            root.put("files", fileArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return root
    }

    /**
     * Wraps uploadToS3Async. A success result carries the reply text as its message, a failure
     * carries errorData with isError true, and onUpdateUI forwards the message to the matching
     * RequestListener callback.
     */
    @JvmStatic
    private fun uploadImageIfFileExist(imageFile: File, listener: RequestListener) {
        StorageManager.getInstance().uploadToS3Async(imageFile, object : ConnectionManagerListener {
            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                val connectionResultModel = JJUConnectionResultModel()
                connectionResultModel.message = responseData
                connectionResultModel.isError = false
                return connectionResultModel
            }

            override fun onHandleFailedData(errorData: String): JJUConnectionResultModel {
                return JJUConnectionResultModel(errorData, true)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if (!jjuConnectionResultModel.isError) {
                    listener.onRequestSuccess(jjuConnectionResultModel.message)
                } else {
                    listener.onRequestFailed(jjuConnectionResultModel.message)
                }
            }
        })
    }

    /**
     * Change vat Model to Json format
     * @param model JJPVatModel
     * @return JSONObject
     */
    private fun generateVatToJson(model: JJPVatModel): JSONObject {
        // Sends id, name, value and is_selected for one VAT entry.
        val root = JSONObject()
        root.put("id", model.id)
        root.put("name", model.name)
        root.put("value", model.value)
        root.put("is_selected", model.isSelected)

        return root
    }

    /**
     * Change ItemModel to Json Format
     * @param itemModel
     * @param purchaseQuantity
     * @return JSONObject
     */
    private fun generateItemCart(
        itemModel: JJPItemModel,
        purchaseQuantity: Double
    ): JSONObject {
        // purchase_quantity comes from the separate argument, not from the item model. A
        // JSONException here propagates to requestCreateCart, whose catch then leaves the cart out
        // of the body.
        val root = JSONObject()
        root.put("id", itemModel.id)
        root.put("name", itemModel.name)
        root.put("purchase_quantity", purchaseQuantity)
        root.put("unit_id", itemModel.unitId)
        root.put("unit_name", itemModel.unitName)

        return root
    }
}
