/*
 * Drives the invoice approval list screen. On creation it binds the shared invoice list to the
 * activity's recycler view, reads the toolbar title and an approval id from the intent extras, and
 * fetches the pending invoices for that id. The approve and reject buttons check which invoices
 * are marked selected and open a confirmation dialog. The dialog's message callback then sends a
 * list of copied invoices together with a status string. The list is fetched again after a
 * successful submit, or when the detail screen returns RESULT_CANCELED.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.app.Activity
import android.content.Intent
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIApprovalConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIBaseListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListApprovalListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJIEditInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIListApprovalActivity
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJIListApprovalController constructor(private val activity: JJIListApprovalActivity) {

    private var title: String = ""
    private var id: Long = 0
    /**
     * This same list object is handed to configureRecyclerView, so each fetch clears and refills
     * it in place and then notifies the adapter instead of assigning a new list.
     */
    private val listApprovalInvoice: MutableList<JJIInvoiceModel> = arrayListOf()

    /**
     * Each confirmation dialog returns the text typed into it, which becomes the notes of the
     * submit. The two dialog listeners differ only in the status string.
     */
    private val invoiceApprovalListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            invoiceSubmitApproval(createListInvoiceSign(), "APPROVED", message)
        }
    }

    private val invoiceRejectListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            invoiceSubmitApproval(createListInvoiceSign(), "REJECTED", message)
        }
    }

    private val invoiceListener = object : JJISelectedInvoiceListener {
        override fun onSelectedListener(invoice: JJIInvoiceModel) {
            toInvoiceDetail(invoice)
        }
    }

    /**
     * getIntentData must run before getDataApproval because the request sends the id it reads.
     */
    init {
        activity.configureRecyclerView(listApprovalInvoice, invoiceListener)
        getIntentData()
        getDataApproval()
    }

    fun onClick(id: Int) {
        when (id) {
            R.id.approval_reject_relative_layout -> {
                invoice("reject")
            }
            R.id.approval_approve_relative_layout -> {
                invoice("approve")
            }
            R.id.toolbar_back_image_button -> {
                activity.onBackPressed()
            }
            R.id.toolbar_submit_image_button -> {
                getDataApproval()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Without a "Data" extra the title falls back to the app name string. Without an "Id" extra
     * the id stays 0, and 0 is then what the list request sends.
     */
    private fun getIntentData() {
        title = if (activity.intent.hasExtra("Data")) {
            activity.intent.getStringExtra("Data")
        } else {
            activity.resources.getString(R.string.app_name_synodex)
        }
        activity.getToolbarTextView().text = title

        if (activity.intent.hasExtra("Id")) {
            id = activity.intent.getLongExtra("Id", 0)
        }
    }

    /**
     * Any status other than "approve" (case-insensitive) takes the reject path. Approving with
     * nothing selected shows the "approve all" text, the same as when every invoice is selected,
     * because createListInvoiceSign then sends every invoice. For example, 2 of 5 selected shows
     * the "approve some" text. Rejecting with nothing selected only shows a warning and never
     * opens the dialog.
     */
    private fun invoice(status: String) {
        if (status.equals("approve", true)) {
            if (invoiceIsNoneSelected() || invoiceIsAllSelected()) {
                activity.invoiceApproveDialogListener(activity.resources.getString(R.string.invoice_approve_all),
                        invoiceApprovalListener)
            } else {
                activity.invoiceApproveDialogListener(activity.resources.getString(R.string.invoice_approve_some),
                        invoiceApprovalListener)
            }
        } else {
            if (invoiceIsNoneSelected()) {
                activity.showWarning(activity.resources.getString(R.string.title_approval),
                        activity.resources.getString(R.string.invoice_reject_none))
            } else {
                activity.invoiceRejectDialogListener(activity.resources.getString(R.string.invoice_reject_some),
                        invoiceRejectListener)
            }
        }
    }

    /**
     * A non-local return inside the inline lambda stops at the first selected invoice. An empty
     * list yields true.
     */
    private fun invoiceIsNoneSelected(): Boolean {
        listApprovalInvoice.forEachIndexed { _, jjiInvoiceModel ->
            if (jjiInvoiceModel.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * This stops at the first unselected invoice. An empty list also yields true, so it counts as
     * both none and all selected.
     */
    private fun invoiceIsAllSelected(): Boolean {
        listApprovalInvoice.forEach { jjiInvoiceModel ->
            if (!jjiInvoiceModel.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * The loading indicator shown here is dismissed in both callbacks.
     */
    private fun getDataApproval() {
        activity.showLoading()

        JJIApprovalConnectionManager.getSingleton(activity).requestListApproval(
                id,
                object : JJIListApprovalListener {

                    override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String) {
                        listApprovalInvoice.clear()
                        listApprovalInvoice.addAll(listInvoice)
                        activity.getListInvoiceAdapter().notifyDataSetChanged()

                        activity.dismissLoading()

                        // An empty result closes the screen with RESULT_CANCELED, whether it comes
                        // from the first load or from a reload after a submit.
                        if (listInvoice.isEmpty()) {
                            activity.setResult(Activity.RESULT_CANCELED)
                            activity.finish()
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }

                }
        )
    }

    /**
     * No success message is shown. The list is refetched so it matches the server after the
     * change, and the fetch closes the screen if nothing remains.
     */
    private fun invoiceSubmitApproval(signListInvoice: List<JJIInvoiceModel>, status: String, notes: String) {
        activity.showLoading()

        JJIApprovalConnectionManager.getSingleton(activity).requestApproveRejectInvoice(
                "APPROVAL_SIGN_ID_PLACEHOLDER",
                signListInvoice,
                status,
                notes,
                object : JJIBaseListener {
                    override fun onRequestSuccess(message: String) {
                        activity.dismissLoading()

                        getDataApproval()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                }
        )
    }

    /**
     * Only RESULT_CANCELED from the detail screen triggers a reload; any other result code leaves
     * the list as it is.
     */
    fun onActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_CANCELED) {
            getDataApproval()
        }
    }

    /**
     * Builds new models that carry only the id, numbering id and name, dates, line items and
     * notes, so isSelected and other fields keep the model's defaults. With nothing selected every
     * invoice is included; otherwise only the selected ones are. For example, 3 invoices with only
     * the second selected produce a one-element list.
     */
    private fun createListInvoiceSign(): List<JJIInvoiceModel> {
        val invoiceSign = arrayListOf<JJIInvoiceModel>()

        if (invoiceIsNoneSelected()) {
            for (invoiceModel in listApprovalInvoice) {
                val id = invoiceModel.id
                val createdDate = invoiceModel.createdDate
                val validDate = invoiceModel.validDate
                val notes = invoiceModel.notes
                val numberingId = invoiceModel.numberingId
                val numberingName = invoiceModel.numberingName
                val listItems = invoiceModel.listItems

                val invoiceSignModel = JJIInvoiceModel()
                invoiceSignModel.id = id
                invoiceSignModel.numberingId = numberingId
                invoiceSignModel.numberingName = numberingName
                invoiceSignModel.createdDate = createdDate
                invoiceSignModel.validDate = validDate
                invoiceSignModel.listItems = listItems
                invoiceSignModel.notes = notes

                invoiceSign.add(invoiceSignModel)
            }
        } else {
            for (invoiceModel in listApprovalInvoice) {
                val id = invoiceModel.id
                val createdDate = invoiceModel.createdDate
                val validDate = invoiceModel.validDate
                val notes = invoiceModel.notes
                val numberingId = invoiceModel.numberingId
                val numberingName = invoiceModel.numberingName
                val listItems = invoiceModel.listItems

                if (invoiceModel.isSelected) {
                    val invoiceSignModel = JJIInvoiceModel()
                    invoiceSignModel.id = id
                    invoiceSignModel.numberingId = numberingId
                    invoiceSignModel.numberingName = numberingName
                    invoiceSignModel.createdDate = createdDate
                    invoiceSignModel.validDate = validDate
                    invoiceSignModel.listItems = listItems
                    invoiceSignModel.notes = notes

                    invoiceSign.add(invoiceSignModel)
                }
            }
        }

        return invoiceSign
    }

    /**
     * The detail screen is started for a result so that its return can reach onActivityResult.
     */
    private fun toInvoiceDetail(invoice: JJIInvoiceModel) {
        val intent = Intent(activity, JJIEditInvoiceActivity::class.java)
        intent.putExtra("JJIInvoiceModel", invoice)
        intent.putExtra("JJIInvoiceModel Approval", "JJIInvoiceModel Approval")
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_EDIT_INVOICE_APPROVAL)
    }
}
