/*
 * Fills the budget detail fragment for one budget id passed in its arguments. Only when the flow
 * type is 1 and a stored feature flag is on does it fetch the budget from the server, showing
 * loading and error states on the fragment. The title is written at once. The graph and the four
 * amount labels are filled only after a budget model has arrived, through a second call to
 * setDataToUI.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEBudgetConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBudgetDetailListener
import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetDetailFragment
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJEBudgetDetailController(fragment: JJEBudgetDetailFragment) {

    private val fragment : JJEBudgetDetailFragment = fragment
    private var budgetModel : JJEBudgetModel? = null

    init {
        getDataFromArguments()
    }

    private fun getDataFromArguments(){
        val bundle = fragment.arguments
        if (bundle != null){
            // A missing key gives 0 for both the id and the flow type.
            val transactionId = bundle.getLong("Data", 0)
            val flowType = bundle.getInt("Type", 0)

            // The request is made only when the flow type is 1 and the boolean stored under this
            // key is true. Otherwise budgetModel stays null.
            if (flowType == 1 && JJUJojoSharePreference.getDataBoolean("features_expense_27")){
                requestBudgetDetailToServer(transactionId, flowType)
            }

            // Runs at once, before any server reply, so only the title is shown until a model
            // arrives.
            setDataToUI()
        }
    }

    private fun requestBudgetDetailToServer(transactionBudgetId : Long, type : Int){
        fragment.showLoading()
        JJEBudgetConnectionManager.requestGetDetailBudget(transactionBudgetId, type, object : JJEBudgetDetailListener{
            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }

            // Stores the model first, because setDataToUI reads it from the field.
            override fun onRequestSuccess(message: String, model: JJEBudgetModel) {
                fragment.dismissLoading()
                this@JJEBudgetDetailController.budgetModel = model
                setDataToUI()
            }
        })
    }

    /**
     * Both amounts are formatted in the current user's company currency.
     */
    private fun setDataToUI(){
        val user = JJUGlobalValue.getCurrentUser()
        val currency = JJUCurrencyHelper.getCurrency(fragment.context, user.company.companyCurrency)
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(fragment.context, currency.currencyCode)

        fragment.titleTextView.text = fragment.getString(R.string.all_costcenter)
        val budgetModel = this.budgetModel
        if (budgetModel != null) {
            fragment.setBudgetHide()
            fragment.graphView.setData(budgetModel)

            val approved = "Reimbursed: ${formatter.format(budgetModel.budgetUsedClaimed)}"
            fragment.approvedTextView.text = approved

            val requested = "Requested: ${formatter.format(budgetModel.budgetUsedReimbursement)}"
            fragment.requestedTextView.text = requested

            val total = "Total: ${formatter.format(budgetModel.budgetAmount)}"
            fragment.totalTextView.text = total

            // For example, a total of 1000 with 200 claimed and 300 reimbursed shows a remaining
            // amount of 500.
            val remaining = "Remaining: ${formatter.format(budgetModel.budgetAmount - (budgetModel.budgetUsedClaimed + budgetModel.budgetUsedReimbursement))}"
            fragment.remainingTextView.text = remaining
        }
    }
}
