/*
 * Screen for picking a flight or train from a trip's departure transport options, built on the
 * shared picker activity base, which asks the overrides here for its title, adapter and
 * controller. The controller is created only in getController, and the title lookup and tap
 * handling depend on it existing. The title step also fills the search-information line with the
 * route of the first option. A tap on a row passes that model to the controller for selection.
 */
package com.synodex.biztrip.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.activity.controller.BTBasePickerController
import com.synodex.biztrip.screen.activity.controller.BTTripTransportationListPickerController
import com.synodex.biztrip.screen.contract.activity.BTTripTransportationPickerContract
import com.synodex.biztrip.support.adapter.BTTripTransportationListAdapter
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.biztrip.support.dialog.BTHtmlInfoDialog

class BTTripTransportationListPickerActivity : BTBasePickerActivity<BTTripTransportationModel>(), BTTripTransportationPickerContract.View {

    private lateinit var controller: BTTripTransportationListPickerController
    /**
     * Holds the last computed title.
     */
    private var screenTitle: String = ""

    private fun getTextTitle(): String {
        val modelTrip = controller.getModelTrip()
        modelTrip?.listTripDetail?.departure?.listTripTransportation?.let {
            // Shows the departure and arrival codes of the first option, for example codes A and B
            // become "A - B". A non-null list needs at least one entry.
            searchInformationTextView.text = String.format("%s - %s", it[0].departureCode, it[0].arrivalCode)
        }
        // service type 1 is a flight, anything else is a train
        screenTitle = if(modelTrip?.serviceTypeId == 1L){
            getString(R.string.all_flightlabel)
        } else {
            getString(R.string.all_train)
        }
        return screenTitle
    }

    override fun getTitleText(): String {
        return getTextTitle()
    }

    override fun getInfoPolicy() {
        controller.onClickPolicy()
    }

    override fun getAdapter(dataList: MutableList<out BTTripTransportationModel>): RecyclerView.Adapter<*> {
        return BTTripTransportationListAdapter(dataList, itemAdapterClickListener)
    }

    override fun getController(): BTBasePickerController<*> {
        // Each call replaces the stored controller with a new one bound to this view.
        controller = BTTripTransportationListPickerController(this)
        return controller
    }

    override fun showPolicyAlert(htmlString: String) {
        BTHtmlInfoDialog(this, htmlString, getString(R.string.policydialog_titlelabel)).show()
    }

    override fun configureUI(model: BTTripModel) {
    }

    /**
     * Built at construction, but it reads controller only on a tap, by which time getController
     * has assigned it.
     */
    private val itemAdapterClickListener: BTItemAdapterClickListener<BTTripTransportationModel>
        = object : BTItemAdapterClickListener<BTTripTransportationModel> {
            override fun onSelectItem(model: BTTripTransportationModel) {
                controller.onSelectModel(model)
            }
        }
}
