/*
 * Converts between JJEAdditionalDataModel and rows of additional_data_v2. When writing, type, the
 * transaction ids and the group ids come from setExtraValue rather than from the model. So
 * setExtraValue must run before values, and its settings apply to every row written until it is
 * called again. Reading goes through cursorData, which fills the model from the row sourceCursor
 * points at. It restores trxId and trxLocalId but not type, group_id or group_order_id.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEAdditionalDataModelContentValues : JJUBaseContentValues<JJEAdditionalDataModel>() {
    /**
     * Null until setExtraValue is called, so values writes a null type if it runs first; the Long
     * fields below default to 0 in the same way.
     */
    private var type: String? = null
    private var trxId: Long = 0
    private var trxLocalId: Long = 0
    private var groupId: Long = 0
    private var groupOrderId: Long = 0

    public override fun getTableName(): String {
        return "additional_data_v2"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_ADDITIONAL_INPUT
    }

    fun setExtraValue(type: String, trxId: Long, trxLocalId: Long, groupId: Long, groupOrderId: Long) {
        this.type = type
        this.trxId = trxId
        this.trxLocalId = trxLocalId
        this.groupId = groupId
        this.groupOrderId = groupOrderId
    }

    /**
     * Boolean fields on the model are put as booleans, which SQLite stores as 1 or 0; cursorData
     * then reads them back with an int comparison against 1.
     */
    override fun values(jjeAdditionalDataModel: JJEAdditionalDataModel): ContentValues {
        val values = ContentValues()

        values.put("id", jjeAdditionalDataModel.id)
        values.put("input_id", jjeAdditionalDataModel.inputId)
        values.put("name", jjeAdditionalDataModel.titleName)
        values.put("placeholder", jjeAdditionalDataModel.placeholderName)
        values.put("keyboard_type", jjeAdditionalDataModel.keyboardType)
        values.put("value", jjeAdditionalDataModel.value)
        values.put("percentage", jjeAdditionalDataModel.percentage)
        // trx_id and trx_local_id come from setExtraValue, not from the model's own trxId and
        // trxLocalId. A model read back and written again therefore takes whatever ids are
        // currently set on this instance.
        values.put("trx_id", trxId)
        values.put("trx_local_id", trxLocalId)
        values.put("is_mandatory", jjeAdditionalDataModel.isMandatory)
        values.put("is_delete", jjeAdditionalDataModel.isDelete)
        values.put("type", type)
        values.put("value_id", jjeAdditionalDataModel.valueId)
        values.put("child_name", jjeAdditionalDataModel.childName)
        values.put("child_min", jjeAdditionalDataModel.childMin)
        values.put("child_max", jjeAdditionalDataModel.childMax)
        values.put("child_can_similar", jjeAdditionalDataModel.isChildCanSimilar)
        values.put("child_mandatory", jjeAdditionalDataModel.isChildMandatory)
        values.put("order_id", jjeAdditionalDataModel.orderId)
        // group_id and group_order_id also come from setExtraValue, and cursorData does not read
        // them back into the model.
        values.put("group_id", groupId)
        values.put("group_order_id", groupOrderId)
        values.put("amount", jjeAdditionalDataModel.amount)
        values.put("multiplier_value_proposed", jjeAdditionalDataModel.multiplierValueProposed)
        return values
    }

    override fun cursorData(): JJEAdditionalDataModel {
        val model = JJEAdditionalDataModel()

        model.id = sourceCursor.cursorLong("id")
        model.inputId = sourceCursor.cursorLong("input_id")
        model.titleName = sourceCursor.cursorString("name")
        model.placeholderName = sourceCursor.cursorString("placeholder")
        model.keyboardType = sourceCursor.cursorString("keyboard_type")
        model.value = sourceCursor.cursorString("value")
        model.percentage = sourceCursor.cursorDouble("percentage")
        model.trxId = sourceCursor.cursorLong("trx_id")
        model.trxLocalId = sourceCursor.cursorLong("trx_local_id")
        // Each flag column is read as an int, and only 1 gives true; 0 or any other stored value
        // gives false.
        model.isMandatory = sourceCursor.cursorInt("is_mandatory") == 1
        model.isDelete = sourceCursor.cursorInt("is_delete") == 1
        // value_id and order_id are read with cursorInt and widened with toLong to fill Long
        // fields, while id, input_id and the trx ids use cursorLong directly.
        model.valueId = sourceCursor.cursorInt("value_id").toLong()
        model.childName = sourceCursor.cursorString("child_name")
        model.childMin = sourceCursor.cursorInt("child_min")
        model.childMax = sourceCursor.cursorInt("child_max")
        model.isChildCanSimilar = sourceCursor.cursorInt("child_can_similar") == 1
        model.isChildMandatory = sourceCursor.cursorInt("child_mandatory") == 1
        model.orderId = sourceCursor.cursorInt("order_id").toLong()
        model.amount = sourceCursor.cursorDouble("amount")
        // multiplier_value_proposed stays text in both directions; no number parsing happens here.
        model.multiplierValueProposed = sourceCursor.cursorString("multiplier_value_proposed")


        return model
    }

}
