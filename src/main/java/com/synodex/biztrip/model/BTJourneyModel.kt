/*
 * Holds one journey record that Gson fills from JSON by the @SerializedName keys and that Android
 * passes between components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order on top of the defaults. A field added
 * to one side must be added at the same position on the other, or every later read shifts. Fields
 * marked @Transient are skipped by Gson but still travel through the parcel.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, which the
 * Parcel constructor calls through this().
 */
data class BTJourneyModel(
    @SerializedName("title")
    var title : String? = null,

    @SerializedName("project")
    var project : BTProjectModel? = null,

    @SerializedName("category")
    var category : BTCategoryModel? = null,

    @SerializedName("id")
    var id : Long = 0,

    @SerializedName("arrival_date")
    var arrivalDate : String = "",

    @SerializedName("is_return_type")
    var isReturnType : Boolean = false,

    @SerializedName("created_date")
    var createdDate : String = "",

    @SerializedName("trips")
    var listTrip : ArrayList<BTTripModel> = arrayListOf(),

    @SerializedName("mode")
    var mode : BTTransportationTypeModeModel? = BTTransportationTypeModeModel(),

    @SerializedName("origin")
    var origin : BTLocationModel = BTLocationModel(),

    @SerializedName("destination")
    var destination : BTLocationModel = BTLocationModel(),

    @SerializedName("departure_time")
    var departureTime : String = "",

    @SerializedName("arrival_time")
    var arrivalTime : String = "",

    @SerializedName("update_date")
    var updateDate : String = "",

    @SerializedName("departure_date")
    var departureDate : String = "",

    @SerializedName("distance")
    var distance : Double = 0.0,

    @SerializedName("lumpsums")
    var lumpsumList : List<BTLumpsumModel> = emptyList(),

    @SerializedName("total_amount_lumpsum")
    var totalLumpsum : Int = 0,

    @SerializedName("enable_lumpsum")
    var isEnableLumpsum : Boolean = false,

    @SerializedName("journey_type")
    var journeyType : String = "",

    @SerializedName("additional_data")
    var additionalData : List<List<BTAdditionalDataModel>> = arrayListOf(),

    @SerializedName("forms")
    var detailListAdditionalForm : List<BTAdditionalForm>? = null,

    @Transient
    var titleAdditionalForm : String = "",

    @Transient
    var detailAdditionalForm : String = "",

    @Transient
    var additionalForm : BTAdditionalForm? = null,

    @SerializedName("status")
    var status : String = "draft",

    @Transient
    var resubmitStatus : String = ""


) : Parcelable{

    // Starting from this() gives each field its default before any read, so additionalData begins
    // as an empty ArrayList that the loop below appends to. A Parcel carries no field names, so
    // the reads must follow the write order exactly.
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        project = parcel.readParcelable(BTProjectModel::class.java.classLoader)
        category = parcel.readParcelable(BTCategoryModel::class.java.classLoader)
        id = parcel.readLong()
        arrivalDate = parcel.readStringWithDefault()
        // Any nonzero byte reads as true and 0 as false, matching the 1 or 0 written in
        // writeToParcel.
        isReturnType = parcel.readByte() != 0.toByte()
        createdDate = parcel.readStringWithDefault()
        listTrip = parcel.readArrayListOrEmpty(BTTripModel.CREATOR)
        mode = parcel.readParcelable(BTTransportationTypeModeModel::class.java.classLoader)
        origin = parcel.readParcelable(BTLocationModel::class.java.classLoader)
        destination = parcel.readParcelable(BTLocationModel::class.java.classLoader)
        departureTime = parcel.readStringWithDefault()
        arrivalTime = parcel.readStringWithDefault()
        updateDate = parcel.readStringWithDefault()
        departureDate = parcel.readStringWithDefault()
        distance = parcel.readDouble()
        lumpsumList = parcel.readArrayListOrEmpty(BTLumpsumModel.CREATOR)
        totalLumpsum = parcel.readInt()
        isEnableLumpsum = parcel.readByte() != 0.toByte()
        journeyType = parcel.readStringWithDefault()
        // The count written by writeToParcel is read once, when the range is built. For example, a
        // parcel holding 2 followed by two typed lists appends two inner lists.
        for(x in 0 until parcel.readInt()){
            // The cast on the next line succeeds only because the default value from this() is a
            // mutable ArrayList.
            val additionalDataObjectList = parcel.createTypedArrayList(BTAdditionalDataModel.CREATOR)
            (additionalData as MutableList<List<BTAdditionalDataModel>>).add(additionalDataObjectList)
        }
        detailListAdditionalForm = parcel.readArrayListOrEmpty(BTAdditionalForm.CREATOR)
        titleAdditionalForm = parcel.readStringWithDefault()
        detailAdditionalForm = parcel.readStringWithDefault()
        additionalForm = parcel.readParcelable(BTAdditionalForm::class.java.classLoader)
        status = parcel.readStringWithDefault()
        resubmitStatus = parcel.readStringWithDefault()
    }

    // The sequence of writes here defines the parcel layout that the Parcel constructor reads
    // back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(project, flags)
        dest.writeParcelable(category, flags)
        dest.writeLong(id)
        dest.writeString(arrivalDate)
        // Booleans are stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(if (isReturnType) 1 else 0)
        dest.writeString(createdDate)
        dest.writeTypedList(listTrip)
        dest.writeParcelable(mode, flags)
        dest.writeParcelable(origin, flags)
        dest.writeParcelable(destination, flags)
        dest.writeString(departureTime)
        dest.writeString(arrivalTime)
        dest.writeString(updateDate)
        dest.writeString(departureDate)
        dest.writeDouble(distance)
        dest.writeTypedList(lumpsumList)
        dest.writeInt(totalLumpsum)
        dest.writeByte(if (isEnableLumpsum) 1 else 0)
        dest.writeString(journeyType)
        // The outer size comes first so the reader knows how many inner lists follow. For example,
        // [[a, b], [c]] writes 2, then a typed list of two items, then a typed list of one item.
        dest.writeInt(additionalData.size)
        for(additionalTmp in additionalData){
            dest.writeTypedList(additionalTmp)
        }
        // Parcel.writeTypedList writes a length of -1 when this nullable list is null.
        dest.writeTypedList(detailListAdditionalForm)
        dest.writeString(titleAdditionalForm)
        dest.writeString(detailAdditionalForm)
        dest.writeParcelable(additionalForm, flags)
        dest.writeString(status)
        dest.writeString(resubmitStatus)
    }

    // Returns 0 because none of the contents are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this CREATOR to rebuild instances, and createFromParcel hands the parcel to
    // the secondary constructor.
    companion object CREATOR : Parcelable.Creator<BTJourneyModel> {
        override fun createFromParcel(parcel: Parcel): BTJourneyModel {
            return BTJourneyModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the Parcel machinery to
         * fill in.
         */
        override fun newArray(size: Int): Array<BTJourneyModel?> {
            return arrayOfNulls(size)
        }
    }

}
