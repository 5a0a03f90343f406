/*
 * Drives the user-approval list screen. On creation it wires its list into the fragment's
 * recycler, loads pending approvals through the interactor and listens for local approve/reject
 * broadcasts. Approve and reject both need a selection and then a confirmation dialog, and the
 * notes from that dialog are sent with the adapter's selected items. Each network reply ends the
 * loading indicator shown before the request. unregisterServices must run when the fragment is
 * destroyed so the receiver is dropped.
 */
package com.synodex.biztrip.screen.fragment.ApprovalUser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTUserApprovalModel
import com.synodex.biztrip.screen.contract.fragment.BTApprovalContract
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class BTApprovalUserController(
    private val fragment: BTApprovalUserFragment
) : BTApprovalContract.InteractorOutput, BTApprovalContract.Presenter {
    /**
     * fragment.activity may be null at this point, so the interactor receives a nullable context.
     */
    private val interactor  = BTApprovalUserInteractor(fragment.activity, this)
    private val router      = BTApprovalUserRouter(fragment)
    /**
     * This is the list handed to the adapter in init. It is changed in place and then followed by
     * a refresh, never reassigned.
     */
    private val listApprovalModel   = mutableListOf<BTUserApprovalModel>()

    private val approveListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(notes: String) { this@BTApprovalUserController.onConfirmAction(notes, true) }
    }

    private val rejectListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(notes: String) { this@BTApprovalUserController.onConfirmAction(notes, false) }
    }

    /**
     * Reacts only to intents that carry the "action" extra: true approves and false rejects. Both
     * paths still go through the selection check and the confirmation dialog.
     */
    private val onActionApprovalReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.hasExtra("action")){
                if(intent.getBooleanExtra("action",false)){
                    this@BTApprovalUserController.onClickApprove()
                } else {
                    this@BTApprovalUserController.onClickReject()
                }
            }
        }
    }

    init{
        // The adapter must exist before the load starts, because the success callback clears
        // fragment.adapter.selectedList.
        fragment.configureRecylerView(listApprovalModel)
        getList()
        registerServices()
    }

    private fun registerServices(){
        val onActionApprovalIntent = IntentFilter("action_approval")
        // Without an activity nothing is registered; unregisterServices applies the same check.
        if(fragment.activity != null) LocalBroadcastManager.getInstance(fragment.activity!!).registerReceiver(onActionApprovalReceiver, onActionApprovalIntent)
    }

    fun unregisterServices(){
        if(fragment.activity != null) LocalBroadcastManager.getInstance(fragment.activity!!).unregisterReceiver(onActionApprovalReceiver)
    }

    private fun getList(){
        fragment.showLoading()
        interactor.requestGetApprovalData()
    }

    override fun onRequestGetApprovalDataSuccess(models: List<BTUserApprovalModel>) {
        fragment.dismissLoading()
        listApprovalModel.clear()
        listApprovalModel.addAll(models)
        fragment.refreshRecyclerVieW()
        // Drops any selection made against the previous contents.
        fragment.adapter.selectedList.clear()
    }

    override fun onRequestApproveDataSuccess(models: List<BTUserApprovalModel>) {
        fragment.dismissLoading()
        // Removal runs before the selection is cleared. When models is the adapter's own selection
        // list, clearing first would leave nothing to remove.
        models.map { listApprovalModel.remove(it) }
        fragment.adapter.selectedList.clear()
        fragment.refreshRecyclerVieW()
    }

    override fun onRequestFailed(message: String) {
        fragment.dismissLoading()
        fragment.showError(message)
    }

    override fun onSelectData(model: BTUserApprovalModel) {
        router.openApprovalByUserScreen(model.staffId, model.name)
    }

    override fun onClickReject() {
        if(!isHaveSelectedData()){
            fragment.showError(fragment.resources.getString(R.string.no_data_selected))
            return
        }

        // Notes are mandatory and start empty; rejectListener turns the choice into
        // onConfirmAction(notes, false).
        fragment.showConfirmationAlertDialog(fragment.resources.getString(R.string.approvaluser_rejectconfirmation), rejectListener, true,"")
    }

    override fun onClickApprove() {
        if(!isHaveSelectedData()){
            fragment.showError(fragment.resources.getString(R.string.no_data_selected))
            return
        }

        fragment.showConfirmationAlertDialog(fragment.resources.getString(R.string.approvaluser_confirmation), approveListener,true,"")
    }

    override fun onConfirmAction(notes: String, isApprove : Boolean) {
        fragment.showLoading()
        // Sends every currently selected item with the same notes. The selection is read at
        // confirm time, not when the dialog opened.
        interactor.requestApproveData(fragment.adapter.selectedList, notes, isApprove)
    }

    // Reload the list after returning from the approval-by-user screen (request code 326)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 326 is the request code the router uses. Only a result code of 100 triggers the reload,
        // and any other result leaves the list as it is.
        if (requestCode == 326 && resultCode == 100){
            getList()
        }
    }

    private fun isHaveSelectedData () : Boolean {
        return !(fragment.adapter.selectedList.isEmpty())
    }
}
