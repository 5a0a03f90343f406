/*
 * Holds a transaction record that Gson fills in using the SerializedName keys, and that can be
 * written to a Parcel to pass between components. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: id, name, status, userCompanyId,
 * offlineCreatedDate, timezone, localId, formId, createdDate, then the nested form. additionalData
 * is not written to the parcel, so a copy read back holds the default empty list.
 */
package com.synodex.jojoformlib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUAdditionalDataModel

import unnamed.readStringWithDefault

data class JJFTransactionModel(
        val id: Long,
        @SerializedName("name")
        val name: String,
        val status: String?,
        @SerializedName("user_company_id")
        val userCompanyId: Long,
        @SerializedName("offline_created_date")
        val offlineCreatedDate: Long,
        @SerializedName("timezone")
        val timezone: String,
        @SerializedName("local_id")
        val localId: Long,
        @SerializedName("form_id")
        val formId: Long,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("form")
        val formModel: JJFFormModel,

        @SerializedName("additional_data")
        val additionalData: List<JJUAdditionalDataModel> = listOf()
): Parcelable {
    /**
     * status is read with plain readString because it is nullable, while the other strings go
     * through readStringWithDefault. The nested form is read using its own class loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readParcelable<JJFFormModel>(JJFFormModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeLong(userCompanyId)
        parcel.writeLong(offlineCreatedDate)
        parcel.writeString(timezone)
        parcel.writeLong(localId)
        parcel.writeLong(formId)
        parcel.writeString(createdDate)
        // Writes the form through its own writeToParcel, which readParcelable matches when the
        // parcel is read.
        parcel.writeParcelable(formModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJFTransactionModel> {
        override fun createFromParcel(parcel: Parcel): JJFTransactionModel {
            return JJFTransactionModel(parcel)
        }

        override fun newArray(size: Int): Array<JJFTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
