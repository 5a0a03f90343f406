/*
 * Holds the journey-mode and transportation form groups from JSON and looks up single forms in
 * them by position. Each getter searches one group's forms with find, so it returns the first form
 * whose position matches. It returns null when the group, its form list or any match is missing.
 * The two groups are parcelled in a fixed order, journeyMode then transportation, and the parcel
 * constructor must read them in that same order.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTAdditionalFormInsideData(
        @SerializedName("journey_mode")
        private val journeyMode: BTadditionalFormJourneyTrip? = null,

        @SerializedName("transportation")
        private val transportation: BTadditionalFormJourneyTrip? = null
): Parcelable{

    constructor(parcel: Parcel) : this(
            parcel.readParcelable<BTadditionalFormJourneyTrip>(BTadditionalFormJourneyTrip::class.java.classLoader),
            parcel.readParcelable<BTadditionalFormJourneyTrip>(BTadditionalFormJourneyTrip::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(journeyMode, flags)
        parcel.writeParcelable(transportation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTAdditionalFormInsideData> {
        /**
         * Position 1 marks the plan form; getTransportation and getJourneyForm both search for it,
         * and it equals JOURNEY_MODE_FORM_JOURNEY.
         */
        const val MODE_FORM_PLAN = 1

        const val JOURNEY_MODE_FORM_JOURNEY = 1
        const val JOURNEY_MODE_FORM_FLIGHT = 2
        const val JOURNEY_MODE_FORM_TRAIN = 3
        const val JOURNEY_MODE_FORM_HOTEL = 4

        override fun createFromParcel(parcel: Parcel): BTAdditionalFormInsideData {
            return BTAdditionalFormInsideData(parcel)
        }

        override fun newArray(size: Int): Array<BTAdditionalFormInsideData?> {
            return arrayOfNulls(size)
        }
    }

    fun getTransportation() : BTAdditionalForm?{
        return transportation?.forms?.find {
            it.position == MODE_FORM_PLAN
        }
    }

    fun getJourneyForm() : BTAdditionalForm?{
        return journeyMode?.forms?.find {
            it.position == MODE_FORM_PLAN
        }
    }

    /**
     * For example, journey-mode forms with positions 1, 2 and 4 give the position-2 form here,
     * while getTrainForm returns null.
     */
    fun getFligthForm() : BTAdditionalForm?{
        return journeyMode?.forms?.find {
            it.position == JOURNEY_MODE_FORM_FLIGHT
        }
    }

    fun getTrainForm() : BTAdditionalForm?{
        return journeyMode?.forms?.find {
            it.position == JOURNEY_MODE_FORM_TRAIN
        }
    }

    fun getHotelForm() : BTAdditionalForm?{
        return journeyMode?.forms?.find {
            it.position == JOURNEY_MODE_FORM_HOTEL
        }
    }
}
