/*
 * Callback for loaded additional inputs: either the input models on success, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJAAdditionalInputLoadListener {
    fun onLoadSuccess(models: List<JJUAdditionalInputModel>)
    fun onLoadFailed(message: String)
}
