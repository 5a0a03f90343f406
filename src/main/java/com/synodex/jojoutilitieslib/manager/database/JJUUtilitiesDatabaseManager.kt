/*
 * Defines the utilities SQLite database: its file name and schema version, the tables created for
 * a new database, and a matching drop of the same tables. It supplies a code and a folder name to
 * JJUDatabaseHelper. Only getSingleton can build it, and it keeps one shared instance behind
 * double-checked locking. The nine tables cover expense categories, tags, user, passport,
 * property, location, company, currency and notifications.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.synodex.jojoutilitieslib.inject.Injector

class JJUUtilitiesDatabaseManager : JJUDatabaseHelper {

    private val code = "jju"
    private val folderName = "dbmigration"

    /**
     * Private, so the one shared instance held in the companion object is the only way to reach
     * this class.
     */
    private constructor(context: Context) : super(context, "synodex_util.db", 210)

    override fun getCode(): String {
        return code
    }

    override fun getFolderName(): String {
        return folderName
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this against a database that already holds
     * some of these tables leaves those tables and their rows as they are.
     */
    override fun onCreateDB(sqLiteDatabase: SQLiteDatabase) {
        // The composite key makes a row unique per id and pre_approval_id pair, so one category id
        // can appear once for each pre-approval.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS expense_category (id INTEGER, amount DOUBLE, budget TEXT, name TEXT, icon TEXT, is_reimburse INTEGER, is_need_receipt INTEGER, is_lock_location INTEGER, expense_limit DOUBLE, pre_approval_id INTEGER, have_additional_input INTEGER, need_tag INTEGER, PRIMARY KEY ( id,pre_approval_id))")
        // Tag rows are likewise unique per id and expense_id pair, so one tag id may be attached
        // to several expenses.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tag (id INTEGER, expense_id INTEGER, name TEXT, PRIMARY KEY ( id,expense_id))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS user (token TEXT, first_name TEXT, last_name TEXT, gender TEXT, email TEXT, phone_number TEXT, birthday INTEGER, photo_url TEXT, is_married TEXT, place_of_birth TEXT, birth_of_date TEXT, identity_number TEXT, profile_lock TEXT, PRIMARY KEY ( token))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS passport ( passport_token TEXT,passport_number TEXT, passport_issuing TEXT, passport_issuing_date TEXT, passport_expirity_date TEXT, passport_nationality TEXT,passport_country_id INTEGER,passport_issuing_id INTEGER,PRIMARY KEY ( passport_token))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS property (token TEXT, currency TEXT, language TEXT, monthly_salary_date INTEGER, rate_deposit INTEGER, rate_bond INTEGER, rate_stock INTEGER, reminder TEXT, power_user INTEGER, PRIMARY KEY ( token))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS location (token TEXT,lat INTEGER,lng INTEGER,PRIMARY KEY ( token))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS company (token TEXT, id INTEGER, name TEXT, group_id INTEGER, group_name TEXT, approval_id INTEGER, currency TEXT, budget_date INTEGER, employee_id TEXT, bank_account_owner TEXT, bank_account_number TEXT, bank_account_name TEXT, bank_account_branch TEXT, splash_url TEXT, join_date TEXT, position TEXT, team TEXT, employee_status INTEGER, employee_type TEXT, employee_code TEXT, PRIMARY KEY ( token))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS currency (code TEXT, name TEXT, symbol TEXT, iso TEXT, rate DOUBLE, PRIMARY KEY ( code))")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS notification (id INTEGER, type TEXT, message TEXT, data_id INTEGER, is_read INTEGER, date INTEGER, reference_id TEXT, type_name TEXT, PRIMARY KEY ( id))")
    }

    /**
     * Drops the same nine tables that onCreateDB creates. IF EXISTS keeps a missing table from
     * raising an error, and a later onCreateDB call rebuilds them all empty.
     */
    fun onDeleteDB(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS expense_category")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tag")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS user")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS passport")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS property")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS location")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS company")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS currency")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notification")
    }

    companion object {

        @Volatile
        private var instance: JJUUtilitiesDatabaseManager? = null

        // The passed context is ignored; the injected application context is used instead
        @JvmStatic
        fun getSingleton(context: Context?): JJUUtilitiesDatabaseManager {
            // The first check skips the lock once an instance exists. The second check inside
            // synchronized stops two threads that both passed the first check from building two
            // instances.
            return instance ?: synchronized(this) {
                instance ?: JJUUtilitiesDatabaseManager(Injector.context).also { instance = it }
            }
        }
    }
}
