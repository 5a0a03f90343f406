/*
 * Builds a vertical trip timeline by appending one BTTimelineTripChildLayout per transportation
 * record into an inflated container. When serviceTypeId is 1 and a record has more than one
 * transit entry, it adds one row per transit leg instead. Each of those rows gets its position
 * flags and the layover time to the next leg. All other cases use the record-level overload of the
 * child.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.utilities.BTGenerator

class BTTimelineTripLayout : LinearLayout{

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_time_line_trip, this, true)
        ButterKnife.bind(this)
    }

    @BindView(R.id.timelineTripLinearLayout) lateinit var timeLineTripLinearLayout: LinearLayout

    /**
     * Rows are appended without clearing timeLineTripLinearLayout, so each call adds to whatever
     * is already shown.
     */
    fun setUpData(tripModel: BTTripInfoTransportationModel, serviceTypeId: Long) {
        val listTripModel : ArrayList<BTTripTransportationModel> = ArrayList(tripModel.listTripTransportation)

        // This is declared outside the loops, so it keeps the last computed value. On a final leg
        // it still holds the previous layover, which the child ignores because isLast is true.
        var duration = ""
        listTripModel.forEach {
            // service type 1 shows each transit leg separately
            if (1L == serviceTypeId) {
                // A record with zero or one transit entry falls through to a single row built from
                // the record itself.
                if(it.listTransitData.size > 1) {
                    for ((index, item) in it.listTransitData.withIndex()) {
                        val timeLineTripChildLayout = BTTimelineTripChildLayout(context)
                        val isLast = index == it.listTransitData.size - 1
                        if (!isLast) {
                            // The layover runs from this leg to the next. With three legs, index 0
                            // measures between legs 0 and 1, index 1 between legs 1 and 2, and
                            // index 2 is last and computes nothing.
                            val arrTiming = it.listTransitData[index]
                            val deptTiming = it.listTransitData[index+1]
                            duration = BTGenerator.getDurationTransit(arrTiming, deptTiming)
                        }
                        timeLineTripChildLayout.setUpData(item, isLast, duration, index == 0)
                        // Each row fills the container's width and sizes its height to its
                        // content.
                        timeLineTripChildLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        timeLineTripLinearLayout.addView(timeLineTripChildLayout)
                    }
                } else {
                    val timeLineTripChildLayout = BTTimelineTripChildLayout(context)
                    timeLineTripChildLayout.setUpData(it)
                    timeLineTripChildLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    timeLineTripLinearLayout.addView(timeLineTripChildLayout)
                }
            } else {
                val timeLineTripChildLayout = BTTimelineTripChildLayout(context)
                timeLineTripChildLayout.setUpData(it)
                timeLineTripChildLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                timeLineTripLinearLayout.addView(timeLineTripChildLayout)
            }
        }
    }
}
