/*
 * Defines the SQLite schema of the procurement library and provides one shared helper over it.
 * onCreateDB builds eleven tables: purchase requests with their categories, tags, items, item
 * files, vendors, vendor files and additional info, plus the picker_category/picker_tag catalogue
 * and the claimer_budget table that the picker and budget managers use. Most child tables point at
 * their parent through a pair of id and local_id columns, and that pair is part of the child's
 * primary key. clearAllData empties all eleven tables in one transaction and keeps their
 * structure. getCode and getFolderName return fixed strings to the base helper.
 */
package com.synodex.jojoprocurelib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

import kotlin.jvm.JvmStatic

class JJPDatabaseManager(context: Context) : JJUDatabaseHelper(context, "jojoprocure_v2.db", 7) {

    /**
     * Every statement uses CREATE TABLE IF NOT EXISTS, so a table that already exists is left as
     * it is, columns included. No statement declares a FOREIGN KEY, so parent links are plain
     * column values.
     */
    override fun onCreateDB(sqLiteDatabase: SQLiteDatabase) {
        // table is reused for each statement in turn, and each value is executed before the next
        // one is assigned.
        var table: String

        //purchase request table
        table = "CREATE TABLE IF NOT EXISTS  purchase_request   " +
                "( id  INTEGER, " +
                "local_id INTEGER, " +
                "name  TEXT, " +
                "status  TEXT, " +
                "approver_status  TEXT, " +
                " date_time  INTEGER, " +
                " notes  TEXT, " +
                "numbering_name  TEXT, " +
                "status_send  INTEGER, " +
                "is_delete  INTEGER, " +
                "procurement_price  DOUBLE, " +
                "PRIMARY KEY ( " +
                "id , " +
                "local_id" +
                " ) )"

        // purchase_request is keyed on (id, local_id), so two requests may share one id when their
        // local_id differs. Because the key spans two columns, it is not a rowid alias and SQLite
        // assigns neither value, so callers must set both.
        sqLiteDatabase.execSQL(table)

        //category table
        table = "CREATE TABLE IF NOT EXISTS category " +
                " ( id INTEGER, " +
                "purchase_request_id  INTEGER, " +
                "purchase_request_local_id INTEGER, " +
                " name TEXT, " +
                " icon  TEXT, " +
                "PRIMARY KEY ( " +
                "id , " +
                "purchase_request_id , " +
                "purchase_request_local_id" +
                " ) )"

        // category rows belong to a purchase request through purchase_request_id and
        // purchase_request_local_id, the same pair that forms the purchase_request key, and both
        // columns are part of the category key.
        sqLiteDatabase.execSQL(table)

        //create table tag
        table = "CREATE TABLE IF NOT EXISTS tag " +
                "( id INTEGER, " +
                "category_id  INTEGER, " +
                "purchase_request_id  INTEGER, " +
                "purchase_request_local_id  INTEGER, " +
                " name TEXT, " +
                "relation_id  INTEGER, " +
                "used DOUBLE, " +
                "remaining DOUBLE, " +
                "budget DOUBLE, " +
                "PRIMARY KEY ( " +
                "id , " +
                "category_id, " +
                "purchase_request_id , " +
                "purchase_request_local_id" +
                " ) )"

        // tag adds category_id to the key, so one tag id can appear once per category within each
        // purchase request. Its DOUBLE columns get REAL affinity in SQLite.
        sqLiteDatabase.execSQL(table)

        // create cateory picker table
        table = "CREATE TABLE IF NOT EXISTS picker_category " +
                " (id  INTEGER, " +
                "name  TEXT, " +
                "icon  TEXT, " +
                "is_have_vendor  INTEGER, " +
                "PRIMARY KEY ( " +
                "id" +
                " ) )"

        // picker_category is keyed on id alone, so id values must be unique across rows.
        // is_have_vendor is stored as an INTEGER flag because SQLite has no boolean type.
        sqLiteDatabase.execSQL(table)

        // create tag picker tabel
        table = "CREATE TABLE IF NOT EXISTS picker_tag " +
                " (id  INTEGER, " +
                "category_id  INTEGER, " +
                "name  TEXT, " +
                "relation_id  INTEGER, " +
                "budget  DOUBLE, " +
                "used  DOUBLE, " +
                "remaining  DOUBLE, " +
                "PRIMARY KEY ( " +
                "id ," +
                "category_id" +
                " ) )"

        // picker_tag is keyed on (id, category_id), which matches insertCategory writing each tag
        // with its category's id, so the same tag id may appear under several categories.
        sqLiteDatabase.execSQL(table)

        //create table item
        table = "CREATE TABLE IF NOT EXISTS item " +
                " ( id INTEGER, " +
                "catalog_item_id  INTEGER, " +
                " local_id  INTEGER, " +
                " purchase_request_id  INTEGER, " +
                "purchase_request_local_id INTEGER, " +
                " name  TEXT, " +
                "quantity  DOUBLE, " +
                "rate  DOUBLE, " +
                "quantity_purchased  DOUBLE, " +
                "requested_quantity   DOUBLE, " +
                "unit_id  INTEGER, " +
                "unit_name  TEXT, " +
                "vat  INTEGER, " +
                "status  TEXT, " +
                "approver_status  TEXT, " +
                "description  TEXT, " +
                "is_delete  INTEGER, " +
                "item_price  DOUBLE, " +
                "quantity_approved  DOUBLE, " +
                "quantity_cancelled  DOUBLE, " +
                "quantity_closed DOUBLE, " +
                "quantity_rejected  DOUBLE, " +
                "cost_center  TEXT, " +
                "PRIMARY KEY ( " +
                "id , " +
                "local_id , " +
                "purchase_request_id , " +
                "purchase_request_local_id" +
                " ) )"

        // item's key joins its own (id, local_id) pair with its request's pair, so the same item
        // pair may repeat under different requests. Quantities, rate and prices are DOUBLE, while
        // vat and is_delete are INTEGER.
        sqLiteDatabase.execSQL(table)

        // create item file
        table = "CREATE TABLE IF NOT EXISTS item_file " +
                " ( id  INTEGER, " +
                "local_id INTEGER, " +
                "item_id INTEGER, " +
                "item_local_id  INTEGER, " +
                "file_url  TEXT, " +
                "is_delete INTEGER, " +
                "PRIMARY KEY ( " +
                "id , " +
                "local_id, " +
                "item_id , " +
                "item_local_id" +
                " ) )"

        // item_file links to an item through item_id and item_local_id, and both columns are part
        // of its four-column key.
        sqLiteDatabase.execSQL(table)

        //create table vendor
        table = "CREATE TABLE IF NOT EXISTS vendor " +
                " ( id  INTEGER, " +
                "catalog_vendor_id  INTEGER, " +
                "local_id  INTEGER, " +
                "item_id  INTEGER, " +
                "item_local_id INTEGER, " +
                "item_connect_id  INTEGER, " +
                "relation_id  INTEGER, " +
                "pricing_id  INTEGER, " +
                "name TEXT, " +
                "is_delete INTEGER, " +
                "price DOUBLE, " +
                "vendor_price  DOUBLE, " +
                "currency  TEXT, " +
                "rate DOUBLE, " +
                "purchase_quantity  DOUBLE, " +
                "company_price DOUBLE, " +
                "is_selected INTEGER, " +
                "is_verified  INTEGER, " +
                " selected_by  TEXT, " +
                "email  TEXT, " +
                "address  TEXT, " +
                "phone  TEXT, " +
                "description  TEXT, " +
                "url  TEXT, " +
                "store_name  TEXT, " +
                "discount_value  DOUBLE, " +
                "discount_unit_id INTEGER, " +
                "discount_unit_name TEXT, " +
                "code  TEXT, " +
                "city  TEXT, " +
                "location_code  TEXT, " +
                "post_code TEXT, " +
                "fax_no  TEXT, " +
                "contact_name TEXT, " +
                "value_vat  TEXT, " +
                "tax_identification_number  TEXT, " +
                "is_vat  INTEGER, " +
                "type INTEGER, " +
                "payment_term  INTEGER, " +
                "PRIMARY KEY ( " +
                "id , " +
                "local_id  , " +
                "item_id , " +
                "item_local_id" +
                " ) )"

        // vendor hangs off an item the same way item_file does; item_connect_id, relation_id and
        // pricing_id are plain columns outside the key.
        sqLiteDatabase.execSQL(table)

        // create vendor file
        table = "CREATE TABLE IF NOT EXISTS vendor_file " +
                " ( id  INTEGER, " +
                "local_id  INTEGER, " +
                "vendor_id  INTEGER, " +
                "vendor_local_id  INTEGER, " +
                "file_url  TEXT, " +
                "is_delete  INTEGER, " +
                "PRIMARY KEY ( " +
                "id ," +
                "local_id ," +
                "vendor_id ," +
                "vendor_local_id" +
                " ) )"

        // vendor_file follows the item_file layout, with vendor_id and vendor_local_id as the
        // parent pair.
        sqLiteDatabase.execSQL(table)

        // create claimer budget table
        table = "CREATE TABLE IF NOT EXISTS claimer_budget " +
                " (id  INTEGER, " +
                "name  TEXT, " +
                "amount  DOUBLE, " +
                "used  DOUBLE, " +
                "remaining  DOUBLE, " +
                "icon  TEXT, " +
                "PRIMARY KEY ( " +
                "id" +
                " ) )"

        // claimer_budget is keyed on id alone and is the table JJPClaimerBudgetDatabaseManager
        // reads and writes.
        sqLiteDatabase.execSQL(table)

        //create additional_info
        table = "CREATE TABLE IF NOT EXISTS additional_info " +
                " (id  INTEGER, " +
                "purchase_request_id  INTEGER, " +
                "purchase_request_local_id  INTEGER, " +
                "value  TEXT, " +
                "name  TEXT, " +
                "type  TEXT, " +
                "placeholder  TEXT, " +
                "is_mandatory  INTEGER, " +
                "PRIMARY KEY (id ," +
                "purchase_request_id ," +
                "purchase_request_local_id" +
                " ) )"

        // additional_info rows belong to a purchase request through the same id pair; is_mandatory
        // is stored as an INTEGER flag.
        sqLiteDatabase.execSQL(table)
    }

    /**
     * Deletes every row from all eleven tables created above but keeps the tables. Since no
     * foreign keys are declared, the order of the DELETE statements does not matter.
     */
    fun clearAllData() {
        val db = writableDatabase
        db.beginTransaction()

        db.execSQL("DELETE FROM purchase_request")
        db.execSQL("DELETE FROM category")
        db.execSQL("DELETE FROM tag")
        db.execSQL("DELETE FROM picker_category")
        db.execSQL("DELETE FROM picker_tag")
        db.execSQL("DELETE FROM item")
        db.execSQL("DELETE FROM item_file")
        db.execSQL("DELETE FROM vendor")
        db.execSQL("DELETE FROM vendor_file")
        db.execSQL("DELETE FROM claimer_budget")
        db.execSQL("DELETE FROM additional_info")

        // Marking the transaction successful before endTransaction is what lets all the deletes
        // commit together.
        db.setTransactionSuccessful()
        db.endTransaction()

    }

    /**
     * getCode and getFolderName are overrides of the base helper that return fixed strings.
     */
    override fun getCode(): String {
        return "jjp"
    }

    override fun getFolderName(): String {
        return "dbmigration"
    }

    companion object {

        private var singleton:JJPDatabaseManager? = null

        @JvmStatic
        @Synchronized
        fun getSingleton(context:Context) : JJPDatabaseManager{
            if (singleton==null){
                singleton = JJPDatabaseManager(context)
            }
            return singleton as JJPDatabaseManager
        }
    }
}
