/*
 * Converts a PIC (name, email, phone and job title) to and from its own row, keyed by pic_id. This
 * mapper carries every PIC field. An invoice row keeps only the PIC's id, in invoice_pic_id.
 */
package com.synodex.jojoinvoicelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJIPicContentValues : JJUBaseDatabase<JJIPicModel> {

    constructor(context: Context) : super(JJIDatabaseManager.getSingleton(context))

    override fun values(t: JJIPicModel): ContentValues {
        val values = ContentValues()
        values.put("pic_id", t.id)
        values.put("pic_name", t.name)
        values.put("pic_email", t.email)
        values.put("pic_phone", t.phone)
        values.put("pic_job_title", t.jobTitle)

        return values
    }

    /**
     * Builds a new model from the current sourceCursor row. pic_id holds the value that an invoice
     * row refers to through invoice_pic_id.
     */
    override fun cursorData(): JJIPicModel {
        val picAdd = JJIPicModel()
        picAdd.id = this.sourceCursor.cursorLong("pic_id")

        picAdd.name = sourceCursor.cursorString("pic_name")
        picAdd.email = sourceCursor.cursorString("pic_email")
        picAdd.phone = sourceCursor.cursorString("pic_phone")
        picAdd.jobTitle = sourceCursor.cursorString("pic_job_title")

        return picAdd
    }
}
