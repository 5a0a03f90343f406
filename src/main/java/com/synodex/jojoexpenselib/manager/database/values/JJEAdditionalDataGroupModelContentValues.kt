/*
 * Converts between JJEAdditionalDataGroupModel and rows of group_additional_data. The model
 * supplies only id and order_id. The transaction, parent and input ids come from fields set by
 * setUpExtraData, so that call must come before values. Its settings then apply to every row
 * written until it is called again.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEAdditionalDataGroupModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEAdditionalDataGroupModelContentValues: JJUBaseContentValues<JJEAdditionalDataGroupModel>() {
    /**
     * All four ids stay 0 until setUpExtraData runs, and values writes that 0.
     */
    private var trxId: Long = 0
    private var trxLocalId: Long = 0
    private var parentId: Long = 0
    private var inputId: Long = 0

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_GROUP_ADDITIONAL_DATA
    }

    override fun getTableName(): String {
        return "group_additional_data"
    }

    /**
     * Builds a model from the row sourceCursor currently points at. It reads back only id and
     * order_id, so trx_id, trx_local_id, parent_id and input_id are not put into the model.
     */
    override fun cursorData(): JJEAdditionalDataGroupModel {
        val model = JJEAdditionalDataGroupModel()

        model.id = sourceCursor.cursorLong("id")
        model.orderId = sourceCursor.cursorLong("order_id")

        return model
    }

    fun setUpExtraData(trxId: Long, trxLocalId: Long, parentId: Long, inputId: Long){
        this.trxId = trxId
        this.trxLocalId = trxLocalId
        this.parentId = parentId
        this.inputId = inputId
    }

    override fun values(jjeAdditionalDataGroupModel: JJEAdditionalDataGroupModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", jjeAdditionalDataGroupModel.id)
        contentValues.put("order_id", jjeAdditionalDataGroupModel.orderId)
        contentValues.put("trx_id", trxId)
        contentValues.put("trx_local_id", trxLocalId)
        contentValues.put("parent_id", parentId)
        contentValues.put("input_id", inputId)

        return contentValues
    }
}
