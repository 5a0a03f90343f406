/*
 * Maps a person recorded as an owner of a transaction to and from the ownership_transaction table.
 * The transaction id and local id come from setUpExtraData and stay on the instance. values writes
 * them beside the person's id, ref id, name, title, department and image URL. cursorData rebuilds
 * only the person from sourceCursor.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJEOwnershipTransactionModelContentValues : JJUBaseContentValues<JJUPersonModel>() {

    private var transactionId: Long = 0
    private var transactionLocalId : Long = 0

    /**
     * For example, setUpExtraData(12, 40) followed by values for three owners gives three rows,
     * each with transaction_id 12 and transaction_local_id 40.
     */
    fun setUpExtraData(transactionId : Long, transactionLocalId : Long){
        this.transactionId = transactionId
        this.transactionLocalId = transactionLocalId
    }

    override fun getAllColumnName() : Array<String> = JJEConstantDatabase.ALL_COLUMN_TABLE_OWNERSHIP_TRANSACTION

    override fun values(personModel: JJUPersonModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", personModel.id)
        contentValues.put("ref_id", personModel.refId)
        contentValues.put("transaction_id", transactionId)
        contentValues.put("transaction_local_id", transactionLocalId)
        contentValues.put("name", personModel.name)
        contentValues.put("title", personModel.title)
        // values and cursorData both use the key departement, so the two spellings have to stay
        // identical for the department to round-trip.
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

    public override fun getTableName(): String = "ownership_transaction"

}
