/*
 * Callback that reports which baggage one passenger picked, passing both the passenger model and
 * the chosen baggage model.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelPassengerBaggage

interface BTPassengerSelectBaggageListener {

    fun onPassengerSelectBaggage(modelPassenger: BTUiModelPassengerBaggage,
                                 modelSelectedBaggage: BTUiModelBaggage)

}
