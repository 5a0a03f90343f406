/*
 * Converts between JJECategoryCashAdvanceModel and rows of the cash_advance table. values builds
 * the row for a model, and cursorData builds a model from the row sourceCursor currently points
 * at. No setup call is needed, since every column comes from the model itself. Columns are matched
 * by name in both methods, so a column renamed in one must be renamed in the other. Dates travel
 * as Long values and flags as 1 or 0.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJECategoryCashAdvanceModelContentValues: JJUBaseContentValues<JJECategoryCashAdvanceModel>() {

    public override fun getTableName(): String {
        return "cash_advance"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_CASH_ADVANCE
    }

    override fun values(jjeCategoryCashAdvanceModel: JJECategoryCashAdvanceModel): ContentValues {
        val values = ContentValues()

        // id and local_id are written and read as separate Long columns, so both survive a round
        // trip.
        values.put("id", jjeCategoryCashAdvanceModel.id)
        values.put("local_id", jjeCategoryCashAdvanceModel.localId)

        values.put("name", jjeCategoryCashAdvanceModel.name)
        values.put("amount", jjeCategoryCashAdvanceModel.amount)

        // Dates are stored through the model's Long fields and read back into the same fields,
        // with no conversion in either direction.
        values.put("start_date", jjeCategoryCashAdvanceModel.startDateLong)
        values.put("end_date", jjeCategoryCashAdvanceModel.endDateLong)
        values.put("used_amount", jjeCategoryCashAdvanceModel.usedAmount)
        values.put("status", jjeCategoryCashAdvanceModel.status)
        values.put("send_status", jjeCategoryCashAdvanceModel.sendStatus)
        values.put("over_budget_date", jjeCategoryCashAdvanceModel.overBudgetDateLong)
        values.put("note", jjeCategoryCashAdvanceModel.note)
        // is_need_tag and is_have_docs are turned into 1 or 0 here. is_allow_no_amount is put as a
        // Boolean, which SQLite also stores as 1 or 0. cursorData treats only 1 as true for all
        // three.
        values.put("is_need_tag", if (jjeCategoryCashAdvanceModel.isNeedTag) 1 else 0)
        values.put("is_have_docs", if (jjeCategoryCashAdvanceModel.isHaveDocs) 1 else 0)
        values.put("icon", jjeCategoryCashAdvanceModel.icon)
        values.put("expense_name", jjeCategoryCashAdvanceModel.expenseName)
        values.put("expense_id", jjeCategoryCashAdvanceModel.expenseId)

        values.put("description", jjeCategoryCashAdvanceModel.description)
        values.put("created_date_long", jjeCategoryCashAdvanceModel.createdDateLong)
        values.put("time_zone", jjeCategoryCashAdvanceModel.timeZone)
        values.put("currency", jjeCategoryCashAdvanceModel.currency)
        values.put("rate", jjeCategoryCashAdvanceModel.rate)
        values.put("origin_amount", jjeCategoryCashAdvanceModel.originAmount)
        values.put("disbursed_amount", jjeCategoryCashAdvanceModel.disbursedAmount)
        values.put("reference_id", jjeCategoryCashAdvanceModel.referenceId)

        // submit_status and send_status are stored as ints, while status is stored as text.
        values.put("submit_status", jjeCategoryCashAdvanceModel.submitStatus)
        values.put("is_allow_no_amount", jjeCategoryCashAdvanceModel.isAllowNoAmount)
        values.put("is_allow_no_amount", jjeCategoryCashAdvanceModel.isAllowNoAmount)
        // number_external_data and external_data are both plain strings here and in cursorData.
        values.put("number_external_data", jjeCategoryCashAdvanceModel.numberExternalData)
        values.put("external_data", jjeCategoryCashAdvanceModel.externalData)

        return values
    }

    /**
     * Reads every column that values writes back into the matching model field. Each flag comes
     * from an int compared with 1, so a stored 0 or any other number gives false.
     */
    override fun cursorData(): JJECategoryCashAdvanceModel {
        val model = JJECategoryCashAdvanceModel()

        model.id = sourceCursor.cursorLong("id")
        model.localId = sourceCursor.cursorLong("local_id")

        model.name = sourceCursor.cursorString("name")
        model.amount = sourceCursor.cursorDouble("amount")
        model.startDateLong = sourceCursor.cursorLong("start_date")
        model.endDateLong = sourceCursor.cursorLong("end_date")
        model.usedAmount = sourceCursor.cursorDouble("used_amount")
        model.status = sourceCursor.cursorString("status")
        // send_status and submit_status come back as the ints values wrote; no mapping to other
        // forms happens here.
        model.sendStatus = sourceCursor.cursorInt("send_status")
        model.overBudgetDateLong = sourceCursor.cursorLong("over_budget_date")
        model.note = sourceCursor.cursorString("note")
        model.isNeedTag = sourceCursor.cursorInt("is_need_tag") == 1
        model.isHaveDocs = sourceCursor.cursorInt("is_have_docs") == 1
        model.icon = sourceCursor.cursorString("icon")
        model.expenseName = sourceCursor.cursorString("expense_name")
        model.expenseId = sourceCursor.cursorLong("expense_id")

        model.description = sourceCursor.cursorString("description")
        model.createdDateLong = sourceCursor.cursorLong("created_date_long")
        model.timeZone = sourceCursor.cursorString("time_zone")
        model.currency = sourceCursor.cursorString("currency")
        model.rate = sourceCursor.cursorDouble("rate")
        // Amount-like columns such as origin_amount and disbursed_amount are doubles in both
        // directions, alongside amount, used_amount and rate.
        model.originAmount =  sourceCursor.cursorDouble("origin_amount")
        model.disbursedAmount =  sourceCursor.cursorDouble("disbursed_amount")
        model.referenceId =  sourceCursor.cursorString("reference_id")
        model.submitStatus =  sourceCursor.cursorInt("submit_status")
        model.isAllowNoAmount =  sourceCursor.cursorInt("is_allow_no_amount") == 1
        model.numberExternalData =  sourceCursor.cursorString("number_external_data")
        model.externalData=  sourceCursor.cursorString("external_data")


        return model
    }
}
