package com.synodex.jojoutilitieslib.service

/**
 * The part of the user's session one library keeps. Each library binds its cache into the map of
 * SessionRepository (keyed by the cache class), which starts and ends them all together.
 */
interface JJUBaseSessionCache {

    fun initSession()

    /** Drops everything this library stored for the logged-in user. */
    fun clearSession()
}
