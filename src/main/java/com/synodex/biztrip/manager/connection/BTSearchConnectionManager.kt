/*
 * Sends accommodation search requests as JSON POST bodies and reports parsed results to caller
 * listeners. Each public method serializes the request with the generated Gson, calls requestPOST,
 * and supplies an anonymous listener. In that listener, onHandleSuccessData or onHandleFailedData
 * turns the raw body into a result model, and onUpdateUI then reports to the caller. onUpdateUI
 * reads the typed response that onHandleSuccessData stored, so it depends on that handler having
 * run first. Hotel search merges every vendor's hotels into one trip and records vendor ids in a
 * shared holder map, while room search passes the data list through unchanged.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.reflect.TypeToken
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.remote.BTGeneralResponseModel
import com.synodex.biztrip.model.remote.BTRequestModelAccommodation
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class BTSearchConnectionManager : JJUConnectionManager() {

    companion object {
        /**
         * Created on the first getSingleton call and returned by every later call.
         */
        private var singleton: BTSearchConnectionManager? = null

        @JvmStatic
        fun getSingleton(): BTSearchConnectionManager {
            if (singleton == null)
                singleton = BTSearchConnectionManager()

            return singleton as BTSearchConnectionManager
        }
    }

    fun getListHotel(request: BTRequestModelAccommodation, listener: BTSingleDataConnectionListener<BTTripModel>) {
        val gson = BTGenerator.generateGson()
        val params : String = gson.toJson(request)

        requestPOST(BTConstantConnection.URL_SEARCH_HOTEL, params, object : ConnectionManagerListener{
            // Holds the typed parse of a successful body; stays null if only the failure handler
            // ran.
            var responseModel : BTGeneralResponseModel<BTTripModel>? = null

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val type = object : TypeToken<BTGeneralResponseModel<BTTripModel>>() {}.type
                responseModel = gson.fromJson(response, type)

                // The same body is parsed a second time into the generic result, whose error flag
                // and message drive onUpdateUI.
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                }
                else {
                    // When no typed response was stored, neither success nor failure is reported
                    // to the caller.
                    responseModel?.let {
                        // A null or empty data list is reported as a failure carrying the server
                        // message.
                        if (it.data?.isNotEmpty() != true){
                            listener.onRequestFailed(model.message)
                            return
                        }

                        // Collect the accommodations of every vendor into a copy of the first trip
                        val mTripAccommodation = arrayListOf<BTTripAccomodationModel>()
                        val listModel = it.data ?: arrayListOf()
                        for (model in listModel) {
                            // Shared map from vendor name to vendor id; if two vendors share a
                            // name, the later vendor's id overwrites the earlier one.
                            BTAccomodationDataHolder.mapVendorId[model.vendorName] = model.vendorId
                            // A vendor with no trip detail, hotel list or accommodation list adds
                            // nothing to the merged list.
                            val vendorAccommodations : List<BTTripAccomodationModel> = model.listTripDetail?.hotelList?.listTripAccomodation ?: arrayListOf()
                            for (model in vendorAccommodations) {
                                mTripAccommodation.add(model)
                            }
                        }
                        // Example: if vendor A returns 2 hotels and vendor B returns 3, the caller
                        // gets a copy of A's trip holding all 5 hotels, A's first. The hotels were
                        // gathered into a separate list beforehand, so clearing this list does not
                        // drop A's own entries.
                        val responseModel = it.data?.first()?.copy()
                        responseModel?.listTripDetail?.hotelList?.listTripAccomodation?.clear()
                        responseModel?.listTripDetail?.hotelList?.listTripAccomodation?.addAll(mTripAccommodation)

                        listener.onRequestSuccess(responseModel!!, model.message)
                    }
                }
            }
        })
    }

    fun getListRoom(request: BTRequestModelAccommodation, listener: BTMultipleDataConnectionListener<BTTripModel>) {
        val gson = BTGenerator.generateGson()
        val params : String = gson.toJson(request)

        requestPOST(BTConstantConnection.URL_SEARCH_ROOM_HOTEL, params, object : ConnectionManagerListener{
            var responseModel : BTGeneralResponseModel<BTTripModel>? = null

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val type = object : TypeToken<BTGeneralResponseModel<BTTripModel>>() {}.type
                responseModel = gson.fromJson(response, type)

                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    responseModel?.let {
                        // The data list is passed through as received, possibly null or empty,
                        // without any vendor merging.
                        listener.onRequestSuccess(it.data, model.message)
                    }
                }
            }
        })
    }

}
