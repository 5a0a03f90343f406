/*
 * Sets up the item screen for an approver reviewing one requested item: it reads the item from the
 * launching intent, shows it read-only, and turns the two bottom buttons into approve and reject.
 * Each button checks the entered quantity against the requested quantity, then opens a note
 * dialog. The dialog's listener sends a one-entry approve/reject request. On success the inherited
 * currentItemModel is updated, returned to the caller as the activity result, and the screen
 * closes.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.view.View
import butterknife.BindString
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPItemActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJPApproverDetailItemController(activity: JJPItemActivity): JJPItemController(activity) {
    @BindString(R2.string.addToPurchaseCartString)      lateinit var addToPurchaseCart : String
    @BindString(R2.string.approveItemString)            lateinit var approveItem: String
    @BindString(R2.string.rejectItemString)             lateinit var rejectItem: String
    @BindString(R2.string.errorQuantityString)          lateinit var errorOverQuantity : String

    init {
        isRefreshVendorLayout = false
        // This label only stays if no item is loaded or the item is already decided; otherwise
        // settingButtonApproveReject replaces it with the approve text.
        activity.submitTextView.text = addToPurchaseCart
        loadDataFromIntent()
    }

    private fun loadDataFromIntent(){
        // Without a "Data" extra nothing is loaded, so the fields and buttons keep whatever state
        // the base controller gave them.
        if (activity.intent.hasExtra("Data")){
            // "Data" must hold a JJPItemModel parcel, because the non-null cast throws if the
            // extra comes back null.
            currentItemModel = activity.intent.getParcelableExtra<JJPItemModel>("Data") as JJPItemModel
            // status is only overwritten when the extra exists; it is later forwarded to the
            // vendor detail screen.
            if (activity.intent.hasExtra("status")){
                status = activity.intent.getStringExtra("status")
            }
            // The model is rendered first, then inputs are locked, then the buttons are chosen
            // from the item's status.
            modelToUI()
            validationForEnabledUI()
            settingButtonApproveReject()
        }
    }

    override fun modelToUI() {
        super.modelToUI()
        // The text is the resource label, a space, then the item's cost center value.
        activity.costCenterTextView.text = "${activity.resources.getString(R.string.cost_center)} ${currentItemModel.costCenter}"
        activity.costCenterTextView.visibility = View.VISIBLE
    }

    /**
     * The submit button acts as approve here. With requestedQuantity 5, an entered 6 shows the
     * error, while 5 or less opens the optional-note dialog.
     */
    override fun addItemAction() {
        updateQuantityValue()
        if (quantity > currentItemModel.requestedQuantity) {
            activity.showError(errorOverQuantity)
        } else {
            activity.dialogConfirmationWithNote(confirmation, approveItem, approveListener)
        }
    }

    /**
     * The save-to-draft button acts as reject here. It uses the same quantity check but requires a
     * note before rejectListener runs.
     */
    override fun saveToDraftAction() {
        updateQuantityValue()
        if (quantity > currentItemModel.requestedQuantity) {
            activity.showError(errorOverQuantity)
        } else {
            activity.dialogConfirmationWithMandatoryNote(confirmation, rejectItem, rejectListener)
        }
    }

    override fun intentToDetailVendorFromItemActivity(vendorModel: JJPVendorModel) {
        val intent: Intent = Intent(activity, JJPDetailVendorActivity::class.java)
        intent.putExtra("Data", vendorModel)
        intent.putExtra("status", status)

        activity.startActivity(intent)
    }

    private fun validationForEnabledUI(){
        activity.itemNameEditText.isEnabled = false
        activity.unitTextView.isEnabled = false
        activity.vatSwitch.isEnabled = false
        activity.addPhotoImageButton.isEnabled = false
        activity.addPhotoTextView.isEnabled = false
        activity.descriptionEditText.isEnabled = false
        activity.vendorSelectorContainerLinearLayout.setUpConfig(false,
                false, false, true, false)
        activity.vendorSelectorContainerLinearLayout.refreshView()
    }

    // Approve/reject buttons are only offered while the item is still undecided
    private fun settingButtonApproveReject(){
        // Both comparisons ignore case, so "Approved" also hides the two buttons.
        if (currentItemModel.status.equals("approved", ignoreCase = true) ||
                currentItemModel.status.equals("rejected", ignoreCase = true)){
            activity.submitButton.visibility = View.GONE
            activity.saveToDraftButton.visibility = View.GONE
        } else {
            activity.submitImageView.setImageDrawable(iconAccept)
            activity.submitImageView.visibility = View.VISIBLE
            activity.submitTextView.text = approve
            activity.submitButton.visibility = View.VISIBLE

            activity.saveToDraftButton.visibility = View.VISIBLE
            activity.saveToDraftImageView.setImageDrawable(iconReject)
            activity.saveToDraftImageView.visibility = View.VISIBLE
            activity.saveToDraftTextView.text = reject
        }
    }

    /**
     * The status parameter shadows the controller's status field, so everything below uses the
     * chosen decision, not the intent's status.
     */
    private fun requestApproveRejectData (note: String, status: String){
        activity.showLoading()
        JJPApproverConnectionManager.requestApproveRejectOfItem(getSelectedItem(note, status), object : RequestListener {
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }

            override fun onRequestSuccess(message: String) {
                // On approval, quantityApproved takes the entered quantity. On rejection,
                // quantityRejected is always the full requested amount: with 5 requested and 3
                // entered it becomes 5, while quantity is still set to 3.
                currentItemModel.status = status
                if (status.equals("approved", ignoreCase = true)){
                    currentItemModel.quantityApproved = quantity
                } else {
                    currentItemModel.quantityRejected = currentItemModel.requestedQuantity
                }
                currentItemModel.approverStatus = status
                currentItemModel.isSelected = false
                currentItemModel.quantity = quantity
                // The caller gets the updated item under "Data", and the from_approve_reject flag
                // marks this result as a decision.
                val data : Intent = Intent()
                data.putExtra("Data", currentItemModel)
                data.putExtra("from_approve_reject", true)
                activity.setResult(JJPConstant.RESULT_CODE_ITEM, data)
                activity.finish()
                activity.dismissLoading()
            }
        })
    }

    /**
     * The request API takes a list, so the single decision is wrapped in a one-element list that
     * carries the entered quantity.
     */
    private fun getSelectedItem(note: String, status: String) : MutableList<JJPApproveModel> {
        val returnValue : MutableList<JJPApproveModel> = ArrayList<JJPApproveModel>()
        val approveModel : JJPApproveModel = JJPApproveModel()

        approveModel.id = currentItemModel.id
        approveModel.note = note
        approveModel.status = status
        approveModel.quantity = quantity
        returnValue.add(approveModel)

        return returnValue
    }

    private val approveListener : JJUConfirmationWithMessageAlertDialogListener = object : JJUConfirmationWithMessageAlertDialogListener {
        // The note typed in the dialog arrives as value and is sent with the decision.
        override fun onChoose(value : String) {
            requestApproveRejectData(value, "approved")
        }
    }

    private val rejectListener : JJUConfirmationWithMessageAlertDialogListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(value : String) {
            requestApproveRejectData(value, "rejected")
        }
    }

}
