/*
 * Saves a transaction's extra approvers as JJUPersonModel rows in extra_approvers_transaction and
 * reads them back. setUpExtraData keeps the transaction's id and local id on this instance. values
 * copies them into transaction_id and transaction_local_id of each row, so they must be set before
 * saving and stay in effect until set again. cursorData reads only the person columns, so a model
 * read back carries no transaction link.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJEExtraApproverTransactionModelContentValues : JJUBaseContentValues<JJUPersonModel>(){

    /**
     * Both fields start at 0, which values writes if setUpExtraData was never called.
     */
    private var transactionId : Long = 0
    private var transactionLocalId : Long = 0

    fun setUpExtraData(transactionId : Long, transactionLocalId : Long){
        this.transactionId = transactionId
        this.transactionLocalId = transactionLocalId
    }

    override fun cursorData(): JJUPersonModel {
        var model = JJUPersonModel()
        model.id                     = sourceCursor.cursorLong("id")
        model.refId                 = sourceCursor.cursorLong("ref_id")
        model.name                  = sourceCursor.cursorString("name")
        model.title                 = sourceCursor.cursorString("title")
        // The column keeps the spelling departement, matching what values writes.
        model.department            = sourceCursor.cursorString("departement")
        model.imageUrl              = sourceCursor.cursorString("image_url")
        return model
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_EXTRA_APPROVER_TRANSACTION
    }

    override fun getTableName(): String {
        return  "extra_approvers_transaction"
    }

    override fun values(personModel: JJUPersonModel): ContentValues {
        val values = ContentValues()

        values.put("id",                     personModel.id)
        values.put("ref_id", personModel.refId)
        values.put("transaction_id", transactionId)
        values.put("transaction_local_id", transactionLocalId)
        values.put("name", personModel.name)
        values.put("title", personModel.title)
        values.put("departement", personModel.department)
        values.put("image_url", personModel.imageUrl)

        return values
    }
}
