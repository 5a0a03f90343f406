/*
 * Shows one hotel's details and rooms as a list, and turns taps in that list into view model
 * requests whose results open other screens. The adapter calls this fragment's listener methods,
 * and each one calls a view model method. Each result comes back on its own LiveData, which is
 * observed in initiateDefaultValue. On SUCCESS the fragment starts a photo, description,
 * facilities or room screen, or passes the selected model to the hosting activity. The room detail
 * screen is started for a result, and the room it returns goes back through onSelectRoom.
 */
package com.synodex.biztrip.newscreen.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.newscreen.BTAllAccomodationFacilitiesActivity
import com.synodex.biztrip.newscreen.BTDetailHotelDescriptionActivity
import com.synodex.biztrip.newscreen.BTDetailRoomActivity
import com.synodex.biztrip.newscreen.BTNewSearchActivity
import com.synodex.biztrip.newscreen.BTPhotoListActivity
import com.synodex.biztrip.newscreen.listener.BTNewSearchListener
import com.synodex.biztrip.newscreen.viewmodel.BTHotelDetailSearchViewModel
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.biztrip.support.adapter.BTHotelDetailSeachAdapter
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class BTNewHotelDetailSearchFragment : JJUBaseAutoFragment(), BTDetailHotelListener {

    /**
     * The view model's answer arrives on openAllPhotosLiveData, and its observer starts the photo
     * list screen.
     */
    override fun openAllPhotos() {
        viewModel.getAllPhotos()
    }

    override fun openAllFacilities() {
        viewModel.getAllFacilities()
    }

    override fun openDescription() {
        viewModel.getDescription()
    }

    /**
     * The result arrives on openDetailRoom, whose observer starts the room screen for a result.
     */
    override fun openDetailRoom(id: String) {
        viewModel.getDetailRoom(id)
    }

    /**
     * Called both from the adapter and from onActivityResult, so both ways of choosing a room end
     * in the same view model call and reach the activity through sendDataMutable.
     */
    override fun onSelectRoom(id: String) {
        viewModel.selectRoom(id)
    }

    @BindView(R.id.hotel_recycler_view)
    lateinit var hotelRecyclerView : RecyclerView

    @BindView(R.id.progress_bar)
    lateinit var progressBar : ProgressBar

    /**
     * Assigned in initiateDefaultValue; the listener methods above must not run before that.
     */
    private lateinit var viewModel: BTHotelDetailSearchViewModel
    /**
     * Built in onViewCreated with an empty list; the bindDataRoom observer replaces its contents
     * via updateList.
     */
    private lateinit var adapterHotel : BTHotelDetailSeachAdapter

    /**
     * Stays null unless the host is BTNewSearchActivity, and then the selected model is dropped by
     * the safe call.
     */
    private var listenerToActivity : BTNewSearchListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context != null && context is BTNewSearchActivity) {
            listenerToActivity = context
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bt_new_detail_search_hotel
    }

    override fun initiateDefaultValue() {
        // Scoped to this fragment, so the same instance is returned for this fragment's lifetime.
        viewModel = ViewModelProviders.of(this).get(BTHotelDetailSearchViewModel::class.java)
        viewModel.bindDataRoom.observe(this, Observer {
            // A null resource has a null status, so it falls to the empty else branch.
            when(it?.status){
                ResourceState.LOADING ->{
                    progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS ->{
                    progressBar.visibility = View.GONE
                    hotelRecyclerView.visibility = View.VISIBLE
                    // A SUCCESS with null data shows the list but leaves its contents unchanged.
                    it.data?.let{
                        adapterHotel.updateList(it)
                    }
                }
                // On ERROR the list is shown again with whatever it held before; no message is
                // shown here.
                ResourceState.ERROR ->{
                    progressBar.visibility = View.GONE
                    hotelRecyclerView.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
        viewModel.sendDataMutable.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    it.data?.let{model ->
                        listenerToActivity?.onSelectTransportation(model)
                    }
                }
                else -> {}
            }
        })
        viewModel.openAllPhotosLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.SUCCESS -> {
                    it.data?.let{ photos ->
                        activity?.applicationContext?.let {context ->
                            startActivity(BTPhotoListActivity.createIntent(context, photos))
                        }
                    }
                }
                else -> {}
            }
        })
        viewModel.openDescriptionLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.SUCCESS -> {
                    it.data?.let{ propertyDetail ->
                        activity?.applicationContext?.let {context ->
                            startActivity(BTDetailHotelDescriptionActivity.createIntent(context, propertyDetail))
                        }
                    }
                }
                else -> {}
            }
        })
        viewModel.openFacilitiesLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.SUCCESS -> {
                    it.data?.let{ facilities ->
                        activity?.applicationContext?.let {context ->
                            startActivity(BTAllAccomodationFacilitiesActivity.createIntent(context, facilities))
                        }
                    }
                }
                else -> {}
            }
        })
        viewModel.openDetailRoom.observe(this, Observer {
            when(it?.status){
                ResourceState.SUCCESS -> {
                    // A SUCCESS with null data starts nothing.
                    val detailRoom = it.data
                    activity?.applicationContext?.let {context ->
                        if (detailRoom != null) {
                            // Started from the fragment with REQUEST_DETAIL_ROOM, so the result is
                            // delivered to this fragment's onActivityResult. Not view-only, so the
                            // room's select button shows.
                            startActivityForResult(BTDetailRoomActivity.createIntent(context, detailRoom), REQUEST_DETAIL_ROOM)
                        }
                    }
                }
                else -> {}
            }
        })
        // Copies the trip model from the shared holder into the view model; if the holder has
        // none, nothing is saved.
        BTAccomodationDataHolder.tripModel?.let { tripModel ->
            viewModel.saveTripModel(tripModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed as the listener, so item taps call the override methods above.
        adapterHotel = BTHotelDetailSeachAdapter(ArrayList(), this)
        hotelRecyclerView.itemAnimator = DefaultItemAnimator()
        hotelRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        hotelRecyclerView.adapter = adapterHotel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The room chosen on the detail screen is selected the way the list's own select does.
        if (requestCode == REQUEST_DETAIL_ROOM && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<BTTripAccomodationModel>("extra-room")?.let { onSelectRoom(it.id) }
        }
    }

    companion object{
        const val EXTRA_DATA = "EXTRA_DATA"
        /**
         * Must match between startActivityForResult and the check in onActivityResult.
         */
        const val REQUEST_DETAIL_ROOM = 1001
    }
}
