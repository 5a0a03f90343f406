/*
 * Runs a cart list screen that loads carts from the purchaser connection manager into a list
 * shared with the fragment's adapter. Row callbacks either fetch a cart's item and open its detail
 * screen, or ask for confirmation and then delete that one cart. The generate button confirms and
 * opens the purchase order screen for result, sending either every cart or only the checked ones.
 * A matching result shows a success warning and reloads the list. After each load or delete, every
 * cart's isSelected flag is cleared, so checks never carry over.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCartListListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailItemCartListener
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPGeneratePurchaseOrderActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPCartListOfItemsFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfItemsListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

class JJPCartListOfItemsController(private val fragment: JJPCartListOfItemsFragment, view: View) {

    /**
     * topId, bottomId and lastUpdate are sent with each cart list request. No code here changes
     * them, so every request sends 0 for all three.
     */
    private var topId: Long = 0L
    private var bottomId: Long = 0L
    private var lastUpdate: Long = 0L
    /**
     * Set in generatePOAction and read later by dialogListener when the user confirms.
     */
    private var isAllCartSelect = false

    @BindString(R.string.createAllCart) lateinit var createAllCart: String
    @BindString(R.string.createSelectedCart) lateinit var createSelectedCart: String
    @BindString(R.string.confirmation) lateinit var confirmation: String
    @BindString(R.string.messageDeleteCart) lateinit var messageDeleteCart: String
    @BindString(R.string.success) lateinit var success: String
    @BindString(R.string.successGeneratePo) lateinit var successGeneratePo: String

    /**
     * The same list instance is given to the adapter in settingRecyclerView. It must be changed in
     * place and then followed by notifyDataSetChanged; reassigning it would leave the adapter on
     * the old list.
     */
    private val cartModelList: MutableList<JJPCartModel> = arrayListOf()
    /**
     * Holds the tapped cart between the delete tap and the confirmation. A second delete tap
     * before confirming overwrites it.
     */
    private var tempCartModelDelete: JJPCartModel = JJPCartModel()

    private val itemsListener = object : JJPCartListOfItemsListener{
        override fun onDelete(model: JJPCartModel) {
            tempCartModelDelete = model
            fragment.dialogConfirmationSimple(confirmation, messageDeleteCart, deleteListener)
        }

        override fun onSelectItem(jjpCartModel: JJPCartModel) {
            requestDetailPurchaseRequest(jjpCartModel.id)
        }
    }

    private val dialogListener = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            val modelList: MutableList<JJPCartModel> = arrayListOf()
            // On the all-carts path, each cart is marked selected before being sent, whatever its
            // checkbox showed.
            if (isAllCartSelect) {
                for (model in cartModelList) {
                    model.isSelected = true
                    modelList.add(model)
                }
            } else {
                modelList.addAll(getSelectedDataCart())
            }
            // modelList is always built with arrayListOf, so the ArrayList cast in
            // intentToGeneratePurchaseOrderActivity holds for this caller.
            intentToGeneratePurchaseOrderActivity(modelList)
        }
    }

    private val deleteListener = object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            requestDeleteItemFromCart(tempCartModelDelete)
        }
    }

    init {
        ButterKnife.bind(this, view)
        // Users with the management role get no generate button, and rows are set up without
        // select boxes.
        val showSelectBox = if (JJPFeatureManager.isHaveManagementRole()) {
            fragment.generatePOButton.visibility = View.GONE
            false
        } else {
            fragment.generatePOButton.visibility = View.VISIBLE
            true
        }

        // Passes the shared list once. Later changes reach the screen only through
        // notifyDataSetChanged.
        fragment.settingRecyclerView(cartModelList, itemsListener, showSelectBox)

        requestListOfItems()
    }

    fun requestListOfItems() {
        fragment.showLoading()
        JJPPurchaserConnectionManager.requestCartList(
                topId,
                bottomId,
                lastUpdate,
                object : JJPCartListListener{
                    override fun onRequestSuccess(message: String, model: List<JJPCartModel>) {
                        // An empty response clears the old rows, shows the no-data text and hides
                        // the generate button.
                        if (model.isEmpty()) {
                            cartModelList.clear()
                            fragment.itemsAdapter.notifyDataSetChanged()
                            fragment.noDataTextView.visibility = View.VISIBLE
                            fragment.generatePOButton.visibility = View.GONE
                        } else {
                            cartModelList.clear()
                            cartModelList.addAll(model)
                            for (cartModel in cartModelList) {
                                cartModel.isSelected = false
                            }
                            fragment.itemsAdapter.notifyDataSetChanged()
                            fragment.noDataTextView.visibility = View.GONE
                            // The button only comes back for users without the management role,
                            // matching the choice made in init.
                            if (!JJPFeatureManager.isHaveManagementRole()) {
                                fragment.generatePOButton.visibility = View.VISIBLE
                            }
                        }

                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
    }

    /**
     * A null cart sends an empty list to the delete request. The only caller passes
     * tempCartModelDelete, which is never null.
     */
    private fun requestDeleteItemFromCart(cartModel: JJPCartModel?) {
        val cartModelArrayList: MutableList<JJPCartModel> = arrayListOf()

        cartModel?.let {
            cartModelArrayList.add(it)
        }

        fragment.showLoading()
        JJPPurchaserConnectionManager.requestDeleteCart(
                cartModelArrayList,
                object : RequestListener{
                    override fun onRequestSuccess(message: String) {
                        cartModel?.let {
                            // Removes the first element equal to the cart by JJPCartModel's
                            // equals.
                            cartModelList.remove(it)
                        }

                        // Clears the checks the user had set on the remaining rows.
                        for (cartModel in cartModelList) {
                            cartModel.isSelected = false
                        }

                        if (cartModelList.isEmpty()) {
                            fragment.noDataTextView.visibility = View.VISIBLE
                            fragment.generatePOButton.visibility = View.GONE
                        }

                        fragment.itemsAdapter.notifyDataSetChanged()
                        fragment.dismissLoading()
                        // Sets the host activity's result code so its caller can see that a cart
                        // was deleted.
                        fragment.activity?.setResult(JJPConstant.RESULT_CODE_TO_DETAIL_CART)
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
    }

    private fun requestDetailPurchaseRequest(cartId: Long){
        fragment.showLoading()
        JJPPurchaserConnectionManager.requestDetailItemCart(
                cartId,
                object : JJPDetailItemCartListener {
                    override fun onRequestSuccess(message: String, model: JJPItemModel) {
                        // The detail screen is started from the fetched item, not from the cart
                        // row itself.
                        intentToPurchaseRequestDetail(model)
                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
    }

    private fun intentToPurchaseRequestDetail(itemModel: JJPItemModel) {
        val intent = Intent(fragment.context, JJPDetailItemActivity::class.java)
        intent.putExtra("Data", itemModel)
        fragment.startActivity(intent)
    }

    @OnClick(R.id.generate_po_button)
    fun generatePOAction() {
        var message = createSelectedCart
        isAllCartSelect = false
        // With three carts and none checked, noneCartSelected is true, so the all-carts message
        // and path are used. With one of three checked, both checks are false and only that cart
        // is sent. With an empty list, both checks return true, so the all-carts path sends an
        // empty list.
        if (allCartSelected() || noneCartSelected()) {
            message = createAllCart
            isAllCartSelect = true
        }

        fragment.dialogConfirmationSimple(confirmation, message, dialogListener)
    }

    private fun getSelectedDataCart(): List<JJPCartModel> {
        val cartModelArrayList: MutableList<JJPCartModel> = arrayListOf()
        for (cartModel in cartModelList) {
            if (cartModel.isSelected) {
                cartModelArrayList.add(cartModel)
            }
        }
        // toList returns a copy, so later changes to selections do not change the returned list's
        // contents.
        return cartModelArrayList.toList()
    }

    private fun intentToGeneratePurchaseOrderActivity(selectedCartModelList: List<JJPCartModel>) {
        val intent = Intent(fragment.context, JJPGeneratePurchaseOrderActivity::class.java)
        // The cast requires an ArrayList at runtime; a list of another type would throw here.
        intent.putParcelableArrayListExtra("Data", selectedCartModelList as ArrayList)
        fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_GENERATE_PO)
    }

    /**
     * The reload runs only when both the request code and the result code match the generate-PO
     * constants.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == JJPConstant.REQUEST_CODE_GENERATE_PO) {
            if (resultCode == JJPConstant.RESULT_CODE_GENERATE_PO) {
                fragment.showWarning(success, successGeneratePo)
                requestListOfItems()
            }
        }
    }

    private fun allCartSelected() : Boolean {
        for (model in cartModelList) {
            if (!model.isSelected) return false
        }
        return true
    }

    private fun noneCartSelected() : Boolean {
        for (model in cartModelList) {
            if (model.isSelected) return false
        }
        return true
    }

    fun onRefresh() {
        requestListOfItems()
        // Reports the refresh as done right away, before the cart request has returned.
        fragment.loadMoreListLayout.onRefreshDone()
    }

    fun onLoadMore() {
        // Ends load-more at once with false; no further page is requested.
        fragment.loadMoreListLayout.onLoadMoreDone(false)
    }
}
