/*
 * Handles the approver's sign or cancel decision on a purchase order shown in a web preview. The
 * order arrives as the "Data" intent extra, and the reject and sign buttons stay only while its
 * approverStatus is unsigned. Cancelling asks for a mandatory note and sends the request at once.
 * Signing builds a one-entry sendSignList, then either opens the drawing screen or, when a
 * signature URL is stored in preferences, offers to reuse it behind the lock screen.
 * onActivityResult handles both paths, and each success finishes the activity with
 * RESULT_CODE_SIGN.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.app.Activity
import android.content.Intent
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPSignModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailSignActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDrawSignActivity
import com.synodex.jojoprocurelib.support.dialog.JJPConfirmationDialog
import com.synodex.jojoprocurelib.support.dialog.listener.JJPConfirmationListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUWebPreviewController
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.util.ArrayList

class JJPDetailSignController(detailSignActivity: JJPDetailSignActivity) : JJUWebPreviewController(detailSignActivity) {
    /**
     * Filled by ButterKnife.bind in init; reading these before binding throws for an uninitialized
     * lateinit.
     */
    @BindString(R2.string.cancel_selected) lateinit var cancelSelected : String
    @BindString(R2.string.sign_selected) lateinit var signSelected: String
    @BindString(R2.string.common_confirmation) lateinit var confirmation :String
    @BindString(R2.string.use_signature_from_preview) lateinit var useExisitingSignature : String

    private val detailSignActivity = detailSignActivity
    private var purchaseOrderModel = JJPPurchaseOrderModel()
    /**
     * Built when the sign dialog is confirmed, and kept across the drawing or lock-screen activity
     * so onActivityResult can send it.
     */
    private var sendSignList: MutableList<JJPSignModel> = mutableListOf()

    init{
        // Binding first sets up the string fields and click handlers. The listener properties
        // below are initialized after this block, in declaration order, which works because only
        // later clicks read them.
        ButterKnife.bind(this, activity)
        loadDataFromIntent(this.detailSignActivity)
    }

    private fun loadDataFromIntent(activityTmp: JJPDetailSignActivity) {
        if(activityTmp.intent != null && activityTmp.intent.hasExtra("Data")){
            purchaseOrderModel = activityTmp.intent.getParcelableExtra("Data")
            validationUI(activityTmp)
        }
    }

    private fun validationUI(activityTmp: JJPDetailSignActivity) {
        // The comparison ignores case, so "Unsigned" or "UNSIGNED" keeps both action buttons. Any
        // other status, such as "signed", hides them.
        if(!purchaseOrderModel.approverStatus.equals("unsigned", ignoreCase = true)){
            activityTmp.rejectButton.visibility = View.GONE
            activityTmp.signButton.visibility = View.GONE
        }
    }

    @OnClick(R2.id.rejectButton)
    fun cancelAction(){
        detailSignActivity.dialogConfirmationWithMandatoryNote(confirmation, cancelSelected, cancelListener)
    }

    @OnClick(R2.id.signButton)
    fun signAction(){
        activity.dialogConfirmationSimple(confirmation,signSelected,signListener)
    }

    @OnClick(R2.id.backToolbarImageButton)
    fun onBackpress(){
        activity.onBackPressed()
    }

    private val signListener = object: JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            sendSignList = generateSendSignList("signed","") as MutableList<JJPSignModel>
            val extraSign = JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraSignUrl(activity))
            // An empty stored URL sends the user to draw a signature, and a non-empty one leads to
            // the reuse prompt. A null value opens nothing.
            if (extraSign != null) {
                if(extraSign.isEmpty()){
                    intentToDrawSignatureActivity()
                } else {
                    confirmationDialogSign()
                }
            }

        }
    }

    private val cancelListener = object: JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(message: String) {
            // The typed note goes into the entry's note with status canceled, and no signature
            // step is involved.
            this@JJPDetailSignController.requestSignAction(generateSendSignList("canceled",message))
        }
    }

    private fun requestSignAction(jjpSignModels: List<JJPSignModel>){
        activity.showLoading()
        JJPApproverConnectionManager.requestSignPurchaseOrderAction(jjpSignModels,false,object: RequestListener {
            override fun onRequestSuccess(message: String) {
                // The result code is set before finish so the caller receives it; the loading
                // indicator is dismissed after finishing.
                activity.setResult(JJPConstant.RESULT_CODE_SIGN)
                activity.finish()
                activity.dismissLoading()
            }
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Always returns a single entry for the current order, with status copied into both status and
     * approverStatus. For example, ("signed", "") gives status signed, approverStatus signed and
     * an empty note.
     */
    private fun generateSendSignList(status:String, notes: String): List<JJPSignModel> {
        val listView = mutableListOf<JJPSignModel>()
        val content = JJPSignModel()
        content.id = purchaseOrderModel.id
        content.pdfUrl = purchaseOrderModel.pdfUrl
        content.status = status
        content.note = notes
        content.approverStatus = status
        listView.add(content)
        return listView
    }

    private val confirmationSignListener = object : JJPConfirmationListener{
        override fun onChoose() {
            val infoMessage  = activity.getString(R.string.please_input_lock_password)
            // Accepting reuse opens the lock screen with is_create_lock false; its RESULT_OK later
            // triggers the send.
            showLockScreen(infoMessage, false)
        }

        override fun onCancel() {
           // Declining the stored signature falls back to drawing a new one.
           intentToDrawSignatureActivity()
        }

    }

    private fun intentToDrawSignatureActivity() {
        val intent = Intent(activity, JJPDrawSignActivity::class.java)
        // putParcelableArrayListExtra needs an ArrayList. The cast holds because sendSignList
        // comes from mutableListOf in generateSendSignList.
        intent.putParcelableArrayListExtra("Data", sendSignList as ArrayList<JJPSignModel>)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_SIGN)
    }

    private fun confirmationDialogSign() {
        val confirmationDialog = JJPConfirmationDialog(activity)
        confirmationDialog.setTitle(confirmation)
        confirmationDialog.setMessage(useExisitingSignature)
        confirmationDialog.setListener(confirmationSignListener)
        confirmationDialog.show()
    }

    private fun showLockScreen(infoMessage: String, isLock: Boolean){
        val intent = Intent(activity, JJULockActivity::class.java)
        intent.putExtra("is_create_lock", isLock)
        intent.putExtra("info_message", infoMessage)
        intent.putExtra("saving_key", JJUGlobalValue.getExtraSignKey(activity))
        intent.putExtra("is_allow_to_back", true)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_LOCK_SCREEN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // After the lock screen returns OK, the stored signature URL is read again and set on
            // every entry before sending. A null URL leaves signUrl unchanged.
            requestCode == JJPConstant.REQUEST_CODE_LOCK_SCREEN && resultCode == Activity.RESULT_OK -> {
                val extraSign = JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraSignUrl(activity))
                sendSignList.forEach {
                    if (extraSign != null) {
                        it.signUrl = extraSign
                    }
                }
                requestSignAction(sendSignList)
            }

            // Only RESULT_CODE_SIGN from the drawing screen counts. It is passed on to the caller
            // and the activity closes without sending a request from here.
            requestCode == JJPConstant.REQUEST_CODE_SIGN && resultCode == JJPConstant.RESULT_CODE_SIGN ->{
                activity.setResult(JJPConstant.RESULT_CODE_SIGN)
                activity.finish()
            }
        }
    }
}
