/*
 * Binds one vendor-connect item row. The constructor injects the views and keeps the optional
 * listener. Either setData call fills the title, price in the item's own currency, vendor name,
 * store name, vendor address and the first image, or a default drawable when there is none. The
 * two-argument setData also shows or hides the selection marker. Taps on the detail button or on
 * the whole row send the most recently bound model to the listener; a tap before any setData sends
 * the empty default model.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorConnectListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.DecimalFormat

class JJPVendorConnectViewHolder :
        RecyclerView.ViewHolder {

    @BindView(R2.id.img_vendor_connect)
    lateinit var imageView: ImageView

    @BindView(R2.id.txt_item_title)
    lateinit var itemTitleTextView: JJUTextView

    @BindView(R2.id.txt_price)
    lateinit var priceTextView: JJUTextView

    @BindView(R2.id.txt_vendor)
    lateinit var vendorTextView: JJUTextView

    @BindView(R2.id.txt_merchant)
    lateinit var merchantTextView: JJUTextView

    @BindView(R2.id.txt_region)
    lateinit var regionTextView: JJUTextView

    @BindView(R2.id.btn_detail)
    lateinit var detailButton: ImageButton

    @BindView(R2.id.img_add_to_buy)
    lateinit var selectImageView: ImageView

    /**
     * Starts as an empty model so the click handlers always have a non-null value to send, even
     * before the first bind.
     */
    private var model = JJPItemVCModel()
    private lateinit var currencyFormat: DecimalFormat

    private val listener: JJPVendorConnectListener?

    constructor(itemView: View, listener: JJPVendorConnectListener?) : super(itemView) {
        this.listener = listener
        // Fills the lateinit view fields and wires the @OnClick handlers; touching any bound view
        // before this call would throw.
        ButterKnife.bind(this, itemView)
    }

    fun setData(model: JJPItemVCModel) {
        this.model = model
        // The formatter is rebuilt on every bind because each item carries its own currency code,
        // and a recycled row would otherwise format the price in the previous item's currency.
        this.currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.pricingModel.currencyModel.currencyCode)
        itemTitleTextView.text = model.name
        priceTextView.text = currencyFormat.format(model.pricingModel.price)
        vendorTextView.text = model.vendorModel.name
        merchantTextView.text = model.storeModel.name
        regionTextView.text = model.vendorModel.address

        // Only the first file is shown; an empty list sets the default drawable, which also clears
        // an image left from a recycled row.
        if (model.fileModelList.size != 0) {
            ImageLoader.getInstance().displayImage(model.fileModelList[0].fileUrl, imageView)
        } else {
            imageView.setImageResource(R.drawable.ic_vendor_default)
        }
    }

    fun setData(model: JJPItemVCModel, isSelected: Boolean) {
        this.model = model
        this.currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.pricingModel.currencyModel.currencyCode)
        itemTitleTextView.text = model.name
        priceTextView.text = currencyFormat.format(model.pricingModel.price)
        vendorTextView.text = model.vendorModel.name
        merchantTextView.text = model.storeModel.name
        regionTextView.text = model.vendorModel.address

        if (model.fileModelList.size != 0) {
            ImageLoader.getInstance().displayImage(model.fileModelList[0].fileUrl, imageView)
        } else {
            imageView.setImageResource(R.drawable.ic_vendor_default)
        }

        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // when selection changes.
        if (isSelected) {
            selectImageView.visibility = View.VISIBLE
        } else {
            selectImageView.visibility = View.INVISIBLE
        }
    }

    @OnClick(R2.id.btn_detail)
    fun onClickDetail() {
        if(listener != null){
            listener!!.onClickDetail(model)
        }
    }

    // No id given: bound to the item view itself
    @OnClick
    fun onClickSelect() {
        // The detail button has its own handler, so row taps and detail taps reach the listener
        // through separate callbacks, both carrying the same bound model.
        if(listener != null){
            listener!!.onClickSelect(model)
        }
    }
}
