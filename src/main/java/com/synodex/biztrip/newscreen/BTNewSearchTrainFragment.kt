/*
 * Shows the train search results for a business trip and lets the user filter, sort and pick a
 * train. initiateDefaultValue gets the view model and subscribes to its LiveData streams. It then
 * pushes the trip from BTTransportationDataHolder into the view model. The view model answers by
 * creating the adapter, filling the list, drawing the departure card and supplying sort options.
 * User actions go back into the view model: typing, choosing a sort, tapping an item, or a result
 * from the detail screen. A confirmed trip is handed to the host activity through
 * fragmentListener.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation
import com.synodex.biztrip.newscreen.listener.BTNewSearchListener
import com.synodex.biztrip.newscreen.viewmodel.BTNewSearchFragmentViewModel
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder
import com.synodex.biztrip.support.adapter.BTNewTripTransportationListAdapter
import com.synodex.biztrip.support.adapter.listener.BTNewItemAdapterClickListener
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomSortView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

/**
 * Gets its layout and lifecycle hooks from JJUBaseAutoFragment, which calls getLayoutId and
 * initiateDefaultValue; the BindView fields are bound from that layout.
 */
class BTNewSearchTrainFragment : JJUBaseAutoFragment() {

    /**
     * Stays null unless the host activity is a BTNewSearchActivity, and a null listener means
     * confirmed trips are silently dropped.
     */
    private var fragmentListener : BTNewSearchListener? = null

    lateinit var viewModel : BTNewSearchFragmentViewModel

    @BindView(R.id.searchRecyclerView)
    lateinit var searchRecyclerView : RecyclerView

    @BindView(R.id.searchEditText)
    lateinit var searchEditText : EditText

    @BindView(R.id.sortView)
    lateinit var sortView : JJUCustomSortView

    /**
     * Has no value until initAdapterLiveData emits SUCCESS with data, so list updates must not
     * reach the adapter before that.
     */
    private lateinit var adapter : BTNewTripTransportationListAdapter

    @BindView(R.id.departureCardView)
    lateinit var departureCardView : CardView

    @BindView(R.id.departureArrivalTextView)
    lateinit var departureArrivalTextView : TextView

    @BindView(R.id.departDepartureArrivalCodeTextView)
    lateinit var departDepartureArrivalCodeTextView : TextView

    @BindView(R.id.departDepartureArrivalDateTextView)
    lateinit var departDepartureArrivalDateTextView : TextView

    @BindView(R.id.departTrainTextView)
    lateinit var departTrainTextView : TextView

    @BindView(R.id.departPriceTextView)
    lateinit var departPriceTextView : TextView

    /**
     * Tracks whether the sort panel is slid up, so the sort button can toggle it; done and refresh
     * both reset it to false.
     */
    private var isShowSortView = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BTNewSearchActivity host is kept as the listener; any other host leaves it null.
        if(context != null && context is BTNewSearchActivity){
            fragmentListener = context
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_train_search
    }

    override fun initiateDefaultValue() {
        // Scoped to this fragment, so the same view model instance, and its LiveData, is returned
        // for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this).get(BTNewSearchFragmentViewModel::class.java)

        // LOADING shows the loading indicator, SUCCESS hides it and replaces the adapter contents,
        // and ERROR hides it and shows a no-data message; a SUCCESS with null data leaves the
        // current list in place.
        viewModel.updateListSearchLiveData.observe(this, object : Observer<Resource<List<BTUiModelItemSearchTransportation>>> {
            override fun onChanged(resource: Resource<List<BTUiModelItemSearchTransportation>>?) {
                resource?.let {
                    when(it.status) {
                        ResourceState.SUCCESS -> {
                            dismissLoading()
                            it.data?.let {
                                adapter.updateData(it)
                            }
                        }
                        ResourceState.ERROR -> {
                            dismissLoading()
                            showError(getString(R.string.no_data_available))
                        }
                        ResourceState.LOADING -> {
                            showLoading()
                        }
                    }
                }
            }
        })

        // Only a SUCCESS carrying a trip is forwarded to the host; other states are ignored.
        viewModel.selectTransportationLiveData.observe(this, object : Observer<Resource<BTTripModel>>{
            override fun onChanged(resource: Resource<BTTripModel>?) {
                resource?.let {
                    if(it.status == ResourceState.SUCCESS)
                        it.data?.let {
                            fragmentListener?.let { listener ->
                                listener.onSelectTransportation(it)
                            }
                        }
                }
            }
        })

        // The pair carries the departure leg first and the header text second; the header is set
        // before the card is filled and made visible.
        viewModel.setupDepartureViewLiveData.observe(this, object : Observer<Resource<Pair<BTTripTransportationModel, String>>>{
            override fun onChanged(resource: Resource<Pair<BTTripTransportationModel, String>>?) {
                resource?.let {
                    if(it.status == ResourceState.SUCCESS)
                        it.data?.let {
                            departureArrivalTextView.text = it.second
                            setupDepartureView(it.first)
                        }
                }
            }
        })

        // The sort options are bound together with the listener field, so selections and the done
        // button in the sort view flow back into this fragment.
        viewModel.setUpSortViewLiveData.observe(this, object : Observer<Resource<List<JJUSortModel>>>{
            override fun onChanged(resource: Resource<List<JJUSortModel>>?) {
                resource?.let {
                    if(it.status == ResourceState.SUCCESS)
                        it.data?.let {
                            sortView.initData(it, listener)
                        }
                }
            }
        })

        // After the view model signals a refresh, the sort view is reset and the panel is hidden,
        // with the flag cleared so the next sort click slides it up again.
        viewModel.sortViewRefreshLiveData.observe(this, object : Observer<Resource<Unit>> {
            override fun onChanged(resource: Resource<Unit>?) {
                resource?.let {
                    if (it.status == ResourceState.SUCCESS){
                        sortView.refresh()
                        isShowSortView = false
                        slideDown(sortView)
                    }
                }
            }
        })

        // Opens the train detail screen with the passengers and the chosen train, using request
        // code 99, which onActivityResult checks for.
        viewModel.openDetailPassengerLiveData.observe(this, object : Observer<Resource<Pair<List<BTRemoteModelPassenger>, BTTripTransportationModel>>>{
            override fun onChanged(resource: Resource<Pair<List<BTRemoteModelPassenger>, BTTripTransportationModel>>?) {
                when(resource?.status){
                    ResourceState.SUCCESS ->{
                        activity?.let { context ->
                            resource?.data?.let{
                                val intent = BTNewDetailTrainActivity.createIntent(context, it.first, it.second)
                                startActivityForResult(intent, 99)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })

        // The emitted Int goes straight into the adapter's first constructor argument; the adapter
        // starts with an empty list and gets its rows from later list updates.
        viewModel.initAdapterLiveData.observe(this, object : Observer<Resource<Int>>{
            override fun onChanged(resource: Resource<Int>?) {
                if(resource?.status == ResourceState.SUCCESS){
                    resource.data?.let {
                        adapter = BTNewTripTransportationListAdapter(it, ArrayList(), itemAdapterClickListener)
                        searchRecyclerView.adapter = adapter
                        searchRecyclerView.layoutManager = LinearLayoutManager(context)
                        searchRecyclerView.itemAnimator = DefaultItemAnimator()
                    }
                }
            }
        })

        // Runs after all observers are attached, so every response the view model gives to the
        // loaded trip reaches this fragment.
        loadFromArgument()

        // Each keystroke passes the full current text to the view model, which filters the list
        // and sends the result back through updateListSearchLiveData.
        searchEditText.addTextChangedListener(textWatcher)
        sortView.titleTextView.text = resources.getString(R.string.searchscreen_sort_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed train from the detail screen takes the same path as tapping an item: its id
        // goes to onSelectItem. A cancelled result or another request code is ignored.
        if(requestCode == 99 && resultCode == Activity.RESULT_OK){
            data?.let {
                val model = it.getParcelableExtra<BTTripTransportationModel>("extra-selected-train")
                viewModel.onSelectItem(model.id)
            }
        }
    }


    /**
     * When the holder has no trip, nothing is sent to the view model and the list stays empty.
     */
    private fun loadFromArgument(){
        BTTransportationDataHolder.tripModel?.let {  tripModel ->
            viewModel.onLoadFromArgument(tripModel, BTTransportationDataHolder.returnFlightModels)
        }
    }

    private val textWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.filterTransportation(s.toString())
        }

    }

    /**
     * Handles the sort panel's callbacks: done only hides the panel, while choosing an option asks
     * the view model to re-sort.
     */
    private val listener = object : JJUSortViewListener {
        override fun doneClicked() {
            isShowSortView = false
            slideDown(sortView)
        }

        override fun onSelectItem(model: JJUSortModel) {
            viewModel.onSelectSortType(model)
        }
    }

    /**
     * Dates arrive as yyyy-MM-dd and are shown as dd/MM/yy. Each date is followed by its time,
     * giving "startDate startTime - endDate endTime". The price is formatted in the model's own
     * currency with "/Pax" appended.
     */
    private fun setupDepartureView(departureModel: BTTripTransportationModel){
        val timeFormat = JJUFormatData.convertDateTimeToString("dd/MM/yy",
                JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", departureModel.startDate)) +
                " ${departureModel.startTime} - ${JJUFormatData.convertDateTimeToString("dd/MM/yy", JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", departureModel.endDate))} ${departureModel.endTime}"

        val codeFormat = "${departureModel.departureCode} - ${departureModel.arrivalCode}"
        val currency = JJUCurrencyHelper.generateCurrencyFormatter(context, departureModel.currency).format(departureModel.price) + "/Pax"

        departDepartureArrivalCodeTextView.text = codeFormat
        departDepartureArrivalDateTextView.text = timeFormat
        departTrainTextView.text = departureModel.name
        departPriceTextView.text = currency
        // The card is only made visible here, so it stays hidden until the view model sends a
        // departure leg.
        departureCardView.visibility = View.VISIBLE
    }

    /**
     * Passes the notes entered for an out-of-policy choice to the view model; it is public so the
     * host activity can call it.
     */
    fun searchOutOfPolicy(notes : String){
        viewModel.searchOutOfPolicy(notes)
    }

    @OnClick(R.id.sortViewImageView)
    fun onClickSort(){
        onSortClicked()
    }

    /**
     * Flips the flag first and then animates to match the new state, so repeated clicks alternate
     * between sliding up and sliding down.
     */
    private fun onSortClicked(){
        isShowSortView = !isShowSortView
        if(isShowSortView){
            slideUp(sortView)
        } else {
            slideDown(sortView)
        }
    }

    private val itemAdapterClickListener = object : BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation>{
        override fun onSelectItem(model: BTUiModelItemSearchTransportation) {
            viewModel.onSelectItem(model.id)
        }

        override fun openDetail(model: BTUiModelItemSearchTransportation) {
            viewModel.openDetailWithPassenger(model)
        }
    }

    /**
     * Starts the view one full height below its place and moves it up into position over 200 ms.
     * fillAfter keeps it at the end position, and the listener makes sortView visible as soon as
     * the animation starts.
     */
    private fun slideUp(view: View) {
        val animation = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        animation.duration = 200
        animation.fillAfter = true
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                sortView.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}

        })
        view.startAnimation(animation)
    }

    /**
     * Moves the view down by its own height over 200 ms and sets sortView to GONE when the
     * animation ends, so the panel stays hidden once it has moved out of sight.
     */
    private fun slideDown(view: View) {
        val animation = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animation.duration = 200
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                sortView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        view.startAnimation(animation)
    }

    /**
     * createFragment takes no arguments; the fragment gets its trip from
     * BTTransportationDataHolder rather than from fragment arguments.
     */
    companion object {
        fun createFragment() : BTNewSearchTrainFragment {
            return BTNewSearchTrainFragment()
        }

        private val EXTRA_RETURN_VENDOR_ID = "flight-search-extra-vendor"
        private val EXTRA_RETURN_TRANSPORTATION = "flight-search-extra-return-transportation"
        private val EXTRA_DATA = "train-search-extra-data"
        private val EXTRA_RETURN_PRICE = "flight-search-extra-price"
    }
}
