package com.synodex.jojoattendancelib.model

import com.google.gson.annotations.SerializedName

/**
 * One filled block of inputs: a block added during the shift ("group_within_check_in"), or one
 * filled group of a "group" input. id is the group input's id, orderId the group's order and
 * blockOrderId the block it belongs to.
 */
data class JJAAdditionalDataGroupModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("local_id")
    var localId: Long = 0,
    @SerializedName("attendance_id")
    var attendanceId: Long = 0,
    @SerializedName("attendance_local_id")
    var attendanceLocalId: Long = 0,
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("block_order")
    var blockOrderId: Long = 0,
    @SerializedName("is_delete")
    var isDelete: Boolean = false,
    @SerializedName("additional_data")
    var additionalDataModels: MutableList<JJAAdditionalDataModel> = mutableListOf()
) {
    /** The block's inputs, under the name the overtime form reads them by. */
    val listAdditionalData: List<JJAAdditionalDataModel>
        get() = additionalDataModels
}
