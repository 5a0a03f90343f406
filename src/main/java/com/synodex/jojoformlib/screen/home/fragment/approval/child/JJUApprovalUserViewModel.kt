/*
 * Holds the approval user list for a screen and sends approve or reject actions for the chosen
 * entries. Creating the view model at once posts a loading state and asks
 * JJFApprovalConnectionManager for the list. Each result refills a private list that backs
 * approvalUserList. approve and update later change that same list and post it again as a success,
 * so the screen always reads the latest copy held here.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoformlib.manager.connection.JJFApprovalConnectionManager
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApprovalRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUApproveRequestModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJURejectRequestModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

import javax.inject.Inject

class JJUApprovalUserViewModel @Inject constructor() : ViewModel() {

  companion object {
    const val ERROR_CODE_FAILED_USER_LIST = 1001
    const val ERROR_CODE_FAILED_APPROVE = 1002
  }

  /**
   * Carries the outcome of approve: the entries that were sent, on success, or an error with
   * ERROR_CODE_FAILED_APPROVE.
   */
  private val approveLiveData = ActionLiveData<Resource<List<JJUApprovalFlowModel>>>()
  val approve: LiveData<Resource<List<JJUApprovalFlowModel>>> = approveLiveData

  private val approvalUserListLiveData = MutableLiveData<Resource<List<JJUApprovalFlowModel>>>()
  val approvalUserList: LiveData<Resource<List<JJUApprovalFlowModel>>> = approvalUserListLiveData

  /**
   * Cleared and refilled on load, shrunk after a successful action, and edited in place by update.
   */
  private val approvalUserModelList = ArrayList<JJUApprovalFlowModel>()

  init {
    approvalUserListLiveData.postValue(Resource.loading())

    JJFApprovalConnectionManager.userList(object: JJFConnectionListener<List<JJUApprovalFlowModel>> {
      override fun onRequestSuccess(response: List<JJUApprovalFlowModel>) {
        approvalUserModelList.clear()
        approvalUserModelList.addAll(response)
        approvalUserListLiveData.postValue(Resource.success(approvalUserModelList))
      }

      override fun onRequestFailed(message: String) {
        approvalUserListLiveData.postValue(Resource.error(ERROR_CODE_FAILED_USER_LIST, message))
      }
    })
  }

  /**
   * An empty input returns at once, with no loading state and no request.
   */
  fun approve(jjuApprovalFlowModelList: List<JJUApprovalFlowModel>, isApprove: Boolean, note: String) {
    if (jjuApprovalFlowModelList.isEmpty()) { return }

    approveLiveData.postValue(Resource.loading())

    // Each reference id of each entry becomes one request item, and all items share the same note.
    // For example, entries with ids [1,2] and [3] give three approve items, or three reject items.
    val referenceIdList = ArrayList<Long>()
    for (approvalFlowModel in jjuApprovalFlowModelList) {
      referenceIdList.addAll(approvalFlowModel.referenceIdList)
    }

    val itemList = ArrayList<JJUApprovalRequestModel>()

    referenceIdList.forEach {
      val requestModel =  if (isApprove) {
        JJUApproveRequestModel(it, note)
      } else {
        JJURejectRequestModel(it, note)
      }

      itemList.add(requestModel)
    }

    JJFApprovalConnectionManager.action(itemList, object: JJFConnectionListener<Unit> {
      override fun onRequestSuccess(response: Unit) {
        // removeAll matches entries by equals. The action result is posted before the shortened
        // list.
        approvalUserModelList.removeAll(jjuApprovalFlowModelList)
        approveLiveData.postValue(Resource.success(jjuApprovalFlowModelList))
        approvalUserListLiveData.postValue(Resource.success(approvalUserModelList))
      }

      // On failure the list stays as it was and is not posted again.
      override fun onRequestFailed(message: String) {
        approveLiveData.postValue(Resource.error(ERROR_CODE_FAILED_APPROVE, message))
      }
    })
  }

  /**
   * Replaces the first entry whose id matches, at the same position. It drops the entry instead
   * when the new one has no reference ids left: [A,B,C] with an empty B gives [A,C]. An unknown id
   * changes nothing and posts nothing.
   */
  fun update(newEmployee: JJUApprovalFlowModel) {
    var index = -1
    for ((idx, employee) in approvalUserModelList.withIndex()) {
      if (employee.id.equals(newEmployee.id)) {
        index = idx
        break
      }
    }

    if (index >= 0) {
      approvalUserModelList.removeAt(index)

      if (newEmployee.referenceIdList.isNotEmpty()) {
        approvalUserModelList.add(index, newEmployee)
      }

      approvalUserListLiveData.postValue(Resource.success(approvalUserModelList))
    }
  }
}
