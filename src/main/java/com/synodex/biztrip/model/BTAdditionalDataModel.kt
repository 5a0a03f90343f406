/*
 * Holds one additional-input field read from JSON by its Gson names, and converts it to and from
 * the utility library's JJUAdditionalInputModel. Instances travel through Parcel, and the
 * constructor must read fields in exactly the order writeToParcel writes them. generateInputModel
 * builds the library model: each multiple value becomes a picker entry, and each group becomes a
 * group model whose members are converted recursively. updateData goes the other way, appending
 * picker values and rebuilt groups to this instance. Groups are lists of lists of this same type,
 * so the parcel code and both conversions recurse through them.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import java.text.DecimalFormat
import java.text.ParseException
import unnamed.readStringWithDefault

/**
 * Every constructor parameter has a default, so a no-argument constructor exists; the Parcel
 * constructor and updateData's child instances rely on it. percentage starts at 1.0, and editing
 * and back-dating start allowed. groupList holds one inner list per group.
 */
data class BTAdditionalDataModel (

        @SerializedName("id") var id: Long = 0,
        @SerializedName("input_id") var inputId: Long = 0,
        @SerializedName("order_id") var orderId: Long = 0,
        @SerializedName("is_delete") var isDelete: Boolean = false,
        @SerializedName("is_mandatory") var isMandatory: Boolean = false,
        @SerializedName("name") var titleName: String = "",
        @SerializedName("percentage") var percentage: Double = 1.0,
        @SerializedName("placeholder") var placeholderName: String = "",
        @SerializedName("type") var keyboardType: String = "",
        @SerializedName("value") var value: String = "",
        @SerializedName("value_id") var valueId: Long = 0,

        @SerializedName("child_name") var multipleName: String = "",
        @SerializedName("child_max") var multipleMax: Int = 0,
        @SerializedName("child_min") var multipleMin: Int  = 0,
        @SerializedName("is_can_similar") var isMultipleCanSimilar: Boolean = false,
        @SerializedName("is_child_mandatory") var isMultipleMandatory: Boolean = false,

        @SerializedName("is_editable") var isAllowToEdit: Boolean = true,
        @SerializedName("is_backdate") var isBackDate: Boolean = true,
        @SerializedName("additional_data") var groupOrderId: Long = 0,
        @SerializedName("block_order") var blockOrderId: Long = 0,

        @SerializedName("multiple_value") var multipleValue: MutableList<BTMultiplePickerAdditionalDataModel> = mutableListOf(),

        @SerializedName("groups") var groupList: MutableList<MutableList<BTAdditionalDataModel>> = mutableListOf(),
        @SerializedName("map_type") var mapType: Int = 0,
        @SerializedName("longitude") var longitude: Double = 0.0,
        @SerializedName("latitude") var latitude: Double = 0.0

) : Parcelable {
    // Reads each field with the same primitive type and in the same position that writeToParcel
    // uses. Reordering either side alone shifts every later read. A boolean comes back true only
    // when its byte is 1.
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        inputId = parcel.readLong()
        orderId = parcel.readLong()
        isDelete = parcel.readByte() == 1.toByte()
        isMandatory = parcel.readByte() == 1.toByte()
        titleName = parcel.readStringWithDefault()
        percentage = parcel.readDouble()
        placeholderName = parcel.readStringWithDefault()
        keyboardType = parcel.readStringWithDefault()
        value = parcel.readStringWithDefault()
        valueId =parcel.readLong()
        multipleName = parcel.readStringWithDefault()
        multipleMax =parcel.readInt()
        multipleMin = parcel.readInt()
        isMultipleCanSimilar = parcel.readByte() == 1.toByte()
        isMultipleMandatory = parcel.readByte() == 1.toByte()
        isAllowToEdit = parcel.readByte() == 1.toByte()
        isBackDate =  parcel.readByte() == 1.toByte()
        groupOrderId = parcel.readLong()
        blockOrderId = parcel.readLong()
        multipleValue = parcel.createTypedArrayList(BTMultiplePickerAdditionalDataModel.CREATOR)
        // groups are written as a count followed by one typed list per group
        val size = parcel.readInt()
        // Each inner list is rebuilt with this class's own CREATOR, so nested models recurse
        // through this constructor. A count of 0 leaves groupList empty.
        repeat(size) { groupList.add(parcel.createTypedArrayList(CREATOR)) }

        // The map fields come last because writeToParcel writes them last.
        mapType =  parcel.readInt()
        longitude =  parcel.readDouble()
        latitude =  parcel.readDouble()
    }

    // Writes fields in the fixed order the Parcel constructor reads them. Each boolean goes out as
    // byte 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(inputId)
        parcel.writeLong(orderId)
        parcel.writeByte((if (isDelete) 1 else 0).toByte())
        parcel.writeByte((if (isMandatory) 1 else 0).toByte())
        parcel.writeString(titleName)
        parcel.writeDouble(percentage)
        parcel.writeString(placeholderName)
        parcel.writeString(keyboardType)
        parcel.writeString(value)
        parcel.writeLong(valueId)
        parcel.writeString(multipleName)
        parcel.writeInt(multipleMax)
        parcel.writeInt(multipleMin)
        parcel.writeByte((if (isMultipleCanSimilar) 1 else 0).toByte())
        parcel.writeByte((if (isMultipleMandatory) 1 else 0).toByte())
        parcel.writeByte((if (isAllowToEdit) 1 else 0).toByte())
        parcel.writeByte((if (isBackDate) 1 else 0).toByte())
        parcel.writeLong(groupOrderId)
        parcel.writeLong(blockOrderId)
        parcel.writeTypedList(multipleValue)
        // The group count goes first so the reader knows how many typed lists follow. Each typed
        // list records only its own length.
        parcel.writeInt(groupList.size)
        groupList.forEach { additionalInputModelList ->
            parcel.writeTypedList(additionalInputModelList)
        }
        parcel.writeInt(mapType)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    // No field holds a file descriptor, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Builds a new library model from this instance, taking expenseId from the caller. The model's
    // id comes from inputId. This instance's own id is not used at the top level; nested members
    // pass their own id as expenseId.
    fun generateInputModel(expenseId: Long): JJUAdditionalInputModel{
        val inputModel = JJUAdditionalInputModel()
        inputModel.id = this.inputId
        inputModel.orderId = this.orderId
        inputModel.expenseId = expenseId
        inputModel.titleName = this.titleName
        inputModel.placeholderName = this.placeholderName
        inputModel.keyboardType = this.keyboardType
        inputModel.value = this.value
        inputModel.isMandatory = this.isMandatory
        inputModel.percentage = this.percentage
        inputModel.valueId = this.valueId

        inputModel.childName = this.multipleName
        inputModel.childMin = this.multipleMin
        inputModel.childMax = this.multipleMax
        inputModel.isChildCanSimilar = this.isMultipleCanSimilar
        inputModel.isChildMandatory = this.isMultipleMandatory

        inputModel.isAllowToEdit = isAllowToEdit
        inputModel.isBackdate = isBackDate
        inputModel.parentOrderId = groupOrderId

        // Grouping is off, so a picker id of 1234567 becomes the code "1234567" rather than
        // "1,234,567". updateData can parse that code back to the same number.
        val decimalFormat = DecimalFormat()
        decimalFormat.isGroupingUsed = false
        decimalFormat.minimumFractionDigits = 0

        val multipleValueList = mutableListOf<JJUPickerModel>()

        // i gives each picker entry its position as helperId: the first value gets 0 and the third
        // gets 2.
        var i = 0
        multipleValue.forEach { valueModel ->
            val pickerModel = JJUPickerModel()
            pickerModel.code = decimalFormat.format(valueModel.id)
            pickerModel.name = valueModel.name
            pickerModel.helperId = i.toLong()
            pickerModel.detail = valueModel.valueUrl
            pickerModel.availableChildList = pickerModel.availableChildList
            multipleValueList.add(pickerModel)
            i++
        }

        inputModel.multipleValueList = multipleValueList

        val additionalInputGroupList = mutableListOf<JJUAdditionalInputGroupModel>()

        // Each group becomes a group model carrying the parent's id and orderId. Its members are
        // converted by recursive calls, each passing its own id as expenseId, so deeper groups are
        // handled the same way.
        groupList.forEach { additionalInputModelList ->
            val additionalInputGroupModel = JJUAdditionalInputGroupModel()
            additionalInputGroupModel.id = inputModel.id
            additionalInputGroupModel.orderId = inputModel.orderId

            val modelList = mutableListOf<JJUAdditionalInputModel>()
            additionalInputModelList.forEach { btAdditionalDataModel ->
                modelList.add(btAdditionalDataModel.generateInputModel(btAdditionalDataModel.id))
            }
            additionalInputGroupModel.additionalInputModelList = modelList
            additionalInputGroupList.add(additionalInputGroupModel)
        }

        inputModel.additionalInputGroupList = additionalInputGroupList
        inputModel.mapType = this.mapType
        inputModel.longitude = this.longitude
        inputModel.latitude = this.latitude
        return inputModel
    }


    // Applies the same mapping as the other overload, but reads only from dataModel and ignores
    // this instance. It writes into the caller's inputModel and returns that same object. Here
    // expenseId comes from dataModel.id rather than from a parameter.
    fun generateInputModel(inputModel: JJUAdditionalInputModel, dataModel: BTAdditionalDataModel): JJUAdditionalInputModel{
        inputModel.id = dataModel.inputId
        inputModel.orderId = dataModel.orderId
        inputModel.expenseId = dataModel.id
        inputModel.titleName = dataModel.titleName
        inputModel.placeholderName = dataModel.placeholderName
        inputModel.keyboardType = dataModel.keyboardType
        inputModel.value = dataModel.value
        inputModel.isMandatory = dataModel.isMandatory
        inputModel.percentage = dataModel.percentage
        inputModel.valueId = dataModel.valueId

        inputModel.childName = dataModel.multipleName
        inputModel.childMin = dataModel.multipleMin
        inputModel.childMax = dataModel.multipleMax
        inputModel.isChildCanSimilar = dataModel.isMultipleCanSimilar
        inputModel.isChildMandatory = dataModel.isMultipleMandatory

        inputModel.isAllowToEdit = dataModel.isAllowToEdit
        inputModel.isBackdate = dataModel.isBackDate
        inputModel.parentOrderId = dataModel.groupOrderId

        // Uses the same formatting as the other overload, so both produce identical picker codes
        // for the same ids.
        val decimalFormat = DecimalFormat()
        decimalFormat.isGroupingUsed = false
        decimalFormat.minimumFractionDigits = 0

        val multipleValueList = mutableListOf<JJUPickerModel>()

        var i = 0
        dataModel.multipleValue.forEach { valueModel ->
            val pickerModel = JJUPickerModel()
            pickerModel.code = decimalFormat.format(valueModel.id)
            pickerModel.name = valueModel.name
            pickerModel.helperId = i.toLong()
            pickerModel.detail = valueModel.valueUrl
            pickerModel.availableChildList = pickerModel.availableChildList
            multipleValueList.add(pickerModel)

            i++
        }

        inputModel.multipleValueList = multipleValueList

        val additionalInputGroupList = mutableListOf<JJUAdditionalInputGroupModel>()

        // Group members go through the single-argument overload, so nested library models are
        // created new rather than filled in place.
        dataModel.groupList.forEach { btAdditionalDataModelList ->
            val additionalInputGroupModel = JJUAdditionalInputGroupModel()
            additionalInputGroupModel.id = inputModel.id
            additionalInputGroupModel.orderId = inputModel.orderId

            val modelList = mutableListOf<JJUAdditionalInputModel>()
            btAdditionalDataModelList.forEach { btAdditionalDataModel ->
                modelList.add(btAdditionalDataModel.generateInputModel(btAdditionalDataModel.id))
            }
            additionalInputGroupModel.additionalInputModelList = modelList
            additionalInputGroupList.add(additionalInputGroupModel)
        }

        inputModel.additionalInputGroupList = additionalInputGroupList
        inputModel.mapType = dataModel.mapType
        inputModel.longitude = dataModel.longitude
        inputModel.latitude = dataModel.latitude
        return inputModel
    }

    // Copies a library model back into this instance, the reverse of generateInputModel. id is
    // replaced only when expenseId is nonzero, so a model without an expense keeps this instance's
    // id. Picker values and groups are appended to the current lists rather than replacing them.
    fun updateData(model: JJUAdditionalInputModel){
        if(model.expenseId != 0L){
            id = model.expenseId
        }
        inputId = model.id
        orderId = model.orderId
        value = model.value
        titleName = model.titleName
        placeholderName = model.placeholderName
        keyboardType = model.keyboardType
        percentage = model.percentage
        isMandatory = model.isMandatory
        valueId = model.valueId

        multipleName = model.childName
        multipleMin = model.childMin
        multipleMax = model.childMax
        isMultipleCanSimilar = model.isChildCanSimilar
        isMultipleMandatory = model.isChildMandatory

        isAllowToEdit = model.isAllowToEdit
        isBackDate = model.isBackdate
        groupOrderId = model.parentOrderId

        // Parses codes written with grouping off; a code of "42" yields 42.
        val decimalFormat = DecimalFormat()
        decimalFormat.isGroupingUsed = false
        decimalFormat.minimumFractionDigits = 0

        var index = 0
        model.multipleValueList.forEach { jjuPickerModel ->
            val valueModel = BTMultiplePickerAdditionalDataModel()
            try{
                // If a code is not numeric, the ParseException is printed and the value keeps the
                // id a new BTMultiplePickerAdditionalDataModel starts with. Its order, name and
                // URL are still filled.
                valueModel.id = decimalFormat.parse(jjuPickerModel.code).toLong()
            }catch (exception: ParseException){
                exception.printStackTrace()
            }
            // order records the position, matching the helperId index that generateInputModel
            // assigns.
            valueModel.order = index.toLong()
            valueModel.name = jjuPickerModel.name
            valueModel.valueUrl = jjuPickerModel.detail
            multipleValue.add(valueModel)
            index++
        }

        // Each group is rebuilt as a list of new instances. Each instance is filled by a recursive
        // updateData call, so nested groups convert too.
        model.additionalInputGroupList.forEach { additionalInputGroupModel ->
            val additionalInputModelList = mutableListOf<BTAdditionalDataModel>()
            additionalInputGroupModel.additionalInputModelList.forEach { additionalInputModel ->
                val dataModel = BTAdditionalDataModel()
                dataModel.updateData(additionalInputModel)
                additionalInputModelList.add(dataModel)
            }
            groupList.add(additionalInputModelList)
        }

        // The map fields copy across directly, mirroring how generateInputModel sets them.
        mapType = model.mapType
        longitude = model.longitude
        latitude = model.latitude
    }

    // The Parcelable machinery finds this object by the name CREATOR. The Parcel constructor also
    // uses it to read the nested group lists.
    companion object CREATOR : Parcelable.Creator<BTAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): BTAdditionalDataModel {
            return BTAdditionalDataModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BTAdditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
