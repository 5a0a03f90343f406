/*
 * Edits a vendor's contact person and saves the whole vendor to the server. The constructor loads
 * the contact and vendor from the intent. submit reads and checks the fields, then attaches the
 * contact to the vendor. sendData repeats until every vendor photo has a storage URL: each round
 * uploads one local photo, and the upload callback calls sendData again; once all photos are
 * remote, the create or update request is sent. The global JJUGlobalValue.isLockPushData flag is
 * held during an upload so that sendData starts no second upload. On success the screen returns
 * the server's vendor.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceAnalyticManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJICreateVendorListener
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJIPicActivity
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File

class JJICreatePicController(activity: JJIPicActivity) : JJIPicController(activity) {

    /**
     * These fields are filled from the edit texts at submit time.
     */
    private var picName = ""
    private var email = ""
    private var contactNumber = ""
    private var jobTitle = ""

    /**
     * Picks between the update and create request, and between the update and create analytics
     * events.
     */
    internal var isUpdate = false

    init {
        loadIntentData()
    }

    /**
     * Only the name and job title are required; the email and phone may be empty.
     */
    private fun isValidInput(): Boolean{
        if(picName.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_pic_name))
            return false
        }

        if(jobTitle.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_pic_job))
            return false
        }

        return true
    }

    /**
     * Returns true for an empty photo list, so a vendor without photos goes straight to createPic.
     */
    private fun isAllS3Image(): Boolean{
        for(photo: JJIPhotosModel in vendorModel.listPhotosVendor){
            if(!JJUUIHelper.isS3Url(photo.photoUrl)){
                return false
            }
        }
        return true
    }

    private fun loadIntentData(){
        // This sets isUpdate to true, but a vendor extra below may set it again.
        if(activity.intent.hasExtra("JJIPicModel")){
            isUpdate = true
            pic = activity.intent.getParcelableExtra<JJIPicModel>("JJIPicModel")
            activity.picNameEditText.setText(pic.name)
            activity.emailEditText.setText(pic.email)
            activity.contactNumberEditText.setText(pic.phone)
            activity.jobTitleEditText.setText(pic.jobTitle)
        }

        if (activity.intent.hasExtra("JJIVendorModel")){
            vendorModel = activity.intent.getParcelableExtra("JJIVendorModel")
            // an already saved vendor is updated rather than created
            isUpdate = vendorModel.id != 0L
        }
    }

    override fun submit() {
        picName = activity.picNameEditText.text.toString()
        email = activity.emailEditText.text.toString()
        contactNumber = activity.contactNumberEditText.text.toString()
        jobTitle = activity.jobTitleEditText.text.toString()

        if(!isValidInput()){
            return
        }

        pic.name = picName
        pic.email = email
        pic.phone = contactNumber
        pic.jobTitle = jobTitle

        activity.showLoading()
        vendorModel.pic = pic

        activity.showLoading()
        sendData()
    }

    /**
     * While the lock is held, this call does nothing and the loading indicator stays until the
     * running upload calls back.
     */
    private fun sendData(){
        if (isAllS3Image()){
            createPic()
        }else{
            if (!JJUGlobalValue.isLockPushData){
                uploadFoto()
            }
        }
    }

    /**
     * On success, the vendor returned by the server replaces the local one before it is handed
     * back. On failure, the error is shown and the screen stays open.
     */
    fun createPic(){
        JJIInvoiceConnectionManager.getSingleton(activity).requestCreateVendor(isUpdate, vendorModel, object : JJICreateVendorListener{
            override fun onRequestSuccess(vendor: JJIVendorModel, message: String) {
                if (isUpdate){
                    JJIInvoiceAnalyticManager.getSingleton().logEventUpdatePic(activity, 1)
                    JJIInvoiceAnalyticManager.getSingleton().logEventUpdateVendorInvoice(activity, 1)
                }else{
                    JJIInvoiceAnalyticManager.getSingleton().logEventCreatePic(activity, 1)
                    JJIInvoiceAnalyticManager.getSingleton().logEventCreateVendorInvoice(activity, 1)
                }
                vendorModel = vendor
                activity.dismissLoading()
                finishActivity()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }

        })
    }

    /**
     * The result uses the same extra key that loadIntentData reads from.
     */
    private fun finishActivity(){
        val intent = Intent()
        intent.putExtra("JJIVendorModel", vendorModel)
        activity.setResult(JJIConstant.RESULT_CODE_CREATE_PIC, intent)
        activity.finish()
    }

    // Uploads one local photo per call; the callback re-enters sendData for the next one
    fun uploadFoto(){
        // Only the first local photo that exists is uploaded per call; the rest wait for later
        // rounds, so three local photos take three upload rounds before createPic runs.
        var isFirstUpload = true
        JJUGlobalValue.isLockPushData = true
        for(photos in vendorModel.listPhotosVendor){
            if (!JJUUIHelper.isS3Url(photos.photoUrl)){
                val file = File(photos.photoUrl)
                // Local paths whose file no longer exists are skipped.
                if(file.exists()){
                    if (isFirstUpload){
                        isFirstUpload = false
                        JJIInvoiceConnectionManager.getSingleton(activity).uploadFoto(photos, object : RequestListener{
                            override fun onRequestSuccess(url: String) {
                                photos.photoUrl = url
                                JJUGlobalValue.isLockPushData = false
                                sendData()
                            }

                            override fun onRequestFailed(message: String) {
                                activity.showError(message)
                                JJUGlobalValue.isLockPushData = false
                                // On failure the lock is also released and the screen stays open
                                // with the entered data.
                                activity.dismissLoading()
                            }
                        })
                    }
                }
            }
        }
        // If no upload was started, the lock is released and loading is dismissed without calling
        // createPic.
        if (isFirstUpload){
            JJUGlobalValue.isLockPushData = false
            activity.dismissLoading()
        }
    }
}
