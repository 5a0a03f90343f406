/*
 * Runs the purchaser's item-detail screen. It reads the item from the launching intent, then fills
 * and locks the form according to the user's roles and the item's quantity status. It lets the
 * user send a typed quantity from one selected vendor into the purchase cart. Adding goes through
 * addItemAction's checks, a confirmation dialog, addCartListener and requestCart. The server
 * callbacks store the returned quantity, vendor id and pricing id in fields that successCreateCart
 * then applies to the local vendor list and item before redrawing and setting the activity result.
 * Rejection goes through actionOnReject, which sends the new rejected total and finishes the
 * screen with the updated item.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import butterknife.BindDrawable
import butterknife.BindString

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCartListListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCreateCartListener
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailViewVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPEditVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseCartActivity
import com.synodex.jojoprocurelib.support.dialog.JJPConfirmationDialog
import com.synodex.jojoprocurelib.support.dialog.listener.JJPConfirmationListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

import java.util.ArrayList

/**
 * Purchaser variant of JJPItemController; fromPurchaser reports true, and the init block runs
 * after the base constructor, so inherited fields such as vendorModelList and currentItemModel are
 * available when loading.
 */
class JJPPurchaserDetailItemController(activity: JJPItemActivity) : JJPItemController(activity){

    // region Variable
    @BindString(2132082740)
    lateinit var addToPurchaseCart: String

    @BindString(2132082864)
    lateinit var enterKeywordForSearchVendor: String

    @BindString(2132082902)
    lateinit var errorRequestedQuantity: String

    @BindString(2132082881)
    lateinit var errorEmptyPrice: String

    @BindString(2132082901)
    lateinit var errorMoreThanOneVendor: String

    @BindString(2132083271)
    lateinit var success: String
    @BindString(2132083077)
    lateinit var successAddToCart: String
    @BindString(2132083054)
    lateinit var confirmationAddToCart: String

    @BindDrawable(R.id.adapter_header_search_image)
    lateinit var icCart: Drawable
    @BindDrawable(R.id.adapter_home_amount_text_view)
    lateinit var icCartRed: Drawable

    /**
     * Quantity parsed from the quantity field when a cart request is built; it is also added to
     * the selected vendor's purchaseQuantity.
     */
    private var totalPurchasedInput = 0.0
    /**
     * Written by the create-cart resultResponse callback and read by successCreateCart; it stays 0
     * until a response arrives.
     */
    private var resultQuantityServer = 0.0
    private var resultVendorIdServer = 0L
    /**
     * Reused for several purposes: it starts as the item's full quantity, addItemAction overwrites
     * it with the typed value, and actionOnReject overwrites it with the new rejected total.
     */
    private var requestedQuantity = 0.0
    private var resultPricingIdServer = 0L

    /**
     * Stays 0 unless the intent carries "purchase_request"; it is copied into every cart model
     * that is built.
     */
    private var purchaseRequestId : Long = 0L

    /**
     * Evaluated once at construction; it is true only for a purchaser who lacks the management
     * role, and it gates editing of quantity and name and the submit button.
     */
    private var isPurchaserAndNotManagement: Boolean = JJPFeatureManager.isHavePurchaserRole() && !(JJPFeatureManager.isHaveManagementRole())

    // endregion

    private val listenerCart = object : JJPConfirmationListener {
        // Both answers run successCreateCart; choosing also opens the cart screen first.
        override fun onChoose() {
            val intent = Intent(activity, JJPPurchaseCartActivity::class.java)
            activity.startActivity(intent)
            successCreateCart()
        }

        override fun onCancel() {
            successCreateCart()
        }
    }

    private val addCartListener = object : JJUConfirmationAlertDialogListener {
        // Only route to requestCart, reached after addItemAction's validations pass.
        override fun onChoose() {
            requestCart()
        }
    }

    init {
        // Set before loading so the base controller's vendor layout refresh is off for this
        // screen.
        this.isRefreshVendorLayout = false
        loadDataFromIntent()
    }

    // region Private
    private fun getRemainQuantity(): Double {
        // Remaining quantity still to buy: for example, 10 ordered, 4 purchased and 1 rejected
        // gives 5.
        return currentItemModel.quantity -
                currentItemModel.quantityPurchased -
                currentItemModel.quantityRejected
    }

    private fun loadDataFromIntent() {

        // Without a "Data" extra nothing is loaded or drawn, and the fields keep their defaults.
        if (activity.intent.hasExtra("Data")) {
            currentItemModel = activity.intent.getParcelableExtra("Data")
            this.isFromCatalog = JJPFeatureManager.isHaveCatalog()

            requestedQuantity = currentItemModel.quantity

            if (activity.intent.hasExtra("purchase_request")) {
                purchaseRequestId = activity.intent.getLongExtra ("purchase_request", 0)
            }

            modelToUI()
            validationUI()
        }
    }

    override fun modelToUI() {
        super.modelToUI()

        /*If not yet purchase all quantity */
        if (currentItemModel.quantityApproved > currentItemModel.quantityPurchased
                && !(JJPFeatureManager.isHaveManagementRole())) {
            activity.showRejectButton()
        }

        activity.costCenterTextView.text = activity.resources.getString(com.synodex.jojoprocurelib.R.string.cost_center) + " "+ currentItemModel.costCenter
        activity.costCenterTextView.visibility = View.VISIBLE
    }

    private fun validationUI() {
        val submitToolbar = activity.submitToolbarImageButton
        submitToolbar.setImageDrawable(icCart)
        // Prefills the field with the remaining quantity, left blank when it is exactly zero.
        val quantity = if (getRemainQuantity() == 0.0)
            ""
        else
            JJPGenerator.convertDoubleToString(getRemainQuantity())

        activity.quantityEditText.setText(quantity)
        // These enable states are overridden below by the status branch for the quantity field.
        activity.quantityEditText.isEnabled = this.isPurchaserAndNotManagement
        activity.itemNameEditText.isEnabled = this.isPurchaserAndNotManagement

        activity.quantityRequestedEditText.setText(quantityToString())
        activity.submitToolbarImageButton.visibility = View.VISIBLE
        activity.addPhotoImageButton.isEnabled = false
        activity.addPhotoTextView.isEnabled = false
        activity.descriptionEditText.isEnabled = false

        activity.quantityRequestedLinearLayout.visibility = View.VISIBLE
        activity.quantityRequestedEditText.isEnabled = false

        // For "approved" items the quantity field is editable for any role, but the submit button
        // shows only for a purchaser without management; every other status locks the selector,
        // the quantity field and submit.
        if (JJPGenerator.getStatusBasedOnQuantity(currentItemModel) == "approved") {
            activity.vendorSelectorContainerLinearLayout.setUpConfig(false, this.isPurchaserAndNotManagement, this.isPurchaserAndNotManagement, false, true)
            activity.quantityEditText.isEnabled = true

            if (this.isPurchaserAndNotManagement) {
                activity.submitButton.visibility = View.VISIBLE
            } else {
                activity.submitButton.visibility = View.GONE
            }

        } else {
            activity.vendorSelectorContainerLinearLayout.setUpConfig(false, false, false, false, true)
            activity.quantityEditText.isEnabled = false
            activity.submitButton.visibility = View.GONE
        }

        activity.vendorSelectorContainerLinearLayout.setRequestedUnit(currentItemModel.quantity)
        activity.vendorSelectorContainerLinearLayout.refreshView()

        val submit = activity.submitTextView
        submit.text = addToPurchaseCart

        if (this.isFromCatalog) {
            activity.descriptionEditText.isEnabled = false
        }

        if (JJPGenerator.getStatusBasedOnQuantity(currentItemModel) == "purchased") {
            activity.rejectButton.visibility = View.GONE
        }
    }

    /**
     * Also stores the unit in the inherited unit field. The result joins purchased, rejected and
     * total quantities, each followed by the upper-cased unit and separated by slashes; unitName
     * must not be null because of the !! operator.
     */
    private fun quantityToString(): String {
        unit = currentItemModel.unitName
        return JJPGenerator.convertDoubleToString(currentItemModel.quantityPurchased) + " " +
                unit!!.uppercase() + "/" +
                JJPGenerator.convertDoubleToString(currentItemModel.quantityRejected) + " " +
                unit!!.uppercase() + "/" +
                JJPGenerator.convertDoubleToString(currentItemModel.quantity) + " " +
                unit!!.uppercase()
    }


    private fun requestCart() {
        activity.showLoading()
        // Passing true makes generateToCartModel add the typed quantity to the selected vendor's
        // purchaseQuantity while building the model, before the server replies.
        JJPPurchaserConnectionManager.requestCreateCart(generateToCartModel(true),
                object : JJPCreateCartListener {
                    override fun resultResponse(quantity: Double, vendorId: Long, pricingId: Long) {
                        resultQuantityServer = quantity
                        resultVendorIdServer = vendorId
                        resultPricingIdServer = pricingId
                    }

                    // Applies the stored server values first, then shows the server message under
                    // the success title.
                    override fun onRequestSuccess(message: String, model: JJPCartModel) {
                        activity.dismissLoading()
                        successCreateCart()
                        activity.showWarning(success, message)
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    /**
     * A non-empty cart switches the toolbar icon to the red variant and an empty one back to the
     * plain icon; a failed request leaves the icon unchanged.
     */
    private fun requestCartList() {
        // Called from onResume and from every successCreateCart, so the icon tracks the cart after
        // each addition.
        JJPPurchaserConnectionManager.requestCartList(
                0L,
                0L,
                0L,
                object : JJPCartListListener {
                    override fun onRequestSuccess(message: String, modelList: List<JJPCartModel>) {
                        if (modelList.isNotEmpty()) {
                            activity.submitToolbarImageButton.setImageDrawable(icCartRed)
                        } else {
                            activity.submitToolbarImageButton.setImageDrawable(icCart)
                        }
                    }

                    override fun onRequestFailed(message: String) {

                    }
                })
    }

    /**
     * Management users, or anyone opening a vendor of type 2, get the read-only view; for example,
     * a type 1 vendor opened without management goes to the editable screen.
     */
    override fun intentToDetailVendorFromItemActivity(vendorModel: JJPVendorModel) {
        val intent: Intent

        if (JJPFeatureManager.isHaveManagementRole()||
                (vendorModel.type == 2
                && !JJPFeatureManager.isHaveManagementRole())) {
            intent = Intent(activity, JJPDetailViewVendorActivity::class.java)
        } else {
            intent = Intent(activity, JJPEditVendorActivity::class.java)
            intent.putExtra("is_editable", true)

        }

        intent.putExtra("Data", vendorModel)
        intent.putExtra("roles_7", "roles_7")
        intent.putExtra("item_id", currentItemModel.id)


        // Started for a result under REQUEST_CODE_VENDOR_PICKER, carrying the vendor, the item id
        // and the role marker extra.
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }


    /**
     * Uses the inherited confirmation title and listenerCart, so either button ends in
     * successCreateCart.
     */
    private fun showDialogConfirmation() {
        val dialog = JJPConfirmationDialog(activity)
        dialog.setTitle(confirmation)
        dialog.setMessage(successAddToCart)
        dialog.setListener(listenerCart)
        dialog.show()
    }

    /**
     * Every vendor is deselected and only the vendor matching the server's id takes the returned
     * pricing id. quantityPurchased is replaced, not increased, by the server value. For example,
     * quantity 10, rejected 1 and a returned 6 leave 3 in the quantity field.
     */
    private fun successCreateCart() {
        requestCartList()
        for (modelLocal in vendorModelList) {
            modelLocal.isSelected = false
            if (modelLocal.id == resultVendorIdServer) {
                modelLocal.pricingId = resultPricingIdServer

            }
        }

        currentItemModel.quantityPurchased = resultQuantityServer
        activity.quantityRequestedEditText.setText(quantityToString())
        activity.quantityEditText.setText(JJPGenerator.convertDoubleToString(getRemainQuantity()))
        // The item's vendor list is replaced by the local list so the returned item carries the
        // updated selections and pricing.
        currentItemModel.vendorList!!.clear()
        currentItemModel.vendorList!!.addAll(vendorModelList)

        activity.vendorSelectorContainerLinearLayout.refreshView()

        validationUI()

        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("Data", currentItemModel)
        intent.putExtras(bundle)

        // Sets the result each time a cart is created, so the caller receives the latest item even
        // without finishing.
        activity.setResult(JJPConstant.RESULT_CODE_ACTION_ADD_CART, intent)
    }

    /**
     * If several vendors are selected the last one in the list wins; if none is selected,
     * vendorModel keeps whatever JJPCartModel starts with. With false, no quantity is parsed or
     * added.
     */
    private fun generateToCartModel(isParamRequest: Boolean): JJPCartModel {
        val cartModel = JJPCartModel()
        cartModel.purchaseRequestId = purchaseRequestId
        cartModel.itemModel = getterDataFromUI()

        for (vendorModel in vendorModelList) {
            if (vendorModel.isSelected) {
                if (isParamRequest) {
                    totalPurchasedInput = activity.quantityEditText.text.toString().toDouble()
                    vendorModel.purchaseQuantity += totalPurchasedInput
                    cartModel.purchaseQuantity = totalPurchasedInput
                }

                cartModel.vendorModel = vendorModel
            }
        }

        return cartModel
    }

    /**
     * True only for two or more selected vendors.
     */
    private fun selectedMoreThanOne(): Boolean {
        var count = 0

        for (model in vendorModelList) {
            if (model.isSelected) {
                count++
            }
        }

        return count > 1
    }

    /**
     * Also true for an empty vendor list.
     */
    private fun noneVendorSelected(): Boolean {

        for (model in vendorModelList) {
            if (model.isSelected) {
                return false
            }
        }

        return true
    }
    // endregion

    // region Public
    override fun saveToDraftAction() {

    }

    override fun addItemAction() {
        // Built without the quantity side effect, only to check the selected vendor below.
        val cartModel = generateToCartModel(false)

        // Checks run in this order and stop at the first failure: empty field, below 1, above
        // remaining, no vendor, vendor id 0 unless type 2, a nonzero id with zero price, and more
        // than one selected. For example, with 5 remaining, typing 6 shows errorRequestedQuantity.
        if (activity.quantityEditText.text.toString().isNotEmpty()) {
            requestedQuantity = activity.quantityEditText.text.toString().toDouble()

            // Fractions below one, such as 0.5, are rejected too.
            if (requestedQuantity < 1) {
                activity.quantityEditText
                        .setError(activity.resources
                                .getString(com.synodex.jojoprocurelib.R.string.itemdetail_validationzeroquantitydialog))
                return
            }

            if (requestedQuantity > getRemainQuantity()) {
                activity.quantityEditText.error = errorRequestedQuantity
                return
            }

            if (noneVendorSelected()) {
                activity.showError(errorNoneSelecVendor)
                return
            }

            if (cartModel.vendorModel.id == 0L &&
                    cartModel.vendorModel.type != 2) {
                activity.showError(errorEmptyVendor)
                return
            }

            if (cartModel.vendorModel.id != 0L
                    && cartModel.vendorModel.price == 0.0) {
                activity.showError(errorEmptyPrice)
                return
            }

            if (selectedMoreThanOne()) {
                activity.showError(errorMoreThanOneVendor)
                return
            }

            // Fills the confirmation text with the item name; the request is sent only from
            // addCartListener.
            val alertMessage = String.format(confirmationAddToCart, cartModel.itemModel.name)
            activity.dialogConfirmationSimple(confirmation, alertMessage, addCartListener)

        } else {

            activity.quantityEditText.error = emptyUnit
        }
    }

    override fun submitToolbarAction() {
        val intent = Intent(activity, JJPPurchaseCartActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Refreshes the cart icon each time it is called.
     */
    fun onResume(){
        requestCartList()
    }
    override fun actionOnReject(note: String) {

        super.actionOnReject(note)

        val itemModel = JJPItemModel()
        val params = ArrayList<JJPItemModel>()
        itemModel.id = currentItemModel.id
        // New rejected total is the existing rejected quantity plus the typed quantity; for
        // example, 1 already rejected and 3 typed sends 4.
        requestedQuantity = (currentItemModel.quantityRejected + activity.quantityEditText.text.toString().toDouble())
        itemModel.quantityRejected = requestedQuantity
        itemModel.note = note

        activity.showLoading()

        params.add(itemModel)
        // Only the id, the rejected total and the note are sent.
        JJPPurchaserConnectionManager.requestRejectItem(params, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                val intent = Intent()

                // Local state changes only on success; the screen then returns the item with
                // result code 100 and closes. On failure the item is untouched and the error is
                // shown.
                currentItemModel.quantityRejected = requestedQuantity
                currentItemModel.note = note
                currentItemModel.vendorList!!.clear()
                currentItemModel.vendorList!!.addAll(vendorModelList)
                intent.putExtra("Data", currentItemModel)
                activity.dismissLoading()
                activity.setResult(100, intent)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    override fun fromPurchaser(): Boolean {
        return true
    }
    // endregion
}
