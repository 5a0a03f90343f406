/*
 * Shows a budget chart and fills it with the budget rows for the role given in the fragment
 * arguments. On construction it binds views, draws the chart from the still-empty shared
 * budgetModelList with the flag true, and then reads the arguments. The role string decides the
 * source: the approver or purchaser connection manager keyed by staffId, or, for "roles_13", the
 * claimer network request or the local claimer budget database, depending on isFirstTime. Every
 * path that gets rows refills budgetModelList in place and redraws with setDataBudget(false). The
 * minimize button flips a collapsed flag that is passed to the fragment's scroll height update.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPBudgetListener
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.screen.fragment.JJPBudgetFragment
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.support.extentions.function.FragmentExtension

class JJPBudgetController(private val fragment: JJPBudgetFragment, view: View) {

    /**
     * Starts false, so the first minimize click passes true to updateScrollHeight.
     */
    private var isHide = false
    /**
     * A value of 0 blocks the approver and purchaser requests. It stays 0 when the "Data" argument
     * is absent.
     */
    private var staffId = 0L
    private var role = ""
    /**
     * Chooses between the network request and the database read for the claimer role.
     */
    private var isFirstTime = false

    /**
     * The one list handed to the graph. Each success path clears it and adds the new rows instead
     * of replacing the reference.
     */
    private var budgetModelList: MutableList<JJUBudgetModel> = arrayListOf()

    init {
        ButterKnife.bind(this, view)
        // Runs before the arguments are read, so the chart is first drawn with an empty list and
        // the flag true.
        setDataBudget(true)
        getArgumentsData()
        fragment.setCardBudgetHeight()
    }

    @OnClick(R.id.minimize_button)
    fun minimizeAction() {
        isHide = !isHide
        fragment.updateScrollHeight(isHide)
    }

    private fun getArgumentsData() {
        // If the fragment has no arguments, no request runs and the chart keeps its initial empty
        // state.
        fragment.arguments?.let {
            staffId = it.getLong("Data", 0)
            role = it.getString("position", "")
            isFirstTime = it.getBoolean("is_first_time", false)
            validationRole()
        }
    }

    private fun validationRole() {
        // A role string that matches no branch triggers no request.
        when(role) {
            "roles_14" -> {
                requestBudgetForApprover()
            }
            "roles_7" -> {
                requestBudgetForPurchaser()
            }
            "roles_13" -> {
                if (isFirstTime) {
                    requestBudgetForClaimer()
                } else {
                    loadDataFromDatabase()
                }
            }

        }
    }

    private fun requestBudgetForApprover() {
        if (staffId != 0L) {
            fragment.showLoading()
            JJPApproverConnectionManager.requestGetBudgetRequest(staffId, object :
                    JJPBudgetListener {
                override fun onRequestSuccess(message: String, model: List<JJUBudgetModel>) {
                    budgetModelList.clear()
                    budgetModelList.addAll(model)
                    setDataBudget(false)
                    fragment.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    private fun requestBudgetForPurchaser() {
        if (staffId != 0L) {
            fragment.showLoading()
            JJPPurchaserConnectionManager.requestGetBudgetRequest(staffId, object : JJPBudgetListener {
                override fun onRequestSuccess(message: String, model: List<JJUBudgetModel>) {
                    budgetModelList.clear()
                    budgetModelList.addAll(model)
                    setDataBudget(false)
                    fragment.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    /**
     * Takes a context instead of staffId and shows no loading indicator.
     */
    private fun requestBudgetForClaimer(){
        fragment.context?.let{ context ->
            JJPClaimerConnectionManager.requestGetBudgetRequest(context, object : JJPBudgetListener {
                // The rows in the response are not used; the list is always reread from the
                // database.
                override fun onRequestSuccess(message: String, model: List<JJUBudgetModel>) {
                    // The database read and the chart update happen only while
                    // FragmentExtension.isFragmentAvailable reports true for the fragment.
                    if(FragmentExtension.isFragmentAvailable(fragment)) {
                        loadDataFromDatabase()
                    }
                }

                override fun onRequestFailed(message: String) {
                    if(FragmentExtension.isFragmentAvailable(fragment)) {
                        // Even when the request fails, any rows already in the database are shown
                        // before the error.
                        loadDataFromDatabase()
                        fragment.showError(message)
                    }
                }
            })
        }
    }

    private fun loadDataFromDatabase() {
        // With no context, the list keeps its previous contents.
        fragment.context?.let { context ->
            budgetModelList.clear()
            budgetModelList.addAll(JJPClaimerBudgetDatabaseManager.getSingleton(context).getAllBudgetModel())
        }
        // An empty result does not redraw, so the chart stays as it was drawn in init.
        if(budgetModelList.size != 0) {
            setDataBudget(false)
        }
    }

    private fun setDataBudget(isLoadData: Boolean) {
        fragment.graphView.setData(budgetModelList, isLoadData)
    }

}
