/*
 * Carries one approval-log entry between Gson, which fills it using the JSON keys named in the
 * annotations, and Android parcels. The parcel constructor must read the fields in exactly the
 * order writeToParcel writes them, because a parcel is a flat stream with no field names. A new
 * property therefore goes in at the same place in both. A null dateTime crosses the parcel as
 * NO_DATE, and date_time text in JSON is handled by ServerDateAdapter.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One entry of an approval log: who (name or first/last name, email, photo, team as unitName),
 * what (status, message, note, amount) and when (dateTime; null while still waiting). The is*
 * flags place it in a grouped log: parent with children, child, first/last item.
 */
data class JJULogModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("date_time")
    @JsonAdapter(ServerDateAdapter::class)
    var dateTime: Date? = null,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("is_waiting")
    var isWaiting: Boolean = false,
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("phone_number")
    var phoneNumber: String? = "",
    @SerializedName("photo_url")
    var photoUrl: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("data_url")
    var dataUrl: String? = "",
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("is_child")
    var isChild: Boolean = false,
    @SerializedName("is_have_child")
    var isHaveChild: Boolean = false,
    @SerializedName("is_last_child")
    var isLastChild: Boolean = false,
    @SerializedName("is_first_item")
    var isFirstItem: Boolean = false,
    @SerializedName("is_last_item")
    var isLastItem: Boolean = false,
    @SerializedName("team")
    var unitName: String? = ""
) : Parcelable {

    /**
     * Rebuilds an entry from a parcel. Any non-zero byte reads back as true, and a nullable String
     * field that was written as null comes back null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        dateTime = parcel.readLong().let { if (it == NO_DATE) null else Date(it) },
        email = parcel.readString(),
        firstName = parcel.readString(),
        isWaiting = parcel.readByte() != 0.toByte(),
        lastName = parcel.readString(),
        message = parcel.readString(),
        name = parcel.readString(),
        phoneNumber = parcel.readString(),
        photoUrl = parcel.readString(),
        status = parcel.readString(),
        note = parcel.readString(),
        type = parcel.readString(),
        dataUrl = parcel.readString(),
        amount = parcel.readDouble(),
        isChild = parcel.readByte() != 0.toByte(),
        isHaveChild = parcel.readByte() != 0.toByte(),
        isLastChild = parcel.readByte() != 0.toByte(),
        isFirstItem = parcel.readByte() != 0.toByte(),
        isLastItem = parcel.readByte() != 0.toByte(),
        unitName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A parcel has no null long, so a missing date is written as NO_DATE and turned back into
        // null on read.
        parcel.writeLong(dateTime?.time ?: NO_DATE)
        parcel.writeString(email)
        parcel.writeString(firstName)
        // Each flag goes out as one byte, 1 or 0, matching the byte checks in the parcel
        // constructor.
        parcel.writeByte(if (isWaiting) 1 else 0)
        parcel.writeString(lastName)
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(photoUrl)
        parcel.writeString(status)
        parcel.writeString(note)
        parcel.writeString(type)
        parcel.writeString(dataUrl)
        parcel.writeDouble(amount)
        parcel.writeByte(if (isChild) 1 else 0)
        parcel.writeByte(if (isHaveChild) 1 else 0)
        parcel.writeByte(if (isLastChild) 1 else 0)
        parcel.writeByte(if (isFirstItem) 1 else 0)
        parcel.writeByte(if (isLastItem) 1 else 0)
        parcel.writeString(unitName)
    }

    override fun describeContents(): Int = 0

    /**
     * The server writes log times as "yyyy-MM-dd HH:mm:ss" in local time, as every other log
     * parser reads them; an empty string means no time yet.
     */
    class ServerDateAdapter : TypeAdapter<Date>() {
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) out.nullValue() else out.value(format().format(value))
        }

        /**
         * Turns the date_time value into a Date. A JSON null or an empty string both give null, as
         * for an entry still waiting. Any other text must match the pattern, or
         * SimpleDateFormat.parse throws ParseException and parsing the entry fails.
         */
        override fun read(reader: JsonReader): Date? {
            // The null token must be consumed with nextNull before returning, or the reader would
            // still stand on it when the next property is read.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val text = reader.nextString()
            return if (text.isEmpty()) null else format().parse(text)
        }

        /**
         * Builds a new formatter on each call, so no SimpleDateFormat instance, which is not
         * thread-safe, is shared. It uses the device's default locale and time zone.
         */
        private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    /**
     * Named CREATOR, so Kotlin exposes the companion as the static CREATOR field that Android
     * looks up to rebuild parcelled entries.
     */
    companion object CREATOR : Parcelable.Creator<JJULogModel> {
        /**
         * Long.MIN_VALUE marks "no date" in a parcel. A Date holding exactly that many
         * milliseconds would also read back as null.
         */
        private const val NO_DATE = Long.MIN_VALUE

        override fun createFromParcel(parcel: Parcel): JJULogModel = JJULogModel(parcel)

        override fun newArray(size: Int): Array<JJULogModel?> = arrayOfNulls(size)
    }
}
