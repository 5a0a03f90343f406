package com.synodex.biztrip.screen.fragment.dataholder

import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel

/**
 * Process-wide singleton: every field keeps its value across screens until reassigned or cleared.
 */
object BTTransportationDataHolder {
    var tripModel : BTTripModel? = null

    var departureFlightModels : MutableList<BTTripTransportationModel> = mutableListOf()
    var returnFlightModels : MutableList<BTTripTransportationModel> = mutableListOf()

    var departureTrainModels : MutableList<BTTripTransportationModel> = mutableListOf()
    var returnTrainModels : MutableList<BTTripTransportationModel> = mutableListOf()

    var stationModels = mutableListOf<BTTransportationModel>()
    var airportModels = mutableListOf<BTTransportationModel>()


    var mapTripVendorId = hashMapOf<String,Long>()
    var mapLowHighPrice = hashMapOf<String,Long>()

    /**
     * Return-leg counterparts of the two maps above; keys here are independent of the departure
     * maps.
     */
    var mapReturnTripVendorId = hashMapOf<String,Long>()
    var mapReturnLowHighPrice = hashMapOf<String,Long>()

}
