/*
 * Dialog fragment that asks for an optional note and at least one photo before confirming. The
 * setters only store the title and message, and onCreateView copies them into the views, so they
 * must be set before the dialog is shown. The add-photo action checks permissions, then opens the
 * camera screen. Its result holds either a single path or a list of paths, which is merged into
 * filePathList without duplicates, and the thumbnail strip is rebuilt. Deleting a thumbnail
 * updates the list and redraws the strip. OK passes the note and the list to the listener.
 */
package com.synodex.jojoprocurelib.support.dialog

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPConfirmationWithAttachmentAlertDialogListener
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.util.Date

class JJPDialogWithAttachment : DialogFragment() {

    /**
     * When unset, okAction skips the callback but still dismisses.
     */
    private var listener : JJPConfirmationWithAttachmentAlertDialogListener?= null
    private var message: String =""
    private var title: String =""
    private var warningAlertDialog: JJUWarningAlertDialog? = null
    /**
     * Every path matching in this class compares fileUrl, for both duplicate checks and deletion.
     */
    private val filePathList: MutableList<JJPFileModel> = mutableListOf()

    @BindView(R.id.confirmation_with_attachment_ok_button)
    lateinit var okButton: JJUButton
    @BindView(R.id.confirmation_with_attachment_cancel_button)
    lateinit var cancelButton: JJUButton
    @BindView(R.id.confirmation_with_attachment_note_edit_text)
    lateinit var noteEditText: JJUEditText
    @BindView(R.id.confirmation_with_attachment_message_text_view)
    lateinit var messageTextView: JJUTextView
    @BindView(R.id.confirmation_with_attachment_title_text_view)
    lateinit var titleTextView: JJUTextView
    @BindView(R.id.confirmation_with_attachment_optional_text_view)
    lateinit var optionalTextView: JJUTextView
    @BindView(R.id.add_photo_image_image_button)
    lateinit var addPhotoImageButton: ImageButton
    @BindView(R.id.add_photo_image_relative_layout)
    lateinit var addPhotoRelativeLayout: RelativeLayout
    @BindView(R.id.add_photo_image_linear_layout)
    lateinit var addPhotoLinearLayout: LinearLayout
    @BindView(R.id.add_photo_image_title_text_view)
    lateinit var addPhotoTextView: JJUTextView

    @BindString(R.string.error_empty_attachment)
    lateinit var errorAttachment: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.dialog_with_attachment, container, false)

        // Binding has to come before initiateDefaultValue, which writes to the bound text views.
        ButterKnife.bind(this, view)
        // The window feature is requested while the view is still being created, so the default
        // title bar is dropped and titleTextView shows the title instead.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        initiateDefaultValue()

        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the dialog window is set up. The dialog takes the full screen
        // width and sizes its height to its content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initiateDefaultValue() {
        titleTextView.text = title
        messageTextView.text = message
    }


    /**
     * When both extras are present, only "FilePath" is read. Paths already in filePathList are
     * skipped by string equality.
     */
    private fun loadDataFromIntentImage(data: Intent) {
        var fileNames: String?
        if(data.hasExtra("FilePath")){
            fileNames = data.getStringExtra("FilePath")
            var isFileExist = false
            for(fileModel in filePathList){
                if(fileModel.fileUrl.equals(fileNames)){
                    isFileExist = true
                }
            }
            if(!isFileExist) {
                val fileModel = JJPFileModel()
                fileModel.name = JJPGenerator.generateFileName(fileNames!!)
                fileModel.id = 0
                // The current time in milliseconds serves as a local key for a newly added file.
                fileModel.localId = Date().time
                fileModel.fileUrl = fileNames
                filePathList.add(fileModel)
            }
        }else if(data.hasExtra("FilePaths")){
            // number is the index in the incoming list and also counts skipped duplicates. For
            // example, three new paths read at time T get the localIds T, T+1 and T+2, so they
            // stay distinct within the same millisecond.
            var number: Int =0
            var labelStringList = data.getStringArrayListExtra("FilePaths")!!
            for (fileNameInFilePathList in labelStringList){
                var isFileExist = false
                for(fileModel in filePathList){
                    if(fileModel.fileUrl.equals(fileNameInFilePathList)){
                        isFileExist = true
                    }
                }
                if(!isFileExist) {
                    val fileModel = JJPFileModel()
                    fileModel.id = 0
                    fileModel.name = JJPGenerator.generateFileName(fileNameInFilePathList)
                    fileModel.localId = Date().time+number
                    fileModel.fileUrl = fileNameInFilePathList
                    filePathList.add(fileModel)
                }
                number = number + 1
            }
        }
        // This runs even when nothing new was added, redrawing the strip from the current list.
        configureImageList()
    }

    private fun configureImageList() {
        // The size check also counts entries flagged isDelete, so the strip can stay visible with
        // no thumbnails drawn.
        if(filePathList.size > 0) {
            addPhotoRelativeLayout.visibility = View.VISIBLE
            configureImage(filePathList)
        }else{
            addPhotoLinearLayout.removeAllViews()
            addPhotoRelativeLayout.visibility = View.GONE
        }
    }

    private fun configureImage(filePathList: MutableList<JJPFileModel>) {
        // Old thumbnails are cleared first so repeated calls don't stack duplicates.
        addPhotoLinearLayout.removeAllViews()
        for (fileModel in filePathList){
            if(!fileModel.isDelete) {
                // No thumbnail is built while the fragment has no activity, because the view needs
                // it as its context.
                activity?.let {
                    var imageThumbView = JJUImageThumbLinearLayout(it, fileModel.fileUrl, fileModel.fileUrl, "")
                    val parms = LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT)
                    parms.setMargins(5, 0, 5, 0)
                    imageThumbView.layoutParams = parms
                    imageThumbView.setListener(imageThumbListener)
                    addPhotoLinearLayout.addView(imageThumbView)
                }
            }
        }
    }

    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            this@JJPDialogWithAttachment.onDeleteImage(filePath)
        }
    }

    /**
     * An entry with a nonzero id is only flagged isDelete and stays in the list, while an id 0
     * entry is removed. The return right after the change ends the loop, so only the first match
     * is handled and iteration never continues after a removal.
     */
    private fun onDeleteImage(imageUrl: String) {
        for (fileModel in filePathList){
            if(fileModel.fileUrl.equals(imageUrl)){
                if(fileModel.id != 0L){
                    fileModel.isDelete = true
                }else{
                    filePathList.remove(fileModel)
                }
                configureImageList()
                return
            }
        }
    }

    fun showWarning(title: String, message:String?){
        // Created on the first warning and reused for later ones.
        if(warningAlertDialog == null) warningAlertDialog = JJUWarningAlertDialog(activity)

        warningAlertDialog?.setTitle(title)
        warningAlertDialog?.setMessage(message)
        warningAlertDialog?.show()
    }


    @OnClick(R.id.add_photo_image_image_button, R.id.add_photo_image_title_text_view)
    fun addPhotoAction(){
        // Both permissions are needed. The storage request runs only if the camera request returns
        // true, and both requests use code 21.
        if(JJUUIHelper.requestPermission(this, Manifest.permission.CAMERA, 21)
            && JJUUIHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 21)) {
            val intent = Intent(activity, JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            // onActivityResult matches on request code 13 to handle the picked files.
            startActivityForResult(intent, 13)
        }
    }

    @OnClick(R.id.confirmation_with_attachment_ok_button)
    fun okAction(){
        // The note may be empty, but an empty attachment list blocks confirmation and shows a
        // warning instead.
        if(filePathList.size == 0){
            showWarning("Oops", errorAttachment)
        }else{
            if(listener != null){
                // The listener receives the same list object this dialog keeps, not a separate
                // list.
                listener?.onChoose(noteEditText.text.toString(), filePathList)
            }
            dismiss()
        }
    }

    @OnClick(R.id.confirmation_with_attachment_cancel_button)
    fun cancelAction(){
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 102 is the result code the camera screen returns with picked files
        if(data != null && requestCode == 13 && resultCode == 102){
            loadDataFromIntentImage(data)
        }
    }

    fun setListener(listener: JJPConfirmationWithAttachmentAlertDialogListener) {
        this.listener=listener
    }

    /**
     * Like setTitle, this only stores the value. After onCreateView has run, calling it no longer
     * changes the visible text.
     */
    fun setMessage(message: String) {
        this.message=message
    }

    fun setTitle(title: String) {
        this.title=title
    }
}
