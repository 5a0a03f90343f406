/*
 * Maps a person attached to a transaction to and from a row of the member_transaction table.
 * setUpExtraData stores the transaction id and transaction local id on the instance. values writes
 * them alongside the person's fields. cursorData builds a JJUPersonModel from the person columns
 * alone. A single setUpExtraData call therefore governs every later values call on the same
 * instance.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJEMemberTransactionModelContentValues : JJUBaseContentValues<JJUPersonModel>() {

    private var transactionId: Long = 0
    private var transactionLocalId : Long = 0

    /**
     * For example, after setUpExtraData(7, 3), two values calls for different people give two rows
     * that both hold transaction_id 7 and transaction_local_id 3.
     */
    fun setUpExtraData(transactionId : Long, transactionLocalId : Long){
        this.transactionId = transactionId
        this.transactionLocalId = transactionLocalId
    }

    override fun getAllColumnName() : Array<String> = JJEConstantDatabase.ALL_COLUMN_TABLE_MEMBER_TRANSACTION

    override fun values(personModel: JJUPersonModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", personModel.id)
        contentValues.put("ref_id", personModel.refId)
        contentValues.put("transaction_id", transactionId)
        contentValues.put("transaction_local_id", transactionLocalId)
        contentValues.put("name", personModel.name)
        contentValues.put("title", personModel.title)
        contentValues.put("departement", personModel.department)
        contentValues.put("image_url", personModel.imageUrl)

        return contentValues
    }

    /**
     * transaction_id and transaction_local_id are written by values but not read here, so the
     * returned person holds only the six person fields.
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

    override fun getTableName(): String = "member_transaction"

}
