/*
 * Wraps the invoice-approval endpoints: users with invoices waiting, one staff member's pending
 * invoices, a date-range history, one invoice's detail, numbering formats, and sending approve or
 * reject decisions. Each public request method builds an optional JSON body and passes it, with an
 * endpoint constant, to the inherited requestGET or requestPOST along with an anonymous
 * ConnectionManagerListener. That listener turns a success body into a result model plus data kept
 * in its own field. It reads a failure body only for "message", and in onUpdateUI hands either the
 * message or the kept data to the caller's listener, if one was given. Invoice objects are parsed
 * by JJIInvoiceConnectionManager, reached through the stored Context, and callers share one
 * instance through getSingleton.
 */
package com.synodex.jojoinvoicelib.manager.connection

import android.content.Context

import com.synodex.jojoinvoicelib.manager.connection.listener.JJIBaseListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIDetailApprovalListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListApprovalListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListUserApprovalListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJINumberingFormatListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.utilities.JJIConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUNumberingModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.ArrayList
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no request state of its own; each call's parsed data lives in the anonymous listener
 * created for that call, so separate requests do not share lists.
 */
class JJIApprovalConnectionManager(context: Context) :
    JJUConnectionManager() {
    /**
     * Kept only to look up the JJIInvoiceConnectionManager singleton when invoice JSON must be
     * parsed; assigned in the init block below.
     */
    private val context: Context

    /**
     * This method is for get list of user with number of invoice to approve
     * @param[listener] get the list of user to approve
     */
    fun requestGetListUserApproval(listener: JJIListUserApprovalListener?) {
        requestGET(JJIConstantConnection.URL_GET_LIST_INVOICES_APPROVAL_USER,
            object : ConnectionManagerListener {
                // Filled by onHandleSuccessData and read by onUpdateUI, so the reported list
                // depends on the success handler having run first for this listener.
                var listUserApproval: MutableList<JJIUserApprovalModel> = ArrayList()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    // isError is set to false before parsing, so a body that fails to parse still
                    // reports success, with whatever users were added before the exception.
                    result.isError = false
                    try {
                        val jsonObject = JSONObject(response)
                        result.message = jsonObject.getString("message")
                        val jsonUsers = jsonObject.getJSONArray("users")
                        for (u in 0 until jsonUsers.length()) {
                            // A user whose required fields are missing is still added, partly
                            // filled, because jsonToUserApproval catches its own JSONException.
                            val userApprovalModel = jsonToUserApproval(jsonUsers.getJSONObject(u))
                            this.listUserApproval.add(userApprovalModel)
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = true
                    try {
                        val jsonObject = JSONObject(response)
                        // If the failure body is not JSON or lacks "message", the message keeps
                        // whatever value a new JJUConnectionResultModel starts with.
                        result.message = jsonObject.getString("message")
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    // A null listener means the request still runs and parses, but nothing is
                    // reported.
                    if (null != listener) {
                        if (result.isError) listener.onRequestFailed(result.message) else listener.onRequestSuccess(
                            listUserApproval, result.message)
                    }
                }
            })
    }

    /**
     * This method is for get list of invoice that need to approve based on staff ID that selected
     * @param[staffId] selected staff ID
     * @param[listener] get the list of invoice to approve
     */
    fun requestListApproval(staffId: Long, listener: JJIListApprovalListener?) {
        // Produces a body shaped like {"approval":{"staff_id":42}} for staffId 42; a JSONException
        // here would leave the body as "{}".
        val jsonBody = JSONObject()
        try {
            val jsonApproval = JSONObject()
            jsonApproval.put("staff_id", staffId)
            jsonBody.put("approval", jsonApproval)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        this.requestPOST(JJIConstantConnection.URL_GET_INVOICE_LIST_APPROVAL,
            jsonBody.toString(),
            object : ConnectionManagerListener {
                var invoiceList: MutableList<JJIInvoiceModel> = ArrayList()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)
                        result.isError = false
                        result.message = jsonObject.getString("message")
                        // Reading "approvals" can throw and end the loop; the invoices added so
                        // far are kept, and isError stays false.
                        val jsonInvoices = jsonObject.getJSONArray("approvals")
                        for (i in 0 until jsonInvoices.length()) {
                            // Each element is parsed by the shared invoice manager, obtained with
                            // this manager's stored Context.
                            val invoice = JJIInvoiceConnectionManager
                                .getSingleton(context).jsonToInvoice(jsonInvoices.getJSONObject(i))
                            invoiceList.add(invoice)
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = true
                    try {
                        val jsonObject = JSONObject(response)
                        result.message = jsonObject.getString("message")
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (null != listener) {
                        if (result.isError) listener.onRequestFailed(result.message) else listener.onRequestSuccess(
                            invoiceList, result.message)
                    }
                }
            })
    }

    /**
     * This method is for get history of invoice between start date and end date
     * @param[startDate] selected start date
     * @param[endDate] selected end date
     * @param[listener] get the list of history Invoice
     */
    fun requestGetHistoryInvoice(startDate: Date, endDate: Date,
                                 listener: JJIListUserApprovalListener?) {
        // Both dates are sent as "yyyy-MM-dd" strings, so only the calendar day of each Date's
        // timestamp reaches the server.
        val jsonBody = JSONObject()
        try {
            jsonBody.put("start_date",
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time))
            jsonBody.put("end_date",
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time))
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        requestPOST(JJIConstantConnection.URL_GET_HISTORY_INVOICE, jsonBody.toString(),
            object : ConnectionManagerListener {
                // Declared with the same user-approval model and listener type as
                // requestGetListUserApproval, so history entries are delivered as
                // JJIUserApprovalModel objects.
                var listApproval: MutableList<JJIUserApprovalModel> = ArrayList()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    // Replaced with a new list on each success call, so a repeated success call
                    // does not add to earlier results.
                    listApproval = ArrayList()
                    val result = JJUConnectionResultModel()
                    try {
                        val jsonObjectResponse = JSONObject(response)
                        // Unlike the other handlers, the success flag comes from the body: a body
                        // with "error": true is reported through onRequestFailed. If "error" is
                        // missing, the exception skips message and users and isError keeps the
                        // model's initial value.
                        result.isError = jsonObjectResponse.getBoolean("error")
                        result.message = jsonObjectResponse.getString("message")
                        val jsonUsers = jsonObjectResponse.getJSONArray("users")
                        for (u in 0 until jsonUsers.length()) {
                            val userApprovalModel = jsonToUserApproval(jsonUsers.getJSONObject(u))
                            listApproval.add(userApprovalModel)
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = true
                    try {
                        val jsonObjectResponse = JSONObject(response)
                        // The error flag comes from the body. If the body is not JSON or "error" is
                        // missing, isError stays true.
                        result.isError = jsonObjectResponse.getBoolean("error")
                        result.message = jsonObjectResponse.getString("message")
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (null != listener) {
                        if (result.isError) listener.onRequestFailed(result.message) else listener.onRequestSuccess(
                            listApproval, result.message)
                    }
                }
            })
    }

    /**
     * This method is for get detail of invoice, assign invoice id to get an invoice
     * @param[id] assign the id of approval
     * @param[listener] get the JJIInvoiceModel
     */
    fun requestDetailApproval(id: Long, listener: JJIDetailApprovalListener?) {
        val jsonBody = JSONObject()
        try {
            // Nests the id two levels deep, for example {"approval":{"invoice":{"id":7}}} for id
            // 7.
            val jsonApproval = JSONObject()
            val jsonInvoice = JSONObject()
            jsonInvoice.put("id", id)
            jsonApproval.put("invoice", jsonInvoice)
            jsonBody.put("approval", jsonApproval)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJIConstantConnection.URL_GET_INVOICE_DETAIL_APPROVAL,
            jsonBody.toString(),
            object : ConnectionManagerListener {
                // Starts as an empty JJIInvoiceModel, so if the "invoice" object is missing or
                // fails to parse, the listener still receives this empty model with isError false.
                var invoiceModel: JJIInvoiceModel = JJIInvoiceModel()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jsonObjectResponse = JSONObject(response)
                        result.isError = false
                        result.message = jsonObjectResponse.getString("message")
                        val jsonObjectInvoice = jsonObjectResponse.getJSONObject("invoice")
                        invoiceModel = JJIInvoiceConnectionManager
                            .getSingleton(context)
                            .jsonToInvoice(jsonObjectInvoice)
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = true
                    try {
                        val jsonError = JSONObject(response)
                        result.message = jsonError.getString("message")
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (null != listener) {
                        if (result.isError) listener.onRequestFailed(result.message) else listener.onRequestSuccess(
                            invoiceModel, result.message)
                    }
                }
            })
    }

    /**
     * This method is for get a list of numbering format existing on the server
     * @param[listener] get the list of numbering format
     */
    fun requestGetNumberingFormat(listener: JJINumberingFormatListener?) {
        requestGET(JJIConstantConnection.URL_GET_NUMBERING_FORMAT,
            object : ConnectionManagerListener {
                var listNumbering: MutableList<JJUNumberingModel> = ArrayList()
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    try {
                        val jsonObject = JSONObject(response)
                        result.isError = false
                        result.message = jsonObject.getString("message")
                        val jsonArray = jsonObject.getJSONArray("numberings")
                        for (r in 0 until jsonArray.length()) {
                            // jsonToNumberingFormat throws on a missing field, which ends the
                            // loop; earlier formats stay in the list and the result still reports
                            // success.
                            listNumbering.add(jsonToNumberingFormat(jsonArray.getJSONObject(r)))
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = true
                    try {
                        val jsonObject = JSONObject(response)
                        result.message = jsonObject.getString("message")
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (null != listener) {
                        if (result.isError) listener.onRequestFailed(result.message) else listener.onRequestSuccess(
                            listNumbering, result.message)
                    }
                }
            })
    }

    /**
     * This method is for approve or reject invoice, assign invoice id to approve or reject invoice
     * @param[sign] signature for approve the invoice
     * @param[list] list of the invoice
     * @param[status] status of the invoice
     * @param[notes] approval notes
     * @param[listener] get the response
     */
    fun requestApproveRejectInvoice(sign: String, list: List<JJIInvoiceModel>,
                                    status: String, notes: String,
                                    listener: JJIBaseListener?) {
        // Starts as an empty object so that, if generateApproveRejectJson throws, the request is
        // still sent, with the body "{}".
        var jsonBody = JSONObject()
        try {
            jsonBody = generateApproveRejectJson(sign, list, status, notes)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestPOST(JJIConstantConnection.URL_APPROVE_REJECT_INVOICE, jsonBody.toString(),
            object : ConnectionManagerListener {
                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = false
                    try {
                        val jsonError = JSONObject(response)
                        result.message = jsonError.getString("message")
                        // The server can accept the request but list invoices it could not
                        // process. A non-empty "failed_approval_id" turns the result into an error
                        // with a fixed message; for example, [12] reports failure while [] keeps
                        // the server's message and success.
                        if (jsonError.has("failed_approval_id")) {
                            val jsonArray = jsonError.getJSONArray("failed_approval_id")
                            if (jsonArray.length() > 0) {
                                result.isError = true
                                result.message =
                                    "Some Transaction Unsuccesful to approve or Please input Numbering JJIInvoiceModel"
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return result
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    val result = JJUConnectionResultModel()
                    result.isError = true
                    try {
                        val jsonError = JSONObject(response)
                        result.message = jsonError.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    return result
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (null != listener) {
                        // Success carries only the message; no invoice data is passed back.
                        if (result.isError) listener.onRequestFailed(result.message) else listener.onRequestSuccess(
                            result.message)
                    }
                }
            })
    }

    /**
     * Required keys are staff_id, name, email, group and invoices; currency and amount are read
     * only when present. On a missing required key the catch returns the model with only the
     * fields set before it: if "group" is absent, staffId, name and email are set but currency,
     * amount and the id list are not.
     */
    private fun jsonToUserApproval(jsonUser: JSONObject): JJIUserApprovalModel {
        val userApprovalModel = JJIUserApprovalModel()
        try {
            userApprovalModel.staffId = jsonUser.getLong("staff_id")
            userApprovalModel.name = jsonUser.getString("name")
            userApprovalModel.email = jsonUser.getString("email")
            userApprovalModel.group = jsonUser.getString("group")
            if (jsonUser.has("currency")) {
                userApprovalModel.currency = jsonUser.getString("currency")
            }
            if (jsonUser.has("amount")) {
                userApprovalModel.amount = jsonUser.getLong("amount")
            }
            val jsonArray = jsonUser.getJSONArray("invoices")
            // Sized to the array length so each invoice id maps to the same index; an empty
            // "invoices" array gives an empty IntArray.
            val ids = IntArray(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                ids[i] = jsonArray.getInt(i)
            }
            userApprovalModel.listIdInvoies = ids
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        return userApprovalModel
    }

    /**
     * Unlike jsonToUserApproval, this lets JSONException reach the caller, so one bad entry stops
     * the numbering loop in requestGetNumberingFormat.
     */
    @Throws(JSONException::class)
    private fun jsonToNumberingFormat(jsonObject: JSONObject): JJUNumberingModel {
        val numberingModel = JJUNumberingModel()
        numberingModel.id = jsonObject.getLong("id")
        numberingModel.name = jsonObject.getString("name")
        numberingModel.pattern = jsonObject.getString("pattern")
        return numberingModel
    }

    /**
     * Builds {"sign":..., "approval":[...]} with one object per invoice, each carrying its items
     * and each item's taxes. The status and notes arguments are applied to every invoice in the
     * list alike, and an empty list gives "approval": [].
     */
    @Throws(JSONException::class)
    private fun generateApproveRejectJson(sign: String, invoiceList: List<JJIInvoiceModel>,
                                          status: String, notes: String): JSONObject {
        val jsonApprove = JSONObject()
        jsonApprove.put("sign", sign)
        val jsonInvoicesArray = JSONArray()
        for (i in invoiceList.indices) {
            val jsonInvoice = JSONObject()
            val invoiceModel = invoiceList[i]
            val invoiceId = invoiceModel.id
            val invoiceCreatedDate = invoiceModel.createdDate
            val invoiceValidDate = invoiceModel.validDate
            val invoiceNote = invoiceModel.notes
            val numberingId = invoiceModel.numberingId
            val numberingName = invoiceModel.numberingName
            val itemList = invoiceModel.listItems
            jsonInvoice.put("id", invoiceId)
            jsonInvoice.put("status", status)
            // "notes" is the invoice's own note, while the caller's notes argument is sent
            // separately as "approval_note".
            jsonInvoice.put("notes", invoiceNote)
            jsonInvoice.put("approval_note", notes)
            jsonInvoice.put("numbering_id", numberingId)
            jsonInvoice.put("numbering_name", numberingName)
            // A created date of 0 is treated as unset and sent as an empty string; any other value
            // is formatted as "yyyy-MM-dd".
            if (invoiceCreatedDate != 0L) jsonInvoice.put("invoice_created_date",
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", invoiceCreatedDate)) else jsonInvoice.put(
                "invoice_created_date", "")
            // Follows the same rule as the created date: 0 becomes "", and other values become a
            // "yyyy-MM-dd" string.
            if (invoiceValidDate != 0L) jsonInvoice.put("invoice_valid_date",
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", invoiceValidDate)) else jsonInvoice.put(
                "invoice_valid_date", "")
            val jsonItemsArray = JSONArray()
            for (j in itemList.indices) {
                val jsonItem = JSONObject()
                val itemModel = itemList[j]
                val itemId = itemModel.id
                val itemPrice = itemModel.priceUnit
                val itemUnit = itemModel.unit
                val itemName = itemModel.name
                val taxList = itemModel.listTaxes
                // Each item sends only its id, unit price and unit, plus its taxes; the item name
                // is not written to the JSON.
                jsonItem.put("id", itemId)
                jsonItem.put("price_unit", itemPrice)
                jsonItem.put("unit", itemUnit)
                val length = itemName.length
                val jsonTax = JSONArray()
                for (k in taxList.indices) {
                    val tax = JSONObject()
                    val taxModel = taxList[k]
                    val taxId = taxModel.id
                    val taxname = taxModel.name
                    val taxPercentage = taxModel.percentage
                    val taxStatus = taxModel.isSelected
                    tax.put("id", taxId)
                    tax.put("name", taxname)
                    tax.put("percentage", taxPercentage)
                    // is_selected sends the tax model's isSelected flag, so the full tax list is
                    // sent with each item, including taxes that are not selected.
                    tax.put("is_selected", taxStatus)
                    jsonTax.put(tax)
                }
                jsonItem.put("taxes", jsonTax)
                jsonItemsArray.put(jsonItem)
            }
            jsonInvoice.put("items", jsonItemsArray)
            jsonInvoicesArray.put(jsonInvoice)
        }
        jsonApprove.put("approval", jsonInvoicesArray)
        return jsonApprove
    }

    companion object {
        /**
         * Volatile, so a thread that passes the unlocked null check sees a fully assigned instance
         * written by another thread.
         */
        @Volatile
        private var singleton: JJIApprovalConnectionManager? = null
        /**
         * Uses double-checked locking: the outer check skips locking once the instance exists, and
         * the inner check stops two threads that both saw null from creating two instances. The
         * Context from the first call is kept for the life of the singleton, and contexts passed
         * later are ignored.
         */
        @JvmStatic fun getSingleton(context: Context): JJIApprovalConnectionManager {
            if (singleton == null) {
                synchronized(this) {
                    if (null == singleton) {
                        singleton = JJIApprovalConnectionManager(context)
                    }
                }
            }
            // Cannot be null here, because the locked block above assigns the instance whenever it
            // was still null.
            return singleton!!
        }
    }

    init {
        this.context = context
    }
}
