package com.synodex.jojoutilitieslib.manager.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Maps one model type to the rows of one table; the helper is passed to every call. A condition is
 * a WHERE clause without the keyword ("" for every row); its '?' take the selectionArgs.
 */
abstract class JJUBaseContentValues<T> {

    /** The row that cursorData() reads. */
    @JvmField
    protected val sourceCursor = JJUSourceCursor()

    abstract fun getTableName(): String

    abstract fun getAllColumnName(): Array<String>

    abstract fun values(model: T): ContentValues

    /** Builds a model from the current row of sourceCursor. */
    protected abstract fun cursorData(): T

    /** Inserts the row; a row with the same primary key is replaced. */
    fun createData(databaseHelper: JJUDatabaseHelper, model: T) {
        databaseHelper.writableDatabase.insertWithOnConflict(getTableName(), null, values(model), SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Writes every column of the model into the rows that match. */
    fun update(databaseHelper: JJUDatabaseHelper, model: T, condition: String, vararg selectionArgs: String) {
        databaseHelper.writableDatabase.update(getTableName(), values(model), condition, selectionArgs)
    }

    fun delete(databaseHelper: JJUDatabaseHelper, condition: String, vararg selectionArgs: String) {
        databaseHelper.writableDatabase.delete(getTableName(), condition, selectionArgs)
    }

    /** The first matching row, or null. */
    fun getData(databaseHelper: JJUDatabaseHelper, condition: String, vararg selectionArgs: String): T? {
        val cursor = databaseHelper.readableDatabase.query(false, getTableName(), getAllColumnName(), condition, selectionArgs, null, null, null, "1")
        return cursor.use { if (it.moveToFirst()) read(it) else null }
    }

    /** Every matching row in orderBy order ("" for none). */
    open fun getAllData(databaseHelper: JJUDatabaseHelper, condition: String, orderBy: String): List<T> {
        val dataList = ArrayList<T>()
        val cursor = databaseHelper.readableDatabase.query(false, getTableName(), getAllColumnName(), condition, null, null, null, orderBy, null)
        cursor.use {
            while (it.moveToNext()) {
                dataList.add(read(it))
            }
        }
        return dataList
    }

    private fun read(cursor: Cursor): T {
        sourceCursor.setCursor(cursor)
        return cursorData()
    }
}
