/*
 * Shows the plan step of a business trip request: the request form, its journey list and submit
 * and save-to-draft buttons. The base fragment calls getController, which creates the
 * BTRequestPlanController that every click and form callback goes through. updateBusinessTripUI
 * fills the form and journeys under the "step-plan" tag. It attaches the form listener only if an
 * additional-input listener was supplied first. Submitting always asks for confirmation through a
 * dialog before calling the controller.
 */
package com.synodex.biztrip.screen.fragment.request.plan

import android.content.Intent
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.fragment.BTRequestPlanContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestController
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.support.extension.BTJourneyListLayout
import com.synodex.biztrip.support.extension.BTRequestLayout
import com.synodex.biztrip.support.extension.listener.BTRequestLayoutListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener

class BTRequestPlanFragment : BTBaseRequestFragment(), BTRequestPlanContract.View {

    /**
     * Assigned only inside getController. Any click handler that runs before the base fragment
     * calls it would throw on this lateinit.
     */
    private lateinit var controller: BTRequestPlanController
    /**
     * The save-to-draft button is bound to the archiveButton view and is hidden in
     * initiateDefaultValue.
     */
    @BindView(R.id.archiveButton) lateinit var saveToDraftButton: JJUButton
    @BindView(R.id.biztravJourneyLayout)
    lateinit var biztravJourneyLayout: BTJourneyListLayout
    @BindView(R.id.biztravRequestLayout) lateinit var requestLayout: BTRequestLayout
    /**
     * Stays null until setAdditionalListener is called. While it is null, updateBusinessTripUI
     * does not attach any listener to the request layout.
     */
    private var additionalListener: JJUAdditionalContainerListener? = null

    fun setAdditionalListener(additionalListener: JJUAdditionalContainerListener) {
        this.additionalListener = additionalListener
    }

    override fun getLayoutId(): Int = R.layout.fragment_request_plan

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        saveToDraftButton.visibility = View.GONE
    }

    override fun getJourneyListLayout(): BTJourneyListLayout {
        return biztravJourneyLayout
    }

    /**
     * Each call builds a new controller and replaces the field. Earlier instances stop receiving
     * this fragment's clicks.
     */
    override fun getController(): BTBaseRequestController {
        controller = BTRequestPlanController(this)
        return controller
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are also forwarded to the additional-input layout, for example so a
        // picture returned from the camera picker can reach it.
        requestLayout.additionalLayout.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateBusinessTripUI(model: BTRequestModel,
                                      additionalInputModels: List<JJUAdditionalInputModel>?) {
        // setListener needs both the layout listener and the additional listener, so it is skipped
        // entirely when no additional listener was set.
        additionalListener?.let {
            requestLayout.setListener(requestLayoutListener, it)
        }
        requestLayout.configureUI(model, "step-plan", additionalInputModels?.toMutableList())
        // The journey list is refreshed only when the model carries one. A null listJourney leaves
        // the previous journey UI unchanged.
        model.listJourney?.let {
            updateListOfJourneyUI(it, true, true, true, false, false, "step-plan", null)
        }
    }

    @OnClick(R.id.submitButton)
    fun onSubmitButtonClick() {
        showConfirmationSubmit()
    }

    /**
     * The controller's onClickSubmit runs only after the user chooses in the dialog. Dismissing
     * the dialog submits nothing.
     */
    fun showConfirmationSubmit() {
        val confirmationDialog = JJUConfirmationAlertDialog(activity)
        confirmationDialog.setListener(
                object : JJUConfirmationAlertDialogListener {
                    override fun onChoose() {
                        controller?.onClickSubmit()
                    }

                })
        confirmationDialog.setTitle(resources.getString(R.string.confirmation))
        confirmationDialog.setMessage(getString(R.string.all_submitrequestconfirmation))
        confirmationDialog.show()
    }

    @OnClick(R.id.archiveButton)
    fun onSaveToDraftClick() {
        controller.onClickSaveToDraft()
    }

    /**
     * Returns whatever the request layout's additional-input validation returns.
     */
    fun validateAdditionalData() = requestLayout.validateAdditionalInput()

    /**
     * This dialog is separate from showConfirmationSubmit: it uses a warning title and calls
     * onClickSubmitRequest rather than onClickSubmit.
     */
    fun showSubmitConfirmationDialog() {
        val dialogAlert = JJUConfirmationAlertDialog(context)
        dialogAlert.setListener(submitDialogListener)
        dialogAlert.setTitle(getString(R.string.warning))
        dialogAlert.setMessage(resources.getString(R.string.detailrequest_alertdialog_submit))
        dialogAlert.show()
    }

    private val submitDialogListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            controller?.onClickSubmitRequest()
        }
    }

    /**
     * Forwards the request form's picker and selection events to the controller. It is only
     * attached to the layout through updateBusinessTripUI.
     */
    private val requestLayoutListener = object : BTRequestLayoutListener {
        override fun showTransportationModePicker(requestModel: BTRequestModel) {
            controller.openTransportationMode(requestModel)
        }

        override fun showCameraPicker() {
            controller.openCamera()
        }

        override fun onBusinessTripSelected() {
            controller.onBusinessTripSelected()
        }

        override fun showProjectCodePicker() {
            controller.requestProjectCode()
        }

    }


}
