/*
 * Shows an existing item read-only, taking the item and an optional cart from the launching
 * intent. When "Data" is present, loadDataFromIntent fills the form, disables the editable fields
 * and hides the submit and draft buttons. It limits the vendor list to the cart's vendor when a
 * cart with a nonzero id was passed. Purchasers see a purchased-over-requested quantity line,
 * while other users have vendors hidden. Tapping a vendor opens a view-only vendor screen without
 * waiting for a result.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.view.View
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailViewVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPItemActivity
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator

class JJPDetailItemController constructor(activity : JJPItemActivity) : JJPItemController(activity){

    /**
     * Read once at construction, so a role change takes effect only for a newly built controller.
     */
    private val isPurchaser             = JJPFeatureManager.isHavePurchaserRole()
    private var cartModel               = JJPCartModel()

    init {
        loadDataFromIntent()
    }

    private fun loadDataFromIntent(){
        // Without a "Data" extra, nothing is filled, disabled or filtered.
        if(activity.intent.hasExtra("Data")){
            currentItemModel        = activity.intent.getParcelableExtra("Data")
            if(activity.intent.hasExtra("cart_model"))
                cartModel           = activity.intent.getParcelableExtra("cart_model")

            // The form is filled before validateUI, which then disables the fields and rebuilds
            // the vendor list.
            modelToUI()
            validateUI()
            changeValidateItem()
        }
    }

    private fun validateUI(){
        activity.itemNameEditText.isEnabled     = false
        activity.unitTextView.isEnabled         = false
        activity.vatSwitch.isEnabled            = false
        activity.addPhotoImageButton.isEnabled  = false
        activity.addPhotoTextView.isEnabled     = false
        activity.quantityEditText.isEnabled     = false
        activity.descriptionEditText.isEnabled  = false

        activity.submitButton.visibility        = View.GONE
        activity.saveToDraftButton.visibility   = View.GONE

        vendorModelList.clear()
        // A cart id of 0 means no filter, so all of the item's vendors are listed. Otherwise only
        // vendors matching the cart vendor's id are kept. For example, item vendors 5, 7 and 9
        // with cart vendor 7 leave just 7.
        if(cartModel.id != 0L){
            for (vendorModel in currentItemModel.vendorList){
                if(vendorModel.id == cartModel.vendorModel.id)
                    vendorModelList.add(vendorModel)
            }
        }else{
            vendorModelList.addAll(currentItemModel.vendorList)
        }

        activity.vendorSelectorContainerLinearLayout.setUpConfig(false, false, false,
                false, isPurchaser)
        activity.vendorSelectorContainerLinearLayout.refreshView()
    }

    /**
     * The base form is filled first, then the role-specific parts are added on top.
     */
    override fun modelToUI() {
        super.modelToUI()

        if(isPurchaser){
            activity.quantityRequestedLinearLayout.visibility   = View.VISIBLE
            activity.quantityRequestedEditText.setText(quantityToString())
        }else{
            hideVendor()
        }
        // Shows the cost-center label followed by a space and the item's costCenter value.
        activity.costCenterTextView.text =
                activity.resources.getString(R.string.cost_center) + " " + currentItemModel.costCenter
        activity.costCenterTextView.visibility = View.VISIBLE

    }

    override fun addItemAction() {
    }

    /**
     * Uses startActivity rather than startActivityForResult, so this screen expects nothing back.
     */
    override fun intentToDetailVendorFromItemActivity(data : JJPVendorModel){
        val intent = Intent(activity, JJPDetailViewVendorActivity::class.java)
        intent.putExtra("Data", data)

        activity.startActivity(intent)
    }

    override fun saveToDraftAction() {
    }

    /**
     * Also sets the inherited unit field to the item's unit name as a side effect. With unit
     * "pcs", the text reads "X PCS/Y PCS", where X is quantityPurchased and Y is quantity.
     */
    private fun quantityToString(): String{
        unit = currentItemModel.unitName
        val string = StringBuilder().append(JJPGenerator.convertDoubleToString(currentItemModel.quantityPurchased)).append(" ")
                .append(unit.uppercase()).append("/")
                .append(JJPGenerator.convertDoubleToString(currentItemModel.quantity)).append(" ").append(unit.uppercase())

        return string.toString()
    }
}
