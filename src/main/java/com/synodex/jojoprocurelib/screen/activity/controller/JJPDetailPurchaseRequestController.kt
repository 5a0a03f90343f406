/*
 * Shows an existing purchase request read-only. On construction it takes the parcelable model from
 * the launching intent, fills the inherited form through setModelToUI, then locks editing and
 * hides the submit and draft buttons. The toolbar button opens the request's log, and item taps
 * open an item detail screen; both pass their model under the "Data" key.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.view.View

import com.synodex.jojoprocurelib.model.JJPConfigureUiModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPLogPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseRequestActivity

class JJPDetailPurchaseRequestController (activity: JJPPurchaseRequestActivity) : JJPPurchaseRequestController(activity){
    init {
        loadDataFromIntent()
    }
    private fun loadDataFromIntent(){
        val intent = activityPR.intent
        // Without a "Data" extra nothing is loaded and validateUI never runs, so the form keeps
        // its default editable state and buttons.
        if(intent.hasExtra("Data")){
            val purchaseRequestModel : JJPPurchaseRequestModel = intent.getParcelableExtra("Data")
            currentPurchaseRequestModel = purchaseRequestModel
            setModelToUI(JJPConfigureUiModel())
            validateUI()
        }
    }
    /**
     * Runs after setModelToUI, so the loaded values stay on screen but can't be edited;
     * refreshView makes the item container apply its new configuration.
     */
    private fun validateUI(){
        activityPR.procurementTitleEditText.isEnabled = false
        activityPR.categoryTextView.isEnabled = false
        activityPR.glAccountTextView.isEnabled = false
        activityPR.notesEditText.isEnabled = false
        activityPR.submitButton.visibility = View.GONE
        activityPR.saveToDraftButton.visibility = View.GONE
        activityPR.itemSelectorContainerLayout.setConfigItemContainerLinearLayout(true, false, false, false, false)
        activityPR.itemSelectorContainerLayout.refreshView()

        // The toolbar image button gets the log icon and is shown, and toolbarSubmitAction makes
        // it open the log.
        activityPR.submitToolbarImageButton.setImageDrawable(iconLog)
        activityPR.submitToolbarImageButton.visibility = View.VISIBLE
    }
    /**
     * Left empty because the submit and draft buttons are hidden in this read-only mode.
     */
    override fun submitAction() {
        // do nothing
    }

    override fun toolbarSubmitAction() {
        val intent = Intent(activityPR, JJPLogPurchaseRequestActivity::class.java)
        intent.putExtra("Data", currentPurchaseRequestModel)
        activityPR.startActivity(intent)
    }

    override fun saveToDraftAction() {
        //do nothing
    }

    override fun detailItemACtion(itemModel: JJPItemModel) {
        val intent = Intent(activityPR, JJPDetailItemActivity::class.java)
        intent.putExtra("Data", itemModel)
        activityPR.startActivity(intent)
    }
}
