/*
 * Shows invoices awaiting approval, with approve and reject actions and a refresh button. onCreate
 * inflates the layout, binds the views, then creates JJIListApprovalController and wires every
 * click to it. The controller receives view ids and result codes. It fills the list through
 * configureRecyclerView and asks for confirmation through the two dialog methods. Back always ends
 * the screen with RESULT_CANCELED.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIListApprovalController
import com.synodex.jojoinvoicelib.support.adapter.JJIListInvoiceAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIListApprovalActivity : JJUBaseActivity(), View.OnClickListener {
    private lateinit var toolbarBackImageButton: ImageButton
    private lateinit var toolbarSubmitImageButton: ImageButton
    private lateinit var toolbarTextView: JJUTextView

    private lateinit var approveLayout: RelativeLayout
    private lateinit var rejectLayout: RelativeLayout
    private lateinit var listRecyclerView: RecyclerView

    private lateinit var listInvoiceAdapter: JJIListInvoiceAdapter

    /**
     * Stays null until initDefaultValue runs, so the safe calls in onClick and onActivityResult do
     * nothing before then.
     */
    private var controller: JJIListApprovalController? = null

    fun getToolbarTextView(): JJUTextView {
        return toolbarTextView
    }
    /**
     * Throws UninitializedPropertyAccessException if called before configureRecyclerView has built
     * the adapter.
     */
    fun getListInvoiceAdapter(): JJIListInvoiceAdapter {
        return listInvoiceAdapter
    }

    /**
     * super is not called; the screen finishes directly so the caller always gets RESULT_CANCELED
     * from back.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Receives clicks from back, submit (refresh), approve and reject, all registered in
     * initDefaultValue, and passes only the view id on.
     */
    override fun onClick(v: View?) {
        if(v == null){
            return
        }else {
            controller?.onClick(v.id)
        }
    }

    /**
     * Only resultCode is forwarded; requestCode and the returned intent are dropped, so the
     * controller cannot tell which screen answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller?.onActivityResult(resultCode)
    }

    /**
     * Order matters: findViewById needs the inflated layout, and initDefaultValue uses the
     * lateinit views that loadView assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jji_activity_list_approval)
        loadView()
        initDefaultValue()
    }

    private fun loadView() {
        toolbarBackImageButton = findViewById(R.id.toolbar_back_image_button)
        toolbarSubmitImageButton = findViewById(R.id.toolbar_submit_image_button)
        toolbarTextView = findViewById(R.id.toolbar_title_text_view)

        listRecyclerView = findViewById(R.id.approval_list_data)

        approveLayout = findViewById(R.id.approval_approve_relative_layout)
        rejectLayout = findViewById(R.id.approval_reject_relative_layout)
    }

    /**
     * The toolbar submit button is reused as a refresh button: it is made visible and given the
     * ic_refresh icon.
     */
    private fun initDefaultValue() {
        controller = JJIListApprovalController(this)
        toolbarTextView.text = resources.getString(R.string.app_name_synodex)
        approveLayout.setOnClickListener(this)
        rejectLayout.setOnClickListener(this)
        toolbarSubmitImageButton.visibility = View.VISIBLE
        toolbarSubmitImageButton.setOnClickListener(this)
        toolbarSubmitImageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_refresh))
        toolbarBackImageButton.setOnClickListener(this)
    }

    /**
     * A new adapter replaces any earlier one on each call; the label string is passed to the
     * adapter unchanged.
     */
    fun configureRecyclerView(listInvoice: List<JJIInvoiceModel>, listener: JJISelectedInvoiceListener) {
        listInvoiceAdapter = JJIListInvoiceAdapter(listInvoice, listener, "JJIInvoiceModel Approval")
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.layoutManager = LinearLayoutManager(this)
        listRecyclerView.adapter = listInvoiceAdapter
    }

    /**
     * Each call creates and shows a new dialog; the listener passed in receives the user's choice.
     */
    fun invoiceApproveDialogListener(message: String, invoiceApprovalListener: JJUConfirmationWithMessageAlertDialogListener) {
        val approveDialog = JJUConfirmationWithMessageAlertDialog(this)
        approveDialog.setMessage(message)
        approveDialog.setListener(invoiceApprovalListener)
        approveDialog.show()
    }

    /**
     * Built exactly like the approve dialog; only the message and listener supplied by the caller
     * differ.
     */
    fun invoiceRejectDialogListener(message: String, invoiceRejectListener: JJUConfirmationWithMessageAlertDialogListener) {
        val rejectDialog = JJUConfirmationWithMessageAlertDialog(this)
        rejectDialog.setMessage(message)
        rejectDialog.setListener(invoiceRejectListener)
        rejectDialog.show()
    }

}
