/*
 * Runs a purchase-order list screen whose rows are filtered by a "target" argument ("signed",
 * "unsigned" or "canceled"). It keeps its own list for the fragment's adapter. validationByTarget
 * picks which list request to send, and every successful response goes through loadModelToUI,
 * which merges rows by id, sorts them and updates the views. Approving goes through a confirmation
 * dialog and then either the signature-drawing screen or a lock screen; the lock screen's result
 * reaches onActivityResult, which then calls requestSignAction. Paging works by setting the topId
 * and bottomId cursors in onRefresh or onLoadMore before sending a request.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseOrderUnsignedListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaserOrderCancelListener
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPSignModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailSignActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDrawSignActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPSignListByStatusFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPSignListListener
import com.synodex.jojoprocurelib.support.dialog.JJPConfirmationDialog
import com.synodex.jojoprocurelib.support.dialog.listener.JJPConfirmationListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JJPSignListByStatusController {

    constructor(fragment: JJPSignListByStatusFragment, view: View) {
        this.fragment = fragment
        ButterKnife.bind(this, view)
        fragment.settingLoadMoreList(purchaseOrderList, listener)
        getDataArguments()
    }

    /**
     * These lateinit strings are filled by ButterKnife.bind in the constructor; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @BindString(R.string.confirmation_label)
    lateinit var confirmation : String
    @BindString(R.string.sign_all_confirmation_dialog_message)
    lateinit var signAll : String
    @BindString(R.string.sign_selected_confirmation_dialog_message)
    lateinit var signSelected : String
    @BindString(R.string.cancel_selected_confirmation_dialog_message)
    lateinit var cancelSelected : String
    @BindString(R.string.cancel_none_confirmation_dialog_message)
    lateinit var cancelNone : String
    @BindString(R.string.use_existing_signature_message)
    lateinit var useExisitingSignature : String
    @BindString(R.string.preview_title_label)
    lateinit var preview : String

    /**
     * This is the list the adapter shows. It is handed to the fragment in the constructor, and
     * loadModelToUI and requestSignAction call notifyDataSetChanged after changing it.
     */
    private val purchaseOrderList     : MutableList<JJPPurchaseOrderModel>   = mutableListOf()
    /**
     * Holds the rows picked when approving. It must survive while the dialog, drawing screen or
     * lock screen is open, because onActivityResult sends it later.
     */
    private var sendSignList          : List<JJPSignModel>                   = mutableListOf()
    private val fragment              : JJPSignListByStatusFragment
    /**
     * Stays "" when the argument is missing; validationByTarget then sends nothing and
     * validationUI hides both buttons.
     */
    private var target = ""

    /**
     * Cursors sent with every list request, where 0 means no bound. onRefresh sets topId and
     * onLoadMore sets bottomId, and a reload in onActivityResult resets all three.
     */
    private var topId                 : Long              = 0
    private var bottomId              : Long              = 0
    private var lastUpdate            : Long              = 0
    /**
     * isCanLoadMore records whether the last response had any rows. isRefresh and isLoadMore tell
     * the callbacks which indicator to close; both are false on the first load, so neither is
     * closed then. isFirstTime is shared by all the request methods, so only the first request of
     * any kind shows the loading overlay.
     */
    private var isCanLoadMore         : Boolean           = true
    private var isLoadMore            : Boolean           = false
    private var isRefresh             : Boolean           = false
    private var isSelectAll           : Boolean           = false
    private var isFirstTime           : Boolean           = true

    /**
     * The match ignores case; any other target sends no request and leaves the loading state as it
     * is.
     */
    fun validationByTarget(){
        if(target.equals("signed",true)){
            requestSignedFromServer()
        } else if (target.equals("unsigned",true)){
            requestUnsignedFromServer()
        } else if (target.equals("canceled",true)){
            requestCancelFromServer()
        }
    }

    /**
     * A missing bundle, a missing key or a null value each leave target as "".
     */
    private fun getDataArguments(){
        val data = fragment.arguments
        if(data != null){
            if(data.containsKey("target")){
                val targetTemp = data.getString("target")
                if(targetTemp != null){
                    target = targetTemp
                }
            }
        }
    }

    /**
     * On success, loadModelToUI closes the refresh or load-more indicator. On failure it is closed
     * here instead, and isCanLoadMore keeps the value from the previous response.
     */
    private fun requestSignedFromServer(){
        if(isFirstTime) {
            fragment.showLoading()
            isFirstTime = false
        }

        JJPApproverConnectionManager.requestGetListPurchaseOrderSigned(topId, bottomId, lastUpdate,
                object : JJPPurchaseOrderUnsignedListener{
                    override fun onRequestSuccess(message: String, model: List<JJPPurchaseOrderModel>) {
                        loadModelToUI(model)
                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                        if(isRefresh){
                            fragment.loadMoreListLayout.onRefreshDone()
                        } else if(isLoadMore){
                            fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                        }
                    }

                })
    }

    /**
     * Same flow as requestSignedFromServer, but for the unsigned list; only this target shows the
     * approve and reject buttons.
     */
    private fun requestUnsignedFromServer() {
        if(isFirstTime) {
            fragment.showLoading()
            isFirstTime = false
        }
        JJPApproverConnectionManager.requestGetListPurchaseOrderUnsigned(topId, bottomId, lastUpdate,
                object : JJPPurchaseOrderUnsignedListener{
                    override fun onRequestSuccess(message: String, model: List<JJPPurchaseOrderModel>) {
                        loadModelToUI(model)
                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                        if(isRefresh){
                            fragment.loadMoreListLayout.onRefreshDone()
                        } else if(isLoadMore){
                            fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                        }
                    }

                })
    }

    /**
     * Serves both approving (status "signed") and rejecting (status "canceled"). On success it
     * removes the sent rows from the list instead of fetching the list again; on failure the list
     * and its selections are left as they were.
     */
    private fun requestSignAction(jjpSignModels: List<JJPSignModel>){
        if(isFirstTime) {
            fragment.showLoading()
            isFirstTime = false
        }
        // The overlay is shown every time, so the isFirstTime block above only clears the flag for
        // later list requests.
        fragment.showLoading()
        JJPApproverConnectionManager.requestSignPurchaseOrderAction(jjpSignModels,false,
                object : RequestListener{
                    override fun onRequestSuccess(message: String) {
                        // walk backwards so removals don't shift indices still to be visited
                        val existingListSize = purchaseOrderList.size
                        for(i in existingListSize - 1 downTo 0){
                            // Example: list ids [9, 7, 5] with a sent id of 7 leaves [9, 5].
                            val purchaseOrder = purchaseOrderList[i]
                            for(sign in jjpSignModels){
                                if(purchaseOrder.id == sign.id){
                                    purchaseOrderList.removeAt(i)
                                    break
                                }
                            }
                        }
                        validationUI()
                        fragment.adapter.notifyDataSetChanged()
                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
    }

    /**
     * Same flow as the other list requests, through the cancel listener.
     */
    private fun requestCancelFromServer() {
        if(isFirstTime) {
            fragment.showLoading()
            isFirstTime = false
        }
        JJPApproverConnectionManager.requestGetListPurchaseOrderCancel(topId, bottomId, lastUpdate,
                object : JJPPurchaserOrderCancelListener {
                    override fun onRequestSuccess(message: String, model: List<JJPPurchaseOrderModel>) {
                        loadModelToUI(model)
                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                        if(isRefresh){
                            fragment.loadMoreListLayout.onRefreshDone()
                        } else if(isLoadMore){
                            fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                        }
                    }
                })
    }

    /**
     * For each incoming row, removes the first row in purchaseOrderList with the same id, so the
     * new copy replaces the old one instead of appearing twice. Example: existing [10, 8] and
     * incoming [8, 6] leave [10], and loadModelToUI then adds both new rows.
     */
    private fun removeExistingDataList(list: List<JJPPurchaseOrderModel>){
        val orders : MutableList<JJPPurchaseOrderModel> = mutableListOf()
        val size = list.size
        for (i in 0 until size){
            val purchaseOrder = list[i]
            orders.clear()
            // The list is copied again on each outer pass, so removing from purchaseOrderList
            // never changes the list being iterated.
            orders.addAll(purchaseOrderList)

            val purchaseOrderListSize = orders.size
            for (i in 0 until purchaseOrderListSize){
                val purchaseOrderTemp = orders[i]
                if(purchaseOrder.id == purchaseOrderTemp.id){
                    purchaseOrderList.remove(purchaseOrderTemp)
                    break
                }
            }

        }
    }

    /**
     * Merges a response into the list, clears every selection, sorts, then updates the views and
     * indicators. Example: existing [10], incoming [8, 12] gives [12, 10, 8] with no row selected.
     */
    private fun loadModelToUI(list: List<JJPPurchaseOrderModel>){
        removeExistingDataList(list)

        purchaseOrderList.addAll(list)
        if(purchaseOrderList.size == 0){
            purchaseOrderList.clear()
        } else {
            // Every load clears the checks, so a refresh or load-more drops the user's current
            // selection.
            for (model in purchaseOrderList){
                model.isSelected = false
            }
            // newest (highest id) first
            purchaseOrderList.sortWith(kotlin.Comparator{ o1, o2 ->
                (o2.id.compareTo(o1.id))
            })
        }

        validationUI()
        fragment.adapter.notifyDataSetChanged()

        // This depends on the size of the response, not on how many rows are new. An empty page
        // stops further load-more; a page made only of rows already shown still allows it.
        isCanLoadMore   = list.isNotEmpty()

        if(isRefresh){
            fragment.loadMoreListLayout.onRefreshDone()
        } else if(isLoadMore){
            fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
        }
    }

    /**
     * Tapping a row opens the detail screen with the PDF URL, the preview title and the row
     * itself. The cast needs the model to be Parcelable and throws otherwise. The request code is
     * the same one the drawing screen uses, so both results go to the reload branch of
     * onActivityResult.
     */
    private val listener : JJPSignListListener   =  object : JJPSignListListener{
        override fun onSelectItem(jjpPurchaseOrderModel: JJPPurchaseOrderModel) {
            val intent  = Intent(fragment.context, JJPDetailSignActivity::class.java)
            intent.putExtra("Url", jjpPurchaseOrderModel.pdfUrl)
            intent.putExtra("Title", preview)
            intent.putExtra("Data", jjpPurchaseOrderModel as Parcelable)
            fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_SIGN)
        }
    }

    private fun intentToDrawSignatureActivity(){
        val intent = Intent(fragment.context, JJPDrawSignActivity::class.java)
        // The cast works because sendSignList always holds a list built by mutableListOf, which is
        // an ArrayList on the JVM.
        intent.putParcelableArrayListExtra("Data", sendSignList as ArrayList)
        fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_SIGN)
    }

    /**
     * Returns true for an empty list.
     */
    private fun purchaseOrderAllSelected() : Boolean{
        for(model in purchaseOrderList){
            if(!model.isSelected){
                return false
            }
        }
        return true
    }

    /**
     * Also returns true for an empty list, so approving with no rows takes the sign-all path.
     */
    private fun purchaseOrderNoneSelected() : Boolean{
        for(model in purchaseOrderList){
            if(model.isSelected){
                return false
            }
        }
        return true
    }

    /**
     * Builds one sign model for each selected row and writes the same status to both status and
     * approverStatus. Unselected rows are left out, so with nothing selected the result is empty.
     */
    private fun generateSendSignList(status : String, note : String) : List<JJPSignModel> {
        val sendSignList  = mutableListOf<JJPSignModel>()
        for (model in purchaseOrderList){
            if(model.isSelected){
                val jjpSignModel = JJPSignModel()
                jjpSignModel.id = model.id
                jjpSignModel.pdfUrl = model.pdfUrl
                jjpSignModel.status = status
                jjpSignModel.note = note
                jjpSignModel.approverStatus = status

                sendSignList.add(jjpSignModel)
            }
        }

        return sendSignList
    }

    private val signListener : JJUConfirmationAlertDialogListener  =  object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            // isSelectAll is set by approveButtonAction. Marking every row here makes the
            // none-selected case send the whole list.
            if(isSelectAll){
                for (item in purchaseOrderList){
                    item.isSelected = true
                }
            }

            sendSignList = generateSendSignList("signed","")
            val url = JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraScreenKey(fragment.context))
            // With no stored value under the screen key the user has to draw a signature;
            // otherwise they are asked whether to reuse the existing one.
            if(url == null || url.isEmpty()){
                intentToDrawSignatureActivity()
            } else{
                confirmationDialogSign()
            }
        }
    }

    /**
     * Confirming opens the lock screen to check the password (isCreateLock false). Declining falls
     * back to drawing a new signature.
     */
    private val confirmationSignListener : JJPConfirmationListener =  object : JJPConfirmationListener{
        override fun onChoose() {
            val infoMessage = fragment.getString(R.string.please_input_lock_password)
            showLockScreen(infoMessage, false)
        }

        override fun onCancel() {
            intentToDrawSignatureActivity()
        }
    }

    private fun confirmationDialogSign(){
        val context = fragment.context
        // If the fragment has no context, no dialog is shown and the rows in sendSignList stay
        // unsent.
        if(context != null){
            val dialog = JJPConfirmationDialog(context)
            dialog.setTitle(confirmation)
            dialog.setMessage(useExisitingSignature)
            dialog.setListener(confirmationSignListener)
            dialog.show()
        }
    }

    /**
     * The result comes back to onActivityResult with REQUEST_CODE_LOCK_SCREEN; only RESULT_OK goes
     * on to send the signature.
     */
    private fun showLockScreen(infoMessage: String, isCreateLock: Boolean){
        val intent = Intent(fragment.context, JJULockActivity::class.java)
        intent.putExtra("is_create_lock", isCreateLock)
        intent.putExtra("info_message", infoMessage)
        intent.putExtra("saving_key", JJUGlobalValue.getExtraSignKey(fragment.context))
        intent.putExtra("is_allow_to_back", true)
        fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_LOCK_SCREEN)
    }


    private val cancelListener : JJUConfirmationWithMessageAlertDialogListener   =  object : JJUConfirmationWithMessageAlertDialogListener{
        // Rejecting goes straight to requestSignAction with the required note; there is no
        // signature or lock step.
        override fun onChoose(note: String) {
            requestSignAction(generateSendSignList("canceled",note))
        }
    }

    /**
     * The approve and reject buttons show only when the list has rows and the target is
     * "unsigned"; an empty list also shows the no-data text.
     */
    private fun validationUI(){
        if(purchaseOrderList.size == 0){
            fragment.noDataTextView.visibility    = View.VISIBLE
            fragment.approveButton.visibility     = View.GONE
            fragment.rejectButton.visibility      = View.GONE
        } else {
            fragment.noDataTextView.visibility    = View.GONE
            if (target.equals("unsigned", true)) {
                fragment.approveButton.visibility     = View.VISIBLE
                fragment.rejectButton.visibility      = View.VISIBLE
            } else {
                fragment.approveButton.visibility     = View.GONE
                fragment.rejectButton.visibility      = View.GONE
            }
        }
    }

    @OnClick(R.id.purchase_order_approve_button)
    fun approveButtonAction(){
        val message : String
        // Example: 3 rows with 0 or 3 selected gives the sign-all message, and all three are sent;
        // 1 selected gives the signSelected message, and only that row is sent.
        if(purchaseOrderNoneSelected() || purchaseOrderAllSelected()){
            message = signAll
            isSelectAll = true
        } else {
            message = signSelected
            isSelectAll = false
        }
        fragment.dialogConfirmationSimple(confirmation, message, signListener)
    }

    @OnClick(R.id.purchase_order_reject_button)
    fun rejectButtonAction(){
        // Unlike approving, rejecting has no select-all fallback; at least one row must be
        // checked.
        if(purchaseOrderNoneSelected()){
            fragment.showError(cancelNone)
        } else {
            fragment.dialogConfirmationWithMandatoryNote(confirmation, cancelSelected, cancelListener)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int){
        // 512: returning from the lock screen; 510 with 608: list needs reloading
        if(requestCode == JJPConstant.REQUEST_CODE_LOCK_SCREEN && resultCode == Activity.RESULT_OK){
            // The stored signature URL is set on every pending row. If there is none, the rows are
            // sent with signUrl unchanged.
            val url : String? = JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraSignUrl(fragment.context))
            if(url != null){
                for (item in sendSignList){
                    item.signUrl = url
                }
            }
            requestSignAction(sendSignList)
        } else if (requestCode == JJPConstant.REQUEST_CODE_SIGN && resultCode == JJPConstant.RESULT_CODE_SIGN){
            topId    = 0
            bottomId = 0
            lastUpdate = 0
            purchaseOrderList.clear()
            validationByTarget()
        }
    }

    fun onRefresh(){
        isRefresh    = true
        isLoadMore   = false
        // The list is sorted by descending id, so index 0 holds the highest id. Example: [12, 9]
        // gives topId 12, and an empty list gives 0.
        topId    = if(purchaseOrderList.size != 0){
            val data : JJPPurchaseOrderModel = purchaseOrderList[0] as JJPPurchaseOrderModel
            data.id
        } else
            0

        bottomId = 0
        validationByTarget()
    }

    fun onLoadMore(){
        isRefresh    = false
        isLoadMore   = true
        // With an empty list no request is sent and the load-more indicator is not closed here.
        // Otherwise bottomId becomes the lowest id: [12, 9] gives bottomId 9.
        if(purchaseOrderList.size != 0){
            topId    = 0
            val data : JJPPurchaseOrderModel = purchaseOrderList[purchaseOrderList.size - 1] as JJPPurchaseOrderModel
            bottomId = data.id
            validationByTarget()
        }
    }


}
