/*
 * Drives a vendor form screen: it fills and locks the name and address fields from an incoming
 * vendor, gathers photo paths returned by a camera screen, and keeps a list of pic entries shown
 * in the activity's recycler view. Picking an entry in the listener and submitData both end in
 * sendData. sendData uploads local photos one at a time and only then sends the vendor through the
 * connection manager's create-vendor request. The shared flag JJUGlobalValue.isLockPushData keeps
 * a second upload chain from starting while one is running. Results from child screens are handled
 * when the activity passes them to onActivityResult, and a successful save closes the screen with
 * the vendor as its result.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.Manifest
import android.content.Intent
import android.view.View

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceAnalyticManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJICreateVendorListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListPicListener
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJICreatePicActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIListDataActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIVendorActivity
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListPicSelectedListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * Subclasses supply submit. The init block runs loadIntent before configureRecyclerView, so the
 * activity's views are read while the controller is being built.
 */
abstract class JJIVendorController(protected var activity: JJIVendorActivity) {
    /**
     * Vendor being edited. submitData, a create-pic result and the server's reply in updateVendor
     * each replace it with a new object.
     */
    protected var vendorModel = JJIVendorModel()
    /**
     * Set only as a side effect of isValidInput, to the first selected entry in picList.
     */
    protected var pic = JJIPicModel()
    /**
     * Backing list handed to the activity's adapter, so each change here is followed by
     * notifyDataSetChanged.
     */
    protected var picList: MutableList<JJIPicModel> = ArrayList()
    /**
     * Photos picked for the vendor, with no two sharing a photoUrl. A photoUrl is a local file
     * path until uploadFoto replaces it with the returned S3 path.
     */
    protected var filePathList: MutableList<JJIPhotosModel> = mutableListOf()

    private val listener = object : JJIListPicSelectedListener {
        override fun onSelectedPic(model: JJIPicModel) {
            // The chosen entry is stored before validation, so it stays on vendorModel even when
            // the form is rejected.
            vendorModel.pic = model

            if (!isValidInputVendor()) {
                return
            }
            // Form fields are copied only after name and address both pass.
            vendorModel.name = activity.vendorNameEditText.text.toString()
            vendorModel.address = activity.vendorAddressEditText.text.toString()
            vendorModel.notes = activity.notesEditText.text.toString()

            vendorModel.listPhotosVendor = filePathList

            // sendData either posts the vendor at once or starts the upload chain. Loading is
            // later dismissed on failure, or the screen finishes on success.
            activity.showLoading()

            sendData()
        }

        override fun onEditListener(model: JJIPicModel) {
            // Attached first so the vendor handed to the create screen carries the current photos.
            vendorModel.listPhotosVendor = filePathList

            val intent = Intent(activity, JJICreatePicActivity::class.java)
            intent.putExtra("JJIPicModel", model)
            intent.putExtra("JJIVendorModel", vendorModel)
            // The reply comes back to onActivityResult under REQUEST_CODE_CREAT_PIC, where a
            // returned vendor closes this screen.
            activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CREAT_PIC)
        }
    }

    init {
        loadIntent()

        activity.configureRecyclerView(picList, listener)
    }

    /**
     * Dispatches view clicks by id. Ids not listed are ignored.
     */
    fun onClick(id: Int) {
        when(id) {
            R.id.toolbar_back_image_button -> activity.onBackPressed()
            R.id.vendor_submit_button, R.id.toolbar_submit_image_button -> submit()
            R.id.vendor_add_pic_image_view -> {
                // Adding an entry needs only name and address, unlike submitData, which also needs
                // a selected pic.
                if (!isValidInputVendor()) {
                    return
                }

                vendorModel.address = activity.vendorAddressEditText.text.toString()
                vendorModel.name = activity.vendorNameEditText.text.toString()
                vendorModel.notes = activity.notesEditText.text.toString()

                createPicActivity()
            }
            R.id.vendor_add_product_photo_image, R.id.vendor_add_product_photo -> addDocumentPhoto()
        }
    }

    abstract fun submit()

    fun addDocumentPhoto() {
        // && short-circuits, so storage permission is asked for only when requestPermission
        // returns true for the camera one. Both requests share one request code.
        if (JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, JJIConstant.REQUEST_CODE_PERMISSION_CAMERA)
                && JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, JJIConstant.REQUEST_CODE_PERMISSION_CAMERA)) {

            val intent = Intent(activity, JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CAMERA)
        }
    }

    /**
     * Called by subclasses. It stops with no message when no pic entry is selected, because
     * isValidInput returns false silently in that case.
     */
    protected fun submitData() {
        if (!isValidInput) {
            return
        }

        val name = activity.vendorNameEditText.text.toString()
        val address = activity.vendorAddressEditText.text.toString()

        // Starts from a new JJIVendorModel holding only name, address, the selected pic and the
        // photos. Notes are not copied here.
        vendorModel = JJIVendorModel()
        vendorModel.name = name
        vendorModel.pic = pic
        vendorModel.address = address
        vendorModel.listPhotosVendor = filePathList

        sendData()
    }

    private fun loadIntent() {
        // An incoming vendor fills the form, and its name and address are then locked against
        // editing.
        if (activity.intent.hasExtra("Data")) {
            vendorModel = activity.intent.getParcelableExtra("Data")

            vendorModelToUI()
        }
    }

    private fun loadDataFromIntent(data: Intent) {
        // The camera screen may return one path under FilePath or several under FilePaths. Paths
        // already in filePathList are skipped.
        if (data.hasExtra("FilePath")) {
            val filePath = data.getStringExtra("FilePath")

            if (!filePathList.any { it.photoUrl == filePath }) {
                var photos = JJIPhotosModel()
                photos.id = 0L
                // localId is the current time in milliseconds.
                photos.localId = Date().time
                photos.photoUrl = filePath
                filePathList.add(photos)
            }
        } else if (data.hasExtra("FilePaths")) {
            val filePaths = data.getStringArrayListExtra("FilePaths")

            for((index, filePath) in filePaths.withIndex()) {
                if (!filePathList.any { it.photoUrl == filePath }) {
                    var photos = JJIPhotosModel()
                    photos.id = 0L
                    // Adding the index keeps localIds distinct within one batch. At time 1000,
                    // three new paths get 1000, 1001 and 1002.
                    photos.localId = Date().time + index
                    photos.photoUrl = filePath
                    filePathList.add(photos)
                }
            }

        }
        // Runs even when neither extra is present, so the image area is refreshed on every camera
        // result.
        configureImageList()
    }

    private fun startListPicActivity() {
        val intent = Intent(activity, JJIListDataActivity::class.java)
        intent.putExtra("Type", "list_type_pic")
        intent.putExtra("Data", vendorModel)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_SELECT_PIC)
    }

    fun vendorModelToUI() {
        activity.vendorNameEditText.setText(vendorModel.name)
        activity.vendorNameEditText.isEnabled = false

        activity.vendorAddressEditText.setText(vendorModel.address)
        activity.vendorAddressEditText.isEnabled = false
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these request and result code pairs are handled. Any other combination is ignored.
        if (requestCode == JJIConstant.REQUEST_CODE_SELECT_PIC && resultCode == JJIConstant.RESULT_CODE_SELECT_PIC) {
            // cek data nya
            if (data != null && data.hasExtra("Data")) {
                // Appended without a duplicate check, so picking the same entry twice lists it
                // twice.
                picList.add(data.getParcelableExtra("Data"))

                activity.listPicAdapter.notifyDataSetChanged()
            }
        } else if (requestCode == JJIConstant.REQUEST_CODE_CREAT_PIC && resultCode == JJIConstant.RESULT_CODE_CREATE_PIC) {
            // cek data nya
            if (data != null && data.hasExtra("JJIVendorModel")) {
                // The create screen's vendor replaces this one and is returned as this screen's
                // result. sendData is not called on this path.
                vendorModel = data.getParcelableExtra("JJIVendorModel")
                finishActivity()
            }
        } else if (requestCode == JJIConstant.REQUEST_CODE_CAMERA && resultCode == 102) {
            if (data != null) {
                loadDataFromIntent(data)
            }
        }
    }


    /**
     * Checks name and address, then stores the first selected picList entry in pic. It returns
     * false with no message when nothing is selected, including when picList is empty.
     */
    private val isValidInput: Boolean
        get() {
            if (activity.vendorNameEditText.text.isEmpty()) {
                activity.showError("Pleave Insert Valid Input")
                return false
            }

            if (activity.vendorAddressEditText.text.isEmpty()) {
                activity.showError("Pleave Insert Valid Input")
                return false
            }

            for (model in picList) {
                if (model.isSelected) {
                    pic = model
                    return true
                }
            }

            return false
        }

    /**
     * Same name and address checks as isValidInput, with resource strings, but no selected entry
     * is needed.
     */
    private fun isValidInputVendor(): Boolean {
        if (activity.vendorNameEditText.text.isEmpty()) {
            activity.showError(activity.resources.getString(R.string.error_message_vendor_name))
            return false
        }

        if (activity.vendorAddressEditText.text.isEmpty()) {
            activity.showError(activity.resources.getString(R.string.error_message_vendor_address))
            return false
        }

        return true
    }

    /**
     * An empty photo list counts as all uploaded, so a vendor without photos goes straight to
     * updateVendor.
     */
    fun isAllS3Image(): Boolean {
        for (photos in vendorModel.listPhotosVendor) {
            if (!JJUUIHelper.isS3Url(photos.photoUrl)) {
                return false
            }
        }
        return true
    }

    private fun updateListPicStatus() {
        activity.noDataAvailable.visibility = if (picList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun getListPic() {
        JJIInvoiceConnectionManager.getSingleton(activity).requestGetListPic(12L, object : JJIListPicListener {
            override fun onRequestSuccess(listData: List<JJIPicModel>, message: String) {
                picList.clear()
                picList.addAll(listData)
                activity.listPicAdapter.notifyDataSetChanged()
            }

            override fun onRequestFailed(message: String) {

            }

        })
    }

    private fun createPicActivity() {
        vendorModel.listPhotosVendor = filePathList
        val intent = Intent(activity, JJICreatePicActivity::class.java)
        intent.putExtra("JJIVendorModel", vendorModel)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CREAT_PIC)
    }

    /**
     * Hands vendorModel back to the launching screen under RESULT_CODE_CREATE_VENDOR and closes
     * this one.
     */
    protected fun finishActivity() {
        val intent = Intent()
        intent.putExtra("JJIVendorModel", vendorModel)

        activity.setResult(JJIConstant.RESULT_CODE_CREATE_VENDOR, intent)
        activity.finish()
    }

    protected fun sendData() {
        // Checks vendorModel.listPhotosVendor, not filePathList, so every caller sets that list
        // first.
        val isAllImageS3 = isAllS3Image()
        if (isAllImageS3) {
            updateVendor()
        } else if (!JJUGlobalValue.isLockPushData) {
            uploadFoto()
        }
    }

    fun updateVendor() {
        vendorModel.listPhotosVendor = filePathList
        activity.showLoading()

        JJIInvoiceConnectionManager.getSingleton(activity).requestCreateVendor(true, vendorModel, object : JJICreateVendorListener {
            override fun onRequestSuccess(model: JJIVendorModel, message: String) {
                JJIInvoiceAnalyticManager.getSingleton().logEventUpdateVendorInvoice(activity, 1)

                // The server's copy replaces the local model before finishActivity returns it.
                vendorModel = model
                activity.dismissLoading()
                finishActivity()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    fun onDeleteImage(filePath: String) {
        // Only the first match is removed. Returning right after remove also keeps the for-each
        // iterator from advancing over the changed list, which would throw
        // ConcurrentModificationException.
        for (models in filePathList) {
            if (models.photoUrl == filePath) {
                filePathList.remove(models)
                configureImageList()
                return
            }
        }
    }

    protected fun configureImageList() {
        // When no photos remain, the whole image area is hidden and its child views are cleared.
        if (filePathList.isNotEmpty()) {
            activity.imageLayoutRelatifLayout.visibility = View.VISIBLE
            activity.imageContainerLayout.visibility = View.VISIBLE
            activity.configureImage(filePathList)
        } else {
            activity.imageContainerLayout.removeAllViews()
            activity.imageContainerLayout.visibility = View.GONE
            activity.imageLayoutRelatifLayout.visibility = View.GONE
        }
    }

    // Uploads one local photo per call; the callback goes back through sendData for the next one.
    fun uploadFoto() {
        // Stays true only if no upload starts, that is, when no local path points to an existing
        // file.
        var allPhotoOnS3 = true

        // Set before the loop so a sendData call made meanwhile cannot start a second chain.
        JJUGlobalValue.isLockPushData = true

        // Example: with local photos A and B, this call uploads A and stops. A's success rewrites
        // its URL and calls sendData, which sees B still local and returns here for B. B's success
        // leaves every URL on S3, so sendData calls updateVendor.
        loop@ for (photos in vendorModel.listPhotosVendor) {
            if (!JJUUIHelper.isS3Url(photos.photoUrl)) {
                val file = File(photos.photoUrl)
                if (file.exists()) {
                    allPhotoOnS3 = false
                    JJIInvoiceConnectionManager.getSingleton(activity)
                        .uploadFoto(photos, object : RequestListener {
                            override fun onRequestSuccess(filePath: String) {
                                photos.photoUrl = filePath

                                // Unlocked before sendData, because with the lock still set
                                // sendData would skip the next upload.
                                JJUGlobalValue.isLockPushData = false

                                sendData()
                            }

                            override fun onRequestFailed(message: String) {
                                // A failed upload ends the chain. Photos already uploaded keep
                                // their S3 URLs, so a later sendData resumes from the first photo
                                // that is still local.
                                activity.showError(message)

                                JJUGlobalValue.isLockPushData = false

                                activity.dismissLoading()
                            }
                        })
                    // Only one upload starts per call.
                    break@loop
                }
            }
        }

        if (allPhotoOnS3) {
            // Local paths whose files are gone are dropped so the vendor can still be sent.
            JJUGlobalValue.isLockPushData = false
            filePathList.removeAll { !JJUUIHelper.isS3Url(it.photoUrl) && !File(it.photoUrl).exists() }
            // The pruned list is reattached and shown, then sendData checks it again.
            vendorModel.listPhotosVendor = filePathList
            configureImageList()
            sendData()
        }
    }
}
