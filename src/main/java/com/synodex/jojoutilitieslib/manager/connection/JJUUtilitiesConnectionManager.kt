/*
 * Builds each shared request as an encoded query string or a JSON body and hands it to the
 * inherited requestGET or requestPOST. Some calls adapt the caller's listener with
 * messageListener. The others pass a ConnectionManagerListener made per call: its
 * onHandleSuccessData parses the body into fields of that object, onHandleFailedData reads the
 * error through parseErrorMessageFromJson, and onUpdateUI passes the fields or the error message
 * to the caller's listener by isError. listListener packages this pattern for answers holding an
 * array of objects, and the photo upload also has a synchronous path that checks the status
 * itself.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUExtraApproverListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJULoadRateListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUMemberListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJULocationModel
import com.synodex.jojoutilitieslib.model.JJUNationalityModel
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The shared calls of every module: app version, push registration, read notifications, photo
 * upload, exchange rates, currencies, app rating, location search and the company's people.
 */
class JJUUtilitiesConnectionManager : JJUConnectionManager() {

    /** The success message is the current version string of the app in the store. */
    fun requestGetCurrentVersion(packageName: String, listener: RequestListener?) {
        // Query values go through encode, so a package name with reserved characters cannot break
        // the URL.
        requestGET(JJUConstantConnection.URL_GET_CURRENT_VERSION + "?package_name=" + encode(packageName), messageListener(listener))
    }

    fun requestRegisterUserNotification(playerId: String?, appName: String, listener: RequestListener?) {
        // A null playerId is sent as JSON null, because putting a Kotlin null would drop the key
        // instead.
        val body = JSONObject()
                .put("player_id", playerId ?: JSONObject.NULL)
                .put("app_name", appName)
        requestPOST(JJUConstantConnection.URL_REGISTER_NOTIFICATION, body.toString(), messageListener(listener))
    }

    fun requestUnRegisterUserNotification(playerId: String?, appName: String, listener: RequestListener?) {
        val body = JSONObject()
                .put("player_id", playerId ?: JSONObject.NULL)
                .put("app_name", appName)
        requestPOST(JJUConstantConnection.URL_UNREGISTER_NOTIFICATION, body.toString(), messageListener(listener))
    }

    fun requestUpdateReadNotification(model: JJUNotificationModel, listener: RequestListener?) {
        // A single notification is sent as a one-element array, for example {"ids":[42]}.
        val body = JSONObject().put("ids", JSONArray().put(model.id))
        requestPOST(JJUConstantConnection.URL_UPDATE_READ_NOTIFICATION, body.toString(), messageListener(listener))
    }

    /**
     * Synchronous: the upload service waits for the hosted URL before it sends the transaction that
     * names it, so the listener is called on the caller's thread before this returns. The URL is
     * the answer's message.
     */
    fun requestUploadPhotoImageUrl(base64: String, fileName: String, isGzip: Boolean, listener: SingleRequestListener<String>?) {
        // This requestPOST overload returns the finished connection, whose statusCode and response
        // are read here.
        val connection = requestPOST(JJUConstantConnection.URL_UPLOAD_PHOTO, uploadBody(base64, fileName, isGzip))
        // A success status with no "message" in the body still becomes an error carrying
        // MESSAGE_FAILED, through uploadResult.
        val result = if (isSuccess(connection.statusCode)) uploadResult(connection.response) else parseErrorMessageFromJson(connection.response)
        if (result.isError) {
            listener?.onRequestFailed(result.message)
        } else {
            // The hosted URL goes out as both the message and the value.
            listener?.onRequestSuccess(result.message, result.message)
        }
    }

    /** The same upload, answered on the main thread. */
    fun requestUploadPhotoImageUrlAsync(base64: String, fileName: String, listener: SingleRequestListener<String>?) {
        // Sends is_gzip as false every time; only the synchronous upload lets the caller choose.
        requestPOST(JJUConstantConnection.URL_UPLOAD_PHOTO, uploadBody(base64, fileName, false), object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel = uploadResult(response)

            override fun onHandleFailedData(response: String): JJUConnectionResultModel = parseErrorMessageFromJson(response)

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener?.onRequestFailed(model.message)
                } else {
                    listener?.onRequestSuccess(model.message, model.message)
                }
            }
        })
    }

    fun requestLoadRate(from: String, to: String, listener: JJULoadRateListener?) {
        val url = JJUConstantConnection.URL_LOAD_RATE + "?from=" + encode(from) + "&to=" + encode(to)
        requestGET(url, object : ConnectionManagerListener {
            // Filled by onHandleSuccessData and read by onUpdateUI. A new object is made for each
            // call, so two rate requests never share these fields.
            var currency = ""
            var rate = 0.0

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    // getString and getDouble throw when a field is missing, so a success status
                    // without a rate reaches the caller as a failure.
                    currency = json.getString("currency")
                    rate = json.getDouble("rate")
                    // A missing message gives "" and still counts as success.
                    JJUConnectionResultModel(json.optString("message"), false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JJUConnectionResultModel(MESSAGE_FAILED, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel = parseErrorMessageFromJson(response)

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener?.onRequestFailed(model.message)
                } else {
                    listener?.onRequestSuccess(currency, rate)
                }
            }
        })
    }

    /** Stores the company's currencies in the currency table, which the currency picker lists. */
    fun requestGetCurrency(listener: RequestListener?) {
        // getJSONArray throws when "currencies" is absent. Currencies are saved one by one, so
        // items before one that lacks a code are already stored when getString throws.
        requestGET(JJUConstantConnection.URL_GET_CURRENCY, messageListener(listener) { json ->
            val array = json.getJSONArray("currencies")
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val model = JJUCurrencyModel()
                model.currencyCode = item.getString("code")
                model.currencyName = item.optString("name")
                model.currencySymbol = item.optString("symbol")
                model.currencyISO = item.optString("iso")
                // A currency sent without a rate is stored with 1.0.
                model.currencyRate = item.optDouble("rate", 1.0)
                JJUCurrencyDatabaseManager.getSingleton(Injector.context).saveCurrency(model)
            }
        })
    }

    fun submitRateToServer(appName: String?, rate: Int, note: String, listener: RequestListener?) {
        val body = JSONObject()
                .put("rate", rate)
                .put("note", note)
                .put("app_name", appName ?: "")
        requestPOST(JJUConstantConnection.URL_SUBMIT_RATE, body.toString(), messageListener(listener))
    }

    /** Each place's place_id is kept as its locationDescription, which requestGetLocationDetail takes. */
    fun requestSearchLocation(query: String, listener: MultipleRequestListener<JJULocationModel>?) {
        val url = JJUConstantConnection.URL_SEARCH_LOCATION + "?query=" + encode(query)
        // Reads the "locations" array and turns each item into a model with parseLocation.
        requestGET(url, listListener("locations", listener) { parseLocation(it) })
    }

    /** Success with a null location when the answer has none. */
    fun requestGetLocationDetail(placeId: String, listener: SingleRequestListener<JJULocationModel>?) {
        val url = JJUConstantConnection.URL_GET_LOCATION_DETAIL + "?place_id=" + encode(placeId)
        requestGET(url, object : ConnectionManagerListener {
            var location: JJULocationModel? = null

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    // optJSONObject gives null when "location" is missing or is not an object, so
                    // let is skipped.
                    location = json.optJSONObject("location")?.let { parseLocation(it) }
                    JJUConnectionResultModel(json.optString("message"), false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JJUConnectionResultModel(MESSAGE_FAILED, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel = parseErrorMessageFromJson(response)

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener?.onRequestFailed(model.message)
                } else {
                    listener?.onRequestSuccess(model.message, location)
                }
            }
        })
    }

    fun requestGetMember(listener: JJUMemberListener?) {
        // Adapts the generic list listener to JJUMemberListener. With a null listener the request
        // is still sent, and both callbacks do nothing.
        requestGET(JJUConstantConnection.URL_GET_MEMBERS, listListener("members", object : MultipleRequestListener<JJUPersonModel> {
            override fun onRequestSuccess(message: String, models: List<JJUPersonModel>) {
                listener?.onRequestSuccess(message, models)
            }

            override fun onRequestFailed(message: String) {
                listener?.onRequestFailed(message)
            }
        }) { parsePerson(it) })
    }

    fun requestGetExtaApprover(listener: JJUExtraApproverListener?) {
        // The same adaptation, for the "extra_approvers" array.
        requestGET(JJUConstantConnection.URL_GET_EXTRA_APPROVERS, listListener("extra_approvers", object : MultipleRequestListener<JJUPersonModel> {
            override fun onRequestSuccess(message: String, models: List<JJUPersonModel>) {
                listener?.onRequestSuccess(message, models)
            }

            override fun onRequestFailed(message: String) {
                listener?.onRequestFailed(message)
            }
        }) { parsePerson(it) })
    }

    fun requestGetNationality(listener: MultipleRequestListener<JJUNationalityModel>?) {
        requestGET(JJUConstantConnection.URL_GET_NATIONALITY, listListener("nationalities", listener) { json ->
            JJUNationalityModel().apply {
                // getLong and getString throw on a missing id or name, while dialing_code falls
                // back to "".
                id = json.getLong("id")
                name = json.getString("name")
                dialingCode = json.optString("dialing_code")
            }
        })
    }

    /**
     * Reads the array under [key] with [parse]; one bad item fails the whole request, so the listener
     * never gets a partial list.
     */
    private fun <T> listListener(key: String, listener: MultipleRequestListener<T>?, parse: (JSONObject) -> T): ConnectionManagerListener {
        return object : ConnectionManagerListener {
            /**
             * Starts empty for each request, since listListener builds a new object on every call.
             * Items added before a JSONException stay here, but onUpdateUI hands the list over
             * only when isError is false.
             */
            val models: MutableList<T> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    // Throws when the key is missing or is not an array; an empty array is a
                    // success with an empty list.
                    val array = json.getJSONArray(key)
                    for (i in 0 until array.length()) {
                        // parse may throw JSONException on a bad item, which the catch below turns
                        // into a failure.
                        models.add(parse(array.getJSONObject(i)))
                    }
                    JJUConnectionResultModel(json.optString("message"), false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JJUConnectionResultModel(MESSAGE_FAILED, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel = parseErrorMessageFromJson(response)

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener?.onRequestFailed(model.message)
                } else {
                    listener?.onRequestSuccess(model.message, models)
                }
            }
        }
    }

    private fun uploadBody(base64: String, fileName: String, isGzip: Boolean): String {
        return JSONObject()
                .put("file", base64)
                .put("file_name", fileName)
                .put("is_gzip", isGzip)
                .toString()
    }

    private fun uploadResult(response: String): JJUConnectionResultModel {
        return try {
            JJUConnectionResultModel(JSONObject(response).getString("message"), false)
        } catch (e: JSONException) {
            e.printStackTrace()
            JJUConnectionResultModel(MESSAGE_FAILED, true)
        }
    }

    private fun parseLocation(json: JSONObject): JJULocationModel {
        val model = JJULocationModel()
        // place_id is the only required field; getString throws without it, while the rest default
        // to "" or 0.0.
        model.locationDescription = json.getString("place_id")
        model.locationName = json.optString("name")
        model.locationAddress = json.optString("address")
        // The explicit 0.0 makes a missing coordinate 0.0 instead of NaN.
        model.locationLatitude = json.optDouble("latitude", 0.0)
        model.locationLongitude = json.optDouble("longitude", 0.0)
        return model
    }

    private fun parsePerson(json: JSONObject): JJUPersonModel {
        val model = JJUPersonModel()
        model.id = json.getLong("id")
        model.name = json.getString("name")
        model.title = json.optString("title")
        model.department = json.optString("department")
        // A missing reference_id becomes 0.
        model.refId = json.optLong("reference_id")
        model.imageUrl = json.optString("image_url")
        return model
    }

    /**
     * Form encoding in UTF-8: "new york" becomes "new+york" and "&" becomes "%26", so a value
     * cannot add query parameters.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    companion object {
        @Volatile
        private var singleton: JJUUtilitiesConnectionManager? = null

        @JvmStatic
        fun getSingleton(): JJUUtilitiesConnectionManager {
            // The same lazily created shared instance as the other managers, built once under the
            // companion lock.
            return singleton ?: synchronized(this) {
                singleton ?: JJUUtilitiesConnectionManager().also { singleton = it }
            }
        }
    }
}
