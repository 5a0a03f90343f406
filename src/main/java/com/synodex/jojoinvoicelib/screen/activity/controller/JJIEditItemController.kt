/*
 * Controls the edit-item screen. On creation it reads the intent: an approval extra locks the
 * name, description and photo fields, and a parceled item is loaded into the form through
 * modelToUI. onSubmit writes the form values, the photo paths and the parent's three tax checkbox
 * flags back into that same item model. It then returns the item to the caller as the "Data" extra
 * with the edit result code.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.screen.activity.JJIItemsActivity
import com.synodex.jojoinvoicelib.utilities.JJIConstant

class JJIEditItemController(activity: JJIItemsActivity) : JJIItemsController(activity){
    init {
        loadIntent()
    }

    private fun loadIntent() {
        // Only name, description and photos are disabled here; the price and quantity inputs stay
        // editable during approval.
        if(activity.intent.hasExtra("Item_Approval")){
            activity.itemNameEditText.isEnabled = false
            activity.descriptionEditText.isEnabled = false
            activity.addProductPhotoImage.isEnabled = false
            activity.addProductPhotoTextView.isEnabled = false
        }


        if(activity.intent.hasExtra("Item")){
            itemsModel = activity.intent.getParcelableExtra("Item") as JJIItemsModel
            modelToUI()
        }

    }

    override fun onSubmit() {
        val name = activity.itemNameEditText.text.toString()
        // Both amounts come from the activity's text watchers, which are asserted non-null. The
        // multiplier is stored as the item's unit count.
        val price = activity.textWatcherPrice!!.getAmount()
        val multi = activity.textWatcherMultiPlier!!.getAmount()
        val desc = activity.descriptionEditText.text.toString()

        itemsModel?.name = name
        itemsModel?.unit = multi
        itemsModel?.priceUnit = price
        itemsModel?.details = desc
        itemsModel?.photosList = filePathList

        // Tax names are compared case-insensitively against three fixed names. A tax matching none
        // of them keeps its current selection.
        var listTaxes = itemsModel?.listTaxes as MutableList
        for (tax in listTaxes){
            if(tax.name.equals("ppn",true)){
                tax.isSelected = isPpnChecked
            }
            if(tax.name.equals("pph23",true)){
                tax.isSelected = isPph23Checked
            }
            if(tax.name.equals("ppnbm",true)){
                tax.isSelected = isPpnbmChecked
            }
        }
        itemsModel?.listTaxes = listTaxes

        // The edited item goes back under the "Data" key and the activity closes right away.
        val intent = Intent()
        intent.putExtra("Data", itemsModel)
        activity.setResult(JJIConstant.RESULT_CODE_EDIT_ITEMS, intent)
        activity.finish()
    }
}
