/*
 * Drives the signature screen: ButterKnife-bound buttons clear, undo or submit the drawn canvas,
 * and submitting writes the canvas bitmap as a PNG file on external storage once the storage
 * permission helper returns true. The saved path is stamped onto every sign model from the "Data"
 * extra, then a confirmation dialog decides whether the signature is also kept, and that choice is
 * sent with the sign request. When it is kept and a non-empty value is stored under the sign-URL
 * preference key, a lock screen is shown twice so a key is entered and confirmed. The activity
 * must forward onActivityResult here for that exchange to finish.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.model.JJPSignModel
import com.synodex.jojoprocurelib.screen.activity.JJPDrawSignActivity
import com.synodex.jojoprocurelib.support.dialog.JJPConfirmationDialog
import com.synodex.jojoprocurelib.support.dialog.listener.JJPConfirmationListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class JJPDrawSignController(private val activityDrawSign:JJPDrawSignActivity) {
    /**
     * Sign models from the "Data" extra; stays empty when the extra is absent, in which case
     * saveImage writes the file but neither stamps a path nor opens the dialog.
     */
    private var signList: List<JJPSignModel> = ArrayList()

    /**
     * First key entered on the lock screen; empty means the next lock result is the first entry,
     * and a mismatch resets it so the pair starts over.
     */
    private var inputKeyLock = ""
    /**
     * Set as a side effect of getterOutputMediaFile, before any bytes are written, and read by
     * saveImage right after the write.
     */
    private var filePath = ""

    init {
        // Binding fills the lateinit @BindString fields, and validationPermission below reads
        // errorPermissionStorage, so binding must happen first or that read throws.
        ButterKnife.bind(this, activityDrawSign)

        if(activityDrawSign.intent.hasExtra("Data")){
            signList = activityDrawSign.intent.getParcelableArrayListExtra("Data")
        }

        // Asks for storage access when the screen opens and shows an error when the helper returns
        // false.
        validationPermission()
    }

    @BindString(R.string.error_empty_sign)
    lateinit var errorEmptySignature:String
    @BindString(R.string.confirmation)
    lateinit var confirmation:String
    @BindString(R.string.message_sign_purchase_order)
    lateinit var messageSaveSign:String
    @BindString(R.string.error_permission_storage)
    lateinit var errorPermissionStorage:String

    @OnClick(R.id.catalog_procurement_button_back)
    fun onBackPressed(){
        activityDrawSign.onBackPressed()
    }

    @OnClick(R.id.sign_clear_button)
    fun clearCanvas(){
        activityDrawSign.canvasSignature.clearCanvas()
    }

    @OnClick(R.id.sign_purchase_order_button)
    fun signAction(){
        // An empty canvas stops here, so no file is created and no request is sent.
        if(activityDrawSign.canvasSignature.isEmptyCanvas){
            activityDrawSign.showError(errorEmptySignature)
        } else {
            requestPermissionForStorage()
        }
    }

    @OnClick(R.id.sign_undo_button)
    fun undoAction(){
       activityDrawSign.canvasSignature.undoPath()
    }

    private fun validationPermission(){
        if (!JJUUIHelper.requestPermission(activityDrawSign, Manifest.permission.WRITE_EXTERNAL_STORAGE, JJPConstant.REQUEST_CODE_PERMISSION_STORAGE)) {
            activityDrawSign.showError(errorPermissionStorage)
        }
    }

    private fun requestPermissionForStorage(){
        // When the helper returns false, this tap saves nothing.
        if (JJUUIHelper.requestPermission(activityDrawSign, Manifest.permission.WRITE_EXTERNAL_STORAGE, JJPConstant.REQUEST_CODE_PERMISSION_STORAGE)) {
            saveImage()
        }
    }

    private fun saveImage(){
        try {
            // use closes the stream even when compress throws; quality 100 has no effect for PNG,
            // which is lossless.
            FileOutputStream(getterOutputMediaFile()).use { output ->
                val bitmap = activityDrawSign.canvasSignature.bitmap
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                output.flush()
                output.close()
            }

            // Every model gets the same local path before the dialog offers to submit them.
            if(signList.size != 0 && filePath.isNotEmpty()) {
                for (itemSign in signList) {
                    itemSign.signUrl = filePath
                }

                dialogSaveSign()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Toast.makeText(activityDrawSign, "Null error", Toast.LENGTH_SHORT).show()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Toast.makeText(activityDrawSign, "File error", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(activityDrawSign, "IO error", Toast.LENGTH_SHORT).show()
        }

    }

    private fun dialogSaveSign(){
        val dialog = JJPConfirmationDialog(activityDrawSign)
        dialog.setTitle(confirmation)
        dialog.setMessage(messageSaveSign)
        dialog.setListener(listener)
        dialog.show()
    }

    /**
     * Both answers submit the sign request; only the isSaveSign flag differs, and only true leads
     * on to the lock check.
     */
    private val listener = object: JJPConfirmationListener{
        override fun onChoose() {
            requestSubmitData(true)
        }

        override fun onCancel() {
            requestSubmitData(false)
        }

    }

    private fun getterOutputMediaFile(): File {
        // Files go to a SignProcurement folder at the root of external storage, created on first
        // use.
        val mediaStorageDir = File(Environment.getExternalStorageDirectory().absolutePath+File.separator+ "SignProcurement"+File.separator)
        val fileImageName = generateImageFileName()
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        val mediaFile = File(mediaStorageDir,fileImageName)
        filePath = mediaFile.path

        return mediaFile
    }

    private fun generateImageFileName():String {
        // Names look like IMG_yyyyMMdd_HHmmss.png, so they are unique only to the second; two
        // saves in the same second target the same file.
        val fileImageName = "IMG_"+SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return fileImageName +".png"
    }

    private fun requestSubmitData(isSaveSign:Boolean){
        activityDrawSign.showLoading()
        // On success, a kept signature goes through validationLock, while a declined one finishes
        // the screen at once.
        JJPApproverConnectionManager.requestSignPurchaseOrderAction(signList,isSaveSign,object : RequestListener {
            override fun onRequestSuccess(message: String) {
                if(isSaveSign) {
                    validationLock()
                } else {
                    successInput()
                }

                activityDrawSign.dismissLoading()
            }

            override fun onRequestFailed(error: String) {
                activityDrawSign.dismissLoading()
                activityDrawSign.showError(error)
            }

        })
    }

    private fun validationLock(){
        // A null value leaves the screen open, an empty one finishes it, and any other value opens
        // the lock screen for a new key.
        val currentKey = JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraSignUrl(activityDrawSign))

        if(currentKey != null) {
            if (currentKey.isEmpty()) {
                successInput()
            } else {
                val info = activityDrawSign.getString(R.string.please_input_lock_password)
                showLockScreen(info, true)
            }
        }
    }

    private fun showLockScreen(infoMessage:String, isLock:Boolean){
        val intent = Intent(activityDrawSign, JJULockActivity::class.java)
        // isLock is sent as "is_create_lock", and the sign-key preference name goes as
        // "saving_key".
        intent.putExtra("is_create_lock", isLock)
        intent.putExtra("info_message", infoMessage)
        intent.putExtra("saving_key", JJUGlobalValue.getExtraSignKey(activityDrawSign))
        intent.putExtra("is_allow_to_back", true)

        activityDrawSign.startActivityForResult(intent, JJPConstant.REQUEST_CODE_LOCK_SCREEN)
    }

    private fun successInput(){
        activityDrawSign.setResult(JJPConstant.RESULT_CODE_SIGN)
        activityDrawSign.finish()
    }

    /**
     * First OK result with data stores the entered key and reopens the lock screen with the
     * re-enter prompt; second result compares the two case-insensitively, a match sends the MD5 of
     * the key, and a mismatch clears the first key and only shows a warning. A second OK result
     * without "input_key" finishes the screen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if(requestCode == JJPConstant.REQUEST_CODE_LOCK_SCREEN && resultCode == Activity.RESULT_OK) {
            if (inputKeyLock.isEmpty()) {
                if (data != null) {
                    inputKeyLock = data.getStringExtra("input_key")

                    val info = activityDrawSign.getString(R.string.please_reinput_lock_password)
                    showLockScreen(info, true)
                }
            } else {
                if (data != null && data.hasExtra("input_key")) {
                    if (inputKeyLock.equals(data.getStringExtra("input_key"), true)) {
                        // Because the match ignores case, entries "abcd" then "ABCD" match, and
                        // the hash is taken of the second entry, "ABCD".
                        val md5KeyLock = JJUGenerator.md5(data.getStringExtra("input_key"))
                        requestSaveSign(md5KeyLock)
                    } else {
                        inputKeyLock = ""
                        activityDrawSign.showWarning(activityDrawSign.getString(R.string.error), activityDrawSign.getString(R.string.please_input_lock_password_again))
                    }
                } else {
                    successInput()
                }
            }
        }
    }

    private fun requestSaveSign(md5Key:String){
        // Reads the same preference key as validationLock; on success the MD5 key is stored under
        // the sign-key preference before the screen finishes.
        val signUrl = JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraSignUrl(activityDrawSign))

        activityDrawSign.showLoading()
        if(signUrl != null) {
            JJPConfigConnectionManager.requestSaveSignature(signUrl, md5Key, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    JJUJojoSharePreference.putDataString(JJUGlobalValue.getExtraSignKey(activityDrawSign), md5Key)
                    activityDrawSign.dismissLoading()
                    successInput()
                }

                override fun onRequestFailed(error: String) {
                    activityDrawSign.dismissLoading()
                    activityDrawSign.showError(error)
                }
            })
        }
    }
}
