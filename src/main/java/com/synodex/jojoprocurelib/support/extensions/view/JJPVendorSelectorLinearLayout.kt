/*
 * A selectable vendor row that builds its layout, binds child views and fills them from one
 * JJPVendorModel, all during construction. The unit price shown is the discounted price when the
 * model has a discount, and the total is either the vendor's own price or unit price times
 * quantity, chosen by the approver and purchaser flags. The checkbox flips isSelected on the
 * passed model itself, so any holder of that same object sees the change, and then notifies the
 * listener. Taps on the delete button or the row body go to the listener's delete or detail
 * callbacks.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.support.extensions.view.listener.JJPVendorSelectorContainerListener
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoprocurelib.utilities.helper.JJPUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Every flag and the model are read once, because modelToUI and the visibility checks run only
 * from init; a changed model shows up only in a newly built row.
 */
class JJPVendorSelectorLinearLayout @JvmOverloads constructor(context: Context,
                                                              private val vendorModel: JJPVendorModel,
                                                              private val listener: JJPVendorSelectorContainerListener?,
                                                              private val isEditable: Boolean,
                                                              private val isShowCheckbox: Boolean,
                                                              private val unit: Double,
                                                              private val isFromApprover: Boolean,
                                                              private val isFromPurchaser: Boolean,
                                                              private val unitName: String) : LinearLayout(context), View.OnClickListener {

    @BindView(R.id.linear_layout_vendor_selector_linear_layout)
    lateinit var vendorLinearLayout: LinearLayout

    @BindView(R2.id.linear_layout_vendor_selector_checkbox)
    lateinit var vendorCheckbox: CheckBox

    @BindView(R2.id.linear_layout_vendor_selector_delete_image_view)
    lateinit var deleteImageButton: ImageButton

    @BindView(R.id.linear_layout_vendor_selector_title_text_view)
    lateinit var titleVendorTextView: JJUTextView

    @BindView(R.id.linear_layout_vendor_selector_store_title_text_view)
    lateinit var storeTextView: JJUTextView

    @BindView(R.id.linear_layout_vendor_selector_total_price_text_view)
    lateinit var totalPriceTextView: JJUTextView

    @BindView(R.id.linear_layout_vendor_selector_price_text_view)
    lateinit var priceTextView: JJUTextView

    @BindView(R.id.linear_layout_vendor_selector_unit_text_view)
    lateinit var unitTextView: JJUTextView

    @BindView(R.id.linear_layout_vendor_selector_image_view)
    lateinit var vendorPhotoImageView: ImageView

    @BindView(R2.id.linear_layout_vendor_selector_verified_image_view)
    lateinit var verifiedImageView: ImageView

    init {
        // Inflating with attachToRoot true makes the layout's views children of this row, which
        // must happen before ButterKnife.bind looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.linear_layout_vendor_selector, this, true)
        ButterKnife.bind(this)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        deleteImageButton.setOnClickListener(this)
        vendorLinearLayout.setOnClickListener(this)
        modelToUI()
        validateCheckbox()

        // The delete button shows only for editable rows that are not in purchaser mode.
        if (isEditable && !isFromPurchaser) {
            deleteImageButton.visibility = View.VISIBLE
        }else{
            deleteImageButton.visibility = View.GONE
        }

        if (isShowCheckbox) {
            vendorCheckbox.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not
            // shift when the checkbox is hidden.
            vendorCheckbox.visibility = View.INVISIBLE
        }
    }

    private fun modelToUI() {
        val price: Double
        // Any nonzero discountValue, compared exactly with 0.0, switches to the helper's
        // discounted price.
        if (vendorModel.discountValue != 0.0) price = JJPUIHelper.getDiscountPrice(vendorModel)
        else price = vendorModel.price

        val currencyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(context, vendorModel.currency)

        titleVendorTextView.text = vendorModel.name

        // Use the vendor's own total when available for approvers, or always for purchasers
        val totalPriceVendor: Double
        // Since && binds tighter than ||, this reads (vendorPrice nonzero and approver) or
        // purchaser, so purchasers get vendorPrice even when it is 0.0. For example, an approver
        // with vendorPrice 0.0, price 5000 and unit 3 sees a total of 15000.
        if (vendorModel.vendorPrice != 0.0 && isFromApprover || isFromPurchaser) {
            totalPriceVendor = vendorModel.vendorPrice
        }else{
            totalPriceVendor = price * unit
        }

        unitTextView.text = getterUnitString()
        totalPriceTextView.text = currencyFormatter.format(totalPriceVendor)
        // The unit price gets an "@" prefix.
        priceTextView.text = "@${currencyFormatter.format(price)}"

        // An empty file list falls back to the default vendor drawable.
        if (vendorModel.fileList.size == 0) {
            vendorPhotoImageView.setImageResource(R.drawable.ic_vendor_default)
        } else {
            // Only the first file is shown.
            ImageLoader.getInstance().displayImage(vendorModel.fileList[0].fileUrl, vendorPhotoImageView)
        }

        if (vendorModel.isVerified) {
            verifiedImageView.visibility = View.VISIBLE
        } else {
            verifiedImageView.visibility = View.GONE
        }

        // Only a type of 2 shows the store name; every other type hides the store line.
        if (vendorModel.type == 2) {
            storeTextView.text = vendorModel.storeName
            storeTextView.visibility = View.VISIBLE
        }else{
            storeTextView.visibility = View.GONE
        }

    }

    private fun validateCheckbox(){
        vendorCheckbox.isChecked = vendorModel.isSelected
    }

    private fun getterUnitString() : String {
        // With a positive purchaseQuantity the text is the quantity and the unit, each followed by
        // the upper-cased unitName and joined by "/"; otherwise only the unit and unitName are
        // shown.
        return if (vendorModel.purchaseQuantity > 0){
            "${JJPGenerator.convertDoubleToString(vendorModel.purchaseQuantity.toDouble())} ${unitName.uppercase()}/${JJPGenerator.convertDoubleToString(unit)} ${unitName.uppercase()}"
        }else{
            "${JJPGenerator.convertDoubleToString(unit)} ${unitName.uppercase()}"
        }
    }

    @OnClick(R2.id.linear_layout_vendor_selector_checkbox)
    fun onCheckChanged() {
        // This flips the model flag instead of reading the checkbox state. It stays in step only
        // because validateCheckbox first set the box from the same flag.
        vendorModel.isSelected = !vendorModel.isSelected
        listener?.vendorCheckedNotify(vendorModel)
    }

    override fun onClick(v: View) {
        // Without a listener, taps are ignored. Any id other than the delete button, which here
        // means the row body, opens the detail callback.
        if (listener != null) {
            if (v.id == R.id.linear_layout_vendor_selector_delete_image_view) {
                listener.vendorSelectorOnDelete(vendorModel)
            } else {
                listener.vendorSelectorOnClickDetail(vendorModel)
            }
        }
    }
}
