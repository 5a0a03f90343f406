/*
 * Defines the local SQLite schema for invoices by creating six tables, and drops them on request,
 * on top of the helper base class. That base class receives the file name, the number 202, and the
 * code and folder strings returned here. Tables are linked only by matching id columns, and no
 * foreign keys are declared, so callers must keep parent and child rows in step themselves. Each
 * child table stores both an id and a local id of its parent, so a row is found by that pair.
 */
package com.synodex.jojoinvoicelib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJIDatabaseManager(context: Context) : JJUDatabaseHelper(context, "jojoinvoice.db", 202) {

    companion object {

        /**
         * Volatile, so a thread that reads a non-null value outside the lock sees the fully built
         * instance.
         */
        @Volatile
        private var singleton: JJIDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context): JJIDatabaseManager {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each building a manager. The context from the first call is the one kept; contexts
            // passed on later calls are ignored.
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJIDatabaseManager(context)
                    }
                }
            }

            return singleton!!
        }
    }

    // region: override function

    override fun onCreateDB(sqLiteDatabase: SQLiteDatabase) {
        // IF NOT EXISTS makes a repeated call leave existing tables and rows untouched. Invoices
        // are keyed by the pair of id and local id, so two rows may share invoice_id as long as
        // their local ids differ.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS invoice (invoice_id INTEGER, invoice_local_id INTEGER, invoice_vendor_id INTEGER, invoice_pic_id INTEGER, " +
                "invoice_number TEXT, invoice_title TEXT, invoice_create_date INTEGER, invoice_valid_date INTEGER, invoice_status TEXT, " +
                "invoice_notes TEXT, invoice_approval_notes TEXT, invoice_status_send TEXT, PRIMARY KEY (invoice_id,invoice_local_id))")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS vendor (vendor_id INTEGER PRIMARY KEY, vendor_name TEXT, " +
                "vendor_notes TEXT, vendor_address TEXT)")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS pic (pic_id INTEGER PRIMARY KEY, pic_name TEXT, " +
                "pic_email TEXT, pic_phone TEXT, pic_job_title TEXT )")

        // An item row is keyed by its own ids together with its invoice's ids, so the same item
        // ids may appear under different invoices.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS item (item_id INTEGER, item_local_id INTEGER, " +
                "item_invoice_id INTEGER, item_invoice_local_id INTEGER, item_name TEXT, item_price_unit DOUBLE, " +
                "item_unit DOUBLE, item_details TEXT, PRIMARY KEY (item_id,item_invoice_id,item_local_id,item_invoice_local_id))")

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS taxes (taxes_id INTEGER, taxes_local_id INTEGER, " +
                "taxes_item_id INTEGER, taxes_item_local_id INTEGER, taxes_name TEXT, taxes_percentage INTEGER, " +
                "is_selected INTEGER, PRIMARY KEY (taxes_id,taxes_local_id,taxes_item_id,taxes_item_local_id))")

        // photos_item_id and photos_item_local_id hold the owner's ids; the invoice list manager
        // fills both with the vendor id for vendor photos.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS photos (photos_id INTEGER, photos_local_id INTEGER, " +
                "photos_item_id INTEGER, photos_item_local_id INTEGER, photos_url TEXT, " +
                "PRIMARY KEY (photos_item_id,photos_id,photos_local_id,photos_item_local_id))")
    }

    override fun getCode(): String {
        return "jji"
    }

    override fun getFolderName(): String {
        return "dbmigration"
    }

    // endregion

    fun onDeleteDB(sqLiteDatabase: SQLiteDatabase) {
        // Drops the six tables created in onCreateDB; IF EXISTS lets it run even when some are
        // already gone. It is not an override and is not called from this class.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS invoice")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS vendor")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pic")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS item")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS taxes")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS photos")
    }
}
