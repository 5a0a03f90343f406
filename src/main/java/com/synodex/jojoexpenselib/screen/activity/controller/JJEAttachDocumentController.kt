/*
 * Manages the attached-document list for JJEAttachDocumentActivity. On creation it reads the list
 * and an editable flag from the launching intent and configures the activity with them. Camera
 * results add new documents, skipping paths already listed, and deletes remove them. After each
 * change the same list is pushed back to the activity. Submit returns the list with result code
 * 100 and finishes. The list and the name counter are saved and restored across recreation.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.synodex.jojoexpenselib.screen.activity.JJEAttachDocumentActivity
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class JJEAttachDocumentController(activity: JJEBaseActivity) : JJEBaseController(activity) {
    /**
     * Starts at the list size and grows by one per added document; it becomes the name suffix, so
     * with two existing documents the next one ends in "(3)".
     */
    private var counter = 0
    private var isEditable = false
    private var documentModels: MutableList<JJUAttachDocumentModel> = ArrayList()

    /**
     * initiateDefaultValue has to run first, or the activity would be configured with the empty
     * default list and the default flag.
     */
    init {
        initiateDefaultValue()
        this.getCastedActivity().configureRecyclerView(this.documentModels, this.isEditable)
        this.getCastedActivity().configureUI(this.isEditable)
        this.getCastedActivity().reloadRecyclerView(this.documentModels)
    }

    /**
     * Throws ClassCastException if the controller was built with any other JJEBaseActivity.
     */
    private fun getCastedActivity() = activity as JJEAttachDocumentActivity

    override fun onSaveInstanceState(outState: Bundle) {
        // An empty list is saved too, so on restore it replaces the list read from the intent in
        // init.
        // The cast works because initiateDefaultValue always assigns an ArrayList.
        outState.putParcelableArrayList("Data", documentModels as ArrayList<out Parcelable>)
        outState.putInt("count", counter)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if(savedInstanceState.containsKey("Data")) {
            val documentArray: ArrayList<JJUAttachDocumentModel>? = savedInstanceState.getParcelableArrayList("Data")

            if (documentArray != null) {
                // The list is refilled in place instead of replaced, so it stays the same object
                // that was handed to configureRecyclerView. A null array leaves the current list
                // as it is.
                documentModels.clear()
                documentModels.addAll(documentArray)
                this.getCastedActivity().reloadRecyclerView(this.documentModels)
            }
        }
        // Falls back to 0 when no count was saved.
        counter = savedInstanceState.getInt("count", 0)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a camera request that returns code 102 with data adds documents; any other result
        // is ignored.
        if(requestCode == JJEConstant.REQUEST_CODE_CAMERA &&
                resultCode == 102 && data != null) {
            loadDataFromIntent(data)
        }
    }

    fun onClickDeleteRecyclerView(model: JJUAttachDocumentModel) {
        // remove the document and refresh the list
        if(documentModels.indexOf(model) >= 0) {
            documentModels.remove(model)
            this.getCastedActivity().reloadRecyclerView(this.documentModels)
        }
    }

    fun intentToCameraActivity() {
        val intent = Intent(activity, JJUCameraActivity::class.java)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CAMERA)
    }

    fun onClickItemRecyclerView(model: JJUAttachDocumentModel) {
        val intent = Intent(activity, JJUImagePreviewActivity::class.java)
        intent.putExtra("FilePath", model.documentPath)
        activity.startActivity(intent)
    }

    fun onClickAddImage() {
        // The camera opens only when validatePermission returns true; otherwise this method does
        // nothing else.
        if(this.getCastedActivity().cameraManager.validatePermission()) {
            intentToCameraActivity()
        }
    }

    fun onClickSubmit() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("Data", documentModels as ArrayList<out Parcelable>)
        activity.setResult(100, intent)
        activity.finish()
    }

    private fun initiateDefaultValue() {
        if(activity.intent.hasExtra("Data")) {
            documentModels = activity.intent.getParcelableArrayListExtra("Data")
        }
        else {
            documentModels = ArrayList()
        }
        // Editing is allowed unless the caller passes false.
        isEditable = activity.intent.getBooleanExtra("is_editable", true)
        counter = documentModels.size
    }

    // Adds the picked file path(s) as new documents, skipping ones already in the list.
    private fun loadDataFromIntent(data: Intent) {
        // Names use the day, short month and four-digit year in the default locale.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // A single "FilePath" takes precedence; "FilePaths" is read only when "FilePath" is
        // absent.
        if(data.hasExtra("FilePath")) {
            val value = data.getStringExtra("FilePath")
            var found = false

            for(previousData in documentModels) {
                if(previousData.documentPath == value) {
                    found = true
                    break
                }
            }

            if(!found) {
                counter++
                val model = JJUAttachDocumentModel()
                model.documentId = 0
                model.documentDateLong = Date().time
                // The local id is the creation time in milliseconds.
                model.documentLocalId = model.documentDateLong
                model.documentName = "Photo ${dateFormat.format(Date())}($counter)"
                model.documentPath = value
                model.documentTimeZone = TimeZone.getDefault().id

                documentModels.add(model)
            }
        }
        else if(data.hasExtra("FilePaths")) {

            val datas = data.getStringArrayListExtra("FilePaths")
            val arraySize = datas.size
            for (i in 0 until arraySize) {
                val value = datas[i]
                var found = false
                for (previousData in documentModels) {
                    if (previousData.documentPath == value) {
                        found = true
                        break
                    }
                }

                if (!found) {
                    counter++
                    val model = JJUAttachDocumentModel()
                    model.documentId = 0
                    model.documentDateLong = Date().time
                    // Adding i keeps ids apart when several paths get the same millisecond: paths
                    // 0, 1 and 2 get t, t+1 and t+2. A skipped duplicate still uses up its index.
                    model.documentLocalId = model.documentDateLong + i
                    // With two documents already listed and three new paths, the new names end in
                    // (3), (4) and (5).
                    model.documentName = "Photo ${dateFormat.format(Date())}($counter)"
                    model.documentPath = value
                    model.documentTimeZone = TimeZone.getDefault().id

                    documentModels.add(model)
                }
            }
        }
        // The reload runs even when every path was a duplicate and nothing was added.
        this.getCastedActivity().reloadRecyclerView(this.documentModels)
    }
}
