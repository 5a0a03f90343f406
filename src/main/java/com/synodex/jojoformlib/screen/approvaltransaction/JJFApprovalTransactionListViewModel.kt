/*
 * Keeps the approval transaction list for one screen and publishes its changes through three
 * LiveData streams, each wrapped in a Resource. Loading by employee id fills a private list,
 * approve or reject removes the acted-on entries from it, and updateList removes a single entry by
 * id. All three post that same list instance, so what observers receive is the live, shared list.
 */
package com.synodex.jojoformlib.screen.approvaltransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoformlib.manager.connection.JJFApprovalConnectionManager
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApproveRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJURejectRequestModel
import com.synodex.jojoutilitieslib.data.Resource

import javax.inject.Inject

class JJFApprovalTransactionListViewModel @Inject constructor() : ViewModel() {

    companion object {
        /**
         * Failed loads report this code; failed approve or reject calls report it plus one, which
         * is 1002.
         */
        const val ERROR_CODE_NO_RESPONSE = 1001
    }

    private val transactionListLiveData = MutableLiveData<Resource<List<JJFTransactionModel>>>()
    val transaction: LiveData<Resource<List<JJFTransactionModel>>> = transactionListLiveData

    private val approveLiveData = MutableLiveData<Resource<List<JJFTransactionModel>>>()
    val approvalList: LiveData<Resource<List<JJFTransactionModel>>> = approveLiveData

    private val updateLiveData = MutableLiveData<Resource<List<JJFTransactionModel>>>()
    val updateList: LiveData<Resource<List<JJFTransactionModel>>> = updateLiveData

    /**
     * Shared by every callback below; it is only filled by a successful transactionByEmployeeId
     * call.
     */
    private val transactionModelList: MutableList<JJFTransactionModel> = mutableListOf()

    fun transactionByEmployeeId (employeeId: Long) {
        transactionListLiveData.postValue(Resource.loading())
        JJFApprovalConnectionManager.userTransaction(employeeId, object : JJFConnectionListener<List<JJFTransactionModel>> {
            override fun onRequestSuccess(attendanceModel: List<JJFTransactionModel>) {
                // Clearing before adding replaces the earlier contents rather than appending, so a
                // reload never leaves duplicate entries.
                transactionModelList.clear()
                transactionModelList.addAll(attendanceModel)
                transactionListLiveData.postValue(Resource.success(transactionModelList))
            }

            override fun onRequestFailed(message: String) {
                transactionListLiveData.postValue(Resource.error(ERROR_CODE_NO_RESPONSE, message))
            }
        })
    }

    fun approve (jjuApprovalFlowModelList: List<JJFTransactionModel>, isApprove: Boolean, note: String?) {
        // An empty selection returns at once and posts nothing, not even the loading state.
        if(jjuApprovalFlowModelList.isEmpty())
            return
        approveLiveData.postValue(Resource.loading())

        // Each selected transaction becomes an approve request or a reject request carrying the
        // same note, and all of them go out in one call.
        JJFApprovalConnectionManager.action(jjuApprovalFlowModelList.map {
            if (isApprove) JJUApproveRequestModel(it.id, note)
            else  JJURejectRequestModel (it.id, note)
        }, object : JJFConnectionListener<Unit> {
            override fun onRequestSuccess(response: Unit) {
                // Removal matches entries by JJFTransactionModel equality, and the refreshed list
                // is posted to the transaction stream as well.
                transactionModelList.removeAll(jjuApprovalFlowModelList)
                approveLiveData.postValue(Resource.success(jjuApprovalFlowModelList))
                transactionListLiveData.postValue(Resource.success(transactionModelList))
            }

            override fun onRequestFailed(message: String) {
                approveLiveData.postValue(Resource.error(ERROR_CODE_NO_RESPONSE + 1, message))
            }

        })
    }

    fun updateList (id: Long) {
        // A negative id is ignored and nothing is posted.
        if(id < 0L)
            return

        // Only the first entry with a matching id is removed; if none matches, the unchanged list
        // is still posted.
        transactionModelList.firstOrNull {
            it.id == id
        }?.let {
            transactionModelList.remove(it)
        }

        updateLiveData.postValue(Resource.success(transactionModelList))
    }

}
