/*
 * Maps a person recorded as an owner of a cash advance to and from the ownership_cash_advance
 * table. setUpExtraData fixes the cash advance id and local id on the mapper. values writes those
 * two ids next to the person's fields. cursorData returns a JJUPersonModel filled from the person
 * columns only. The stored pair applies to every row produced until the next setUpExtraData call.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJEOwnershipCashAdvanceModelContentValues : JJUBaseContentValues<JJUPersonModel>() {

    private var cashAdvanceId: Long = 0
    private var cashAdvanceLocalId : Long = 0

    /**
     * Call this before values; otherwise ca_id and ca_local_id are written as 0. Calling it again
     * switches all following rows to the new cash advance.
     */
    fun setUpExtraData(cashAdvanceId : Long, cashAdvanceLocalId : Long){
        this.cashAdvanceId = cashAdvanceId
        this.cashAdvanceLocalId = cashAdvanceLocalId
    }

    override fun getAllColumnName() : Array<String> = JJEConstantDatabase.ALL_COLUMN_TABLE_OWNERSHIP_CASH_ADVANCE

    override fun values(personModel: JJUPersonModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", personModel.id)
        contentValues.put("ref_id", personModel.refId)
        contentValues.put("ca_id", cashAdvanceId)
        contentValues.put("ca_local_id", cashAdvanceLocalId)
        contentValues.put("name", personModel.name)
        contentValues.put("title", personModel.title)
        contentValues.put("departement", personModel.department)
        contentValues.put("image_url", personModel.imageUrl)

        return contentValues
    }

    /**
     * ca_id and ca_local_id are not read, so callers who need the cash advance link must keep it
     * themselves.
     */
    override fun cursorData(): JJUPersonModel {
        val memberModel = JJUPersonModel()

        memberModel.id = sourceCursor.cursorLong("id")
        memberModel.refId = sourceCursor.cursorLong("ref_id")
        memberModel.name = sourceCursor.cursorString("name")
        memberModel.title = sourceCursor.cursorString("title")
        memberModel.department = sourceCursor.cursorString("departement")
        memberModel.imageUrl = sourceCursor.cursorString("image_url")

        return memberModel
    }

    override fun getTableName(): String = "ownership_cash_advance"

}
