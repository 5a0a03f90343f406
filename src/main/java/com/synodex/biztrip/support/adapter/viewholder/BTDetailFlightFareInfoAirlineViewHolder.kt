/*
 * Fills one airline row in the flight fare list with a logo, the airline name and the route text
 * taken from a fare info model. The logo is loaded asynchronously through the shared Universal
 * Image Loader instance, and the text views are set directly.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList
import com.nostra13.universalimageloader.core.ImageLoader

class BTDetailFlightFareInfoAirlineViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

    @BindView(R.id.airlineImageView)
    lateinit var airlineImageView: ImageView

    @BindView(R.id.airlineNameTextView)
    lateinit var airlineNameTextView: TextView

    @BindView(R.id.journey_destination_arr)
    lateinit var departureArrivalTextView : TextView

    init {
        ButterKnife.bind(this, itemview)
    }

    fun setupData(model : BTUiModelFareInfoList){
        // An empty logo string skips loading and leaves the image view unchanged.
        if (model.airlineLogo.isNotEmpty()){
            ImageLoader.getInstance().displayImage(model.airlineLogo, airlineImageView)
        }
        airlineNameTextView.text = model.airlineName

        departureArrivalTextView.text = model.destinationArrival
    }
}
