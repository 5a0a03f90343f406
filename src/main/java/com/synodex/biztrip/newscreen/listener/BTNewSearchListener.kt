/*
 * Declares two callbacks, and the caller passes each of them a trip model.
 */
package com.synodex.biztrip.newscreen.listener

import com.synodex.biztrip.model.BTTripModel

interface BTNewSearchListener {
    fun onSelectTransportation(model : BTTripModel)
    fun onClickContinue(model : BTTripModel)
}
