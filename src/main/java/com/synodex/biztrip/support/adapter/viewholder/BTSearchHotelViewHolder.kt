/*
 * Binds one hotel search result: ButterKnife attaches the photo, name, star, currency and price
 * views, and setupData stores the BTUiModelListHotel before filling them. The price is formatted
 * with a JJUCurrencyHelper formatter chosen by the hotel's currency, and the rating turns on the
 * leading stars. A tap on the row hands the stored model to the BTNewSearchHotelListener, so
 * setupData has to run before any tap.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelListHotel
import com.synodex.biztrip.newscreen.listener.BTNewSearchHotelListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

class BTSearchHotelViewHolder(itemView: View, val listener: BTNewSearchHotelListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * The array follows the order of these ids, so index 0 is the first star and index 4 the
     * fifth.
     */
    @BindViews(R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5)
    lateinit var stars: Array<View>

    @BindView(R.id.iv_hotel_search)
    lateinit var hotelImage: ImageView
    @BindView(R.id.tv_hotel_name)
    lateinit var hotelNameTextView: TextView
    @BindView(R.id.tv_currency_search_hotel)
    lateinit var currencyTextView: TextView
    @BindView(R.id.tv_price_search_hotel)
    lateinit var priceTextView: TextView
    @BindView(R.id.constrain_hotel)
    lateinit var constrainHotel: ConstraintLayout

    /**
     * Kept for the click handler; reading it before setupData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelUi : BTUiModelListHotel

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setupData(model: BTUiModelListHotel) {
        modelUi = model
        ImageLoader.getInstance().displayImage(modelUi.hotelPhoto, hotelImage)
        hotelNameTextView.text = modelUi.hotelName
        setupStarView(modelUi.starRating)
        currencyTextView.text = modelUi.currency
        val formater = JJUCurrencyHelper.generateNumberFormatter(modelUi.currency)
        priceTextView.text = formater.format(modelUi.price)
    }

    @OnClick(R.id.constrain_hotel)
    fun onDetailClicked() {
        listener.onSelectHotel(modelUi)
    }

    /**
     * A rating above the number of star views shows them all, e.g. 7 shows 5. A rating of zero or
     * less hides every star.
     */
    private fun setupStarView(starRating: Int) {
        for (i in stars.indices){
            // A rating of 3 shows indices 0 to 2 and hides indices 3 and 4.
            stars[i].visibility = if (i < starRating) View.VISIBLE else View.GONE
        }
    }

}
