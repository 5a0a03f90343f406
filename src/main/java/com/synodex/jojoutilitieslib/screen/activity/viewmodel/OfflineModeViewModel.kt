package com.synodex.jojoutilitieslib.screen.activity.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

/**
 * The modules whose entries can be kept offline and pushed later, each with its offline flag,
 * for the offline-mode monitor. The flags are kept in the app's local preferences
 * ("offline_mode_<module>").
 */
class OfflineModeViewModel(application: Application) : AndroidViewModel(application) {

    /** Preference key of each module and its shown name. */
    private val modules = listOf(
            "reimbursement" to R.string.reimbursement,
            "cash_advance" to R.string.cash_advance,
            "attendance" to R.string.attendance,
            "mileage" to R.string.mileage,
            "invoice" to R.string.invoice,
            "procurement" to R.string.procurement
    )

    private val offlineData = MutableLiveData<Resource<List<JJUOfflineModel>>>()

    /** Loaded on the first call; the same live data after that. */
    fun getOfflineData(): LiveData<Resource<List<JJUOfflineModel>>> {
        if (offlineData.value == null) {
            offlineData.value = Resource.success(modules.map { (key, name) ->
                JJUOfflineModel(getApplication<Application>().getString(name), JJUJojoSharePreference.getDataBoolean(preferenceKey(key)))
            })
        }
        return offlineData
    }

    /** Stores the module's offline flag. */
    fun saveToDb(model: JJUOfflineModel) {
        val key = modules.firstOrNull { getApplication<Application>().getString(it.second) == model.name }?.first ?: return
        JJUJojoSharePreference.putDataBoolean(preferenceKey(key), model.isOffline)
    }

    /** Starts the upload service, which pushes every queued entry. */
    fun syncData() {
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(Intent("action_start_service"))
    }

    private fun preferenceKey(module: String) = "offline_mode_$module"
}
