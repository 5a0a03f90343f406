package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

/** What an attendance has on the server: its check-in data, its blocks and its check-out data. */
interface JJALoadAdditionalData {
    fun onRequestSuccess(message: String, listCheckIn: MutableList<JJAAdditionalDataModel>, listWithin: MutableList<JJAAdditionalDataGroupModel>, listCheckOut: MutableList<JJAAdditionalDataModel>)
    fun onRequestFailed(message: String)
}
