/*
 * Edits a vendor passed in the intent. Construction first reads optional flags from the intent
 * extras (a "roles_7" marker, "catalog", "is_editable"), then fills the form. Enabling rules are
 * applied afterwards in order: setView, then setEnabledView, where a later step overrides an
 * earlier one. Saving either returns the vendor to the caller at once or first posts an
 * item–vendor relation to the server using itemId. Both paths return the vendor under "Data" with
 * RESULT_CODE_VENDOR_PICKER.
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
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager

class JJPEditVendorController(activity: JJPVendorActivity) : JJPVendorController(activity) {

    /**
     * Stays 0 when there is no "item_id" extra, and is sent as is in onUpdateVendor.
     */
    private var itemId : Long = 0

    init {
        loadDataFromIntent()
    }

    private fun loadDataFromIntent() {
        // Only the presence of this extra counts; its value is never read.
        if (activity.intent.hasExtra("roles_7")) {
            isPurchaser = true
        }

        // The catalog and editable flags are read before the three UI calls, because setView and
        // setEnabledView branch on them.
        if (activity.intent.hasExtra("Data")) {
            currentVendorModel = activity.intent.getParcelableExtra("Data")
            if(activity.intent.hasExtra("catalog")){
                isFromCatalog = activity.intent.getBooleanExtra("catalog", false)
            }
            if(activity.intent.hasExtra("is_editable")){
                isEditable = activity.intent.getBooleanExtra("is_editable", false)
            }
            setModelToUI()
            setView()
            setEnabledView()
        }
        // itemId is used only when saving, so reading it after the UI setup is enough.
        if (activity.intent.hasExtra("item_id")) {
            itemId = activity.intent.getLongExtra("item_id", 0)
        }
    }

    /**
     * The blocks run in order and later ones win. A catalog vendor opened with the purchaser flag
     * first has price and discount locked, then unlocked again, and the add button shown again.
     * Payment term text: with a term of 30, setModelToUI writes "30" plus its info string, the
     * isEditable branches overwrite that with "30", and the catalog branch finally writes "30
     * Days".
     */
    private fun setEnabledView() {
        if(currentVendorModel != null){
            if(isEditable){
                activity.vendorNameEditText.isEnabled = true
                activity.emailEditText.isEnabled = true
                activity.phoneEditText.isEnabled = true
                activity.addressEditText.isEnabled = true
                activity.descriptionEditText.isEnabled = true
                activity.paymentTermEditText.setText("${currentVendorModel?.paymentTerm}")
            }else{
                activity.vendorNameEditText.isEnabled = false
                activity.emailEditText.isEnabled = false
                activity.phoneEditText.isEnabled = false
                activity.addressEditText.isEnabled = false
                activity.descriptionEditText.isEnabled = false
                activity.paymentTermEditText.setText("${currentVendorModel?.paymentTerm}")
            }

            if(isFromCatalog){
                activity.vendorNameEditText.isEnabled = false
                activity.priceEditText.isEnabled = false
                activity.currencyTextView.isEnabled = false
                activity.emailEditText.isEnabled = false
                activity.phoneEditText.isEnabled = false
                activity.addressEditText.isEnabled = false
                activity.descriptionEditText.isEnabled = false
                activity.discountSwitch.isEnabled = false
                activity.discountEditText.isEnabled = false
                activity.typeDiscountTextView.isEnabled = false
                activity.addVendorButton.visibility = View.GONE

                activity.addPhotoTextView.isEnabled = false
                activity.addPhotoImageButton.isEnabled = false
                activity.addPhotoQuotationImageButton.isEnabled = false
                activity.addPhotoQuotationTextView.isEnabled = false

                activity.paymentTermEditText.isEnabled = false
                activity.paymentTermEditText.setText("${currentVendorModel?.paymentTerm} Days")
            }
            if(isPurchaser){
                activity.addVendorButton.visibility = View.VISIBLE
                activity.priceEditText.isEnabled = true
                activity.discountSwitch.isEnabled = true
                activity.discountEditText.isEnabled = true
                activity.typeDiscountTextView.isEnabled = true
            }
        }
    }

    /**
     * Changes the button label to the update text. Because setEnabledView runs afterwards and
     * applies the same catalog lock, the final state of these views comes from setEnabledView.
     */
    private fun setView() {
        activity.addVendorTextView.text = activity.resources.getString(R.string.update)
        if(isFromCatalog){
            activity.vendorNameEditText.isEnabled = false
            activity.priceEditText.isEnabled = false
            activity.currencyTextView.isEnabled = false
            activity.emailEditText.isEnabled = false
            activity.phoneEditText.isEnabled = false
            activity.addressEditText.isEnabled = false
            activity.descriptionEditText.isEnabled = false
            activity.discountSwitch.isEnabled = false
            activity.discountEditText.isEnabled = false
            activity.typeDiscountTextView.isEnabled = false
            activity.addVendorButton.visibility = View.GONE

            activity.addPhotoTextView.isEnabled = false
            activity.addPhotoImageButton.isEnabled = false
            activity.addPhotoQuotationImageButton.isEnabled = false
            activity.addPhotoQuotationTextView.isEnabled = false

            activity.paymentTermEditText.isEnabled = false
            activity.paymentTermEditText.setText("${currentVendorModel?.paymentTerm} Days")
        }
    }

    override fun setModelToUI() {
        super.setModelToUI()
        activity.paymentTermEditText.setText("${currentVendorModel?.paymentTerm} ${activity.resources.getString(R.string.vendorscreen_paymentterminfo)}")
    }

    /**
     * The vendor is read from the form before validation, and it is only used if validation
     * passes.
     */
    override fun addVendorAction() {
        val vendorModel = getDataFromUI()

        if(isValidData()){
            // Without the purchaser role the vendor is returned directly, without a server request
            if(JJPFeatureManager.isHaveCreateVendorRelationCategory() && !JJPFeatureManager.isHavePurchaserRole()){
                onSuccessVendor(vendorModel)
            }else{
                onUpdateVendor(vendorModel)
            }
        }
    }


    private fun onSuccessVendor(vendorModel : JJPVendorModel){
        val intent = Intent()
        intent.putExtra("Data", vendorModel)
        activity.setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER, intent)
        activity.finish()
    }

    /**
     * On success the model returned by the server, not the local one, goes back to the caller. On
     * failure the screen stays open and shows the message.
     */
    private fun onUpdateVendor(vendorModel : JJPVendorModel){

        activity.showLoading()
        JJPConfigConnectionManager.requestCreateRelationItemVendorPurchaseRequest(itemId, vendorModel, object : JJPRelationItemVendorPurchaseRequestListener{
            override fun onRequestSuccess(message : String, model: JJPVendorModel) {
                activity.dismissLoading()
                onSuccessVendor(model)
            }

            override fun onRequestFailed(message : String) {
                activity.dismissLoading()
                activity.showError(message)
            }

        })

    }
}
