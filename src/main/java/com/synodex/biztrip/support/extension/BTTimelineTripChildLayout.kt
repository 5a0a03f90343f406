/*
 * Renders one row of a trip timeline: the carrier's icon, name and class, plus departure and
 * arrival times and locations. The constructor inflates the row layout into this view and binds
 * its children. After that, either setUpData overload fills the same views, from a whole
 * transportation record or from a single transit leg. Only the transit path also shows connecting
 * lines and the layover duration, based on the leg's position in its journey.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripInfoTransitModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.nostra13.universalimageloader.core.ImageLoader

class BTTimelineTripChildLayout :  LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflation must come before binding, because ButterKnife looks up the annotated ids
        // inside the hierarchy attached to this view; the lateinit fields throw if read before
        // this runs.
        LayoutInflater.from(context).inflate(R.layout.layout_time_line_trip_child, this, true)
        ButterKnife.bind(this)
    }

    @BindView(R.id.airlineImageView) lateinit var airlineImageView: ImageView
    @BindView(R.id.airlineNameTextView) lateinit var airlineNameTextView: TextView
    @BindView(R.id.airlineClassTextView) lateinit var airlineClassTextView: TextView

    @BindView(R.id.deptTimeTextView) lateinit var deptTimeTextView: JJUTextView
    /**
     * The location fields are JJUEditText, so they are filled through setText rather than through
     * the text property.
     */
    @BindView(R.id.deptTransportLocationTextView) lateinit var deptTransportLocationTextView: JJUEditText

    @BindView(R.id.arrTimeTextView) lateinit var arrTimeTextView: JJUTextView
    @BindView(R.id.arrTransportLocationTextView) lateinit var arrTransportLocationTextView: JJUEditText
    @BindView(R.id.durationTextView) lateinit var durationTextView: JJUTextView

    @BindView(R.id.arrHorizontalLineView) lateinit var arrHorizontalLineView: View
    @BindView(R.id.arrHorizontalLineView2) lateinit var arrHorizontalLineView2: View

    fun setUpData(transitModel: BTTripInfoTransitModel, isLast: Boolean, durationTransit : String, isFirst : Boolean) {
        setTimeLineTransit(transitModel, isLast, durationTransit, isFirst)
    }

    fun setUpData(model: BTTripTransportationModel) {
        setTimeLineData(model)
    }

    private fun setTimeLineData(model: BTTripTransportationModel) {

        // Each label joins code and name, so code ABC with name Alpha reads "(ABC) Alpha".
        val departureCodeName = "(${model.departureCode}) ${model.departureName}"
        val arrivalCodeName = "(${model.arrivalCode}) ${model.arrivalName}"

        airlineNameTextView.text = model.name
        airlineClassTextView.text = model.transportClass

        // The icon is requested through the shared Universal Image Loader instance rather than
        // being set directly.
        ImageLoader.getInstance().displayImage(model.iconUrl, airlineImageView)

        // Times are parsed with the HH:mm:ss pattern and shown with HH:mm, which drops the
        // seconds.
        deptTimeTextView.text = BTGenerator.formatStringTime(model.startTime, "HH:mm:ss", "HH:mm")
        deptTransportLocationTextView.setText(departureCodeName)

        arrTimeTextView.text = BTGenerator.formatStringTime(model.endTime, "HH:mm:ss", "HH:mm")
        arrTransportLocationTextView.setText(arrivalCodeName)
    }

    private fun setTimeLineTransit(transitModel: BTTripInfoTransitModel, isLast: Boolean, durationTransit : String , isFirst : Boolean) {

        val departureCodeName = "(${transitModel.departureCode}) ${transitModel.departureName}"
        val arrivalCodeName = "(${transitModel.arrivalCode}) ${transitModel.arrivalName}"

        airlineNameTextView.text = transitModel.name
        airlineClassTextView.text = transitModel.airlineClass

        ImageLoader.getInstance().displayImage(transitModel.iconUrl, airlineImageView)

        deptTimeTextView.text = BTGenerator.formatStringTime(transitModel.departureTime, "HH:mm:ss", "HH:mm")
        deptTransportLocationTextView.setText(departureCodeName)

        arrTimeTextView.text = BTGenerator.formatStringTime(transitModel.arrivalTime, "HH:mm:ss", "HH:mm")
        arrTransportLocationTextView.setText(arrivalCodeName)

        // The lines are only ever switched to VISIBLE here, never back. The shown caller builds a
        // new child for each leg, so no state from an earlier leg carries over. On the last leg
        // the duration text is left untouched, even though durationTransit still holds a leftover
        // value.
        if(!isLast) {
            arrHorizontalLineView.visibility = View.VISIBLE
            durationTextView.text = durationTransit
        }
        // The first leg gets no upper connector; every later leg gets one, linking it to the row
        // above.
        if (!isFirst) {
            arrHorizontalLineView2.visibility = View.VISIBLE
        }
    }
}
