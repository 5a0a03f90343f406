/*
 * Binds one train search result to a list row: departure and arrival times and codes, duration,
 * name, class, the price for all passengers and an optional transit label. setUpData must run
 * before any click, because it sets the model that both click handlers pass to the listener.
 * Sold-out results are dimmed and lose their row tap. Available ones send row taps to
 * onSelectItem, and the detail card sends taps to openDetail.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation
import com.synodex.biztrip.support.adapter.listener.BTNewItemAdapterClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTNewTripTrainListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.contentLayout)
    lateinit var contentLayout: ConstraintLayout
    @BindView(R.id.departTimeTetView)
    lateinit var departTimeTetView: JJUTextView
    @BindView(R.id.arrivalTimeTetView)
    lateinit var arrivalTimeTetView: TextView
    @BindView(R.id.departureCodeTextView)
    lateinit var departureCodeTextView: TextView
    @BindView(R.id.arrivalCodeTextView)
    lateinit var arrivalCodeTextView: TextView

    @BindView(R.id.transitTextView)
    lateinit var transitTextView: JJUTextView
    @BindView(R.id.soldOutTextView)
    lateinit var soldOutTextView: JJUTextView
    @BindView(R.id.typeTransportationTextView)
    lateinit var typeTransportationTextView: JJUTextView
    @BindView(R.id.durationTextView)
    lateinit var durationTextView: JJUTextView
    @BindView(R.id.sourceNameTextView)
    lateinit var sourceNameTextView: JJUTextView
    @BindView(R.id.priceTextView)
    lateinit var priceTextView: JJUTextView

    private lateinit var model: BTUiModelItemSearchTransportation
    /**
     * Stays null until a row that is not sold out is bound, so until then both click handlers do
     * nothing.
     */
    private var mutableListener: BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation>? = null
    init {
        // Fills the lateinit views and installs click listeners for contentLayout and
        // detailCardView from the @OnClick methods below.
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model: BTUiModelItemSearchTransportation, currency: String, listener: BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation>){
        this.model = model

        // Joins name and code with a dash, so name "Argo" and code "7" give "Argo - 7".
        val name = "${model.name} - ${model.code}"
        val formater = JJUCurrencyHelper.generateCurrencyFormatter(priceTextView.context, currency)
        // The formatted amount is followed by a slash and the all_pax_price string, marking it as
        // the total for all passengers.
        val price = "${formater.format(model.price)}/${itemView.resources.getString(R.string.all_pax_price)}"

        // An empty stop string hides the transit label rather than showing a blank one.
        if(model.stop.isNotEmpty()){
            transitTextView.visibility = View.VISIBLE
            transitTextView.text = model.stop
        }else{
            transitTextView.visibility = View.GONE
        }
        departTimeTetView.text = model.startTime
        arrivalTimeTetView.text = model.endTime
        departureCodeTextView.text = model.departureCode
        arrivalCodeTextView.text = model.arrivalCode
        durationTextView.text = model.duration
        sourceNameTextView.text = name
        typeTransportationTextView.text = model.transportClass
        priceTextView.text = price

        if(model.isSoldOut){
            soldOutTextView.visibility = View.VISIBLE
            contentLayout.alpha = 0.3f
            // Replaces the listener ButterKnife installed, so taps on a sold-out row do nothing;
            // the detail card keeps its own handler.
            contentLayout.setOnClickListener(null)
        }else{
            soldOutTextView.visibility = View.GONE
            contentLayout.alpha = 1f
            // Reinstalls a tap handler, which is needed because a recycled holder may have had it
            // cleared by an earlier sold-out binding.
            contentLayout.setOnClickListener { onClickView() }
            mutableListener = listener
        }

    }

    @OnClick(R.id.contentLayout)
    fun onClickView(){
        mutableListener?.onSelectItem(model)
    }

    @OnClick(R.id.detailCardView)
    fun onClickDetail(){
        // Bound to detailCardView, which the sold-out branch does not touch.
        mutableListener?.openDetail(model)
    }
}
