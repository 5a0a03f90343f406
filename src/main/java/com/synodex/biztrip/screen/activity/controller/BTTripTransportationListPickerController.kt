/*
 * Runs the transportation picker by listing options staged in
 * BTTripTransportationPickerDataHolder, filtering them by name and loading a policy text on
 * request. Choosing one returns it with its vendor id and the lowest and highest prices from
 * BTTransportationDataHolder under result code 401, then closes the screen. Each policy request
 * shows loading, and both its success and failure paths dismiss it.
 */
package com.synodex.biztrip.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.activity.BTTripTransportationListPickerActivity
import com.synodex.biztrip.screen.activity.holder.BTTripTransportationPickerDataHolder
import com.synodex.biztrip.screen.contract.activity.BTTripTransportationPickerContract
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder

import java.io.Serializable

class BTTripTransportationListPickerController(activity: BTTripTransportationListPickerActivity) : BTBasePickerController<BTTripTransportationModel>(activity),
    BTTripTransportationPickerContract.InteractorOutput,
    BTTripTransportationPickerContract.Presenter{

    override fun initializeDefaultValue() {
        // Not Used
    }

    override fun loadDataFromDataHolder() {
        // Not Used
    }

    override fun loadData() {
        // viewedDataList is appended to rather than cleared, so it keeps any earlier items.
        dataList = BTTripTransportationPickerDataHolder.getListTransportation()
        viewedDataList.addAll(BTTripTransportationPickerDataHolder.getListTransportation())
    }

    override fun onSelectModel(model: BTTripTransportationModel) {
        val intent = Intent()
        intent.putExtra("Data", model as Parcelable)
        // The vendor id comes from the vendor name. A key absent from any of these maps arrives as
        // a null extra.
        intent.putExtra("vendor-id", BTTransportationDataHolder.mapTripVendorId[model.getVendorName()] as Serializable?)
        intent.putExtra("key-extra-price-high", BTTransportationDataHolder.mapLowHighPrice["highest_price"] as Serializable?)
        intent.putExtra("key-extra-price-low", BTTransportationDataHolder.mapLowHighPrice["lowest_price"] as Serializable?)
        activity.setResult(401, intent)
        activity.finish()
    }

    override fun getViewedDataList(key: String): List<BTTripTransportationModel> =
        mutableListOf<BTTripTransportationModel>().also { list ->
            dataList.filter {
                // An empty key returns every option. Otherwise the match is a case-insensitive
                // substring test on name, so "TRAIN" matches "Night train".
                key == "" || it.name.lowercase().contains(key.lowercase())
            }.forEach {
                list.add(it)
            }
        }

    fun getModelTrip(): BTTripModel? {
        // The result is nullable, so callers must handle null.
        return BTTripTransportationPickerDataHolder.tripModel
    }

    override fun onClickPolicy() {
        activity.showLoading()
        val manager = BTUtilitiesConnectionManager.singleton
        manager.requestGetPolicyInfo(object: BTSingleDataConnectionListener<String> {
            override fun onRequestSuccess(model: String, message: String) {
                activity.dismissLoading()
                onRequestGetPolicySuccess(model)
            }

            override fun onRequestFailed(message: String) {
                // The qualified call makes the controller's handler run, which dismisses loading
                // and shows the error, rather than the listener's own method recursing.
                this@BTTripTransportationListPickerController.onRequestFailed(message)
            }
        })
    }

    /**
     * onRequestSuccess dismisses loading before calling this, so only the alert is left to show.
     */
    override fun onRequestGetPolicySuccess(htmlString: String) {
        (activity as BTTripTransportationListPickerActivity).showPolicyAlert(htmlString)
    }

    override fun onRequestFailed(message: String) {
        activity.dismissLoading()
        activity.showError(message)
    }

}
