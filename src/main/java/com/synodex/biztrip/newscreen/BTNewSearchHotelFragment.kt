/*
 * Shows a hotel or room search for the trip passed in the arguments, lets the user pick a result
 * and open its detail screen, and offers a sliding sort panel. initiateDefaultValue creates the
 * view model, subscribes to its LiveData outputs, wires the search field, and only then calls
 * getIntent to give the trip to the view model. The setup result decides between a hotel search
 * and a room search with the search box hidden. Adapter and sort callbacks send user actions to
 * the view model. Its results come back through the observers, which rebuild the list, show
 * warnings, start the detail activity or notify the host activity.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.ui.BTUiModelListHotel
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.newscreen.listener.BTNewSearchHotelListener
import com.synodex.biztrip.newscreen.listener.BTNewSearchListener
import com.synodex.biztrip.newscreen.viewmodel.BTSearchHotelViewModel
import com.synodex.biztrip.screen.activity.BTDetailHotel
import com.synodex.biztrip.support.adapter.BTNewSearchHotelAdapter
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomSortView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener

class BTNewSearchHotelFragment: JJUBaseAutoFragment() {

    companion object {
        const val EXTRA_DATA = "key-data"
        /**
         * Puts the trip under EXTRA_DATA, the same key getIntent reads back, so the two must stay
         * in step.
         */
        fun createFragment(tripModel: BTTripModel): BTNewSearchHotelFragment{
            val fragment = BTNewSearchHotelFragment()
            val bundle = Bundle()
            bundle.putParcelable(BTNewSearchHotelFragment.EXTRA_DATA, tripModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: BTSearchHotelViewModel
    private var geocoder: Geocoder? = null
    /**
     * Replaced by a new adapter on every successful hotel or room search rather than updated in
     * place.
     */
    private lateinit var searchAdapter: BTNewSearchHotelAdapter

    @BindView(R.id.edt_search_hotel)
    lateinit var searchHotelEditText: EditText
    @BindView(R.id.rv_search_hotel)
    lateinit var searchHotelRecyclerView: RecyclerView
    @BindView(R.id.sort)
    lateinit var sortView: JJUCustomSortView

    private var listenerToActivity: BTNewSearchListener? = null
    /**
     * True while the sort panel is shown. The sort button toggles it, and both the done callback
     * and a sort refresh reset it to false, so the next tap slides the panel up again.
     */
    private var isShowSortView = false
    /**
     * Passed to sortView.initData when sort options arrive. A selection goes to the view model,
     * and done hides the panel.
     */
    private val sortListener = object : JJUSortViewListener {
        override fun onSelectItem(model: JJUSortModel) {
            viewModel.onSelectSortType(model)
        }

        override fun doneClicked() {
            isShowSortView = false
            slideDown(sortView)
        }
    }

    /**
     * Given to every adapter this fragment builds, so row taps reach the view model as ids,
     * whichever list is shown.
     */
    private val listener = object : BTNewSearchHotelListener {
        override fun onSelectRoom(uiModel: BTUiModelListRoom) {
            viewModel.selectRoom(uiModel.id)
        }

        override fun onSelectHotel(uiModel: BTUiModelListHotel) {
            viewModel.selectHotel(uiModel.id)
        }

        override fun onOpenDetail() {
            viewModel.openDetail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_search_hotel
    }

    /**
     * Stores the host only when it is a BTNewSearchActivity. Otherwise the field stays null and
     * the safe call in the sendDataViewLiveData observer does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context != null && context is BTNewSearchActivity) {
            listenerToActivity = context
        }
    }

    /**
     * getIntent runs last, after every observer and the text watcher are in place.
     */
    override fun initiateDefaultValue() {
        viewModel = ViewModelProviders.of(this).get(BTSearchHotelViewModel::class.java)

        // Non-null setup data means hotel mode and starts a hotel search. Null data means room
        // mode: the search box is hidden and rooms are searched. Statuses other than SUCCESS are
        // ignored.
        viewModel.setupViewLiveData.observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    ResourceState.SUCCESS -> {
                        if (resource.data != null) {
                            viewModel.searchHotel()
                        } else {
                            setView()
                            viewModel.searchRoom()
                        }
                    }
                    else -> {}
                }
            }
        })

        viewModel.searchHotelLiveData.observe(this, Observer {

            it?.let { resource ->
                when(resource.status) {
                    ResourceState.LOADING -> {
                        showLoading()
                    }
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        // Hotels go in the first adapter slot with rooms null. The room observer
                        // below does the reverse, so each adapter holds one kind of list.
                        searchAdapter = BTNewSearchHotelAdapter(resource.data, null, listener)
                        searchHotelRecyclerView.itemAnimator = DefaultItemAnimator()
                        searchHotelRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        searchHotelRecyclerView.adapter = searchAdapter
                    }
                    ResourceState.ERROR -> {
                        dismissLoading()
                        // error code 11: no hotel found
                        if (resource.errorCode != null && 11 == resource.errorCode) {
                            showWarning(resources.getString(R.string.warning), resources.getString(R.string.searchhotel_emptyhotel))
                        } else {
                            // Any other error code, or none, shows the message carried by the
                            // resource.
                            showWarning(resources.getString(R.string.warning), resource.errorMessage)
                        }
                    }
                }
            }

        })

        viewModel.searchRoomLiveData.observe(this, Observer {

            it?.let { resource ->
                when(resource.status) {
                    ResourceState.LOADING -> {
                        showLoading()
                    }
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        searchAdapter = BTNewSearchHotelAdapter(null, resource.data, listener)
                        searchHotelRecyclerView.itemAnimator = DefaultItemAnimator()
                        searchHotelRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        searchHotelRecyclerView.adapter = searchAdapter
                    }
                    ResourceState.ERROR -> {
                        dismissLoading()
                        showWarning(resources.getString(R.string.warning), resource.errorMessage)
                    }
                }
            }

        })

        // A successful result with data is passed to the host activity through
        // onSelectTransportation. Other statuses are ignored.
        viewModel.sendDataViewLiveData.observe(this, Observer {

            it?.let { resource ->
                when(resource.status) {
                    ResourceState.SUCCESS -> {
                        resource.data?.let {
                            listenerToActivity?.onSelectTransportation(it)
                        }
                    }
                    else -> {}
                }
            }

        })

        searchHotelEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Searches only from five characters up: "Bali" (4) sends nothing, "Balik" (5)
                    // sends a query. The isNotEmpty test adds nothing once the length is above 4.
                    if (it.length > 4 && it.toString().isNotEmpty()) {
                        isSearch = true
                        viewModel.searchListHotel(it.toString())
                    } else if (isSearch && it.toString().isEmpty()) {
                        isSearch = false
                        viewModel.searchListHotel(it.toString())
                    }
                }
            }

            // Kept on the watcher object, so it persists across edits for the whole life of this
            // listener.
            var isSearch: Boolean = false

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Starts the hotel detail activity with the returned data, but only while the fragment
        // still has a context.
        viewModel.openDetailLiveData.observe(this, Observer {

            it?.let { resource ->
                when(resource.status) {
                    ResourceState.SUCCESS -> {
                        resource.data?.let {
                            context?.let { context ->
                                startActivity(BTDetailHotel.createIntent(context, it))
                            }
                        }
                    }
                    else -> {}
                }
            }

        })

        // Builds the sort panel only from a successful result with data.
        viewModel.setUpSortViewLiveData.observe(this, Observer {

            if (it != null && it.status == ResourceState.SUCCESS) {
                it.data?.let {
                    sortView.initData(it, sortListener)
                }
            }

        })

        // After a successful refresh, the panel is refreshed, marked hidden and slid away.
        viewModel.sortViewRefreshLiveData.observe(this, Observer {

            if (it != null && it.status == ResourceState.SUCCESS) {
                sortView.refresh()
                isShowSortView = false
                slideDown(sortView)
            }

        })

        geocoder = Geocoder(activity)
        getIntent()
    }

    /**
     * Does nothing if the key is missing or the stored trip comes back null.
     */
    private fun getIntent() {
        if (arguments != null && arguments!!.containsKey(EXTRA_DATA)) {
            val model = arguments!!.getParcelable<BTTripModel>(EXTRA_DATA)
            model?.let {
                viewModel.saveDataIntent(model)
            }
        }
    }

    /**
     * Used only in room mode, where free-text hotel search does not apply.
     */
    private fun setView() {
        searchHotelEditText.visibility = View.GONE
    }

    /**
     * Public entry point for the host: the notes go straight to the view model.
     */
    fun searchOutOfPolicy(notes: String) {
        viewModel.searchOutOfPolicy(notes)
    }

    /**
     * Moves the view up from one full height below its place over 200 ms. fillAfter keeps it at
     * the end position. It is made visible when the animation starts so it shows while moving.
     * Visibility is set on sortView, not child, and every call here passes sortView.
     */
    private fun slideUp(child: View) {

        val animate = TranslateAnimation(
            0f,
            0f,
            child.height.toFloat(),
            0f)
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateDecelerateInterpolator()

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                sortView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        child.startAnimation(animate)
    }

    /**
     * The reverse of slideUp: it moves down by its own height and is set GONE when the animation
     * ends. Without fillAfter it returns to its place, but hidden.
     */
    private fun slideDown(child: View) {

        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            child.height.toFloat())
        animate.duration = 200
        animate.interpolator = AccelerateDecelerateInterpolator()

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                sortView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        child.startAnimation(animate)
    }

    /**
     * The sort icon toggles the panel through onSortClicked.
     */
    @OnClick(R.id.img_sort)
    fun onClickSort() {
        onSortClicked()
    }

    private fun onSortClicked() {
        // The flag is flipped first, so true means the panel should now be shown: a first tap
        // slides up, and a second slides down.
        isShowSortView = !isShowSortView
        if (isShowSortView) {
            slideUp(sortView)
        } else {
            slideDown(sortView)
        }
    }
}
