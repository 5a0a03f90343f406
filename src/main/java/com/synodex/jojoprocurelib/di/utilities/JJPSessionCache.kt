/*
 * Implements the shared session-cache contract for this library: clearing a session wipes all
 * local database data and then the feature manager's shared preferences, while starting one does
 * nothing.
 */
package com.synodex.jojoprocurelib.di.utilities

import android.app.Application
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache
import javax.inject.Inject

class JJPSessionCache @Inject constructor(private val application: Application): JJUBaseSessionCache {
    override fun clearSession() {
        val database = JJPDatabaseManager.getSingleton(application)
        database.clearAllData()

        JJPFeatureManager.clearSharedPreference()
    }

    override fun initSession() {
    }
}
