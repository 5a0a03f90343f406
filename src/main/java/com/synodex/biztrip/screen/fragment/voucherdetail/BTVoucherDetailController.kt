/*
 * Presenter for a voucher detail screen. Subclasses fill in either the transport voucher or the
 * accommodation voucher. The controller also keeps a list of photos added on the device and a
 * submitted flag. Camera results add file paths to that list, skipping paths already in it
 * regardless of case. setToFragment then shows the voucher's existing photos followed by the local
 * ones. Submitting sends the voucher, the local photos, the trip id and the return flag through a
 * new interactor. On success a dialog appears and the activity finishes when it is dismissed; on
 * failure the submitted flag is cleared.
 */
package com.synodex.biztrip.screen.fragment.voucherdetail

import android.content.Intent
import android.content.pm.PackageManager

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTAttachmentModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.screen.contract.fragment.BTVoucherDetailContract
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener

open class BTVoucherDetailController (private val fragment: BTVoucherDetailFragment) : BTVoucherDetailContract.Presenter, BTVoucherDetailContract.InteractorOutput {
    protected var modelTransportationVoucer: BTVoucherTransportationModel? = null
    protected var modelVoucerAccomodation: BTVoucherAccomodationModel? = null
    private var isReturnType = false
    /**
     * When both vouchers are set, the transportation voucher wins.
     */
    private val modelVoucher: BTVoucherModel? get() = modelTransportationVoucer ?: modelVoucerAccomodation
    private val router = BTVoucherDetailRouter(fragment)
    private var tripId = 0L
    private val listAttach: MutableList<PhotosAccomodationModel> = mutableListOf()
    private var isSubmited = false

    override fun validate(): Boolean {
        return true
    }

    override fun requestUpdateVoucherSuccess(model: BTVoucherModel, message: String) {
        fragment.dismissLoading()
        fragment.showWarning(fragment.getString(R.string.success), message, object : JJUWarningAlertDialogListener {
            override fun onChoose(id: Int) {
                fragment.activity?.finish()
            }
        })
    }

    override fun requestFailed(message: String) {
        fragment.dismissLoading()
        fragment.showError(message)
        // After a failed submit, deleting a photo removes it from the list again instead of only
        // marking it.
        isSubmited = false
    }

    override fun onClickAddPhoto() {
        router.openCameraScreen()
    }

    override fun onClickImagePreview(model: BTAttachmentModel) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request and result code pair is treated as a camera result; anything else is
        // ignored.
        if(requestCode == 13 && resultCode == 102) {
            onReceiveImageFromCamera(data)
        }
    }

    override fun onReceiveImageFromCamera(data: Intent?) {
        configureImageFromCamera(data)
    }

    /**
     * Matches fileUrl without regard to case and handles every matching entry, not just the first.
     */
    override fun onClickDeleteImage(model: PhotosAccomodationModel) {
        val size = listAttach.size
        // Walk backwards so removing an entry does not shift the indices still to visit
        for (i in size - 1 downTo 0) {
            if(listAttach[i].fileUrl.equals(model.fileUrl, true)) {
                // After a submit the entry stays in the list with delete set to true, so a later
                // submit still carries it.
                if(isSubmited) {
                    listAttach[i].delete = true
                } else {
                    listAttach.removeAt(i)
                }
            }
        }
        // Sends the raw local list first, because setToFragment skips the update when the merged
        // list is empty, and a deletion that empties the list must still reach the screen.
        fragment.configureImage(listAttach)
        setToFragment()
    }

    /**
     * The flag is raised even if the subclass loaded no voucher, in which case nothing is sent.
     */
    override fun onClickSubmit() {
        isSubmited = true
        modelVoucher?.let {
            fragment.showLoading()
            // A new interactor is built for each submit. It uses the trip id and return flag
            // stored by setupDataRequest.
            BTVoucherDetailInteractor(this
                    , listAttach
                    , tripId
                    , isReturnType).requestUpdateVoucher(it)
        }
    }

    override fun onClickEdit(journeyModel: BTJourneyModel) {
        // Only the first trip is inspected.
        if(journeyModel.listTrip[0].serviceTypeId.toInt() != 3){
            // For service type 3 the accommodation branch below runs instead. For any other value,
            // the id of the first departure transportation entry is blanked.
            journeyModel.listTrip[0].listTripDetail?.departure?.listTripTransportation?.get(0)?.id = ""
        } else {
            journeyModel.listTrip[0].listTripDetail?.roomList?.listTripAccomodation?.get(0)?.id = ""
        }
        router.openSearchActivity(journeyModel)
    }

    private fun configureImageFromCamera(data: Intent?) {
        if(data != null) {
            // "FilePath" is checked first, and "FilePaths" is read only when it is absent. For
            // example, if "a.jpg" is already in the list, an incoming "A.JPG" is skipped.
            if(data.hasExtra("FilePath")){
                val filePath: String = data.getStringExtra("FilePath")
                var isExist = false
                for (attachmentModel in listAttach) {
                    if(attachmentModel.fileUrl?.equals(filePath,  true)!!) {
                        isExist = true
                        break
                    }
                }
                if(!isExist) {
                    val photosAccomodationModel = PhotosAccomodationModel()
                    photosAccomodationModel.fileUrl = filePath
                    photosAccomodationModel.delete = false
                    listAttach.add(photosAccomodationModel)
                }
            }
            else if(data.hasExtra("FilePaths")) {
                val filePaths: ArrayList<String> = data.getStringArrayListExtra("FilePaths")
                val sizeFilePath = filePaths.size
                for (i in 0 until sizeFilePath) {
                    val path:String = filePaths[i]
                    var isExist = false
                    for (attachmentModel in listAttach) {
                        if(attachmentModel.fileUrl?.equals(path, true)!!) {
                            isExist = true
                            break
                        }
                    }
                    if(!isExist) {
                        val photosAccomodationModel = PhotosAccomodationModel()
                        photosAccomodationModel.fileUrl = path
                        photosAccomodationModel.delete = false
                        listAttach.add(photosAccomodationModel)
                    }
                }
            }
            // Runs for any non-null data, even when neither extra was present.
            setToFragment()
        }
    }

    private fun setToFragment() {
        // Voucher photos come first and local ones after. For example, two photos on the first
        // room or transport entry plus one local photo gives three images, with the voucher's two
        // in front.
        val listAttachment : MutableList<PhotosAccomodationModel> = mutableListOf()
        listAttachment.clear()
        if (modelVoucerAccomodation != null) {
            modelVoucerAccomodation?.detail?.roomList?.let { roomList ->
                roomList.listTripAccomodation!![0]?.listPhotoUrl?.let { listAttachment.addAll(it) }
            }
        }
        if (modelTransportationVoucer != null) {
            modelTransportationVoucer?.detail?.departure?.let { departure ->
                departure.listTripTransportation!![0]?.listPhotoUrl?.let { listAttachment.addAll(it) }
            }
        }

        listAttachment.addAll(listAttach)
        // When the merged list is empty, the images already shown are left unchanged.
        if(!listAttachment.isEmpty()) {
            fragment.configureImage(listAttachment)
        }
    }

    /**
     * Deletes the first attachment whose path matches regardless of case, passing a fresh model
     * that carries only the URL.
     */
    fun setFilePathDelete(filePath: String) {
        for (model in listAttach) {
            if(model.fileUrl?.equals(filePath, true)!!) {
                val photosAccomodationModel = PhotosAccomodationModel()
                photosAccomodationModel.fileUrl = model.fileUrl
                onClickDeleteImage(photosAccomodationModel)
                // Exits right after the delete call, because onClickDeleteImage may remove items
                // from the list this loop is still iterating.
                break
            }
        }
    }

    protected fun setupDataRequest(tripId:String, isReturnType:Boolean) {
        // tripId must parse as a Long; otherwise toLong throws a NumberFormatException.
        this.tripId = tripId.toLong()
        this.isReturnType = isReturnType
    }

    fun requestPermissionGranted(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 21 is handled; any other code is ignored.
        if(requestCode == 21) {
            // The camera opens only when grantResults is non-empty and every entry in it is granted.
            val isNotDenied = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if(isNotDenied) {
                onClickAddPhoto()
            }
        }
    }
}
