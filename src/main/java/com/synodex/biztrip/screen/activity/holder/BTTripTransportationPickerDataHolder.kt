/*
 * Holds transportation picker data as companion-object state shared across the process: a mutable
 * list of transportation models and a trip model created empty when first read.
 */
package com.synodex.biztrip.screen.activity.holder

import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel

class BTTripTransportationPickerDataHolder {

    companion object {
        /**
         * Being internal with a public setter, the reference can be reassigned from anywhere in
         * the module, not only through setListTripMediaModel.
         */
        internal var listTransportations: MutableList<BTTripTransportationModel> = mutableListOf()

        internal var tripModel: BTTripModel? = null

        fun getListTransportation() : MutableList<BTTripTransportationModel>{
            return listTransportations
        }

        /**
         * Keeps the caller's list itself rather than a copy, so edits made through
         * getListTransportation reach the caller too.
         */
        fun setListTripMediaModel(listTripMediaModel: MutableList<BTTripTransportationModel>) {
            listTransportations = listTripMediaModel
        }

        // Creates an empty trip model on first access
        fun getTripModel(): BTTripModel? {
            if (tripModel == null) {
                tripModel = BTTripModel()
            }
            return tripModel
        }

        fun setTripModel(tripModel: BTTripModel) {
            BTTripTransportationPickerDataHolder.tripModel = tripModel
        }

        /**
         * Only the list is emptied; tripModel keeps its last value until setTripModel replaces it.
         */
        fun clear() {
            listTransportations.clear()

        }
    }
}
