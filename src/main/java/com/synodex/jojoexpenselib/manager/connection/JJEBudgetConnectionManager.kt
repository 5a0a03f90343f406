/*
 * Fetches budget data from the server through the GET and POST helpers inherited from
 * JJUConnectionManager and turns the JSON replies into JJEBudgetModel objects. Each request passes
 * an anonymous ConnectionManagerListener whose onHandleSuccessData or onHandleFailedData builds a
 * JJUConnectionResultModel, and whose onUpdateUI reports that model's isError and message to the
 * caller's listener. The period overview replaces the locally stored budgets with the fetched
 * list. The detail request keeps its parsed model inside the listener object so it can be handed
 * to the caller. Parse failures become an error result with a fixed retry message instead of a
 * thrown exception.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBudgetDetailListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseBudgetManager
import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import org.json.JSONException
import org.json.JSONObject

object JJEBudgetConnectionManager : JJUConnectionManager() {
    /**
     * Lets Java callers invoke this as a static method on the class; requestGetDetailBudget lacks
     * it and is reached from Java through INSTANCE.
     */
    @JvmStatic
    fun requestGetBudgetPeriodOverview(context: Context, listener: RequestListener?){

        // Sends no body; context is captured only for the database writes in the success handler.
        super.requestGET(JJEConstantConnection.URL_GET_BUDGET_OVERVIEW_PERIOD_BUDGET, object : ConnectionManagerListener{
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                var resultModel = JJUConnectionResultModel()

                try {
                    val jsonObject = JSONObject(response)
                    // A missing "budgets" key throws JSONException here, before the delete, so the
                    // stored budgets stay untouched and an error result is returned.
                    val jsonArrayResponse = jsonObject.getJSONArray("budgets")

                    // Stored budgets are cleared before any entry is parsed. If, say, the third
                    // entry lacks "icon", the first two stay saved, the rest are lost, and the
                    // result is still an error.
                    JJEDatabaseBudgetManager.deleteBudgets(context)

                    // For an empty array the range is 0..-1, so nothing is saved and the table is
                    // left empty with a success result.
                    for (i in 0..(jsonArrayResponse.length() - 1)) {
                        val budgetJsonObject = jsonArrayResponse.getJSONObject(i)
                        val budgetModel = JJEBudgetModel()

                        // These six keys are required: each getter throws JSONException when its
                        // key is absent, which aborts the whole loop.
                        budgetModel.budgetAmount = budgetJsonObject.getDouble("budget")
                        budgetModel.budgetIcon = budgetJsonObject.getString("icon")
                        budgetModel.budgetId = budgetJsonObject.getLong("expense_id")
                        budgetModel.budgetName = budgetJsonObject.getString("name")
                        budgetModel.budgetRemain = budgetJsonObject.getDouble("remain")
                        budgetModel.budgetUsed = budgetJsonObject.getDouble("used")
                        // Optional keys are read only when present; otherwise the model keeps its
                        // default values.
                        if(budgetJsonObject.has("status")){
                            budgetModel.budgetStatus = budgetJsonObject.getString("status")
                        }

                        if(budgetJsonObject.has("reimbursed_used")){
                            budgetModel.budgetUsedReimbursement = budgetJsonObject.getDouble("reimbursed_used")
                        }

                        if(budgetJsonObject.has("claimed_used")){
                            budgetModel.budgetUsedClaimed = budgetJsonObject.getDouble("claimed_used")
                        }

                        if(budgetJsonObject.has("approved_used")){
                            budgetModel.budgetUsedApproved = budgetJsonObject.getDouble("approved_used")
                        }

                        if(budgetJsonObject.has("status")){
                            budgetModel.budgetStatus = budgetJsonObject.getString("status")
                        }

                        // The pre-approval id is passed to the database layer separately from the
                        // model, and this key is also required.
                        JJEDatabaseBudgetManager.saveBudget(context, budgetModel, budgetJsonObject.getLong("expense_pre_approval_id"))
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                    // On success the message is left at the result model's default.
                    resultModel.setIsError(true)
                    resultModel.message = "Failed, Try again later"
                }

                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // With a null listener the outcome is silently dropped.
                listener?.let {
                    if(model.isError){
                        listener.onRequestFailed(model.message)
                    }else{
                        listener.onRequestSuccess(model.message)
                    }
                }
            }
        })
    }

    fun requestGetDetailBudget(transactionId: Long, type: Int, listener: JJEBudgetDetailListener){
        val jsonObject = JSONObject()
        // The request body carries the transaction id and the type under the key "package".
        jsonObject.put("transaction_id", transactionId)
        jsonObject.put("package", type)

        super.requestPOST(JJEConstantConnection.URL_REQUEST_BUDGET_DETAIL, jsonObject.toString(), object : ConnectionManagerListener{
            // Held as a field of the listener object so the instance filled in onHandleSuccessData
            // is the same one onUpdateUI passes on. Each call creates a new listener and therefore
            // a fresh model.
            val budgetModel = JJEBudgetModel()

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel: JJUConnectionResultModel = JJUConnectionResultModel()

                try{
                    val jsonResponse = JSONObject(response)
                    // Every key here is optional: a reply without "data" still succeeds and yields
                    // an unfilled model.
                    if(jsonResponse.has("data")){
                        val budgetObject = jsonResponse.getJSONObject("data")
                        if(budgetObject.has("id")){
                            budgetModel.budgetId = budgetObject.getLong("id")
                        }
                        if(budgetObject.has("name")){
                            budgetModel.budgetName = budgetObject.getString("name")
                        }
                        if(budgetObject.has("budget")){
                            budgetModel.budgetAmount = budgetObject.getDouble("budget")
                        }
                        if(budgetObject.has("approved")){
                            budgetModel.budgetUsedApproved = budgetObject.getDouble("approved")
                        }
                        if(budgetObject.has("paid")){
                            budgetModel.budgetUsedClaimed = budgetObject.getDouble("paid")
                        }
                        if(budgetObject.has("requested")){
                            budgetModel.budgetUsedReimbursement = budgetObject.getDouble("requested")
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    resultModel.message = "Failed. Try again later"
                    resultModel.isError = true
                }
                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(model.isError){
                    listener.onRequestFailed(model.message)
                }else{
                    // The model may be only partly filled, depending on which keys the reply
                    // contained.
                    listener.onRequestSuccess(model.message, budgetModel)
                }
            }
        })
    }
}
