package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

/**
 * The utilities database as the application graph hands it out (JJUModule, JJUSessionCache).
 * The helper is reached on use, not at construction, because it is built from Injector's context.
 */
class JJUUtilitiesDatabase(private val context: Context) {

    /**
     * Ends the session's data: empties every table of the user's session. Currencies are not the
     * user's and stay.
     */
    fun clearAllData() {
        val db = JJUUtilitiesDatabaseManager.getSingleton(context).writableDatabase
        db.beginTransaction()
        try {
            for (table in SESSION_TABLES) {
                db.delete(table, null, null)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private companion object {
        val SESSION_TABLES = arrayOf("expense_category", "tag", "user", "passport", "property", "location", "company", "notification")
    }
}
