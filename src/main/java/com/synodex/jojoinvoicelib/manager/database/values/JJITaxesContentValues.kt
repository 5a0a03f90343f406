/*
 * Converts an item's taxes to and from table rows. Each row is linked to its item by the ids set
 * through setItemId(), which must be called before values(). The selection flag is the one field
 * that is converted: a Boolean is written as 1 or 0 and read back as true only for 1. The item ids
 * are written but never read, so cursorData() leaves them out of the model.
 */
package com.synodex.jojoinvoicelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.model.JJITaxesModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJITaxesContentValues : JJUBaseDatabase<JJITaxesModel> {
    private var itemId: Long = 0
    private var itemLocalId: Long = 0

    constructor(context: Context) : super(JJIDatabaseManager.getSingleton(context))

    fun setItemId(itemId: Long, itemLocalId: Long){
        this.itemId = itemId
        this.itemLocalId = itemLocalId
    }

    override fun values(t: JJITaxesModel): ContentValues {
        val values = ContentValues()
        values.put("taxes_id", t.id)
        values.put("taxes_local_id", t.localId)
        values.put("taxes_item_id", itemId)
        values.put("taxes_item_local_id", itemLocalId)
        values.put("taxes_name", t.name)
        values.put("taxes_percentage", t.percentage)
        // SQLite has no boolean column type, so the flag is stored as an integer.
        values.put("is_selected", if (t.isSelected) 1 else 0)

        return values
    }

    override fun cursorData(): JJITaxesModel {
        val taxesAdd = JJITaxesModel()
        taxesAdd.id = sourceCursor.cursorLong("taxes_id")
        taxesAdd.localId = sourceCursor.cursorLong("taxes_local_id")

        taxesAdd.name = sourceCursor.cursorString("taxes_name")
        taxesAdd.percentage = sourceCursor.cursorLong("taxes_percentage")

        // Any stored value other than 1, such as 0 or 2, reads back as not selected.
        taxesAdd.isSelected = (sourceCursor.cursorInt("is_selected") == 1)

        return taxesAdd
    }


}
