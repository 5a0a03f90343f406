/*
 * Session cache bound into the Dagger map: starting a session does nothing, and clearing it wipes
 * all data held by the JJEDatabaseManager singleton for the application.
 */
package com.synodex.jojoexpenselib.di.utilities

import android.app.Application

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseManager
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import javax.inject.Inject

class JJESessionCache @Inject constructor(private val application: Application) : JJUBaseSessionCache{

    override fun initSession() {
        // No need to specify
    }

    override fun clearSession() {
        JJEDatabaseManager.getSingleton(application).clearAllData()
    }
}
