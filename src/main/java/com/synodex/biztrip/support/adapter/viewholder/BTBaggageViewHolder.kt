/*
 * Shows one transit leg on a baggage screen: setupData puts the airline icon and the departure and
 * arrival airport codes of a BTUiModelTransitBaggage into views that ButterKnife binds when the
 * holder is created.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.model.uimodel.BTUiModelPassengerBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelTransitBaggage
import com.synodex.welverix.R
import com.nostra13.universalimageloader.core.ImageLoader

class BTBaggageViewHolder(view: View, var listPassenger: MutableList<BTUiModelPassengerBaggage>) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.iconAirLanes)
    lateinit var iconAirLanes : ImageView

    @BindView(R.id.departureAirportTextView)
    lateinit var departureAirportTextView: TextView

    @BindView(R.id.arrivalAirportTextView)
    lateinit var arrivalAirportTextView: TextView

    init {
        ButterKnife.bind(this, view)
    }

    fun setupData(model: BTUiModelTransitBaggage){
        // The shared ImageLoader instance loads the icon from model.iconAirLanes into the view. It
        // must already be initialised with a configuration, since getInstance alone does not
        // configure it.
        ImageLoader.getInstance().displayImage(model.iconAirLanes, iconAirLanes)
        departureAirportTextView.text = model.departureCode
        arrivalAirportTextView.text = model.arrivalCode
    }

}
