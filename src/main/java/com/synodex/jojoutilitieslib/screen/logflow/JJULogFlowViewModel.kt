/*
 * Holds one transaction's approval flow as a LiveData Resource. loadLog first posts loading, then
 * sends the request through the connection manager. When the listener is called, it replaces that
 * value with success or error. Because the last answer stays in the LiveData, a recreated activity
 * can reuse it.
 */
package com.synodex.jojoutilitieslib.screen.logflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.model.JJULogFlowModel

import javax.inject.Inject

/**
 * Loads the approval flow of one transaction: POST {"id"} to the URL the opening module gives; the
 * answer's data is the list of flow steps.
 */
class JJULogFlowViewModel @Inject constructor(
        private val connectionManager: JJUDynamicConnectionManager
) : ViewModel() {

    companion object {
        const val ERROR_CODE_LOAD_LOG = 200
    }

    private val logListLiveData = MutableLiveData<Resource<List<JJULogFlowModel>>>()

    val logList: LiveData<Resource<List<JJULogFlowModel>>> get() = logListLiveData

    fun loadLog(url: String, id: Long) {
        logListLiveData.value = Resource.loading()
        // Gson needs the full List<JJULogFlowModel> type at run time, because List::class alone
        // loses the element type.
        val type = TypeToken.getParameterized(List::class.java, JJULogFlowModel::class.java).type
        connectionManager.requestPOST(url, mapOf("id" to id), type, object : JJUConnectionListener<List<JJULogFlowModel>> {
            override fun onRequestSuccess(response: List<JJULogFlowModel>?) {
                // A null answer counts as success with no steps.
                logListLiveData.value = Resource.success(response ?: emptyList())
            }

            override fun onRequestFailed(message: String?) {
                // The message may be null; the activity then shows its own fallback text.
                logListLiveData.value = Resource.error(ERROR_CODE_LOAD_LOG, message)
            }
        })
    }
}
