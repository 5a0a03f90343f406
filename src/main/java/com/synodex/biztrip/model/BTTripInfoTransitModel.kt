/*
 * Holds one transit record of a trip, filled by Gson from JSON keys given by each SerializedName
 * and passed between Android components as a Parcelable. The secondary constructor and
 * writeToParcel share one fixed field order, and CREATOR ties them together. A field added to the
 * primary constructor travels through a Parcel only if it is written and read at the same position
 * in both. Any mismatch shifts every later read onto the wrong value.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.remote.BTRemotePassengerForTransit
import com.synodex.biztrip.model.remotemodel.BTFareInfoModel

import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

/**
 * Every property has a default, so the no-argument call used by the Parcel constructor yields a
 * complete object before fields are overwritten.
 */
class BTTripInfoTransitModel(
        @SerializedName("name")
        var name: String = "",

        @SerializedName("airline_code")
        var airlineCode: String = "",

        @SerializedName("code")
        var code: String = "",

        @SerializedName("departure_code")
        var departureCode: String = "",

        @SerializedName("arrival_code")
        var arrivalCode: String = "",

        @SerializedName("terminal")
        var terminal: String = "",

        @SerializedName("departure_date")
        var departureDate: String = "",

        @SerializedName("departure_time")
        var departureTime: String = "",

        @SerializedName("arrival_date")
        var arrivalDate: String = "",

        @SerializedName("arrival_time")
        var arrivalTime: String = "",

        @SerializedName("duration")
        var duration: String = "",

        @SerializedName("departure_name")
        var departureName: String = "",

        @SerializedName("departure_city")
        var departureCity: String = "",

        @SerializedName("arrival_name")
        var arrivalName: String = "",

        @SerializedName("arrival_city")
        var arrivalCity: String = "",

        @SerializedName("subclass")
        var subclass: String = "",

        @SerializedName("departure_timezone")
        var departureTimezone: String = "",

        @SerializedName("arrival_timezone")
        var arrivalTimezone: String = "",

        @SerializedName("max_baggage")
        var maxBaggage: String = "",

        @SerializedName("fare_info")
        var fareInfo: BTFareInfoModel? = null,

        @SerializedName("other_information")
        var otherInformation: HashMap<String, String> = hashMapOf(),

        @SerializedName("transit_duration")
        var transitDuration: String = "",

        @SerializedName("facilities")
        var flightFacilities : BTFlightFacilitiesModel = BTFlightFacilitiesModel(),

        @SerializedName("journey_id")
        var journeyId : Long = 0L,

        @SerializedName("class")
        var airlineClass : String = "",

        @Expose
        var vendorId : Long = 0L,

        @Expose
        var serviceTypeId : Long = 0L,

        @Expose
        var airlineLogo : String = "",

        @SerializedName("passengers")
        var passengers : List<BTRemotePassengerForTransit> = arrayListOf(),

        @SerializedName("icon_url")
        var iconUrl: String = ""
) : Parcelable {

    // Starts from all defaults and then reads fields in exactly the order writeToParcel wrote
    // them. The Parcel carries no names, only position.
    constructor(parcel: Parcel): this() {
        name = parcel.readStringWithDefault()
        airlineCode = parcel.readStringWithDefault()
        code = parcel.readStringWithDefault()
        departureCode = parcel.readStringWithDefault()
        arrivalCode = parcel.readStringWithDefault()
        terminal = parcel.readStringWithDefault()
        departureDate = parcel.readStringWithDefault()
        departureTime = parcel.readStringWithDefault()
        arrivalDate = parcel.readStringWithDefault()
        arrivalTime = parcel.readStringWithDefault()
        duration = parcel.readStringWithDefault()
        departureName = parcel.readStringWithDefault()
        departureCity = parcel.readStringWithDefault()
        arrivalName = parcel.readStringWithDefault()
        arrivalCity = parcel.readStringWithDefault()
        subclass = parcel.readStringWithDefault()
        departureTimezone = parcel.readStringWithDefault()
        arrivalTimezone = parcel.readStringWithDefault()
        maxBaggage = parcel.readStringWithDefault()
        // fareInfo may be null because the property is nullable. writeParcelable records that
        // case, so this read keeps the position aligned.
        fareInfo = parcel.readParcelable(BTFareInfoModel::class.java.classLoader)
        otherInformation = hashMapOf()
        // The entry count written first tells the loop how many key/value pairs follow. For two
        // entries that is the int 2 and then four strings: key, value, key, value.
        val capacity = parcel.readInt()
        for (i in 0 until capacity) {
            val key = parcel.readStringWithDefault()
            val value = parcel.readStringWithDefault()
            // Keys came from a map, so each one is unique and no read entry overwrites another.
            otherInformation[key] = value
        }
        // From here on, reads mirror the writes that follow the map in writeToParcel. They switch
        // between strings, a parcelable and longs in the same sequence.
        transitDuration = parcel.readString()
        flightFacilities = parcel.readParcelable(BTFlightFacilitiesModel.CREATOR.javaClass.classLoader)
        journeyId = parcel.readLong()
        airlineClass = parcel.readString()
        vendorId = parcel.readLong()
        serviceTypeId = parcel.readLong()
        airlineLogo = parcel.readString()
        // Reads the list written by writeTypedList, using the passenger CREATOR to rebuild each
        // element.
        passengers = parcel.readArrayListOrEmpty(BTRemotePassengerForTransit.CREATOR)
        iconUrl = parcel.readStringWithDefault()
    }

    // The write order here is the protocol the Parcel constructor depends on. Reordering, adding
    // or removing a write needs the same change there.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(airlineCode)
        writeString(code)
        writeString(departureCode)
        writeString(arrivalCode)
        writeString(terminal)
        writeString(departureDate)
        writeString(departureTime)
        writeString(arrivalDate)
        writeString(arrivalTime)
        writeString(duration)
        writeString(departureName)
        writeString(departureCity)
        writeString(arrivalName)
        writeString(arrivalCity)
        writeString(subclass)
        writeString(departureTimezone)
        writeString(arrivalTimezone)
        writeString(maxBaggage)
        writeParcelable(fareInfo, flags)
        // The size goes first so the reader knows where the map's key/value strings end and
        // transitDuration begins.
        dest.writeInt(otherInformation.size)
        for ((key, value) in otherInformation) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(transitDuration)
        dest.writeParcelable(flightFacilities, flags)
        dest.writeLong(journeyId)
        dest.writeString(airlineClass)
        dest.writeLong(vendorId)
        dest.writeLong(serviceTypeId)
        dest.writeString(airlineLogo)
        // writeTypedList stores each passenger through its own writeToParcel, without class names,
        // so the reader must supply the element CREATOR.
        dest.writeTypedList(passengers)
        dest.writeString(iconUrl)
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // rebuild this class from a Parcel.
    companion object CREATOR : Parcelable.Creator<BTTripInfoTransitModel> {
        override fun createFromParcel(parcel: Parcel): BTTripInfoTransitModel {
            return BTTripInfoTransitModel(parcel)
        }

        /**
         * Android uses this to size arrays of this type. The slots start as null until filled.
         */
        override fun newArray(size: Int): Array<BTTripInfoTransitModel?> {
            return arrayOfNulls(size)
        }
    }
}
