/*
 * Binds one passenger row of a train detail list: ButterKnife wires the three text views when the
 * holder is built, and setUpData fills the name, identity and status from a BTUiModelPassenger.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelPassenger
import com.synodex.biztrip.utilities.BTUIHelper

class BTPassengerInDetailTrainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.passengerNameTextView)
    lateinit var passengerNameTextView: TextView

    @BindView(R.id.personIdTextView)
    lateinit var personIdTextView: TextView

    @BindView(R.id.statusTextView)
    lateinit var statusTextView: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model: BTUiModelPassenger) {
        // Name is shown last-name first, e.g. lastName "A" and firstName "B" give "A, B".
        passengerNameTextView.text = "${model.lastName}, ${model.firstName}"
        personIdTextView.text = "ID - ${model.identityNumber}"
        // The status view's look and text are left to BTUIHelper.generateStatusVoucher; this
        // holder passes only the view, the raw status and the item's context.
        BTUIHelper.generateStatusVoucher(statusTextView, model.status, itemView.context)
        statusTextView.text
    }
}
