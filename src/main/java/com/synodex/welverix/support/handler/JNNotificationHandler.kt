/*
 * Turns a notification's type code and reference ids into the matching screen for expense
 * approvals, transactions, cash advances, batches, leave or invoices. handleNotification
 * dispatches on the code to a private opener. Some openers build an Intent straight away. Others
 * show a loading indicator, fetch records through a connection manager and open the screen from
 * the success callback. After a screen is opened, the host activity is finished. On a failed
 * request the loading indicator is dismissed, an error is shown and the host stays open.
 */
package com.synodex.welverix.support.handler

import android.content.Intent
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveDetailRequestListener
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBatchListRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionDetailListener
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBatchCashAdvanceDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJESelectedListActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIInvoiceConnectionListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJIEditInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIListApprovalActivity
import com.synodex.jojoinvoicelib.screen.activity.JJISelectedListInvoiceActivity
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler
import com.synodex.welverix.utilities.Constant

/**
 * Holds no fields, so the only state each call touches is the host activity passed in, which every
 * opener uses both to launch its target and to finish itself.
 */
class JNNotificationHandler : JJUBaseNotificationHandler(){
    /**
     * Returns true for every listed code as soon as the opener has been called, even if an
     * asynchronous request later fails or finds nothing; false comes back only for codes not
     * listed. Matching in when is exact and case-sensitive.
     */
    override fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean {

        when(type){
            "AP", "AR" -> {
                // Both approval codes share one opener, and the code is forwarded so it can choose
                // the approval kind.
                openTransactionApproval(activity, referenceIds, type)
            }
            "R" ->{
                openTransactionDetail(activity, referenceIds)
            }
            "P" -> {
                openCashAdvanceDetail(activity, referenceIds)
            }
            "ABP" -> {
                openBatchDetail(activity, referenceIds)
            }
            "L" -> {
                // "L" and "AL" differ only in the isApprover flag passed on to the leave screen.
                openLeaveDetail(activity, referenceIds, false)
            }
            "AL" -> {
                openLeaveDetail(activity, referenceIds, true)
            }
            "IN" -> {
                openInvoiceDetail(activity, referenceIds)
            }
            "AIN" -> {
                openApprovalInvoiceList(activity, referenceIds)
            }
            else -> {return false}
        }

        return true
    }

    /**
     * Works synchronously with no request and needs at least one reference id, because the first
     * id is read as the staff id.
     */
    private fun openTransactionApproval(activity: JJUBaseDialogHelperActivity, referenceIds : LongArray, type: String) {
        var approvalModel = JJEUserApprovalModel()
        approvalModel.staffId = referenceIds[0]
        // The comparison ignores case, but the dispatcher only sends "AP" or "AR" exactly. "AR"
        // yields Reimbursement and "AP" yields Pre-Approval.
        if (type.equals("AR", ignoreCase = true)) {
            approvalModel.type = "Reimbursement"
        } else {
            approvalModel.type = "Pre-Approval"
        }

        val intent = Intent(activity, JJETransactionsApprovalActivity::class.java)
        intent.putExtra("Data", approvalModel)
        intent.putExtra("action", Constant.VALUE_ACTION_EXECUTE)
        activity.startActivity(intent)

        activity.finish()
    }

    private fun openTransactionDetail(activity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        // Loading is shown before the asynchronous request, and each callback dismisses it first.
        activity.showLoading()
        JJETransactionConnectionManager.requestGetListExpenseDetail(referenceIds,
                object : JJETransactionDetailListener {
                    override fun onRequestSuccess(message: String, model: List<JJETransactionExpenseModel>) {
                        activity.dismissLoading()
                        // Branches on the result count. One record opens the edit screen for it,
                        // and more than one opens the shared selection list. Zero opens nothing,
                        // yet the host is still finished below.
                        if (model.size == 1) {
                            val intent = Intent(activity, JJEEditTransactionActivity::class.java)
                            intent.putExtra("Data", model[0])
                            activity.startActivity(intent)
                        }else if (model.size > 1) {
                            val intent = Intent(activity, JJESelectedListActivity::class.java)
                            // putParcelableArrayListExtra takes an ArrayList, so the returned List
                            // is cast here, whereas the cash-advance path copies into a new
                            // ArrayList instead.
                            intent.putParcelableArrayListExtra("list", model as ArrayList<JJETransactionExpenseModel>)
                            // The same selection activity is used for cash advances with "P", so
                            // this extra tells it which kind of records the list holds.
                            intent.putExtra("Type", "R")
                            activity.startActivity(intent)
                        }

                        activity.finish()
                    }

                    // On failure the host is not finished, so the user stays on it with the error
                    // shown.
                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    private fun openCashAdvanceDetail(activity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestCashAdvanceApprovalDetail(referenceIds,
                object : JJECategoryCashAdvanceRequestListener {
                    // Left empty because only the detail models are used here and the total amount
                    // is ignored.
                    override fun setTotalAmount(totalAmount: Double) {

                    }

                    override fun onRequestSuccess(message: String, model: List<JJECategoryCashAdvanceModel>) {
                        activity.dismissLoading()
                        if (model.size == 1) {
                            val intent = Intent(activity, JJEDetailCashAdvanceActivity::class.java)
                            intent.putExtra("Data", model[0])
                            activity.startActivity(intent)
                        }else if (model.size > 1) {
                            // Copies into a fresh ArrayList so the parcelable-list extra gets the
                            // concrete type without a cast.
                            var list : ArrayList<JJECategoryCashAdvanceModel> = ArrayList()
                            list.addAll(model)

                            val intent = Intent(activity, JJESelectedListActivity::class.java)
                            intent.putParcelableArrayListExtra("list", list)
                            intent.putExtra("Type", "P")
                            activity.startActivity(intent)
                        }

                        // Runs for zero results too, closing the host without opening anything.
                        activity.finish()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })

    }

    private fun openBatchDetail(activity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        activity.showLoading()

        JJEApprovalConnectionManager.requestGetListBatch(referenceIds, object : JJEBatchListRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJEBatchCashAdvanceModel>) {
                // Only the first batch is opened even when several come back. With an empty result
                // nothing opens, the host is not finished and only the loading indicator is
                // cleared.
                if (model.isNotEmpty()) {
                    var batch = model[0]

                    val intent = Intent(activity, JJEBatchCashAdvanceDetailActivity::class.java)
                    intent.putExtra("Data", batch)
                    activity.startActivityForResult(intent, Constant.REQUEST_CODE_DETAIL)
                    activity.finish()
                }
                // Here loading is dismissed after the launch and finish rather than before, so it
                // is cleared on both the empty and non-empty paths.
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Picks the request by id count: several ids fetch a list, one id fetches a single invoice. An
     * empty array does nothing at all: no loading, no error, and the host stays open.
     */
    private fun openInvoiceDetail(activity: JJUBaseDialogHelperActivity,referenceIds: LongArray){
        if (referenceIds.size > 1) {
            openInvoiceListById(activity, referenceIds)
        } else if (referenceIds.size == 1) {
            openInvoiceDetailById(activity, referenceIds[0])
        }

    }

    private fun openInvoiceListById(activity: JJUBaseDialogHelperActivity, listId:LongArray) {
        activity.showLoading()
        // The invoice manager is obtained per activity through getSingleton and takes the listener
        // before the ids, the reverse of the expense managers' argument order.
        JJIInvoiceConnectionManager.getSingleton(activity).requestGetInvoiceListByListId(object : JJIListInvoiceListener {
            override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String) {
                activity.dismissLoading()

                val intent = Intent(activity, JJISelectedListInvoiceActivity::class.java)
                // Casts the returned List for the parcelable-list extra. The list goes under
                // "Data", and no count check is made, so an empty result still opens the list
                // screen.
                intent.putParcelableArrayListExtra("Data", listInvoice as ArrayList<JJIInvoiceModel>)
                activity.startActivity(intent)
                activity.finish()
            }

            override fun onRequestFailed(message : String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        }, listId)
    }

    private fun openInvoiceDetailById(activity: JJUBaseDialogHelperActivity, id: Long) {
        activity.showLoading()
        JJIInvoiceConnectionManager.getSingleton(activity).requestGetInvoiceById(object : JJIInvoiceConnectionListener {
            override fun onRequestSuccess(invoice: JJIInvoiceModel, message: String) {
                activity.dismissLoading()
                // Delegates so the launch-and-finish steps live in one place; startInvoiceDetail
                // finishes the host.
                startInvoiceDetail(activity, invoice)
            }

            override fun onRequestFailed(message : String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        }, id)
    }

    /**
     * Makes no request. Only the first id is passed under "Id", and an empty array leaves the host
     * open with nothing shown.
     */
    private fun openApprovalInvoiceList(activity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        if (referenceIds.isNotEmpty()) {
            val intent = Intent(activity, JJIListApprovalActivity::class.java)
            intent.putExtra("Id", referenceIds[0])
            activity.startActivityForResult(intent, 0)
            activity.finish()
        }
    }

    private fun startInvoiceDetail(activity: JJUBaseDialogHelperActivity,invoice: JJIInvoiceModel) {
        val intent = Intent(activity, JJIEditInvoiceActivity::class.java)
        // The invoice screen reads its model under the key "JJIInvoiceModel" rather than the
        // "Data" key the other screens use.
        intent.putExtra("JJIInvoiceModel", invoice)
        activity.startActivityForResult(intent, 40)
        activity.finish()
    }

    private fun openLeaveDetail(activity : JJUBaseDialogHelperActivity, referenceIds : LongArray, isApprover : Boolean) {
        // Unlike the other openers, an empty id array is reported with a localized not-found error
        // before any loading starts.
        if (referenceIds.isEmpty()) {
            activity.showError(activity.getString(R.string.error_leave_detail_not_found))
            return
        }
        activity.showLoading()
        // Fetches only the first id, even when the notification carries several.
        JJALeaveConnectionManager.requestGetLeaveDetail(referenceIds[0], object : JJAListLeaveDetailRequestListener{
            override fun onRequestSuccess(message: String, model: JJALeaveModel, userName : String) {
                activity.dismissLoading()
                // The status is compared to "approved" ignoring case, so "APPROVED" passes true
                // and "pending" passes false. The two calls differ only in that last argument.
                if (model.status.equals("approved", true)) {
                    starDetailLeaveActivity(activity, model, userName, isApprover, true)
                } else {
                    starDetailLeaveActivity(activity, model, userName, isApprover, false)
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Packs four extras for the leave screen. isApprover comes from the notification code ("AL"
     * true, "L" false), and isApproved comes from the fetched status. The host is finished after
     * the launch.
     */
    private fun starDetailLeaveActivity(activity : JJUBaseDialogHelperActivity, leaveModel : JJALeaveModel, userName : String, isApprover : Boolean, isApproved : Boolean) {
        val intent = Intent(activity, JJADetailLeaveActivity::class.java)
        intent.putExtra("Data", leaveModel)
        intent.putExtra("name", userName)
        intent.putExtra("is_approved", isApproved)
        intent.putExtra("is_approver", isApprover)
        activity.startActivity(intent)
        activity.finish()
    }


}
