/*
 * Drives a fragment that shows either a list of invoices or a list of user approvals, chosen by
 * the fragment's "Type" argument. Init registers local broadcast receivers for that mode, gives
 * the fragment's recycler view the matching list, and fills that list from a connection manager.
 * An approve or reject request, from a broadcast or a button click, copies the chosen entries into
 * a sent list and opens a confirmation dialog. The dialog's listener builds new invoice models
 * from the sent list, submits them, and reloads the data on success. Every call uses
 * fragment.context!!, so the fragment must be attached to a context while these methods and
 * receivers run.
 */
package com.synodex.jojoinvoicelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIApprovalConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceAnalyticManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIBaseListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListUserApprovalListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.screen.activity.JJIEditInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIListApprovalActivity
import com.synodex.jojoinvoicelib.screen.fragment.JJIListDataInvoiceApprovalFragment
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIUserApprovalListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJIListDataInvoiceApprovalController(fragment: JJIListDataInvoiceApprovalFragment) {
    private val fragment: JJIListDataInvoiceApprovalFragment = fragment
    /**
     * Backing list for invoice mode. The fragment gets this same object in init, so loads clear
     * and refill it rather than assign a new list.
     */
    private var listInvoice: MutableList<JJIInvoiceModel> = mutableListOf()
    /**
     * Snapshot of the invoices chosen by invoice(). The confirmation listeners read it later, when
     * the user confirms the dialog.
     */
    private var sentListInvoice: MutableList<JJIInvoiceModel> = mutableListOf()
    /**
     * Backing list for approval mode. Like listInvoice, it is refilled in place.
     */
    private var listUserApproval: MutableList<JJIUserApprovalModel> = mutableListOf()
    /**
     * User approvals chosen by approval(). createNewListApproval() expands them into invoice ids
     * when the user confirms.
     */
    private var sentListUserApproval: MutableList<JJIUserApprovalModel> = mutableListOf()
    /**
     * Holds the fragment's "Type" argument, or "" if there is none. Any value other than
     * "invoice_appoval_type_invoice" (compared case-insensitively) selects approval mode.
     */
    private lateinit var type: String
    /**
     * A non-empty value hides the bottom menu layout in init.
     */
    private lateinit var app: String


    /**
     * Shows the loading indicator, then replaces listUserApproval with the server result. Both the
     * success and failure paths dismiss the indicator. A failure leaves the current list unchanged
     * and shows no message.
     */
    fun loadDataApproval() {
        fragment.showLoading()
        val connManager: JJIApprovalConnectionManager = JJIApprovalConnectionManager.getSingleton(fragment.context!!)
        connManager.requestGetListUserApproval(object : JJIListUserApprovalListener {
            override fun onRequestSuccess(listApproval: List<JJIUserApprovalModel>, message: String) {
                // An empty result shows the "no data" view. Any other result hides it.
                fragment.getNoDataAvailable().visibility = if (listApproval.isEmpty()) View.VISIBLE else View.GONE
                listUserApproval.clear()
                listUserApproval.addAll(listApproval)

                fragment.approvalAdapter.notifyDataSetChanged()
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
            }
        })

    }

    /**
     * Invoice-mode loader, which follows the same flow as loadDataApproval.
     */
    private fun loadDataInvoice() {
        fragment.showLoading()

        val connManager: JJIInvoiceConnectionManager = JJIInvoiceConnectionManager.getSingleton(fragment.context!!)
        connManager.requestGetListInvoice(object : JJIListInvoiceListener {
            override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String) {
                // The callback parameter is also called listInvoice and shadows the field, so the
                // field needs the qualified this.
                this@JJIListDataInvoiceApprovalController.listInvoice.clear()
                this@JJIListDataInvoiceApprovalController.listInvoice.addAll(listInvoice)

                fragment.invoiceAdapter.notifyDataSetChanged()
                // Here listInvoice refers to the received list, not the field. Either way, both
                // hold the same items at this point.
                fragment.getNoDataAvailable().visibility = if (listInvoice.isEmpty()) View.VISIBLE else View.GONE

                fragment.dismissLoading()

            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
            }
        })
    }


    /**
     * In approval mode, listens for approve/reject clicks and for toolbar reload clicks. It uses
     * the same action as the invoice receiver but a different category.
     */
    private fun registerBroadcastApproval() {
        val receiverFilter = IntentFilter()
        receiverFilter.addAction("approve_reject_click")
        receiverFilter.addCategory("invoice_appoval_type_approval")
        LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(receiverApproval, receiverFilter)

        // Only approval mode registers refreshReceiver.
        val filterTollbar = IntentFilter("action_click_toolbar")
        filterTollbar.addCategory("category_reload_data")
        LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(refreshReceiver, filterTollbar)
    }

    private fun registerBroadcastInvoice() {
        val receiverFilter = IntentFilter()
        receiverFilter.addAction("approve_reject_click")
        receiverFilter.addCategory("invoice_appoval_type_invoice")
        LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(receiverInvoice, receiverFilter)
    }

    /**
     * Unregisters all three receivers, whichever mode init chose.
     */
    fun unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(fragment.context!!).unregisterReceiver(receiverInvoice)
        LocalBroadcastManager.getInstance(fragment.context!!).unregisterReceiver(receiverApproval)
        LocalBroadcastManager.getInstance(fragment.context!!).unregisterReceiver(refreshReceiver)
    }

    /**
     * The status is either "approve" (case-insensitive) or anything else, which means reject. Each
     * call first clears sentListUserApproval. The list is then filled right after the dialog is
     * shown, and the listener reads it only when the user confirms.
     */
    private fun approval(status: String) {
        sentListUserApproval.clear()
        if (status.equals("approve", ignoreCase = true)) {
            // Approving with no entries selected is treated the same as all selected. Example: 3
            // entries with 0 selected gives the "approve all" dialog and sends all 3. With 1
            // selected, it gives the "approve some" dialog and sends that 1. An empty list counts
            // as both all and none selected, so it sends nothing.
            if (approvalIsAllSelected() || approvalIsNoneSelected()) {
                fragment.approveApproveDialogListener(fragment.context!!.resources.getString(R.string.approval_approve_all), approvalApproveListener)

                sentListUserApproval.addAll(listUserApproval)
            } else {
                fragment.approveApproveDialogListener(fragment.context!!.resources.getString(R.string.approval_approve_some), approvalApproveListener)

                val selecteds = listUserApproval.filter {
                    it.isSelected
                }

                sentListUserApproval.addAll(selecteds)
            }
        } else {
            // A reject needs at least one selected entry. Otherwise only a warning is shown and
            // sentListUserApproval stays empty.
            if (approvalIsNoneSelected()) {
                fragment.showWarning(fragment.context!!.getString(R.string.title_approval), fragment.context!!.resources.getString(R.string.approval_reject_none))
            } else {
                fragment.approveRejectDialogListener(fragment.context!!.resources.getString(R.string.approval_reject_some), approvalRejectListener)

                val selecteds = listUserApproval.filter {
                    it.isSelected
                }

                sentListUserApproval.addAll(selecteds)
            }
        }
    }

    /**
     * Mirrors approval() for invoices. The same selection rules apply, but it uses the invoice
     * dialogs and sentListInvoice.
     */
    private fun invoice(status: String) {
        sentListInvoice.clear()
        if (status.equals("approve", ignoreCase = true)) {
            if (invoiceIsNoneSelected() || invoiceIsAllSelected()) {
                fragment.invoiceApproveDialogListener(fragment.context!!.resources.getString(R.string.invoice_approve_all), invoiceApprovalListener)

                sentListInvoice.addAll(listInvoice)
            } else {
                fragment.invoiceApproveDialogListener(fragment.context!!.resources.getString(R.string.invoice_approve_some), invoiceApprovalListener)

                val selecteds = listInvoice.filter {
                    it.isSelected
                }

                sentListInvoice.addAll(selecteds)
            }
        } else {
            if (invoiceIsNoneSelected()) {
                fragment.showWarning(fragment.context!!.getString(R.string.title_approval), fragment.context!!.resources.getString(R.string.invoice_reject_none))
            } else {
                fragment.invoiceRejectDialogListener(fragment.context!!.resources.getString(R.string.invoice_reject_some), invoiceRejectListener)

                val selecteds = listInvoice.filter {
                    it.isSelected
                }

                sentListInvoice.addAll(selecteds)
            }
        }
    }

    /**
     * True when every entry is selected. It is also true for an empty list.
     */
    private fun approvalIsAllSelected(): Boolean {
        return listUserApproval.map {
            it.isSelected
        }.all { it == true }
    }

    /**
     * True when no entry is selected. It is also true for an empty list, so both checks can be
     * true at once.
     */
    private fun approvalIsNoneSelected(): Boolean {
        return listUserApproval.map {
            it.isSelected
        }.none { it == true }
    }

    private fun invoiceIsAllSelected(): Boolean {
        return listInvoice.map {
            it.isSelected
        }.all { it == true }
    }

    private fun invoiceIsNoneSelected(): Boolean {
        return listInvoice.map {
            it.isSelected
        }.none { it == true }
    }

    /**
     * Reloads whichever list matches the current mode.
     */
    private fun loadData() {
        if (type.equals("invoice_appoval_type_invoice", ignoreCase = true)) {
            this.loadDataInvoice()
        } else {
            this.loadDataApproval()
        }
    }

    /**
     * The model is cast to Parcelable, so the cast throws if the model type does not implement it.
     * The second extra uses the same string as key and value, marking the launch as coming from
     * approval.
     */
    private fun toInvoiceDetail(invoce: JJIInvoiceModel) {
        val intent = Intent(fragment.context, JJIEditInvoiceActivity::class.java)
        intent.putExtra("JJIInvoiceModel", invoce as Parcelable)
        intent.putExtra("JJIInvoiceModel Approval", "JJIInvoiceModel Approval")
        fragment.startActivityForResult(intent, JJIConstant.REQUEST_CODE_EDIT_INVOICE_APPROVAL)
    }

    /**
     * Sends the user's name under "Data" and staffId under "Id", and starts the activity with
     * request code 0.
     */
    private fun startUserApprovalDetail(userApproval: JJIUserApprovalModel) {
        val intent = Intent(fragment.context, JJIListApprovalActivity::class.java)
        intent.putExtra("Data", userApproval.name)
        intent.putExtra("Id", userApproval.staffId)
        fragment.startActivityForResult(intent, 0)
    }

    /**
     * Only RESULT_CODE_RELOAD triggers a reload. All other result codes are ignored.
     */
    fun onActivityResult(resultCode: Int) {
        when (resultCode) {
            JJIConstant.RESULT_CODE_RELOAD -> {
                loadData()
            }
        }
    }

    /**
     * Submits the given invoices with a status of "APPROVED" or "REJECTED" and the note typed into
     * the dialog. Success reloads the current mode's list. Failure shows the server message and
     * keeps the list as it is.
     */
    private fun invoiceSubmitApproval(signListInvoice: List<JJIInvoiceModel>, status: String, notes: String) {
        fragment.showLoading()
        val connectionManager: JJIApprovalConnectionManager = JJIApprovalConnectionManager.getSingleton(fragment.context!!)
        connectionManager.requestApproveRejectInvoice("3a2451d22dabc34153a2451d22dabc34153a2451d2", signListInvoice, status, notes, object : JJIBaseListener {
            override fun onRequestSuccess(message: String) {
                fragment.dismissLoading()
                loadData()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })

    }

    /**
     * Builds a new model for each invoice in sentListInvoice. It keeps the id and listItems and
     * resets the numbering fields. Other fields stay at the defaults of JJIInvoiceModel().
     */
    private fun createNewListInvoice(): List<JJIInvoiceModel> {
        return sentListInvoice.map {
            val dummy = JJIInvoiceModel()
            dummy.id = it.id
            dummy.numberingId = 0
            dummy.numberingName = ""
            dummy.listItems = it.listItems
            dummy
        }
    }

    /**
     * Flattens the invoice ids of every chosen user approval into one list of new invoice models.
     * Example: users with ids [1, 2] and [3] yield three models with ids 1, 2 and 3. The values
     * returned by map are not used; items go into the list only through add().
     */
    private fun createNewListApproval(): List<JJIInvoiceModel> {
        val newListInvoice: MutableList<JJIInvoiceModel> = mutableListOf()
        sentListUserApproval.map { userApproval ->
            userApproval.listIdInvoies.map { id ->
                val newInvoice = JJIInvoiceModel()
                // Each id is converted with toLong() to fit the model's id field.
                newInvoice.id = id.toLong()
                newInvoice.numberingName = ""
                newInvoice.numberingId = 0
                newListInvoice.add(newInvoice)
            }
        }
        return newListInvoice
    }

    /**
     * Handles the reject and approve layouts by calling approval(). Any other id, or null, does
     * nothing.
     */
    fun onClick(integer: Int?) {
        when (integer) {
            R.id.rejectRelativeLayout -> {
                this.approval("reject")
            }
            R.id.approveRelativeLayout -> {
                this.approval("approve")
            }
        }
    }

    //Receiver
    private val refreshReceiver = object : BroadcastReceiver() {
        // Reloads the approval list only when the int extra "Data" equals REFRESH_CODE_INVOICE. A
        // missing extra reads as 0.
        override fun onReceive(p0: Context?, p1: Intent?) {
            p1?.let {
                val category = it.getIntExtra("Data", 0)
                if (category == JJIConstant.REFRESH_CODE_INVOICE) {
                    loadDataApproval()
                }
            }
        }
    }
    /**
     * The string extra "Type" decides the action. "approve" in any case approves, and any other
     * non-null value rejects. A missing extra or a null intent is ignored.
     */
    private val receiverApproval: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            p1?.let {
                val status = it.getStringExtra("Type")
                status?.let { stringExtra ->
                    when (stringExtra.equals("approve", ignoreCase = true)) {
                        true -> {
                            approval("approve")
                        }
                        false -> {
                            approval("reject")
                        }
                    }
                }
            }
        }
    }
    /**
     * Same decoding as receiverApproval, but it routes to invoice().
     */
    private val receiverInvoice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            p1?.let {
                val status = it.getStringExtra("Type")
                status?.let { stringExtra ->
                    when (stringExtra.equals("approve", ignoreCase = true)) {
                        true -> {
                            invoice("approve")
                        }
                        false -> {
                            invoice("reject")
                        }
                    }
                }
            }
        }
    }
    /**
     * A tap on a user approval row opens that user's approval detail.
     */
    private val listenerApproval = object : JJIUserApprovalListener {
        override fun onSelectedListener(approval: JJIUserApprovalModel) {
            startUserApprovalDetail(approval)

        }

    }
    /**
     * A tap on an invoice row opens the edit screen for approval.
     */
    private val listenerInvoice = object : JJISelectedInvoiceListener {
        override fun onSelectedListener(invoice: JJIInvoiceModel) {
            toInvoiceDetail(invoice)
        }

    }
    /**
     * Expands the chosen user approvals into invoice ids and submits them as approved. The
     * analytics event is logged with 1 for each confirmation, however many invoices are sent.
     */
    private val approvalApproveListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            invoiceSubmitApproval(createNewListApproval(), "APPROVED", message)
            JJIInvoiceAnalyticManager.getSingleton().logEventApproveInvoice(fragment.context!!, 1)
        }
    }

    /**
     * Same as approvalApproveListener, but it submits the invoices as rejected and logs a reject
     * event.
     */
    private val approvalRejectListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            invoiceSubmitApproval(createNewListApproval(), "REJECTED", message)
            JJIInvoiceAnalyticManager.getSingleton().logEventRejectInvoice(fragment.context!!, 1)
        }
    }

    /**
     * Submits the copies from sentListInvoice as approved and logs one approve event.
     */
    private val invoiceApprovalListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            invoiceSubmitApproval(createNewListInvoice(), "APPROVED", message)
            JJIInvoiceAnalyticManager.getSingleton().logEventApproveInvoice(fragment.context!!, 1)
        }

    }

    /**
     * Submits the copies from sentListInvoice as rejected and logs one reject event.
     */
    private val invoiceRejectListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            invoiceSubmitApproval(createNewListInvoice(), "REJECTED", message)
            JJIInvoiceAnalyticManager.getSingleton().logEventRejectInvoice(fragment.context!!, 1)
        }

    }

    // Runs after the receivers and listeners above are initialized
    init {
        // type and app are lateinit, so they must be set here before loadData() and the other
        // methods read them.
        type = fragment.arguments?.getString("Type") ?: ""
        app = fragment.arguments?.getString("EXTRA_KEY_APP") ?: ""

        if (app.isNotEmpty()) this.fragment.getButtomMenuLayout().visibility = View.GONE
        // The mode chosen here decides which receivers exist, which list the recycler view shows,
        // and which list every later load fills.
        if (type.equals("invoice_appoval_type_invoice", ignoreCase = true)) {
            this.registerBroadcastInvoice()
            this.fragment.configureRecyclerViewInvoiceData(listInvoice, listenerInvoice)
        } else {
            this.registerBroadcastApproval()
            this.fragment.configureRecyclerViewApprovalData(listUserApproval, listenerApproval)
        }
        this.loadData()
    }

}
