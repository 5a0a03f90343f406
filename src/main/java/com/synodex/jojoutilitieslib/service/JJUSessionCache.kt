package com.synodex.jojoutilitieslib.service

import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase

import javax.inject.Inject

/**
 * The utilities library's part of the session: the user, company and other rows of its database.
 */
class JJUSessionCache @Inject constructor(private val database: JJUUtilitiesDatabase) : JJUBaseSessionCache {

    override fun initSession() {
        // Nothing to set up: the rows are written when the profile is fetched after login.
    }

    override fun clearSession() {
        database.clearAllData()
    }
}
