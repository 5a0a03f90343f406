/*
 * Sends the procurement library's vendor, signature, search, purchase-order and vendor-connect
 * requests and turns their JSON replies into model objects. Each public method builds a JSON body
 * and posts it through requestPOST of the base class with an anonymous ConnectionManagerListener.
 * That listener parses the reply in onHandleSuccessData into one of its own fields and hands that
 * field to the caller's listener in onUpdateUI. The vendor-saving methods first walk the vendor's
 * file lists; for the first file whose URL fails JJUUIHelper.isS3Url, they upload it through
 * StorageManager and call themselves again, so the POST is sent only on a pass that finds no such
 * file. The private jsonTo... functions at the end map reply objects field by field, setting only
 * keys that are present.
 */
package com.synodex.jojoprocurelib.manager.connection

import com.synodex.jojoprocurelib.manager.connection.listener.JJPCreateVendorListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDefaultPurchaseOrderListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPRelationItemVendorPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPRequestVendorConnectListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPSearchVendorByKeyListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUpdateVendorListener
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPPersonModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderCreaterModel
import com.synodex.jojoprocurelib.model.JJPVatModel
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPPricingVCModel
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPStoreVCModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.utilities.JJPConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declares no fields of its own; each request's parsed result lives in the anonymous listener
 * created for that call.
 */
object JJPConfigConnectionManager : JJPBaseConnectionManager() {

    /**
     * Creates a vendor on the server and reports the server's copy of it. Each upload ends by
     * calling this method again with the same vendorModel and listener, so file URLs are rewritten
     * in place and the caller's object keeps the uploaded URLs. Example: with files [local A,
     * uploaded B, local C], the first run uploads A, the second skips A and B and uploads C, and
     * the third posts, provided each returned URL passes isS3Url.
     */
    @JvmStatic
    fun requestCreateVendor(vendorModel: JJPVendorModel, listener: JJPCreateVendorListener) {
        // Upload local files first; the request is retried once an upload finishes
        val vendorFileList = vendorModel.fileList
        // Only the first file that still needs uploading is handled per pass; after starting its
        // upload the method returns, so uploads run one at a time and later files wait for the
        // next pass.
        for (fileModel in vendorFileList) {
            if (!JJUUIHelper.isS3Url(fileModel.fileUrl)) {
                val file = File(fileModel.fileUrl)
                if (file.exists()) {
                    // The success result carries the raw storage response as its message, and that
                    // message becomes the file's new URL below.
                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(response, false)
                        }

                        override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                            // The storage layer's failure body is dropped here, and the caller
                            // sees only this fixed text.
                            return JJUConnectionResultModel("Failed, Try again later", true)
                        }

                        override fun onUpdateUI(model: JJUConnectionResultModel) {
                            if (listener != null) {
                                if (model.isError) {
                                    listener.onRequestFailed(model.message)

                                } else {
                                    // Replacing the local path with the returned URL is what lets
                                    // the next pass skip this file; the chain of re-entries ends
                                    // only once every entry passes isS3Url.
                                    fileModel.fileUrl = model.message
                                    requestCreateVendor(vendorModel, listener)
                                }
                            }
                        }
                    })
                } else {
                    // A missing local file ends the whole request: nothing is posted and no later
                    // file in the list is tried.
                    listener.onRequestFailed("Failed, File not found")
                }
                return
            }
        }

        //send request
        var vendorJson: JSONObject
        // The body wraps the vendor JSON as {"vendor": {...}}; a JSONException while building it
        // is only printed and does not stop the POST below.
        val body = JSONObject()
        try {
            vendorJson = generateVendorToJson(vendorModel)
            body.put("vendor", vendorJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_CREATE_VENDOR, body.toString(), object : ConnectionManagerListener {

            // Carries the vendor parsed from the reply over to onUpdateUI; it starts as an empty
            // JJPVendorModel and stays so if the reply has no parsable "vendor" object.
            var model = JJPVendorModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                try {
                    val vendor = JSONObject(response)
                    model = jsonToVendor(vendor.getJSONObject("vendor"))
                    // A non-zero price on the vendor that was sent overrides the price in the
                    // reply: a local price of 150.0 is copied onto the returned model, while a
                    // local 0.0 keeps whatever the reply gave.
                    if (vendorModel.price != 0.0) {
                        model.price = vendorModel.price
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The outcome is marked non-error even when parsing threw, so the listener then
                // hears of success with the model as it stood.
                return jsonToErrorConnectionResult(false, response)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, response)
            }

            // An error result forwards only the message; a success result forwards the message
            // together with the parsed vendor.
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
     * Same flow as requestCreateVendor, but it posts to the update URL, and the vendor it returns
     * keeps the reply's price rather than the local one. Each finished upload re-enters this
     * method, not the create method, and writes the uploaded URL back into vendorModel's file
     * entry before the next pass.
     */
    @JvmStatic
    fun requestUpdateVendor(vendorModel: JJPVendorModel, listener: JJPUpdateVendorListener) {
        // Upload local files first; the request is retried once an upload finishes
        val vendorFileList = vendorModel.fileList
        for (fileModel in vendorFileList) {
            if (!JJUUIHelper.isS3Url(fileModel.fileUrl)) {
                val file = File(fileModel.fileUrl)
                if (file.exists()) {
                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel(response, false)
                        }

                        override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                            // As in the create path, the storage failure text is replaced by this
                            // fixed message.
                            return JJUConnectionResultModel("Failed, Try again later", true)
                        }

                        override fun onUpdateUI(model: JJUConnectionResultModel) {
                            if (listener != null) {
                                if (model.isError) {
                                    listener.onRequestFailed(model.message)

                                } else {
                                    fileModel.fileUrl = model.message
                                    requestUpdateVendor(vendorModel, listener)
                                }
                            }
                        }
                    })
                } else {
                    listener.onRequestFailed("Failed, File not found")
                }
                return
            }
        }

        //send request
        var vendorJson: JSONObject
        val body = JSONObject()
        try {
            vendorJson = generateVendorToJson(vendorModel)
            body.put("vendor", vendorJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_UPDATE_VENDOR, body.toString(), object : ConnectionManagerListener {

            var model = JJPVendorModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                try {
                    val vendor = JSONObject(response)
                    // Unlike requestCreateVendor, the price from the reply is kept as is.
                    model = jsonToVendor(vendor.getJSONObject("vendor"))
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
     * Links a vendor to an item and posts the result. Before posting, it clears two lists in
     * order: the vendor's fileList first, then its quotations. Every finished upload restarts the
     * method from fileList, so no quotation is uploaded while a fileList entry still needs one.
     * Example: one local file in fileList and two local quotations give three uploads over three
     * passes, and the POST is sent on a fourth pass.
     */
    @JvmStatic
    fun requestCreateRelationItemVendorPurchaseRequest(itemId: Long, vendorModel: JJPVendorModel, listener: JJPRelationItemVendorPurchaseRequestListener) {
        // Upload local files first; the request is retried once an upload finishes
        val vendorFileList = vendorModel.fileList
        for (fileModel in vendorFileList) {
            if (!JJUUIHelper.isS3Url(fileModel.fileUrl)) {
                val file = File(fileModel.fileUrl)
                if (file.exists()) {
                    // Goes through the shared upload helper, so on failure the caller receives the
                    // storage layer's own message instead of a fixed text.
                    uploadImageIfFileExist(file, object : RequestListener {
                        override fun onRequestSuccess(s: String) {
                            // The quotation scan below runs only on a pass where every fileList
                            // entry already passes the S3 check.
                            fileModel.fileUrl = s
                            requestCreateRelationItemVendorPurchaseRequest(itemId, vendorModel, listener)
                        }

                        override fun onRequestFailed(s: String) {
                            listener.onRequestFailed(s)
                        }
                    })
                } else {
                    listener.onRequestFailed("Failed, File not found")
                }
                return
            }
        }

        // Quotation files follow the same rule as fileList: the first one that fails isS3Url is
        // uploaded or reported missing, and the method then returns.
        val docFileList = vendorModel.quotations
        if (docFileList.size > 0) {
            for (fileModel in docFileList) {
                if (!JJUUIHelper.isS3Url(fileModel.fileUrl)) {
                    val file = File(fileModel.fileUrl)
                    if (file.exists()) {
                        uploadImageIfFileExist(file, object : RequestListener {
                            override fun onRequestSuccess(s: String) {
                                fileModel.fileUrl = s
                                requestCreateRelationItemVendorPurchaseRequest(itemId, vendorModel, listener)
                            }

                            override fun onRequestFailed(s: String) {
                                listener.onRequestFailed(s)
                            }
                        })
                    } else {
                        listener.onRequestFailed("Failed, File not found")
                    }

                    // Returning here stops the scan at the first quotation that needs work, so at
                    // most one upload is in flight per call.
                    return
                }
            }
        }

        //send request
        var vendorJson: JSONObject
        // Builds {"relation_item_vendor": {"item_id": itemId, "vendor": {...}}}, with item_id
        // beside the vendor object rather than inside it.
        val relationItemVendor = JSONObject()
        val body = JSONObject()
        try {
            vendorJson = generateVendorToJson(vendorModel)
            relationItemVendor.put("item_id", itemId)
            relationItemVendor.put("vendor", vendorJson)
            body.put("relation_item_vendor", relationItemVendor)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The reply is read like the other vendor replies: its "vendor" object becomes the model
        // passed to the listener.
        requestPOST(JJPConstantConnection.URL_RELATION_ITEM_VENDOR, body.toString(), object : ConnectionManagerListener {

            var model = JJPVendorModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                try {
                    val vendor = JSONObject(response)
                    model = jsonToVendor(vendor.getJSONObject("vendor"))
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
     * Posts a signature URL and key as {"signature": {"sign_url": ..., "key": ...}} and reports
     * only the server message; nothing else in the reply is parsed.
     */
    @JvmStatic
    fun requestSaveSignature(signUrl: String, key: String, listener: RequestListener) {
        val body = JSONObject()
        try {
            val signatureBody = JSONObject()
            signatureBody.put("sign_url", signUrl)
            signatureBody.put("key", key)
            body.put("signature", signatureBody)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_SAVE_SIGNATURE, body.toString(), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(false, response)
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
     * Searches vendors within one category. The reply's "vendors" array is turned into a list of
     * JJPVendorModel in array order and passed to the listener.
     */
    @JvmStatic
    fun requestSearchVendorBySearchKey(searchKey: String, categoryId: Long, listener: JJPSearchVendorByKeyListener) {
        val body = JSONObject()
        try {
            body.put("search_key", searchKey)
            body.put("category_id", categoryId)
            // The type is fixed to "category" here, and categoryId selects which category is
            // searched.
            body.put("type", "category")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_SEARCH_VENDOR, body.toString(), object : ConnectionManagerListener {

            // Collects the vendors during parsing so onUpdateUI can hand over the whole list; it
            // stays empty when the reply has no "vendors" array.
            var vendorModelList: MutableList<JJPVendorModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val vendorArray: JSONArray
                var vendor: JSONObject
                var i = 0
                val n: Int
                try {
                    val jsonBody = JSONObject(response)
                    vendorArray = jsonBody.getJSONArray("vendors")


                    n = vendorArray.length()
                    // Vendors are added one at a time, so a JSONException part way through keeps
                    // those parsed before it, and success is still reported with that shorter
                    // list.
                    while (i < n) {
                        vendor = vendorArray.getJSONObject(i)
                        vendorModelList.add(jsonToVendor(vendor))
                        i++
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
                    if (jjuConnectionResultModel.isError) {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message, vendorModelList)
                    }
                }

            }
        })

    }

    fun requestSearchVendorByLoadMore(searchKey: String, bottomId: Long, listener: JJPSearchVendorByKeyListener) {
        val body = JSONObject()
        body.put("search_key", searchKey)
        body.put("bottom_id", bottomId)
        // count and pagination_type are fixed at 20 and 2; no category or type field is sent here,
        // unlike requestSearchVendorBySearchKey.
        body.put("count", 20)
        body.put("pagination_type", 2)

        requestPOST(JJPConstantConnection.URL_SEARCH_VENDOR, body.toString(), object : ConnectionManagerListener {

            var vendorModelList: MutableList<JJPVendorModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val vendorArray: JSONArray
                var vendor: JSONObject
                var i = 0
                val n: Int
                try {
                    val jsonBody = JSONObject(response)
                    // The key tested is "Data" lowercased, that is "data"; when it is missing, the
                    // list stays empty and the call still reports success.
                    if (jsonBody.has("Data".lowercase())) {
                        vendorArray = jsonBody.getJSONArray("Data".lowercase())

                        n = vendorArray.length()
                        while (i < n) {
                            vendor = vendorArray.getJSONObject(i)
                            vendorModelList.add(jsonToVendor(vendor))
                            i++
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return jsonToErrorConnectionResult(false, response)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return jsonToErrorConnectionResult(true, response)
            }

            // Reports failure with the message, or success with the collected page of vendors,
            // which may be empty.
            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if (jjuConnectionResultModel.isError) {
                    listener.onRequestFailed(jjuConnectionResultModel.message)
                } else {
                    listener.onRequestSuccess(jjuConnectionResultModel.message, vendorModelList)
                }
            }
        })
    }

    /**
     * Uploads one file through StorageManager's uploadToS3 and turns the outcome into a plain
     * RequestListener callback. Success passes the response text, which callers store as the
     * file's URL; failure passes the raw failure response. The method does not itself check that
     * the file exists; every caller shown checks file.exists() before calling it.
     */
    @JvmStatic
    private fun uploadImageIfFileExist(imageFile: File, listener: RequestListener) {
        StorageManager.getInstance().uploadToS3(imageFile, object : ConnectionManagerListener {
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                model.message = s
                model.isError = false
                return model
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                return JJUConnectionResultModel(s, true)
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
     * Asks the server for a default purchase order for a set of carts and reports it as a
     * JJPPurchaseOrderCreaterModel. Only each cart's id is sent: carts with ids 5 and 9 give
     * {"carts": [{"id": 5}, {"id": 9}]}, and an empty list sends an empty array.
     */
    @JvmStatic
    fun requestGetDefaultPurchaseOrder(cartModels: List<JJPCartModel>, listener: JJPDefaultPurchaseOrderListener) {
        val body = JSONObject()
        try {
            val array = JSONArray()
            for (cart in cartModels) {
                val cartJson = JSONObject()
                cartJson.put("id", cart.id)
                array.put(cartJson)
            }

            body.put("carts", array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_DEFAULT_PURCHASE_ORDER, body.toString(), object : ConnectionManagerListener {

            // Stays default-constructed until the reply's "purchase_order" object is parsed;
            // onUpdateUI passes on whatever it holds at that point.
            var model = JJPPurchaseOrderCreaterModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                try {
                    val jsonBody = JSONObject(response)
                    val purchaseOrder = jsonBody.getJSONObject("purchase_order")

                    // jsonToDefaultPurchaseOrder fills only the keys the reply contains, so absent
                    // settings keep the model's defaults.
                    model = jsonToDefaultPurchaseOrder(purchaseOrder)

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
     * Searches the vendor-connect listing. The keyword goes in search_key and orderBy is sent
     * under listing_id, both inside a "vendor_connect" wrapper; each entry of the reply's
     * "vendors" array supplies one item model.
     */
    @JvmStatic
    fun requestGetVendorConnect(keyword: String, orderBy: Int, listener: JJPRequestVendorConnectListener) {
        val body = JSONObject()
        try {
            val vendorJson = JSONObject()
            vendorJson.put("search_key", keyword)
            vendorJson.put("listing_id", orderBy)
            body.put("vendor_connect", vendorJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJPConstantConnection.URL_GET_VENDOR_CONNECT, body.toString(), object : ConnectionManagerListener {

            var modelList: MutableList<JJPItemVCModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val vendorArray: JSONArray
                var vendor: JSONObject
                var i = 0
                val n: Int
                try {
                    val mainBody = JSONObject(response)
                    vendorArray = mainBody.getJSONArray("vendors")


                    n = vendorArray.length()
                    while (i < n) {
                        vendor = vendorArray.getJSONObject(i)
                        // Only the entry's "items" key is read, as a single object, so each vendor
                        // entry yields exactly one JJPItemVCModel; an entry without that key
                        // throws and ends the loop, keeping the items already added.
                        val itemJson = vendor.getJSONObject("items")
                        modelList.add(jsonToItemVendorConnectModel(itemJson))
                        i++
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
                    if (jjuConnectionResultModel.isError) {
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    } else {
                        listener.onRequestSuccess(jjuConnectionResultModel.message, modelList)
                    }
                }
            }
        })
    }

    /**************** JSON TO MODEL PACKAGE ************************/
    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToItemVendorConnectModel(itemJson: JSONObject): JJPItemVCModel {
        // Builds one vendor-connect item and reads its nested pricing, category, vendor and store
        // objects through their own mappers. Keys absent from the JSON leave the model's defaults,
        // while a present key of the wrong type throws JSONException to the caller, which ends
        // that reply's loop.
        val itemModel = JJPItemVCModel()
        if (itemJson.has("id")) itemModel.id = itemJson.getLong("id")
        if (itemJson.has("name")) itemModel.name = itemJson.getString("name")
        if (itemJson.has("quantity")) itemModel.quantity = itemJson.getDouble("quantity")
        if (itemJson.has("unit_name")) itemModel.unitName = itemJson.getString("unit_name")
        if (itemJson.has("description")) itemModel.description = itemJson.getString("description")
        if (itemJson.has("pricing")) itemModel.pricingModel = jsonToPricingModel(itemJson.getJSONObject("pricing"))
        if (itemJson.has("category")) itemModel.categoryModel = jsonToCategory(itemJson.getJSONObject("category"))
        if (itemJson.has("vendor")) itemModel.vendorModel = jsonToVendor(itemJson.getJSONObject("vendor"))
        if (itemJson.has("store")) itemModel.storeModel = jsonToStore(itemJson.getJSONObject("store"))
        // File entries are appended to the model's existing fileModelList in array order.
        if (itemJson.has("files")) {
            val imageArray = itemJson.getJSONArray("files")
            val nImage = imageArray.length()
            for (k in 0 until nImage) {
                val imageJson = imageArray.getJSONObject(k)
                itemModel.fileModelList.add(jsonToFile(imageJson))
            }
        }
        return itemModel
    }

    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToStore(jsonObject: JSONObject): JJPStoreVCModel {
        // Each store field is set only when its key is present, so missing keys keep
        // JJPStoreVCModel's defaults.
        val storeModel = JJPStoreVCModel()
        if (jsonObject.has("id")) {
            storeModel.id = jsonObject.getLong("id")
        }
        if (jsonObject.has("name")) {
            storeModel.name = jsonObject.getString("name")
        }
        if (jsonObject.has("listing_url")) {
            storeModel.listingURL = jsonObject.getString("listing_url")
        }
        if (jsonObject.has("listing_id")) {
            storeModel.listingId = jsonObject.getLong("listing_id")
        }
        if (jsonObject.has("address")) {
            storeModel.address = jsonObject.getString("address")
        }
        return storeModel
    }

    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToPricingModel(pricingJson: JSONObject): JJPPricingVCModel {
        // price and discount_price are stored as separate values; nothing here derives one from
        // the other or applies discount_value.
        val pricingModel = JJPPricingVCModel()
        if (pricingJson.has("id")) pricingModel.id = pricingJson.getLong("id")
        if (pricingJson.has("price")) pricingModel.price = pricingJson.getDouble("price")
        if (pricingJson.has("discount_price")) pricingModel.discountPrice = pricingJson.getDouble("discount_price")
        if (pricingJson.has("discount_type")) pricingModel.discountType = pricingJson.getString("discount_type")
        if (pricingJson.has("discount_value")) pricingModel.discountValue = pricingJson.getDouble("discount_value")
        if (pricingJson.has("description")) pricingModel.description = pricingJson.getString("description")
        // The nested currency object is mapped by jsonToCurrencyModel.
        if (pricingJson.has("currency")) pricingModel.currencyModel = jsonToCurrencyModel(pricingJson.getJSONObject("currency"))
        return pricingModel
    }

    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToCurrencyModel(jsonObject: JSONObject): JJUCurrencyModel {
        // Inside the currency object, the code comes from the "currency" key and the rate from
        // "rate"; {"currency": "USD", "rate": 1.0} gives code USD and rate 1.0.
        val currencyModel = JJUCurrencyModel()
        if (jsonObject.has("currency")) currencyModel.currencyCode = jsonObject.getString("currency")
        if (jsonObject.has("rate")) currencyModel.currencyRate = jsonObject.getDouble("rate")
        return currencyModel
    }


    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToDefaultPurchaseOrder(purchaseOrderJson: JSONObject): JJPPurchaseOrderCreaterModel {
        // Scalar settings are copied key by key; the arrays below are appended to the model's own
        // vatList, signApprover and files in array order.
        val purchaseOrderCreaterModel = JJPPurchaseOrderCreaterModel()
        if (purchaseOrderJson.has("id")) purchaseOrderCreaterModel.id = purchaseOrderJson.getLong("id")
        if (purchaseOrderJson.has("is_letterhead")) purchaseOrderCreaterModel.isLetterHead = purchaseOrderJson.getBoolean("is_letterhead")
        if (purchaseOrderJson.has("numbering_id")) purchaseOrderCreaterModel.numberingId = purchaseOrderJson.getLong("numbering_id")
        if (purchaseOrderJson.has("numbering_name")) purchaseOrderCreaterModel.numberingName = purchaseOrderJson.getString("numbering_name")
        if (purchaseOrderJson.has("numbering_type")) purchaseOrderCreaterModel.numberingType = purchaseOrderJson.getString("numbering_type")
        if (purchaseOrderJson.has("numbering_pattern")) purchaseOrderCreaterModel.numberingPattern = purchaseOrderJson.getString("numbering_pattern")
        if (purchaseOrderJson.has("address")) purchaseOrderCreaterModel.address = purchaseOrderJson.getString("address")
        if (purchaseOrderJson.has("note")) purchaseOrderCreaterModel.note = purchaseOrderJson.getString("note")
        if (purchaseOrderJson.has("sign_type")) purchaseOrderCreaterModel.signType = purchaseOrderJson.getInt("sign_type")
        if (purchaseOrderJson.has("is_sign_mandatory")) purchaseOrderCreaterModel.isSignMandatory = purchaseOrderJson.getBoolean("is_sign_mandatory")
        // Each vat entry becomes a JJPVatModel; for an array of three objects, indexes 0, 1 and 2
        // are mapped and added in that order.
        if (purchaseOrderJson.has("vat")) {
            val vatArray = purchaseOrderJson.getJSONArray("vat")
            val nVAT = vatArray.length()
            (0 until nVAT).mapTo(purchaseOrderCreaterModel.vatList) { jsonToVat(vatArray.getJSONObject(it)) }
        }
        // Approvers are mapped by jsonToPerson, so their ids are read as ints and then widened to
        // Long.
        if (purchaseOrderJson.has("sign_approver")) {
            val approverArray = purchaseOrderJson.getJSONArray("sign_approver")
            val nApprover = approverArray.length()
            (0 until nApprover).mapTo(purchaseOrderCreaterModel.signApprover) { jsonToPerson(approverArray.getJSONObject(it)) }
        }
        if (purchaseOrderJson.has("files")) {
            val filesArray = purchaseOrderJson.getJSONArray("files")
            val nFiles = filesArray.length()
            for (i in 0 until nFiles) {
                purchaseOrderCreaterModel.files.add(jsonToFile(filesArray.getJSONObject(i)))
            }
        }
        return purchaseOrderCreaterModel
    }

    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToVat(vatJson: JSONObject): JJPVatModel {
        // A missing key, is_selected included, leaves that field at the model's default value.
        val vatModel = JJPVatModel()
        if (vatJson.has("id")) vatModel.id = vatJson.getLong("id")
        if (vatJson.has("name")) vatModel.name = vatJson.getString("name")
        if (vatJson.has("value")) vatModel.value = vatJson.getDouble("value")
        if (vatJson.has("is_selected")) vatModel.isSelected = vatJson.getBoolean("is_selected")
        return vatModel

    }

    @JvmStatic
    @Throws(JSONException::class)
    private fun jsonToPerson(personJson: JSONObject): JJPPersonModel {
        // Both id and reference_id are read with getInt and then converted to Long.
        val person = JJPPersonModel()
        if (personJson.has("id")) person.id = personJson.getInt("id").toLong()
        if (personJson.has("name")) person.name = personJson.getString("name")
        // The email value is stored in the person's title field; no field named email is set here.
        if (personJson.has("email")) person.title = personJson.getString("email")
        if (personJson.has("department")) person.department = personJson.getString("department")
        if (personJson.has("reference_id")) person.refId = personJson.getInt("reference_id").toLong()
        if (personJson.has("image_url")) person.imageUrl = personJson.getString("image_url")
        if (personJson.has("is_verifier")) person.isVerifier = personJson.getBoolean("is_verifier")
        return person
    }

}
