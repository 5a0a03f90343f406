/*
 * Renders a flight's fare information as a mixed list in which each BTUiModelFareInfoList becomes
 * a label, airline, refundable-info or price row. getItemViewType picks the kind of row from the
 * model's fields, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * dispatches on the holder's class to hand over the model. Only refundable-info rows receive the
 * listener.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList
import com.synodex.biztrip.support.adapter.listener.BTDetailTransportListener
import com.synodex.biztrip.support.adapter.viewholder.BTDetailFlightFareInfoAirlineViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTDetailFlightFareInfoLabelViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTDetailFlightFareInfoPriceItemViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTDetailFlightFareInfoRefundableInfoViewHolder

class BTDetailFlightFareInfoListAdapter(
        private val models: List<BTUiModelFareInfoList>,
        private val listener: BTDetailTransportListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type ids that getItemViewType returns and onCreateViewHolder reads back.
     * Any other value falls through to the price row.
     */
    companion object{
        const val TYPE_LABEL = 0
        const val TYPE_AIRLINE = 1
        const val TYPE_INFO = 2
        const val TYPE_PRICE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_LABEL -> BTDetailFlightFareInfoLabelViewHolder(
                                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_flight_fare_info_label, parent, false)
                            )

            TYPE_AIRLINE -> BTDetailFlightFareInfoAirlineViewHolder(
                                    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_flight_fare_info_airline, parent, false)
                            )

            TYPE_INFO -> BTDetailFlightFareInfoRefundableInfoViewHolder(
                                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_flight_fare_info_refundable_info, parent, false)
                            )

            else -> BTDetailFlightFareInfoPriceItemViewHolder(
                                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_flight_fare_info_price_item, parent, false)
                            )
        }

    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by view type, so a holder always gets the setupData of
        // its own kind. The refundable row alone receives the listener, which may be null.
        when(holder){
            is BTDetailFlightFareInfoLabelViewHolder -> {
                holder.setupData(models[position])
            }

            is BTDetailFlightFareInfoAirlineViewHolder -> {
                holder.setupData(models[position])
            }

            is BTDetailFlightFareInfoRefundableInfoViewHolder -> {
                holder.setupData(models[position], listener)
            }

            is BTDetailFlightFareInfoPriceItemViewHolder -> {
                holder.setupData(models[position])
            }
        }

    }

    /**
     * The checks run in order and the first match wins, so a model with a non-empty label is a
     * label row even if it also has an airline name or is refundable. For example, a model with an
     * empty label and an empty airlineName that is refundable gives TYPE_INFO. The same model with
     * refundable false gives TYPE_PRICE.
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            models[position].label.isNotEmpty() -> TYPE_LABEL

            models[position].airlineName.isNotEmpty() -> TYPE_AIRLINE

            models[position].refundable -> TYPE_INFO

            else -> TYPE_PRICE
        }
    }
}
