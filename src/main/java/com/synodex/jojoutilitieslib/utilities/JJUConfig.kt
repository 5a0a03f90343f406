package com.synodex.jojoutilitieslib.utilities

import android.content.Context

import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager

/**
 * Server addresses. Every base is a server root ending in "/": the root stored in the preference
 * "Url" (set by the proxy screen) when it is non-empty, else the production host. The
 * *ConstantConnection objects read these once, on their first use.
 */
object JJUConfig {

    private const val KEY_URL = "Url"

    /** Production server root; BuildConfig.HOST is this root plus "app/api/v2/pro/". */
    private const val PRODUCTION_ROOT = "https://api.portal.example/"

    /**
     * Environment set by the app in configureUrlServer(); 1 is production (BuildConfig.URL_TYPE).
     * No other environment's host is known, so every type uses the production host.
     */
    @JvmStatic
    var typeUrl: Int = 1

    private fun root(): String {
        val storedUrl = JJUJojoSharePreference.getDataString(KEY_URL).trim()
        if (storedUrl.isNotEmpty()) {
            return if (storedUrl.endsWith("/")) storedUrl else "$storedUrl/"
        }
        return PRODUCTION_ROOT
    }

    /** Root + "app/api/"; modules append "v1/", "v2/pro/", "v3/pro/". */
    @JvmStatic
    fun getBaseUrl(): String {
        return root() + "app/api/"
    }

    /** The server root; modules append "app/api/v2/pro/", "biztrip/", "jojoform-transaction/". */
    @JvmStatic
    fun getGatewayBaseUrl(): String {
        return root()
    }

    /** Kotlin callers' property form of getGatewayBaseUrl(). */
    val gatewayBaseUrl: String
        @JvmName("gatewayBaseUrl")
        get() = getGatewayBaseUrl()

    /** The server root as well; kept apart from getGatewayBaseUrl() as its callers are. */
    @JvmStatic
    fun getBaseUrlGateway(): String {
        return root()
    }

    /** The server root; procurement appends "procurement/v1/". */
    @JvmStatic
    fun getV3BaseUrl(): String {
        return root()
    }

    /**
     * Opens the utilities database at start-up, so its tables are created or migrated before any
     * screen reads them.
     */
    @JvmStatic
    fun initiateUtilDatabase(context: Context) {
        JJUUtilitiesDatabaseManager.getSingleton(context).writableDatabase
    }
}
