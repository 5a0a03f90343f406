/*
 * Shows the flight search screen: a filterable, sortable list of flights, then a summary of the
 * chosen departure and return legs with baggage, a continue button and an option to see more smart
 * combo choices. User actions (typing, sorting, tapping rows, buttons) go to
 * BTNewSearchFragmentViewModel. The view model answers through LiveData streams of resources,
 * which initiateDefaultValue observes. Most observers act only on SUCCESS with non-null data. The
 * trip to search comes from BTTransportationDataHolder, not from fragment arguments, and a chosen
 * flight is passed to the host activity through BTNewSearchListener.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation
import com.synodex.biztrip.newscreen.listener.BTNewSearchListener
import com.synodex.biztrip.newscreen.viewmodel.BTNewSearchFragmentViewModel
import com.synodex.biztrip.screen.activity.BTBaggageActivity
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder
import com.synodex.biztrip.support.adapter.BTNewTripTransportationListAdapter
import com.synodex.biztrip.support.adapter.listener.BTNewItemAdapterClickListener
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomSortView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

/**
 * The lateinit views below are bound by ButterKnife using ids from com.synodex.welverix.R, while
 * the layout, strings and colors come from com.synodex.biztrip.R. The views are read in
 * initiateDefaultValue and the observers, so binding must be complete before those run.
 */
class BTNewSearchFlightFragment : JJUBaseAutoFragment() {
    companion object {
        private const val EXTRA_DATA = "flight-search-extra-data"
        private const val EXTRA_RETURN_PRICE = "flight-search-extra-price"
        private const val EXTRA_RETURN_TRANSPORTATION = "flight-search-extra-return-transportation"
        private const val EXTRA_RETURN_VENDOR_ID = "flight-search-extra-vendor"

        /**
         * Builds an instance with no arguments; the data to search is read from
         * BTTransportationDataHolder when loading starts.
         */
        fun createFragment() = BTNewSearchFlightFragment()
    }

    @BindView(R.id.departureCardView)
    lateinit var departureCardView: CardView
    @BindView(R.id.departureArrivalTextView)
    lateinit var departureArrivalTextView: TextView
    @BindView(R.id.departAirlineTextView)
    lateinit var departAirlineTextView: TextView
    @BindView(R.id.departDepartureArrivalCodeTextView)
    lateinit var departDepartureArrivalCodeTextView: TextView
    @BindView(R.id.departDepartureArrivalDateTextView)
    lateinit var departDepartureArrivalDateTextView: TextView
    @BindView(R.id.departPriceTextView)
    lateinit var departPriceTextView: TextView

    @BindView(R.id.returnCardView)
    lateinit var returnCardView: CardView
    @BindView(R.id.returnAirlineTextView)
    lateinit var returnAirlineTextView: TextView
    @BindView(R.id.returnDepartureArrivalCodeTextView)
    lateinit var returnDepartureArrivalCodeTextView: TextView
    @BindView(R.id.retunDepartureArrivalDateTextView)
    lateinit var retunDepartureArrivalDateTextView: TextView
    @BindView(R.id.returnPriceTextView)
    lateinit var returnPriceTextView: TextView

    @BindView(R.id.sortView)
    lateinit var sortView: JJUCustomSortView
    @BindView(R.id.cardSortView)
    lateinit var cardSortView: CardView
    @BindView(R.id.searchRecyclerView)
    lateinit var searchRecyclerView: RecyclerView
    @BindView(R.id.searchEditText)
    lateinit var searchEditText: EditText
    @BindView(R.id.baggageCardView)
    lateinit var baggageCardView: CardView
    @BindView(R.id.baggageValueTextView)
    lateinit var baggageValueTextView: JJUTextView
    @BindView(R.id.baggageDescriptionTextView)
    lateinit var baggageDescriptionTextView: TextView
    @BindView(R.id.submitButton)
    lateinit var submitButton: JJUButton
    @BindView(R.id.smartComboCardView)
    lateinit var smartComboCardView: CardView
    @BindView(R.id.otherOptionDescriptionTexView)
    lateinit var otherOptionDescriptionTexView: TextView

    /**
     * Set only when the host is BTNewSearchActivity; every use goes through ?., so with any other
     * host, selections are silently not forwarded.
     */
    private var listenerToActivity: BTNewSearchListener? = null
    /**
     * Assigned only inside the initAdapterLiveData observer, so that stream must emit SUCCESS
     * before any list update reaches adapter.updateData.
     */
    private lateinit var adapter: BTNewTripTransportationListAdapter
    /**
     * Tracks whether the sort card is meant to be open. onSortClicked flips it, and both the Done
     * button and a sort refresh reset it to false, so the next sort tap slides the card up again.
     */
    private var isShowSortView: Boolean = false

    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and survives
     * configuration changes along with it.
     */
    lateinit var viewModel: BTNewSearchFragmentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts only when the host is BTNewSearchActivity, which must therefore implement
        // BTNewSearchListener.
        context?.let {
            if (it is BTNewSearchActivity) {
                listenerToActivity = context as BTNewSearchListener
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.synodex.biztrip.R.layout.fragment_new_flight_search
    }

    /**
     * Handles results from the two screens launched here: request code 101 is the baggage screen
     * and 99 is the flight detail screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The baggage result is accepted only with result code 102, not RESULT_OK. Its trip
        // replaces the current one through the one-argument onLoadFromArgument, which triggers the
        // summary observers again.
        if (requestCode == 101 && resultCode == 102) {
            if (data != null) {
                if (data.hasExtra("extra-data-baggage")) {
                    val item: BTTripModel = data.getParcelableExtra("extra-data-baggage")

                    viewModel.onLoadFromArgument(item)
                }
            }
        } else if (requestCode == 99 &&
                resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A flight chosen on the detail screen goes through the same
                // viewModel.onSelectItem(id) path as tapping a list row, so both selection routes
                // behave alike.
                val selectedModel = data.getParcelableExtra<BTTripTransportationModel>("extra-selected-item")
                viewModel.onSelectItem(selectedModel.id)
            }
        }
    }

    /**
     * Registers every observer first and only then calls loadFromArgument and attaches the text
     * watcher, so the view model's first emissions and the first keystrokes find the views and
     * handlers in place.
     */
    override fun initiateDefaultValue() {
        viewModel = ViewModelProviders.of(this).get(BTNewSearchFragmentViewModel::class.java)

        // This is the only observer that handles LOADING and ERROR: loading shows the progress
        // indicator, and success or error dismisses it. On success with null data, the list stays
        // as it was.
        viewModel.updateListSearchLiveData.observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        resource.data?.let {
                            adapter.updateData(it)
                        }
                    }
                    ResourceState.ERROR -> {
                        dismissLoading()
                        showError(getString(com.synodex.biztrip.R.string.no_data_available))
                    }
                    ResourceState.LOADING -> {
                        showLoading()
                    }
                }
            }
        })

        // Passes the selected transportation up to the host activity; nothing on this screen
        // changes here.
        viewModel.selectTransportationLiveData.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        listenerToActivity?.onSelectTransportation(data)
                    }
                }
            }
        })

        // Data is a pair of departure and an optional return leg. The header text is cleared
        // before the summary is drawn, which switches the screen from list to summary mode in
        // setupBaggageView.
        viewModel.setupBaggageLiveData.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        departureArrivalTextView.text = ""
                        setupBaggageView(data.first, data.second)
                    }
                }
            }
        })

        // Data pairs the departure model with the header text. setupDepartureView is called with
        // its default isSmartCombo = true, so a smart combo departure shows its smart combo price
        // here.
        viewModel.setupDepartureViewLiveData.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        departureArrivalTextView.text = data.second
                        setupDepartureView(data.first)
                    }
                }
            }
        })

        // Launches the baggage screen with request code 101, whose result onActivityResult
        // matches. The intent is built from the application context.
        viewModel.openBaggageActionLiveData.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        activity?.applicationContext?.let { context ->
                            startActivityForResult(Intent(BTBaggageActivity.createIntent(context, data)), 101)
                        }
                    }
                }
            }
        })

        // Fills the sort view with the options from the view model and wires it to listener, so
        // choosing an option calls viewModel.onSelectSortType.
        viewModel.setUpSortViewLiveData.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        sortView.initData(data, listener)
                    }
                }
            }
        })

        // Fired after a sort is applied: it resets the sort view, marks the card closed and slides
        // it away, keeping isShowSortView in step with what is on screen.
        viewModel.sortViewRefreshLiveData.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == ResourceState.SUCCESS) {
                    sortView.refresh()
                    isShowSortView = false
                    slideDown(cardSortView)
                }
            }
        })

        // Opens the detail screen with request code 99; its chosen item comes back in
        // onActivityResult. Non-success states are ignored.
        viewModel.openDetailnLiveData.observe(this, Observer {
            it?.let { resource ->
                when(resource.status){
                    ResourceState.SUCCESS-> {
                        resource.data?.let { data ->
                            activity?.applicationContext?.let { context ->
                                startActivityForResult(BTNewDetailFlightActivity.createIntent(context, data), 99)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })

        // The data is a View visibility constant applied directly to the smart combo card.
        viewModel.setupOtherOptionViewLiveData.observe(this, Observer {
            it?.let { resource->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        smartComboCardView.visibility = data
                    }
                }
            }
        })

        // The dialog text is content, a space, then the data followed by another space if present,
        // then content2. With null data, only the single space separates the two strings.
        // Confirming calls showAllDataListener.
        viewModel.otherSeeOtherOption.observe(this, Observer {
            it?.let { resource ->
                when(resource.status){
                    ResourceState.SUCCESS -> {
                        val dialog = JJUConfirmationAlertDialog(context)
                        dialog.setListener(showAllDataListener)
                        dialog.setTitle(getString(com.synodex.biztrip.R.string.searchflight_othersmartcombo_dialogtitle))
                        val message = StringBuilder()
                        message.append(getString(com.synodex.biztrip.R.string.searchflight_othersmartcombo_dialogcontent))
                        message.append(" ")
                        resource.data?.let { data->
                            message.append(data)
                            message.append(" ")
                        }
                        message.append(getString(com.synodex.biztrip.R.string.searchflight_othersmartcombo_dialogcontent2))
                        dialog.setMessage(message)
                        dialog.show()
                    }
                    else -> {}
                }
            }
        })

        // Only the code 12 is handled, showing the warningreturnflight_isundersixhour message;
        // every other code is ignored.
        viewModel.showMessageActionLiveData.observe(this, Observer {
            it?.let {resource->
                if (resource.status == ResourceState.SUCCESS) {
                    resource.data?.let { data ->
                        when(data) {
                            12 ->{
                                 showError(resources.getString(com.synodex.biztrip.R.string.warningreturnflight_isundersixhour))
                            }
                            else ->{

                            }
                         }
                    }
                }
            }
        })

        // Creates the adapter with the listener supplied by the view model, an empty list and
        // itemAdapterClickListener. A later SUCCESS emission would replace the adapter and start
        // again from an empty list.
        viewModel.initAdapterLiveData.observe(this, Observer {
            it?.let {resource ->
                val resourceStatus = resource.status
                resource.data?.let { listener ->
                    if (resourceStatus == ResourceState.SUCCESS) {
                        val itemModels: ArrayList<BTUiModelItemSearchTransportation> = ArrayList()
                        adapter = BTNewTripTransportationListAdapter(listener, itemModels, itemAdapterClickListener)
                        searchRecyclerView.adapter = adapter
                        searchRecyclerView.layoutManager = LinearLayoutManager(context)
                        searchRecyclerView.itemAnimator = DefaultItemAnimator()
                    }
                }
            }
        })

        // The sort title is set after loading starts; it depends only on resources, not on loaded
        // data.
        loadFromArgument()
        searchEditText.addTextChangedListener(textWatcher)
        sortView.titleTextView.text = resources.getString(com.synodex.biztrip.R.string.searchscreen_sort_title)
    }

    /**
     * Done closes the sort card locally without asking the view model; picking an option is
     * delegated, and its result comes back through sortViewRefreshLiveData.
     */
    private val listener = object : JJUSortViewListener {
        override fun doneClicked() {
            isShowSortView = false
            slideDown(cardSortView)
        }

        override fun onSelectItem(model: JJUSortModel) {
            viewModel.onSelectSortType(model)
        }
    }

    /**
     * Confirming the other-options dialog asks the view model to reveal all smart combo options.
     */
    private val showAllDataListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            viewModel.setShowAllOtherOption()
        }
    }

    /**
     * Only onTextChanged acts: every edit re-filters the list with the full current text, so
     * results follow each keystroke.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.filterTransportation(s.toString())
        }
    }

    /**
     * A row tap selects by id; the detail action passes the whole UI model so the view model can
     * open its detail screen.
     */
    private val itemAdapterClickListener = object : BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation> {
        override fun onSelectItem(model: BTUiModelItemSearchTransportation) {
            viewModel.onSelectItem(model.id)
        }

        override fun openDetail(model: BTUiModelItemSearchTransportation) {
            viewModel.openDetail(model)
        }
    }

    /**
     * Translates from one view height below to the resting position over 200 ms. fillAfter keeps
     * the end position. Visibility is set on cardSortView rather than on the parameter, which
     * matches because every caller passes cardSortView.
     */
    private fun slideUp(view: View) {
        val animate = TranslateAnimation(
                0f,
                0f,
                view.height.toFloat(),
                0f
        )
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateDecelerateInterpolator()

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                cardSortView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        view.startAnimation(animate)
    }

    /**
     * Translates from the resting position to one view height below, then hides cardSortView as
     * GONE when the animation ends. fillAfter is not needed because the view disappears.
     */
    private fun slideDown(view: View) {
        val animate = TranslateAnimation(
                0f,
                0f,
                0f,
                view.height.toFloat())
        animate.duration = 200
        animate.interpolator = AccelerateDecelerateInterpolator()
        animate.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                cardSortView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        view.startAnimation(animate)
    }

    /**
     * Each tap reverses the current state: closed slides up, open slides down.
     */
    private fun onSortClicked() {
        isShowSortView = !isShowSortView
        if (isShowSortView) {
            slideUp(cardSortView)
        } else {
            slideDown(cardSortView)
        }
    }

    /**
     * Does nothing when the holder has no trip. Otherwise it passes the trip together with the
     * holder's return flight models.
     */
    private fun loadFromArgument() {
        val item: BTTripModel? = BTTransportationDataHolder.tripModel

        item?.let {
            viewModel.onLoadFromArgument(item, BTTransportationDataHolder.returnFlightModels)
        }
    }

    /**
     * The departure shows its smart combo price only when a return leg exists, is a smart combo
     * and has the same name as the departure. For example, a null return gives false, so the
     * departure's regular price is shown.
     */
    private fun setupBaggageView(departure: BTTripTransportationModel, arrival: BTTripTransportationModel?) {
        setupDepartureView(departure, (arrival != null && (arrival.isSmartCombo && departure.name.equals(arrival.name))))
        arrival?.let {
            val startDepartureDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", arrival.startDate)
            val convertedStartReturnDate = JJUFormatData.convertDateTimeToString("dd/MM/yy", startDepartureDate)
            val endDepartureDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", arrival.endDate)
            val convertedEndReturnDate = JJUFormatData.convertDateTimeToString("dd/MM/yy", endDepartureDate)

            val departureDateTime = String.format("%s %s - %s %s", convertedStartReturnDate, arrival.startTime, convertedEndReturnDate, arrival.endTime)
            val departureCode = String.format("%s - %s", arrival.departureCode, arrival.arrivalCode)
            val airlineName = arrival.name
            // A positive smart combo price wins; 0 or less falls back to the leg's regular price.
            // So smartComboPrice 0 shows price.
            val price = if(it.smartComboPrice > 0){
                it.smartComboPrice
            } else {
                arrival.price
            }

            retunDepartureArrivalDateTextView.text = departureDateTime
            returnDepartureArrivalCodeTextView.text = departureCode
            returnAirlineTextView.text = airlineName
            returnPriceTextView.text = String.format("%s/pax", JJUCurrencyHelper.generateCurrencyFormatter(context, arrival.currency).format(price))

            // The return card is made visible only here, so with no return leg it keeps whatever
            // visibility it already had.
            returnCardView.visibility = View.VISIBLE
        }

        // Sum the baggage of every passenger on every transit of both legs
        var totalBaggages = 0
        // map is used only to add up values into totalBaggages. A passenger with a null baggage
        // list adds 0.
        departure.listTransitData.map {
            it.passengers.mapIndexed { index, passenger ->
                passenger.baggage?.map {
                    totalBaggages += it.value
                    if (index == 0) {
                        it.type
                    }
                }
            }
        }
        arrival?.listTransitData?.map {
            it.passengers.mapIndexed { index, passenger ->
                passenger.baggage?.map {
                    totalBaggages += it.value
                    if (index == 0) {
                        it.type
                    }
                }
            }
        }

        // The value label is a fixed string, whatever total is found.
        val baggageTextValue = resources.getString(com.synodex.biztrip.R.string.all_baggagelabel)
        baggageValueTextView.text = baggageTextValue

        // Switches from search mode to summary mode: the baggage card and submit button appear and
        // the result list is hidden.
        baggageCardView.visibility = View.VISIBLE
        searchRecyclerView.visibility = View.GONE
        submitButton.visibility = View.VISIBLE

        // Any non-zero total shows the green hint, while zero, including no baggage data at all,
        // shows the gray prompt. Nothing changes when the context is null.
        context?.let { context ->
            if (totalBaggages != 0) {
                baggageDescriptionTextView.text = resources.getString(com.synodex.biztrip.R.string.searchflight_baggage_hint)
                baggageDescriptionTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.green))
            } else {
                baggageDescriptionTextView.text = resources.getString(com.synodex.biztrip.R.string.searchflight_baggage_hint_before)
                baggageDescriptionTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.gray))
            }
        }
    }

    /**
     * Dates are parsed as yyyy-MM-dd and shown as dd/MM/yy with the model's times. The smart combo
     * price is used only when both the model's isSmartCombo and this parameter are true.
     */
    private fun setupDepartureView(departureModel: BTTripTransportationModel, isSmartCombo : Boolean = true) {
        val startDepartureDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", departureModel.startDate)
        val convertedStartDepartureDate = JJUFormatData.convertDateTimeToString("dd/MM/yy", startDepartureDate)
        val endDepartureDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", departureModel.endDate)
        val convertedEndDepartureDate = JJUFormatData.convertDateTimeToString("dd/MM/yy", endDepartureDate)

        val departureDateTime = "$convertedStartDepartureDate ${departureModel.startTime} - $convertedEndDepartureDate ${departureModel.endTime}"
        val departureCode = "${departureModel.departureCode} - ${departureModel.arrivalCode}"
        val airlineName = departureModel.name
        val price = if (departureModel.isSmartCombo && isSmartCombo) {
            "${JJUCurrencyHelper.generateCurrencyFormatter(context, departureModel.currency).format(departureModel.smartComboPrice)}/Pax"
        } else {
            "${JJUCurrencyHelper.generateCurrencyFormatter(context, departureModel.currency).format(departureModel.price)}/Pax"
        }

        departDepartureArrivalDateTextView.text = departureDateTime
        departDepartureArrivalCodeTextView.text = departureCode
        departAirlineTextView.text = airlineName
        departPriceTextView.text = price

        departureCardView.visibility = View.VISIBLE
    }

    /**
     * Passes the notes unchanged to the view model.
     */
    fun searchOutOfPolicy(notes: String) {
        viewModel.searchOutOfPolicy(notes)
    }

    @OnClick(R.id.sortBaggageImageView)
    fun onClickSort() {
        onSortClicked()
    }

    @OnClick(R.id.submitButton)
    fun onClickContinue() {
        viewModel.clickContinue()
    }

    @OnClick(R.id.openBaggageTextView)
    fun onClickBaggage() {
        viewModel.openBaggage()
    }

    /**
     * The depart button asks for detail index 1 and the return button index 2; the view model
     * decides what each index opens.
     */
    @OnClick(R.id.btnDetailDepart)
    fun clickDetailDepart(){ viewModel.openDetail(1) }

    @OnClick(R.id.btnDetailReturn)
    fun clickDetailReturn(){viewModel.openDetail(2)}

    /**
     * Asks the view model for the other-options prompt, which comes back through
     * otherSeeOtherOption as the confirmation dialog.
     */
    @OnClick(R.id.otherOptionTextView)
    fun openDialogShowAllOtherOption() {
        viewModel.showAllOtherOption()
    }
}
