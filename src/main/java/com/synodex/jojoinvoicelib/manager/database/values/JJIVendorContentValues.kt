/*
 * Converts a vendor's id, name, notes and address to and from a row keyed by vendor_id. The
 * vendor's PIC is neither stored nor restored here, so cursorData() leaves pic as the model sets
 * it. The only link to a PIC is on invoice rows, as invoice_pic_id.
 */
package com.synodex.jojoinvoicelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJIVendorContentValues : JJUBaseDatabase<JJIVendorModel> {

    constructor(context: Context) : super(JJIDatabaseManager.getSingleton(context))

    override fun values(t: JJIVendorModel): ContentValues {
        val values = ContentValues()
        values.put("vendor_id", t.id)
        values.put("vendor_name", t.name)
        values.put("vendor_notes", t.notes)
        values.put("vendor_address", t.address)

        return values
    }

    /**
     * Makes a new model on each call from the row that sourceCursor is on.
     */
    override fun cursorData(): JJIVendorModel {
        val vendorAdd = JJIVendorModel()
        vendorAdd.id = this.sourceCursor.cursorLong("vendor_id")
        vendorAdd.name = sourceCursor.cursorString("vendor_name")
        vendorAdd.notes = sourceCursor.cursorString("vendor_notes")
        vendorAdd.address = sourceCursor.cursorString("vendor_address")

        return vendorAdd
    }


}
