/*
 * Sends invoice, vendor, contact and log requests to the invoice server as JSON bodies through the
 * inherited requestPOST and requestGET, and turns the JSON replies into model objects. Each
 * asynchronous request passes an anonymous ConnectionManagerListener. Its success handler parses
 * the reply into a field kept on that listener object, its failure handler reads only "message",
 * and its onUpdateUI passes either the parsed data or the message to the caller's listener, doing
 * nothing when that listener is null. The two invoice-list fetches also write the list to the
 * local invoice database before notifying. requestCreateInvoice is the one blocking path: it
 * checks the HTTP status itself and writes the server copy over the local record. One shared
 * instance comes from getSingleton.
 */
package com.synodex.jojoinvoicelib.manager.connection

import android.content.Context

import com.synodex.jojoinvoicelib.manager.connection.listener.JJIBaseListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJICreateVendorListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIInvoiceConnectionListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIInvoiceLogsListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListCompanyListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListPicListener
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJITaxesModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoinvoicelib.utilities.JJIConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The Context is kept only so that database writes can reach
 * JJIInvoiceListDatabaseManager.getSingleton. The request helpers and the listener protocol come
 * from JJUConnectionManager.
 */
class JJIInvoiceConnectionManager(private val context: Context) : JJUConnectionManager() {

    /**
     * Posts {"approval":{"staff_id":id}} and reads the invoices from the reply's "approvals"
     * array. With a null id, Android's JSONObject.put drops the key, so the body becomes
     * {"approval":{}}.
     */
    fun requestGetListInvoiceByUserId(id: Long?, listener: JJIListInvoiceListener?) {

        val requestJson = JSONObject()
        val approvalJson = JSONObject()
        try {
            approvalJson.put("staff_id", id)
            requestJson.put("approval", approvalJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_INVOICE_LIST, requestJson.toString(),

                object : ConnectionManagerListener {

                    // Lives on the listener object, so the list filled by onHandleSuccessData is
                    // the same one that onUpdateUI saves and hands on. A new listener object is
                    // built for each call, so the list starts empty every time.
                    internal var listInvoice: MutableList<JJIInvoiceModel> = ArrayList()

                    // isError is cleared before parsing. If "message" or "approvals" is missing,
                    // the JSONException is swallowed and the result still reports success,
                    // carrying whatever invoices were added before the failure.
                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        val resultModel = JJUConnectionResultModel()
                        try {
                            val jsonResponse = JSONObject(response)
                            resultModel.isError = false

                            resultModel.message = jsonResponse.getString("message")
                            val jsonListInvoce = jsonResponse.getJSONArray("approvals")
                            for (i in 0 until jsonListInvoce.length()) {
                                // jsonToInvoice catches its own parse errors. A malformed entry is
                                // therefore added as a partly filled model and does not stop the
                                // loop.
                                listInvoice.add(jsonToInvoice(jsonListInvoce.getJSONObject(i)))
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return resultModel
                    }

                    // isError is set before the body is parsed. A reply that is not JSON, or that
                    // has no "message", still reaches onUpdateUI as a failure, only without a
                    // message.
                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        var resultModel = JJUConnectionResultModel()
                        resultModel.isError = true
                        try {
                            val jsonResponse = JSONObject(response)
                            resultModel = JJUConnectionResultModel()
                            resultModel.isError = true

                            resultModel.message = jsonResponse.getString("message")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return resultModel
                    }

                    override fun onUpdateUI(model: JJUConnectionResultModel) {

                        // With a null listener the whole branch is skipped. In that case the
                        // fetched list is not saved to the database either.
                        if (listener != null) {

                            if (model.isError) {
                                listener.onRequestFailed(model.message)
                            } else {
                                // The list is handed to the database with the flag true before the
                                // caller's listener runs. The same list object is then passed to
                                // the listener.
                                JJIInvoiceListDatabaseManager.getSingleton(context).saveAllInvoiceList(listInvoice, true)
                                listener.onRequestSuccess(listInvoice, model.message)
                            }
                        }
                    }
                })

    }

    /**
     * Same flow as the by-user fetch, but it uses a GET with no body and reads the reply's
     * "invoices" array.
     */
    fun requestGetListInvoice(listener: JJIListInvoiceListener?) {

        this.requestGET(JJIConstantConnection.URL_GET_LIST_INVOICES, object : ConnectionManagerListener {

            internal var listInvoice: MutableList<JJIInvoiceModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                // The list is replaced at the start of each success parse, so handling a second
                // reply on this listener object cannot append to the entries of the first.
                listInvoice = ArrayList()

                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.isError = false

                    resultModel.message = jsonResponse.getString("message")
                    val jsonListInvoce = jsonResponse.getJSONArray("invoices")
                    for (i in 0 until jsonListInvoce.length()) {
                        listInvoice.add(jsonToInvoice(jsonListInvoce.getJSONObject(i)))
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var resultModel = JJUConnectionResultModel()
                resultModel.isError = true
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel = JJUConnectionResultModel()
                    resultModel.isError = true
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            // The database write happens only on success and only when a listener was given, as in
            // requestGetListInvoiceByUserId.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        JJIInvoiceListDatabaseManager.getSingleton(context).saveAllInvoiceList(listInvoice, true)
                        listener.onRequestSuccess(listInvoice, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }

        })
    }


    /**
     * Posts {"approval":{"invoice":{"id":id}}} and parses the single object under "invoice". The
     * listener comes first in the parameters here, unlike in most other request methods.
     */
    fun requestGetInvoiceById(listener: JJIInvoiceConnectionListener?, id: Long) {
        val requestJson = JSONObject()
        try {
            val approvalJson = JSONObject()
            val invoiceJson = JSONObject()
            invoiceJson.put("id", id)
            approvalJson.put("invoice", invoiceJson)
            requestJson.put("approval", approvalJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_INVOICES_BY_ID, requestJson.toString(), object : ConnectionManagerListener {
            // Starts as a blank model. If the reply has "message" but no "invoice", onUpdateUI
            // still reports success with this blank model.
            internal var invoice = JJIInvoiceModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.isError = false
                    resultModel.message = jsonResponse.getString("message")
                    invoice = jsonToInvoice(jsonResponse.getJSONObject("invoice"))

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var resultModel = JJUConnectionResultModel()
                resultModel.isError = true
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel = JJUConnectionResultModel()
                    resultModel.isError = true
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        // Unlike the list fetches, a single fetched invoice is not written to the
                        // local database.
                        listener.onRequestSuccess(invoice, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Wraps each id in its own object. For example, listId [5, 9] becomes
     * {"invoices":[{"id":5},{"id":9}]}, and an empty array sends {"invoices":[]}. The returned
     * invoices are not stored locally.
     */
    fun requestGetInvoiceListByListId(listener: JJIListInvoiceListener?, listId: LongArray) {

        var requestJson = JSONObject()
        try {

            val jsonArray = JSONArray()

            for (id in listId) {
                val json = JSONObject()
                json.put("id", id)
                jsonArray.put(json)
            }

            requestJson.put("invoices", jsonArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_LIST_INVOICES_BY_LIST_ID, requestJson.toString(), object : ConnectionManagerListener {
            internal var listInvoice: MutableList<JJIInvoiceModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.isError = false

                    resultModel.message = jsonResponse.getString("message")
                    val jsonListInvoce = jsonResponse.getJSONArray("invoices")
                    for (i in 0 until jsonListInvoce.length()) {
                        listInvoice.add(jsonToInvoice(jsonListInvoce.getJSONObject(i)))
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var resultModel = JJUConnectionResultModel()
                resultModel.isError = true
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel = JJUConnectionResultModel()
                    resultModel.isError = true
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(listInvoice, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })

    }

    /**
     * Posts {"vendor":{"id":id}} and reads the contact entries of that vendor from the reply's
     * "pic" array, parsing each one with jsonToPic.
     */
    fun requestGetListPic(id: Long, listener: JJIListPicListener?) {
        val requestJson = JSONObject()
        try {
            val vendorJson = JSONObject()
            vendorJson.put("id", id)
            requestJson.put("vendor", vendorJson)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_LIST_PIC, requestJson.toString(), object : ConnectionManagerListener {
            internal var listPic: MutableList<JJIPicModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                listPic = ArrayList()

                val resultModel = JJUConnectionResultModel()
                // Marked as success before parsing. Missing keys therefore yield a success with
                // the entries parsed up to that point.
                resultModel.isError = false

                try {
                    val jsonResponse = JSONObject(response)

                    resultModel.message = jsonResponse.getString("message")
                    val jsonPic = jsonResponse.getJSONArray("pic")

                    for (i in 0 until jsonPic.length()) {
                        listPic.add(jsonToPic(jsonPic.getJSONObject(i)))
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            // Only the "message" of an error body is kept. Any other fields in the error reply are
            // ignored.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = true

                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(listPic, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Sends the given text as "search_key" and parses each entry of the "vendors" array with
     * jsonToVendor. An empty string is sent as is.
     */
    fun requesGetListCompany(company: String, listener: JJIListCompanyListener?) {

        val requestJson = JSONObject()
        try {
            requestJson.put("search_key", company)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_SEARCH_COMPANY, requestJson.toString(), object : ConnectionManagerListener {
            internal var listVendor: MutableList<JJIVendorModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                // Reset at the start of each success parse so that results never accumulate on
                // this listener object.
                listVendor = ArrayList()

                val resultModel = JJUConnectionResultModel()
                resultModel.isError = false

                try {
                    val jsonResponse = JSONObject(response)

                    resultModel.message = jsonResponse.getString("message")
                    val jsonListVendor = jsonResponse.getJSONArray("vendors")

                    for (i in 0 until jsonListVendor.length()) {
                        listVendor.add(jsonToVendor(jsonListVendor.getJSONObject(i)))
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = true

                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(listVendor, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })

    }

    /**
     * Posts {"invoice":{"id":id}} and reads the reply's "logs" array in order, marking the first
     * and last entry of the timeline.
     */
    fun requestGetInvoiceLog(id: Long, listener: JJIInvoiceLogsListener?) {

        val requestJson = JSONObject()
        try {
            val invoiceJson = JSONObject()
            invoiceJson.put("id", id)
            requestJson.put("invoice", invoiceJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_INVOICE_LOGS, requestJson.toString(), object : ConnectionManagerListener {
            internal var invoiceLogses: MutableList<JJULogModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = false

                try {
                    val jsonResponse = JSONObject(response)

                    resultModel.message = jsonResponse.getString("message")
                    val jsonPic = jsonResponse.getJSONArray("logs")

                    for (i in 0 until jsonPic.length()) {
                        val logModel = jsonToInvoiceLogs(jsonPic.getJSONObject(i))
                        // For three logs, index 0 gets isFirstItem and index 2 gets isLastItem. A
                        // single log is both first and last, and an empty array adds nothing.
                        logModel.isFirstItem = i == 0
                        logModel.isLastItem = i == jsonPic.length() - 1

                        invoiceLogses.add(logModel)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = true

                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(invoiceLogses, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })

    }

    /**
     * Posts {"invoices":{"id":id}}, a single object and not an array, and reports only the
     * server's message. The local database is not touched.
     */
    fun requestSubmitInvoice(id: Long, listener: JJIBaseListener?) {

        val requestJson = JSONObject()
        try {
            val invoicesJson = JSONObject()
            invoicesJson.put("id", id)
            requestJson.put("invoices", invoicesJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_INVOICE_SUBMIT_INVOICE, requestJson.toString(), object : ConnectionManagerListener {

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = false

                try {
                    val jsonResponse = JSONObject(response)

                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = true

                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Builds the same array of {"id":n} objects as requestGetInvoiceListByListId, under
     * "invoices". Nothing is removed from the local database here.
     */
    fun requestDeleteInvoice(listId: LongArray, listener: JJIBaseListener?) {
        val requestJson = JSONObject()
        try {

            val jsonArray = JSONArray()

            for (id in listId) {
                val json = JSONObject()
                json.put("id", id)
                jsonArray.put(json)
            }

            requestJson.put("invoices", jsonArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        this.requestPOST(JJIConstantConnection.URL_GET_INVOICE_DELETE, requestJson.toString(), object : ConnectionManagerListener {

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = false

                try {
                    val jsonResponse = JSONObject(response)

                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = true

                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * isUpdate chooses between the update and the create vendor URL. The body is the same in both
     * cases, and the vendor returned under "vendor" is handed to the listener.
     */
    fun requestCreateVendor(isUpdate: Boolean, vendor: JJIVendorModel, listener: JJICreateVendorListener?) {

        var requestJson = JSONObject()

        try {
            // If building the body throws, the empty JSONObject made above is sent instead.
            requestJson = generateVendorJson(vendor)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val url: String
        if (isUpdate) {
            url = JJIConstantConnection.URL_UPDATE_VENDOR
        } else {
            url = JJIConstantConnection.URL_CREATE_VENDOR
        }

        this.requestPOST(url, requestJson.toString(), object : ConnectionManagerListener {

            // Stays a blank JJIVendorModel when the reply lacks "vendor". The listener then
            // receives that blank model together with a success message.
            internal var vendorModel = JJIVendorModel()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = false
                try {
                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")
                    vendorModel = jsonToVendor(jsonResponse.getJSONObject("vendor"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()
                resultModel.isError = true
                try {

                    val jsonResponse = JSONObject(response)
                    resultModel.message = jsonResponse.getString("message")

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (!model.isError) {
                        listener.onRequestSuccess(vendorModel, model.message)
                    } else {
                        listener.onRequestFailed(model.message)
                    }
                }
            }
        })
    }

    /**
     * Runs synchronously: the two-argument requestPOST returns a result whose statusCode and
     * responseBody are checked directly, with no listener. The method returns true only for status
     * 200 or 201 when the reply also holds an "invoice" object. Every other status, and any
     * JSONException while building the body or reading the reply, returns false.
     */
    fun requestCreateInvoice(isUpdate: Boolean, invoice: JJIInvoiceModel): Boolean {
        val requestJson = JSONObject()
        var isSuccess = false
        val url: String
        if (isUpdate) {
            url = JJIConstantConnection.URL_GET_UPDATE_INVOICE
        } else {
            url = JJIConstantConnection.URL_GET_CREATE_INVOICE
        }

        try {
            // createInvoiceToJson can throw JSONException, for example when org.json rejects a NaN
            // or infinite price. In that case no request is sent and false is returned.
            requestJson.put("invoice", createInvoiceToJson(invoice, isUpdate))
            val result = this.requestPOST(url, requestJson.toString())
            if (result.statusCode == 200 || result.statusCode == 201) {
                val jsonResponse = JSONObject(result.responseBody)
                // jsonToInvoice swallows its own errors. Only an unparseable body or a missing
                // "invoice" key leads to a false return here.
                val invoiceModel = jsonToInvoice(jsonResponse.getJSONObject("invoice"))

                // The server copy is marked STATUS_OK and stored under the id and localId of the
                // invoice that was sent, not those of the reply.
                invoiceModel.statusSend = JJIConstant.STATUS_OK
                JJIInvoiceListDatabaseManager.getSingleton(context).updateData(invoice.id, invoice.localId, invoiceModel)
                isSuccess = true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return isSuccess
    }

    /**
     * Requires id, title, both dates, status, notes, vendor and items, and reads number,
     * approval_notes, numbering_id and numbering_name only when present. Keys are read in this
     * order. The first missing key or bad date ends parsing, so the remaining fields keep their
     * defaults, and the partly filled model is still returned.
     */
    fun jsonToInvoice(json: JSONObject): JJIInvoiceModel {
        // A new formatter is made per call, so SimpleDateFormat, which is not thread-safe, is
        // never shared between replies. Dates become epoch milliseconds at midnight in the
        // device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale("en_US"))

        val invoiceModel = JJIInvoiceModel()
        try {

            invoiceModel.id = json.getLong("id")
            if (json.has("number")) {
                invoiceModel.number = json.getString("number")
            }
            invoiceModel.title = json.getString("title")
            // A date that does not match yyyy-MM-dd throws ParseException. It is caught below and
            // leaves every later field at its default.
            invoiceModel.createdDate = format.parse(json.getString("invoice_created_date")).time
            invoiceModel.validDate = format.parse(json.getString("invoice_valid_date")).time
            invoiceModel.status = json.getString("status")
            invoiceModel.notes = json.getString("notes")
            if (json.has("approval_notes")) {
                invoiceModel.approvalNotes = json.getString("approval_notes")
            }
            if (json.has("numbering_id")) {
                invoiceModel.numberingId = json.getLong("numbering_id")
            }
            if (json.has("numbering_name")) {
                invoiceModel.numberingName = json.getString("numbering_name")
            }

            invoiceModel.vendor = jsonToVendor(json.getJSONObject("vendor"))

            val listTemp = json.getJSONArray("items")
            val listItems: MutableList<JJIItemsModel> = ArrayList()
            for (i in 0 until listTemp.length()) {
                listItems.add(jsonToItems(listTemp.getJSONObject(i)))
            }
            invoiceModel.listItems = listItems
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return invoiceModel
    }

    /**
     * Requires id, address and name. The contact ("pic"), the notes (read from "note") and the
     * images are optional. Vendor images read their URL from "image_url", while item photos use
     * "photo_url".
     */
    private fun jsonToVendor(json: JSONObject): JJIVendorModel {
        val vendorModel = JJIVendorModel()
        try {
            vendorModel.id = json.getLong("id")
            vendorModel.address = json.getString("address")
            vendorModel.name = json.getString("name")

            if (json.has("pic")) {
                vendorModel.pic = jsonToPic(json.getJSONObject("pic"))
            }

            if (json.has("note")) {
                vendorModel.notes = json.getString("note")
            }

            // When "images" is absent the vendor gets an empty list. It stays at its default only
            // if an earlier required key was missing.
            val listPhotosVendor = ArrayList<JJIPhotosModel>()

            if (json.has("images")) {
                val imageJsonArray = json.getJSONArray("images")
                for (i in 0 until imageJsonArray.length()) {
                    val model = JJIPhotosModel()
                    model.id = imageJsonArray.getJSONObject(i).getLong("id")
                    model.photoUrl = imageJsonArray.getJSONObject(i).getString("image_url")

                    listPhotosVendor.add(model)
                }
            }
            vendorModel.listPhotosVendor = listPhotosVendor

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return vendorModel
    }

    /**
     * All five keys are required, and they are read in order. A missing "email", for example,
     * leaves email, phone and jobTitle at their defaults.
     */
    private fun jsonToPic(json: JSONObject): JJIPicModel {
        val picModel = JJIPicModel()
        try {
            picModel.id = json.getLong("id")
            picModel.name = json.getString("name")
            picModel.email = json.getString("email")
            picModel.phone = json.getString("phone")
            picModel.jobTitle = json.getString("job_title")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return picModel
    }

    /**
     * Both the "taxes" and the "photos" arrays are required. A missing "taxes" leaves both lists
     * at their defaults, because the exception skips the photo block as well.
     */
    private fun jsonToItems(json: JSONObject): JJIItemsModel {
        val itemsModel = JJIItemsModel()

        try {
            itemsModel.id = json.getLong("id")
            itemsModel.name = json.getString("name")
            itemsModel.priceUnit = json.getDouble("price_unit")
            itemsModel.unit = json.getDouble("unit")
            itemsModel.details = json.getString("details")

            val listTax = json.getJSONArray("taxes")
            var listTaxModel: MutableList<JJITaxesModel> = ArrayList()
            for (i in 0 until listTax.length()) {
                listTaxModel.add(jsonToTaxes(listTax.getJSONObject(i)))
            }

            itemsModel.listTaxes = listTaxModel

            val listPhotos = json.getJSONArray("photos")
            var listPhotosModel: MutableList<JJIPhotosModel> = ArrayList()
            for (i in 0 until listPhotos.length()) {
                listPhotosModel.add(jsonToPhotos(listPhotos.getJSONObject(i)))
            }

            itemsModel.photosList = listPhotosModel

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return itemsModel
    }

    /**
     * percentage is read with getLong, so a fractional value is cut off, for example 10.5 becomes
     * 10. A non-boolean "is_selected" leaves isSelected at its default.
     */
    private fun jsonToTaxes(json: JSONObject): JJITaxesModel {
        val taxesModel = JJITaxesModel()

        try {
            taxesModel.id = json.getLong("id")
            taxesModel.name = json.getString("name")
            taxesModel.percentage = json.getLong("percentage")
            taxesModel.isSelected = json.getBoolean("is_selected")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return taxesModel
    }

    /**
     * Item photos read their URL from "photo_url". A missing key leaves that field at its default.
     */
    private fun jsonToPhotos(json: JSONObject): JJIPhotosModel {
        val photosModel = JJIPhotosModel()

        try {
            photosModel.id = json.getLong("id")
            photosModel.photoUrl = json.getString("photo_url")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return photosModel
    }

    /**
     * Only JSONException is caught here. A date that does not parse throws ParseException up to
     * requestGetInvoiceLog's loop.
     */
    private fun jsonToInvoiceLogs(json: JSONObject): JJULogModel {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en_US"))
        val invoiceLogsModel = JJULogModel()
        try {

            invoiceLogsModel.id = json.getLong("id")

            // The date is parsed only when the string is non-empty. An empty "date_time" leaves
            // dateTime at its default, and parsing carries on with the remaining keys.
            if (json.getString("date_time").isNotEmpty() &&
                    !json.getString("date_time").equals("", ignoreCase = true)) {

                invoiceLogsModel.dateTime = Date(simpleDateFormat.parse(json.getString("date_time")).time)
            }

            invoiceLogsModel.email = json.getString("email")
            invoiceLogsModel.firstName = json.getString("first_name")
            invoiceLogsModel.isWaiting = json.getBoolean("is_waiting")
            invoiceLogsModel.lastName = json.getString("last_name")
            invoiceLogsModel.message = json.getString("message")
            invoiceLogsModel.name = json.getString("name")
            invoiceLogsModel.phoneNumber = json.getString("phone_number")
            invoiceLogsModel.photoUrl = json.getString("photo_url")
            invoiceLogsModel.status = json.getString("status")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return invoiceLogsModel
    }

    /**
     * Produces the same key layout that jsonToInvoice reads, so a parsed invoice can be sent back
     * with the same names. id is sent only when it is non-zero, and approval_notes only on update.
     * Any JSONException from put goes up to requestCreateInvoice.
     */
    private fun createInvoiceToJson(invoice: JJIInvoiceModel, isUpdate: Boolean): JSONObject {
        val requestJson = JSONObject()

        if (invoice.id != 0L) {
            requestJson.put("id", invoice.id)
        }

        requestJson.put("title", invoice.title)
        // Dates are sent back in the same yyyy-MM-dd form that jsonToInvoice parses, so the time
        // of day is not sent.
        requestJson.put("invoice_created_date", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", invoice.createdDate))
        requestJson.put("invoice_valid_date", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", invoice.validDate))

        requestJson.put("status", invoice.status)
        requestJson.put("notes", invoice.notes)

        if (isUpdate) {
            requestJson.put("approval_notes", invoice.approvalNotes)
        }

        val vendorJson = JSONObject()
        val vendor = invoice.vendor
        vendorJson.put("id", vendor.id)
        vendorJson.put("address", vendor.address)
        vendorJson.put("name", vendor.name)
        vendorJson.put("note", vendor.notes)

        val imagesJsonArray = JSONArray()
        // The destructuring depends on the component order of the photo model (id, localId,
        // photoUrl). Reordering that class's properties would silently send the wrong values.
        for ((id, localId, photoUrl) in vendor.listPhotosVendor) {
            val jsonImages = JSONObject()
            jsonImages.put("id", id)
            jsonImages.put("image_url", photoUrl)
            imagesJsonArray.put(jsonImages)
        }
        vendorJson.put("images", imagesJsonArray)

        // The contact is always nested under the vendor with all five fields, mirroring what
        // jsonToPic reads.
        val pic = vendor.pic
        val picJson = JSONObject()
        picJson.put("id", pic.id)
        picJson.put("name", pic.name)
        picJson.put("email", pic.email)
        picJson.put("phone", pic.phone)
        picJson.put("job_title", pic.jobTitle)

        vendorJson.put("pic", picJson)
        requestJson.put("vendor", vendorJson)

        val itemsJsonArray = JSONArray()
        for (item in invoice.listItems) {

            val itemJson = JSONObject()
            // Positional destructuring that follows the component order of JJIItemsModel. Adding
            // or reordering properties there shifts which value lands under each key.
            val (id, localId, name, priceUnit, unit, details, listTaxes, listPhotos) = item


            itemJson.put("id", id)
            itemJson.put("name", name)
            itemJson.put("price_unit", priceUnit)
            itemJson.put("unit", unit)
            itemJson.put("details", details)

            val taxesJsonArray = JSONArray()
            for (taxes in listTaxes) {
                val taxesJson = JSONObject()
                // Relies on the component order of JJITaxesModel: id, localId, name, percentage,
                // isSelected.
                val (taxId, taxLocalId, taxName, percentage, isSelected) = taxes


                taxesJson.put("id", taxId)
                taxesJson.put("name", taxName)
                taxesJson.put("percentage", percentage)
                taxesJson.put("is_selected", isSelected)

                taxesJsonArray.put(taxesJson)
            }
            itemJson.put("taxes", taxesJsonArray)

            val photoArray = JSONArray()
            for (photo in listPhotos) {
                val photosJSon = JSONObject()
                // The same positional rule holds for item photos, whose URL goes out as
                // "photo_url" and not "image_url".
                val (photoId, photoLocalId, photoUrl) = photo

                photosJSon.put("id", photoId)
                photosJSon.put("photo_url", photoUrl)

                photoArray.put(photosJSon)
            }

            itemJson.put("photos", photoArray)
            itemsJsonArray.put(itemJson)
        }
        requestJson.put("items", itemsJsonArray)

        return requestJson
    }

    /**
     * Wraps the vendor as {"vendor":{...}} with name, address, the notes under "note", every image
     * as {id, image_url}, and the contact under "pic". It is the shape that requestCreateVendor
     * sends for both create and update.
     */
    private fun generateVendorJson(vendor: JJIVendorModel): JSONObject {
        val requestJson = JSONObject()
        val vendorJSON = JSONObject()


        if (vendor.id != 0L) {
            vendorJSON.put("id", vendor.id)
        }

        vendorJSON.put("id", vendor.id)
        vendorJSON.put("name", vendor.name)
        vendorJSON.put("address", vendor.address)
        vendorJSON.put("note", vendor.notes)

        val imagesJsonArray = JSONArray()
        for (photo in vendor.listPhotosVendor) {
            val imagesJson = JSONObject()
            imagesJson.put("id", photo.id)
            imagesJson.put("image_url", photo.photoUrl)
            imagesJsonArray.put(imagesJson)
        }
        vendorJSON.put("images", imagesJsonArray)

        val pic = vendor.pic
        val picJson = JSONObject()
        if (pic.id != 0L) {
            picJson.put("id", pic.id)
        }
        picJson.put("id", pic.id)
        picJson.put("name", pic.name)
        picJson.put("email", pic.email)
        picJson.put("phone", pic.phone)
        picJson.put("job_title", pic.jobTitle)

        vendorJSON.put("pic", picJson)
        requestJson.put("vendor", vendorJSON)

        return requestJson
    }

    /**
     * Uploads local vendor photos one at a time. The first photo whose URL is not an S3 URL and
     * whose file exists sets the global push lock, starts an upload and makes the method return
     * null at once. A successful upload replaces that photo's URL and runs the scan again. The
     * vendor itself is returned only when no photo still needs uploading. Local paths with no file
     * are skipped.
     */
    private fun sendImages(vendor: JJIVendorModel): JJIVendorModel? {
        for (photo in vendor.listPhotosVendor) {
            if (!JJUUIHelper.isS3Url(photo.photoUrl)) {
                val file = File(photo.photoUrl)
                if (file.exists()) {
                    // Set before the upload starts. Only the success callback below clears it,
                    // after the scan has run again.
                    JJUGlobalValue.isLockPushData = true
                    StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {
                        override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                            val resultModel = JJUConnectionResultModel()
                            resultModel.isError = false
                            return resultModel
                        }

                        override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                            return JJUConnectionResultModel()
                        }

                        override fun onUpdateUI(model: JJUConnectionResultModel) {
                            if (!model.isError) {
                                // The message of the upload result is used as the photo's new URL.
                                // On the next scan isS3Url then passes this photo by.
                                photo.photoUrl = model.message
                                sendImages(vendor)
                                JJUGlobalValue.isLockPushData = false
                            }
                        }
                    })
                    return null

                }
            }
        }
        return vendor
    }

    /**
     * Uploads one photo and reports the upload result's message to the RequestListener. The
     * photo's own URL is not changed here. If the URL is already an S3 URL or the file does not
     * exist, no upload starts and the listener is never called.
     */
    fun uploadFoto(photo: JJIPhotosModel, listener: RequestListener) {
        if (!JJUUIHelper.isS3Url(photo.photoUrl)) {
            val file = File(photo.photoUrl)
            if (file.exists()) {
                StorageManager.getInstance().uploadToS3(file, object : ConnectionManagerListener {

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        val resultModel = JJUConnectionResultModel()
                        resultModel.isError = false
                        return resultModel
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        return JJUConnectionResultModel()
                    }

                    override fun onUpdateUI(model: JJUConnectionResultModel) {
                        if (!model.isError) {
                            listener.onRequestSuccess(model.message)
                        } else {
                            listener.onRequestFailed(model.message)
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds the same log model as jsonToInvoiceLogs. Here "date_time" is required and is
     * converted through JJUFormatData instead of a local SimpleDateFormat. Only JSONException is
     * caught.
     */
    private fun jsonToLogModel(jsonLog: JSONObject): JJULogModel {
        val logModel = JJULogModel()
        try {
            logModel.id = jsonLog.getLong("id")
            logModel.dateTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", jsonLog.getString("date_time")))
            logModel.email = jsonLog.getString("email")
            logModel.firstName = jsonLog.getString("first_name")
            logModel.lastName = jsonLog.getString("last_name")
            logModel.isWaiting = jsonLog.getBoolean("is_waiting")
            logModel.message = jsonLog.getString("message")
            logModel.name = jsonLog.getString("name")
            logModel.phoneNumber = jsonLog.getString("phone_number")
            logModel.photoUrl = jsonLog.getString("photo_url")
            logModel.status = jsonLog.getString("status")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return logModel
    }


    companion object {


        /**
         * Marked volatile so that a thread taking the fast path in getSingleton sees the instance
         * only after it is fully built inside the synchronized block.
         */
        @Volatile
        /** for connection  */
        private var singleton: JJIInvoiceConnectionManager? = null

        /**
         * Uses double-checked locking: only the first call enters the lock and creates the
         * instance. The Context of that first call is kept for good, and the context argument of
         * every later call is ignored.
         */
        @JvmStatic
        fun getSingleton(context: Context): JJIInvoiceConnectionManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJIInvoiceConnectionManager(context)
                    }
                }
            }
            return singleton!!
        }
    }
}
