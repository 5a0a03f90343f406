/*
 * An abstract vendor-details screen that inflates its layout, binds the views and sends every
 * click, activity result and thumbnail delete to a controller that a subclass supplies. onCreate
 * runs loadView and then initiateDefaultValue, which gets the controller and registers the
 * listeners. The screen holds no data logic of its own: the controller or subclass fills it
 * through configureRecyclerView and configureImage.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIVendorController
import com.synodex.jojoinvoicelib.support.adapter.JJIListPicAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListPicSelectedListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

abstract class JJIVendorActivity : JJUBaseActivity(), View.OnClickListener {
  /**
   * This stays null until initiateDefaultValue assigns it. Each forwarding call uses ?., so events
   * that arrive before then do nothing.
   */
  private var controller: JJIVendorController? = null

  lateinit var vendorNameEditText: JJUEditText
    protected set
  lateinit var vendorAddressEditText: JJUEditText
    protected set
  protected lateinit var picEmailEditText: JJUEditText
  protected lateinit var picNameEditText: JJUEditText
  protected lateinit var picContactEditText: JJUEditText
  lateinit var notesEditText: JJUEditText
    protected set

  protected lateinit var submitButton: JJUButton

  protected lateinit var toolbarBackImageButton: ImageButton
  protected lateinit var toolbarSubmitImageButton: ImageButton
  protected lateinit var toolbarTitleTextView: JJUTextView
  protected lateinit var headerPicList: RelativeLayout
  protected lateinit var underlineHeaderPicList: View
  protected lateinit var listPicRecyclerView: RecyclerView
  protected lateinit var addPicImageView: ImageView

  protected lateinit var addPhotoDocumentTextView: JJUTextView
  protected lateinit var addPhotoDocumentImageButton: ImageButton

  lateinit var noDataAvailable: JJUTextView
    protected set
  lateinit var listPicAdapter: JJIListPicAdapter
    protected set

  lateinit var imageLayoutRelatifLayout: RelativeLayout
    protected set
  lateinit var imageContainerLayout: LinearLayout
    protected set

  /**
   * This is called once, from onCreate, after every view field is bound, so an implementation may
   * read those fields. The returned controller is kept for the life of the activity.
   */
  abstract fun getController(): JJIVendorController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.jji_activity_vendor)

    // The order matters. initiateDefaultValue sets listeners on the lateinit views, so running it
    // before loadView would throw UninitializedPropertyAccessException.
    loadView()
    initiateDefaultValue()
  }

  /**
   * Each lateinit view is bound by id from jji_activity_vendor. Reading any of these fields before
   * this method runs throws.
   */
  private fun loadView() {
    toolbarBackImageButton = findViewById(R.id.toolbar_back_image_button)
    toolbarSubmitImageButton = findViewById(R.id.toolbar_submit_image_button)
    toolbarTitleTextView = findViewById(R.id.toolbar_title_text_view)
    vendorNameEditText = findViewById(R.id.vendor_name)
    vendorAddressEditText = findViewById(R.id.vendor_address)
    picEmailEditText = findViewById(R.id.pic_email)
    picNameEditText = findViewById(R.id.pic_name)
    picContactEditText = findViewById(R.id.pic_contact_number)
    submitButton = findViewById(R.id.vendor_submit_button)
    listPicRecyclerView = findViewById(R.id.vendor_list_pic)
    addPicImageView = findViewById(R.id.vendor_add_pic_image_view)
    noDataAvailable = findViewById(R.id.vendor_list_pic_no_data)
    imageLayoutRelatifLayout = findViewById(R.id.vendor_image_relative_layout)
    imageContainerLayout = findViewById(R.id.vendor_image_linear_layout)
    addPhotoDocumentTextView = findViewById(R.id.vendor_add_product_photo)
    addPhotoDocumentImageButton = findViewById(R.id.vendor_add_product_photo_image)
    notesEditText = findViewById(R.id.vendor_notes)
    headerPicList = findViewById(R.id.vendor_header_pic_list)
    underlineHeaderPicList = findViewById(R.id.vendor_underline_header_list_pic)
  }

  private fun initiateDefaultValue() {

    controller = getController()

    submitButton.setOnClickListener(this)
    // INVISIBLE hides the icon but keeps its space, so the toolbar layout does not shift.
    // Submitting is handled only through submitButton.
    toolbarSubmitImageButton.visibility = View.INVISIBLE
    toolbarTitleTextView.text = resources.getString(R.string.vendor_detail)
    addPicImageView.setOnClickListener(this)
    toolbarBackImageButton.setOnClickListener(this)
    addPhotoDocumentImageButton.setOnClickListener(this)
    addPhotoDocumentTextView.setOnClickListener(this)

  }

  /**
   * Every registered view shares this handler. Only the view id reaches the controller, so the
   * controller must tell the views apart by id. A null view is ignored.
   */
  override fun onClick(view: View?) {
    view?.let { controller?.onClick(view.id) }
  }

  /**
   * Each call builds a new adapter and replaces the previous one. listPicAdapter cannot be read
   * until this has been called at least once.
   */
  fun configureRecyclerView(listPic: List<JJIPicModel>, listener: JJIListPicSelectedListener) {
    listPicAdapter = JJIListPicAdapter(listPic, listener)

    listPicRecyclerView.itemAnimator = DefaultItemAnimator()
    listPicRecyclerView.layoutManager = LinearLayoutManager(this)
    listPicRecyclerView.adapter = listPicAdapter
  }

  /**
   * One listener is shared by every thumbnail. It passes only the deleted image's path to the
   * controller.
   */
  private val imageThumbListener = object : JJUImageThumbListener {
    override fun onDeleteImage(filePath: String) {
      controller?.onDeleteImage(filePath)
    }
  }

  /**
   * The container is cleared and rebuilt on every call, so callers must pass the full current
   * list. An empty list leaves the container empty.
   */
  fun configureImage(filePathList: List<JJIPhotosModel>) {
    imageContainerLayout.removeAllViews()
    // Destructuring takes the third component of each JJIPhotosModel as the file path and ignores
    // the first two.
    for ((_, _, filePath) in filePathList) {
      val view = JJUImageThumbLinearLayout(this, filePath, filePath, "")

      // The sizes are raw pixels, not dp. Each thumbnail is 10 px wide plus 5 px margins on each
      // side, so it uses 20 px of width; three photos therefore take 60 px.
      val layoutParams = LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT)

      layoutParams.setMargins(5, 0, 5, 0)
      view.setLayoutParams(layoutParams)

      view.setListener(imageThumbListener)

      imageContainerLayout.addView(view)
    }
  }

  /**
   * The request code, result code and intent go to the controller unchanged. The activity does no
   * handling of its own here.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    controller?.onActivityResult(requestCode, resultCode, intent)
  }

}
