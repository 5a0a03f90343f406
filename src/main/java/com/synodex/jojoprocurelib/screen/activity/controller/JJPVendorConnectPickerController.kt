package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPRelationItemVendorPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPRequestVendorConnectListener
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.listener.JJPVendorConnectActivityListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager

/**
 * Class to handle vendor connect request including picking vendor from vendor connect
 */

class JJPVendorConnectPickerController(private var listener: JJPVendorConnectActivityListener){

    var list: ArrayList<JJPItemVCModel> = ArrayList()
    private var selectedCompareList: ArrayList<JJPItemVCModel> = ArrayList()
    var isCompareMode = false
    var itemId: Long = 0
    var itemName: String = ""

    init {
        // The listener keeps these two list instances from here on, so later updates must change
        // their contents (clear, add, remove), never assign new lists.
        listener.setUpListData(list, selectedCompareList)
    }

    /**
     * select vendor from item picked in item detail activity
     *
     * @param requestCode to determine the process
     * @param resultCode to determine the process
     * @param data on activity result intent parameter
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // A null result intent is ignored.
        data?.let {
            // 505: item detail request, 603: item selected result
            if(requestCode == JJPConstant.REQUEST_CODE_VENDOR_PICKER && resultCode == JJPConstant.RESULT_CODE_VENDOR_PICKER){
                val itemModel = it.getParcelableExtra<JJPItemVCModel>("Model")
                listener.onSelectVendor(generateToVendorModel(itemModel))
            }
        }
    }

    /**
     * handle click compare action
     */
    fun onCompareClicked(){
        // True only when exactly two vendors are picked; with zero or one the compare screen gets
        // false.
        val isNeedToRequestAll = selectedCompareList.size == 2
        listener.intentToCompareActivity(isNeedToRequestAll, itemName, selectedCompareList, list)
    }

    /**
     * handle click item view
     *
     * @param model vendor connect model on clicked item
     */
    fun onClickSelect(model: JJPItemVCModel) {
        if (isCompareMode){
            // At most two vendors can be compared. Tapping a vendor when two are picked clears
            // both first, so with A and B picked, tapping C leaves [C] and tapping A leaves [A].
            if(selectedCompareList.size == 2){
                selectedCompareList.clear()
            }
            if (isItemAlreadyAddedInCompare(model)){
                selectedCompareList.remove(model)
            } else {
                selectedCompareList.add(model)
            }
            listener.refreshList()
        } else {
            val vendorModel = generateToVendorModel(model)
            // An itemId of 0 means no item is attached. Only then, or without the purchaser role,
            // is the vendor handed back directly without a server call.
            if(itemId != 0L && JJPFeatureManager.isHavePurchaserRole()){
                onAddVendorToItem(vendorModel)
            } else {
                vendorModel.id = model.vendorModel.id
                listener.onSelectVendor(vendorModel)
            }
        }
    }

    /**
     * request get vendor connect
     *
     * @param itemName item name to search vendor connect for
     */
    fun requestGetDataVendorConnect(itemName: String) {
        listener.onShowLoading()
        // Always asks for page 1.
        JJPConfigConnectionManager.requestGetVendorConnect(itemName, 1,
            object : JJPRequestVendorConnectListener{
                override fun onRequestSuccess(message: String, data: List<JJPItemVCModel>) {
                    // The list is replaced only on success; after a failure the previous results
                    // stay shown.
                    list.clear()
                    list.addAll(data)
                    listener.setUpNoDataView(data.isEmpty())
                    listener.refreshList()
                    listener.onDismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    listener.onShowError(message)
                    listener.onDismissLoading()
                }
            })
    }

    /**
     * method to check whether item already added in compare view
     *
     * @param item vendor connect model being clicked in itemview
     * @return flag if item already added in compare view
     */
    private fun isItemAlreadyAddedInCompare(item: JJPItemVCModel): Boolean{
        var isAdded = false
        for(selectedItem in selectedCompareList){
            // Matching is by id, not by object identity.
            if(item.id == selectedItem.id){
                isAdded = true
                break
            }
        }
        return isAdded
    }

    /**
     * setup vendor connect as vendor model
     *
     * @param item vendor connect model being clicked in itemview
     */
     private fun generateToVendorModel(item: JJPItemVCModel): JJPVendorModel{
        val vendorModel = JJPVendorModel()
        vendorModel.name = item.vendorModel.name
        vendorModel.price = item.pricingModel.price
        // A null currency code leaves the model's default currency as it is.
        item.pricingModel.currencyModel.currencyCode?.let { vendorModel.currency = it }
        vendorModel.rate = item.pricingModel.currencyModel.currencyRate
        vendorModel.email = item.vendorModel.email
        vendorModel.address = item.vendorModel.address
        vendorModel.phone = item.vendorModel.phone
        vendorModel.description = item.vendorModel.description
        vendorModel.fileList = item.fileModelList
        vendorModel.discountValue = item.pricingModel.discountValue
        vendorModel.url = item.storeModel.listingURL
        vendorModel.storeName = item.storeModel.name
        vendorModel.itemConnectId = item.id
        // vendor connect type
        vendorModel.type = 2
        return vendorModel
    }

    /**
     * Method add vendor to item connect
     *
     * @param vendorModel to add vendor
     */
    private fun onAddVendorToItem(vendorModel: JJPVendorModel) {
        listener.onShowLoading()
        JJPConfigConnectionManager.requestCreateRelationItemVendorPurchaseRequest(itemId, vendorModel,
            object : JJPRelationItemVendorPurchaseRequestListener{
                // This parameter shadows the outer vendorModel, so the server's returned model is
                // what gets selected.
                override fun onRequestSuccess(message: String, vendorModel: JJPVendorModel) {
                    listener.onDismissLoading()
                    listener.onSelectVendor(vendorModel)
                }

                override fun onRequestFailed(message: String) {
                    listener.onShowError(message)
                    listener.onDismissLoading()
                }
            })
    }
}
