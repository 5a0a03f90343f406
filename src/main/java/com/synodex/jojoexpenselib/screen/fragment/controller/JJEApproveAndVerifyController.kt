/*
 * Runs the approve and verify list screen for a fragment: it reads a "Type" argument, registers
 * two local broadcast receivers, hands the lists to the fragment's recycler view and sends
 * approve, reject or verify decisions through JJEApprovalConnectionManager. Decisions come either
 * from the adapter's selected lists or from the full lists on fragment.approveListener, are turned
 * into JJERequestApprovalModel lists and sent, and on success the handled items are removed from
 * approveListener's lists and a count broadcast is sent. Items closed from a detail screen come
 * back through onActivityResult and are removed by id. firstLaunch sits in the companion object,
 * so every instance shares it: init sets it to true and the click receiver sets it back to false
 * after one broadcast. onDestroy unregisters the receivers that init registered.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBatchCashAdvanceDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEApproveAndVerifyFragment
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproveVerifyListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import java.io.Serializable

/**
 * Construction reads the fragment's arguments, context, verifyTextView, approveListener and
 * adapter at once, so the fragment must be attached with its views and arguments ready before this
 * controller is created.
 */
class JJEApproveAndVerifyController (private val fragment: JJEApproveAndVerifyFragment){
    companion object {
        /**
         * This is shared by all controller instances, so creating a new controller sets it to true
         * for any receiver still registered by an older one.
         */
        private var firstLaunch = false
    }

    /**
     * This keeps the value of the "Type" argument and stays "" if it is missing. The click and
     * submit methods test it against "approve", so any other value takes the verify path there.
     * configureData and onActivityResult test it against "verify", so any other value takes the
     * cash-advance path there.
     */
    var type = ""
        private set
    /**
     * This user is read once at construction, and its company's companyApprovalId goes with every
     * submit request.
     */
    private val userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()

    /**
     * configureRecyclerView receives this listener. A tapped item opens its detail activity with
     * the model under "Data" and REQUEST_CODE_DETAIL, so the result returns through
     * onActivityResult below.
     */
    private val listenerApproveVerify = object : JJEApproveVerifyListener {
        override fun onApproveSelected(detailApprovalModel: JJEDetailApprovalModel) {
            val intent = Intent(fragment.activity, JJECashAdvanceApprovalDetailActivity::class.java)
            intent.putExtra("Data", detailApprovalModel as Parcelable)
            fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
        }

        override fun onVerifySelected(batchCashAdvanceModel: JJEBatchCashAdvanceModel) {
            val intent = Intent(fragment.activity, JJEBatchCashAdvanceDetailActivity::class.java)
            intent.putExtra("Data", batchCashAdvanceModel as Parcelable)
            fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
        }
    }
    /**
     * This compares only the sizes, not the contents: 3 cash advances with 3 selected gives true,
     * and an empty list with an empty selection also gives true (0 == 0). It gives false when
     * approveListener or its list is null.
     */
    private fun isApproveAllSelected(): Boolean {
        var isApproveAll = false
        if (fragment.approveListener != null && fragment.approveListener!!.cashAdvance != null) {
            if (fragment.approveListener!!.cashAdvance.size == fragment.adapter.selectedListApprove.size) {
                isApproveAll = true
            }
        }
        return isApproveAll
    }

    /**
     * This is the same size-only test as above, applied to verifyList and selectedListVerify.
     */
    private fun isVerifyAllSelected(): Boolean {
        var isVerifyAll = false
        if (fragment.approveListener != null && fragment.approveListener!!.verifyList != null) {
            if (fragment.approveListener!!.verifyList.size == fragment.adapter.selectedListVerify.size) {
                isVerifyAll = true
            }
        }
        return isVerifyAll
    }

    /**
     * Each branch passes the all-selected flag so the fragment's reject confirmation can tell a
     * full rejection from a partial one.
     */
    fun onVerifyRejectClick() {
        if (type.equals("approve", ignoreCase = true))
            fragment.showConfirmationRejectAll(isApproveAllSelected())
        else
            fragment.showConfirmationRejectAll(isVerifyAllSelected())
    }


    /**
     * Approve mode opens the approve dialog, and every other type opens the verify dialog. Both
     * receive the all-selected flag.
     */
    fun onVerifyApproveClicked() {
        if (type.equals("approve", ignoreCase = true))
            fragment.showConfirmationApproveDialog(isApproveAllSelected())
        else
            fragment.showConfirmationVerifyDialog(isVerifyAllSelected())
    }

    /**
     * When everything is selected, the full approveListener list is sent, not the adapter
     * selection. If approveListener is null in that branch, nothing is sent or logged. The
     * analytics events are logged right after the request starts, before the server answers,
     * whatever the outcome.
     */
    fun onApprove(message: String) {
        if (type.equals("approve", ignoreCase = true)) {
            if (isApproveAllSelected()) {
                if (fragment.approveListener != null) {
                    submitApproval(
                        message,
                        "approved",
                        "Pre-Approval",
                        fragment.approveListener!!.cashAdvance
                    )
                    fragment.context?.let {
                        JJEAnalyticConnectionManager.logEventApproveCashAdvanceWithQuantity(fragment.approveListener!!.cashAdvance.size, it)
                    }
                }
            } else {
                submitApproval(
                    message,
                    "approved",
                    "Pre-Approval",
                    fragment.adapter.selectedListApprove
                )
                fragment.context?.let { JJEAnalyticConnectionManager.logEventApproveCashAdvanceWithQuantity(fragment.adapter.selectedListApprove.size, it) }
            }

        } else {
            // Verify mode sends the batches with status "verified" through submitBatch, which uses
            // the "Verification" approval type.
            if (isVerifyAllSelected()) {
                if (fragment.approveListener != null) {
                    submitBatch(
                        message,
                        "verified",
                        fragment.approveListener!!.verifyList
                    )
                    fragment.context?.let {
                        JJEAnalyticConnectionManager.logEventApproveVerificationWithQuantity(fragment.approveListener!!.verifyList.size, it)
                    }
                }
            } else {
                submitBatch(
                    message,
                    "verified",
                    fragment.adapter.selectedListVerify
                )
                fragment.context?.let { JJEAnalyticConnectionManager.logEventApproveVerificationWithQuantity(fragment.adapter.selectedListVerify.size, it) }
            }
        }
    }

    /**
     * This mirrors onApprove with status "rejected" in both modes, and it uses the reject
     * analytics events instead of the approve ones.
     */
    fun onReject(message: String) {
        if (type.equals("approve", ignoreCase = true)) {
            if (isApproveAllSelected()) {
                if (fragment.approveListener != null) {
                    submitApproval(
                        message,
                        "rejected",
                        "Pre-Approval",
                        fragment.approveListener!!.cashAdvance
                    )
                    fragment.context?.let {
                        JJEAnalyticConnectionManager.logEventRejectCashAdvanceWithQuantity(
                            fragment.approveListener!!.cashAdvance.size, it
                        )
                    }
                }
            } else {
                submitApproval(
                    message,
                    "rejected",
                    "Pre-Approval",
                    fragment.adapter.selectedListApprove
                )
                fragment.context?.let { JJEAnalyticConnectionManager.logEventRejectCashAdvanceWithQuantity(fragment.adapter.selectedListApprove.size, it) }
            }

        } else {
            if (isVerifyAllSelected()) {
                if (fragment.approveListener != null) {
                    submitBatch(
                        message,
                        "rejected",
                        fragment.approveListener!!.verifyList
                    )
                    fragment.context?.let {
                        JJEAnalyticConnectionManager.logEventRejectTransactionVerificationWithQuantity(fragment.approveListener!!.verifyList.size, it)
                    }
                }
            } else {
                submitBatch(message, "rejected", fragment.adapter.selectedListVerify)
                fragment.context?.let { JJEAnalyticConnectionManager.logEventRejectTransactionVerificationWithQuantity(fragment.adapter.selectedListVerify.size, it) }
            }
        }
    }

    // Opens the detail screen only for the first broadcast received after launch
    private val broadcastReceiver = object : BroadcastReceiver() {
        // A null or missing "Type" extra makes the case-insensitive equals false, so such
        // broadcasts are read as a JJEBatchCashAdvanceModel.
        override fun onReceive(context: Context, intent: Intent) {
            if (firstLaunch) {
                if (intent.hasExtra("Data")) {
                    if (intent.getStringExtra("Type")
                            .equals("approve", ignoreCase = true)) {
                        val model =
                            intent.getParcelableExtra<JJEDetailApprovalModel>("Data")
                        // This local intent hides the received one, so from here on "intent" means
                        // the outgoing detail-screen intent.
                        val intent =
                            Intent(fragment.activity, JJECashAdvanceApprovalDetailActivity::class.java)
                        intent.putExtra("Data", model as Parcelable?)
                        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
                    } else {
                        val model = intent
                            .getParcelableExtra<JJEBatchCashAdvanceModel>("Data")
                        val intent = Intent(fragment.activity, JJEBatchCashAdvanceDetailActivity::class.java)
                        intent.putExtra("Data", model as Parcelable?)
                        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
                    }
                }
            }
            // This runs for every broadcast, even one without "Data", so the first broadcast after
            // launch uses up the one chance whether or not it opened anything.
            firstLaunch = false
        }
    }

    /**
     * The receivers are unregistered only while the fragment still has a context. If it has
     * already detached, both stay registered.
     */
    fun onDestroy() {
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context !!).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(fragment.context !!).unregisterReceiver(refreshReceiver)
        }
    }

    /**
     * A caller can set this to allow or block the next click broadcast, and the change applies to
     * every instance because the flag is shared.
     */
    fun setFirstLaunch(isFirstLaunch: Boolean) {
        firstLaunch = isFirstLaunch
    }

    /**
     * Only results with resultCode 100, REQUEST_CODE_DETAIL and an "id" extra are handled. Every
     * entry whose id matches is removed through the iterator, which allows removal during the
     * loop. The default of 0 is never used, because hasExtra is checked first. No count broadcast
     * is sent on this path.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (resultCode == 100) {
                if (requestCode == JJEConstant.REQUEST_CODE_DETAIL && data.hasExtra("id")) {
                    val id = data.getLongExtra("id", 0)
                    if (fragment.approveListener != null) {
                        if (type.equals("verify", ignoreCase = true)) {
                            val it = fragment.approveListener!!.verifyList.iterator()
                            while (it.hasNext()) {
                                if (id == it.next().id) it.remove()
                            }
                        } else {
                            val iterator = fragment.approveListener!!.cashAdvance.iterator()
                            while (iterator.hasNext()) {
                                if (id == iterator.next().id) iterator.remove()
                            }
                        }
                    }
                    fragment.adapter.notifyDataSetChanged()
                    configureData()
                }
            }

        }
    }

    /**
     * Any "action_refresh" broadcast that passes the filter only rebuilds the list from
     * approveListener's current data. Android also counts an intent with no categories as a match,
     * so the category does not have to be set by the sender.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            configureData()
        }
    }

    /**
     * The order matters. type must be read before anything tests it, and firstLaunch must be true
     * before the receivers are registered so the first click broadcast is honoured. configureData
     * runs last, once type and the receivers are in place.
     */
    init {
        getArgument()
        firstLaunch = true
        registerBroadcastReceiver()
        if (type.equals("verify", ignoreCase = true)) {
            fragment.verifyTextView.text = fragment.getString(R.string.Verify)
        }
        configureData()
    }

    /**
     * If the bundle or its "Type" string is missing, type keeps its default "".
     */
    private fun getArgument() {
        val bundle = fragment.arguments
        if (bundle != null) {
            val typeArgument = bundle.getString("Type")
            if (typeArgument != null) type = typeArgument
        }
    }

    /**
     * Registration needs the fragment's context. Without one, neither receiver is registered and
     * neither broadcast is ever received.
     */
    private fun registerBroadcastReceiver() {
        if (fragment.context != null) {
            var intentFilter = IntentFilter("action_onclick_adapter")
            intentFilter.addCategory("category_approve_verify")
            LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(broadcastReceiver,
                intentFilter)

            intentFilter = IntentFilter("action_refresh")
            intentFilter.addCategory("category_approval_list")
            LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(refreshReceiver,
                intentFilter)
        }
    }

    /**
     * Each transaction becomes one request model with the same note and status. The list is sent
     * in a single call, with typeApproval and the company's approval id.
     */
    private fun submitApproval(
        note: String,
        status: String,
        typeApproval: String,
        listOfSelectedTransaction: List<JJEDetailApprovalModel>
    ) {
        val approvalId: Long = userModel.company.companyApprovalId
        val listForSubmit: MutableList<JJERequestApprovalModel> = ArrayList()
        var model: JJERequestApprovalModel
        for (transaction in listOfSelectedTransaction) {
            val id = transaction.id
            model = JJERequestApprovalModel()
            // Approval requests always send an amount of 0.0. Batch verification requests send
            // each batch's reportedAmount instead.
            model.amount = 0.0
            model.id = id
            model.note = note
            model.status = status
            listForSubmit.add(model)
        }
        fragment.showLoading()

        JJEApprovalConnectionManager.requestSubmitApproval(
            listForSubmit,
            typeApproval,
            approvalId,
            false,
            object : RequestListener {
                // Besides the cash-advance events logged by the caller, success also logs the
                // reimbursement events with the number of submitted items.
                override fun onRequestSuccess(message: String) {
                    fragment.context?.let {
                        if (status.equals("approved", ignoreCase = true)) {
                            JJEAnalyticConnectionManager.logEventApproveReimbursementWithQuantity(listForSubmit.size, it)
                        } else {
                            JJEAnalyticConnectionManager.logEventRejectReimbursementWithQuantity(listForSubmit.size, it)
                        }
                    }

                    // The all-selected test is run again when the response arrives, using the
                    // sizes at that moment. For example, 5 items with 2 selected removes just
                    // those 2, matched by equals. Full selection clears the whole list.
                    if (isApproveAllSelected()) {
                        if (fragment.approveListener != null && fragment.approveListener!!.cashAdvance != null) fragment.approveListener!!.cashAdvance.clear()
                    } else {
                        if (fragment.approveListener != null) {
                            for (i in fragment.adapter.selectedListApprove.indices) {
                                if (fragment.approveListener!!.cashAdvance
                                        .contains(fragment.adapter.selectedListApprove[i])
                                )
                                    fragment.approveListener!!.cashAdvance
                                        .remove(fragment.adapter.selectedListApprove[i])
                            }
                        }
                    }
                    // The selection is cleared after the removals because the loop above reads it.
                    // The counter broadcast then sends the reduced size.
                    fragment.adapter.selectedListApprove.clear()
                    fragment.adapter.notifyDataSetChanged()
                    fragment.dismissLoading()
                    updateCounterApprove()
                }

                // On failure the lists and the selection are left as they were, so the user can
                // retry the same items.
                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            }
        )
    }

    /**
     * This sends "action_on_udate_viewPager" with Type "approve" and the remaining cash-advance
     * count. If the list is not available, it puts a null "count" instead.
     */
    private fun updateCounterApprove() {
        if (fragment.activity != null && fragment.activity!!.applicationContext != null) {
            var intent = Intent("action_on_udate_viewPager")
            intent.putExtra("Type", "approve")
            if (fragment.approveListener != null && fragment.approveListener!!.cashAdvance != null) {
                intent.putExtra("count", fragment.approveListener!!.cashAdvance.size)
            } else intent.putExtra("count", null as Serializable?)
            LocalBroadcastManager.getInstance(fragment.activity!!.applicationContext).sendBroadcast(intent)
        }
    }

    /**
     * This is the verify counterpart: Type "verify" with the remaining verifyList size, or a null
     * "count".
     */
    private fun updateCounterVerify() {
        if (fragment.activity != null && fragment.activity!!.applicationContext != null) {
            var intent = Intent("action_on_udate_viewPager")
            if (fragment.approveListener != null && fragment.approveListener!!.verifyList != null) {
                intent.putExtra("count", fragment.approveListener!!.verifyList.size)
            } else intent.putExtra("count", null as Serializable?)
            intent.putExtra("Type", "verify")
            LocalBroadcastManager.getInstance(fragment.activity!!.applicationContext).sendBroadcast(intent)
        }
    }

    /**
     * Each batch becomes one request that carries its reportedAmount and id with the shared note
     * and status. The batches are sent as one "Verification" request.
     */
    private fun submitBatch(
        note: String, status: String,
        listBatch: List<JJEBatchCashAdvanceModel>
    ) {
        val approvalId: Long = userModel.company.companyApprovalId
        val listForSubmit: MutableList<JJERequestApprovalModel> = java.util.ArrayList()
        var model: JJERequestApprovalModel
        for (i in listBatch.indices) {
            model = JJERequestApprovalModel()
            model.amount = listBatch[i].reportedAmount
            model.id = listBatch[i].id
            model.note = note
            model.status = status
            listForSubmit.add(model)
        }
        fragment.showLoading()

        JJEApprovalConnectionManager.requestSubmitApproval(
            listForSubmit,
            "Verification",
            approvalId,
            false,
            object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    // This uses the same size-only all-selected test as submitApproval: full
                    // selection clears verifyList, and otherwise each selected batch found in the
                    // list is removed.
                    if (isVerifyAllSelected()) {
                        if (fragment.approveListener != null &&
                            fragment.approveListener!!.verifyList != null
                        )
                            fragment.approveListener!!.verifyList.clear()
                    } else {
                        if (fragment.approveListener != null) {
                            for (i in fragment.adapter.selectedListVerify.indices) {
                                if (fragment.approveListener!!.verifyList
                                        .contains(fragment.adapter.selectedListVerify[i])
                                ) {
                                    fragment.approveListener!!.verifyList
                                        .remove(fragment.adapter.selectedListVerify[i])
                                }
                            }
                        }
                    }
                    // configureData runs before selectedListVerify is cleared, so the recycler
                    // view is configured while the old selection is still in place.
                    // notifyDataSetChanged then refreshes it after the clear.
                    configureData()
                    fragment.dismissLoading()
                    fragment.adapter.selectedListVerify.clear()
                    fragment.adapter.notifyDataSetChanged()
                    updateCounterVerify()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }

            })
    }

    /**
     * Nothing happens while approveListener is null. The empty-state view is only ever made
     * visible here, never hidden again. Both lists go to configureRecyclerView in every mode, and
     * type chooses which one is used.
     */
    private fun configureData() {
        if (fragment.approveListener != null) {
            if (type.equals("verify", ignoreCase = true)) {
                if (fragment.approveListener!!.verifyList.size == 0) fragment.noDataTextView.visibility = View.VISIBLE
            } else {
                if (fragment.approveListener!!.cashAdvance.size == 0) fragment.noDataTextView.visibility = View.VISIBLE
            }
            fragment.configureRecyclerView(fragment.approveListener!!.verifyList,
                fragment.approveListener!!.cashAdvance,
                type, listenerApproveVerify)
        }
    }
}
