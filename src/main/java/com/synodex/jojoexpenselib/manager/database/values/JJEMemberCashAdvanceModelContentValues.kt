/*
 * Maps a person attached to a cash advance to and from a row of the member_cash_advance table. A
 * caller first passes the cash advance's id and local id to setUpExtraData. values then writes
 * that pair beside the person's id, ref id, name, title, department and image URL. cursorData
 * rebuilds a JJUPersonModel from the person columns of sourceCursor only. The pair is instance
 * state, so every row built after one setUpExtraData call carries the same cash advance ids.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJEMemberCashAdvanceModelContentValues : JJUBaseContentValues<JJUPersonModel>() {

    /**
     * Both ids stay 0 until setUpExtraData runs, so a row built before that call is written with
     * ca_id 0 and ca_local_id 0.
     */
    private var cashAdvanceId: Long = 0
    private var cashAdvanceLocalId : Long = 0

    fun setUpExtraData(cashAdvanceId : Long, cashAdvanceLocalId : Long){
        this.cashAdvanceId = cashAdvanceId
        this.cashAdvanceLocalId = cashAdvanceLocalId
    }

    override fun getAllColumnName() : Array<String> = JJEConstantDatabase.ALL_COLUMN_TABLE_MEMBERS_CASH_ADVANCE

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

    public override fun getTableName(): String = "member_cash_advance"

}
