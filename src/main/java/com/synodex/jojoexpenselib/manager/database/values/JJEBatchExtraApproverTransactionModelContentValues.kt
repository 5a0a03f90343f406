/*
 * Converts JJUPersonModel entries to and from rows of extra_approvers_transaction. Each written
 * row is linked to a transaction by transaction_id and transaction_local_id. These are taken from
 * setUpExtraData, not from the person, so that call must precede values. cursorData restores only
 * the person's own fields from the row sourceCursor points at.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPersonModel

class JJEBatchExtraApproverTransactionModelContentValues: JJUBaseContentValues<JJUPersonModel>() {
    private var transactionId: Long = 0
    private var transactionLocalid: Long = 0

    public override fun getTableName(): String {
        return "extra_approvers_transaction"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_EXTRA_APPROVER_BATCH
    }

    /**
     * The ids are kept in the instance and reused for every row written until this is called
     * again; before any call they are 0.
     */
    fun setUpExtraData(transactionId: Long, transactionLocalid: Long) {
        this.transactionId = transactionId
        this.transactionLocalid = transactionLocalid
    }

    override fun values(personModel: JJUPersonModel): ContentValues {
        val values = ContentValues()

        // id and ref_id hold the person's two identifiers and are read back separately by
        // cursorData.
        values.put("id",personModel.id)
        values.put("ref_id", personModel.refId)
        values.put("transaction_id", transactionId)
        values.put("transaction_local_id", transactionLocalid)
        values.put("name", personModel.name)
        values.put("title", personModel.title)
        // The column name departement is shared with cursorData; renaming it in one place alone
        // breaks the round trip.
        values.put("departement", personModel.department)
        values.put("image_url", personModel.imageUrl)

        return values
    }

    /**
     * transaction_id and transaction_local_id are not read back, so the model returned has no
     * reference to its transaction.
     */
    override fun cursorData(): JJUPersonModel {
        val model = JJUPersonModel()
        model.id = sourceCursor.cursorLong("id")
        model.refId = sourceCursor.cursorLong("ref_id")
        model.name = sourceCursor.cursorString("name")
        model.title = sourceCursor.cursorString("title")
        model.department = sourceCursor.cursorString("departement")
        model.imageUrl = sourceCursor.cursorString("image_url")

        return model
    }
}
