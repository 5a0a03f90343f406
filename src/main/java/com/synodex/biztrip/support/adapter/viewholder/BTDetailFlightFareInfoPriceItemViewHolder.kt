/*
 * Fills one price row in the fare breakdown, choosing the caption from the passenger count and
 * formatting the amount in the model's currency.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTDetailFlightFareInfoPriceItemViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    @BindView(R.id.price_tv)
    lateinit var priceTextView : TextView

    @BindView(R.id.passanggers_tv)
    lateinit var passanggerTextView : TextView

    init {
        ButterKnife.bind(this, itemview)
    }

    fun setupData(model : BTUiModelFareInfoList){

        // A count of 2 gives "Adult basic fare (x2)", while a count of 0 marks the total row and
        // shows "You pay".
        if (model.passanggerCount != 0){
            passanggerTextView.text = "Adult basic fare (x${model.passanggerCount})"
        }else{
            passanggerTextView.text = "You pay"
        }

        // A currency formatter is built on each bind from the row's context and the model's
        // currency code.
        priceTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.currency)
                .format(model.ticketAmount)
    }
}
