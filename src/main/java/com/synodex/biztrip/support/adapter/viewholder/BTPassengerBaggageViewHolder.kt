/*
 * Shows one passenger's name, a summary of the selected baggage and a horizontal list of baggage
 * options. The holder and its nested BTListBaggageAdapter share the listBaggage list. setupData
 * empties and refills that list in place for each passenger, then tells the adapter to redraw. A
 * selection in the nested list comes back through the BTCountBaggage callback and is forwarded to
 * listenerPassenger together with the bound passenger.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelPassengerBaggage
import com.synodex.biztrip.support.adapter.BTListBaggageAdapter
import com.synodex.biztrip.support.adapter.listener.BTCountBaggage
import com.synodex.biztrip.support.adapter.listener.BTPassengerSelectBaggageListener
import com.synodex.welverix.R

class BTPassengerBaggageViewHolder(view: View, var listBaggage: MutableList<BTUiModelBaggage>
                                   , val listenerPassenger: BTPassengerSelectBaggageListener ) : RecyclerView.ViewHolder(view){
    @BindView(R.id.passangerNameTextView)
    lateinit var passangerNameTextView: TextView
    @BindView(R.id.numberBaggageTextView)
    lateinit var numberBaggageTextView: TextView
    @BindView(R.id.baggageRecyclerView)
    lateinit var baggageRecyclerView: RecyclerView

    private val adapterBaggage: BTListBaggageAdapter
    private lateinit var modelPassenger: BTUiModelPassengerBaggage

    /**
     * Reads modelPassenger at call time, so it reports the passenger bound most recently;
     * setupData must have run first or the lateinit access throws.
     */
    private val listener = object : BTCountBaggage {
        override fun countSelectedBaggage(model: BTUiModelBaggage) {
            listenerPassenger.onPassengerSelectBaggage(modelPassenger, model)
        }
    }

    init {
        ButterKnife.bind(this, view)

        // The adapter keeps this same list object, so later in-place changes to listBaggage are
        // what it displays.
        adapterBaggage = BTListBaggageAdapter(listBaggage, listener)

        baggageRecyclerView.adapter = adapterBaggage

        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        baggageRecyclerView.layoutManager = linearLayoutManager
        baggageRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    fun setupData(model: BTUiModelPassengerBaggage){
        var descriptionNumberBaggage = ""

        modelPassenger = model

        passangerNameTextView.text = model.passengerName

        // Only the first selected option is summarized, as quantity followed directly by type, so
        // 2 and "kg" give "2kg"; with none selected the label stays empty.
        model.listBaggage.find { it.isSelected }?.let {
            descriptionNumberBaggage = "${it.quantity}${it.type}"
        }

        numberBaggageTextView.text = descriptionNumberBaggage

        // Changed in place rather than reassigned, because reassigning would leave the adapter
        // holding the old list.
        listBaggage.clear()
        listBaggage.addAll(model.listBaggage)

        adapterBaggage.notifyDataSetChanged()
    }
}
