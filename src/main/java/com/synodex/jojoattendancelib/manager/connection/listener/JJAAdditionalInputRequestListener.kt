package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

/** The additional inputs that a form (check-in, check-out, a block, an overtime type) asks for. */
interface JJAAdditionalInputRequestListener {
    fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>)
    fun onRequestFailed(message: String)
}
