/*
 * Turns taps on the refund info text into a request to open the policy for a journey. setupData
 * stores the model and listener, and the click handler later reads the journey id from that stored
 * model.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList
import com.synodex.biztrip.support.adapter.listener.BTDetailTransportListener

class BTDetailFlightFareInfoRefundableInfoViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

    var model : BTUiModelFareInfoList? = null

    var listener : BTDetailTransportListener? = null

    init {
        // This class has no bound views, but the bind call still attaches the @OnClick handler.
        ButterKnife.bind(this, itemview)
    }

    fun setupData(uiModel: BTUiModelFareInfoList, listener: BTDetailTransportListener?){
        this.model = uiModel
        this.listener = listener
    }

    @OnClick(R.id.refund_info_tv)
    fun onInfoClicked(){
        // A tap before setupData has run does nothing, because the model is still null.
        model?.let {
            val journeyId = it.journeyId
            listener?.onOpenPolicy(journeyId)
        }
    }
}
