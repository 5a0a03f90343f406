/*
 * Edits an existing invoice passed in through the intent, or shows it for approval. The
 * constructor shows the item list and log button and relabels the vendor picker. It then reads the
 * intent to choose between an approval layout (approve and reject shown, draft and submit hidden,
 * listeners disabled) and a normal edit layout, and fills the form from the parceled invoice.
 * Saving or submitting copies the form text and the parent controller's shared state (dates,
 * vendor, items) into that invoice on a background thread and updates its local database record.
 * Back on the main thread it broadcasts a refresh, logs an analytics event, sets the edit result
 * code and closes the activity.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent
import android.os.AsyncTask
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceAnalyticManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceActivity
import com.synodex.jojoinvoicelib.utilities.JJIConstant

class JJIEditInvoiceController(activity: JJIInvoiceActivity) : JJIInvoiceController(activity){

    /**
     * The views are set up first so that loadDataExpenseFromIntent can then override visibility
     * for the approval case and fill the fields.
     */
    init {
        activity.listItemsRecycler.visibility = View.VISIBLE
        activity.toolbarLogImageButton.visibility = View.VISIBLE
        activity.selectCompanyTextView.text = this.activity.resources.getString(R.string.change_vendor)
        loadDataExpenseFromIntent()

    }

    /**
     * The checks run in the order title, items, vendor, and only the first failure is shown. A
     * vendor id of 0 counts as no vendor chosen.
     */
    override fun isValidInput(): Boolean {
        if (activity.titleEditText.text.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_title))
            return false
        }else if(listItems.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_item))
            return false
        }else if(vendorModel.id == 0L){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_vendor))
            return false
        }
        return true
    }

    override fun loadDataExpenseFromIntent() {
        activity.toolbarLogImageButton.visibility = View.VISIBLE

        // Only the presence of the approval extra decides the layout; its value is never read.
        if(activity.intent.hasExtra("JJIInvoiceModel Approval")){
            activity.rejectRelatifLayout.visibility = View.VISIBLE
            activity.approveRelatifLayout.visibility = View.VISIBLE
            activity.saveToDraftButton.visibility = View.GONE
            activity.submitButton.visibility = View.GONE
            activity.approveRejectLayout.visibility = View.VISIBLE
            activity.draftSubmitLayout.visibility = View.GONE
            activity.numberingLayout.visibility = View.VISIBLE
            activity.selectNUmberInvoice.visibility = View.VISIBLE
            // This runs after the buttons are swapped, so an invoice under approval is shown
            // read-only with only approve and reject available.
            disableListener()
        } else{
            activity.rejectRelatifLayout.visibility = View.GONE
            activity.approveRelatifLayout.visibility = View.GONE
            activity.saveToDraftButton.visibility = View.VISIBLE
            activity.submitButton.visibility = View.VISIBLE
            activity.approveRejectLayout.visibility = View.GONE
            activity.draftSubmitLayout.visibility = View.VISIBLE
        }

        // Without this extra, invoiceModel keeps the parent's value and modelToUI is not called,
        // so the form stays as the parent left it.
        if(activity.intent.hasExtra("JJIInvoiceModel")){
            invoiceModel = activity.intent.getParcelableExtra("JJIInvoiceModel") as JJIInvoiceModel
            modelToUI()
        }
    }

    /**
     * Submit and draft share one save path and differ only in the status string written to the
     * invoice.
     */
    override fun submitData() {
        createInvoiceModel("SENT")
    }

    override fun saveToDraft() {
        createInvoiceModel("DRAFT")
    }

    override fun onClickDelete() {}

    /**
     * The notes and title are read from the views here on the main thread, before the task starts.
     * doInBackground only touches the model and the database.
     */
    private fun createInvoiceModel(status:String){

        var finalNotes = ""
        if (activity.notesEditText.text.isNotEmpty()){
            finalNotes = activity.notesEditText.text.toString()
        }

        var finalTitles = ""
        if(activity.titleEditText.text.isNotEmpty()){
            finalTitles = activity.titleEditText.text.toString()
        }

        object: AsyncTask<Void,Void,Void>(){
            override fun doInBackground(vararg params: Void?): Void? {
                invoiceModel.title = finalTitles
                invoiceModel.createdDate = invoiceDate.time
                invoiceModel.validDate = paymentDue.time
                invoiceModel.status = status
                invoiceModel.statusSend = JJIConstant.STATUS_SEND
                invoiceModel.notes = finalNotes
                invoiceModel.vendor = vendorModel
                invoiceModel.listItems = listItems

                // The record is located by both the server id and the local id of the invoice
                // loaded from the intent.
                JJIInvoiceListDatabaseManager.getSingleton(activity).updateData(invoiceModel.id,invoiceModel.localId,invoiceModel)
                return null
            }

            /**
             * This runs on the main thread only after the database update has finished, so
             * listeners of the broadcast see the saved invoice.
             */
            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                val intent = Intent("action_invoice_service")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                JJIInvoiceAnalyticManager.getSingleton().logEventUpdateInvoice(activity, 1)

                // The result code tells the caller that an invoice was edited, so it can refresh.
                activity.setResult(JJIConstant.RESULT_CODE_EDIT_INVOICE)
                activity.finish()
            }
        }.execute()

    }
}
