/*
 * Displays a list of attached documents and passes each user action to a
 * JJEAttachDocumentController. Adapter item and delete taps, a granted camera permission, activity
 * results, and the add and submit buttons all go through getCastedController.
 * configureRecyclerView must run before reloadRecyclerView, because it creates the lateinit
 * adapter that reload notifies. initiateDefaultValue must also run before any permission result
 * arrives, since it creates cameraManager.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.screen.activity.controller.JJEAttachDocumentController
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.support.adapter.JJEAttachDocumentAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEAttachDocumentAdapterListener
import com.synodex.jojoutilitieslib.manager.camera.JJUCameraManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEAttachDocumentActivity : JJEBaseActivity() {

    @BindView(R2.id.bt_layout_hirarchy)
    lateinit var noDocsTextView: JJUTextView
    @BindView(R2.id.bt_new_detail_hotel_fragment)
    lateinit var recyclerView: RecyclerView
    @BindView(R2.id.bt_fragment_budget)
    lateinit var addImageButton: ImageButton

    @BindView(R2.id.bt_header_yearly_budget)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.bt_header_monthly_budget)
    lateinit var submitImageButton: ImageButton

    /**
     * Created in initiateDefaultValue and given cameraListener, so a granted camera permission
     * ends in the controller opening the camera screen.
     */
    lateinit var cameraManager: JJUCameraManager
    lateinit var adapter: JJEAttachDocumentAdapter

    /**
     * Handed to the adapter in configureRecyclerView; it turns a row tap or a delete tap into the
     * matching controller call with that row's model.
     */
    private val listener = object: JJEAttachDocumentAdapterListener{
        override fun onClickItem(model: JJUAttachDocumentModel) {
            getCastedController().onClickItemRecyclerView(model)
        }

        override fun onClickDelete(model: JJUAttachDocumentModel) {
            getCastedController().onClickDeleteRecyclerView(model)
        }
    }

    private val cameraListener = object: JJUCameraListener {
        override fun onPermissionCameraGranted() {
            getCastedController().intentToCameraActivity()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_attach_document
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        cameraManager = JJUCameraManager(this)
        cameraManager.setOnCameraListener(cameraListener)

        titleTextView.text = getString(R.string.documents)
    }

    /**
     * Only requestCode and grantResults reach the camera manager; the permissions array is not
     * passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Every result, whatever its request or result code, is passed to the controller unfiltered,
     * including a null data Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCastedController().onActivityResult(requestCode, resultCode, data)
    }

    // The controller is not stored; assigning one has no effect
    fun setController(value: JJEBaseController) {}

    // A new controller instance is returned on every access
    override val controller: JJEBaseController get() {
        return JJEAttachDocumentController(this)
    }

    /**
     * The cast cannot fail, because the getter always builds a JJEAttachDocumentController.
     */
    private fun getCastedController(): JJEAttachDocumentController {
        return controller as JJEAttachDocumentController
    }

    @OnClick(R2.id.bt_header_back)
    internal fun onBackClicked(){
        onBackPressed()
    }

    @OnClick(R2.id.attach_document_add_view)
    internal fun onDocumentAddClicked(){
        getCastedController().onClickAddImage()
    }

    @OnClick(R2.id.bt_header_monthly_budget)
    internal fun onSubmitClicked(){
        getCastedController().onClickSubmit()
    }

    /**
     * Both buttons switch together. For example, configureUI(false) sets submit and add to GONE,
     * so they give up their layout space; true makes both VISIBLE.
     */
    fun configureUI(isEditable: Boolean){

        if(!isEditable) {
            submitImageButton.visibility = View.GONE
            addImageButton.visibility = View.GONE
        } else {
            submitImageButton.visibility = View.VISIBLE
            addImageButton.visibility = View.VISIBLE
        }
    }

    /**
     * Each call builds a new layout manager and adapter around the given list. reloadRecyclerView
     * only notifies this adapter, so later edits must be made to this same list object to show up.
     */
    fun configureRecyclerView(documentModels: MutableList<JJUAttachDocumentModel>, isEdittable: Boolean) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = JJEAttachDocumentAdapter(documentModels, isEdittable, listener)
        recyclerView.adapter = adapter
    }

    /**
     * The parameter is used only for the empty check, while the adapter redraws from the list it
     * was built with. Calling this before configureRecyclerView throws, because adapter is still
     * uninitialised.
     */
    fun reloadRecyclerView(documentModels: MutableList<JJUAttachDocumentModel>){
        adapter.notifyDataSetChanged()

        if(documentModels.isEmpty()){
            // An empty list hides the list with INVISIBLE, which keeps its space, and shows the
            // no-documents text in its place.
            recyclerView.visibility = View.INVISIBLE
            noDocsTextView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            noDocsTextView.visibility = View.GONE
        }
    }
}
