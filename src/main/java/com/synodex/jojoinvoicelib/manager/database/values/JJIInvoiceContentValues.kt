/*
 * Converts an invoice between its model and a flat table row. values() turns the invoice's own
 * fields, plus the ids of its vendor and of that vendor's PIC, into column-keyed ContentValues.
 * cursorData() builds a new model from the current row of the inherited sourceCursor. The vendor
 * and PIC come back as bare objects holding only their ids, so any other vendor or PIC field has
 * to be loaded through the vendor and PIC mappers. The column names in the two methods must match
 * each other and the table.
 */
package com.synodex.jojoinvoicelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJIInvoiceContentValues : JJUBaseDatabase<JJIInvoiceModel>{

    /**
     * All these classes share the one singleton helper.
     */
    constructor(context: Context) : super(JJIDatabaseManager.getSingleton(context))

    /**
     * The two foreign ids are read through t.vendor and then t.vendor.pic, so the invoice needs a
     * vendor with its pic attached before it is written.
     */
    override fun values(t: JJIInvoiceModel): ContentValues {
        val values = ContentValues()
        values.put("invoice_id", t.id)
        values.put("invoice_local_id", t.localId)
        values.put("invoice_vendor_id", t.vendor.id)
        values.put("invoice_pic_id", t.vendor.pic.id)
        values.put("invoice_number", t.number)
        values.put("invoice_title", t.title)
        values.put("invoice_create_date", t.createdDate)
        values.put("invoice_valid_date", t.validDate)
        values.put("invoice_status", t.status)
        values.put("invoice_notes", t.notes)
        values.put("invoice_approval_notes", t.approvalNotes)
        values.put("invoice_status_send", t.statusSend)

        return values
    }

    /**
     * Reads only the row that sourceCursor points at, and nothing here moves the cursor. Each call
     * returns a new model, so models from earlier rows are not changed.
     */
    override fun cursorData(): JJIInvoiceModel {
        val invoiceAdd = JJIInvoiceModel()

        invoiceAdd.id = sourceCursor.cursorLong("invoice_id")
        invoiceAdd.localId = sourceCursor.cursorLong("invoice_local_id")

        invoiceAdd.number = sourceCursor.cursorString("invoice_number")
        invoiceAdd.title = sourceCursor.cursorString("invoice_title")
        invoiceAdd.createdDate = sourceCursor.cursorLong("invoice_create_date")
        invoiceAdd.validDate = sourceCursor.cursorLong("invoice_valid_date")
        invoiceAdd.status = sourceCursor.cursorString("invoice_status")
        invoiceAdd.notes = sourceCursor.cursorString("invoice_notes")
        invoiceAdd.approvalNotes = sourceCursor.cursorString("invoice_approval_notes")
        invoiceAdd.statusSend = sourceCursor.cursorInt("invoice_status_send")

        // Only the vendor and PIC ids are stored with the invoice
        val vendor = JJIVendorModel()
        val pic = JJIPicModel()

        // The invoice row stores the PIC id itself, not only the vendor id. Attaching it to the
        // rebuilt vendor mirrors t.vendor.pic.id in values(). For example, a row with
        // invoice_vendor_id 4 and invoice_pic_id 9 yields vendor.id 4 and vendor.pic.id 9.
        vendor.id = sourceCursor.cursorLong("invoice_vendor_id")
        pic.id = sourceCursor.cursorLong("invoice_pic_id")

        vendor.pic = pic
        invoiceAdd.vendor = vendor

        return invoiceAdd
    }

}
