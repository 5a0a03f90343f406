package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

/**
 * Reads the columns of the current row of a cursor by name, for the cursorData() of the values
 * classes. A NULL value (or a column the query did not select) reads as null, 0 or 0.0.
 * Java on purpose: cursorString is a platform type, so Kotlin models take it as String or String?.
 */
public class JJUSourceCursor {

    private Cursor cursor;

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public String cursorString(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public long cursorLong(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 ? 0L : cursor.getLong(index);
    }

    public int cursorInt(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    public double cursorDouble(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 ? 0.0 : cursor.getDouble(index);
    }
}
