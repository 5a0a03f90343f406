/*
 * Drives the purchase-order detail screen: it reads the order from the fragment's "Data" argument,
 * fills the fragment and picks which of the close and cancel buttons show from the order status.
 * The close button has two modes. For a closed, unpaid order with the add-invoice feature on, it
 * is relabelled to submit and sends the invoice number and due date. Otherwise it opens an
 * attachment dialog whose listener closes every item, while the cancel button opens a note dialog
 * whose listener sends one cancel request. A picked due date only reaches the invoice model if the
 * picker result is passed into onActivityResult before submitting.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPAddInvoiceListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.fragment.JJPDetailPOFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPConfirmationWithAttachmentAlertDialogListener
import com.synodex.jojoprocurelib.support.dialog.JJPDialogWithAttachment
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

import java.text.SimpleDateFormat
import java.util.Locale

class JJPDetailPOController(private val fragment : JJPDetailPOFragment, view: View) {

    @BindString(R2.string.cancel_selected)
    lateinit var cancelSelected: String

    @BindString(R2.string.close_po_message)
    lateinit var closePOMessage: String

    @BindString(R2.string.confirmation)
    lateinit var confirmation: String

    @BindString(R2.string.empty_quantity)
    lateinit var emptyQuantity: String

    /**
     * Order read once from the arguments; null when absent, and each user of it checks for null
     * before reading it.
     */
    private var orderModel : JJPPurchaseOrderModel? = null

    init {
        // Binding comes first so the @BindString fields are set before any action reads them.
        ButterKnife.bind(this, view)

        val args = fragment.arguments
        if (args != null) {
            orderModel = args.getParcelable("Data")

            if (orderModel != null) {
                fragment.setData(orderModel!!)
            }

            // Runs only when arguments exist, so with no arguments the buttons keep the visibility
            // they were inflated with.
            validationUI()
        }
    }

    /**
     * The picker is launched from the activity, not the fragment, so its result arrives at the
     * activity and has to be handed to onActivityResult below.
     */
    fun onDueDateClicked() {
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        // 22: due date picker request
        fragment.activity?.startActivityForResult(intent, 22)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 22) {
            // 110: the calendar picker returned a date
            if (resultCode == JJUCalendarPickerController.RESULT_CODE_DATE
                && data != null && data.hasExtra("Data")) {
                // The extra holds the picked time in milliseconds; 0 is the fallback, and
                // validateSubmitPO treats a due date of 0 as unset.
                val timeExtra = data.getLongExtra("Data", 0)
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

                // Stored in the invoice model so requestSubmitPO sends it later; if the invoice
                // model is null the date is dropped and the text view is left unchanged.
                orderModel?.invoiceModel?.dueDate = timeExtra

                var dateDue : String? = null
                orderModel?.invoiceModel?.let { invoice ->
                    dateDue = dateFormat.format(invoice.dueDate)
                }

                orderModel?.invoiceModel?.let {
                    fragment.selectDueDateTextView.text = dateDue
                }
            }
        }
    }

    /**
     * Case-insensitive status match picks the button set: canceled hides both, signed shows both,
     * onclose shows only close, closed hides both, and any other status shows only cancel.
     */
    private fun validationUI() {
        if (orderModel != null) {
            when {
                orderModel!!.status.equals("canceled", true) -> {
                    fragment.closeButton.visibility = View.GONE
                    fragment.cancelButton.visibility = View.GONE
                }
                orderModel!!.status.equals("signed", true) -> {
                    fragment.closeButton.visibility = View.VISIBLE
                    fragment.cancelButton.visibility = View.VISIBLE
                }
                orderModel!!.status.equals("onclose", true) -> {
                    fragment.closeButton.visibility = View.VISIBLE
                    fragment.cancelButton.visibility = View.GONE
                }
                orderModel!!.status.equals("closed", true) -> {
                    fragment.closeButton.visibility = View.GONE
                    fragment.cancelButton.visibility = View.GONE

                    // A closed order that is unpaid and has the add-invoice feature gets the
                    // invoice fields and a close button relabelled submit; closeAction detects
                    // submit mode by comparing this label text.
                    if (JJPFeatureManager.isHaveAddInvoicePo() && !orderModel!!.isPaid) {
                        fragment.updateInvoiceContainerLinearLayout.visibility = View.VISIBLE
                        fragment.closeTextView.text = fragment.getString(R.string.submit)
                        fragment.closeButton.visibility = View.VISIBLE
                    }
                }
                else -> {
                    fragment.closeButton.visibility = View.GONE
                    fragment.cancelButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Receives the note and files from the dialog opened by showDialogWithAttachment and closes
     * the whole order item by item.
     */
    private val closeListener = object : JJPConfirmationWithAttachmentAlertDialogListener {
        override fun onChoose(note: String, fileModels: List<JJPFileModel>) {
            if (orderModel != null) {
                requestCloseByItem(orderModel!!.id, generateSelectedPOByItem(note, "closed"), fileModels)
            }
        }
    }

    private fun requestCloseByItem(id: Long, jjpItemModels: List<JJPItemModel>, fileModels: List<JJPFileModel>) {
        fragment.showLoading()
        JJPPurchaserConnectionManager.requestClosedPOByItem(id, jjpItemModels, fileModels, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                // Success is reported to the fragment's listener before the loading indicator is
                // dismissed; on failure the message is shown instead.
                fragment.listener.successClosePO()
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    /**
     * Sets status and note on the order's own item objects, so the in-memory items carry the new
     * status from here on; returns them in order, or an empty list when there is no order.
     */
    private fun generateSelectedPOByItem(note : String, statusClosed: String) : List<JJPItemModel> {
        val list = ArrayList<JJPItemModel>()
        if (orderModel != null) {
            for (model in orderModel!!.items) {
                model.status = statusClosed
                model.note = note
                list.add(model)
            }
        }

        return list
    }

    private val cancelListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            requestCancelPo(generateSelectedPO(message, "canceled"))
        }
    }

    private fun requestCancelPo(modelList: List<JJPApproveModel>) {
        fragment.showLoading()
        JJPPurchaserConnectionManager.requestCancelClosePurchaseOrder(modelList, object: RequestListener{
            override fun onRequestSuccess(message: String) {
                fragment.dismissLoading()
                fragment.listener.successCancelPO()

            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    /**
     * Wraps the whole order as a single approve model with the given status and note; with no
     * order the id falls back to 0.
     */
    private fun generateSelectedPO(message: String, status: String) : List<JJPApproveModel> {
        val list = ArrayList<JJPApproveModel>()
        val model = JJPApproveModel()
        model.id = orderModel?.id ?: 0
        model.status = status
        model.note = message
        list.add(model)

        return list
    }

    @OnClick(R2.id.closeButton)
    fun closeAction() {
        // The mode comes from the label set in validationUI: submit saves the typed invoice number
        // into the invoice model and posts it once validation passes; otherwise closing is offered
        // only if some item has a non-zero requested quantity.
        if (fragment.closeTextView.text == fragment.getString(R.string.submit)) {
            if (validateSubmitPO()) {
                orderModel?.invoiceModel?.invoiceNo = fragment.invoiceNumberEditText.text.toString()
                requestSubmitPO()
            }
        } else {
            if (!allQuantityEmpty()) {
                showDialogWithAttachment(closePOMessage)
            } else {
                fragment.showError(emptyQuantity)
            }
        }
    }

    @OnClick(R2.id.cancelButton)
    fun cancelAction() {
        fragment.dialogConfirmationWithMandatoryNote(confirmation, cancelSelected, cancelListener)
    }

    private fun showDialogWithAttachment(message : String) {
        val newFragment = JJPDialogWithAttachment()
        newFragment.setTitle(confirmation)
        newFragment.setMessage(message)
        newFragment.setListener(closeListener)
        // fragmentManager is asserted non-null, so this must only run while the fragment is
        // attached.
        newFragment.show(fragment.fragmentManager!!, "show")
    }

    /**
     * True only when every item compares equal to 0, e.g. quantities 0, 0, 3 give false at the
     * third item; an order with no items gives true and a missing order gives false.
     */
    private fun allQuantityEmpty() : Boolean {
        if (orderModel != null) {
            for (model in orderModel!!.items) {
                if (model.requestedQuantity.compareTo(0) != 0) {
                    return false
                }
            }
            return true
        }

        return false
    }

    /**
     * Checks run in order and only the first error is shown: empty invoice number, then a due date
     * still at 0. A null invoice model makes the date check false, so validation passes and
     * requestSubmitPO then sends nothing.
     */
    private fun validateSubmitPO() : Boolean {
        return when {
            fragment.invoiceNumberEditText.text.toString().isEmpty() -> {
                fragment.showError(fragment.getString(R.string.error_po_empty))
                false
            }
            orderModel?.invoiceModel?.dueDate == 0L -> {
                fragment.showError(fragment.getString(R.string.error_date))
                false
            }
            else -> true
        }
    }

    private fun requestSubmitPO() {
        // Sends the invoice id, relation id, number and due date; with a null invoice model no
        // loading shows and nothing is sent. Success only shows a warning dialog and does not
        // notify the fragment's listener.
        orderModel?.invoiceModel?.let {
            fragment.showLoading()
            JJPPurchaserConnectionManager.requestAddInvoice(it.id, it.relationId,
                it.invoiceNo, it.dueDate, object : JJPAddInvoiceListener {
                override fun onSuccessRequest(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning("Success", message)
                }

                override fun onFailedRequest(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }
}
