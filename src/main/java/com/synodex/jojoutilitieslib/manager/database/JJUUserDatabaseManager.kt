package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.manager.database.values.JJUCompanyValues
import com.synodex.jojoutilitieslib.manager.database.values.JJULocationValues
import com.synodex.jojoutilitieslib.manager.database.values.JJUPassportValues
import com.synodex.jojoutilitieslib.manager.database.values.JJUPropertyValues
import com.synodex.jojoutilitieslib.manager.database.values.JJUUserValues
import com.synodex.jojoutilitieslib.model.JJUUserModel

/**
 * The signed-in user in the utilities database: the user row and its company, property, passport
 * and location rows, all keyed by the user's token. One user is stored at a time.
 */
class JJUUserDatabaseManager private constructor(private val context: Context) {

    private val databaseHelper: JJUDatabaseHelper
        get() = JJUUtilitiesDatabaseManager.getSingleton(context)

    /** Replaces the stored user (and its parts) with this one, in one transaction. */
    fun saveUser(userModel: JJUUserModel) {
        val token = userModel.userToken
        val db = databaseHelper.writableDatabase
        db.beginTransaction()
        try {
            deleteRows()
            JJUUserValues().createData(databaseHelper, userModel)
            JJUCompanyValues().also { it.token = token }.createData(databaseHelper, userModel.company)
            JJUPropertyValues().also { it.token = token }.createData(databaseHelper, userModel.property)
            JJUPassportValues().also { it.token = token }.createData(databaseHelper, userModel.passport)
            JJULocationValues().also { it.token = token }.createData(databaseHelper, userModel.location)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The stored user with its parts, or null when nobody is logged in. */
    fun getCurrentUser(): JJUUserModel? {
        val user = JJUUserValues().getData(databaseHelper, "") ?: return null
        // Only one user's rows are kept, so each part is the single row of its table.
        JJUCompanyValues().getData(databaseHelper, "")?.let { user.company = it }
        JJUPropertyValues().getData(databaseHelper, "")?.let { user.property = it }
        JJUPassportValues().getData(databaseHelper, "")?.let { user.passport = it }
        JJULocationValues().getData(databaseHelper, "")?.let { user.location = it }
        return user
    }

    /** The stored user, or an empty one (token "") when nobody is logged in. */
    fun getCurrentUser(context: Context): JJUUserModel {
        return getCurrentUser() ?: JJUUserModel()
    }

    fun deleteUser() {
        val db = databaseHelper.writableDatabase
        db.beginTransaction()
        try {
            deleteRows()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun deleteRows() {
        JJUUserValues().delete(databaseHelper, "")
        JJUCompanyValues().delete(databaseHelper, "")
        JJUPropertyValues().delete(databaseHelper, "")
        JJUPassportValues().delete(databaseHelper, "")
        JJULocationValues().delete(databaseHelper, "")
    }

    companion object {

        @Volatile
        private var singleton: JJUUserDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context): JJUUserDatabaseManager {
            return singleton ?: synchronized(this) {
                singleton ?: JJUUserDatabaseManager(context.applicationContext).also { singleton = it }
            }
        }
    }
}
