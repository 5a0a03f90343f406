/*
 * Sends a single approve or reject request for one id and reports its progress through
 * approveLiveData. It first posts loading, then posts success carrying the same id, or an error
 * with ERROR_CODE_FAILED_APPROVE and the failure message.
 */
package com.synodex.jojoformlib.screen.detail

import android.app.Application

import androidx.lifecycle.ViewModel

import com.synodex.jojoformlib.manager.connection.JJFApprovalConnectionManager
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApprovalRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApproveRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJURejectRequestModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

import javax.inject.Inject

class JJFDetailApprovalViewModel @Inject constructor(application: Application) : ViewModel() {

    companion object {
        const val ERROR_CODE_FAILED_APPROVE = 1002
    }

    val approveLiveData = ActionLiveData<Resource<Long>>()

    fun approve(id: Long, isApprove: Boolean, note: String?) {
        approveLiveData.postValue(Resource.loading())

        val approvals = ArrayList<JJUApprovalRequestModel>()
        // The list always holds exactly one entry; isApprove picks the request type, and note is
        // passed through even when null.
        approvals.add(if (isApprove) JJUApproveRequestModel(id, note) else JJURejectRequestModel(id, note))

        // The result comes only through these callbacks; success carries the id sent, not anything
        // taken from the response, which is Unit.
        JJFApprovalConnectionManager.action(approvals, object : JJFConnectionListener<Unit> {
            override fun onRequestSuccess(response: Unit) {
                approveLiveData.postValue(Resource.success(id))
            }

            override fun onRequestFailed(message: String) {
                approveLiveData.postValue(Resource.error(ERROR_CODE_FAILED_APPROVE, message))
            }
        })
    }
}
