/*
 * Drives the vendor screen when a vendor is opened for an item. It reads the launching intent,
 * fills the form from the passed vendor model and decides which fields stay editable. On confirm,
 * it either returns the form data straight to the caller or first creates the item–vendor relation
 * on the server and returns the model the server sends back. Locking combines intent flags with
 * inherited state, applied in a fixed order where later rules win.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.view.View
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPRelationItemVendorPurchaseRequestListener
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPVendorActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant

class JJPDetailVendorController(activity:JJPVendorActivity): JJPVendorController(activity) {
    /**
     * Read from the is_create_lock extra; when true, the purchaser rule in setEnabledView does not
     * unlock price, discount and the add button.
     */
    private var isFromCreateItem = false
    /**
     * Zero means no item_id extra; addVendorAction then only contacts the server when the form is
     * editable.
     */
    private var itemId = 0L
    init {
        getDataFromIntent()
        // Runs after getDataFromIntent, so this label is set whether or not a vendor model
        // arrived.
        activity.addVendorTextView.setText(R.string.select_vendor)
    }

    /**
     * Item id and is_editable are always read, but catalog, is_create_lock and status are read,
     * and the form filled and locked, only when a Data model is present.
     */
    private fun getDataFromIntent(){
        if (activity.intent.hasExtra("item_id")){
            itemId = activity.intent.getLongExtra("item_id", 0L)
            activity.titleToolbarTextView.text = activity.getString(R.string.vendor)
        }

        val editable = activity.intent.getBooleanExtra("is_editable", false)
        isEditable = editable

        if(activity.intent.hasExtra("Data")){
            val model:JJPVendorModel? = activity.intent.getParcelableExtra("Data")
            currentVendorModel = model
            if (activity.intent.hasExtra("catalog")){
                val catalog:Boolean = activity.intent.getBooleanExtra("catalog",false)
                isFromCatalog = catalog
            }
            if (activity.intent.hasExtra("is_create_lock")){
                isFromCreateItem = activity.intent.getBooleanExtra("is_create_lock",false)
            }
            if (activity.intent.hasExtra("status")){
                val status:String = activity.intent.getStringExtra("status")
                statusPR = status
            }
            // setEnabledView runs second so the payment term text it writes is what stays on
            // screen.
            setModelToUI()
            setEnabledView()

        }
    }

    /**
     * Four rules run in order, each overriding earlier ones on shared views. Contact fields follow
     * isEditable. A non-empty status other than ready or rejected locks price, discount, photos
     * and payment term. The catalog flag locks nearly everything. Last, a purchaser not coming
     * from item creation regains price, discount and the add button. Example: status approved, no
     * catalog, purchaser, is_create_lock false leaves price enabled and the button visible, with
     * photos and payment term still locked.
     */
    private fun setEnabledView(){
        if (currentVendorModel!=null){
            activity.vendorNameEditText.isEnabled = isEditable
            activity.emailEditText.isEnabled=isEditable
            activity.phoneEditText.isEnabled=isEditable
            activity.addressEditText.isEnabled=isEditable
            activity.descriptionEditText.isEnabled=isEditable
            activity.paymentTermEditText.setText(currentVendorModel?.paymentTerm.toString()+"")
            activity.codeEditText.isEnabled=isEditable
            activity.cityEditText.isEnabled=isEditable
            activity.locationCodeEditText.isEnabled=isEditable
            activity.postCodeEditText.isEnabled=isEditable
            activity.faxNoEditText.isEnabled=isEditable
            activity.contactNameEditText.isEnabled=isEditable
            activity.valueVatEditText.isEnabled=isEditable
            activity.taxIdentificationNumberEditText.isEnabled=isEditable


            if (statusPR.isNotEmpty()){
                if(statusPR!="ready" && statusPR!="rejected"){
                    activity.priceEditText.isEnabled=false
                    activity.currencyTextView.isEnabled=false
                    activity.discountSwitch.isEnabled=false
                    activity.discountEditText.isEnabled=false
                    activity.typeDiscountTextView.isEnabled=false
                    activity.addVendorButton.visibility=View.GONE
                    activity.addPhotoTextView.isEnabled=false
                    activity.addPhotoImageButton.isEnabled=false
                    activity.addPhotoQuotationImageButton.isEnabled=false
                    activity.addPhotoQuotationTextView.isEnabled=false
                    activity.paymentTermEditText.isEnabled=false
                    activity.paymentTermEditText.setText(currentVendorModel?.paymentTerm.toString()+" "+activity.resources.getString(R.string.vendorscreen_paymentterminfo))


                }
            }

            if (isFromCatalog){
                activity.vendorNameEditText.isEnabled=false
                activity.priceEditText.isEnabled=false
                activity.currencyTextView.isEnabled=false
                activity.emailEditText.isEnabled=false
                activity.phoneEditText.isEnabled=false
                activity.addressEditText.isEnabled=false
                activity.descriptionEditText.isEnabled=false
                activity.discountSwitch.isEnabled=false
                activity.discountEditText.isEnabled=false
                activity.typeDiscountTextView.isEnabled=false
                activity.addVendorButton.visibility=View.GONE
                activity.addPhotoTextView.isEnabled=false
                activity.addPhotoImageButton.isEnabled=false
                activity.addPhotoQuotationImageButton.isEnabled=false
                activity.addPhotoQuotationTextView.isEnabled=false
                activity.paymentTermEditText.isEnabled=false
                // When both the status and catalog rules apply, this text with the Days suffix is
                // the one left shown.
                activity.paymentTermEditText.setText(currentVendorModel?.paymentTerm.toString()+ " Days")
                activity.codeEditText.isEnabled=false
                activity.cityEditText.isEnabled=false
                activity.locationCodeEditText.isEnabled=false
                activity.postCodeEditText.isEnabled=false
                activity.faxNoEditText.isEnabled=false
                activity.contactNameEditText.isEnabled=false
                activity.valueVatEditText.isEnabled=false
                activity.taxIdentificationNumberEditText.isEnabled=false
            }

            // Placed last so it re-enables controls the status or catalog rules disabled; payment
            // term and photos stay locked.
            if (isPurchaser && !isFromCreateItem){
                activity.addVendorButton.visibility=View.VISIBLE
                activity.priceEditText.isEnabled=true
                activity.discountSwitch.isEnabled=true
                activity.discountEditText.isEnabled=true
                activity.typeDiscountTextView.isEnabled=true
            }

        }


    }

    /**
     * Nothing happens unless isValidData passes. With no item id, an editable form goes to the
     * server with item id 0, while a read-only form is returned directly; with an item id the
     * relation is always created first.
     */
    override fun addVendorAction() {
        if (isValidData()){

            if (itemId==0L){
                if (isEditable){
                    requestCreateItemRelation()
                }else{
                    onSelectVendor(getDataFromUI())

                }

            }else{
                requestCreateItemRelation()
            }

        }




    }

    /**
     * Returns the vendor under the same Data key the screen reads on launch.
     */
    private fun onSelectVendor(model:JJPVendorModel){
        val data = Intent()
        data.putExtra("Data",model)
        // result code for a vendor chosen for an item
        activity.setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER,data)
        activity.finish()

    }

    /**
     * Loading is dismissed on both outcomes. On success the server's model, not the form data, is
     * returned; on failure the error is shown and the screen stays open.
     */
    private fun requestCreateItemRelation(){
        activity.showLoading()
        JJPConfigConnectionManager.requestCreateRelationItemVendorPurchaseRequest(
            itemId,getDataFromUI(),object :
                JJPRelationItemVendorPurchaseRequestListener {
                override fun onRequestSuccess(message: String, model: JJPVendorModel) {
                    activity.dismissLoading()
                    onSelectVendor(model)
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }


            })
    }


}
