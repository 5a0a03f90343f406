/*
 * Process-wide mutable state for a trip's transport options: flight and train lists split into
 * departure and return legs, station and airport lists, and string-keyed maps of vendor ids and
 * Long price values.
 */
package com.synodex.biztrip.screen.fragment.dataholder

import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel

object BTTransportationDataHolder {
    var tripModel : BTTripModel? = null

    var departureFlightModels : MutableList<BTTripTransportationModel> = mutableListOf()
    var returnFlightModels : MutableList<BTTripTransportationModel> = mutableListOf()

    var departureTrainModels : MutableList<BTTripTransportationModel> = mutableListOf()
    var returnTrainModels : MutableList<BTTripTransportationModel> = mutableListOf()

    var stationModels = mutableListOf<BTTransportationModel>()
    var airportModels = mutableListOf<BTTransportationModel>()


    var mapTripVendorId: MutableMap<String, Long> = hashMapOf()
    var mapLowHighPrice: MutableMap<String, Long> = hashMapOf()

    /**
     * Return-leg counterparts of mapTripVendorId and mapLowHighPrice.
     */
    var mapReturnTripVendorId: MutableMap<String, Long> = hashMapOf()
    var mapReturnLowHighPrice: MutableMap<String, Long> = hashMapOf()

}
