/*
 * Converts a receipt model into a ContentValues row for the receipt table, and rebuilds a model
 * from a cursor row. values() mixes fields taken from the model with parent transaction ids held
 * on the instance. A caller therefore sets those ids first through setUpExtraData, then calls
 * values() for each receipt of that transaction.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEReceiptModelContentValues : JJUBaseContentValues<JJEReceiptModel>() {
    /**
     * These are the parent transaction ids written into trx_id and trx_local_id. They stay 0 until
     * setUpExtraData runs, and they carry over to later values() calls on the same instance.
     */
    private var transactionId : Long = 0
    private var transactionLocalId : Long = 0

    public override fun getTableName(): String {
        return "receipt"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_RECEIPT
    }

    fun setUpExtraData (transactionId : Long, transactionLocalId : Long){
        this.transactionId = transactionId
        this.transactionLocalId = transactionLocalId
    }

    override fun values(jjeReceiptModel: JJEReceiptModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", jjeReceiptModel.id)
        contentValues.put("trx_id", transactionId)
        contentValues.put("trx_local_id", transactionLocalId)
        contentValues.put("local_id", jjeReceiptModel.localId)
        contentValues.put("url_small", jjeReceiptModel.receiptUrlSmall)
        contentValues.put("url_medium", jjeReceiptModel.receiptUrlMedium)
        contentValues.put("url_large", jjeReceiptModel.receiptUrlLarge)
        // isDelete is put in as a Boolean, but cursorData reads it with cursorInt, so only a
        // stored 1 comes back as true.
        contentValues.put("is_delete", jjeReceiptModel.isDelete)
        return contentValues
    }

    override fun cursorData(): JJEReceiptModel {
        val receipt = JJEReceiptModel()
        receipt.id = sourceCursor.cursorLong("id")
        receipt.trxId = sourceCursor.cursorLong("trx_id")
        receipt.trxLocalId = sourceCursor.cursorLong("trx_local_id")
        receipt.localId = sourceCursor.cursorLong("local_id")
        receipt.receiptUrlSmall = sourceCursor.cursorString("url_small")
        receipt.receiptUrlMedium = sourceCursor.cursorString("url_medium")
        receipt.receiptUrlLarge = sourceCursor.cursorString("url_large")
        receipt.isDelete = sourceCursor.cursorInt("is_delete") == 1
        return receipt
    }
}
