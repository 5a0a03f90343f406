/*
 * Shows one transportation option as tabbed flight details and lets the user pick it. loadIntent
 * hands the launch intent's option to the flight-detail view model. The view model replies through
 * three LiveData streams observed in initiateDefaultValue: one builds the pager and tabs, one
 * opens the policy screen, and one returns the chosen option to the caller and closes. The
 * listener callbacks onOpenPolicy and onSelectItem only forward to the view model. The activity
 * reacts to them only when those streams report back.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.tabs.TabLayout
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.activity.viewmodel.BTDetailFlightViewModel
import com.synodex.biztrip.support.adapter.BTNewDetailFlightPagerAdapter
import com.synodex.biztrip.support.adapter.listener.BTDetailTransportListener
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class BTNewDetailFlightActivity : JJUBaseAutoActivity(), BTDetailTransportListener {

    @BindView(R.id.tl_content_tab)
    lateinit var contentTabLayout: TabLayout
    @BindView(R.id.vp_content)
    lateinit var contentViewPager: ViewPager
    @BindView(R.id.tv_title)
    lateinit var titleTextView: TextView

    private lateinit var pagerAdapter: BTNewDetailFlightPagerAdapter
    /**
     * Assigned in initiateDefaultValue before loadIntent runs. The listener callbacks also use it,
     * so they must not fire before setup.
     */
    private lateinit var detailFlightViewModel: BTDetailFlightViewModel

    companion object {
        /**
         * Request code a caller can use when starting this screen for a result that carries
         * EXTRA_SELECTED_FLIGHT.
         */
        const val REQUEST_CODE_SELECT_FROM_DETAIL = 99
        /**
         * Key under which the selected option is put into the result intent.
         */
        const val EXTRA_SELECTED_FLIGHT = "extra-selected-item"

        const val FLIGHT_TAB_TITLE = "Flight"
        const val POLICY_TAB_TITLE = "Policy"
        const val FACILITIES_TAB_TITLE = "Facilities"

        fun createIntent(context: Context, data: BTTripTransportationModel): Intent {
            val intent = Intent(context, BTNewDetailFlightActivity::class.java)
            // The "Data" key must match the one read in loadIntent.
            intent.putExtra("Data", data)
            return intent
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_new_detail_flight
    }

    override fun initiateDefaultValue() {
        titleTextView.text = resources.getString(R.string.detailflight_title)

        detailFlightViewModel = ViewModelProviders
                .of(this)
                .get(BTDetailFlightViewModel::class.java)
        detailFlightViewModel.viewPagerActionLiveData
                .observe(this, Observer {
                    // Only a SUCCESS with data builds the pager, and each such emission replaces
                    // the adapter. The tab layout is linked after the adapter is set, so the tabs
                    // are built from that adapter's pages.
                    if (it?.status == ResourceState.SUCCESS) {
                        it.data?.let { model ->
                            pagerAdapter = BTNewDetailFlightPagerAdapter(supportFragmentManager, model)
                            contentViewPager.adapter = pagerAdapter
                            contentTabLayout.setupWithViewPager(contentViewPager)
                        }
                    }
                })
        detailFlightViewModel.actionOpenDetailPolicyLiveData
                .observe(this, Observer {
                    if (it?.status == ResourceState.SUCCESS) {
                        // The pair carries the flight id first and the journey list second, the
                        // reverse of createIntent's parameter order.
                        it.data?.let { pair ->
                            val intent = BTDetailPolicy
                                    .createIntent(this
                                            , pair.second
                                            , pair.first)
                            startActivity(intent)
                        }
                    }
                })
        detailFlightViewModel.actionSelectTransportationLiveData
                .observe(this, Observer {
                    if (it?.status == ResourceState.SUCCESS) {
                        // The selected option goes back under EXTRA_SELECTED_FLIGHT with
                        // RESULT_OK, and the activity closes at once.
                        it.data?.let { data ->
                            val intent = Intent()
                            intent.putExtra(EXTRA_SELECTED_FLIGHT, data)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                })

        loadIntent()
    }

    private fun loadIntent() {
        // Without the "Data" extra, onIntentLoaded is not called.
        if (intent.hasExtra("Data")) {
            val data = intent.getParcelableExtra<BTTripTransportationModel>("Data")
            detailFlightViewModel.onIntentLoaded(data)
        }
    }

    @OnClick(R.id.iv_back)
    fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Only forwarded. The policy screen is started solely from the actionOpenDetailPolicyLiveData
     * observer, not here.
     */
    override fun onOpenPolicy(journeyId: Long) {
        detailFlightViewModel.openPolicyDetail(journeyId)
    }

    /**
     * Nothing is returned here. The result is set only when actionSelectTransportationLiveData
     * reports SUCCESS with data.
     */
    override fun onSelectItem() {
        detailFlightViewModel.onSelectItem()
    }
}
