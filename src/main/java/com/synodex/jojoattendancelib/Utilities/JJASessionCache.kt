package com.synodex.jojoattendancelib.Utilities

import android.app.Application

import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import javax.inject.Inject

class JJASessionCache @Inject constructor(private val application: Application) : JJUBaseSessionCache {

    /**
     * This cache has no session state to set up.
     */
    override fun initSession() {
    }

    /**
     * Ending the session wipes every stored attendance, check-out, leave and overtime.
     */
    override fun clearSession() {
        JJADatabaseManager.getSingleton(application).deleteAllData()
    }
}
