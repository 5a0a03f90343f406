/*
 * Fills one RecyclerView row with a single flight segment of a trip, one row per leg. The
 * constructor has ButterKnife inject every annotated view, so setUpData can write to them straight
 * away. The caller passes isFirst and isLast along with the model, and these choose the blue or
 * gray endpoint icons so that only the trip's start and end are highlighted. A transit label is
 * shown only when the model carries a transit time.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelTransit
import com.nostra13.universalimageloader.core.ImageLoader

class BTNewDetailFlightTransitListViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    @BindView(R.id.transit_name_txt)
    lateinit var airlineNameTextView: TextView

    @BindView(R.id.transit_logo_img)
    lateinit var airlineImageView: ImageView

    @BindView(R.id.transit_code_txt)
    lateinit var airlineCodeTextView: TextView

    @BindView(R.id.departure_code_txt)
    lateinit var departureCodeTextView: TextView

    @BindView(R.id.departure_name_txt)
    lateinit var departureNameTextView: TextView

    @BindView(R.id.departure_time_txt)
    lateinit var departureTimeTextView: TextView

    @BindView(R.id.departure_date_txt)
    lateinit var departureDateTextView: TextView

    @BindView(R.id.departure_duration_txt)
    lateinit var durationTextView: TextView

    @BindView(R.id.arrival_code_txt)
    lateinit var arrivalCodeTextView: TextView

    @BindView(R.id.arrival_name_txt)
    lateinit var arrivalNameTextView: TextView

    @BindView(R.id.arrival_time_txt)
    lateinit var arrivalTimeTextView: TextView

    @BindView(R.id.arrival_date_txt)
    lateinit var arrivalDateTextView: TextView

    @BindView(R.id.transit_duration_txt)
    lateinit var transitDurationTextView: TextView

    @BindView(R.id.departure_img)
    lateinit var departureImageView: ImageView

    @BindView(R.id.arrival_img)
    lateinit var arrivalImageView: ImageView

    init {
        // This bind fills each lateinit view field, and any read of those fields before it would
        // throw UninitializedPropertyAccessException.
        ButterKnife.bind(this, itemview)
    }

    fun setUpData(model: BTUiModelTransit, isFirst: Boolean, isLast: Boolean) {
        airlineNameTextView.text = model.airlineName
        // An empty logo string skips the image loader call entirely.
        if (model.airlineLogo.isNotEmpty()) {
            ImageLoader.getInstance().displayImage(model.airlineLogo, airlineImageView)
        }
        airlineCodeTextView.text = model.airlineCode
        departureCodeTextView.text = model.departureCode
        departureNameTextView.text = model.departureName
        departureTimeTextView.text = model.departureTime
        departureDateTextView.text = model.departureDate
        durationTextView.text = model.duration
        arrivalCodeTextView.text = model.arrivalCode
        arrivalNameTextView.text = model.arrivalName
        arrivalTimeTextView.text = model.arrivalTime
        arrivalDateTextView.text = model.arrivalDate
        // For a three-leg trip, row 0 gets the blue departure icon, the middle row gets gray on
        // both ends, and row 2 gets the blue arrival icon. A one-leg trip passes true for both
        // flags, so both icons are blue.
        if(isFirst) {
            departureImageView.setImageResource(R.drawable.ic_icon_flight_departure_blue)
        } else {
            departureImageView.setImageResource(R.drawable.ic_icon_flight_transit_departure_gray)
        }
        if(isLast) {
            arrivalImageView.setImageResource(R.drawable.ic_icon_flight_arrival_blue)
        } else {
            arrivalImageView.setImageResource(R.drawable.ic_icon_flight_transit_arrival_grey)
        }
        // Both branches set visibility because holders are reused. GONE removes the label from
        // layout when the transit time is empty.
        if(model.transitTime.isNotEmpty()) {
            transitDurationTextView.text = "Transit ${model.transitTime}"
            transitDurationTextView.visibility = View.VISIBLE
        } else {
            transitDurationTextView.visibility = View.GONE
        }
    }
}
