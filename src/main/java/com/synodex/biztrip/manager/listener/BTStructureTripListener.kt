/*
 * Callback delivering a list of journeys with a message, or a failure message.
 */
package com.synodex.biztrip.manager.listener

import com.synodex.biztrip.model.BTJourneyModel

interface BTStructureTripListener {
    fun onRequestSuccess(list: List<BTJourneyModel>, message: String)
    fun onRequestFailed(message: String)
}
