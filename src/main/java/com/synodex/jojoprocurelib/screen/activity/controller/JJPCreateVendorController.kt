/*
 * Runs the add-vendor screen: it reads an optional item id from the launching intent, calls
 * requestType(false) and sets the toolbar title. On submit, validated form data takes one of three
 * paths. It is returned as is when the vendor-relation-category feature is on and the user lacks
 * the purchaser role. Otherwise it is sent as a create request when no item id was given, or as a
 * request linking the vendor to that item. Every successful path ends in onSelectVendor, while
 * failures keep the screen open and show the message.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCreateVendorListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPRelationItemVendorPurchaseRequestListener
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPVendorActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager

class JJPCreateVendorController constructor(activity : JJPVendorActivity): JJPVendorController(activity){

    /**
     * A value of 0 means no item to link to.
     */
    private var itemId                              = 0L

    init {
        // Both a missing extra and an extra holding 0 leave itemId at 0, and either one leads to a
        // plain vendor creation.
        if(activity.intent.hasExtra("item_id")){
            itemId = activity.intent.getLongExtra("item_id", 0L)
        }

        requestType(false)

        activity.titleToolbarTextView.setText(activity.getString(R.string.add_vendor))
    }

    // Action Function

    override fun addVendorAction() {
        if(isValidData()){
            val vendor = getDataFromUI()

            // The feature check comes first: even with an item id, the vendor is returned without
            // any request.
            if(JJPFeatureManager.isHaveCreateVendorRelationCategory() && !JJPFeatureManager.isHavePurchaserRole()){
                onSelectVendor(vendor)
            } else {
                if(itemId == 0L)
                    onCreateVendor(vendor)
                else
                    onAddVendorToItem(vendor)
            }
        }
    }

    /*
        Request Function
     */

    private fun onCreateVendor(vendorModel: JJPVendorModel){
        activity.showLoading()
        JJPConfigConnectionManager.requestCreateVendor(vendorModel, object : JJPCreateVendorListener{
            override fun onRequestSuccess(message: String, vendor: JJPVendorModel) {
                activity.dismissLoading()
                // Returns the vendor handed to the listener, not the form copy.
                onSelectVendor(vendor)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun onAddVendorToItem(vendorModel: JJPVendorModel){
        activity.showLoading()
        // Links the new vendor to itemId in one request. As with creation, loading is dismissed on
        // both success and failure.
        JJPConfigConnectionManager.requestCreateRelationItemVendorPurchaseRequest(itemId, vendorModel,
                object : JJPRelationItemVendorPurchaseRequestListener{
                    override fun onRequestSuccess(message: String, vendor: JJPVendorModel) {
                        activity.dismissLoading()
                        onSelectVendor(vendor)
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    /**
     * Puts the vendor under "Data" with RESULT_CODE_VENDOR_PICKER, then closes the screen.
     */
    private fun onSelectVendor(model : JJPVendorModel){
        val intent = Intent()
        intent.putExtra("Data", model)
        activity.setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER, intent)
        activity.finish()
    }
}
