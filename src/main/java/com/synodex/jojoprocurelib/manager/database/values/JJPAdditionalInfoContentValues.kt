/*
 * Maps additional input models to database rows and back, using JJUBaseDatabase on the
 * JJPDatabaseManager singleton for the given context. values() turns one model into ContentValues
 * keyed by column name. cursorData() rebuilds a model from the current row of the inherited
 * sourceCursor. The two purchase request ids live on this instance and are written into every row
 * that values() builds after setPurchaseRequestId runs, so call it first. cursorData() never reads
 * those ids back.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

class JJPAdditionalInfoContentValues(context: Context) : JJUBaseDatabase<JJUAdditionalInputModel>(JJPDatabaseManager.getSingleton(context)) {
    /**
     * Both ids stay 0 until setPurchaseRequestId runs, so a row built earlier gets 0 in both
     * parent columns.
     */
    private var purchaseRequestId: Long = 0L
    private var purchaseRequestLocalId: Long = 0L

    override fun values(jjuAdditionalInputModel: JJUAdditionalInputModel): ContentValues {
        val values = ContentValues()
        values.put("id", jjuAdditionalInputModel.id)
        values.put("purchase_request_id", purchaseRequestId)
        values.put("purchase_request_local_id", purchaseRequestLocalId)
        values.put("value", jjuAdditionalInputModel.value)
        values.put("name", jjuAdditionalInputModel.titleName)
        values.put("type", jjuAdditionalInputModel.keyboardType)
        values.put("placeholder", jjuAdditionalInputModel.placeholderName)
        // The flag is stored as 1 or 0. cursorData() treats only a stored 1 as true, so any other
        // integer reads back as false.
        values.put("is_mandatory", if (jjuAdditionalInputModel.isMandatory) 1 else 0)

        return values
    }

    override fun cursorData(): JJUAdditionalInputModel {
        val data = JJUAdditionalInputModel()
        data.id = sourceCursor.cursorLong("id")
        data.value = sourceCursor.cursorString("value")
        data.titleName = sourceCursor.cursorString("name")
        data.keyboardType = sourceCursor.cursorString("type")
        data.placeholderName = sourceCursor.cursorString("placeholder")
        data.isMandatory = sourceCursor.cursorInt("is_mandatory") == 1

        return data
    }

    fun setPurchaseRequestId(purchaseRequestId: Long, purchaseRequestLocalId: Long){
        this.purchaseRequestId = purchaseRequestId
        this.purchaseRequestLocalId = purchaseRequestLocalId
    }
}
