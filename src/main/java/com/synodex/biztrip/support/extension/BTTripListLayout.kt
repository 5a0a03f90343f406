/*
 * Shows a list of trip rows inside a custom LinearLayout, built from an inflated layout whose
 * views are bound by id. setUpData must run first. It stores the journey, the models, the listener
 * and the flags, sets whether the add-trip area shows, and rebuilds the rows. Each row is a
 * transportation or accommodation view, chosen by service type. refreshData later reapplies the
 * stored state to the existing rows by index, and a tap on the add-trip view is passed to the
 * listener.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.support.extension.listener.BTTripListLayoutListener
import com.synodex.welverix.R

class BTTripListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr){

    /**
     * Inflation has to come before ButterKnife.bind, because the bound ids only exist once the
     * layout's children are attached to this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_list_trip, this, true)
        ButterKnife.bind(this)
    }

    @BindView(R.id.tripListContainerLinearLayout)
    lateinit var tripListContainerLinearLayout: LinearLayout

    @BindView(R.id.addTripLayout)
    lateinit var addTripLayout: LinearLayout

    @BindView(R.id.addTripLinearLayout)
    lateinit var addTripLinearLayout: LinearLayout

    /**
     * Index i in this list matches child i in the container, and refreshData depends on that
     * order.
     */
    private var data: List<BTTripModel> = listOf()
    private var listener: BTTripListLayoutListener? = null
    private var isReturnType: Boolean = false
    private var isEditable: Boolean = false

    private var journeyModel: BTJourneyModel = BTJourneyModel()
    private var isStatusSync: Boolean = false
    private var step: String = ""
    private var additionalFormInsideData : BTAdditionalFormInsideData? = null

    fun setUpData(journeyModel: BTJourneyModel,
                  models: List<BTTripModel>,
                  isReturnType: Boolean,
                  listener: BTTripListLayoutListener?,
                  isEditable: Boolean, isHideAddTrip: Boolean, isStatusSync: Boolean, step: String,
                  additionalFormInsideData: BTAdditionalFormInsideData?){
        this.data = models
        this.listener = listener
        this.isReturnType = isReturnType
        this.isEditable = isEditable
        this.journeyModel = journeyModel
        this.isStatusSync = isStatusSync
        this.step = step
        this.additionalFormInsideData = additionalFormInsideData
        // The hide flag always wins; otherwise the area shows only when editable. For example,
        // hide=false with editable=true gives VISIBLE, while hide=false with editable=false gives
        // GONE.
        if (isHideAddTrip){
            addTripLinearLayout.visibility = View.GONE
        } else if (isEditable){
            addTripLinearLayout.visibility = View.VISIBLE
        } else {
            addTripLinearLayout.visibility = View.GONE
        }

        // Clearing first means repeated setUpData calls replace the rows instead of adding
        // duplicates.
        tripListContainerLinearLayout.removeAllViews()

        for (datum in data) {
            // Service types 1 and 2 are shown as transportation, everything else as accommodation
            if(datum.serviceTypeId != 1L && datum.serviceTypeId != 2L){
                val accommodationTripLayout = BTTripAccommodationLayout(this.context)
                // Only the first additionalForm entry is passed, or null when that list is null or
                // empty.
                accommodationTripLayout.setUpData(datum, listener?.getAccommodationListener(), step, isStatusSync, this.additionalFormInsideData, datum.additionalForm?.getOrNull(0))
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                accommodationTripLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
                tripListContainerLinearLayout.addView(accommodationTripLayout)
            } else {
                val tripLayout = BTTripTransportationLayout(this.context)
                tripLayout.setUpData(this.journeyModel,datum, listener?.getTransportationListener(), step, isStatusSync, this.additionalFormInsideData, datum.additionalForm?.getOrNull(0))
                tripLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
                tripListContainerLinearLayout.addView(tripLayout)
            }
        }
    }

    /**
     * Re-runs each row's setUpData with the stored fields without creating new views. It expects
     * the child count to equal the size of data, as setUpData leaves it.
     */
    fun refreshData(){
        val size = tripListContainerLinearLayout.childCount
        // The range is empty when there are no children, so nothing runs.
        for (index in 0..size - 1){
            // Each child is sent to its own type's setUpData. Children of any other type are left
            // untouched.
            if (tripListContainerLinearLayout.getChildAt(index) is BTTripTransportationLayout){
                (tripListContainerLinearLayout.getChildAt(index) as BTTripTransportationLayout).setUpData(this.journeyModel,data.get(index),
                                                                                                          listener?.getTransportationListener(), step,
                                                                                                          isStatusSync, this.additionalFormInsideData, this.data[index].additionalForm?.getOrNull(0))
            } else if (tripListContainerLinearLayout.getChildAt(index) is BTTripAccommodationLayout){
                (tripListContainerLinearLayout.getChildAt(index) as BTTripAccommodationLayout).setUpData(data.get(index),
                                                                                                         listener?.getAccommodationListener(), step,
                                                                                                         isStatusSync,
                                                                                                         this.additionalFormInsideData, this.data[index].additionalForm?.getOrNull(0))
            }
        }
    }


    /**
     * The click is bound to addTripLayout, not to addTripLinearLayout, whose visibility setUpData
     * changes. Nothing happens when no listener is set.
     */
    @OnClick(R.id.addTripLayout)
    fun onAddTripButtonClick(){
        listener?.onAddTrip()
    }
}
