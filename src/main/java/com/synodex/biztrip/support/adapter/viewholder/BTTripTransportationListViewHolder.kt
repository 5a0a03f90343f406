/*
 * Fills one transport ticket row and reports a tap on it as a selection. setUpData stores the
 * model that onClickView sends to the listener. It shows or hides the transit and baggage lines,
 * loads or clears the carrier icon, and builds the time, name-code and price text. Whether baggage
 * appears depends on the trip held in the static BTTripTransportationPickerDataHolder.tripModel,
 * which must be set before rows bind. As in the accommodation row, the click on content_layout is
 * rewired on every bind according to sold-out state.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.activity.holder.BTTripTransportationPickerDataHolder
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

class BTTripTransportationListViewHolder(itemView: View, internal var listener: BTItemAdapterClickListener<BTTripTransportationModel>?) : RecyclerView.ViewHolder(itemView) {
    @BindView(2131493892)
    lateinit var iconTransportation: ImageView

    @BindView(R.id.vendor_name_textview)
    lateinit var vendorNameTextView: JJUTextView

    @BindView(R.id.time_textview)
    lateinit var timeTextView: JJUTextView

    @BindView(R.id.duration_textview)
    lateinit var durationTextView: JJUTextView

    @BindView(R.id.source_name_textview)
    lateinit var sourceNameTextView: JJUTextView

    @BindView(R.id.type_transportation_textview)
    lateinit var typeTransportationTextView: JJUTextView

    @BindView(R.id.transit_textview)
    lateinit var transitTextView: JJUTextView

    @BindView(R.id.baggage_textview)
    lateinit var maxBaggageTextView: JJUTextView

    @BindView(R.id.price_textview)
    lateinit var priceTextView: JJUTextView

    @BindView(R.id.content_layout)
    lateinit var contentLayout: LinearLayout

    @BindView(R.id.soldout_textview)
    lateinit var soldOutTextView: JJUTextView

    /**
     * Starts as an empty model, so onClickView has a non-null value even before the first bind.
     */
    private var model = BTTripTransportationModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model: BTTripTransportationModel, currency: String) {
        this.model = model
        val stopText = model.stop
        // Any non-empty stop text is shown exactly as given; an empty string hides the line, so
        // recycled rows do not keep it.
        if (stopText.isNotEmpty()) {
            transitTextView.visibility = View.VISIBLE
            transitTextView.text = stopText
        } else
            transitTextView.visibility = View.GONE
        // With no iconUrl, the icon view is cleared.
        if (model.iconUrl.isNotEmpty())
            ImageLoader.getInstance().displayImage(model.iconUrl, iconTransportation)
        else {
            // On a recycled row, an earlier request for this view could finish late and paint the
            // previous item's icon. Cancelling it first stops that from happening.
            ImageLoader.getInstance().cancelDisplayTask(iconTransportation)
            iconTransportation.setImageDrawable(null)
        }

        vendorNameTextView.text = model.getVendorName()
        // Each end is reparsed from "HH:mm:ss" to "HH:mm". For example, "07:30:00" and "09:05:00"
        // become "07:30 - 09:05".
        val timeText = BTGenerator.formatTime(model.startTime, "HH:mm:ss", "HH:mm") +
                " - " + BTGenerator.formatTime(model.endTime, "HH:mm:ss", "HH:mm")
        timeTextView.text = timeText
        durationTextView.text = model.duration
        // The two values are joined with " - ", so the dash shows even when one side is empty.
        val nameCode = model.name + " - " + model.code
        sourceNameTextView.text = nameCode
        typeTransportationTextView.text = model.transportClass

        // Baggage allowance is only shown for service type 1
        if (BTTripTransportationPickerDataHolder.tripModel != null) {
            // The static field is read again into a local, and only this copy is null-checked
            // before the service type test.
            val tripModel = BTTripTransportationPickerDataHolder.tripModel
            if (tripModel != null && tripModel.serviceTypeId == 1L) {
                maxBaggageTextView.visibility = View.VISIBLE
                // The raw maxBaggage string is followed by a space and the localized suffix from
                // resources.
                val baggageText = model.maxBaggage + " " + itemView.resources.getString(R.string.transportationlistviewholder_baggageplaceholder)
                maxBaggageTextView.text = baggageText
            }
        } else
            maxBaggageTextView.visibility = View.GONE

        // As in the accommodation row, the currency comes from the adapter's argument, not from
        // the model.
        val priceFormatter = JJUCurrencyHelper.generateCurrencyFormatter(priceTextView.context, currency)
        priceTextView.text = priceFormatter.format(model.price)

        // Sold-out tickets are dimmed and no longer react to clicks
        if (model.isSoldOut) {
            soldOutTextView.visibility = View.VISIBLE
            contentLayout.alpha = 0.3f
            // Passing null replaces the listener ButterKnife bound to content_layout, so tapping a
            // sold-out row selects nothing.
            contentLayout.setOnClickListener(null)
        } else {
            soldOutTextView.visibility = View.GONE
            contentLayout.alpha = 1f
            contentLayout.setOnClickListener { onClickView() }
        }
    }

    /**
     * Before the first bind, ButterKnife's binding calls this method; after that, the listener set
     * in setUpData for available tickets does.
     */
    @OnClick(R.id.content_layout)
    fun onClickView() {
        listener?.run {
            onSelectItem(model)
        }
    }
}
