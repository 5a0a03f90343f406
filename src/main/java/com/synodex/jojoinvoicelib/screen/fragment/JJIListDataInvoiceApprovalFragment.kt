/*
 * Shows a list screen for approvals. onCreateView inflates the layout, creates a
 * JJIListDataInvoiceApprovalController and wires the reject and approve rows, whose clicks go to
 * that controller. The single dataRecyclerView holds either invoices or user approvals, depending
 * on which configure method ran last. Four dialog helpers show a confirmation carrying a
 * caller-supplied message. reloadData and the view getters depend on onCreateView having run
 * first.
 */
package com.synodex.jojoinvoicelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.screen.fragment.controller.JJIListDataInvoiceApprovalController
import com.synodex.jojoinvoicelib.support.adapter.JJIListInvoiceAdapter
import com.synodex.jojoinvoicelib.support.adapter.JJIListUserApprovalAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIUserApprovalListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIListDataInvoiceApprovalFragment :JJUBaseFragment(), View.OnClickListener{
    private lateinit var curView: View
    /**
     * Nullable so that clicks, results or reloads arriving before initiateDefaultValue are skipped
     * by the safe calls.
     */
    private var controller: JJIListDataInvoiceApprovalController? = null
    lateinit var approvalAdapter: JJIListUserApprovalAdapter
        private set
    lateinit var invoiceAdapter: JJIListInvoiceAdapter
        private set
    /**
     * Null until setType is called.
     */
    private var invoiceApprovalType: String?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        curView = inflater.inflate(R.layout.jji_fragment_invoice_approval_data, container, false)

        initiateDefaultValue()
        return curView
    }

    override fun onClick(v: View?) {
        controller?.onClick(v?.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is forwarded; the request code and the Intent are dropped.
        controller?.onActivityResult(resultCode)
    }

    private fun initiateDefaultValue() {
        controller = JJIListDataInvoiceApprovalController(this)

        // Both action rows share this fragment as listener, and onClick tells them apart by view
        // id.
        curView.findViewById<RelativeLayout>(R.id.rejectRelativeLayout).setOnClickListener(this)
        curView.findViewById<RelativeLayout>(R.id.approveRelativeLayout).setOnClickListener(this)

        // The empty-state label starts hidden; getNoDataAvailable exposes it to callers.
        curView.findViewById<JJUTextView>(R.id.noDataAvailableTextView).visibility = View.GONE
    }

    fun configureRecyclerViewInvoiceData(
        listInvoiceData: List<JJIInvoiceModel>,
        listener: JJISelectedInvoiceListener
    ) {
        // Each call swaps a new invoice adapter into dataRecyclerView, replacing whatever that
        // view showed before.
        invoiceAdapter = JJIListInvoiceAdapter(listInvoiceData, listener, "JJIInvoiceModel Approval")
        curView.findViewById<RecyclerView>(R.id.dataRecyclerView).apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this.context)
            adapter = invoiceAdapter
        }
    }

    companion object{
        /**
         * No arguments bundle is used, so any type must be supplied afterwards through setType.
         */
        fun newInstance():JJIListDataInvoiceApprovalFragment{
            return JJIListDataInvoiceApprovalFragment()
        }
    }
    fun configureRecyclerViewApprovalData(listApproval: List<JJIUserApprovalModel>,
                                          listener: JJIUserApprovalListener){
        // Targets the same dataRecyclerView as the invoice variant, so the later call decides what
        // is displayed; the other adapter property keeps its previous instance.
        approvalAdapter = JJIListUserApprovalAdapter(listApproval, listener)
        curView.findViewById<RecyclerView>(R.id.dataRecyclerView).apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this.context)
            adapter = approvalAdapter
        }
    }

    fun reloadData(){
        // Does nothing if onCreateView has not yet created the controller.
        controller?.loadDataApproval()
    }
    override fun onDestroy() {
        // Unregistration is tied to onDestroy here, so the controller's broadcast registration
        // outlives view teardown until the fragment itself is destroyed.
        controller?.unRegisterBroadcast()
        super.onDestroy()
    }
    fun setType(type:String){
        invoiceApprovalType = type
    }


    /**
     * Builds and shows a confirmation dialog carrying the given message, with the supplied
     * listener attached.
     */
    fun approveApproveDialogListener(message:String, approvalApproveListener: JJUConfirmationWithMessageAlertDialogListener){
        val alertDialog = JJUConfirmationWithMessageAlertDialog(context)
        alertDialog.message = context!!.resources.getString(R.string.approval_approve_all)
        alertDialog.message = message
        alertDialog.setListener(approvalApproveListener)
        alertDialog.show()
    }
    /**
     * The same dialog pattern as the approve variant, in its reject form for approvals; the caller
     * provides the text.
     */
    fun approveRejectDialogListener(message:String,approvalRejectListener: JJUConfirmationWithMessageAlertDialogListener){
        val alertDialog = JJUConfirmationWithMessageAlertDialog(context)
        alertDialog.message = message
        alertDialog.setListener(approvalRejectListener)
        alertDialog.show()
    }
    /**
     * The same pattern again, for confirming an invoice approval.
     */
    fun invoiceApproveDialogListener(message: String, invoiceApprovalListener: JJUConfirmationWithMessageAlertDialogListener) {
        val alertDialog = JJUConfirmationWithMessageAlertDialog(context)
        alertDialog.message = message
        alertDialog.setListener(invoiceApprovalListener)
        alertDialog.show()
    }

    /**
     * The same pattern, for confirming an invoice rejection.
     */
    fun invoiceRejectDialogListener(message: String, invoiceRejectListener: JJUConfirmationWithMessageAlertDialogListener) {
        val alertDialog = JJUConfirmationWithMessageAlertDialog(context)
        alertDialog.message = message
        alertDialog.setListener(invoiceRejectListener)
        alertDialog.show()
    }

    /**
     * Looked up on each call; it throws before onCreateView because curView is lateinit.
     */
    fun getNoDataAvailable() : JJUTextView{
        return curView.findViewById(R.id.noDataAvailableTextView)
    }
    /**
     * Exposes the menu row so that callers can change it, for example its visibility.
     */
    fun getButtomMenuLayout():LinearLayout{
        return curView.findViewById(R.id.menuLinearLayout)
    }
}
