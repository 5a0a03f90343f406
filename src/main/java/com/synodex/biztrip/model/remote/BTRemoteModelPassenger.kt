/*
 * Holds a passenger's profile and passport details, which Gson maps to and from JSON keys through
 * SerializedName, and which Android passes between components as a Parcelable. Gson matches fields
 * by key name, but the Parcel constructor and writeToParcel move fields by position, so both must
 * list the fields in the same order. Two helpers move a nonzero identifier between id and userId.
 */
package com.synodex.biztrip.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault

data class BTRemoteModelPassenger(

        @field:SerializedName("id")
        var id : Long = 0,

        @field:SerializedName("user_id")
        var userId : Long = 0,

        @field:SerializedName("email")
        var email : String = "",

        @field:SerializedName("first_name")
        var firstName : String = "",

        @field:SerializedName("last_name")
        var lastName : String = "",

        @field:SerializedName("salutation")
        var salutation : String = "",

        @field:SerializedName("date_of_birth")
        var dateOfBirth : String = "",

        @field:SerializedName("phone_number")
        var phoneNumber : String = "",

        @field:SerializedName("identity_no")
        var identityNumber : String = "",

        @field:SerializedName("photo_url")
        var photo_url : String = "",

        @field:SerializedName("passport_nationality")
        var country : String = "",

        @field:SerializedName("passport_number")
        var passportNumber : String = "",

        @field:SerializedName("passport_expired_date")
        var expiredDate : String = "",

        @field:SerializedName("passport_issuing")
        var issuing : String = "",

        @field:SerializedName("passport_issuing_date")
        var issuingDate : String = "",

        @field:SerializedName("dialing_code")
        var dialingCode : String = "62",

        @field:SerializedName("user_company_id")
        var userCompanyId : Long = 0,

        @field:Expose
        var isComplete : Boolean = false,

        @field:SerializedName("is_delete")
        var isDelete : Boolean = false,

        @field:SerializedName("status")
        var status : String = "",

        @field:SerializedName("vendor_note")
        var vendorNote : String = ""

) : Parcelable{

    // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
    // mismatch in order or type would shift every later field. Any nonzero byte decodes to true.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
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
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()) {
    }

    // Writes two longs, fourteen strings, a long, two flag bytes and two more strings. A new field
    // must go into this method and into the Parcel constructor at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(salutation)
        parcel.writeString(dateOfBirth)
        parcel.writeString(phoneNumber)
        parcel.writeString(identityNumber)
        parcel.writeString(photo_url)
        parcel.writeString(country)
        parcel.writeString(passportNumber)
        parcel.writeString(expiredDate)
        parcel.writeString(issuing)
        parcel.writeString(issuingDate)
        parcel.writeString(dialingCode)
        parcel.writeLong(userCompanyId)
        // Each boolean is stored as the byte 1 or 0, which the constructor turns back into a
        // boolean by testing for nonzero.
        parcel.writeByte(if (isComplete) 1 else 0)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(vendorNote)
    }

    // Zero signals that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Moves id into userId and clears id. For example, id=5 and userId=0 become id=0 and userId=5.
    // If id is already 0, nothing changes, so a second call does nothing.
    fun swapIdToUserId() {
        if (id != 0L){
            userId = id
            id = 0L
        }
    }

    // Reverses swapIdToUserId, but any earlier value of id is overwritten. For example, id=5 and
    // userId=9 become userId=5 and id=0, and calling this then gives id=5 and userId=0, so the 9
    // is lost.
    fun swapUserIdToId() {
        if (userId != 0L){
            id = userId
            userId = 0L
        }
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable instances, and this
    // companion supplies it.
    companion object CREATOR : Parcelable.Creator<BTRemoteModelPassenger> {
        override fun createFromParcel(parcel: Parcel): BTRemoteModelPassenger {
            return BTRemoteModelPassenger(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * in afterwards.
         */
        override fun newArray(size: Int): Array<BTRemoteModelPassenger?> {
            return arrayOfNulls(size)
        }
    }

}
