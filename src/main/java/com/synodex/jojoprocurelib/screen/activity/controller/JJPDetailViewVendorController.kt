/*
 * Shows a vendor in read-only form. If the launch intent carries a Data model, the form is filled
 * from it and then every control listed in validateUI is disabled, with the add button hidden. The
 * confirm action is a no-op.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.view.View
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPVendorActivity

class JJPDetailViewVendorController(activity:JJPVendorActivity):JJPVendorController(activity) {
    init {
        loadDataFromIntent()

    }

    /**
     * Without a Data extra nothing is filled or locked, so the layout keeps its default state.
     */
    private fun loadDataFromIntent(){
        if (activity.intent.hasExtra("Data")){
            val vendor:JJPVendorModel?=activity.intent.getParcelableExtra("Data")
            currentVendorModel = vendor
            setModelToUI()
            validateUI()
        }
    }

    /**
     * Left empty, so confirming never saves or returns a vendor from this view.
     */
    override fun addVendorAction() {

    }

    private fun validateUI(){
        if (currentVendorModel!=null){

            activity.vendorNameEditText.isEnabled=false
            activity.emailEditText.isEnabled=false
            activity.phoneEditText.isEnabled=false
            activity.addressEditText.isEnabled=false
            activity.descriptionEditText.isEnabled=false
            activity.priceEditText.isEnabled=false
            activity.currencyTextView.isEnabled=false
            activity.discountSwitch.isEnabled=false
            activity.discountEditText.isEnabled=false
            activity.typeDiscountTextView.isEnabled=false
            activity.addVendorButton.visibility=View.GONE
            activity.addPhotoTextView.isEnabled=false
            activity.addPhotoImageButton.isEnabled=false
            activity.addPhotoQuotationTextView.isEnabled=false
            activity.addPhotoQuotationImageButton.isEnabled=false
            activity.paymentTermEditText.isEnabled=false

            // Runs after setModelToUI, so this suffixed payment term text replaces the field's
            // content.
            activity.paymentTermEditText.setText(currentVendorModel?.paymentTerm.toString()+ " "+activity.resources.getString(R.string.vendorscreen_paymentterminfo))


        }
    }
}
