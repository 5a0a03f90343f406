/*
 * Keeps accommodation picker data in companion-object state shared by every caller in the process:
 * a list of accommodation models and one trip model, which is created empty when first read.
 */
package com.synodex.biztrip.screen.activity.holder

import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel

class BTTripAccomodationPickerDataHolder {

    companion object {

        /**
         * The setter is private, so only setListTripMediaModel can replace the list reference, but
         * any caller can still change its contents.
         */
        var listAccomodation: MutableList<BTTripAccomodationModel> = mutableListOf()
            private set

        internal var tripModel: BTTripModel? = null

        // Creates an empty trip model on first access
        fun getTripModel(): BTTripModel? {
            if (tripModel == null) {
                tripModel = BTTripModel()
            }
            return tripModel
        }

        fun setTripModel(tripModel: BTTripModel) {
            BTTripAccomodationPickerDataHolder.tripModel = tripModel
        }

        /**
         * Stores the given list by reference, so later changes by either side are seen by both.
         */
        fun setListTripMediaModel(listTripMediaModel: MutableList<BTTripAccomodationModel>) {
            listAccomodation = listTripMediaModel
        }

        /**
         * Empties the current list in place, so a list passed to setListTripMediaModel is emptied
         * too; tripModel keeps its value.
         */
        fun clear() {
            listAccomodation.clear()

        }
    }
}
