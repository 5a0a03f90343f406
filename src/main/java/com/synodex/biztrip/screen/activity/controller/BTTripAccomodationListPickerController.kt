/*
 * Runs the hotel picker by listing accommodations staged in BTTripAccomodationPickerDataHolder,
 * filtering them by hotel name, opening a hotel's detail and fetching a policy text. Picking a
 * hotel returns it with its vendor id and the highest and lowest prices from
 * BTAccomodationDataHolder, then closes the screen. The policy request shows loading, and both of
 * its outcomes dismiss it.
 */
package com.synodex.biztrip.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.activity.BTTripAccomodationListPickerActivity
import com.synodex.biztrip.screen.activity.holder.BTTripAccomodationPickerDataHolder
import com.synodex.biztrip.screen.activity.router.BTTripAccomodationLIstPickerRouter
import com.synodex.biztrip.screen.contract.activity.BTTripAccomodationPickerContract
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.biztrip.utilities.BTConstant

import java.io.Serializable

class BTTripAccomodationListPickerController(activity: BTTripAccomodationListPickerActivity) : BTBasePickerController<BTTripAccomodationModel>(activity),
    BTTripAccomodationPickerContract.InteractorOutput,
    BTTripAccomodationPickerContract.Presenter{
    /**
     * Only onRequestDetail uses this router, to open a hotel's detail screen.
     */
    private val router = BTTripAccomodationLIstPickerRouter(activity)
    override fun initializeDefaultValue() {
        // Not Used
    }

    override fun loadDataFromDataHolder() {
        // Not Used
    }

    override fun loadData() {
        // dataList takes the holder's list, while viewedDataList has the items added to it.
        // viewedDataList is not cleared here, so anything already in it stays.
        dataList = BTTripAccomodationPickerDataHolder.listAccomodation
        viewedDataList.addAll(BTTripAccomodationPickerDataHolder.listAccomodation)
    }

    override fun onSelectModel(model: BTTripAccomodationModel) {
        val intent = Intent()
        intent.putExtra("Data", model as Parcelable)
        // The vendor id is looked up by the hotel's vendor name. The nullable casts let a missing
        // key pass through as a null extra.
        intent.putExtra("vendor-id", BTAccomodationDataHolder.mapVendorId[model.getVendorName()] as Serializable?)
        intent.putExtra("key-extra-price-high", BTAccomodationDataHolder.mapPrice["highest_price"] as Serializable?)
        intent.putExtra("key-extra-price-low", BTAccomodationDataHolder.mapPrice["lowest_price"] as Serializable?)
        activity.setResult(BTConstant.RESULT_CODE_HOTEL_PICKER, intent)
        activity.finish()
    }

    override fun getViewedDataList(key: String): List<BTTripAccomodationModel> =
        mutableListOf<BTTripAccomodationModel>().also { list ->
            dataList.filter {
                // The match is on hotelName. An empty key shows all hotels; otherwise it is a
                // case-insensitive contains, so "inn" matches "Harbor Inn".
                key == "" || it.hotelName.lowercase().contains(key.lowercase())
            }.forEach {
                list.add(it)
            }
        }

    /**
     * The result is nullable, so callers must handle null.
     */
    fun getModelTrip(): BTTripModel? {
        return BTTripAccomodationPickerDataHolder.tripModel
    }

    fun onRequestDetail(model: BTTripAccomodationModel){
        router.openDetailHotel(model)
    }

    override fun onClickPolicy() {
        activity.showLoading()
        val manager = BTUtilitiesConnectionManager.singleton
        manager.requestGetPolicyInfo(object : BTSingleDataConnectionListener<String> {
            override fun onRequestSuccess(model: String, message: String) {
                activity.dismissLoading()
                onRequestGetPolicySuccess(model)
            }

            override fun onRequestFailed(message: String) {
                // The label is needed because an unqualified onRequestFailed here would call the
                // listener's own method and recurse, instead of reaching the controller's handler.
                this@BTTripAccomodationListPickerController.onRequestFailed(message)
            }

        })
    }

    /**
     * Casts to the concrete activity to reach showPolicyAlert. The success callback has already
     * dismissed loading before this runs.
     */
    override fun onRequestGetPolicySuccess(htmlString: String) {
        (activity as BTTripAccomodationListPickerActivity).showPolicyAlert(htmlString)
    }

    override fun onRequestFailed(message: String) {
        activity.dismissLoading()
        activity.showError(message)
    }
}
