/*
 * Shows one fare section label from a fare info model in a single bound text view.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList

class BTDetailFlightFareInfoLabelViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

    @BindView(R.id.label_tv)
    lateinit var labelTextView : TextView

    init {
        ButterKnife.bind(this, itemview)
    }

    /**
     * Only the label field of the model is read.
     */
    fun setupData(model : BTUiModelFareInfoList){
        labelTextView.text = model.label
    }
}
