/*
 * Pairs an optional passenger with a flag marking the trip as international.
 */
package com.synodex.biztrip.model

import com.synodex.biztrip.model.remote.BTRemoteModelPassenger

data class BTModelHelperPassenger(
        val isInternationalTrip: Boolean,
        val passenger: BTRemoteModelPassenger? = null
)
