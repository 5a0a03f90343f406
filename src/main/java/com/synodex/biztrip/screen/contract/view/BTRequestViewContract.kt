/*
 * Contract for a request view: click callbacks for the PDDN and PDLN options, camera,
 * transportation mode and trip toggle, plus configureUI with a step and optional additional
 * inputs.
 */
package com.synodex.biztrip.screen.contract.view

import com.synodex.biztrip.model.BTRequestModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface BTRequestViewContract {

    fun onClickPDDN()
    fun onClickPDLN()
    fun onClickPDDNLN()
    fun onClickCamera()
    fun onClickTransportationMode()
    fun onClickShowHideBussinessTrip()
    fun configureUI(model: BTRequestModel, step : String, additionalInputModels : List<JJUAdditionalInputModel>?)
}
