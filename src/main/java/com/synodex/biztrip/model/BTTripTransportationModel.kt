/*
 * Holds one transport leg of a business trip, such as a flight with its codes, times, stations,
 * baggage, attachments, fare info and smart-combo pricing. It is filled by Gson from the JSON keys
 * named in the SerializedName annotations, or rebuilt from an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, after the superclass
 * handles its own part, so any new field must sit at the same position on both sides. The
 * no-argument constructor gives the strings and lists empty values, and disableSmartCombo clears
 * smart-combo pricing here and in each fare info entry.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

class BTTripTransportationModel : BTTripMediaModel, Parcelable {
    /**
     * The setter is private, so code outside this class can only read it; in this file it is
     * assigned only in the Parcel constructor, as the last value read.
     */
    @SerializedName("flight_combo_departure_id")
    var flightComboDepartureId: Long = 0
        private set

    @SerializedName("token")
    var token: String

    @SerializedName("code")
    var code: String

    @SerializedName("stop")
    var stop: String

    @SerializedName("start_time")
    var startTime: String

    @SerializedName("end_time")
    var endTime: String

    @SerializedName("class")
    var transportClass: String

    @SerializedName("duration")
    var duration: String

    @SerializedName("icon_url")
    var iconUrl: String

    @SerializedName("max_baggage")
    var maxBaggage: String

    @SerializedName("departure_code")
    var departureCode: String

    @SerializedName("departure_name")
    var departureName: String

    @SerializedName("departureCity")
    var departureCity: String

    @SerializedName("arrival_code")
    var arrivalCode: String

    @SerializedName("arrival_name")
    var arrivalName: String

    @SerializedName("arrival_city")
    var arrivalCity: String

    @SerializedName("subclass")
    var subclass: String

    @SerializedName("terminal")
    var terminal: String

    @SerializedName("booking_code")
    var bookingCode: String

    @SerializedName("photo_url")
    var listPhotoUrl: MutableList<PhotosAccomodationModel>

    @SerializedName("transit_data")
    var listTransitData: MutableList<BTTripInfoTransitModel>

    @SerializedName("attachment")
    var attachment: MutableList<BTAttachmentModel>

    @SerializedName("note_status")
    var noteStatus: String

    @SerializedName("other_information")
    var otherInformation: HashMap<String, String>

    @SerializedName("baggage_list")
    var listBaggage: MutableList<BTBaggageModel>

    @SerializedName("order_id")
    var orderId: String

    @SerializedName("max_baggage_description")
    var maxBaggageDescription: String

    /**
     * Nullable: the Parcel constructor replaces this default with whatever readParcelable returns.
     */
    @SerializedName("form")
    var additionalForm: BTAdditionalForm? = BTAdditionalForm()

    /**
     * Each element is an inner list. The Parcel constructor appends to this initialized empty list
     * instead of assigning a new one, so the initializer is required.
     */
    @SerializedName("additional_data")
    var additionalData : MutableList<List<BTAdditionalDataModel>> = arrayListOf()

    @SerializedName("fare_info")
    var fareInfoList: MutableList<BTFlightFareInfoModel> = mutableListOf()

    @SerializedName("vendor_note")
    var vendorNote: String

    @SerializedName("departure_combo")
    val departureCombo: List<BTDepartureCombo> = emptyList()

    @SerializedName("note")
    var note: String = ""

    @Expose
    var departureCountry: String = ""

    @Expose
    var arrivalCountry: String = ""

    @SerializedName("sold_out")
    var isSoldOut: Boolean = false

    @SerializedName("term_condition_url")
    var termConditionUrl: String? = null

    @SerializedName("is_smart_combo")
    var isSmartCombo: Boolean

    @SerializedName("price_smart_combo")
    var smartComboPrice: Double

    @Transient
    var uiFlagShowSmartCombo: Boolean

    /**
     * serialize = false only takes effect when Gson is built to exclude fields without Expose;
     * then this flag is read from JSON but not written back.
     */
    @Expose(serialize = false)
    @SerializedName("is_international_flight")
    var isInternationalFlight: Boolean

    /**
     * Gson uses a no-argument constructor when one exists, so these values stay in place for keys
     * absent from the JSON.
     */
    constructor() {
        token = ""
        code = ""
        stop = ""
        startTime = ""
        endTime = ""
        transportClass = ""
        duration = ""
        iconUrl = ""
        maxBaggage = ""
        departureCode = ""
        departureName = ""
        departureCity = ""
        arrivalCode = ""
        arrivalName = ""
        arrivalCity = ""
        subclass = ""
        terminal = ""
        bookingCode = ""
        listPhotoUrl = mutableListOf()
        listTransitData = mutableListOf()
        attachment = mutableListOf()
        noteStatus = ""
        isSoldOut = false
        otherInformation = hashMapOf()
        listBaggage = mutableListOf()
        orderId = ""
        maxBaggageDescription = ""
        additionalForm = BTAdditionalForm()
        additionalData = mutableListOf()
        termConditionUrl = ""
        fareInfoList = mutableListOf()
        vendorNote = ""
        isSmartCombo = false
        smartComboPrice = 0.0
        // Copies the flag assigned two lines above, so it starts false.
        uiFlagShowSmartCombo = isSmartCombo
        note = ""
        departureCountry = ""
        arrivalCountry = ""
        isInternationalFlight = false
    }

    /**
     * Must read in the same sequence writeToParcel writes. Property initializers run after the
     * super call and before this body, which is why additionalData is already an empty list here.
     */
    constructor(parcel: Parcel) : super(parcel) {
        token = parcel.readStringWithDefault()
        code = parcel.readStringWithDefault()
        stop = parcel.readStringWithDefault()
        startTime = parcel.readStringWithDefault()
        endTime = parcel.readStringWithDefault()
        transportClass = parcel.readStringWithDefault()
        duration = parcel.readStringWithDefault()
        iconUrl = parcel.readStringWithDefault()
        maxBaggage = parcel.readStringWithDefault()
        departureCode = parcel.readStringWithDefault()
        departureName = parcel.readStringWithDefault()
        departureCity = parcel.readStringWithDefault()
        arrivalCode = parcel.readStringWithDefault()
        arrivalName = parcel.readStringWithDefault()
        arrivalCity = parcel.readStringWithDefault()
        subclass = parcel.readStringWithDefault()
        terminal = parcel.readStringWithDefault()
        bookingCode = parcel.readStringWithDefault()
        listPhotoUrl = parcel.readArrayListOrEmpty(PhotosAccomodationModel.CREATOR)
        listTransitData = parcel.readArrayListOrEmpty(BTTripInfoTransitModel.CREATOR)
        attachment = parcel.readArrayListOrEmpty(BTAttachmentModel.CREATOR)
        noteStatus = parcel.readStringWithDefault()
        // Booleans travel as one byte; any nonzero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        isSoldOut = parcel.readByte() != 0.toByte()

        // The map arrives as a count followed by alternating keys and values; for two entries the
        // parcel holds 2, key1, value1, key2, value2, and each pair is put into a fresh map.
        otherInformation = hashMapOf()
        val otherInformationSize = parcel.readInt()
        for (i in 0 until otherInformationSize) {
            val key = parcel.readStringWithDefault()
            val value = parcel.readStringWithDefault()
            otherInformation[key] = value
        }

        listBaggage = parcel.createTypedArrayList(BTBaggageModel.CREATOR)
        orderId = parcel.readStringWithDefault()
        maxBaggageDescription = parcel.readStringWithDefault()
        additionalForm = parcel.readParcelable(BTAdditionalForm::class.java.classLoader)

        // A count of inner lists, then one typed list per inner list. For [[a], [b, c]] the parcel
        // holds 2, then a list of one, then a list of two, rebuilt here in the same order.
        val additionalDataSize = parcel.readInt()
        for (i in 0 until additionalDataSize) {
            additionalData.add(parcel.createTypedArrayList(BTAdditionalDataModel.CREATOR))
        }

        termConditionUrl = parcel.readStringWithDefault()
        fareInfoList = parcel.readArrayListOrEmpty(BTFlightFareInfoModel.CREATOR)
        vendorNote = parcel.readStringWithDefault()
        isSmartCombo = parcel.readByte() != 0.toByte()
        smartComboPrice = parcel.readDouble()
        uiFlagShowSmartCombo = parcel.readByte() != 0.toByte()
        note = parcel.readStringWithDefault()
        departureCountry = parcel.readStringWithDefault()
        arrivalCountry = parcel.readStringWithDefault()
        isInternationalFlight = parcel.readByte() != 0.toByte()
        // Read last because writeToParcel writes it last.
        flightComboDepartureId = parcel.readLong()
    }

    /**
     * Turns smart combo off at both levels: this transport's flag and price, and the same values
     * in every fare info entry's price model. uiFlagShowSmartCombo is not changed here.
     */
    fun disableSmartCombo() {
        isSmartCombo = false
        smartComboPrice = 0.0
        for (fareInfo in fareInfoList) {
            // Inside run, priceSmartCombo and isSmartCombo resolve against fareInfoPriceModel
            // first and fall back to this object only if that receiver has no such member.
            fareInfo.fareInfoPriceModel.run {
                priceSmartCombo = 0.0
                isSmartCombo = false
            }
        }
    }

    /**
     * Writes the superclass part first, then fields in the order the Parcel constructor reads
     * them; moving or dropping one write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(token)
        dest.writeString(code)
        dest.writeString(stop)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(transportClass)
        dest.writeString(duration)
        dest.writeString(iconUrl)
        dest.writeString(maxBaggage)
        dest.writeString(departureCode)
        dest.writeString(departureName)
        dest.writeString(departureCity)
        dest.writeString(arrivalCode)
        dest.writeString(arrivalName)
        dest.writeString(arrivalCity)
        dest.writeString(subclass)
        dest.writeString(terminal)
        dest.writeString(bookingCode)
        dest.writeTypedList(listPhotoUrl)
        dest.writeTypedList(listTransitData)
        dest.writeTypedList(attachment)
        dest.writeString(noteStatus)
        dest.writeByte(if (isSoldOut) 1 else 0)

        // Writing the size before the entries tells the reader how many key/value pairs to
        // consume.
        dest.writeInt(otherInformation.size)
        for ((key, value) in otherInformation) {
            dest.writeString(key)
            dest.writeString(value)
        }

        dest.writeTypedList(listBaggage)
        dest.writeString(orderId)
        dest.writeString(maxBaggageDescription)
        dest.writeParcelable(additionalForm, flags)

        // Writes the outer count first so the reader knows how many typed lists follow.
        dest.writeInt(additionalData.size)
        for (adForm in additionalData) {
            dest.writeTypedList(adForm)
        }

        dest.writeString(termConditionUrl)
        dest.writeTypedList(fareInfoList)
        dest.writeString(vendorNote)
        dest.writeByte(if (isSmartCombo) 1 else 0)
        dest.writeDouble(smartComboPrice)
        dest.writeByte(if (uiFlagShowSmartCombo) 1 else 0)
        dest.writeString(note)
        dest.writeString(departureCountry)
        dest.writeString(arrivalCountry)
        dest.writeByte(if (isInternationalFlight) 1 else 0)
        dest.writeLong(flightComboDepartureId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild instances, and the Parcel constructor above does the actual reading.
     */
    companion object CREATOR : Parcelable.Creator<BTTripTransportationModel> {
        override fun createFromParcel(parcel: Parcel): BTTripTransportationModel {
            return BTTripTransportationModel(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls, for Android to fill.
         */
        override fun newArray(size: Int): Array<BTTripTransportationModel?> {
            return arrayOfNulls(size)
        }
    }
}
