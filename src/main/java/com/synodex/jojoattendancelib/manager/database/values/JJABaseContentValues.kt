package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

/**
 * The utilities' row mapping plus what the attendance tables need: the new row's id on insert,
 * lists read with selection arguments, and updates of some columns only.
 */
abstract class JJABaseContentValues<T> : JJUBaseContentValues<T>() {

    /** Inserts the row and returns its row id (the AUTOINCREMENT key). */
    fun insert(databaseHelper: JJUDatabaseHelper, model: T): Long {
        return databaseHelper.writableDatabase.insert(getTableName(), null, values(model))
    }

    fun getAllData(databaseHelper: JJUDatabaseHelper, condition: String, orderBy: String?, vararg selectionArgs: String): List<T> {
        val dataList = ArrayList<T>()
        val cursor = databaseHelper.readableDatabase.query(false, getTableName(), getAllColumnName(), condition, selectionArgs, null, null, orderBy, null)
        cursor.use {
            while (it.moveToNext()) {
                sourceCursor.setCursor(it)
                dataList.add(cursorData())
            }
        }
        return dataList
    }

    fun updateColumns(databaseHelper: JJUDatabaseHelper, values: ContentValues, condition: String, vararg selectionArgs: String) {
        databaseHelper.writableDatabase.update(getTableName(), values, condition, selectionArgs)
    }
}
