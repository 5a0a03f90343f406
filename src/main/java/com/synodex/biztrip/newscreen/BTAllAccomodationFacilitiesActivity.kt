/*
 * Shows a screen listing the hotel facilities handed over in the launching intent, under a
 * caller-supplied or default title. createIntent packs the list and the optional title into
 * extras. initiateDefaultValue wires the recycler view to an adapter that starts empty, subscribes
 * to the view model's live data, and then passes the intent list to the view model. Successful
 * emissions from the view model are the only route by which rows reach the adapter. Show/hide taps
 * on a row are sent back to the view model by adapter position.
 */
package com.synodex.biztrip.newscreen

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
import com.synodex.biztrip.model.BTHotelFacilitiesModel
import com.synodex.biztrip.newscreen.viewmodel.BTAllAccomodationFacilitiesViewModel
import com.synodex.biztrip.support.adapter.BTAllAccomodationFacilitiesAdapter
import com.synodex.biztrip.support.adapter.listener.BTAllAccomodationViewHolderListener
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class BTAllAccomodationFacilitiesActivity : JJUBaseAutoActivity() {

    companion object {

        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_DATA = "extra-data"

        fun createIntent(
            context: Context,
            list: List<BTHotelFacilitiesModel>,
            title: String? = null
        ): Intent {
            return Intent(context, BTAllAccomodationFacilitiesActivity::class.java).apply {
                // The list is cast rather than copied, so at runtime it must already be a
                // java.util.ArrayList.
                putParcelableArrayListExtra(EXTRA_DATA, list as ArrayList<BTHotelFacilitiesModel>)
                putExtra(EXTRA_TITLE, title)
            }
        }
    }

    @BindView(R.id.titleTextView)
    lateinit var titleTextView: TextView

    @BindView(R.id.facilitiesRecyclerView)
    lateinit var facilitiesRecyclerView: RecyclerView

    lateinit var viewModel: BTAllAccomodationFacilitiesViewModel

    /**
     * This reads the lateinit viewModel only when a row is tapped; by then initiateDefaultValue
     * has assigned it, since the adapter holds no rows before that.
     */
    val listener = object : BTAllAccomodationViewHolderListener {
        override fun onShowHideClicked(adapterPosition: Int) {
            viewModel.onShoeHideItem(adapterPosition)
        }
    }

    /**
     * Declared after listener so the listener is already non-null when it is passed in; it starts
     * empty and setData fills it later.
     */
    var adapter = BTAllAccomodationFacilitiesAdapter(emptyList(), listener)

    override fun getContentViewId(): Int = R.layout.bt_activity_all_accomodation_facilities

    override fun initiateDefaultValue() {
        // A null or absent title extra falls back to the shared label resource.
        titleTextView.text = intent.getStringExtra(EXTRA_TITLE) ?: resources.getString(R.string.all_hotellabel)

        facilitiesRecyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this@BTAllAccomodationFacilitiesActivity)
            adapter = this@BTAllAccomodationFacilitiesActivity.adapter
        }

        viewModel = ViewModelProviders.of(this).get(BTAllAccomodationFacilitiesViewModel::class.java)
        viewModel.initiateRecyclerViewLiveData.observe(this, Observer {
            // Loading, error and null resources are ignored, as is a success with null data, so
            // the adapter keeps its previous rows.
            if (it?.status == ResourceState.SUCCESS) {
                it.data?.let {
                    adapter.setData(it)
                }
            }
        })

        // Without this extra the view model is never fed and the list stays empty.
        if (intent.hasExtra(EXTRA_DATA)) {
            val parcel = intent.getParcelableArrayListExtra<Parcelable>(EXTRA_DATA)
            val data: List<BTHotelFacilitiesModel> = parcel as List<BTHotelFacilitiesModel>
            viewModel.onLoadData(data)
        }
    }

    @OnClick(R.id.backImageButton)
    fun onBackClick() {
        onBackPressed()
    }
}
