package com.synodex.jojoutilitieslib.manager.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * The user's answer to the app-rating dialog, one row per app in the utilities database: the
 * stars given, the action (1 not now, 2 submitted, 3 never) and when it was given.
 */
class JJURateDatabaseManager private constructor() {

    fun saveRate(rate: Int, appName: String, action: Int) {
        // The context is taken by the utilities database itself.
        val db = JJUUtilitiesDatabaseManager.getSingleton(null).writableDatabase
        // The rate table is not part of the utilities schema, so it is made on first use.
        db.execSQL("CREATE TABLE IF NOT EXISTS rate (app_name TEXT, rate INTEGER, action INTEGER, date INTEGER, PRIMARY KEY ( app_name))")
        val values = ContentValues()
        values.put("app_name", appName)
        values.put("rate", rate)
        values.put("action", action)
        values.put("date", System.currentTimeMillis())
        db.insertWithOnConflict("rate", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {

        private val singleton = JJURateDatabaseManager()

        @JvmStatic
        fun getSingleton(): JJURateDatabaseManager {
            return singleton
        }
    }
}
