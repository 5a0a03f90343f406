/*
 * Shows one batch cash advance for approval. Lifecycle callbacks and most decisions go to a lazily
 * created JJEBatchCashAdvanceDetailController. configureRecyclerView fills the list with an
 * adapter whose listeners report clicks back to that controller. The adapter also reports a note,
 * which is stored in batchApproverNote and prefills the approve and reject dialogs. The note typed
 * in a dialog goes to the controller's onApprove or onReject.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBatchCashAdvanceDetailController
import com.synodex.jojoexpenselib.support.adapter.JJEBatchDetailRecyclerAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEDetailBatchCashAdvanceListener
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEBatchCashAdvanceDetailActivity : JJEBaseActivity() {

    @BindView(com.synodex.welverix.R.id.approve_verify_reject_text_view)
    lateinit var approvalRejectTextView: JJUTextView

    @BindView(R.id.batch_list_transaction_recycler_view)
    lateinit var listDataRecyclerView: RecyclerView

    /**
     * This field uses the same resource id as onSubmit's click binding, so tapping this clock icon
     * runs openIntentScreen.
     */
    @BindView(2131494145)
    lateinit var logImageButton: ImageButton

    @BindView(2131494146)
    lateinit var titleTextTextView: JJUTextView


    /**
     * Assigned only in configureRecyclerView; because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJEBatchDetailRecyclerAdapter
        private set

    /**
     * Built on first access through the controller getter, with this activity passed in, so no
     * controller exists until the base class or a handler asks for one.
     */
    private val controllerDelegate: JJEBaseController by lazy {
        JJEBatchCashAdvanceDetailController(this@JJEBatchCashAdvanceDetailActivity)
    }

    /**
     * Written by the adapter through getVerificationNote and used as the initial note of both
     * confirmation dialogs; later reports overwrite earlier ones.
     */
    private var batchApproverNote : String = ""

    /**
     * The cast holds because controller always returns controllerDelegate, which is built as a
     * JJEBatchCashAdvanceDetailController.
     */
    private fun getCastedController() : JJEBatchCashAdvanceDetailController {
        return controller as JJEBatchCashAdvanceDetailController
    }


    /**
     * The base class handles the result first; the controller then receives the same request code,
     * result code and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCastedController().onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The header views are set up before the controller's own initialisation runs.
     */
    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        titleTextTextView.setText(R.string.batch_detail)
        logImageButton.setImageResource(R.drawable.ic_clock)
        logImageButton.visibility = View.VISIBLE
        getCastedController().initiateDefaultValue()
    }
    override fun getContentViewId(): Int {
        return R.layout.activity_batch_cash_advance_detail
    }
    override val controller: com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController get() {
        return controllerDelegate
    }

    /**
     * The controller is told first, so its cleanup runs before the base class tears the activity
     * down.
     */
    override fun onDestroy() {
        getCastedController().onDestroy()
        super.onDestroy()
    }

    /**
     * Event Listener
     */
    @OnClick(2131494143)
    internal fun onBackClicked() {
        onBackPressed()
    }

    @OnClick(2131493110)
    internal fun onVerifyRejectClicked() {
        showConfirmationForReject()
    }

    @OnClick(2131493105)
    internal fun onVerifyClicked() {
        showConfirmationForApprove()
    }


    @OnClick(2131494145)
    internal fun onSubmit() {
        getCastedController().openIntentScreen()
    }


    /**
     * Passes the message the user typed in the approve dialog to the controller.
     */
    private val approveListener : JJUConfirmationWithMessageAlertDialogListener =
        object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(message: String) {
                getCastedController().onApprove(message)
            }

        }

    private val rejectListener : JJUConfirmationWithMessageAlertDialogListener =
        object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(message: String) {
                getCastedController().onReject(message)
            }

        }

    /**
     * The approve and reject dialogs differ only in their message string, the boolean flag and the
     * listener that receives the chosen note.
     */
    private fun showConfirmationForApprove() {
        dialogConfirmationWithNote(getString(R.string.confirmation),
                getString(R.string.approve_some_batch), batchApproverNote, false, approveListener)
    }

    private fun showConfirmationForReject() {
        dialogConfirmationWithNote(getString(R.string.confirmation),
                getString(R.string.reject_some_batch) , batchApproverNote, true, rejectListener)
    }

    /**
     * Each call builds a new adapter in "approve" mode and replaces the old one. Both listeners
     * are attached before the adapter is set on the RecyclerView.
     */
    fun configureRecyclerView(listApproval: MutableList<JJEDetailApprovalModel>, model: JJEBatchCashAdvanceModel,
                              currency : String, withdraw : Double) {
        adapter = JJEBatchDetailRecyclerAdapter(listApproval, "approve", model, currency, withdraw, detailBatchCashAdvanceListener)
        adapter.setOnItemClickListener(itemClickListener)

        listDataRecyclerView.itemAnimator = DefaultItemAnimator()
        listDataRecyclerView.layoutManager = LinearLayoutManager(this@JJEBatchCashAdvanceDetailActivity)
        listDataRecyclerView.adapter = adapter
    }

    private val itemClickListener = object : JJEItemClickListener {
        override fun onClick(position: Int) {
            getCastedController().onItemClicked(position)
        }

    }

    /**
     * Relays adapter events to the controller. The verification note is kept locally for the next
     * dialog.
     */
    private val detailBatchCashAdvanceListener =
            object : JJEDetailBatchCashAdvanceListener {
                override fun onCashAdvanceNameClicked(id: Long) {
                    getCastedController().showCashAdvanceDetail()
                }

                override fun getVerificationNote(note: String) {
                    batchApproverNote = note
                }

                override fun onWithdrawalDateClicked(model: JJEBatchCashAdvanceModel) {
                    getCastedController().onWithdrawalDateClicked(model)
                }
            }

    /**
     * Sets the reject label: passing true shows "Reject All" and false shows "Reject Selected".
     */
    public fun updateRejectButton(isSelectAllItem : Boolean) {
        if (isSelectAllItem){
            approvalRejectTextView.text = "Reject All"
        } else {
            approvalRejectTextView.text = "Reject Selected"
        }
    }
}
