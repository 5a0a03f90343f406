/*
 * Binds one transportation search result into a recycled list row. It formats the price with the
 * given currency, appends the all-pax label, trims the start and end times from HH:mm:ss to HH:mm,
 * and fills in baggage, name-code detail, stop text and the vendor icon. Because rows are reused,
 * every conditional sets both its shown and its hidden state. A sold-out item is faded and its
 * listener is dropped, so both click handlers then do nothing. Before the first bind, clicks are
 * also ignored, because the listener is still null.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation
import com.synodex.biztrip.support.adapter.listener.BTNewItemAdapterClickListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

class BTNewTripFlightListViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    /*UI*/
    @BindView(R.id.transportation_cardview_content_contraint_layout)
    lateinit var contentLayout: ConstraintLayout
    @BindView(R.id.transportation_textview_vendor_name)
    lateinit var vendorNameTextView: JJUTextView
    @BindView(R.id.transportation_textview_time)
    lateinit var timeTextView: JJUTextView
    @BindView(R.id.transportationlistviewholder_textview_duration)
    lateinit var durationTextView: JJUTextView
    @BindView(R.id.transportation_textview_code)
    lateinit var sourceNameTextView: JJUTextView
    @BindView(R.id.transportation_textview_class)
    lateinit var typeTransportationTextView: JJUTextView
    @BindView(R.id.transportationlistviewholder_textview_maxbaggage)
    lateinit var maxBaggageTextView: JJUTextView
    @BindView(R.id.transportation_textview_price)
    lateinit var priceTextView: JJUTextView
    @BindView(R.id.transportation_imageview_vendor_image)
    lateinit var iconTransportation: ImageView
    @BindView(R.id.transportationlistviewholder_textview_soldout)
    lateinit var soldOutTextView: JJUTextView
    @BindView(R.id.transportationlistviewholder_textview_stop)
    lateinit var transitTextView: JJUTextView
    @BindView(R.id.transaction_small_card_view)
    lateinit var smartComboCardView : CardView

    // null while the item is sold out, so clicks are ignored
    private var mutableListener : BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation>? = null
    /**
     * Set by setUpData and read by both click handlers. Those handlers reach it only through a
     * safe call on the listener, so a click before binding never reads it.
     */
    private lateinit var model : BTUiModelItemSearchTransportation

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model : BTUiModelItemSearchTransportation, currency: String, listener : BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation>){
        this.model = model
        // A new formatter is built on each bind from the row's context and the currency passed in.
        val priceFormatter = JJUCurrencyHelper.generateCurrencyFormatter(priceTextView.context , currency)
        // Yields the formatted price, then a slash, then the all_pax_price string.
        val total = priceFormatter.format(model.price) + "/" + itemView.resources.getString(R.string.all_pax_price)
        // For example, startTime "08:30:00" and endTime "10:15:00" give "08:30 - 10:15".
        val time = BTGenerator.formatTime(model.startTime, "HH:mm:ss", "HH:mm")+ " - " +
                BTGenerator.formatTime(model.endTime, "HH:mm:ss", "HH:mm")
        val baggage = "${model.maxBaggage} ${itemView.resources.getString(R.string.transportationlistviewholder_baggageplaceholder)}"
        val detail = "${model.name} - ${model.code}"

        // When there is no stop, the text is cleared and hidden, so a reused row does not show the
        // previous item's transit.
        if(model.stop.isNotEmpty()){
            transitTextView.visibility = View.VISIBLE
            transitTextView.text = model.stop
        }else{
            transitTextView.visibility = View.GONE
            transitTextView.text = ""
        }

        if(model.iconUrl.isNotEmpty()){
            ImageLoader.getInstance().displayImage(model.iconUrl, iconTransportation)
        }else{
            // Cancels any load still pending for this ImageView from an earlier item, then clears
            // the image so no old icon stays.
            ImageLoader.getInstance().cancelDisplayTask(iconTransportation)
            iconTransportation.setImageDrawable(null)
        }

        vendorNameTextView.text = model.vendorName
        timeTextView.text = time
        durationTextView.text = model.duration
        sourceNameTextView.text = detail
        typeTransportationTextView.text = model.transportClass
        maxBaggageTextView.text = baggage
        priceTextView.text = total

        // A sold-out row shows the label at 0.3 alpha and loses its listener. Otherwise it is
        // fully opaque and clickable.
        if(model.isSoldOut){
            soldOutTextView.visibility = View.VISIBLE
            contentLayout.alpha = 0.3f
            mutableListener = null
        }else{
            soldOutTextView.visibility = View.GONE
            contentLayout.alpha = 1f
            mutableListener = listener
        }
        // The smart combo card follows the model's UI flag on every bind.
        if(model.uiFlagShowSmartCombo){
            smartComboCardView.visibility = View.VISIBLE
        }else{
            smartComboCardView.visibility = View.GONE
        }
    }

    /**
     * A tap on the whole content area selects the item, unless it is sold out.
     */
    @OnClick(R.id.transportation_cardview_content_contraint_layout)
    fun onClickView(){
        mutableListener?.onSelectItem(model)
    }

    /**
     * The detail icon opens the item's detail, but it is ignored for sold-out items like the main
     * click.
     */
    @OnClick(R.id.transportation_imageview_icon_detail)
    fun onClickDetail(){
        mutableListener?.openDetail(model)
    }
}
