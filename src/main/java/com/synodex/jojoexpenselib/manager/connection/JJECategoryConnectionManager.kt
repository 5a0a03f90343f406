/*
 * Fetches expense categories, extra input fields for an expense or cash advance, and dynamic
 * category data from the server, turning the JSON replies into models. Each public method builds a
 * URL or JSON body and passes requestGET or requestPOST an anonymous ConnectionManagerListener.
 * Its onHandleSuccessData parses a reply, onHandleFailedData pulls a message from an error reply,
 * and onUpdateUI reports to the optional listener. Lists filled while parsing are fields of that
 * anonymous object, so each call has its own list, which onUpdateUI passes on only when the result
 * is not an error. The Context overload of requestGetCategoryExpense stores categories in the
 * local database instead of returning them.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context
import com.synodex.jojoexpenselib.manager.connection.listener.JJEAdditionalInputRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryTransactionRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetDynamicCategoryListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton object, so these methods share no per-call state of their own; everything a request
 * needs is captured by its anonymous listener.
 */
object JJECategoryConnectionManager : JJEBaseConnectionManager() {

    /**
     * Refreshes the locally stored categories. The listener only hears a message, because the
     * categories go to JJEDatabaseCategoryManager and not to the caller.
     */
    @JvmStatic
    fun requestGetCategoryExpense(context: Context,
                                  listener: RequestListener?) {

        requestGET(JJEConstantConnection.URL_GET_CATEGORIES, object : ConnectionManagerListener{
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()

                try {
                    // If the reply is not a JSON object, or has no "categories" array, the
                    // exception is thrown before the delete below runs, so the stored categories
                    // stay as they were.
                    val responseModel = JSONObject(response)
                    val categoryResultArray =
                        responseModel.getJSONArray("categories")

                    // remove old category
                    JJEDatabaseCategoryManager.deleteCategoryExpense(context)

                    // save category to database
                    for (i in 0 until categoryResultArray.length()) {
                        val jsonModel = categoryResultArray.getJSONObject(i)
                        // A malformed entry throws here after the old rows were already deleted.
                        // For example, if the third of five entries fails, only the first two are
                        // stored and the result is marked as an error.
                        val categoryModel = parseCategoryFromJson(jsonModel)
                        JJEDatabaseCategoryManager.saveCategoryExpense(context, categoryModel)
                    }
                }catch (e: JSONException) {
                    e.printStackTrace()

                    model.setIsError(true)
                    model.message = "Failed, Try again later"
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // The error reply is expected to be a JSON object with a string "message";
                // anything else falls back to the generic text.
                var errorMessage: String

                try {
                    val model = JSONObject(response)
                    errorMessage = model.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()

                    errorMessage = "Failed, Try again later"
                }

                return JJUConnectionResultModel(errorMessage, true)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                // A null listener is allowed: the request still runs and, in this overload, the
                // database is still updated, but nobody is told the outcome.
                if (listener != null) {
                    if (result.isError)
                        listener.onRequestFailed(result.message)
                    else
                        listener.onRequestSuccess(result.message)
                }
            }
        })
    }

    /**
     * Same endpoint, but sent as a POST scoped to one owner. The parsed categories are returned to
     * the listener and nothing is written to the database.
     */
    @JvmStatic
    fun requestGetCategoryExpense(ownerId: Long,
                                  listener: JJECategoryTransactionRequestListener?) {

        try {
            val json = JSONObject()
            // For ownerId 42 the body is {"owner_id":42}.
            json.put("owner_id", ownerId)

            requestPOST(JJEConstantConnection.URL_GET_CATEGORIES, json.toString(),
                object : ConnectionManagerListener {
                    // Filled during parsing and handed to onRequestSuccess. On a parse error it
                    // may hold a partial list, but onUpdateUI then takes the failure branch and
                    // the list is not delivered.
                    internal var categoryList: MutableList<JJECategoryTransactionModel>

                    init {
                        categoryList = ArrayList()
                    }

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                        val model = JJUConnectionResultModel()

                        try {
                            val responseModel = JSONObject(response)
                            val categoryResultArray = responseModel.getJSONArray("categories")

                            // save category to list
                            for (i in 0 until categoryResultArray.length()) {
                                val jsonModel = categoryResultArray.getJSONObject(i)
                                val categoryModel = parseCategoryFromJson(jsonModel)
                                categoryList.add(categoryModel)
                            }
                        }catch (e: JSONException) {
                            e.printStackTrace()

                            model.setIsError(true)
                            model.message = "Failed, Try again later"
                        }

                        return model
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        var errorMessage: String

                        try {
                            val model = JSONObject(response)
                            errorMessage = model.getString("message")
                        } catch (e: JSONException) {
                            e.printStackTrace()

                            errorMessage = "Failed, Try again later"
                        }

                        return JJUConnectionResultModel(errorMessage, true)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (listener != null) {
                            if (result.isError)
                                listener.onRequestFailed(result.message)
                            else
                                listener.onRequestSuccess(result.message, categoryList)
                        }
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the extra input fields for one expense. expenseId is appended directly to the URL and
     * also passed to each parsed model.
     */
    @JvmStatic
    fun requestGetAdditionalInput(expenseId: Long,
                                  listener: JJEAdditionalInputRequestListener?) {

        // Plain string concatenation: an expenseId of 7 adds "7" to the end of
        // URL_GET_ADDITIONAL_DATA, so that constant must end where the id belongs.
        requestGET(JJEConstantConnection.URL_GET_ADDITIONAL_DATA + expenseId,
            object : ConnectionManagerListener {
                internal var additionalInputModelList: MutableList<JJUAdditionalInputModel>

                init {
                    additionalInputModelList = ArrayList()
                }

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val model = JJUConnectionResultModel()

                    try {
                        val responseModel = JSONObject(response)
                        val additionalInputModelListArray =
                            responseModel.getJSONArray("additional_data")

                        // save additional input to list
                        for (i in 0 until additionalInputModelListArray.length()) {
                            val jsonModel = additionalInputModelListArray.getJSONObject(i)
                            // expenseId is passed along so each model is tied to the expense it
                            // was requested for.
                            val additionalInputModel = parseAdditionalInputFromJson(jsonModel, expenseId)
                            additionalInputModelList.add(additionalInputModel)
                        }
                    }catch (e: JSONException) {
                        e.printStackTrace()

                        model.setIsError(true)
                        model.message = "Failed, Try again later"
                    }

                    return model
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    // Error parsing is delegated to the shared helper here, unlike the two
                    // category requests above, which parse the "message" field inline.
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (result.isError)
                            listener.onRequestFailed(result.message)
                        else
                            listener.onRequestSuccess(result.message, additionalInputModelList)
                    }
                }
            })
    }

    /**
     * Identical to requestGetAdditionalInput except for the endpoint, which is the cash-advance
     * variant. Changes to parsing likely need to be made in both places.
     */
    @JvmStatic
    fun requestGetAdditionalCashAdvanceInput(expenseId: Long,
                                  listener: JJEAdditionalInputRequestListener?) {

        requestGET(JJEConstantConnection.URL_GET_ADDITIONAL_DATA_CASH_ADVANCE + expenseId,
            object : ConnectionManagerListener {
                internal var additionalInputModelList: MutableList<JJUAdditionalInputModel>

                init {
                    additionalInputModelList = ArrayList()
                }

                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                    val model = JJUConnectionResultModel()

                    try {
                        val responseModel = JSONObject(response)
                        val additionalInputModelListArray =
                            responseModel.getJSONArray("additional_data")

                        // save additional input to list
                        for (i in 0 until additionalInputModelListArray.length()) {
                            val jsonModel = additionalInputModelListArray.getJSONObject(i)
                            val additionalInputModel = parseAdditionalInputFromJson(jsonModel, expenseId)
                            additionalInputModelList.add(additionalInputModel)
                        }
                    }catch (e: JSONException) {
                        e.printStackTrace()

                        model.setIsError(true)
                        model.message = "Failed, Try again later"
                    }

                    return model
                }

                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(response)
                }

                override fun onUpdateUI(result: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (result.isError)
                            listener.onRequestFailed(result.message)
                        else
                            listener.onRequestSuccess(result.message, additionalInputModelList)
                    }
                }
            })
    }


    fun requestGetDynamicCategory(categoryId: Long, listener: JJEGetDynamicCategoryListener?) {
        // instantiate body parameter
        val categoryBody = JSONObject()
        categoryBody.put("id",categoryId)

        val jsonBody = JSONObject()
        // For categoryId 5 the body is {"expense_category":{"id":5}}.
        jsonBody.put("expense_category", categoryBody)

        requestPOST(JJEConstantConnection.URL_REQUEST_DYNAMIC_CATEGORY, jsonBody.toString(),object : ConnectionManagerListener {

            // Starts empty for every request and is what onRequestSuccess receives.
            // JJEHelper.getChildDynamicCategoryLayer is given this list together with the parsed
            // model, so the delivered content is whatever that call leaves in it.
            private val dynamicCategoryModels = mutableListOf<JJEDynamicCategoryModel>()

            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()

                try {
                    val content = JSONObject(s)
                    // A reply without "data" is not treated as an error: the result stays
                    // successful and the listener receives an empty list.
                    if(content.has("data")){
                        val data = content.getJSONObject("data")
                        val dynamicCategory = parseJsonToDynamicCategoryModel(data)

                        JJEHelper.getChildDynamicCategoryLayer(dynamicCategoryModels, dynamicCategory)
                    }
                } catch (e: JSONException) {
                    result.isError = true
                    // Its wording differs slightly from the other fallback messages ("Failed, Try
                    // again later"), so code that compares message text will see two strings.
                    result.message = "Failed. Try Again Later"
                    e.printStackTrace()
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (listener != null) {
                    if (result.isError)
                        listener.onRequestFailed(result.message)
                    else
                        listener.onRequestSuccess(result.message, dynamicCategoryModels)
                }
            }
        })
    }
}
