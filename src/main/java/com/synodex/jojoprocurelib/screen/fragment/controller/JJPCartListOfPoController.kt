/*
 * Shows a list of purchase orders, lets the user check some of them, and sends cancel or close
 * requests for the checked orders. On construction the controller binds views and string
 * resources, gives its shared model list and row listener to the fragment's recycler view, and
 * then loads the list. After every load the same modelList instance is refilled in place, so the
 * adapter, which received it once, sees the new rows when it is notified. Cancel and close taps
 * check the current selection, open a confirmation dialog, and the dialog's listener builds
 * approve models and posts them. A successful post, or a matching result from the detail screen,
 * reloads the list.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPListAllPoListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPOPurchaserActivitiy
import com.synodex.jojoprocurelib.screen.fragment.JJPCartListOfPoFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfPoListener
import com.synodex.jojoprocurelib.support.adapter.listener.JJPConfirmationWithAttachmentAlertDialogListener
import com.synodex.jojoprocurelib.support.dialog.JJPDialogWithAttachment
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJPCartListOfPoController(private val fragment: JJPCartListOfPoFragment, view: View) {

    /**
     * The adapter holds this same instance from settingRecyclerView, so it must be changed in
     * place and never reassigned.
     */
    private var modelList = arrayListOf<JJPPurchaseOrderModel>()
    /**
     * Adapter callbacks: a checkbox change re-evaluates which action buttons show, and a row tap
     * opens that order's detail screen.
     */
    private val listener = object : JJPCartListOfPoListener {
        override fun onCheckChanged() {
           checkStatusDataInList()
        }

        override fun onSelectItem(jjpPurchaseOrderModel: JJPPurchaseOrderModel) {
            val intent = Intent(fragment.context, JJPDetailPOPurchaserActivitiy::class.java)
            intent.putExtra("Data", jjpPurchaseOrderModel)
            // The result comes back through the fragment to onActivityResult, which reloads only
            // for this request code.
            fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_DETAIL_PURCHASE_ORDER)
        }
    }

    /**
     * These three values are sent with every list request; nothing in this class assigns them
     * after initialization.
     */
    private var topId : Long = 0
    private var bottomId : Long = 0
    private var lastUpdate : Long = 0

    /**
     * These strings are injected by ButterKnife.bind in init and are unset until that call runs.
     */
    @BindString(2132083048)
    lateinit var cancelNone : String
    @BindString(2132083049)
    lateinit var cancelSelected: String
    @BindString(2132083053)
    lateinit var closeSelected: String
    @BindString(2132083051)
    lateinit var closeAll: String
    @BindString(2132082824)
    lateinit var confirmation: String
    @BindString(2132083078)
    lateinit var closeItemPO: String
    @BindString(2132083271)
    lateinit var success: String
    @BindString(2132083062)
    lateinit var onlySignedStatusCanClosed: String
    @BindString(2132083198)
    lateinit var purchaseOrder: String
    @BindString(2132083050)
    lateinit var cannotCancel: String
    @BindString(2132083074)
    lateinit var signedStatusCannotCancel: String

    /**
     * The note is asserted non-null. Cancellation sends only the checked rows, with status
     * canceled and no attachments.
     */
    private val cancelListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(note: String?) {
            requestCancelClosePo(generateSelectedPO(note!!, "canceled", null))
        }
    }

    /**
     * Which orders are closed depends on the selection rule in generateSelectedPOForClose, not
     * only on the checked rows.
     */
    private val closeListener = object : JJPConfirmationWithAttachmentAlertDialogListener {
        override fun onChoose(note: String, fileModels: List<JJPFileModel>) {
            requestCancelClosePo(generateSelectedPOForClose(note, "closed", fileModels))
        }
    }

    /**
     * Binding must come first because the buttons and strings used later are bound here. The
     * recycler view is set up with the still-empty list before the first request fills it.
     */
    init {
        ButterKnife.bind(this, view)
        fragment.settingRecyclerView(modelList, listener)
        requestListOfPO()
    }

    /**
     * Loading is shown before the call and dismissed in both callbacks.
     */
    fun requestListOfPO() {
        fragment.showLoading()
        JJPPurchaserConnectionManager.requestListAllPo(topId, bottomId, lastUpdate, object : JJPListAllPoListener {
            override fun onRequestSuccess(message: String, model: List<JJPPurchaseOrderModel>) {
                successRequestListOfPO(model)
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    /**
     * An empty result hides both action buttons and shows the no-data text. Otherwise the list is
     * replaced, role-based button visibility is applied, and every selection is cleared so all
     * checkboxes start unchecked after each reload.
     */
    private fun successRequestListOfPO(jjpPurchaseOrderModels: List<JJPPurchaseOrderModel>) {
        if (jjpPurchaseOrderModels.isEmpty()){
            modelList.clear()
            fragment.noDataTextView.visibility = View.VISIBLE
            fragment.closeButton.visibility = View.GONE
            fragment.cancelButton.visibility = View.GONE
        }else {
            modelList.clear()
            modelList.addAll(jjpPurchaseOrderModels)
            fragment.noDataTextView.visibility = View.GONE
            validationRole()
            for (model in modelList) {
                model.isSelected = false
            }
        }
        // One notify after either branch makes the adapter redraw from modelList.
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * The cancel button always shows. The close button is hidden once any checked order has status
     * unsigned, ignoring case. Example: with two checked rows of status signed and UNSIGNED, this
     * calls updateUI(true, false).
     */
    private fun checkStatusDataInList (){
        var status : Boolean = false
        for (model in modelList) {
            if (model.isSelected) {
                if(model.status.equals("unsigned", true)){
                    status = true
                }
            }
        }
        if (status == true){
            updateUI(true, false)
        } else {
            // update UI with close button shown
            updateUI(true, true)
        }
    }

    private fun updateUI(isShowCancelButton : Boolean, isShowCloseButton: Boolean){
        if (isShowCancelButton){
            fragment.cancelButton.visibility = View.VISIBLE
        }else{
            fragment.cancelButton.visibility = View.GONE
        }
        if (isShowCloseButton){
            fragment.closeButton.visibility = View.VISIBLE
        }else{
            fragment.closeButton.visibility = View.GONE
        }
    }

    /**
     * Checks run in order: with nothing checked it shows an error; if any checked order is onclose
     * it shows cannotCancel; otherwise it asks for a mandatory note.
     */
    @OnClick(R.id.mCancelButton)
    fun cancelAction() {
        if(purchaseOrderNoneSelected()){
            fragment.showError(cancelNone)
        }else if(onClosedAndSelected()){
            fragment.showError(cannotCancel)
        }else {
            fragment.dialogConfirmationWithMandatoryNote(confirmation, cancelSelected, cancelListener)
        }
    }

    /**
     * At least one checked order must be signed or onclose. The message is closeAll when the
     * selection is empty or covers every row, and closeSelected otherwise.
     */
    @OnClick(R.id.mCloseButton)
    fun closeAction() {
        if(signedAndSelected()) {
            var message : String = ""
            if(purchaseOrderNoneSelected() || purchaseOrderAllSelected()){
                message = closeAll
            }else{
                message = closeSelected
            }
            showDialogWithAttachment(message)
        }else{
            fragment.showError(onlySignedStatusCanClosed)
        }
    }

    private fun showDialogWithAttachment(message: String){
        val dialog = JJPDialogWithAttachment()
        dialog.setTitle(confirmation)
        dialog.setMessage(message)
        dialog.setListener(closeListener)
        // The non-null assertion requires the fragment to be attached when the button is tapped.
        dialog.show(fragment.fragmentManager!!, "show")
    }

    private fun getSelectedModel(): List<JJPPurchaseOrderModel>{
        val selectedModels = arrayListOf<JJPPurchaseOrderModel>()
        for (model in modelList) {
            if (model.isSelected)
                selectedModels.add(model)
        }

        return selectedModels
    }

    /**
     * Returns true if any checked order is signed or onclose, ignoring case, and false when
     * nothing is checked.
     */
    private fun signedAndSelected(): Boolean{
        val selectedModels = getSelectedModel()
        var isSigned : Boolean = false
        for(model in selectedModels){
            if (model.status.equals("signed", true) || model.status.equals("onclose", true)){
                isSigned = true
                break
            }
        }
        return isSigned
    }

    private fun onClosedAndSelected(): Boolean {
        val selectedModels = getSelectedModel()
        var onClosedStatus : Boolean = false
        for (model in selectedModels) {
            if (model.status.equals("onclose", true)) {
                onClosedStatus = true
                break
            }
        }
        return onClosedStatus
    }

    /**
     * Also returns true for an empty list.
     */
    private fun purchaseOrderNoneSelected(): Boolean{
        var isNoneSelected = true
        for (model in modelList) {
            if (model.isSelected) {
                isNoneSelected = false
                break
            }
        }
        return isNoneSelected
    }

    /**
     * Returns true for an empty list, because the loop never runs.
     */
    private fun purchaseOrderAllSelected(): Boolean{
        var isAllSelected = true
        for (model in modelList) {
            if (!model.isSelected) {
                isAllSelected = false
                break
            }
        }
        return isAllSelected
    }

    /**
     * Looks at the whole list, checked or not. Only status signed counts, so a list holding only
     * onclose orders returns true.
     */
    private fun noneSignedStatus(): Boolean{
        var isSigned = false
        for (model in modelList) {
            if (model.status.equals("signed", true)) {
                isSigned = true
                break
            }
        }
        return !isSigned
    }

    /**
     * Users with the management role, or with simple PO but without the purchaser role, get
     * neither button. Other users get both buttons, and validationUI may then hide close.
     */
    private fun validationRole(){
        if(JJPFeatureManager.isHaveManagementRole() || (JJPFeatureManager.isHaveSimplePO() && !JJPFeatureManager.isHavePurchaserRole())){
            fragment.cancelButton.visibility = View.GONE
            fragment.closeButton.visibility = View.GONE
        }else{
            fragment.cancelButton.visibility = View.VISIBLE
            fragment.closeButton.visibility = View.VISIBLE
            validationUI()
        }
    }

    private fun validationUI(){
        if(noneSignedStatus()){
            fragment.closeButton.visibility = View.GONE
        }else{
            fragment.closeButton.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one approve model per checked order, all sharing the same status and note. When files
     * are given, each model's files list is cleared and then filled with them.
     */
    private fun generateSelectedPO(note: String, status: String, fileModels: List<JJPFileModel>?): List<JJPApproveModel>{
        val approveModels = arrayListOf<JJPApproveModel>()
        for (model in modelList) {
            if (model.isSelected){
                val approveModel = JJPApproveModel()
                approveModel.id = model.id
                approveModel.status = status
                approveModel.note = note
                if (fileModels != null) {
                    approveModel.files.clear()
                    approveModel.files.addAll(fileModels)
                }
                approveModels.add(approveModel)
            }
        }
        return approveModels
    }

    /**
     * When no rows or all rows are checked, every signed order in the list is included, whether
     * checked or not. Otherwise exactly the checked rows are included, whatever their status.
     * Example: three checked rows with status signed, onclose and signed give two models, and the
     * onclose row is skipped.
     */
    private fun generateSelectedPOForClose(note: String, status: String, fileModels: List<JJPFileModel>?): List<JJPApproveModel>{
        val isAllSelected = purchaseOrderNoneSelected() || purchaseOrderAllSelected()
        val approveModels = arrayListOf<JJPApproveModel>()
        for (model in modelList) {
            if (isAllSelected) {
                if (model.status.equals("signed", true)) {
                    val approveModel = JJPApproveModel()
                    approveModel.id = model.id
                    approveModel.status = status
                    approveModel.note = note
                    if (fileModels != null) {
                        approveModel.files.clear()
                        approveModel.files.addAll(fileModels)
                    }
                    approveModels.add(approveModel)
                }
            }else {
                if (model.isSelected) {
                    val approveModel = JJPApproveModel()
                    approveModel.id = model.id
                    approveModel.status = status
                    approveModel.note = note
                    if (fileModels != null) {
                        approveModel.files.clear()
                        approveModel.files.addAll(fileModels)
                    }
                    approveModels.add(approveModel)
                }
            }
        }
        return approveModels
    }

    /**
     * The parameter shadows the field. A successful request reloads the list, which also clears
     * all selections.
     */
    private fun requestCancelClosePo(modelList: List<JJPApproveModel>) {
        fragment.showLoading()
        JJPPurchaserConnectionManager.requestCancelClosePurchaseOrder(modelList, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                requestListOfPO()
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    /**
     * The fragment forwards activity results here. Only the detail request code paired with the
     * detail result code triggers a reload and the success warning.
     */
    fun onActivityResult (requestCode: Int, resultCode: Int){
        if(requestCode == JJPConstant.REQUEST_CODE_DETAIL_PURCHASE_ORDER && resultCode == JJPConstant.RESULT_CODE_DETAIL_PURCHASE_ORDER){
            requestListOfPO()
            fragment.showWarning(success, closeItemPO)
        }
    }

    /**
     * The refresh is reported done right after the request starts, not when it completes.
     */
    fun onRefresh() {
        requestListOfPO()
        fragment.loadMoreListLayout.onRefreshDone()
    }

    /**
     * Load-more ends at once with false, and no further page is requested.
     */
    fun onLoadMore() {
        fragment.loadMoreListLayout.onLoadMoreDone(false)
    }
}
