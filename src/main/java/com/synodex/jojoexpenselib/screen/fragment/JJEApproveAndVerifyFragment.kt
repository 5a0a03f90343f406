/*
 * Shows cash advance batches with approval details in a list and lets the user approve, verify or
 * reject them, handing each decision to a controller. The controller is created in
 * initiateDefaultValue and receives the two button clicks plus the activity-result, resume and
 * destroy events. The public showConfirmation methods open a dialog that asks for a note. The note
 * comes back through one of two listener fields, which pass it to controller.onApprove or
 * controller.onReject. configureRecyclerView fills the list from the lists it is given.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEApproveAndVerifyController
import com.synodex.jojoexpenselib.support.adapter.JJECashAdvanceApprovalAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproveVerifyListener
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproverListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEApproveAndVerifyFragment: JJUBaseAutoFragment() {

    @BindView(R2.id.txt_verify_reject)
    lateinit var verifyTextView: JJUTextView
    @BindView(R2.id.txt_no_data)
    lateinit var noDataTextView: JJUTextView
    @BindView(R2.id.rv_list_data_cash_advance)
    lateinit var listDataRecycleView: RecyclerView

    /**
     * Only configureRecyclerView sets this, and only when a context is attached. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJECashAdvanceApprovalAdapter
    
    /**
     * Created in initiateDefaultValue. Every handler below dereferences it, so none of them may
     * run before that call.
     */
    private lateinit var controller: JJEApproveAndVerifyController
    
    var approveListener: JJEApproverListener? = null
    override fun getLayoutId(): Int
            = R.layout.fragment_approve_and_verify

    override fun initiateDefaultValue() {
        controller = JJEApproveAndVerifyController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the request code, result code and data to the controller unchanged, after the
        // base class has handled them.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag to true on every resume, including returns from other screens, not only on
        // the first start.
        controller.setFirstLaunch(true)
    }
    
    @OnClick(R2.id.txt_verify_reject)
    internal fun onVerifyRejectClicked() {
        controller.onVerifyRejectClick()
    }
    
    @OnClick(R2.id.btn_verify_approve)
    internal fun onVerifyApproveClicked() {
        controller.onVerifyApproveClicked()
    }
    
    override fun onDestroy() {
        // Tears down the controller before the base onDestroy runs.
        controller.onDestroy()
        super.onDestroy()
    }

    /**
     * Picks the reject-all text when the argument is true and the reject-some text otherwise.
     * Unlike the other two dialogs, it passes an extra true argument and routes the note to the
     * reject listener.
     */
    fun showConfirmationRejectAll(isRejectAll: Boolean){
        var message = getString(R.string.reject_some_message)
        if(isRejectAll){
            message = getString(R.string.reject_all_message)
        }
        dialogConfirmationWithNote(getString(R.string.confirmation), message,
        true, rejectTransactionListener)
    }

    /**
     * Verify and approve both use approveTransactionListener, so a confirmed verify note also
     * reaches controller.onApprove. Only the message text differs.
     */
    fun showConfirmationVerifyDialog(isVerifyAll: Boolean) {
        var message = getString(R.string.verify_some_message)
        if (isVerifyAll) {
            message = getString(R.string.verify_all_message)
        }

        dialogConfirmationWithNote(getString(R.string.confirmation), message, approveTransactionListener)
    }

    fun showConfirmationApproveDialog(isApproveAll: Boolean) {
        var messge = getString(R.string.approve_some_message)
        if (isApproveAll) {
            messge = getString(R.string.approve_all_message)
        }

        dialogConfirmationWithNote(getString(R.string.confirmation),
                messge, approveTransactionListener)
    }

    /**
     * Built at construction as a property, but it reads controller only when onChoose fires. By
     * then initiateDefaultValue must already have run.
     */
    private val approveTransactionListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            controller.onApprove(message)
        }

    }

    /**
     * Hands the note typed in the reject dialog to controller.onReject.
     */
    private val rejectTransactionListener = object : JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(message: String) {
            controller.onReject(message)
        }

    }

    /**
     * Builds a new adapter from both lists, the type string and the item listener on each call,
     * replacing the previous adapter. If no context is attached, nothing changes and adapter keeps
     * its old value or stays uninitialised.
     */
    fun configureRecyclerView(listVerifyTransaction: List<JJEBatchCashAdvanceModel>,
                              listApproval: List<JJEDetailApprovalModel>,
                              type:String,
                              listener: JJEApproveVerifyListener) {
        context?.let {context ->
            adapter = JJECashAdvanceApprovalAdapter(
                    context, listVerifyTransaction, listApproval, type, listener)

            // The animator and layout manager are set again on every call, giving a vertical
            // linear list.
            listDataRecycleView.itemAnimator = DefaultItemAnimator()
            listDataRecycleView.layoutManager = LinearLayoutManager(context)
            listDataRecycleView.adapter = adapter
        }
    }
}
