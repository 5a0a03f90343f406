/*
 * Shows the fare breakdown and total price of one flight and lets the user select it.
 * `createInstance` parcels a transport model under the "Data" key. `initiateDefaultValue` maps
 * that model to `uiModel` and hands it to `BTDetailFlightViewModel`. The fragment then waits for
 * the view model's pair: its first part fills the total price and its second fills the list. Taps
 * on the select button and the list adapter both report to one `BTDetailTransportListener`.
 */
package com.synodex.biztrip.newscreen.fragment

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelDetailFlight
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList
import com.synodex.biztrip.screen.activity.viewmodel.BTDetailFlightViewModel
import com.synodex.biztrip.support.adapter.BTDetailFlightFareInfoListAdapter
import com.synodex.biztrip.support.adapter.listener.BTDetailTransportListener
import com.synodex.biztrip.utilities.BTFlightListMapper
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTFragmentDetailFlightFareInfoList : JJUBaseAutoFragment() {
    companion object {
        fun createInstance(model: BTTripTransportationModel): BTFragmentDetailFlightFareInfoList {
            val fragment = BTFragmentDetailFlightFareInfoList()
            val bundle = Bundle()
            // The key must match the one read in `loadDataFromArgument`.
            bundle.putParcelable("Data", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.rv_fare_info)
    lateinit var fareInfoRecyclerView: RecyclerView

    @BindView(R.id.tv_total_price)
    lateinit var totalPriceTextView: TextView

    /**
     * Comes from `onAttach` when the host implements the interface, or from `setListener`; it
     * stays null otherwise, and clicks are then ignored.
     */
    private var listener: BTDetailTransportListener? = null

    private lateinit var uiModel: BTUiModelDetailFlight
    private lateinit var adapter: BTDetailFlightFareInfoListAdapter
    private lateinit var detailFlightViewModel: BTDetailFlightViewModel

    override fun getLayoutId(): Int = R.layout.fragment_detail_flight_fare_info

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BTDetailTransportListener) {
            listener = context
        }
    }

    override fun initiateDefaultValue() {
        loadDataFromArgument()
        detailFlightViewModel = ViewModelProviders.of(this).get(BTDetailFlightViewModel::class.java)
        detailFlightViewModel.fareInfoListLiveData.observe(this, Observer { resource ->
            when(resource?.status) {
                ResourceState.SUCCESS -> resource?.data?.let {
                    // `first` supplies the price and `second` supplies the rows; each success
                    // rebuilds the adapter.
                    setupUi(it.first)
                    setUpRecyclerView(it.second)
                }
                else -> {}
            }
        })
        detailFlightViewModel.prepareAdapterData(uiModel)
    }

    private fun setupUi(data: BTUiModelDetailFlight) {
        // The amount comes from the view model's result, but the currency comes from the
        // argument-derived `uiModel`.
        totalPriceTextView.text =
                JJUCurrencyHelper.generateCurrencyFormatter(
                        context,
                        uiModel.currency).format(data.price)
    }

    /**
     * The adapter copies the listener when it is built, so a call made after the list appears only
     * affects the select button.
     */
    fun setListener(listener: BTDetailTransportListener) {
        this.listener = listener
    }

    private fun setUpRecyclerView(data: List<BTUiModelFareInfoList>) {
        adapter = BTDetailFlightFareInfoListAdapter(data, listener)
        fareInfoRecyclerView.itemAnimator = DefaultItemAnimator()
        fareInfoRecyclerView.layoutManager = LinearLayoutManager(context)
        fareInfoRecyclerView.adapter = adapter
    }

    private fun loadDataFromArgument() {
        arguments?.let {
            uiModel = BTFlightListMapper.mapDetailFlightToDetailFlightUiModel(it.getParcelable("Data"))
        }
    }

    @OnClick(R.id.btn_select_flight)
    fun onClickSelect() {
        listener?.onSelectItem()
    }
}
