/*
 * Adapts the item form for editing an existing item: on construction it reads the item and its
 * status from the intent, fills the form, then locks fields by status and catalog origin. A
 * non-empty status other than "ready" or "rejected" makes the form read-only, hides submit and
 * shows the cost center, while a catalog item keeps quantity editable but locks name, unit, VAT,
 * photo, description and vendor options. Submitting hands the edited model back to the caller
 * instead of sending it anywhere.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.view.View

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPEditVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPItemActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager

class JJPEditItemController(activity: JJPItemActivity) : JJPItemController(activity) {

    init {
        // Set before loadDataFromIntent so the vendor layout flag is already in place while the
        // form is filled.
        isRefreshVendorLayout = true
        loadDataFromIntent()
    }

    private fun loadDataFromIntent(){
        // Both extras are required; if either is missing, nothing from the intent is applied.
        if(activity.intent.hasExtra("Data") && activity.intent.hasExtra("status")){
            currentItemModel = activity.intent.getParcelableExtra("Data")

            // A non-zero catalogItemId marks the item as taken from the catalog.
            if(currentItemModel.catalogItemId != 0L){
                isFromCatalog = true
            }

            if (JJPFeatureManager.isHaveCreateVendorRelationCategory()) {
                isAddVendorActive = true
            }

            status = activity.intent.getStringExtra("status")
            // Fields are filled first, then the validate steps disable them, so the values stay
            // visible even on a read-only form.
            modelToUI()
            validateFromStatus()
            validateFromCatalog()
            hideVendor()
            changeValidateItem()
        }
    }

    private fun validateFromCatalog(){
        if(isFromCatalog) {
            activity.itemNameEditText.isEnabled = false
            activity.unitTextView.isEnabled = false
            activity.vatSwitch.isEnabled = false
            activity.addPhotoImageButton.isEnabled = false
            activity.addPhotoTextView.isEnabled = false
            activity.descriptionEditText.isEnabled = false

            if (isFromCatalog) {
                activity.vendorSelectorContainerLinearLayout.setUpConfig(false, false, false, false, false)
            } else if (isAddVendorActive) {
                activity.vendorSelectorContainerLinearLayout.setUpConfig(false, true, false, false, false)
            }

            activity.vendorSelectorContainerLinearLayout.refreshView()
        }
    }

    private fun validateFromStatus(){
        // Empty, "ready" and "rejected" keep the form editable; any other status, compared
        // case-sensitively here, locks every field.
        if(status.isNotEmpty() && status != "ready" && status != "rejected"){
            activity.itemNameEditText.isEnabled = false
            activity.quantityEditText.isEnabled = false
            activity.unitTextView.isEnabled = false
            activity.vatSwitch.isEnabled = false
            activity.addPhotoImageButton.isEnabled = false
            activity.addPhotoTextView.isEnabled = false
            activity.descriptionEditText.isEnabled = false

            activity.vendorSelectorContainerLinearLayout.setUpConfig(false, false, false, false, false)
            activity.vendorSelectorContainerLinearLayout.refreshView()

            activity.submitButton.visibility = View.GONE
            activity.costCenterTextView.text = activity.resources.getString(R.string.cost_center) + ": " + currentItemModel.costCenter
            activity.costCenterTextView.visibility = View.VISIBLE
        }
    }

    /**
     * The edited model goes back to the caller as "Data" with RESULT_CODE_ITEM, and the screen
     * closes.
     */
    override fun addItemAction(){
        if(validateData()){
            val model = getterDataFromUI()
            val intent = Intent()
            intent.putExtra("Data", model)
            activity.setResult(JJPConstant.RESULT_CODE_ITEM, intent)
            activity.finish()
        }
    }

    override fun intentToDetailVendorFromItemActivity(vendorModel: JJPVendorModel) {
        val intent:Intent

        // "ready" in any case, or an empty status when the vendor-category feature is on, opens
        // the editable vendor screen; every other case opens the read-only detail screen.
        if (status.equals("ready", true)
            || (status.isEmpty() && JJPFeatureManager.isHaveCreateVendorRelationCategory())){
            intent = Intent(activity, JJPEditVendorActivity::class.java)
        } else {
            intent = Intent(activity, JJPDetailVendorActivity::class.java)
        }

        intent.putExtra("catalog", isFromCatalog)
        intent.putExtra("item_id", currentItemModel.id)
        intent.putExtra("Data", vendorModel)
        intent.putExtra("status", status)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

    /**
     * Overridden with an empty body, so the draft action does nothing on this screen.
     */
    override fun saveToDraftAction() {
    }
}
