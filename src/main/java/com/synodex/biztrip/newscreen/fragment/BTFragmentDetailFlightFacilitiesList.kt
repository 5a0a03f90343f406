/*
 * Lists the transit legs of a flight in a vertical list. The transportation model is read from the
 * arguments under "Data", mapped by BTFlightListMapper, and its transit list goes to the adapter.
 * loadDataFromArgument must run before the adapter is built, because the adapter receives
 * listTransit at construction and never sees later reassignments.
 */
package com.synodex.biztrip.newscreen.fragment

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelTransit
import com.synodex.biztrip.support.adapter.BTDetailFlightFacilitiesListAdapter
import com.synodex.biztrip.utilities.BTFlightListMapper
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class BTFragmentDetailFlightFacilitiesList : JJUBaseAutoFragment() {

    @BindView(R.id.facilitiesListRecyclerView)
    lateinit var facilitiesListRecyclerView: RecyclerView

    /**
     * Stays empty when no arguments are set, so the adapter then shows nothing.
     */
    private var listTransit: List<BTUiModelTransit> = emptyList()

    private lateinit var adapter: BTDetailFlightFacilitiesListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_detail_flight

    override fun initiateDefaultValue() {
        loadDataFromArgument()
        adapter = BTDetailFlightFacilitiesListAdapter(listTransit)
        facilitiesListRecyclerView.itemAnimator = DefaultItemAnimator()
        facilitiesListRecyclerView.layoutManager = LinearLayoutManager(context)
        facilitiesListRecyclerView.adapter = adapter
    }

    private fun loadDataFromArgument() {
        arguments?.let {
            // Throws if arguments exist but hold no "Data" parcelable.
            val data = BTFlightListMapper.mapDetailFlightToDetailFlightUiModel(it.getParcelable<BTTripTransportationModel>("Data")!!)
            listTransit = data.transitList
        }
    }
}
