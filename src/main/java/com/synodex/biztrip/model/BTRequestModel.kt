/*
 * Holds a business-trip request that Gson maps to and from the JSON keys in its annotations, and
 * that Android can pass between components through a Parcel. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both in step. Fields marked @Transient are skipped by Gson by default.
 * mapAdditionalTrip still travels through the parcel, but isManualInput does not and comes back as
 * false after unparcelling.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import unnamed.readStringWithDefault

class BTRequestModel(
		@SerializedName("id") var id:Long = 0,
		@SerializedName("description") var description:String = "",
		@SerializedName("transportation_type") var transportationType: BTTransportationTypeModeModel? = BTTransportationTypeModeModel(),
		@SerializedName("type") var type:Int = 0,
		@SerializedName("title") var title:String = "",
		@SerializedName("created_date") var createdDate:String = "",
		@SerializedName("attachment") var listAttachment:MutableList<BTAttachmentModel> = ArrayList(),
		@SerializedName("project_code") var projectCode:String = "",
		@SerializedName("journies") var listJourney:MutableList<BTJourneyModel>? = ArrayList(),
		@SerializedName("update_date") var updateDate:String = "",
		@SerializedName("status") var status:String = "",
		@SerializedName("trip_status") var tripStatus:String = "",
		@SerializedName("start_date") var startDate:String = "",
		@SerializedName("end_date") var endDate:String = "",
		@SerializedName("price") var price:String = "",
		@SerializedName("is_load_suggestion")var isLoadSuggestion:Boolean = false,
		@SerializedName("on_search_suggestion")var isOnSearchingSuggestion:Boolean = false,
		@SerializedName("project_source")var projectSource:Int = 0,
		@SerializedName("additional_data")var additionalData:MutableList<List<BTAdditionalDataModel>> = ArrayList(),
	    @SerializedName("additional_info")var additionalInfo: List<JJUAdditionalInputModel>? = null,
	@SerializedName("forms") var additionalForm: List<BTAdditionalForm>? = null,
	@Transient var mapAdditionalTrip: MutableMap<Long, BTAdditionalFormInsideData> = mutableMapOf(),

	// manual input field
	@Transient var isManualInput : Boolean = false
): Parcelable {
	// Starts from the default values of the primary constructor, then overwrites every parcelled
	// field in the same sequence writeToParcel used; a mismatch would shift every later read.
	constructor(parcel: Parcel) : this() {
		id = parcel.readLong()
		description = parcel.readStringWithDefault()
		transportationType = parcel.readParcelable(BTTransportationTypeModeModel::class.java.classLoader)
		type = parcel.readInt()
		title = parcel.readStringWithDefault()
		createdDate = parcel.readStringWithDefault()
		listAttachment = parcel.createTypedArrayList( BTAttachmentModel.CREATOR)
		projectCode = parcel.readStringWithDefault()
		listJourney = parcel.createTypedArrayList( BTJourneyModel.CREATOR)
		updateDate = parcel.readStringWithDefault()
		status = parcel.readStringWithDefault()
		tripStatus = parcel.readStringWithDefault()
		startDate = parcel.readStringWithDefault()
		endDate = parcel.readStringWithDefault()
		price = parcel.readStringWithDefault()
		// Booleans travel as single bytes, and any non-zero byte is read back as true.
		isLoadSuggestion = parcel.readByte() != 0.toByte()
		isOnSearchingSuggestion = parcel.readByte() != 0.toByte()
		projectSource = parcel.readInt()
		// The count of additionalData groups is read first, then that many typed lists are
		// appended, one per group; for example a count of 2 appends two inner lists.
		val sizeAdditionalData = parcel.readInt()
		for(i in 0 until sizeAdditionalData){
			additionalData.add(parcel.createTypedArrayList(BTAdditionalDataModel.CREATOR))
		}
		additionalInfo = parcel.createTypedArrayList(JJUAdditionalInputModel.CREATOR)
		additionalForm = parcel.createTypedArrayList(BTAdditionalForm.CREATOR)
		// The map arrives as an entry count, then a long key followed by its parcelable value for
		// each entry.
		val size = parcel.readInt()
		for(idx in 0 until size){
			val key = parcel.readLong()
			val data = parcel.readParcelable<BTAdditionalFormInsideData>( BTAdditionalFormInsideData::class.java.classLoader)
			// entries whose value could not be read are skipped
			if (data != null) {
				mapAdditionalTrip.put(key, data)
			}
		}
	}

	// Writes each field in the order the parcel constructor reads it back.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeString(description)
		dest.writeParcelable(transportationType, flags)
		dest.writeInt(type)
		dest.writeString(title)
		dest.writeString(createdDate)
		dest.writeTypedList(listAttachment)
		dest.writeString(projectCode)
		dest.writeTypedList(listJourney)
		dest.writeString(updateDate)
		dest.writeString(status)
		dest.writeString(tripStatus)
		dest.writeString(startDate)
		dest.writeString(endDate)
		dest.writeString(price)
		dest.writeByte(if (isLoadSuggestion) 1 else 0)
		dest.writeByte(if (isOnSearchingSuggestion) 1 else 0)
		dest.writeInt(projectSource)
		// The outer size goes first so the reader knows how many inner typed lists follow.
		dest.writeInt(additionalData.size)
		for(data in additionalData){
			dest.writeTypedList(data)
		}
		dest.writeTypedList(additionalInfo)
		dest.writeTypedList(additionalForm)
		// Entry count first, then each key directly before its value, matching the reading loop.
		dest.writeInt(mapAdditionalTrip.size)
		mapAdditionalTrip?.forEach { entry ->
			dest.writeLong(entry.key)
			dest.writeParcelable(entry.value, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	// Android calls this CREATOR to rebuild instances through the parcel constructor, and newArray
	// returns an array of the given size filled with nulls.
	companion object CREATOR : Parcelable.Creator<BTRequestModel> {
		override fun createFromParcel(parcel: Parcel): BTRequestModel {
			return BTRequestModel(parcel)
		}

		override fun newArray(size: Int): Array<BTRequestModel?> {
			return arrayOfNulls(size)
		}
	}
}
