/*
 * Creates a new vendor from the vendor screen. Validation requires a name, an address and a
 * selected contact person. The first selected contact found in picList is kept in pic. submit then
 * builds a fresh vendor model from the fields and the picked photos, and hands it to the base
 * controller's sendData.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJIVendorActivity

class JJICreateVendorController(activity: JJIVendorActivity) : JJIVendorController(activity) {

    private fun isValidInput(): Boolean{
        val vendorName = activity.vendorNameEditText.text
        if(vendorName.length == 0){
            activity.showError(activity.resources.getString(R.string.error_message_vendor_name))
            return false
        }

        val vendorAddress = activity.vendorAddressEditText.text
        if(vendorAddress.length == 0){
            activity.showError(activity.resources.getString(R.string.error_message_vendor_address))
            return false
        }

        // The first selected contact wins and is stored in pic as a side effect that submit relies
        // on; if none is selected, an error is shown.
        for(pic in picList){
            if (pic.isSelected){
                this.pic = pic
                return true
            }
        }
        activity.showError(activity.resources.getString(R.string.error_message_vendor_pic))
        return false
    }

    override fun submit() {
        if (!isValidInput()){
            return
        }
        val vendorName = activity.vendorNameEditText.text.toString()
        val vendorAddress = activity.vendorAddressEditText.text.toString()

        // A new model is built on every submit, so no earlier attempt's data carries over.
        vendorModel = JJIVendorModel()
        vendorModel.name = vendorName
        vendorModel.pic = pic
        vendorModel.address = vendorAddress
        vendorModel.listPhotosVendor = filePathList

        sendData()
    }

}
