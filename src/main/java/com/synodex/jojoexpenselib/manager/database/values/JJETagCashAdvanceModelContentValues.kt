/*
 * Maps a cash advance tag model to the tag_cash_advance table and back. The parent cash advance
 * ids are not part of the model: setUpExtraData stores them on the instance, and values() writes
 * them into parent_id and parent_local_id. One instance set up for a parent can therefore
 * serialise all of that parent's tags. cursorData restores the model fields but does not copy the
 * parent columns back into the model.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJETagCashAdvanceModelContentValues : JJUBaseContentValues<JJETagCashAdvanceModel>(
    
) {
    /**
     * If setUpExtraData was never called, these defaults of 0 are written as the parent ids.
     */
    private var cashAdvanceId : Long = 0
    private var cashAdvanceLocalId : Long = 0

    public override fun getTableName(): String {
        return "tag_cash_advance"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_TAG_CASH_ADVANCE
    }

    fun setUpExtraData(cashAdvanceId : Long, cashAdvanceLocalId : Long){
        this.cashAdvanceId = cashAdvanceId
        this.cashAdvanceLocalId = cashAdvanceLocalId
    }

    override fun values(model: JJETagCashAdvanceModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", model.id)
        contentValues.put("local_id", model.localId)
        contentValues.put("name", model.name)
        contentValues.put("budget", model.budget)
        contentValues.put("description", model.description)
        contentValues.put("source_id", model.sourceId)
        // The column name and the model property differ here: expenseId is stored as
        // source_local_id, and cursorData maps it back the same way.
        contentValues.put("source_local_id", model.expenseId)
        contentValues.put("parent_id", cashAdvanceId)
        contentValues.put("parent_local_id", cashAdvanceLocalId)
        contentValues.put("currency", model.currencyCode)
        contentValues.put("rate", model.rate)
        contentValues.put("input_amount", model.inputAmount)
        // The flags are turned into 1 or 0 by hand. cursorData treats only 1 as true, so a stored
        // 2, for example, reads back as false.
        contentValues.put("is_need_description", if(model.isNeedDescription) 1 else 0)
        contentValues.put("is_calculate_amount", if(model.isCalculateAmount) 1 else 0)
        return contentValues
    }

    override fun cursorData(): JJETagCashAdvanceModel {
        val tagCashAdvanceModel = JJETagCashAdvanceModel()
        tagCashAdvanceModel.id = sourceCursor.cursorLong("id")
        tagCashAdvanceModel.localId = sourceCursor.cursorLong("local_id")
        tagCashAdvanceModel.sourceId = sourceCursor.cursorLong("source_id")
        tagCashAdvanceModel.expenseId = sourceCursor.cursorLong("source_local_id")
        // budget, rate and input_amount round-trip as doubles. values() copies each one straight
        // from the model, with no calculation linking them.
        tagCashAdvanceModel.budget = sourceCursor.cursorDouble("budget")
        tagCashAdvanceModel.name = sourceCursor.cursorString("name")
        tagCashAdvanceModel.description = sourceCursor.cursorString("description")
        tagCashAdvanceModel.currencyCode = sourceCursor.cursorString("currency")
        tagCashAdvanceModel.rate = sourceCursor.cursorDouble("rate")
        tagCashAdvanceModel.inputAmount = sourceCursor.cursorDouble("input_amount")
        tagCashAdvanceModel.isNeedDescription =
            sourceCursor.cursorInt("is_need_description") == 1
        tagCashAdvanceModel.isCalculateAmount =
            sourceCursor.cursorInt("is_calculate_amount") == 1
        return tagCashAdvanceModel
    }
}
