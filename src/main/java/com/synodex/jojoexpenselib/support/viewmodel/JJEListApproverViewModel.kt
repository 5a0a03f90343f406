/*
 * Holds the approver list for one transaction and lets the user roll that transaction back to a
 * chosen approver, publishing each request's state through LiveData. fetchData must run first: it
 * stores the transaction id and type and loads the approvers. onItemClick then records the chosen
 * approver's id and opens a confirmation dialog. When the user confirms, the dialog listener calls
 * rollback, which sends all three stored values together with the note the user typed. Every
 * result is posted with postValue, so the network callbacks may arrive on any thread.
 */
package com.synodex.jojoexpenselib.support.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.model.JJEListApproverModel
import com.synodex.jojoexpenselib.model.JJEListApproverRequestModel
import com.synodex.jojoexpenselib.model.JJERollbackModel
import com.synodex.jojoexpenselib.model.JJERollbackRequestModel
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJEListApproverViewModel : ViewModel() {
    companion object {
        /**
         * Message sent with the error when the server returns an empty approver list, so observers
         * can tell this case apart from a failed request.
         */
        const val MESSAGE_NO_DATA = "no data available"
        /**
         * Error code used for both list and rollback errors, whether the request failed or the
         * list came back empty.
         */
        const val ERROR_CODE_LIST_APPROVER = 90
    }

    private var transactionId : Long = 0L
    private var type : Int = 0
    private var userCmsId : Long = 0L
    /**
     * Filled only by fetchData; it is cleared and refilled on each non-empty response, and this
     * same list is what observers receive.
     */
    private var approvers : MutableList<JJEListApproverModel> = ArrayList()
    private var rollbackModel : JJERollbackModel = JJERollbackModel()

    /**
     * Passes the note typed in the dialog to rollback; the dialog requires a note before it calls
     * onChoose.
     */
    private val rollbackListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            rollback(message)
        }
    }

    private val listApproverLiveData = MutableLiveData<Resource<List<JJEListApproverModel>>>()
    val listApprover : LiveData<Resource<List<JJEListApproverModel>>> = listApproverLiveData

    private val rollbackLiveData  = MutableLiveData<Resource<List<JJERollbackModel>>>()
    val rollback : LiveData<Resource<List<JJERollbackModel>>> = rollbackLiveData

    fun fetchData(transactionId : Long, type : Int){
        this.transactionId = transactionId
        this.type = type

        listApproverLiveData.postValue(Resource.loading())

        // An empty response is reported as an error, not as success with an empty list, so
        // observers only see success when at least one approver exists.
        JJEApprovalConnectionManager.requestLastApprover(JJEListApproverRequestModel(transactionId, type), object : JJUConnectionListener<List<JJEListApproverModel>>{
            override fun onRequestSuccess(response: List<JJEListApproverModel>) {
                if(response.isNotEmpty()){
                    // Clearing before adding keeps a second fetch from adding its approvers to
                    // those of the first.
                    approvers.clear()
                    approvers.addAll(response)

                    listApproverLiveData.postValue(Resource.success(approvers))
                } else {
                    listApproverLiveData.postValue(Resource.error(ERROR_CODE_LIST_APPROVER, MESSAGE_NO_DATA))
                }
            }

            override fun onRequestFailed(message: String) {
                listApproverLiveData.postValue(Resource.error(ERROR_CODE_LIST_APPROVER, message))
            }
        })
    }

    private fun rollback(message: String) {
        // Uses the id and type saved by the last fetchData and the approver id saved by the last
        // onItemClick; before either call they are still 0.
        rollbackLiveData.postValue(Resource.loading())

        JJEApprovalConnectionManager.requestRollback(JJERollbackRequestModel(transactionId, type, userCmsId, message), object : JJUConnectionListener<JJERollbackModel>{
            override fun onRequestSuccess(response: JJERollbackModel) {
                // The response is kept in the field, but observers get a success with no data and
                // must refetch if they need the new state.
                rollbackModel = response

                rollbackLiveData.postValue(Resource.success())
            }

            override fun onRequestFailed(message: String) {
                rollbackLiveData.postValue(Resource.error(ERROR_CODE_LIST_APPROVER, message))
            }

        })
    }

    fun onItemClick(context: Context, model : JJEListApproverModel){
        // Must be set before the dialog opens, because rollback reads it later when the user
        // confirms.
        userCmsId = model.companyCmsId

        val title : String = context.resources.getString(R.string.confirmation)
        val message : String = context.resources.getString(R.string.rollback_transaction)

        dialogConfirmationWithNote(context, title, message, rollbackListener )
    }

    private fun dialogConfirmationWithNote(context: Context, title : String, message : String, listener : JJUConfirmationWithMessageAlertDialogListener){
        val dialog = JJUConfirmationWithMessageAlertDialog(context)
        dialog.setMessage(message)
        dialog.setTitle(title)
        dialog.setListener(listener)
        dialog.setEditTextMandatory(true)
        dialog.show()
    }
}
