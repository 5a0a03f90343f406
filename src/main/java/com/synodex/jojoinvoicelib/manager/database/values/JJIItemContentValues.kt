/*
 * Converts invoice line items to and from table rows. An item model has no link to its invoice, so
 * setInvoiceId() must be called with the owning invoice's server id and local id before values()
 * is used. Every row written after that carries those ids until they are set again. cursorData()
 * rebuilds name, price, unit and details, but not the invoice link, because the link columns are
 * only written here.
 */
package com.synodex.jojoinvoicelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJIItemContentValues : JJUBaseDatabase<JJIItemsModel> {

    /**
     * Both ids default to 0, and values() writes 0 if setInvoiceId() was never called.
     */
    private var invoiceId: Long = 0
    private var invoiceLocalId: Long = 0

    constructor(context: Context) : super(JJIDatabaseManager.getSingleton(context))

    /**
     * The ids are stored on this instance, so a later call changes them for every values() call
     * that follows.
     */
    fun setInvoiceId(invoiceId: Long, invoiceLocalId: Long){
        this.invoiceId = invoiceId
        this.invoiceLocalId = invoiceLocalId
    }

    override fun values(t: JJIItemsModel): ContentValues {
        val values = ContentValues()
        values.put("item_id", t.id)
        values.put("item_local_id", t.localId)
        values.put("item_invoice_id", this.invoiceId)
        values.put("item_invoice_local_id", this.invoiceLocalId)
        values.put("item_name", t.name)
        values.put("item_price_unit", t.priceUnit)
        values.put("item_unit", t.unit)
        values.put("item_details", t.details)

        return values
    }

    override fun cursorData(): JJIItemsModel {
        val itemsAdd = JJIItemsModel()
        itemsAdd.id = sourceCursor.cursorLong("item_id")
        itemsAdd.localId = sourceCursor.cursorLong("item_local_id")
        itemsAdd.name = sourceCursor.cursorString("item_name")
        // unit is stored and read as a double, the same as priceUnit.
        itemsAdd.priceUnit = sourceCursor.cursorDouble("item_price_unit")
        itemsAdd.unit = sourceCursor.cursorDouble("item_unit")
        itemsAdd.details = sourceCursor.cursorString("item_details")

        return itemsAdd
    }
}
