/*
 * Holds one accommodation booking record that Gson fills from JSON through the serialized names
 * and that Android passes between components as a Parcel. writeToParcel writes the fields in a
 * fixed sequence, and the Parcel constructor reads them back in that same sequence. The first
 * eighteen values go straight into the primary constructor, and the rest are assigned in the
 * constructor body. CREATOR turns a parcel back into an instance through that constructor.
 * getVendorName puts a default in front of the private vendorName.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.biztrav.model.BTPassengerModel
import com.synodex.biztrip.model.remote.BTRemoteModelFacilitesRoom
import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

data class BTTripAccomodationModel(
        @SerializedName("facility") var facility : String = "",
        @SerializedName("hotel_id") var hotelId : String = "",
        @SerializedName("hotel_name") var hotelName : String = "",
        @SerializedName("latitude") var latitude : String = "",
        @SerializedName("longitude") var longitude : String = "",
        @SerializedName("keyword") var keyword : String = "",
        @SerializedName("address") var address : String = "",
        @SerializedName("policy") var policy : String = "",
        @SerializedName("description") var description : String = "",
        @SerializedName("note_status") var noteStatus : String = "",
        @SerializedName("icon_url") var iconUrl : String = "",
        @SerializedName("hotel_photos") var hotelPhotos : List<PhotosAccomodationModel> = emptyList(),
        @SerializedName("room_photos") var roomPhotos : List<PhotosAccomodationModel> = emptyList(),
        @SerializedName("city") var city : String = "",
        @SerializedName("sold_out") var isSoldOut: Boolean = false,
        @SerializedName("token") var token : String = "",
        @SerializedName("availability") var availability : String = "",
        @SerializedName("duration") var duration : String = "",
        @SerializedName("other_information") var otherInformation : HashMap<String, String> = hashMapOf(),
        @SerializedName("photo_url") var listPhotoUrl : List<PhotosAccomodationModel> = emptyList(),
        @SerializedName("form") var additionalForm: BTAdditionalForm?=null,
        @SerializedName("additional_data") var additionalData: List<List<BTAdditionalDataModel>> = arrayListOf(),
        @SerializedName("attachment") var attachment : MutableList<BTAttachmentModel> = arrayListOf(),
        @SerializedName("photos") var photos : List<PhotosAccomodationModel> = arrayListOf(),
        @SerializedName("rooms") var rooms : Int = 1,
        @SerializedName("star_rating") var starRating: String = "",
        @SerializedName("available_facilities")
        var availableFacility: BTRemoteModelFacilitesRoom? = null,
        @SerializedName("id") var id : String = "",
        @SerializedName("name") var name : String = "",
        @SerializedName("currency") var currency : String = "",
        @SerializedName("price") var price : Double = 0.0,
        @SerializedName("booked_price") var bookedPrice : Double = 0.0,
        @SerializedName("status") var status : String = "",
        @SerializedName("start_date") var startDate : String = "",
        @SerializedName("end_date") var endDate : String = "",
        @SerializedName("voucher_title") var voucherTitle : String = "",
        @SerializedName("vendor_name") private var vendorName : String = "",
        @SerializedName("passenger") var passengers : List<BTPassengerModel>? = null,
        @SerializedName("vendor_note") var vendorNote : String = "",
        @SerializedName("facility_list") var facilitiesList : List<BTHotelFacilitiesModel> = arrayListOf(),
        @SerializedName("property_detail") var propertyDetail: BTHotelPropertyDetailModel? = null,
        @SerializedName("cancel_detail") var cancelDetail : String = "",
        @Transient var cityId : Long = 0,
        @SerializedName("note") var notes : String = "",
        @SerializedName("order_id") var orderId : String = "",
        @SerializedName("booking_code") var bookingCode : String = "" ) : Parcelable {

    // The eighteen reads fill facility through duration in declaration order. Every later
    // parameter starts at its default and is overwritten below, so each read in the body must
    // match the position of its write in writeToParcel.
    constructor(parcel: Parcel) : this(parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readArrayListOrEmpty(PhotosAccomodationModel),
            parcel.readArrayListOrEmpty(PhotosAccomodationModel),
            parcel.readStringWithDefault(),
            parcel.readByte() != 0.toByte(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()) {
        // Reads the entry count that writeToParcel wrote before the key/value pairs. With a count
        // of 2, the next four strings are key, value, key, value.
        val items = parcel.readInt()
        // For a count of 0, IntRange(0, -1) is empty and no pairs are read.
        for(item in IntRange(0, items - 1)) {
            val key = parcel.readStringWithDefault()
            val value = parcel.readStringWithDefault()
            // Entries go into the default map created by the primary constructor, so a repeated
            // key keeps only its last value.
            otherInformation[key] = value
        }

        // Read here because listPhotoUrl is written right after the otherInformation pairs.
        listPhotoUrl = parcel.readArrayListOrEmpty(PhotosAccomodationModel)
        // A null form written by writeParcelable comes back as null here.
        additionalForm= parcel.readParcelable(BTAdditionalForm::class.java.classLoader)
        // Reads the outer list count. For additionalData [[a, b], [c]] the writer puts 2, then a
        // typed list of two items, then a typed list of one item, and this loop reads two inner
        // lists.
        val size = parcel.readInt()
        val all = ArrayList<List<BTAdditionalDataModel>>()
        for (index in IntRange(0,size-1)){
            all.add(parcel.readArrayListOrEmpty(com.synodex.biztrip.model.BTAdditionalDataModel))
        }
        additionalData=all

        attachment = parcel.readArrayListOrEmpty(BTAttachmentModel)
        photos = parcel.readArrayListOrEmpty(PhotosAccomodationModel)
        // Replaces the default of 1 with whatever room count was written.
        rooms = parcel.readInt()
        starRating = parcel.readStringWithDefault()
        availableFacility = parcel.readParcelable(BTRemoteModelFacilitesRoom::class.java.classLoader)
        id = parcel.readStringWithDefault()
        name = parcel.readStringWithDefault()
        currency = parcel.readStringWithDefault()
        // Prices are stored as raw doubles, so values pass through unchanged.
        price = parcel.readDouble()
        bookedPrice = parcel.readDouble()
        status = parcel.readStringWithDefault()
        startDate = parcel.readStringWithDefault()
        endDate = parcel.readStringWithDefault()
        voucherTitle = parcel.readStringWithDefault()
        vendorName = parcel.readStringWithDefault()
        passengers = parcel.readArrayListOrEmpty(BTPassengerModel)
        vendorNote = parcel.readStringWithDefault()
        facilitiesList = parcel.readArrayListOrEmpty(BTHotelFacilitiesModel)
        propertyDetail = parcel.readParcelable(BTHotelPropertyDetailModel::class.java.classLoader)
        cancelDetail = parcel.readStringWithDefault()
        // cityId is only carried by the parcel, since JSON never fills it.
        cityId = parcel.readLong()
        notes = parcel.readStringWithDefault()
        orderId = parcel.readStringWithDefault()
        bookingCode = parcel.readStringWithDefault()
    }

    // Each write here has a matching read in the Parcel constructor at the same position. Adding,
    // removing or reordering a field needs the same change on both sides, or later fields are read
    // from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facility)
        parcel.writeString(hotelId)
        parcel.writeString(hotelName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(keyword)
        parcel.writeString(address)
        parcel.writeString(policy)
        parcel.writeString(description)
        parcel.writeString(noteStatus)
        parcel.writeString(iconUrl)
        parcel.writeTypedList(hotelPhotos)
        parcel.writeTypedList(roomPhotos)
        parcel.writeString(city)
        // Writes 1 for sold out and 0 otherwise. The reader treats any non-zero byte as true.
        parcel.writeByte(if (isSoldOut) 1 else 0)
        parcel.writeString(token)
        parcel.writeString(availability)
        parcel.writeString(duration)
        // The size comes first so the reader knows how many key/value pairs follow. HashMap
        // iteration order is not fixed, but the reader rebuilds the map by key, so the order does
        // not matter.
        parcel.writeInt(otherInformation.size)
        for((key, value) in otherInformation) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeTypedList(listPhotoUrl)
        parcel.writeParcelable(additionalForm,flags)

        // The list of lists is flattened into an outer count followed by one typed list for each
        // inner list.
        parcel.writeInt(additionalData.size)
        for (listdt in additionalData){
           parcel.writeTypedList(listdt)
        }

        parcel.writeTypedList(attachment)
        parcel.writeTypedList(photos)
        parcel.writeInt(rooms)
        parcel.writeString(starRating)
        parcel.writeParcelable(availableFacility,flags)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(currency)
        parcel.writeDouble(price)
        parcel.writeDouble(bookedPrice)
        parcel.writeString(status)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(voucherTitle)
        parcel.writeString(vendorName)
        // passengers is nullable. It is written with writeTypedList like the other lists and read
        // back with readArrayListOrEmpty.
        parcel.writeTypedList(passengers)
        parcel.writeString(vendorNote)
        parcel.writeTypedList(facilitiesList)
        parcel.writeParcelable(propertyDetail,flags)
        parcel.writeString(cancelDetail)
        // Written here and read back at the same position even though Gson skips the field.
        parcel.writeLong(cityId)
        parcel.writeString(notes)
        parcel.writeString(orderId)
        parcel.writeString(bookingCode)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it rebuilds parcelled objects.
    companion object CREATOR : Parcelable.Creator<BTTripAccomodationModel> {
        /**
         * The fixed default that getVendorName returns when no vendor name is set.
         */
        private const val VENDOR = "Tiket.com"

        override fun createFromParcel(parcel: Parcel): BTTripAccomodationModel {
            return BTTripAccomodationModel(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<BTTripAccomodationModel?> {
            return arrayOfNulls(size)
        }
    }

    // Falls back to the default vendor when no vendor name is set
    fun getVendorName(): String {
        // vendorName is private, so outside code reads it only through this method. A blank name
        // set by JSON or the parcel never reaches callers as blank.
        return if (vendorName.equals("", true)) VENDOR else vendorName
    }
}
