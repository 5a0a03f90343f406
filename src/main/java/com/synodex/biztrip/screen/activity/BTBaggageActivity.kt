/*
 * Lets the user choose baggage per passenger for a trip received by intent and hands the selection
 * back to the caller. The activity only wires views to BTBaggageViewModel: it passes in the trip
 * and forwards each selection and the done click. It observes baggageList to build the list,
 * totalBaggage to show the formatted price, and sendData to set the result and finish.
 */
package com.synodex.biztrip.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelPassengerBaggage
import com.synodex.biztrip.screen.modelview.BTBaggageViewModel
import com.synodex.biztrip.support.adapter.BTTransitBaggageAdapter
import com.synodex.biztrip.support.adapter.listener.BTPassengerSelectBaggageListener
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTBaggageActivity : JJUBaseAutoActivity() {

    companion object {
        const val REQUEST_CODE = 101

        const val EXTRA_DATA = "extra-data"

        /**
         * Casting to Parcelable makes putExtra pick its Parcelable overload, matching
         * getParcelableExtra in getDataIntent.
         */
        fun createIntent(context: Context, model: BTTripModel): Intent {
            val intent = Intent(context, BTBaggageActivity::class.java)
            intent.putExtra(EXTRA_DATA, model as Parcelable)
            return intent
        }

        const val RESULT_CODE = 102

        const val EXTRA_DATA_BAGGAGE = "extra-data-baggage"
    }

    @BindView(R.id.baggageRecyclerView)
    lateinit var baggageRecyclerView: RecyclerView

    @BindView(2131494744)
    lateinit var totalPriceTextView: TextView

    /**
     * Nullable because it exists only after the first SUCCESS on baggageList; the total observer
     * refreshes it with a safe call, so a total that arrives first does no harm.
     */
    private var adapter: BTTransitBaggageAdapter? = null

    private lateinit var viewModel: BTBaggageViewModel

    @OnClick(2131494730)
    fun backButton() {
        finish()
    }

    @OnClick(2131493704)
    fun doneButton() {
        // Only asks the view model for the selection; the result leaves through the sendData
        // observer below.
        viewModel.getSelectedData()
    }

    override fun getContentViewId(): Int {
        return com.synodex.biztrip.R.layout.activity_baggage
    }

    override fun initiateDefaultValue() {
        viewModel = ViewModelProviders.of(this).get(BTBaggageViewModel::class.java)

        viewModel.baggageList.observe(this, Observer {
            when(it?.status){
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    // A null list is treated as empty, so the recycler still gets an adapter.
                    val list = it.data ?: arrayListOf()
                    adapter = BTTransitBaggageAdapter(list, listener)
                    baggageRecyclerView.adapter = adapter
                    baggageRecyclerView.layoutManager = LinearLayoutManager(this)
                    baggageRecyclerView.itemAnimator = DefaultItemAnimator()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                }
                else -> {}
            }
        })

        viewModel.totalBaggage.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    // The pair carries the currency string first and the total amount second, as
                    // setupData expects.
                    val currencyAndTotal = it.data
                    if (currencyAndTotal != null) {
                        setupData(currencyAndTotal.first, currencyAndTotal.second)
                        // Redraws all rows after each total update.
                        adapter?.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        })

        viewModel.sendData.observe(this, Observer {
            when(it?.status){
                ResourceState.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        val intent = Intent()
                        intent.putExtra(EXTRA_DATA_BAGGAGE, data as Parcelable)
                        // The caller must compare against RESULT_CODE, not RESULT_OK, to read
                        // EXTRA_DATA_BAGGAGE.
                        setResult(RESULT_CODE, intent)
                        finish()
                    }
                }
                else -> {}
            }
        })

        // Runs last so all three observers are registered before the view model receives the trip.
        getDataIntent()
    }

    private fun setupData(currency: String, total: Int) {
        val currencyFormatter =
            JJUCurrencyHelper.generateCurrencyFormatter(this, currency)
        totalPriceTextView.text = currencyFormatter.format(total)
    }

    private fun getDataIntent() {
        // The extra is read into a non-null type, so starting the activity without EXTRA_DATA
        // throws here; createIntent always sets it.
        val data: BTTripModel = intent.getParcelableExtra(EXTRA_DATA)
        viewModel.saveDataIntent(data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private val listener = object : BTPassengerSelectBaggageListener {
        override fun onPassengerSelectBaggage(
            modelPassenger: BTUiModelPassengerBaggage,
            baggage: BTUiModelBaggage
        ) {
            // Each passenger's pick is forwarded as is; any new total reaches the screen through
            // the totalBaggage observer.
            viewModel.mappingSelectedBaggage(modelPassenger, baggage)
        }
    }
}
