/*
 * Lists the transit legs of one flight. It reads the parcelled model under the "Data" key, maps it
 * to the UI model, keeps only its transit list, and binds that list once to a vertical
 * `RecyclerView`.
 */
package com.synodex.biztrip.newscreen.fragment

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelTransit
import com.synodex.biztrip.support.adapter.BTNewDetailFlightTransitListAdapter
import com.synodex.biztrip.utilities.BTFlightListMapper
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class BTFragmentDetailFlightTransitList : JJUBaseAutoFragment() {
    @BindView(R.id.rv_transit)
    lateinit var transitListRecyclerView: RecyclerView

    /**
     * Starts empty, so a fragment created without arguments shows an empty list instead of
     * failing.
     */
    private var listTransit: List<BTUiModelTransit> = listOf()
    private lateinit var adapter: BTNewDetailFlightTransitListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_detail_flight

    override fun initiateDefaultValue() {
        // Must run before `initiateRecyclerView`, because the adapter takes the list as it stands
        // at construction.
        loadDataFromArgument()
        initiateRecyclerView()
    }

    private fun initiateRecyclerView() {
        adapter = BTNewDetailFlightTransitListAdapter(listTransit)
        transitListRecyclerView.itemAnimator = DefaultItemAnimator()
        transitListRecyclerView.layoutManager = LinearLayoutManager(context)
        transitListRecyclerView.adapter = adapter
    }

    private fun loadDataFromArgument() {
        arguments?.let {
            // The fare info fragment uses the same "Data" key, so one argument bundle serves both
            // screens.
            listTransit = BTFlightListMapper.mapDetailFlightToDetailFlightUiModel(
                    it.getParcelable<BTTripTransportationModel>("Data")).transitList
        }
    }
}
