/*
 * Maps a JJEChildAdditionalDataModel to a child_picker_additional_data row and back. setExtraData
 * stores seven context values on the mapper: input, parent, transaction and group ids plus a type.
 * values writes these beside the model's id, order, name, url and amount. cursorData reads back
 * only those five model columns, so the context columns stay in the table and are not restored
 * into the model. Every values call after one setExtraData call reuses the same context.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEChildAdditionalDataModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEMultiplePickerAdditionalDataContentValues :
    JJUBaseContentValues<JJEChildAdditionalDataModel>() {
    private var inputId: Long = 0
    private var parentId: Long = 0
    private var trxId: Long = 0
    private var trxLocalId: Long = 0
    private var groupId: Long = 0
    private var groupOrderId: Long = 0
    /**
     * type is null until setExtraData runs; ContentValues accepts a null String, so the type
     * column is then stored as null.
     */
    private var type: String? = null

    override fun getAllColumnName() = JJEConstantDatabase.ALL_COLUMN_TABLE_CHILD_ADDITIONAL_INPUT


    fun setExtraData(
        inputId: Long,
        parentid: Long,
        trxId: Long,
        trxLocalId: Long,
        groupId: Long,
        groupOrderId: Long,
        type: String
    ) {
        this.inputId = inputId
        // The parameter is spelled parentid and is stored in parentId.
        this.parentId = parentid
        this.trxId = trxId
        this.trxLocalId = trxLocalId
        this.groupId = groupId
        this.groupOrderId = groupOrderId
        this.type = type
    }

    override fun values(jjeChildAdditionalDataModel: JJEChildAdditionalDataModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", jjeChildAdditionalDataModel.id)
        contentValues.put("input_id", inputId)
        // The model's order is stored under order_id and is read back with cursorInt in
        // cursorData.
        contentValues.put("order_id", jjeChildAdditionalDataModel.order)
        contentValues.put("parent_id", parentId)
        contentValues.put("trx_id", trxId)
        contentValues.put("trx_local_id", trxLocalId)
        contentValues.put("group_id", groupId)
        contentValues.put("group_order_id", groupOrderId)
        contentValues.put("name", jjeChildAdditionalDataModel.name)
        contentValues.put("type", type)
        contentValues.put("url", jjeChildAdditionalDataModel.valueUrl)
        contentValues.put("amount", jjeChildAdditionalDataModel.amount)

        return contentValues
    }

    override fun cursorData(): JJEChildAdditionalDataModel {
        val model = JJEChildAdditionalDataModel()

        model.id = sourceCursor.cursorLong("id")
        model.order = sourceCursor.cursorInt("order_id")
        model.name = sourceCursor.cursorString("name")
        model.valueUrl = sourceCursor.cursorString("url")
        model.amount = sourceCursor.cursorDouble("amount")

        return model
    }

    public override fun getTableName(): String = "child_picker_additional_data"

}
