package com.synodex.jojoattendancelib.model

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

/**
 * A stored block of inputs (JJAAdditionalDataGroupModel) as the screens show it: the block's keys
 * and its inputs as additional input models.
 */
data class JJAAdditionalDataGroupInputModel(
    var id: Long = 0,
    var localId: Long = 0,
    var orderId: Long = 0,
    var blockOrderId: Long = 0,
    var additionalInputModels: MutableList<JJUAdditionalInputModel> = mutableListOf()
)
