/*
 * Maps rows of the expense_category table to and from JJECategoryTransactionModel for the
 * JJUBaseContentValues base class. values flattens the model into ContentValues, storing each
 * Boolean flag as 1 or 0 and the nested currencyModel as two flat columns. cursorData builds a
 * fresh model from sourceCursor and sets each flag to true only when the stored int equals 1.
 * getTableName and getAllColumnName give the base class the table and column set it works with.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJECategoryTransactionModelContentValues : JJUBaseContentValues<JJECategoryTransactionModel>() {

    /**
     * The column names here must match those read back in cursorData. The model's limit field goes
     * into the expense_limit column.
     */
    override fun values(jjeCategoryTransactionModel: JJECategoryTransactionModel): ContentValues {
        val values = ContentValues()

        values.put("id", jjeCategoryTransactionModel.id)
        values.put("amount", jjeCategoryTransactionModel.amount)
        values.put("budget", jjeCategoryTransactionModel.budget)
        values.put("name", jjeCategoryTransactionModel.name)
        values.put("icon", jjeCategoryTransactionModel.icon)
        values.put("is_reimburse", if(jjeCategoryTransactionModel.isReimburse) 1 else 0)
        values.put("is_need_receipt", if(jjeCategoryTransactionModel.isNeedReceipt) 1 else 0)
        values.put("is_lock_location", if(jjeCategoryTransactionModel.isLockLocation) 1 else 0)
        values.put("expense_limit", jjeCategoryTransactionModel.limit)
        values.put("pre_approval_id", jjeCategoryTransactionModel.preApprovalId)
        values.put("have_additional_input", if(jjeCategoryTransactionModel.isHaveAdditionalInput) 1 else 0)
        values.put("need_tag", if(jjeCategoryTransactionModel.isNeedTag) 1 else 0)
        values.put("is_allow_no_amount", if(jjeCategoryTransactionModel.isAllowNoAmount) 1 else 0)
        // With no currencyModel the safe call yields null, so currency_code and currency_rate are
        // put as null.
        values.put("currency_code", jjeCategoryTransactionModel.currencyModel?.currencyCode)
        values.put("currency_rate", jjeCategoryTransactionModel.currencyModel?.currencyRate)
        values.put("is_external_data", if(jjeCategoryTransactionModel.isExternalData) 1 else 0)

        return values
    }

    override fun cursorData(): JJECategoryTransactionModel {
        val jjeCategoryTransactionModel = JJECategoryTransactionModel()
        with(jjeCategoryTransactionModel){
            // The id column is read as a Long.
            id = sourceCursor.cursorLong("id")

            amount = sourceCursor.cursorDouble("amount")
            budget = sourceCursor.cursorDouble("budget")
            name = sourceCursor.cursorString("name")
            icon = sourceCursor.cursorString("icon")
            // Any stored value other than 1, such as 0 or 2, reads back as false.
            isReimburse = sourceCursor.cursorInt("is_reimburse")==1
            isNeedReceipt = sourceCursor.cursorInt("is_need_receipt")==1
            isLockLocation = sourceCursor.cursorInt("is_lock_location")==1
            limit = sourceCursor.cursorDouble("expense_limit")
            preApprovalId = sourceCursor.cursorLong("pre_approval_id")
            isHaveAdditionalInput = sourceCursor.cursorInt("have_additional_input")==1
            isNeedTag = sourceCursor.cursorInt("need_tag")==1
            isAllowNoAmount = sourceCursor.cursorInt("is_allow_no_amount")==1
            // These safe-call assignments set the currency fields only when the new model already
            // holds a currencyModel; if it is null, neither column is read into the model.
            currencyModel?.currencyCode = sourceCursor.cursorString("currency_code")
            currencyModel?.currencyRate = sourceCursor.cursorDouble("currency_rate")
            isExternalData = sourceCursor.cursorInt("is_external_data")==1
        }

        return jjeCategoryTransactionModel
    }

    public override fun getTableName(): String = "expense_category"

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_TABLE_EXPENSE_CATEGORY
}
