/*
 * Runs the purchase-order creation screen. onCreate inflates activity_generate_po, binds the views
 * and strings with ButterKnife, then builds the controller and fills in the toolbar and button
 * labels. Photo thumbnail deletions and activity results go to the controller. The
 * additional-input container also gets activity results, back presses and saved or restored state,
 * each after or beside the activity's own handling. The controller is created in onCreate, so the
 * listener and result callbacks can reach it from then on.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPGeneratePurchaseOrderController
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

class JJPGeneratePurchaseOrderActivity : JJPBaseActivity() {

    /**
     * CONTROLLER
     */
    private lateinit var controller : JJPGeneratePurchaseOrderController

    /**
     * COMPONENT
     */

    @BindView(R.id.layout_create_po_vendor_container_linearlayout)
    lateinit var addPhotoLinearLayout : LinearLayout
    @BindView(R.id.layout_setting_approval_template_create_button)
    lateinit var addPhotoRelativeLayout : RelativeLayout
    @BindView(R.id.layout_create_po_add_photo_button)
    lateinit var addPhotoImageButton : ImageButton
    @BindView(R.id.layout_create_po_add_photo_textview)
    lateinit var addPhotoTextView : JJUTextView
    @BindView(R.id.layout_setting_approval_template_number_format_container_linearlayout)
    lateinit var numberingFormatLinearLayout : LinearLayout
    @BindView(R.id.layout_setting_approval_template_number_format_textview)
    lateinit var numberingFormatTextView : JJUTextView
    @BindView(R.id.layout_create_po_verify_container_linearlayout)
    lateinit var authorizeSignatureContainerLinearLayout : JJUPersonSelectorContainerLinearLayout
    @BindView(R.id.layout_create_po_signature_container_linearlayout)
    lateinit var authorizeVerifyContainerLinearLayout : JJUPersonSelectorContainerLinearLayout
    @BindView(R.id.layout_create_po_notes_edittext)
    lateinit var notesEditText : JJUEditText
    @BindView(R.id.layout_create_po_deliver_to_edittext)
    lateinit var deliverToEditText : JJUEditText
    @BindView(R.id.layout_create_po_additional_input_layout)
    lateinit var additionalInputContainerLinearLayout : JJUAdditionalInputContainerLinearLayout
    @BindView(R.id.layout_create_po_letterhead_switch)
    lateinit var letterheadSwitch : Switch
    @BindView(R.id.layout_create_po_vat_switch)
    lateinit var vatSwitch : Switch
    @BindView(R.id.cv_toolbar_component_back_imagebutton)
    lateinit var backToolbarImageButton : ImageButton
    @BindView(R.id.cv_toolbar_component_title_textview)
    lateinit var titleToolbarTextView : JJUTextView
    @BindView(R.id.cv_toolbar_component_action_imagebutton)
    lateinit var submitToolbarImageButton : ImageButton
    @BindView(R.id.layout_create_po_cancel_create_button)
    lateinit var cancelButton : LinearLayout
    @BindView(R.id.layout_create_po_cancel_textview)
    lateinit var cancelTextView : JJUTextView
    @BindView(R.id.layout_create_po_create_button)
    lateinit var createButton : LinearLayout
    @BindView(R.id.layout_create_po_create_textview)
    lateinit var createTextView : JJUTextView

    /**
     * STRING
     */

    @BindString(R.string.purchase_order) lateinit var purchaseOrder : String
    @BindString(R.string.cancel) lateinit var cancel : String
    @BindString(R.string.create) lateinit var create : String

    /**
     * ACTIVITY
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_generate_po)

        // Binding must come after setContentView so the view ids resolve in the inflated layout.
        // Until this runs, reading any lateinit view or string field throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)

        initiateDefaultValue()
    }

    private fun initiateDefaultValue(){
        // The controller is created before any callback can run, because imageThumbListener and
        // onActivityResult both use it without a check.
        controller = JJPGeneratePurchaseOrderController(this)

        // The toolbar's action button is made visible and given the preview icon. Its click
        // handling is not set in this class.
        submitToolbarImageButton.visibility = View.VISIBLE

        submitToolbarImageButton.setImageResource(R.drawable.ic_preview)

        cancelTextView.text = cancel

        createTextView.text = create

        titleToolbarTextView.text = purchaseOrder
    }

    /**
     * METHOD
     */
    fun configureImage(filePathList : List<JJPFileModel>){
        // Old thumbnails are cleared first, so each call replaces the strip instead of adding to
        // it. An empty list leaves the strip empty.
        addPhotoLinearLayout.removeAllViews()

        for(filePath in filePathList){
            // Each thumbnail is built from the file model's fileUrl, which is passed as both of
            // the first two arguments.
            val imageThumbLinearLayout = JJUImageThumbLinearLayout(this, filePath.fileUrl, filePath.fileUrl, "")
            // LayoutParams takes raw pixels, so each thumbnail is 10 px wide, matches the parent's
            // height, and gets 5 px of margin on its left and right.
            val layoutParams : LinearLayout.LayoutParams = LinearLayout.LayoutParams(10, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(5, 0, 5, 0)
            imageThumbLinearLayout.layoutParams = layoutParams
            // Every thumbnail shares the single imageThumbListener, so a delete event carries only
            // the file path to tell them apart.
            imageThumbLinearLayout.setListener(imageThumbListener)
            addPhotoLinearLayout.addView(imageThumbLinearLayout)
        }
    }

    /**
     * LISTENER
     */

    private val imageThumbListener = object : JJUImageThumbListener{

        // The removed path is passed on to the controller. The thumbnail strip is not changed
        // here; it changes only when configureImage is called again.
        override fun onDeleteImage(filePath: String) {
            controller.onDeleteImage(filePath)
        }
    }

    /**
     * ONACTIVITYRESULT
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to both the controller and the additional-input container, with no
        // filtering by request code at this level.
        controller.onActivityResult(requestCode, resultCode, data)
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * BACK
     */
    override fun onBackPressed() {
        // The default back handling runs first, then the container is told about the back press.
        super.onBackPressed()
        additionalInputContainerLinearLayout.onBackPressed()
    }

    /**
     * INSTANCE STATE
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The container writes its own entries into the same bundle, after the activity has saved
        // its standard state.
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This mirrors onSaveInstanceState: the container reads back its entries from the same
        // bundle after the activity restores its own state.
        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
    }

}
