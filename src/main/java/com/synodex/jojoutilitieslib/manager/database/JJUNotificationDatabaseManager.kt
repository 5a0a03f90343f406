package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.manager.database.values.JJUNotificationValues
import com.synodex.jojoutilitieslib.model.JJUNotificationModel

/**
 * The user's notifications in the utilities database, one row per notification id.
 */
class JJUNotificationDatabaseManager private constructor(private val context: Context) {

    private val databaseHelper: JJUDatabaseHelper
        get() = JJUUtilitiesDatabaseManager.getSingleton(context)

    /** Stores the notification; a stored one with the same id is replaced. */
    fun saveNotification(model: JJUNotificationModel) {
        JJUNotificationValues().createData(databaseHelper, model)
    }

    /** Every stored notification, newest first. */
    fun getAllNotification(): List<JJUNotificationModel> {
        return JJUNotificationValues().getAllData(databaseHelper, "", "date DESC, id DESC")
    }

    fun deleteNotification(id: Long) {
        JJUNotificationValues().delete(databaseHelper, "id = ?", id.toString())
    }

    fun deleteAllNotification() {
        JJUNotificationValues().delete(databaseHelper, "")
    }

    companion object {

        @Volatile
        private var singleton: JJUNotificationDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context): JJUNotificationDatabaseManager {
            return singleton ?: synchronized(this) {
                singleton ?: JJUNotificationDatabaseManager(context.applicationContext).also { singleton = it }
            }
        }
    }
}
