/*
 * Serialises an expense transaction into the transaction_expense table and rebuilds it from a
 * cursor row. The row covers amounts, company and personal currency figures, location,
 * reimbursement state, tag links, offline submission times and external data. values() writes
 * every column straight from the model, and cursorData reads each one back with the accessor that
 * matches its stored type. Boolean properties are written as Booleans and restored by comparing
 * the stored integer with 1. setUpExtraData keeps a pair of tax ids on the instance between calls.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

/**
 * Maps JJETransactionExpenseModel to "transaction_expense". Every key written in values() is read
 * back by cursorData under the same name, so adding a column means editing both methods and
 * ALL_COLUMN_TABLE_EXPENSE.
 */
class JJETransactionExpenseModelContentValues : JJUBaseContentValues<JJETransactionExpenseModel>() {

    /**
     * These tax ids are held per instance; they start at 0 and change only through setUpExtraData.
     */
    private var taxId : Long = 0
    private var taxLocalId : Long = 0

    public override fun getTableName(): String {
        return "transaction_expense"
    }

    /**
     * Array.plus returns a new array, so the shared constant is not changed. Each call allocates a
     * fresh copy with the extra column at the end.
     */
    override fun getAllColumnName(): Array<String> {
        // ALL_COLUMN_TABLE_EXPENSE lacks reimburse_send_status, which cursorData reads back.
        return JJEConstantDatabase.ALL_COLUMN_TABLE_EXPENSE + "reimburse_send_status"
    }

    fun setUpExtraData (taxId : Long, taxLocalId : Long){
        this.taxId = taxId
        this.taxLocalId = taxLocalId
    }

    override fun values(jjeTransactionExpenseModel: JJETransactionExpenseModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", jjeTransactionExpenseModel.trxId)
        contentValues.put("local_id", jjeTransactionExpenseModel.trxLocalId)
        // amount is a Double stored unchanged. The company and personal amounts further down are
        // separate columns, and nothing in this class derives them from it.
        contentValues.put("amount", jjeTransactionExpenseModel.trxAmount)
        // send_status is read back as an Int, unlike reimburse_status, which is stored and read as
        // a string.
        contentValues.put("send_status", jjeTransactionExpenseModel.trxSendStatus)
        // date, create_date, offline_submit_date and offline_reimburse_date come from the *Long
        // fields and are read back with cursorLong. offline_time_zone is kept beside them as a
        // string.
        contentValues.put("date", jjeTransactionExpenseModel.trxDateLong)
        contentValues.put("description", jjeTransactionExpenseModel.trxDescription)
        // Latitude and longitude are written alongside the is_have_location and is_lock_location
        // flags below. cursorData restores each column independently, so a row whose
        // is_have_location is false still keeps whatever coordinates were saved.
        contentValues.put("latitude", jjeTransactionExpenseModel.trxLatitude)
        contentValues.put("longitude", jjeTransactionExpenseModel.trxLongitude)
        contentValues.put("expense_id", jjeTransactionExpenseModel.trxExpenseId)
        contentValues.put("reimburse_status", jjeTransactionExpenseModel.trxReimburseStatus)
        // reimburse_amount comes from trxReimbursedAmount and returns there as a Double, kept
        // apart from amount.
        contentValues.put("reimburse_amount", jjeTransactionExpenseModel.trxReimbursedAmount)
        contentValues.put("reimburse_send_status", jjeTransactionExpenseModel.trxReimburseSendStatus)
        contentValues.put("name", jjeTransactionExpenseModel.trxExpenseName)
        // Both tag_id and tag_name are stored, so the tag name travels with the expense row;
        // cursorData takes it from this row rather than from the tag table.
        contentValues.put("tag_id", jjeTransactionExpenseModel.trxTagId)
        contentValues.put("tag_name", jjeTransactionExpenseModel.trxTagName)
        contentValues.put("pre_approval_id", jjeTransactionExpenseModel.trxPreApprovalId)
        // Flag round trip: if isReimburse is true, it is stored, read back with cursorInt,
        // compared with 1 and gives true. A stored 0, or any other integer such as 2, gives false.
        contentValues.put("is_reimburse", jjeTransactionExpenseModel.isReimburse)
        contentValues.put("is_lock_location", jjeTransactionExpenseModel.isLockLocation)
        contentValues.put("is_have_location", jjeTransactionExpenseModel.isHaveLocation)
        contentValues.put("is_have_description", jjeTransactionExpenseModel.isHaveDescription)
        contentValues.put("is_have_date_time", jjeTransactionExpenseModel.isHaveDateTime)
        contentValues.put("is_need_receipt", jjeTransactionExpenseModel.isNeedReceipt)
        contentValues.put("icon", jjeTransactionExpenseModel.trxIcon)
        // Three currency codes are kept: the transaction's own, a company code and a personal
        // code. The company and personal codes are each paired below with their own rate and
        // amount. Nothing here converts between them; values() and cursorData copy all the codes,
        // rates and amounts exactly as stored.
        contentValues.put("currency", jjeTransactionExpenseModel.trxCurrency)
        contentValues.put("currency_company", jjeTransactionExpenseModel.trxCurrencyCompany)
        contentValues.put("currency_personal", jjeTransactionExpenseModel.trxCurrencyPersonal)
        contentValues.put("rate_company", jjeTransactionExpenseModel.trxRateCompany)
        contentValues.put("rate_personal", jjeTransactionExpenseModel.trxRatePersonal)
        contentValues.put("amount_company", jjeTransactionExpenseModel.trxAmountCompany)
        contentValues.put("amount_personal", jjeTransactionExpenseModel.trxAmountPersonal)
        contentValues.put("create_date", jjeTransactionExpenseModel.trxCreateDateLong)
        contentValues.put("note", jjeTransactionExpenseModel.trxNote)
        contentValues.put("max_limit_budget", jjeTransactionExpenseModel.trxMaxLimitBudget)
        contentValues.put("offline_time_zone", jjeTransactionExpenseModel.trxOfflineTimeZone)
        contentValues.put("offline_submit_date", jjeTransactionExpenseModel.trxOfflineSubmitDateLong)
        contentValues.put("offline_reimburse_date", jjeTransactionExpenseModel.trxOfflineReimburseDateLong)
        contentValues.put("is_need_tag", jjeTransactionExpenseModel.isNeedTag)
        contentValues.put("is_use_card", jjeTransactionExpenseModel.isUseCard)
        // reference_id is a string column, unlike the numeric ids above it.
        contentValues.put("reference_id", jjeTransactionExpenseModel.trxReferenceId)
        contentValues.put("is_tax_delete", jjeTransactionExpenseModel.isTaxDelete)
        // number_external_data is written from the model and read back with cursorString, so it
        // round-trips as text, just like external_data.
        contentValues.put("external_data", jjeTransactionExpenseModel.externalData)
        contentValues.put("number_external_data", jjeTransactionExpenseModel.numberExternalData)
        contentValues.put("is_duplicable", jjeTransactionExpenseModel.isDuplicable)
        return contentValues
    }

    /**
     * Builds a fresh model from the cursor's columns. Every property set here comes from the
     * column of the same name that values() writes. Any model property not listed keeps whatever
     * value the constructor gives it.
     */
    override fun cursorData(): JJETransactionExpenseModel {
        val transactionExpenseModel = JJETransactionExpenseModel()
        transactionExpenseModel.trxId = sourceCursor.cursorLong("id")
        transactionExpenseModel.trxLocalId = sourceCursor.cursorLong("local_id")
        transactionExpenseModel.trxAmount = sourceCursor.cursorDouble("amount")
        transactionExpenseModel.trxSendStatus = sourceCursor.cursorInt("send_status")
        transactionExpenseModel.trxDateLong = sourceCursor.cursorLong("date")
        transactionExpenseModel.trxDescription = sourceCursor.cursorString("description")
        transactionExpenseModel.trxLatitude = sourceCursor.cursorDouble("latitude")
        transactionExpenseModel.trxLongitude = sourceCursor.cursorDouble("longitude")
        transactionExpenseModel.trxExpenseId = sourceCursor.cursorLong("expense_id")
        transactionExpenseModel.trxReimburseStatus = sourceCursor.cursorString("reimburse_status")
        transactionExpenseModel.trxReimbursedAmount = sourceCursor.cursorDouble("reimburse_amount")
        // reimburse_send_status is read as an Int, like send_status, so both send statuses
        // round-trip as integers while reimburse_status stays a string.
        transactionExpenseModel.trxReimburseSendStatus = sourceCursor.cursorInt("reimburse_send_status")
        transactionExpenseModel.trxExpenseName = sourceCursor.cursorString("name")
        transactionExpenseModel.trxTagId = sourceCursor.cursorLong("tag_id")
        transactionExpenseModel.trxTagName = sourceCursor.cursorString("tag_name")
        transactionExpenseModel.trxPreApprovalId = sourceCursor.cursorLong("pre_approval_id")
        transactionExpenseModel.isReimburse = sourceCursor.cursorInt("is_reimburse") == 1
        transactionExpenseModel.isLockLocation = sourceCursor.cursorInt("is_lock_location") == 1
        transactionExpenseModel.isHaveLocation = sourceCursor.cursorInt("is_have_location") == 1
        transactionExpenseModel.isHaveDescription = sourceCursor.cursorInt("is_have_description") == 1
        transactionExpenseModel.isHaveDateTime = sourceCursor.cursorInt("is_have_date_time") == 1
        transactionExpenseModel.isNeedReceipt = sourceCursor.cursorInt("is_need_receipt") == 1
        transactionExpenseModel.trxIcon = sourceCursor.cursorString("icon")
        transactionExpenseModel.trxCurrency = sourceCursor.cursorString("currency")
        transactionExpenseModel.trxCurrencyCompany = sourceCursor.cursorString("currency_company")
        transactionExpenseModel.trxCurrencyPersonal = sourceCursor.cursorString("currency_personal")
        transactionExpenseModel.trxRateCompany = sourceCursor.cursorDouble("rate_company")
        transactionExpenseModel.trxRatePersonal = sourceCursor.cursorDouble("rate_personal")
        transactionExpenseModel.trxAmountCompany = sourceCursor.cursorDouble("amount_company")
        transactionExpenseModel.trxAmountPersonal = sourceCursor.cursorDouble("amount_personal")
        // create_date is restored into trxCreateDateLong, matching the Long that values() writes;
        // no other date form is built from it here.
        transactionExpenseModel.trxCreateDateLong = sourceCursor.cursorLong("create_date")
        transactionExpenseModel.trxNote = sourceCursor.cursorString("note")
        transactionExpenseModel.trxMaxLimitBudget = sourceCursor.cursorDouble("max_limit_budget")
        transactionExpenseModel.trxOfflineTimeZone = sourceCursor.cursorString("offline_time_zone")
        transactionExpenseModel.trxOfflineSubmitDateLong = sourceCursor.cursorLong("offline_submit_date")
        transactionExpenseModel.trxOfflineReimburseDateLong = sourceCursor.cursorLong("offline_reimburse_date")
        transactionExpenseModel.isNeedTag = sourceCursor.cursorInt("is_need_tag") == 1
        transactionExpenseModel.isUseCard = sourceCursor.cursorInt("is_use_card") == 1
        transactionExpenseModel.trxReferenceId = sourceCursor.cursorString("reference_id")
        transactionExpenseModel.isTaxDelete = sourceCursor.cursorInt("is_tax_delete") == 1
        transactionExpenseModel.externalData = sourceCursor.cursorString("external_data")
        transactionExpenseModel.numberExternalData = sourceCursor.cursorString("number_external_data")
        transactionExpenseModel.isDuplicable = sourceCursor.cursorInt("is_duplicable") == 1
        return transactionExpenseModel
    }
}
