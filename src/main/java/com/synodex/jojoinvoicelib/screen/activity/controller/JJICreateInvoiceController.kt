/*
 * Runs the create-invoice screen. On construction it hides the views that only make sense for a
 * saved invoice. Before saving, it checks the shared title, vendor, dates and item list held by
 * the base controller. It then writes a new invoice model to the local database on a background
 * task. Finally it broadcasts a local update, logs analytics and closes the screen with a result
 * code. Sending and saving as a draft take the same path and differ only in the status string.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent
import android.os.AsyncTask
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceAnalyticManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceActivity
import com.synodex.jojoinvoicelib.utilities.JJIConstant

import java.util.Date

class JJICreateInvoiceController(activity: JJIInvoiceActivity) : JJIInvoiceController(activity) {

    /**
     * The screen starts without a saved invoice, so the item list, balance, vendor, contact person
     * and log views are hidden; the delete button is INVISIBLE rather than GONE, so it keeps its
     * toolbar space.
     */
    init {
        activity.listItemsRecycler.visibility = View.GONE
        activity.balanceDueLayout.visibility = View.GONE
        activity.vendorLayout.visibility = View.GONE
        activity.picLayout.visibility = View.GONE
        activity.toolbarDeleteImageButton.visibility = View.INVISIBLE
        activity.toolbarLogImageButton.visibility = View.GONE
    }

    /**
     * Left empty: this controller reads no expense data from the intent.
     */
    override fun loadDataExpenseFromIntent() {

    }

    /**
     * Checks run in order and stop at the first failure, so the user sees only one error at a
     * time; a vendor id of 0 counts as no vendor chosen.
     */
    override fun isValidInput(): Boolean{
        val titleText = activity.titleEditText.text
        if(titleText.length == 0){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_title))
            return false
        }

        if(vendorModel.id == 0L){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_vendor))
            return false
        }

        // Fails only when the invoice date is after the due date; equal dates give 0 and pass,
        // while an invoice dated the 10th with payment due on the 5th gives a positive result and
        // is rejected.
        if(invoiceDate.compareTo(paymentDue) > 0){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_date))
            return false
        }

        if(listItems.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_item))
            return false
        }

        return true
    }

    override fun submitData() {
        createInvoiceModel("SENT")
    }

    /**
     * Does nothing, since a new invoice has nothing to delete.
     */
    override fun onClickDelete() {}

    override fun saveToDraft() {
        createInvoiceModel("DRAFT")
    }

    /**
     * Text is read here on the calling thread, before the background task starts, so
     * doInBackground never touches the views.
     */
    private fun createInvoiceModel(status: String){
        val title = activity.titleEditText.text.toString()
        val finalNotes = if(activity.notesEditText.text.toString().isNotEmpty()){
            activity.notesEditText.text.toString()
        }else{
            ""
        }

        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                // The current time in milliseconds serves as the local id.
                invoiceModel.localId = Date().time
                invoiceModel.title = title
                invoiceModel.createdDate = invoiceDate.time
                invoiceModel.validDate = paymentDue.time
                invoiceModel.status = status
                invoiceModel.statusSend = JJIConstant.STATUS_SEND
                invoiceModel.notes = finalNotes
                invoiceModel.vendor = vendorModel
                invoiceModel.listItems = listItems
                JJIInvoiceListDatabaseManager.getSingleton(activity).insertInvoice(invoiceModel)

                return null
            }

            /**
             * Runs on the main thread after the insert finishes; the result code is set before
             * finish so that the calling screen receives it.
             */
            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                val intent = Intent("action_invoice_service")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                JJIInvoiceAnalyticManager.getSingleton().logEventCreateInvoice(activity, 1)
                activity.dismissLoading()
                activity.setResult(JJIConstant.RESULT_CODE_CREATE_INVOICE)
                activity.finish()
            }
        }.execute()
    }

}
