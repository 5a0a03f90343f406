package com.synodex.jojoutilitieslib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException

/**
 * Base of every module's SQLite helper. A new file gets onCreateDB. An upgrade first runs the
 * migration scripts the app ships as assets, "<folder>/<code>_<version>.sql" for each version
 * after the old one (statements separated by ';', a missing script is skipped), then onCreateDB,
 * whose CREATE TABLE IF NOT EXISTS adds the tables that are new.
 */
abstract class JJUDatabaseHelper(private val context: Context, name: String, version: Int) :
        SQLiteOpenHelper(context, name, null, version) {

    abstract fun onCreateDB(sqLiteDatabase: SQLiteDatabase)

    /** Prefix of this helper's migration scripts, e.g. "jje". */
    abstract fun getCode(): String

    /** Assets folder holding the migration scripts. */
    abstract fun getFolderName(): String

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        onCreateDB(sqLiteDatabase)
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        for (version in oldVersion + 1..newVersion) {
            val script = readMigration(version) ?: continue
            script.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { sqLiteDatabase.execSQL(it) }
        }
        onCreateDB(sqLiteDatabase)
    }

    private fun readMigration(version: Int): String? {
        return try {
            context.assets.open("${getFolderName()}/${getCode()}_$version.sql").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
