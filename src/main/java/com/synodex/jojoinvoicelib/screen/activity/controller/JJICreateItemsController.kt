/*
 * Builds a new line item when the item screen is submitted. It reads the name, price, quantity and
 * description, and attaches the picked photo paths. It always appends three tax entries, whose
 * selected flag mirrors the matching checkbox, then returns the item to the caller under the extra
 * key "Data".
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJITaxesModel
import com.synodex.jojoinvoicelib.screen.activity.JJIItemsActivity
import com.synodex.jojoinvoicelib.utilities.JJIConstant

import java.util.Date

class JJICreateItemsController(activity: JJIItemsActivity) : JJIItemsController(activity) {

    override fun onSubmit() {
        val itemName = activity.itemNameEditText.text.toString()
        // Both text watchers must be set before submit, or the !! assertions throw.
        val priceTotal = activity.textWatcherPrice!!.amount
        val quantity = activity.textWatcherMultiPlier!!.amount
        val description = activity.descriptionEditText.text.toString()


        val item = JJIItemsModel()
        item.localId = Date().time
        item.name = itemName
        // The quantity is stored as unit and the price as priceUnit.
        item.unit = quantity
        item.priceUnit = priceTotal
        item.details = description
        item.photosList = filePathList

        // Each tax entry is added whether or not it is checked, and only isSelected differs, so
        // every item carries ppn, pph23 and ppnbm; pph23 uses a negative percentage of -2.
        if (isPpnChecked){
            val tax = JJITaxesModel()
            tax.localId = Date().time
            tax.name = "ppn"
            tax.percentage = 10L
            tax.isSelected = true
            listTaxes.add(tax)
        }else{
            val tax = JJITaxesModel()
            tax.localId = Date().time
            tax.name = "ppn"
            tax.percentage = 10L
            tax.isSelected = false
            listTaxes.add(tax)
        }

        if (isPph23Checked){
            val tax = JJITaxesModel()
            // The +1 and +2 offsets keep the three tax ids apart when they are created in the same
            // millisecond; for example, a time of 1000 gives ids 1000, 1001 and 1002.
            tax.localId = Date().time+1
            tax.name = "pph23"
            tax.percentage = -2L
            tax.isSelected = true
            listTaxes.add(tax)
        }else{
            val tax = JJITaxesModel()
            tax.localId = Date().time+1
            tax.name = "pph23"
            tax.percentage = -2L
            tax.isSelected = false
            listTaxes.add(tax)
        }

        if (isPpnbmChecked){
            val tax = JJITaxesModel()
            tax.localId = Date().time+2
            tax.name = "ppnbm"
            tax.percentage = 10L
            tax.isSelected = true
            listTaxes.add(tax)
        }else{
            val tax = JJITaxesModel()
            tax.localId = Date().time+2
            tax.name = "ppnbm"
            tax.percentage = 10L
            tax.isSelected = false
            listTaxes.add(tax)
        }

        item.listTaxes = listTaxes

        // Returns the item with the result code RESULT_CODE_ADD_ITEMS.
        val intent = Intent()
        intent.putExtra("Data", item)
        activity.setResult(JJIConstant.RESULT_CODE_ADD_ITEMS, intent)
        activity.finish()
    }

}
