/*
 * Fills one flight-segment row with the airline logo, class, name and route, and shows or hides a
 * facility indicator for each of the model's flightFacilities flags. ButterKnife binds the views
 * in init, so setUpData can be called right after construction. Every facility text view is
 * toggled on its own, and GONE removes it from the layout instead of leaving a blank gap.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelTransit
import com.nostra13.universalimageloader.core.ImageLoader

class BTNewDetailFLightFacilitiesListViewHolder(itemview : View) : RecyclerView.ViewHolder(itemview){
    @BindView(R.id.airline_image_view) lateinit var airlineImageView : ImageView
    @BindView(R.id.airline_class_text_view) lateinit var airlineClassTextView : TextView
    @BindView(R.id.airline_text_view) lateinit var airlineTextView : TextView
    @BindView(R.id.destination_arrival_text_view) lateinit var destinationArrivalTextView : TextView

    @BindView(R.id.information_image_view) lateinit var informationImageView : ImageView
    @BindView(R.id.baggage_text_view) lateinit var baggageTextView : TextView
    @BindView(R.id.entertaiment_text_view) lateinit var entertaimentTextView : TextView
    @BindView(R.id.flight_meal_text_view) lateinit var flightMealTextView : TextView
    @BindView(R.id.usb_text_view) lateinit var usbTextView : TextView

    init {
        ButterKnife.bind(this, itemview)
    }

    @SuppressLint("SetTextI18n")
    fun setUpData(model : BTUiModelTransit) {
        // When the logo string is empty, no load is started and the image view is left unchanged.
        if(model.airlineLogo.isNotEmpty()){
            ImageLoader.getInstance().displayImage(model.airlineLogo, airlineImageView)
        }
        airlineClassTextView.text = model.airlineClass
        airlineTextView.text = model.airlineName
        // For example, departure code CGK and arrival code DPS give "CGK - DPS".
        destinationArrivalTextView.text = "${model.departureCode} - ${model.arrivalCode}"

        // The info icon appears if at least one of the three flags is true. Baggage is not part of
        // this test, so a segment with only baggage data shows no icon.
        if (model.flightFacilities.entertaiment || model.flightFacilities.usb || model.flightFacilities.flightMeal){
            informationImageView.visibility = View.VISIBLE
        }else{
            informationImageView.visibility = View.GONE
        }

        // Each flag maps to exactly one text view, and every call sets both branches, so a
        // recycled row never keeps the previous segment's visibility.
        if (model.flightFacilities.entertaiment){
            entertaimentTextView.visibility = View.VISIBLE
        }else{
            entertaimentTextView.visibility = View.GONE
        }

        if (model.flightFacilities.flightMeal){
            flightMealTextView.visibility = View.VISIBLE
        }else{
            flightMealTextView.visibility = View.GONE
        }

        if (model.flightFacilities.usb){
            usbTextView.visibility = View.VISIBLE
        }else{
            usbTextView.visibility = View.GONE
        }

        // Text is set only when both quantity and weight are nonzero. For example, qty 2 and value
        // 20 give "Baggage 2x20 KG". Otherwise the text is cleared.
        if (model.flightFacilities.baggageValue != 0 && model.flightFacilities.baggageQty != 0){
            baggageTextView.text = "Baggage ${model.flightFacilities.baggageQty}x${model.flightFacilities.baggageValue} KG"
        }else{
            baggageTextView.text = ""
        }
    }
}
