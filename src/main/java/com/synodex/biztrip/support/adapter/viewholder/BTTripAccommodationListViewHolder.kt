/*
 * Binds one accommodation option into a list row and passes taps on it to an optional listener.
 * setUpData must run before any click is handled, because it stores the model that both click
 * handlers pass on. It also resets the logo, text, dimming and click state it controls, so a
 * recycled row does not keep the previous item's look. ButterKnife wires the views and the detail
 * click once in init, while the content click is set again on every bind.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.support.adapter.listener.BTItemWithDetailAdapterClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer

/**
 * The listener may be null, in which case both click handlers do nothing.
 */
class BTTripAccommodationListViewHolder(itemView: View, internal var listener: BTItemWithDetailAdapterClickListener<BTTripAccomodationModel>?) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.vendor_logo_imageview)
    lateinit var logoImageView: ImageView

    @BindView(R.id.vendor_name_textview)
    lateinit var vendorNameTextView: JJUTextView

    @BindView(R.id.accomodation_type_textview)
    lateinit var typeTextView: JJUTextView

    @BindView(R.id.price_textview)
    lateinit var priceTextView: JJUTextView

    @BindView(R.id.content_layout)
    lateinit var contentLayout: LinearLayout

    @BindView(R.id.soldout_textview)
    lateinit var soldOutTextView: JJUTextView

    /**
     * Starts as an empty model, so a click before the first setUpData still has a non-null value
     * to pass on.
     */
    private var model = BTTripAccomodationModel()
    /**
     * Built once per holder. RoundedBitmapDisplayer(10) rounds the corners of each loaded logo
     * with a 10-pixel radius.
     */
    private val optionImage: DisplayImageOptions

    init {
        // Must run first, because it fills the lateinit views and attaches the @OnClick handlers
        // that the rest of the class relies on.
        ButterKnife.bind(this, itemView)
        optionImage = DisplayImageOptions.Builder()
                .displayer(RoundedBitmapDisplayer(10))
                .build()
    }

    fun setUpData(model: BTTripAccomodationModel, currency: String) {
        this.model = model

        // The hotel drawable is set on every bind, so a row with no icon URL, or one still
        // loading, shows it instead of a recycled logo.
        logoImageView.setImageResource(R.drawable.ic_trip_hotel)
        // Only an exactly empty string is skipped; a string of spaces is still handed to the
        // loader.
        if (!model.iconUrl.equals("", ignoreCase = true)) {
            ImageLoader.getInstance().displayImage(model.iconUrl, logoImageView, optionImage)
        }

        vendorNameTextView.text = model.hotelName
        typeTextView.text = model.name
        typeTextView.isSelected = true
        typeTextView.ellipsize = TextUtils.TruncateAt.END
        // Held to one line that ends in an ellipsis, so long room names do not make the row
        // taller.
        typeTextView.setSingleLine(true)

        // The formatter is built on each bind from the currency the adapter passes in, not from
        // the model.
        val priceFormatter = JJUCurrencyHelper.generateCurrencyFormatter(priceTextView.context, currency)
        priceTextView.text = priceFormatter.format(model.price)

        // Sold-out rooms are dimmed and no longer react to clicks
        if (model.isSoldOut) {
            soldOutTextView.visibility = View.VISIBLE
            contentLayout.alpha = 0.3f
            // This replaces the listener ButterKnife attached to content_layout, so only that
            // layout stops responding.
            contentLayout.setOnClickListener(null)
        } else {
            soldOutTextView.visibility = View.GONE
            contentLayout.alpha = 1f
            // A recycled row that was sold out before gets its click back here.
            contentLayout.setOnClickListener { onClickView() }
        }
    }

    /**
     * setUpData never changes this click, so it fires for sold-out items too.
     */
    @OnClick(R.id.detail_layout)
    fun onDetailClicked() {
        listener?.run {
            onDetailClicked(model)
        }
    }

    @OnClick(R.id.content_layout)
    fun onClickView() {
        listener?.run {
            onItemClicked(model)
        }
    }
}
