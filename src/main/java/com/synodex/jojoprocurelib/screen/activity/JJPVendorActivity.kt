/*
 * Abstract Android screen for a vendor form. It binds its widgets with ButterKnife, gets its
 * controller from a subclass, and passes user events to that controller: activity results, typed
 * amounts and discounts, and thumbnail deletions. In onCreate the order is fixed: the layout is
 * inflated, the views are bound, and the controller is stored before its configureTextWatcher is
 * called. The public configure methods build the two decimal watchers once and rebuild the two
 * thumbnail rows from file lists.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorController
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener

abstract class JJPVendorActivity: JJPBaseActivity() {

    /**
     * Several field names do not match their view ids, for example flagCurrencyImageView is bound
     * to country_edit_text. The id decides which widget each field holds, so check the layout
     * before renaming or retyping a field.
     */
    @BindView(R.id.tvTax)
    lateinit var typeDiscountTextView: JJUTextView
    @BindView(R.id.llTax)
    lateinit var typeDiscountLinearLayout: LinearLayout
    @BindView(R.id.et_code_item)
    lateinit var codeEditText: EditText
    @BindView(R.id.et_tax_code)
    lateinit var taxIdentificationNumberEditText: EditText
    @BindView(R.id.et_value_vat)
    lateinit var valueVatEditText: EditText
    @BindView(R.id.et_date_request)
    lateinit var quotationNameEditText: JJUEditText
    @BindView(R.id.et_code)
    lateinit var locationCodeEditText: EditText
    @BindView(R.id.switch_active)
    lateinit var discountSwitch: Switch
    @BindView(R.id.et_post_code_location)
    lateinit var postCodeEditText: EditText
    @BindView(R.id.et_fax_no)
    lateinit var faxNoEditText: EditText
    @BindView(R.id.contact_name)
    lateinit var contactNameEditText: EditText
    @BindView(R.id.et_street)
    lateinit var addressEditText: JJUEditText
    @BindView(R.id.btn_submit_toolbar)
    lateinit var submitToolbarImageButton: ImageButton
    @BindView(R.id.btn_back_toolbar)
    lateinit var backToolbarImageButton: ImageButton
    @BindView(R.id.tv_task_title_toolbar)
    lateinit var titleToolbarTextView: JJUTextView

    @BindView(R.id.tv_vendor_name)
    lateinit var vendorNameEditText: JJUEditText
    @BindView(R.id.tv_email)
    lateinit var emailEditText: JJUEditText
    @BindView(R.id.tv_phone)
    lateinit var phoneEditText: JJUEditText
    @BindView(R.id.verified_holder_text_view)
    lateinit var verifiedTextView: JJUTextView

    @BindView(R.id.price_holder_text_view)
    lateinit var priceTextView: JJUTextView
    @BindView(R.id.add_photo_relative_layout)
    lateinit var addPhotoRelativeLayout: RelativeLayout
    @BindView(R.id.add_photo_text_view)
    lateinit var addPhotoTextView: JJUTextView
    @BindView(R.id.add_photo_image_button)
    lateinit var addPhotoImageButton: ImageButton
    @BindView(R.id.add_photo_linear_layout)
    lateinit var addPhotoLinearLayout: LinearLayout
    @BindView(R.id.quotation_relative_layout)
    lateinit var addPhotoQuotationRelativeLayout: RelativeLayout
    @BindView(R.id.quotation_text_view)
    lateinit var addPhotoQuotationTextView: JJUTextView
    @BindView(R.id.quotation_image_button)
    lateinit var addPhotoQuotationImageButton: ImageButton
    @BindView(R.id.quotation_linear_layout)
    lateinit var addPhotoQuotationLinearLayout: LinearLayout
    @BindView(R.id.detail_vendor_quotation_linear_layout)
    lateinit var quotationLinearLayout: LinearLayout
    @BindView(R.id.adjust_et_nominal)
    lateinit var priceEditText: JJUEditText

    @BindView(R.id.desc_holder_text_view)
    lateinit var descriptionEditText: JJUEditText
    @BindView(R.id.desc_discount_holder_text_view)
    lateinit var discountEditText: JJUEditText
    @BindView(R.id.add_vendor_button)
    lateinit var addVendorButton: LinearLayout
    @BindView(R.id.city_edit_text)
    lateinit var cityEditText: EditText
    @BindView(R.id.country_edit_text)
    lateinit var flagCurrencyImageView: ImageView
    @BindView(R.id.country_text_view)
    lateinit var currencyTextView: JJUTextView
    @BindView(R.id.add_vendor_text_view)
    lateinit var addVendorTextView: TextView
    @BindView(R.id.payment_edit_text)
    lateinit var paymentTermEditText: JJUEditText
    @BindView(R.id.currency_text_view)
    lateinit var rateTextView: JJUTextView
    @BindView(R.id.acquisition_price_edit_text)
    lateinit var priceLinearLayout: LinearLayout

    /**
     * Assigned only in initiateDefaultValue during onCreate. Any use before that throws
     * UninitializedPropertyAccessException, including the watcher and thumbnail callbacks.
     */
    private lateinit var controller: JJPVendorController
    /**
     * Stays null until the first configureAmountTextWatcher call. That one instance is then
     * reused, so the price field never gets a second listener.
     */
    var textWatcher: JJUDecimalTextWatcher? = null
    var discountTextWatcher: JJUDecimalTextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before ButterKnife.bind, because binding looks each id up in
        // the current content view.
        setContentView(com.synodex.jojoprocurelib.R.layout.activity_detail_vendor)
        ButterKnife.bind(this)
        // The controller has to be stored here, before the next line calls into it.
        initiateDefaultValue()

        controller.configureTextWatcher()

    }

    /**
     * Called once per onCreate. Subclasses decide which controller drives the screen.
     */
    protected abstract fun getActivityController(): JJPVendorController

    private fun initiateDefaultValue() {
        controller = getActivityController()
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        // Every request and result code goes to the controller unfiltered, so the controller must
        // ignore codes it did not start.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The first call wraps priceEditText in a decimal watcher and attaches it. Later calls only
     * switch its currency. For example, a call with "IDR" followed by one with "USD" leaves one
     * watcher, now formatting for "USD".
     */
    fun configureAmountTextWatcher(currency: String) {
        if(textWatcher == null) {
            textWatcher = JJUDecimalTextWatcher(priceEditText, currency, object : JJUTextWatcherListener {
                override fun onTextValueChanged(number: Number) {
                    // Each value the watcher parses is sent on as a Number, so the controller
                    // never has to parse the field text itself.
                    controller.onTextAmountValueChanged(number)
                }
            })
            priceEditText.addTextChangedListener(textWatcher)
        } else {
            textWatcher?.updateCurrency(currency)
        }
    }

    /**
     * Works the same way as the amount watcher but targets discountEditText and reports to
     * onTextDiscountValueChanged. Repeat calls only update the currency.
     */
    fun configureDiscountTextWatcher(currency: String) {
        if(discountTextWatcher == null) {
            discountTextWatcher = JJUDecimalTextWatcher(discountEditText, currency, object : JJUTextWatcherListener {
                override fun onTextValueChanged(number: Number) {
                    controller.onTextDiscountValueChanged(number)
                }
            })
            discountEditText.addTextChangedListener(discountTextWatcher)
        } else {
            discountTextWatcher?.updateCurrency(currency)
        }
    }

    /**
     * One instance is shared by every thumbnail in the photo row. A delete is reported only by the
     * file path of its thumbnail.
     */
    private val imageThumbListener = object: JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            controller.onDeleteImage(filePath)
        }
    }

    /**
     * Separate listener, so a delete in the quotation row reaches onDeleteImageQuotation instead
     * of onDeleteImage.
     */
    private val imageThumbQuotationListener = object: JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            controller.onDeleteImageQuotation(filePath)
        }
    }

    /**
     * Clears the row and rebuilds it from the list, so the row always shows exactly the given
     * files. An empty list leaves the row empty. Each thumbnail gets fileUrl for both of its first
     * two arguments and an empty string for the third.
     */
    fun configureImage(filePathList: MutableList<JJPFileModel>) {
        addPhotoLinearLayout.removeAllViews()
        for(file in filePathList) {
            val imageLayout = JJUImageThumbLinearLayout(this, file.fileUrl, file.fileUrl, "")
            // Sizes are raw pixels: 10 wide plus margins of 5 on each side, so each thumbnail uses
            // 20 pixels of width. Three files take 60 pixels.
            val layoutParams = LinearLayout.LayoutParams(
                    10, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(5, 0, 5, 0)
            imageLayout.setLayoutParams(layoutParams)
            imageLayout.setListener(imageThumbListener)
            addPhotoLinearLayout.addView(imageLayout)
        }
    }

    /**
     * Same rebuild as configureImage. Only the container and the delete listener differ, so the
     * two rows stay independent.
     */
    fun configureImageQuotation(filePathList: MutableList<JJPFileModel>) {
        addPhotoQuotationLinearLayout.removeAllViews()
        for(file in filePathList) {
            val imageLayout = JJUImageThumbLinearLayout(this, file.fileUrl, file.fileUrl, "")
            val layoutParams = LinearLayout.LayoutParams(
                    10, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(5, 0, 5, 0)
            imageLayout.setLayoutParams(layoutParams)
            imageLayout.setListener(imageThumbQuotationListener)
            addPhotoQuotationLinearLayout.addView(imageLayout)
        }
    }
}
