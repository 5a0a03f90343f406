package com.synodex.jojoattendancelib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

/**
 * The attendance library's database: attendances and their check-outs, leaves with their
 * documents, overtimes, and the additional data of all of them (with the picked values and the
 * blocks filled during a shift). Rows with send status 1 wait for the upload service.
 */
class JJADatabaseManager(context: Context) : JJUDatabaseHelper(context, "jojoattendance.db", 1) {

    companion object {

        @Volatile
        private var singleton: JJADatabaseManager? = null

        /**
         * Only the first call builds the helper; a null context falls back to the application's.
         */
        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJADatabaseManager((context ?: Injector.context).applicationContext)
                    }
                }
            }
            return singleton!!
        }
    }

    override fun onCreateDB(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS attendance (attendance_local_id INTEGER PRIMARY KEY, attendance_id INTEGER, " +
                "attendance_date INTEGER, attendance_image_url TEXT, attendance_notes TEXT, attendance_timezone TEXT, " +
                "attendance_send_status INTEGER, attendance_error_code INTEGER, attendance_status TEXT)")

        // One check-out per attendance, keyed by the attendance's local id.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS checkout (checkout_local_id INTEGER PRIMARY KEY, checkout_id INTEGER, " +
                "checkout_date INTEGER, checkout_image_url TEXT, checkout_notes TEXT, checkout_send_status INTEGER)")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS leave (leave_local_id INTEGER PRIMARY KEY, leave_id INTEGER, " +
                "leave_type_id INTEGER, leave_type_name TEXT, leave_start_date TEXT, leave_end_date TEXT, leave_total_days INTEGER, " +
                "leave_notes TEXT, leave_status TEXT, leave_approval_notes TEXT, leave_user_name TEXT, leave_send_status INTEGER)")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS leave_doc (doc_local_id INTEGER PRIMARY KEY AUTOINCREMENT, doc_id INTEGER, " +
                "doc_leave_id INTEGER, doc_leave_local_id INTEGER, doc_name TEXT, doc_url TEXT)")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS overtime (overtime_local_id INTEGER PRIMARY KEY, overtime_id INTEGER, " +
                "overtime_type_id INTEGER, overtime_type_name TEXT, overtime_attendance_id INTEGER, overtime_start_date TEXT, " +
                "overtime_end_date TEXT, overtime_start_time TEXT, overtime_end_time TEXT, overtime_duration INTEGER, " +
                "overtime_description TEXT, overtime_status TEXT, overtime_approval_notes TEXT, overtime_user_name TEXT, " +
                "overtime_send_status INTEGER)")

        // ad_attendance_local_id is the owner's local id (the overtime's for type "overtime").
        // Rows of a filled group point at their "group" row through ad_parent_local_id.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS additional_data (ad_local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "ad_id INTEGER, ad_attendance_local_id INTEGER, ad_parent_local_id INTEGER, ad_group_id INTEGER, " +
                "ad_group_order_id INTEGER, ad_block_order_id INTEGER, ad_input_id INTEGER, ad_order_id INTEGER, ad_name TEXT, " +
                "ad_placeholder TEXT, ad_keyboard_type TEXT, ad_value TEXT, ad_value_id INTEGER, ad_is_mandatory INTEGER, " +
                "ad_data_type TEXT, ad_is_delete INTEGER, ad_send_status INTEGER)")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS multiple_picker (mp_local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "mp_additional_local_id INTEGER, mp_attendance_local_id INTEGER, mp_code TEXT, mp_name TEXT, mp_url TEXT)")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS additional_group (ag_local_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "ag_id INTEGER, ag_attendance_local_id INTEGER, ag_order_id INTEGER, ag_block_order_id INTEGER, " +
                "ag_group_type TEXT, ag_is_delete INTEGER, ag_send_status INTEGER)")
    }

    override fun getCode(): String {
        return "jja"
    }

    override fun getFolderName(): String {
        return "dbmigration"
    }

    /** Empties every table (logout, end of session). */
    fun deleteAllData() {
        val database = writableDatabase
        for (table in arrayOf("attendance", "checkout", "leave", "leave_doc", "overtime", "additional_data", "multiple_picker", "additional_group")) {
            database.delete(table, null, null)
        }
    }
}
