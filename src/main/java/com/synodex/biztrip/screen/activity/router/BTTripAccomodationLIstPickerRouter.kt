/*
 * Opens the hotel detail screen for a chosen accommodation model, using the intent built by
 * BTDetailHotel.createIntent from the activity given at construction.
 */
package com.synodex.biztrip.screen.activity.router

import android.app.Activity

import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.screen.activity.BTDetailHotel
import com.synodex.biztrip.screen.contract.activity.BTTripAccomodationPickerContract

class BTTripAccomodationLIstPickerRouter(val activity: Activity): BTTripAccomodationPickerContract.Router {

    fun openDetailHotel(model: BTTripAccomodationModel) {
        activity.startActivity(BTDetailHotel.createIntent(activity, model))
    }
}
