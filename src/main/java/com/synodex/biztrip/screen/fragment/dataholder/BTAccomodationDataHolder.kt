/*
 * Process-wide mutable state: the current trip, its accommodation list, and two string-keyed maps
 * of vendor ids and prices.
 */
package com.synodex.biztrip.screen.fragment.dataholder

import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel

object BTAccomodationDataHolder {

    var tripModel : BTTripModel? = null

    var accomodationModels : MutableList<BTTripAccomodationModel> = mutableListOf()

    var mapVendorId: MutableMap<String, Long> = hashMapOf()
    var mapPrice: MutableMap<String, Double> = hashMapOf()
}
