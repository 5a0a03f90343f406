/*
 * Shows a list of journey rows, one BTJourneyLayout per BTJourneyModel, plus an add-journey
 * button. setUpData stores every display flag, rebuilds the rows and sets the add button's
 * visibility. refreshData later pushes the same stored state into the rows already built, so it
 * must follow setUpData. Each row gets the additional-form entry matched by its model's mode id,
 * and clicks on the add button go to the listener.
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
import com.synodex.biztrip.support.extension.listener.BTJourneyListLayoutListener
import com.synodex.welverix.R

class BTJourneyListLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.journey_list_container_linear_layout)
    lateinit var journeyListContainerLinearLayout: LinearLayout

    @BindView(R.id.add_journey_layout)
    lateinit var addJourneyLayout: LinearLayout

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(com.synodex.biztrip.R.layout.layout_list_journey, this, true)
        ButterKnife.bind(this)
    }

    /**
     * These fields are kept so refreshData can reapply the last setUpData arguments to the
     * existing rows.
     */
    private var models: List<BTJourneyModel> = emptyList()
    private var listener: BTJourneyListLayoutListener? = null
    private var showDeleteJourney = false
    private var isStatusSync: Boolean = false
    private var isEditableTrip = false
    private var isEditable: Boolean = false
    private var isHideAddTrip: Boolean = false
    private var step: String = ""
    private var mapAdditionalTrip: Map<Long, BTAdditionalFormInsideData>? = null
    /**
     * Overwritten for each row in setUpData; after the loop it holds the entry for the last model.
     */
    private var mapItem: BTAdditionalFormInsideData? = null

    fun setUpData(
            models: List<BTJourneyModel>,
            listener: BTJourneyListLayoutListener?,
            isEditable: Boolean,
            showDeleteJourney: Boolean,
            isHideAddTrip: Boolean,
            isStatusSync: Boolean,
            isEditableTrip: Boolean,
            step: String,
            mapAdditionalTrip: Map<Long, BTAdditionalFormInsideData>?
    ) {
        this.models = models
        this.listener = listener
        this.isEditable = isEditable
        this.showDeleteJourney = showDeleteJourney
        this.isHideAddTrip = isHideAddTrip
        this.isStatusSync = isStatusSync
        this.isEditableTrip = isEditableTrip
        this.step = step
        this.mapAdditionalTrip = mapAdditionalTrip

        // An empty list always shows the add button; a non-empty list whose first id is 0L leaves
        // the current visibility as it was.
        if (models.isEmpty()) {
            addJourneyLayout.visibility = View.VISIBLE
        } else {
            // An already saved first journey hides the add button
            if (models[0].id != 0L) {
                addJourneyLayout.visibility = View.GONE
            }
        }

        // Clearing first keeps child index i in step with models[i], which refreshData relies on.
        journeyListContainerLinearLayout.removeAllViews()

        for (model in models) {

            val journeyLayout = BTJourneyLayout(context)
            // Looks up by the mode's id, so models with the same mode share one entry, and a model
            // with no mode gets null.
            mapItem = mapAdditionalTrip?.get(model.mode?.id)

            // Both branches pass the same values; only the row listener differs, taken from
            // listener.journeyLayoutListener() or null.
            if (listener != null) {
                journeyLayout.setupData(
                        model,
                        listener.journeyLayoutListener(),
                        isEditable,
                        showDeleteJourney,
                        isHideAddTrip,
                        isStatusSync,
                        isEditableTrip,
                        step,
                        mapItem
                )
            } else {
                journeyLayout.setupData(
                        model,
                        null,
                        isEditable,
                        showDeleteJourney,
                        isHideAddTrip,
                        isStatusSync,
                        isEditableTrip,
                        step,
                        mapItem
                )
            }

            // Each row fills the container's width and takes its own content height.
            journeyLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            journeyListContainerLinearLayout.addView(journeyLayout)

        }
    }

    /**
     * Rebinds the rows in place without recreating them. Index i reads models[i], so the child
     * count must not exceed the size of models. Each update is posted, so it runs later on the
     * row's message queue rather than inside this call.
     */
    fun refreshData() {
        val childCount = journeyListContainerLinearLayout.childCount
        for (i in 0 until childCount) {
            val nestedChild = journeyListContainerLinearLayout.getChildAt(i)
            if (nestedChild is BTJourneyLayout) {
                nestedChild.post {
                    nestedChild.setupData(
                            models[i],
                            listener?.journeyLayoutListener(),
                            isEditable,
                            showDeleteJourney,
                            isHideAddTrip,
                            isStatusSync,
                            isEditableTrip,
                            step,
                            mapAdditionalTrip?.get(models[i].mode?.id)
                    )
                }
            }
        }
    }

    /**
     * Bound by ButterKnife to add_journey_layout; it does nothing when no listener was given.
     */
    @OnClick(R.id.add_journey_layout)
    fun onAddJourneyClick() {
        if (listener != null) {
            listener?.onAddJourney()
        }
    }


}
