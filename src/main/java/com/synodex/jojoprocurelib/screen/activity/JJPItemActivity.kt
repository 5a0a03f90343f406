/*
 * Provides a base screen for viewing and editing a single item. On creation it inflates the detail
 * layout, binds the view fields through ButterKnife, sets the toolbar title and initial focus, and
 * then asks the subclass for a controller. Activity results and thumbnail delete events are passed
 * on to that controller. Because the controller is assigned only at the end of
 * initiateDefaultValue, both forwarding paths depend on onCreate having finished. configureImage
 * rebuilds the photo strip from a list of file models each time it is called.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPItemController
import com.synodex.jojoprocurelib.support.extensions.view.JJPAutocompleteTextView
import com.synodex.jojoprocurelib.support.extensions.view.JJPVendorSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

/**
 * Subclasses choose the controller through getActivityController, while the layout and bindings
 * are shared.
 */
abstract class JJPItemActivity : JJPBaseActivity() {

    /**
     * Accessing this before initiateDefaultValue assigns it throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    protected lateinit var controller: JJPItemController

    @BindView(R2.id.detail_item_relative_layout_additional_input_photo)
    lateinit var addPhotoRelativeLayout: RelativeLayout
    @BindView(R2.id.detail_item_autocomplete_textview_item_name)
    lateinit var itemNameEditText: JJPAutocompleteTextView
    @BindView(R2.id.detail_item_edittext_quantity)
    lateinit var quantityEditText: JJUEditText
    /**
     * Bound string resource that initiateDefaultValue places in the toolbar title.
     */
    @BindString(R2.string.string_30)
    lateinit var addItem: String
    @BindView(R2.id.detail_item_linear_layout_save_to_draft)
    lateinit var saveToDraftButton: LinearLayout
    @BindView(R2.id.detail_item_textview_save_to_draft_title)
    lateinit var saveToDraftTextView: JJUTextView
    @BindView(R2.id.detail_item_image_view_save_to_draft)
    lateinit var saveToDraftImageView: ImageView
    @BindView(R2.id.detail_item_textview_submit_title)
    lateinit var submitTextView: JJUTextView
    @BindView(R2.id.detail_item_linear_layout_submit)
    lateinit var submitButton: LinearLayout
    @BindView(R2.id.detail_item_image_view_submit)
    lateinit var submitImageView: ImageView
    @BindView(R2.id.detail_item_button_back)
    lateinit var backToolbarImageButton: ImageButton
    @BindView(R2.id.detail_item_textview_title_toolbar)
    lateinit var titleToolbarTextView: JJUTextView
    @BindView(R2.id.detail_item_button_submit)
    lateinit var submitToolbarImageButton: ImageButton
    @BindView(R2.id.detail_item_add_photo)
    lateinit var addPhotoTextView: JJUTextView
    @BindView(R2.id.detail_item_relative_layout_linear_layout)
    lateinit var addPhotoLinearLayout: LinearLayout
    @BindView(R2.id.detail_item_button_add_photo)
    lateinit var addPhotoImageButton: ImageButton
    @BindView(R2.id.detail_item_textview_unit)
    lateinit var unitTextView: JJUTextView
    @BindView(R2.id.detail_item_edittext_quantity_requested)
    lateinit var quantityRequestedEditText: JJUEditText
    @BindView(R2.id.detail_item_reject)
    lateinit var rejectButton: JJUButton
    @BindView(R2.id.detail_item_textview_cost_center)
    lateinit var costCenterTextView: JJUTextView
    @BindView(R2.id.detail_item_edytext_description)
    lateinit var descriptionEditText: JJUEditText
    @BindView(R2.id.detail_item_linear_layout_container)
    lateinit var vendorSelectorContainerLinearLayout: JJPVendorSelectorContainerLinearLayout
    @BindView(R2.id.detail_item_quantity_requested_layout)
    lateinit var quantityRequestedLinearLayout: LinearLayout
    @BindView(R2.id.detail_item_vat_switch)
    lateinit var vatSwitch: Switch


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_item)
        // Must follow setContentView, because the @BindView lookups need the inflated layout's
        // views to exist.
        ButterKnife.bind(this)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        itemNameEditText.requestFocusFromTouch()
        itemNameEditText.isEnabled = true
        titleToolbarTextView.text = addItem
        saveToDraftButton.visibility = View.GONE
        // Assigned after binding, so a getActivityController implementation can already use the
        // bound views.
        controller = getActivityController()
    }

    protected abstract fun getActivityController(): JJPItemController

    /**
     * Every result is handed to the controller unchanged, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller.onActivityResult(requestCode, resultCode, data)
    }

    fun configureImage(filePathList: MutableList<JJPFileModel>, isEnableEdit: Boolean) {
        // Clearing first makes repeated calls replace the thumbnails instead of appending
        // duplicates.
        addPhotoLinearLayout.removeAllViews()
        for (fileModel in filePathList) {
            // Models flagged isDelete are skipped, so a list of three entries with one flagged
            // produces two thumbnails.
            if (!fileModel.isDelete) {
                val imageThumbLinearLayout =
                        JJUImageThumbLinearLayout(this, fileModel.fileUrl, fileModel.fileUrl, "")
                // Width is 10 pixels at full height, and the 5-pixel left and right margins give
                // each thumbnail 20 pixels of horizontal space.
                val layoutParam = LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParam.setMargins(5, 0, 5, 0)
                if (isEnableEdit) {
                    imageThumbLinearLayout.setNoDelete(true)
                }
                imageThumbLinearLayout.layoutParams = layoutParam
                // All thumbnails share the single listener, which reports deletions by file path.
                imageThumbLinearLayout.setListener(imageThumbListener)
                addPhotoLinearLayout.addView(imageThumbLinearLayout)
            }
        }
    }

    /**
     * Nothing in this class hides the button again once it is shown.
     */
    fun showRejectButton() {
        rejectButton.visibility = View.VISIBLE
    }

    /**
     * Created during construction, before the controller exists, but it only reads controller when
     * a delete event fires.
     */
    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            controller.onDeleteImage(filePath)
        }
    }

}
