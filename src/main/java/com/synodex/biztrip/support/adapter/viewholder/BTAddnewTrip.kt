/*
 * Row holder for the add-trip entry of a new-request list. setupData maps the model's two flags
 * onto the visibility of three views. The add button and the additional-journey card forward their
 * clicks to an optional listener. Views are bound in init, so they are ready before setupData or
 * any click.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.welverix.R

class BTAddnewTrip(itemView: View, private val listener: BTNewRequestListener?, private val context: Context) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.add_trip_group)
    lateinit var addtripGroup: Group

    @BindView(R.id.additional_journey_cardview)
    lateinit var additionalJourneyContainerCardView: CardView

    @BindView(R.id.first_border_line)
    lateinit var borderView: View


    init {
        ButterKnife.bind(this, itemView)
    }


    /**
     * The additional-journey card and the add group follow their own flags. When the card shows,
     * the border line is hidden; otherwise it is shown.
     */
    fun setupData(journeyUiModel : BTUiModelCreate) {
        if(journeyUiModel.isShowAdditionalJourney) {
            borderView.visibility = View.GONE
        } else {
            borderView.visibility = View.VISIBLE
        }

        if(journeyUiModel.isShowAdditionalJourney) {
            additionalJourneyContainerCardView.visibility = View.VISIBLE
        } else {
            additionalJourneyContainerCardView.visibility = View.GONE
        }

        // isEditable alone decides the add group, independent of the additional-journey flag.
        if(journeyUiModel.isEditable) {
            addtripGroup.visibility = View.VISIBLE
        } else {
            addtripGroup.visibility = View.GONE
        }
    }


    @OnClick(R.id.add_button)
    fun onAddClicked() {
        // With a null listener, a click on the add button does nothing.
        listener?.onAddItem()
    }

    /**
     * The card itself is the click target, so this can only fire while setupData has made it
     * visible.
     */
    @OnClick(R.id.additional_journey_cardview)
    fun openAdditionalJourney() {
        listener?.openAdditionalJourney()
    }
}
