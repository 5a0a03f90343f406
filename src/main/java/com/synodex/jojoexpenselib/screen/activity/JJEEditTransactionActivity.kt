/*
 * Acts as the edit variant of the transaction detail screen, reusing the parent's views and
 * swapping in an edit controller that is built lazily. Its public methods let callers lock or
 * unlock fields and reset person pickers by status. Its dialog methods build a fresh dialog on
 * each call. Listeners stored in fields pass the user's choices to the controller: confirming a
 * delete calls onDeleteExpense, entering a rate calls updateCurrency, and any dismissal of the
 * rate dialog calls resetCurrency.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.DialogInterface
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJEEditTransactionController
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUInputRateAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUInputRateAlertDialogListener

class JJEEditTransactionActivity : JJEDetailTransactionActivity() {

    /**
     * Built with this activity the first time it is used; because the declared type is the base
     * controller, getCastedController casts it back on every access.
     */
    override val controller: JJEBaseController by lazy { JJEEditTransactionController(this) }
    private val getCastedController: JJEEditTransactionController get() = controller as JJEEditTransactionController

    //region initiate
    override fun initiateDefaultValue() {
        // The parent's defaults run first, so the clock icon and the visible layouts below replace
        // them rather than being replaced by them.
        super.initiateDefaultValue()
        submitImageButton.setImageResource(R.drawable.ic_clock)
        updateDeleteButtonLayout.visibility = View.VISIBLE
        statusAndReferenceLayout.visibility = View.VISIBLE
    }
    //endregion

    //region UI
    fun configureUIForEdit(enableEdit: Boolean, enableEditCategory: Boolean, enableAmount: Boolean, enableEditDate: Boolean, isCanChangeCategory: Boolean = true){
        // Stored in inherited fields. The amount field opens only when both flags are true, so
        // enableEdit=true with enableAmount=false leaves amount locked. The date follows
        // enableEditDate alone, even when enableEdit is false.
        enableClickAction = enableEdit
        enableClickCategory = enableEditCategory
        this.isCanChangeCategory = isCanChangeCategory
        descriptionEditText.isEnabled = enableEdit
        amountEditText.isEnabled = enableEdit && enableAmount
        datePickerTextView.isEnabled = enableEditDate
        projectNameTextView.isEnabled = enableEdit
        projectIconPickerImageView.isEnabled = enableEdit


        // Only the read-only case registers a listener, and every such call adds another one.
        if(!enableEdit) {
            val viewTreeObserver = addPhotoContainerLinearLayout.viewTreeObserver
            // Adding a listener to an observer that is no longer alive throws
            // IllegalStateException, hence the check.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver
                        .addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
                            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                                val linearParams = photoContainerLinearLayout.layoutParams as LinearLayout.LayoutParams
                                // The height is read when focus changes, not when this method is
                                // called, and 10 is added to it before it is applied to the photo
                                // container.
                                linearParams.height = addPhotoContainerLinearLayout.height + 10

                                photoContainerLinearLayout.layoutParams = linearParams
                                // enableEdit is captured as false here, so this always hides the
                                // add-photo layout.
                                addPhotoContainerLinearLayout.visibility = if (enableEdit) View.VISIBLE else View.GONE
                            }
                        })
            }
        }
    }

    fun configurePersonPickerWithStatus(status : String){
        // The comparison is exact and case-sensitive. Any other status, including "Ready",
        // reconfigures all three pickers with both flags false, and "ready" leaves them as they
        // are.
        if(status != "ready") {
            memberContainerLinearLayout.setUpView(getString(R.string.member), false, false, 0)
            externalApproverContainerLinearLayout.setUpView(getString(R.string.extra_approver), false, false, 0)
            requestForContainerLinearLayout.setUpView(getString(R.string.request_for), false, false, 1)
        }
    }
    //endregion

    //region dialog
    private val deleteConfirmationListener : JJUConfirmationAlertDialogListener = object:
        JJUConfirmationAlertDialogListener{
        // Runs only when the user confirms; cancelling never reaches the controller.
        override fun onChoose() {
            getCastedController.onDeleteExpense()

        }
    }

    fun showDeleteConfirmation(){
        val confirmationDialog = JJUConfirmationAlertDialog(this)
        confirmationDialog.setTitle(resources.getString(R.string.confirmation))
        confirmationDialog.setMessage(resources.getString(R.string.delete_confirmation))
        confirmationDialog.setListener(deleteConfirmationListener)
        confirmationDialog.show()
    }

    private val rateListener = object : JJUInputRateAlertDialogListener{
        override fun onInputRate(data: JJUCurrencyModel) {
            getCastedController.updateCurrency(data)
        }
    }

    /**
     * Any dismissal resets the currency through the controller.
     */
    private val dismissListener: DialogInterface.OnDismissListener = object :
            DialogInterface.OnDismissListener {
        override fun onDismiss(di: DialogInterface) {
            getCastedController.resetCurrency()
        }
    }

    /**
     * A null companyModel passes a null currency code to the dialog; both listeners are attached
     * before show so no callback is missed.
     */
    fun showRatePicker(currencyModel: JJUCurrencyModel?, companyModel: JJUCurrencyModel?){
        val contactDialog = JJUInputRateAlertDialog(this)
        contactDialog.setModel(currencyModel, companyModel?.currencyCode)
        contactDialog.setListener(rateListener)
        contactDialog.setOnDismissListener(dismissListener)
        contactDialog.show()

    }
    //endregion
}
