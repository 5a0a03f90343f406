/*
 * Declares the interfaces for a request's plan step. The Presenter fills default values, loads the
 * model from arguments, takes camera and transportation-type results, and submits or saves a
 * draft. The Interactor submits the request and fetches transportation modes, and the Router
 * returns the model with an Int result code.
 */
package com.synodex.biztrip.screen.contract.fragment

import android.content.Intent

import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTransportationModeJsonModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel

class BTRequestPlanContract {

    interface View{
        fun updateBusinessTripUI(model: BTRequestModel, additionalInputModels: List<JJUAdditionalInputModel>?)
    }

    interface Presenter{
        /**
         * abstract is redundant on an interface member in Kotlin, so this behaves like the other
         * declarations.
         */
        abstract fun initializeDefaultValue()
        fun onClickSubmit()
        fun onClickSaveToDraft()
        fun validate(): Boolean
        fun loadModelFromArguments()
        /**
         * data is nullable, as it is in both onReceive methods below.
         */
        fun onActivityResult(requestCode: Int, resultCode :Int, data: Intent?)
        fun onReceiveImageFromCamera(data: Intent?)
        fun onReceiveTransportationTypeFromPicker(data: Intent?)
        fun openCamera()
        fun openTransportationMode(requestModel: BTRequestModel)
    }

    interface Interactor{
        fun requestSubmitRequest(model: BTRequestModel)
        fun requestTransportationMode()
    }

    interface InteractorOutput{
        fun onRequestSubmitRequestSuccess(model: BTRequestModel)
        fun onRequestGetTransportationTypeSuccess(models: List<BTTransportationModeJsonModel>)
        /**
         * It has an empty default body, so implementers may leave it out, and a failed fetch is
         * then ignored; no other failure callback is declared here.
         */
        fun onRequestGetTransportationTypeFailed(message: String) {}
    }

    interface Router{
        fun backToPreviousScreen(model: BTRequestModel, resultCode: Int)
        /**
         * Modes arrive as BTTransportationModeJsonModel, but this picker takes JJUPickerModel, so
         * they must be converted first.
         */
        fun openTransportationTypePickerScreen(models: List<JJUPickerModel>)
        fun openCameraScreen()
    }

}
