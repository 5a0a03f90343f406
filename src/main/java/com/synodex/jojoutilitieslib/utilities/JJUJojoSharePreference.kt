package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import android.content.SharedPreferences

import com.synodex.jojoutilitieslib.inject.Injector

/**
 * The app's key-value store, the "jojo_local_data" preferences. Missing keys read as "", 0 and
 * false. Writes are applied at once in memory and saved to disk in the background.
 */
object JJUJojoSharePreference {

    private const val PREFERENCES_NAME = "jojo_local_data"

    private var sharedPreferences: SharedPreferences? = null

    /** Set by JJUBaseApplication.doDefaultAction. */
    @JvmStatic
    fun setSharedPreferences(sharedPreferences: SharedPreferences) {
        this.sharedPreferences = sharedPreferences
    }

    /**
     * Calls made during start-up before setSharedPreferences (the currency and URL set-up) reach
     * the same file through the application context.
     */
    private fun preferences(): SharedPreferences {
        return sharedPreferences
                ?: Injector.context!!.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).also { sharedPreferences = it }
    }

    @JvmStatic
    fun putDataString(key: String, value: String?) {
        preferences().edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putDataLong(key: String, value: Long) {
        preferences().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putDataBoolean(key: String, value: Boolean) {
        preferences().edit().putBoolean(key, value).apply()
    }

    /** "" when the key is missing or holds null. */
    @JvmStatic
    fun getDataString(key: String): String {
        return preferences().getString(key, "") ?: ""
    }

    @JvmStatic
    fun getDataLong(key: String): Long {
        return preferences().getLong(key, 0L)
    }

    @JvmStatic
    fun getDataBoolean(key: String): Boolean {
        return preferences().getBoolean(key, false)
    }

    @JvmStatic
    fun removeData(key: String) {
        preferences().edit().remove(key).apply()
    }

    /** Removes every key, the server address "Url" included. */
    @JvmStatic
    fun clearAllData() {
        preferences().edit().clear().apply()
    }
}
