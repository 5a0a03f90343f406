package com.synodex.jojoutilitieslib.manager.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Maps one model type to rows of the helper's database; the table (and the columns to read) are
 * passed to every call, so one class may serve several tables of the same shape. A null or empty
 * condition means every row.
 */
abstract class JJUBaseDatabase<T>(private val databaseHelper: JJUDatabaseHelper) {

    /** The row that cursorData() reads. */
    @JvmField
    protected val sourceCursor = JJUSourceCursor()

    abstract fun values(t: T): ContentValues

    /** Builds a model from the current row of sourceCursor. */
    protected abstract fun cursorData(): T

    /** Inserts the row; a row with the same primary key is replaced. */
    fun createData(tableName: String, model: T) {
        databaseHelper.writableDatabase.insertWithOnConflict(tableName, null, values(model), SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Writes every column of the model into the rows that match. */
    fun update(model: T, tableName: String, condition: String?) {
        databaseHelper.writableDatabase.update(tableName, values(model), condition, null)
    }

    fun delete(tableName: String, condition: String?) {
        databaseHelper.writableDatabase.delete(tableName, condition, null)
    }

    /** The first matching row, or null. */
    fun getData(tableName: String, columns: Array<String>, condition: String?): T? {
        val cursor = databaseHelper.readableDatabase.query(false, tableName, columns, condition, null, null, null, null, "1")
        return cursor.use { if (it.moveToFirst()) read(it) else null }
    }

    /** Every matching row, in orderBy order when one is given. */
    fun getAllData(tableName: String, columns: Array<String>, condition: String?, orderBy: String?): MutableList<T> {
        val dataList = ArrayList<T>()
        val cursor = databaseHelper.readableDatabase.query(false, tableName, columns, condition, null, null, null, orderBy, null)
        cursor.use {
            while (it.moveToNext()) {
                dataList.add(read(it))
            }
        }
        return dataList
    }

    fun beginTransaction() {
        databaseHelper.writableDatabase.beginTransaction()
    }

    fun setTransactionSuccessful() {
        databaseHelper.writableDatabase.setTransactionSuccessful()
    }

    fun endTransaction() {
        databaseHelper.writableDatabase.endTransaction()
    }

    private fun read(cursor: Cursor): T {
        sourceCursor.setCursor(cursor)
        return cursorData()
    }
}
