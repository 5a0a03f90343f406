/*
 * Drives the budget graph of one budget tab, loading either transaction budgets or cash-advance
 * budgets from the local database and turning them into chart rows. The fragment's "Type" argument
 * picks the source once, at construction. A background task reads the database and hands the
 * result to a listener on the main thread. The listener caches the rows and redraws the graph.
 * Afterwards, onClick re-derives the rows from that cache for the chosen status filter, without
 * reloading. Every derived list ends with a synthetic "Total Remaining" row that sums the others.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Context
import android.os.AsyncTask
import android.view.View

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseBudgetManager
import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAsynchronousListener
import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetContentFragment
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

class JJEBudgetContentController(fragment: JJEBudgetContentFragment?) {

    /**
     * Set from the "Type" argument. A case-insensitive "Reimbursement" selects transaction
     * budgets; any other value selects cash-advance budgets, which classifyDataBasedOnType then
     * filters by status.
     */
    private var type = ""
    /**
     * Filled only by the async listeners through addAll, so each finished load appends to what is
     * already cached. classifyDataBasedOnType reads only the list that matches type.
     */
    private val transactionBudgetList : MutableList<JJEBudgetModel> = mutableListOf()
    private val cashAdvanceBudgetList : MutableList<JJEBudgetModel> = mutableListOf()

    private val fragment : JJEBudgetContentFragment? = fragment

    /**
     * onLoadFinished is called from onPostExecute on the main thread. The view check skips the
     * redraw when the fragment has no view, but the rows are still cached for later filter clicks.
     */
    private val transactionAsynchronousListener = object : JJEAsynchronousListener<List<JJEBudgetModel>>{
        override fun onLoadFinished(model: List<JJEBudgetModel>) {
            transactionBudgetList.addAll(model)
            if (fragment != null && fragment.view != null) {
                setUpBudgetData("all")
            }
        }

        override val context: Context? get() {
            return fragment?.context
        }
    }

    private val cashAdvanceAsynchronousListener = object : JJEAsynchronousListener<List<JJEBudgetModel>>{
        override fun onLoadFinished(model: List<JJEBudgetModel>) {
            cashAdvanceBudgetList.addAll(model)
            if (fragment != null && fragment.view != null) {
                // An empty filter is handled like "all" in classifyDataBasedOnType, so
                // cash-advance rows show the overall budgetUsed.
                setUpBudgetData("")
            }
        }

        override val context: Context? get() {
            return fragment?.context
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the lists and listeners it uses.
     */
    init {
        loadDataFromIntent()
    }

    /**
     * Positions 0 to 3 map to the four status filters. Any other position leaves the filter empty,
     * which falls back to the overall usage, the same as "all".
     */
    fun onClick(position : Int){
        var budgetType = ""
        when (position){
            0 -> {
                budgetType = "all"
            }
            1 -> {
                budgetType = "sent"
            }
            2 -> {
                budgetType = "approved"
            }
            3 -> {
                budgetType = "reimbursed"
            }
        }
        setUpBudgetData(budgetType)
    }

    private fun loadDataFromIntent(){
        if (fragment != null && fragment.arguments != null){
            val typeFragment = fragment.arguments!!.getString("Type")
            if (typeFragment != null){
                type = typeFragment
                if (type.equals("Reimbursement", true)){
                    fragment.buttonContainerLinearLayout.visibility = View.VISIBLE
                    LoadTransactionBudgetAsyncTask(transactionAsynchronousListener).execute()
                } else {
                    fragment.buttonContainerLinearLayout.visibility = View.GONE
                    LoadCashAdvanceBudgetAsyncTask(cashAdvanceAsynchronousListener).execute()
                }
                // The load task has only been started here, so both lists are still empty and the
                // graph receives just the zero-valued "Total Remaining" row.
                fragment.graphView.setData(classifyDataBasedOnType(type), true)
            }
        }
    }

    private fun setUpBudgetData(budgetType : String){
        if (fragment != null && fragment.graphView != null){
            fragment.graphView.setData(classifyDataBasedOnType(budgetType), false)
        }
    }

    /**
     * Builds fresh JJEBudgetModel copies instead of changing the cached ones, so switching filters
     * never alters the cached usage values.
     */
    private fun classifyDataBasedOnType(budgetType : String) : MutableList<JJUBudgetModel>{
        val listAllBudgets : MutableList<JJEBudgetModel> = ArrayList()
        val listJJEBudgets : MutableList<JJEBudgetModel> = ArrayList()
        val listBudgets : MutableList<JJUBudgetModel> = ArrayList()
        if (type.equals("Reimbursement", true)){
            listAllBudgets.addAll(transactionBudgetList)
        } else {
            for (budgetModel in cashAdvanceBudgetList){
                //FILTER BUDGET STATUS
                if (!budgetModel.budgetStatus.equals("closed", false)){
                    listAllBudgets.add(budgetModel)
                }
            }
        }

        for (jjeBudgetModel : JJEBudgetModel in listAllBudgets){
            val newModel = JJEBudgetModel()

            newModel.budgetId = jjeBudgetModel.budgetId
            newModel.budgetIcon = jjeBudgetModel.budgetIcon
            newModel.budgetName = jjeBudgetModel.budgetName
            newModel.budgetAmount = jjeBudgetModel.budgetAmount
            newModel.budgetEstimate = jjeBudgetModel.budgetEstimate

            // Picks which usage figure counts as "used" for the chosen filter. A filter that
            // matches none of these branches leaves budgetUsed at the new model's default value.
            if (budgetType.equals("sent", true)){
                newModel.budgetUsed = jjeBudgetModel.budgetUsedClaimed
            } else if (budgetType.equals("approved", true)){
                newModel.budgetUsed = jjeBudgetModel.budgetUsedApproved
            } else if (budgetType.equals("reimbursed", true)) {
                newModel.budgetUsed = jjeBudgetModel.budgetUsedReimbursement
            } else if (budgetType.equals("", true) || budgetType.equals("all", true)){
                newModel.budgetUsed = jjeBudgetModel.budgetUsed
            }

            // For example, an amount of 100 with 30 used for the filter gives a remain of 70.
            newModel.budgetRemain = newModel.budgetAmount - newModel.budgetUsed

            listJJEBudgets.add(newModel)
        }

        // Adds the summary row last, so it always comes after the real budgets in the returned
        // list.
        calculateForTotalRemaining(listJJEBudgets)

        listBudgets.addAll(listJJEBudgets)
        return listBudgets
    }
    
    /**
     * Sums the rows as they stand. For example, rows (amount 100, used 30, remain 70) and (50, 10,
     * 40) give a "Total Remaining" row of 150, 40 and 110. An empty list gives a row of zeros.
     */
    private fun calculateForTotalRemaining(listBudgets : MutableList<JJEBudgetModel>){
        val budgetModel = JJEBudgetModel()
        budgetModel.budgetName = "Total Remaining"
        
        var totalAmount = 0.0
        var totalUsed = 0.0
        var totalRemain = 0.0

        for (item : JJEBudgetModel in listBudgets){
            totalRemain += item.budgetRemain
            totalUsed += item.budgetUsed
            totalAmount += item.budgetAmount
        }

        budgetModel.budgetRemain = totalRemain
        budgetModel.budgetUsed = totalUsed
        budgetModel.budgetAmount = totalAmount

        listBudgets.add(budgetModel)
    }

    /**
     * doInBackground runs on a worker thread and returns an empty list when the listener has no
     * context, for example once the fragment is detached. onPostExecute then delivers the list on
     * the main thread.
     */
    private class LoadCashAdvanceBudgetAsyncTask (_listener: JJEAsynchronousListener<List<JJEBudgetModel>>?) : AsyncTask<Void, Void, List<JJEBudgetModel>>() {

        private val listener: JJEAsynchronousListener<List<JJEBudgetModel>>? = _listener
        private val listBudgets : MutableList<JJEBudgetModel> = mutableListOf()

        override fun onPostExecute(budgetModels: List<JJEBudgetModel>) {
            super.onPostExecute(budgetModels)
            listener?.onLoadFinished(budgetModels)
        }

        override fun doInBackground(vararg voids: Void?): List<JJEBudgetModel> {
            val context = listener?.context
            if (context != null){
                listBudgets.addAll(JJEDatabaseBudgetManager.getCashAdvanceBudget(context))
            }
            return listBudgets
        }
    }

    /**
     * Same flow as the cash-advance task, but it reads transaction budgets.
     */
    private class LoadTransactionBudgetAsyncTask (_listener: JJEAsynchronousListener<List<JJEBudgetModel>>?) : AsyncTask<Void, Void, List<JJEBudgetModel>>() {

        private val listener: JJEAsynchronousListener<List<JJEBudgetModel>>? = _listener
        private val listBudgets : MutableList<JJEBudgetModel> = mutableListOf()

        override fun onPostExecute(models: List<JJEBudgetModel>) {
            super.onPostExecute(models)
            listener?.onLoadFinished(models)
        }

        override fun doInBackground(vararg voids: Void?): List<JJEBudgetModel> {
            val context = listener?.context
            if (context != null){
                listBudgets.addAll(JJEDatabaseBudgetManager.getTransactionBudget(context))
            }
            return listBudgets
        }
    }
}
