/*
 * Shows one baggage option as a quantity label and a currency-formatted price, highlighted when
 * the option is selected, and reports taps on the row's container to a BTCountBaggage listener.
 * setupData stores the model that the click handler later passes on, so it must run before a tap
 * has any effect.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.support.adapter.listener.BTCountBaggage
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTListBaggageViewHolder(view: View, val listener: BTCountBaggage) : RecyclerView.ViewHolder(view){
    @BindView(R.id.quantityTextView)
    lateinit var quantityTextView: TextView

    @BindView(R.id.priceTextView)
    lateinit var priceTextView: TextView

    /**
     * Null until setupData runs; clickBaggage ignores taps while it is null.
     */
    private var modelBaggage: BTUiModelBaggage?

    init {
        ButterKnife.bind(this, view)
        modelBaggage = null
    }

    fun setupData(model: BTUiModelBaggage){
        modelBaggage = model
        // Quantity and type are joined with no separator, so 20 and "kg" give "20kg".
        val quantity =""+model.quantity+model.type
        val currencyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.currency)
        quantityTextView.text = quantity
        priceTextView.text = currencyFormatter.format(model.price)
        // Both branches set the colour, so a reused holder never keeps the previous option's
        // highlight.
        if (model.isSelected) {
            quantityTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.approved_color))
            priceTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.approved_color))
        } else {
            quantityTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_gray))
            priceTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_gray))
        }
    }

    @OnClick(R.id.constrainBaggage)
    fun clickBaggage(){
        modelBaggage?.let {
            listener.countSelectedBaggage(it)
        }
    }
}
