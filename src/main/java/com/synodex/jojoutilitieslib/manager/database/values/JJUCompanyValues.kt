/*
 * Maps a company record to and from the "company" table. values turns a JJUCompanyModel into
 * ContentValues keyed by column name, and cursorData builds a new model by reading the same
 * columns by name through sourceCursor, which comes from JJUBaseContentValues. The token is not
 * part of the model, so it must be assigned on this object before values is called, and every row
 * written uses it until it changes. cursorData never reads the token column, so a model loaded
 * back carries no token.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUCompanyModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJUCompanyValues : JJUBaseContentValues<JJUCompanyModel>(){

    /**
     * Written into the token column of each row that values builds; it stays null, and so stores
     * null, until a caller sets it.
     */
    var token:String?=null

    override fun getTableName(): String = "company"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_COMPANY

    /**
     * Each key must match a column name that cursorData reads, or the value written here will not
     * come back. The two methods list the columns in different orders, which does not matter
     * because every access is by name.
     */
    override fun values(model: JJUCompanyModel): ContentValues {
        val cv = ContentValues()
        cv.put("token", token)
        cv.put("approval_id", model.companyApprovalId)
        cv.put("currency", model.companyCurrency)
        cv.put("group_id", model.companyGroupId)
        cv.put("group_name", model.companyGroupName)
        cv.put("id", model.companyId)
        cv.put("name", model.companyName)
        cv.put("budget_date", model.companyBudgetDate)
        cv.put("employee_id", model.companyEmployeeId)
        cv.put("bank_account_owner", model.companyBankAccountOwner)
        cv.put("bank_account_number", model.companyBankAccountNumber)
        cv.put("bank_account_name", model.companyBankAccountName)
        cv.put("bank_account_branch", model.companyBankAccountBranch)
        cv.put("splash_url", model.companySplashUrl)

        // join_date is stored and read back as a string, while budget_date and employee_status are
        // read through cursorInt, so those model fields hold integers.
        cv.put("join_date", model.joinDate)
        cv.put("position", model.companyPosition)
        cv.put("team", model.companyTeam)
        cv.put("employee_status", model.companyEmployeeStatus)
        cv.put("employee_type", model.companyEmployeeType)
        cv.put("employee_code", model.companyEmployeeCode)

        return cv
    }

    /**
     * Builds a fresh model on each call, so no returned object shares state with another.
     */
    override fun cursorData(): JJUCompanyModel {
        val model = JJUCompanyModel()
        model.companyId = sourceCursor.cursorLong("id")
        model.companyName = sourceCursor.cursorString("name")
        model.companyGroupId = sourceCursor.cursorLong("group_id")
        model.companyGroupName = sourceCursor.cursorString("group_name")
        model.companyApprovalId = sourceCursor.cursorLong("approval_id")
        model.companyCurrency = sourceCursor.cursorString("currency")
        model.companyBudgetDate = sourceCursor.cursorInt("budget_date")
        model.companyEmployeeId = sourceCursor.cursorString("employee_id")
        model.companyBankAccountOwner = sourceCursor.cursorString("bank_account_owner")
        model.companyBankAccountNumber = sourceCursor.cursorString("bank_account_number")
        model.companyBankAccountName = sourceCursor.cursorString("bank_account_name")
        model.companyBankAccountBranch = sourceCursor.cursorString("bank_account_branch")
        model.companySplashUrl = sourceCursor.cursorString("splash_url")

        model.joinDate = sourceCursor.cursorString("join_date")
        model.companyPosition = sourceCursor.cursorString("position")
        model.companyTeam = sourceCursor.cursorString("team")
        model.companyEmployeeStatus = sourceCursor.cursorInt("employee_status")
        model.companyEmployeeType = sourceCursor.cursorString("employee_type")
        model.companyEmployeeCode = sourceCursor.cursorString("employee_code")

        return model
    }
}
