/*
 * Shows the details of one train trip with its passenger list and hands the selected train back to
 * the screen that opened it. A caller builds the launch Intent with createIntent.
 * initiateDefaultValue then creates the view model, subscribes to its two LiveData streams and
 * passes the Intent extras to onLoadIntent. A successful answer on actionSetupUiLiveData fills the
 * views. Pressing the select button calls onSelectTrain, whose successful answer on
 * actionSelectTrainLiveData becomes this activity's result before it finishes.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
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

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelTrainDetail
import com.synodex.biztrip.newscreen.viewmodel.BTNewDetailTrainViewModel
import com.synodex.biztrip.support.adapter.BTPersonListInDetailTrainAdapter
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class BTNewDetailTrainActivity : JJUBaseAutoActivity() {

    @BindView(R.id.detail_train_transport_departure_time_text_view)
    lateinit var departureTimeTextView: TextView
    @BindView(R.id.detail_train_departure_code)
    lateinit var departureCodeTextView: TextView
    @BindView(R.id.detail_train_transport_departure_city_text_view)
    lateinit var departureCityTextView: TextView
    @BindView(R.id.detail_train_departure_date)
    lateinit var departureDateTextView: TextView

    @BindView(R.id.detail_train_transport_duration_text_view)
    lateinit var durationTextView: TextView
    @BindView(R.id.detail_train_transport_train_name_text_view)
    lateinit var trainNameTextView: TextView
    @BindView(R.id.detail_train_transport_train_class_text_view)
    lateinit var trainClassTextView: TextView

    @BindView(R.id.detail_train_transport_arrival_city_text_view)
    lateinit var arrivalCityTextView: TextView
    @BindView(R.id.detail_train_arrival_code)
    lateinit var arrivalCodeTextView: TextView
    @BindView(R.id.detail_train_arrival_date)
    lateinit var arrivalDateTextView: TextView
    @BindView(R.id.detail_train_departure_station)
    lateinit var departureStationTextView: TextView
    @BindView(R.id.detail_train_arrival_time_text_view)
    lateinit var arrivalTimeTextView: TextView
    @BindView(R.id.detail_train_arrival_station)
    lateinit var arrivalStationTextView: TextView

    @BindView(R.id.activity_new_detail_train_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.detail_train_passenger_recycler_view)
    lateinit var personRecyclerView: RecyclerView

    /**
     * Built anew inside setUpUi, so reading it before the first successful setup throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BTPersonListInDetailTrainAdapter

    /**
     * Assigned in initiateDefaultValue before loadIntent runs, because loadIntent calls into it.
     */
    lateinit var viewModel: BTNewDetailTrainViewModel

    override fun getContentViewId(): Int = R.layout.activity_new_detail_train

    override fun initiateDefaultValue() {
        titleTextView.setText(resources.getString(R.string.detailtrain_title))
        viewModel = ViewModelProviders.of(this).get(BTNewDetailTrainViewModel::class.java)
        viewModel.actionSelectTrainLiveData.observe(this, Observer {
            // Only a SUCCESS resource with non-null data acts; every other state or a null payload
            // is ignored and the screen stays open.
            resource-> if (resource != null && resource.status == ResourceState.SUCCESS){
                    val data = resource.data
                    if(data != null){
                        // Reuses the launching Intent, so the result carries the transport and
                        // passenger extras alongside EXTRA_SELECTED_TRAIN. The payload is cast to
                        // Parcelable, which throws if its runtime type is not Parcelable.
                        val intent = intent
                        intent.putExtra(EXTRA_SELECTED_TRAIN, data as Parcelable)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
        })

        viewModel.actionSetupUiLiveData.observe(this, Observer {
            // Same filter as the select stream: only SUCCESS with non-null data reaches setUpUi.
            resource-> if(resource != null && resource.status == ResourceState.SUCCESS){
                    val data = resource.data
                    if(data != null)setUpUi(data)
                }
        })

        // Runs last, once viewModel is set and both observers are registered.
        loadIntent()
    }

    private fun setUpUi(model : BTUiModelTrainDetail){
        departureTimeTextView.setText(model.departureTime)
        departureCodeTextView.setText(model.departureCode)
        departureCityTextView.setText(model.departureCity)
        departureDateTextView.setText(model.departureDate)
        departureStationTextView.setText(model.departureName)

        durationTextView.setText(model.duration)
        trainNameTextView.setText(model.trainName)
        trainClassTextView.setText(model.trainClass)

        arrivalCityTextView.setText(model.arrivalCity)
        arrivalCodeTextView.setText(model.arrivalCode)
        arrivalDateTextView.setText(model.arrivalDate)
        arrivalStationTextView.setText(model.arrivalName)
        arrivalTimeTextView.setText(model.arrivalTime)

        // Each emission replaces the adapter, animator and layout manager, so the list is rebuilt
        // rather than updated in place.
        adapter = BTPersonListInDetailTrainAdapter(model.passengerList)

        personRecyclerView.itemAnimator = DefaultItemAnimator()
        personRecyclerView.layoutManager = LinearLayoutManager(this)
        personRecyclerView.adapter = adapter

    }

    private fun loadIntent(){
        // Both extras must be present; if either is missing, onLoadIntent is never called and only
        // the title is filled.
        if(intent.hasExtra(EXTRA_TRANSPORT) && intent.hasExtra(EXTRA_PASSENGER)){
            val tripModel = intent.getParcelableExtra<BTTripTransportationModel>(EXTRA_TRANSPORT)
            val parList = intent.getParcelableArrayListExtra<BTRemoteModelPassenger>(EXTRA_PASSENGER)
            viewModel.onLoadIntent(tripModel, parList)
        }
    }

    /**
     * The view id is taken from the com.synodex.welverix R class, not from the R imported above.
     */
    @OnClick(com.synodex.welverix.R.id.layout_detail_train_button_selected)
    fun onSelect(){
        // Sends no data; the view model answers on actionSelectTrainLiveData, whose observer sets
        // the result and finishes.
        viewModel.onSelectTrain()
    }

    companion object {
        const val SELECT_TRAIN_CODE = 99
        private const val EXTRA_PASSENGER = "extra-passenger"
        private const val EXTRA_TRANSPORT = "extra-transport"
        /**
         * Key under which the chosen train is stored in the result Intent, read by the caller from
         * the returned data.
         */
        const val EXTRA_SELECTED_TRAIN = "extra-selected-train"

        /**
         * The passenger argument is cast to ArrayList, so it must be a non-null ArrayList at
         * runtime for the cast to succeed. The trip model is stored as a Parcelable and read back
         * by loadIntent under the same key.
         */
        fun createIntent(context: Context, passanger: List<BTRemoteModelPassenger>?, tripModel: BTTripTransportationModel): Intent {
            val intent = Intent(context, BTNewDetailTrainActivity::class.java)
            intent.putExtra(EXTRA_TRANSPORT, tripModel as Parcelable)
            intent.putParcelableArrayListExtra(EXTRA_PASSENGER, passanger as ArrayList<out Parcelable>)

            return intent
        }
    }
}
