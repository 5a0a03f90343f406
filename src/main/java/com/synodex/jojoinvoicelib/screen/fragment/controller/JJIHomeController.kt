/*
 * Drives the invoice home screen. On construction it starts loading invoices, gives the fragment's
 * list the shared listInvoiceData, and registers for a local finish-submit broadcast. Every reload
 * clears that one list and refills it from JJIInvoiceListDatabaseManager, in the reverse of the
 * order getAllData returns, then notifies the fragment's invoiceAdapter. Bottom menu clicks start
 * invoice creation, or a confirmed submit that marks invoices as SENT, saves them and broadcasts a
 * request to the submit service. The owner must call unRegisterBroadcast to drop the receiver.
 */
package com.synodex.jojoinvoicelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJICreateInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIEditInvoiceActivity
import com.synodex.jojoinvoicelib.screen.fragment.JJIHomeFragment
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

class JJIHomeController(private val fragment: JJIHomeFragment) {
    /**
     * Shared with the fragment's adapter; reloads clear and refill it in place rather than
     * replacing it, so the adapter keeps the same instance.
     */
    private val listInvoiceData: MutableList<JJIInvoiceModel> by lazy { mutableListOf<JJIInvoiceModel>() }

    /**
     * Tapping an invoice in the list opens it for editing.
     */
    private val listenerInvoice: JJISelectedInvoiceListener = object : JJISelectedInvoiceListener{
        override fun onSelectedListener(invoice: JJIInvoiceModel) {
            startInvoiceDetail(invoice)
        }
    }
    /**
     * Invoices the user has checked, whatever their status.
     */
    private fun getSelectedInvoice(): List<JJIInvoiceModel>{
        val selectedList = listInvoiceData.filter {
            it.isSelected
        }

        return selectedList
    }

    /**
     * Drafts only, matched ignoring case, so "draft" and "Draft" both count.
     */
    private fun getAvailableInvoice(): List<JJIInvoiceModel>{
        val availableList = listInvoiceData.filter {
            (it.status.equals("DRAFT", true))
        }
        return availableList
    }

    /**
     * Each confirmation listener builds its list when the user confirms, not when the dialog
     * opens.
     */
    private val confirmationSelectedAlertDialogListener: JJUConfirmationAlertDialogListener = object :
        JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            submitInvoice(getSelectedInvoice())
        }
    }

    private val confirmationAllAlertDialogListener: JJUConfirmationAlertDialogListener = object :
        JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            submitInvoice(getAvailableInvoice())
        }
    }

    /**
     * The icon and the text of a bottom menu item lead to the same action; any other id, or null,
     * does nothing.
     */
    fun onClick(resId: Int?) {
        when(resId){
            R.id.bottomMenuRightIcon, R.id.bottomMenuRightText ->{
                onClickSubmit()
            }

            R.id.bottomMenuCenterIcon, R.id.bottomMenuCenterText ->{
                onClickCreateInvoice()
            }
        }
    }

    private fun loadDataInvoice(){
        fragment.showLoading()
        // The non-null assertion throws if the fragment has no context when loading starts.
        JJIInvoiceConnectionManager.getSingleton(fragment.context!!).requestGetListInvoice(object : JJIListInvoiceListener{
            override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String) {
                // If the fragment has lost its context while the request ran, the result is
                // dropped here.
                val context = fragment.context ?: return
                listInvoiceData.clear()
                // After a successful request the shown rows come from the local database, read
                // with an empty string argument.
                val allData = JJIInvoiceListDatabaseManager.getSingleton(context).getAllData("").reversed()
                listInvoiceData.addAll(ArrayList(allData))
                fragment.invoiceAdapter.notifyDataSetChanged()
                updateViewListInvoices()
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                // On failure the current list is left as it was.
                fragment.showError(message)
                fragment.dismissLoading()
            }

        })
    }

    private fun startInvoiceDetail(invoice: JJIInvoiceModel){
        val intent = Intent(fragment.context, JJIEditInvoiceActivity::class.java)
        intent.putExtra("JJIInvoiceModel", invoice)
        // This request code makes onActivityResult reload the list when editing returns.
        fragment.startActivityForResult(intent, JJIConstant.REQUEST_CODE_EDIT_INVOICE_APPROVAL)
    }

    private fun onClickCreateInvoice(){
        val intent = Intent(fragment.context, JJICreateInvoiceActivity::class.java)
        fragment.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CREAT_INVOICE)
    }

    private fun onClickSubmit(){

        // With no drafts at all nothing happens, even if some invoices are selected.
        if (getAvailableInvoice().isEmpty()){
            return
        }

        // With nothing selected the dialog offers to submit every draft; otherwise it offers only
        // the selected invoices.
        if (getSelectedInvoice().isEmpty()){
            fragment.dialogConfirmationSimple(fragment.getString(R.string.confirmation),
                fragment.getString(R.string.message_submit_all_invoice),
                confirmationAllAlertDialogListener
            )
        }else{
            fragment.dialogConfirmationSimple(fragment.getString(R.string.confirmation),
                fragment.getString(R.string.message_submit_selected_invoice),
                confirmationSelectedAlertDialogListener
            )
        }
    }

    /**
     * Reloads when the request code is any of the four listed constants; resultCode is not
     * consulted, so a cancelled create or edit reloads as well.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        val listRequest = listOf(JJIConstant.REQUEST_CODE_CREAT_INVOICE, JJIConstant.RESULT_CODE_CREATE_INVOICE, JJIConstant.REQUEST_CODE_EDIT_INVOICE_APPROVAL, JJIConstant.RESULT_CODE_EDIT_INVOICE)

        if (listRequest.contains(requestCode)){
            reloadData()
            updateViewListInvoices()
        }
    }

    /**
     * Reads the database directly with no network call and leaves the empty-state view to the
     * caller.
     */
    private fun reloadData(){
        listInvoiceData.clear()
        val allData = JJIInvoiceListDatabaseManager.getSingleton(fragment.context!!).getAllData("").reversed()
        listInvoiceData.addAll(allData)
        fragment.invoiceAdapter.notifyDataSetChanged()
    }

    private fun submitInvoice(listSent: List<JJIInvoiceModel>){
        // filter keeps the same model objects, so these changes are made on entries of
        // listInvoiceData before they are saved.
        listSent.forEach {
            it.status = "SENT"
            it.statusSend = JJIConstant.STATUS_SEND
        }
        JJIInvoiceListDatabaseManager.getSingleton(fragment.context!!).saveAllInvoiceList(listSent, false)

        // call submit service
        val intent = Intent("action_invoice_service")
        // This method does no sending itself; it posts the local broadcast and then reloads what
        // was saved.
        LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)

        reloadData()
        updateViewListInvoices()
    }

    /**
     * Reloads when the finish-submit broadcast arrives, so statuses written meanwhile appear;
     * unlike submitInvoice it does not update the empty-state view.
     */
    private val finishSubmitReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            listInvoiceData.clear()
            val allData = JJIInvoiceListDatabaseManager.getSingleton(fragment.context!!).getAllData("").reversed()
            listInvoiceData.addAll(allData)
            fragment.invoiceAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The load starts before the list is attached, and the receiver is registered last; all of it
     * needs the fragment to have a context.
     */
    init {
        loadDataInvoice()
        fragment.configureRecyclerView(listInvoiceData, listenerInvoice)
        registerBroadcast()
    }

    private fun registerBroadcast(){
        val filterFinishSubmit = IntentFilter("broadcast_finish_submit")
        LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(finishSubmitReceiver, filterFinishSubmit)
    }

    fun unRegisterBroadcast() {
        // Pairs with the registration made in init; throws if the fragment no longer has a
        // context.
        LocalBroadcastManager.getInstance(fragment.context!!).unregisterReceiver(finishSubmitReceiver)
    }

    private fun updateViewListInvoices(){
        // The no-data view is visible exactly when the list is empty.
        if (listInvoiceData.isEmpty()){
            fragment.getNoDataAvailable().visibility = View.VISIBLE
        }else{
            fragment.getNoDataAvailable().visibility = View.GONE
        }
    }
}
