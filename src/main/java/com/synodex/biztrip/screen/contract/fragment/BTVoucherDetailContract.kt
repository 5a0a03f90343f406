/*
 * Declares the interfaces for editing one voucher's details and photos. The Presenter handles
 * edit, image preview, adding and deleting photos, submit and camera results, and the Interactor
 * updates the voucher. The Router opens a search screen for a journey or the camera.
 */
package com.synodex.biztrip.screen.contract.fragment

import android.content.Intent

import com.synodex.biztrip.model.BTAttachmentModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.model.PhotosAccomodationModel

class BTVoucherDetailContract {

    interface View{
        fun configureImage(models: List<PhotosAccomodationModel>)
    }

    interface Presenter{
        fun onClickEdit(journeyModel: BTJourneyModel)
        /**
         * Preview takes a BTAttachmentModel, while deletion and configureImage use
         * PhotosAccomodationModel, so the two image types must be kept apart.
         */
        fun onClickImagePreview(model: BTAttachmentModel)
        fun onClickAddPhoto()
        fun onClickDeleteImage(model: PhotosAccomodationModel)
        fun onClickSubmit()
        fun validate(): Boolean
        fun onReceiveImageFromCamera(data: Intent?)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface Interactor{
        fun requestUpdateVoucher(model: BTVoucherModel)
    }

    interface InteractorOutput{
        /**
         * These callbacks lack the "on" prefix used elsewhere; success carries both the updated
         * model and a message string.
         */
        fun requestUpdateVoucherSuccess(model: BTVoucherModel, message: String)
        fun requestFailed(message: String)
    }

    interface Router{
        fun openSearchActivity(journeyModel: BTJourneyModel)
        fun openCameraScreen()
    }

}
