/*
 * Creates, drops and empties a set of thirty SQLite tables holding expense transactions,
 * categories, budgets, cash advances, comments, taxes, mileage and related rows, on top of the
 * JJUDatabaseHelper base class. onCreateDB builds every table with CREATE TABLE IF NOT EXISTS, and
 * onDeleteDB drops the same thirty tables. clearAllData deletes the rows of every table except
 * currency inside one transaction and leaves the tables in place. Running onDeleteDB and then
 * onCreateDB yields empty tables with the column sets written here. Callers of getSingleton all
 * receive one shared instance.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

/**
 * The file name "jojoexpense.db" and the number 13 are passed unchanged to the JJUDatabaseHelper
 * constructor, and the context is also kept as a private property of this class.
 */
class JJEDatabaseManager(private val context: Context) : JJUDatabaseHelper(context, "jojoexpense.db", 13) {
    /**
     * Every statement uses IF NOT EXISTS, so on a database that already holds a table, that table
     * keeps its rows and its old column set. A column added to one of these strings therefore
     * reaches only tables created from scratch. Most tables use composite primary keys, so a row
     * is unique only on the whole key tuple, not on id alone.
     */
    override fun onCreateDB(sqLiteDatabase: SQLiteDatabase) {
        // There is one row per currency code: a second plain insert with the same code fails the
        // primary key constraint unless the insert uses a conflict strategy such as replace.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS currency (code TEXT, name TEXT, symbol TEXT, iso TEXT, rate DOUBLE, PRIMARY KEY ( code ))")
        // The key (id, pre_approval_id) lets one category id appear once for each pre_approval_id
        // value. For example, id 7 with pre_approval_id 0 and id 7 with pre_approval_id 3 are two
        // separate rows.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS expense_category (id INTEGER, amount DOUBLE, budget TEXT, name TEXT, icon TEXT, is_reimburse INTEGER, is_need_receipt INTEGER, is_lock_location INTEGER, expense_limit DOUBLE, pre_approval_id INTEGER, have_additional_input INTEGER, need_tag INTEGER, is_allow_no_amount INTEGER, currency_code TEXT, currency_rate INTEGER, is_external_data TEXT, PRIMARY KEY ( id ,pre_approval_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS budget (id INTEGER, icon TEXT, name TEXT, used DOUBLE, reimbursed_used DOUBLE, claimed_used DOUBLE, approved_used DOUBLE, remain DOUBLE, amount DOUBLE, pre_approval_id DOUBLE, status TEXT,PRIMARY KEY ( id,pre_approval_id ))")
        // Tag rows are keyed on three ids, so the same tag id may be stored once for each distinct
        // expense_id and pre_approval_id pair.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tag (id INTEGER, expense_id INTEGER, pre_approval_id INTEGER, name TEXT, PRIMARY KEY ( id,expense_id,pre_approval_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS receipt (id INTEGER, trx_id INTEGER, local_id INTEGER, trx_local_id INTEGER, url_small TEXT, url_medium TEXT, url_large TEXT, is_delete INTEGER, PRIMARY KEY ( id,trx_id,local_id,trx_local_id ))")
        // Rows are keyed on (id, local_id), so two rows may share id 0 and still differ by
        // local_id, e.g. (0, 5) and (0, 6). reimburse_send_status is NOT NULL with default 0: an
        // insert that leaves it out stores 0, while an explicit null fails. is_tax_delete also
        // defaults to 0 but still accepts null.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS transaction_expense (id INTEGER, local_id INTEGER, amount DOUBLE, send_status INTEGER, date INTEGER, description TEXT, latitude DOUBLE, longitude DOUBLE, expense_id INTEGER, reimburse_status TEXT, reimburse_amount DOUBLE, name INTEGER, tag_name TEXT, tag_id INTEGER, pre_approval_id INTEGER, is_reimburse INTEGER, is_lock_location INTEGER, is_have_location INTEGER, is_have_description INTEGER, is_have_date_time INTEGER, is_need_receipt INTEGER, icon TEXT, reimburse_send_status INTEGER NOT NULL DEFAULT 0, rate_company DOUBLE, rate_personal DOUBLE, currency TEXT, currency_company TEXT, currency_personal TEXT, amount_company DOUBLE, amount_personal DOUBLE, create_date INTEGER, note TEXT, max_limit_budget DOUBLE, offline_time_zone TEXT, offline_submit_date DOUBLE, offline_reimburse_date DOUBLE, is_need_tag INTEGER, is_use_card INTEGER, reference_id TEXT, is_tax_delete INTEGER DEFAULT 0, external_data TEXT, number_external_data TEXT, is_duplicable INTEGER, PRIMARY KEY ( id,local_id ))")
        // With a six-column key, the same input_id can hold one row per transaction id pair, group
        // and group order position. For example, input_id 4 can appear for group_order_id 0 and
        // again for 1 within one group.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS additional_data_v2 (id INTEGER, input_id INTEGER, name TEXT, placeholder TEXT, keyboard_type TEXT, value TEXT, percentage INTEGER, trx_id INTEGER, trx_local_id INTEGER, is_mandatory INTEGER, is_delete INTEGER, type TEXT, value_id INTEGER, child_name TEXT, child_min INTEGER, child_max INTEGER, child_can_similar INTEGER, child_mandatory INTEGER, order_id INTEGER, group_id INTEGER, group_order_id INTEGER, amount INTEGER, multiplier_value_proposed TEXT, PRIMARY KEY (id,input_id,trx_id,trx_local_id,group_id,group_order_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS document (id INTEGER, ca_id INTEGER, local_id INTEGER, ca_local_id INTEGER, path TEXT, name TEXT, date_long INTEGER, time_zone TEXT, PRIMARY KEY ( id,ca_id,local_id,ca_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cash_advance (id INTEGER, local_id INTEGER, amount INTEGER, created_date_long INTEGER, start_date INTEGER, end_date INTEGER, time_zone INTEGER, status TEXT, send_status INTEGER, over_budget_date INTEGER, description TEXT, is_need_tag INTEGER, is_have_docs INTEGER, icon TEXT, expense_name TEXT, expense_id INTEGER, name TEXT, used_amount INTEGER, note TEXT, currency TEXT, rate INTEGER, origin_amount INTEGER, disbursed_amount INTEGER, reference_id TEXT, submit_status INTEGER, is_allow_no_amount INTEGER, external_data TEXT, number_external_data TEXT, PRIMARY KEY ( id,local_id ))")
        // The key joins the row's own id pair with a parent id pair, so the same (id, local_id)
        // can be stored once under each different (parent_id, parent_local_id).
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tag_cash_advance (id INTEGER, local_id INTEGER, source_id INTEGER, source_local_id INTEGER, name INTEGER, budget INTEGER, description INTEGER, parent_id INTEGER, parent_local_id INTEGER, currency TEXT, rate INTEGER, input_amount INTEGER, is_need_description INTEGER, is_calculate_amount INTEGER, PRIMARY KEY ( id,local_id,parent_id,parent_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS child_picker_additional_data (id INTEGER, order_id INTEGER, input_id INTEGER, parent_id INTEGER, trx_id INTEGER, trx_local_id INTEGER, group_id INTEGER, group_order_id INTEGER, name TEXT, type TEXT, url TEXT, amount INTEGER, PRIMARY KEY (id,order_id,input_id,trx_id,trx_local_id, group_id, group_order_id ))")
        // The four cash-advance person tables share one column layout and the key (id, ca_id,
        // ca_local_id), so within each table a person id is stored at most once per cash-advance
        // id pair.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS member_cash_advance (id INTEGER, ref_id INTEGER, ca_id INTEGER, ca_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id ,ca_id ,ca_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS extra_approvers_cash_advance (id INTEGER, ref_id INTEGER, ca_id INTEGER, ca_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id,ca_id,ca_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ownership_cash_advance (id INTEGER, ref_id INTEGER, ca_id INTEGER, ca_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id ,ca_id ,ca_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS creator_cash_advance (id INTEGER, ref_id INTEGER, ca_id INTEGER, ca_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id,ca_id,ca_local_id ))")
        // The three transaction person tables mirror the cash-advance ones but key on
        // transaction_id and transaction_local_id, so a person id appears at most once per
        // transaction id pair in each table.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS extra_approvers_transaction (id INTEGER, ref_id INTEGER, transaction_id INTEGER, transaction_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id,transaction_id,transaction_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS member_transaction (id INTEGER, ref_id INTEGER, transaction_id INTEGER, transaction_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id,transaction_id,transaction_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ownership_transaction (id INTEGER, ref_id INTEGER, transaction_id INTEGER, transaction_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id,transaction_id,transaction_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS extra_approvers_batch (id INTEGER, ref_id INTEGER, ca_id INTEGER, ca_local_id INTEGER, name TEXT, title TEXT, departement TEXT, image_url TEXT, PRIMARY KEY ( id,ca_id,ca_local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS group_additional_data (id INTEGER, order_id INTEGER, trx_id INTEGER, trx_local_id INTEGER, parent_id INTEGER, input_id INTEGER, PRIMARY KEY (id,order_id,trx_id,trx_local_id,parent_id,input_id ))")
        //========================================================================
        // Chat
        //========================================================================
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS   thread_comment (transaction_id INTEGER, type TEXT, comment_role INTEGER, staff_id INTEGER, PRIMARY KEY (transaction_id, type ))")
        // Comments are keyed on a TEXT id together with local_id, so two rows may share an id as
        // long as their local_id differs.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS comment (id TEXT, local_id INTEGER, comment TEXT, is_read INTEGER, datetime INTEGER, comment_send_status INTEGER, transaction_id INTEGER, type TEXT, company_id INTEGER, email TEXT, PRIMARY KEY (id,local_id ))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS comment_user (id INTEGER, email TEXT, name TEXT, photo_url TEXT, PRIMARY KEY (id ))")

        //========================================================================
        // Tax
        //========================================================================
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tax (id INTEGER,local_id INTEGER, vendor_name TEXT, vendor_address TEXT, is_need_identification_number INTEGER,identification_number TEXT, resident_identity_number TEXT, invoice_number TEXT, invoice_date TEXT,value_added_amount INTEGER, value_added_percentage INTEGER,value_added_calculated_amount INTEGER, timemillis_created INTEGER,invoice_timezone TEXT,is_update INTEGER,transaction_id INTEGER,transaction_local_id INTEGER, PRIMARY KEY (id, local_id ))")
        // parent_local_id is stored but is not part of the key, so two rows that differ only in
        // parent_local_id collide on (id, parent_id, type).
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS project (id INTEGER,name TEXT,code TEXT,parent_id INTEGER,parent_local_id INTEGER,type TEXT,PRIMARY KEY(id, parent_id, type))")
        // Only the row's own (id, local_id) forms the key; tax_id and tax_local_id are plain
        // columns, so several rows may carry the same tax pair.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS withholding_taxes (id INTEGER, local_id INTEGER,tax_type TEXT, tax_title TEXT, tax_percentage INTEGER,tax_base_amount INTEGER,tax_calculated_amount INTEGER,tax_id INTEGER,tax_local_id INTEGER,PRIMARY KEY (id, local_id ))")

        //========================================================================
        // Mileage
        //========================================================================
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS mileage (id INTEGER, local_id INTEGER, category_id INTEGER, category_name TEXT, category_icon TEXT, send_status INTEGER, status TEXT, rate INTEGER, distance INTEGER, date_time INTEGER, time_zone TEXT, tracking_mode INTEGER, start_location_name TEXT, end_location_name TEXT, transaction_id INTEGER, travel_mode TEXT, travel_name TEXT, polylines TEXT, PRIMARY KEY (id,local_id ))")
        // order_id is part of the key, so one mileage id pair can hold many location points, one
        // per order_id value, e.g. order_id 0, 1 and 2 for a three-point route.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS mileage_location (id INTEGER, order_id INTEGER, mileage_id INTEGER, mileage_local_id INTEGER, date_time INTEGER, time_zone TEXT, longitude INTEGER, latitude INTEGER, send_status INTEGER, PRIMARY KEY (id,order_id,mileage_id,mileage_local_id ))")
        // There is one row per vehicle id; category_id is a plain column and may repeat across
        // vehicles.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS mileage_vehicle (id INTEGER, name TEXT, type TEXT, rate INTEGER, category_id INTEGER,PRIMARY KEY (id))")

        //========================================================================
        // Dynamic Category
        //========================================================================
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS dynamic_category (id INTEGER, parent_id INTEGER, parent_local_id INTEGER, title TEXT, placeholder TEXT, layer INTEGER, type TEXT, value TEXT, icon TEXT, is_disabled INTEGER, is_have_child INTEGER, PRIMARY KEY (id,parent_id, parent_local_id))")
    }

    /**
     * This is not an override; it drops the same thirty tables that onCreateDB creates. IF EXISTS
     * means a missing table is skipped without error, so a second call, or a call on a partly
     * built database, does not throw for that reason. It opens no transaction of its own, so each
     * DROP takes effect on its own unless the caller has already begun one.
     */
    fun onDeleteDB(sqLiteDatabase: SQLiteDatabase) {
        // No table declares foreign keys, so the drop order carries no dependency. This list must
        // still match onCreateDB table for table, or a drop-and-create rebuild would keep old rows
        // and columns in any table left out.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS transaction_expense")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS currency")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS expense_category")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS budget")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tag")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS receipt")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS additional_data_v2")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS document")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cash_advance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tag_cash_advance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS child_picker_additional_data")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS member_cash_advance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS extra_approvers_cash_advance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS ownership_cash_advance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS extra_approvers_transaction")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS member_transaction")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS ownership_transaction")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS extra_approvers_batch")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS group_additional_data")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS creator_cash_advance")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS comment_user")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS comment")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS thread_comment")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tax")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS project")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS withholding_taxes")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS mileage")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS mileage_location")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS mileage_vehicle")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS dynamic_category")
    }

    /**
     * This override returns a fixed string, so every call yields "dbmigration".
     */
    override fun getFolderName(): String {
        return "dbmigration"
    }

    /**
     * This override returns a fixed string, so every call yields "jje".
     */
    override fun getCode(): String {
        return "jje"
    }

    /**
     * This removes every row from twenty-nine tables but keeps their definitions, unlike
     * onDeleteDB, which removes the tables themselves.
     */
    fun clearAllData() {
        // All the DELETE statements below run on this one handle, which lets them share the single
        // transaction begun next.
        val sqLiteDatabase = writableDatabase
        // The transaction groups the deletes so that they commit together when endTransaction
        // runs, instead of committing after each statement.
        sqLiteDatabase.beginTransaction()

        // currency has no DELETE in this list, so its rows survive a clear while every other table
        // created in onCreateDB is emptied.
        sqLiteDatabase.execSQL("DELETE FROM transaction_expense")
        sqLiteDatabase.execSQL("DELETE FROM expense_category")
        sqLiteDatabase.execSQL("DELETE FROM budget")
        sqLiteDatabase.execSQL("DELETE FROM tag")
        sqLiteDatabase.execSQL("DELETE FROM receipt")
        sqLiteDatabase.execSQL("DELETE FROM additional_data_v2")
        sqLiteDatabase.execSQL("DELETE FROM document")
        sqLiteDatabase.execSQL("DELETE FROM cash_advance")
        sqLiteDatabase.execSQL("DELETE FROM tag_cash_advance")
        sqLiteDatabase.execSQL("DELETE FROM child_picker_additional_data")
        sqLiteDatabase.execSQL("DELETE FROM member_cash_advance")
        sqLiteDatabase.execSQL("DELETE FROM extra_approvers_cash_advance")
        sqLiteDatabase.execSQL("DELETE FROM ownership_cash_advance")
        sqLiteDatabase.execSQL("DELETE FROM extra_approvers_transaction")
        sqLiteDatabase.execSQL("DELETE FROM member_transaction")
        sqLiteDatabase.execSQL("DELETE FROM ownership_transaction")
        sqLiteDatabase.execSQL("DELETE FROM extra_approvers_batch")
        sqLiteDatabase.execSQL("DELETE FROM group_additional_data")
        sqLiteDatabase.execSQL("DELETE FROM creator_cash_advance")
        sqLiteDatabase.execSQL("DELETE FROM comment_user")
        sqLiteDatabase.execSQL("DELETE FROM comment")
        sqLiteDatabase.execSQL("DELETE FROM thread_comment")
        sqLiteDatabase.execSQL("DELETE FROM tax")
        sqLiteDatabase.execSQL("DELETE FROM project")
        sqLiteDatabase.execSQL("DELETE FROM withholding_taxes")
        sqLiteDatabase.execSQL("DELETE FROM mileage")
        sqLiteDatabase.execSQL("DELETE FROM mileage_location")
        sqLiteDatabase.execSQL("DELETE FROM mileage_vehicle")
        sqLiteDatabase.execSQL("DELETE FROM dynamic_category")

        // Marking the transaction successful before endTransaction is what makes endTransaction
        // commit. Ending without this mark would roll back every delete above.
        sqLiteDatabase.setTransactionSuccessful()
        sqLiteDatabase.endTransaction()
    }

    companion object {
        /**
         * This holds the one shared instance and stays null until the first getSingleton call.
         */
        private var singleton: JJEDatabaseManager? = null
        @JvmStatic
        @Synchronized
        fun getSingleton(context: Context): JJEDatabaseManager {
            if (singleton == null) {
                singleton = JJEDatabaseManager(context)
            }
            // The value is non-null here because the check just above assigned it within the same
            // locked call.
            return singleton!!
        }
    }

}
