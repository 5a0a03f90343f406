/*
 * Shows a flight's airline, route and policy text. A caller builds the launch intent with
 * createIntent. During setup the screen gets the flight-detail view model, observes its
 * detail-policy LiveData, and then passes the intent's journey list and flight id to
 * initiateDetailPolicy. The status of each value on that LiveData decides whether the screen shows
 * the loading indicator, an error message, or the views filled by modelToUi.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripInfoTransitModel
import com.synodex.biztrip.model.ui.BTUiModelDetailPolicy
import com.synodex.biztrip.screen.activity.viewmodel.BTDetailFlightViewModel
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.nostra13.universalimageloader.core.ImageLoader

class BTDetailPolicy : JJUBaseAutoActivity() {

    @BindView(R.id.airlineNameTextView)
    lateinit var airlineNameTextView: TextView
    @BindView(R.id.airlineImageView)
    lateinit var airlineImageView: ImageView
    @BindView(R.id.departureArrivalTitleTextView)
    lateinit var departureArrivalTitleTextView: TextView
    @BindView(R.id.departureArrivalTextView)
    lateinit var departureArrivalTextView: TextView
    @BindView(R.id.policyTextView)
    lateinit var policyTextView: TextView

    companion object {
        fun createIntent(context: Context
                         , listData: List<BTTripInfoTransitModel>
                         , flightId: String): Intent {
            val intent = Intent(context, BTDetailPolicy::class.java)
            // The list must really be an ArrayList, because the cast is checked at runtime. The
            // "Data" and "flight_id" keys must match the ones read in loadIntent.
            intent.putParcelableArrayListExtra("Data", listData as ArrayList<BTTripInfoTransitModel>)
            intent.putExtra("flight_id", flightId)
            return intent
        }
    }

    /**
     * Assigned in initiateDefaultValue, before the observer is added and before loadIntent uses
     * it.
     */
    lateinit var detailFlightViewModel: BTDetailFlightViewModel

    override fun getContentViewId(): Int {
        return R.layout.activity_policy_detail
    }

    override fun initiateDefaultValue() {
        detailFlightViewModel = ViewModelProviders.of(this).get(BTDetailFlightViewModel::class.java)
        detailFlightViewModel.actionPrepareSetUpDetailPolicyLiveData
                .observe(this, Observer {
                    // Null resources are ignored. A success whose data is null leaves the loading
                    // indicator as it was.
                    if (it != null) {
                        // Any status other than SUCCESS or ERROR shows the loading indicator.
                        when (it.status) {
                            ResourceState.SUCCESS -> {
                                it.data?.let { model ->
                                    dismissLoading()
                                    modelToUi(model)
                                }
                            }
                            ResourceState.ERROR -> {
                                dismissLoading()
                                showError(it.errorMessage)
                            }
                            else -> showLoading()
                        }
                    }
                })
        loadIntent()
    }

    private fun modelToUi(model: BTUiModelDetailPolicy) {
        departureArrivalTextView.text = model.departureArrival
        // The same departureArrival string fills both the title and the body text.
        departureArrivalTitleTextView.text = model.departureArrival
        airlineNameTextView.text = model.airlineName
        policyTextView.text = model.policyContent
        // An empty image source skips the loader, so the image view keeps what the layout gives
        // it.
        if(model.airlineImageSource.isNotEmpty()) {
            ImageLoader.getInstance().displayImage(model.airlineImageSource, airlineImageView)
        }
    }

    private fun loadIntent() {
        // Without the "Data" extra, initiateDetailPolicy is not called.
        if (intent.hasExtra("Data")) {
            val data = intent.getParcelableArrayListExtra<BTTripInfoTransitModel>("Data").toList()
            // The flight id is passed on as read, even if the extra is absent.
            val flightId = intent.getStringExtra("flight_id")
            detailFlightViewModel.initiateDetailPolicy(data, flightId)
        }
    }

}
