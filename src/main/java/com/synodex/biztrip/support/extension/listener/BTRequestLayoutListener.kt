/*
 * Callbacks a request layout uses to ask its host for business-trip selection and project-code,
 * camera and transportation pickers.
 */
package com.synodex.biztrip.support.extension.listener

import com.synodex.biztrip.model.BTRequestModel

interface BTRequestLayoutListener {
    fun onBusinessTripSelected()
    fun showProjectCodePicker()
    fun showCameraPicker()
    fun showTransportationModePicker(
            requestModel: BTRequestModel)
}
