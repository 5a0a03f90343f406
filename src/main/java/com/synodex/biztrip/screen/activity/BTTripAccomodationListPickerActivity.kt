/*
 * Screen for picking one hotel from a trip's accommodation list, built on the shared picker
 * activity base, which calls back into the overrides here for the title, adapter, controller and
 * policy dialog. The controller is created only in getController, and every other method that
 * touches it relies on that having run first. Row and detail taps from the adapter go to the
 * controller through the click listener. The controller reports a fetched policy or a failure back
 * through the interactor-output callbacks.
 */
package com.synodex.biztrip.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.activity.controller.BTBasePickerController
import com.synodex.biztrip.screen.activity.controller.BTTripAccomodationListPickerController
import com.synodex.biztrip.screen.contract.activity.BTTripAccomodationPickerContract
import com.synodex.biztrip.support.adapter.BTTripAccommodationListAdapter
import com.synodex.biztrip.support.adapter.listener.BTItemWithDetailAdapterClickListener
import com.synodex.biztrip.support.dialog.BTHtmlInfoDialog

class BTTripAccomodationListPickerActivity : BTBasePickerActivity<BTTripAccomodationModel>(), BTTripAccomodationPickerContract.View,
        BTTripAccomodationPickerContract.InteractorOutput {

    /**
     * Assigned only in getController; any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: BTTripAccomodationListPickerController

    /**
     * Fills the search-information line with the city of the first accommodation, then returns the
     * fixed hotel label whether or not a trip or list exists. When the list is non-null it must
     * hold at least one entry, because index 0 is read.
     */
    private fun getTextTitle(): String {
        controller.getModelTrip()?.let { modelTrip ->
            modelTrip.listTripDetail?.roomList?.listTripAccomodation?.let {
                searchInformationTextView.text = it[0].city
            }
        }
        return getString(R.string.all_hotellabel)
    }

    override fun getTitleText(): String {
        return getTextTitle()
    }

    override fun getInfoPolicy() {
        controller.onClickPolicy()
    }

    override fun getAdapter(dataList: MutableList<out BTTripAccomodationModel>): RecyclerView.Adapter<*> {
        return BTTripAccommodationListAdapter(dataList, itemAdapterClickListener)
    }

    override fun getController(): BTBasePickerController<*> {
        // A fresh controller is built on every call and replaces the stored one.
        controller = BTTripAccomodationListPickerController(this)
        return controller
    }

    override fun showPolicyAlert(htmlString: String) {
        BTHtmlInfoDialog(this, htmlString, getString(R.string.policydialog_titlelabel)).show()
    }

    /**
     * A successful policy fetch is shown straight away as an HTML dialog.
     */
    override fun onRequestGetPolicySuccess(htmlString: String) {
        showPolicyAlert(htmlString)
    }

    override fun configureUI(model: BTTripModel) {
    }

    override fun onRequestFailed(message: String) {
        // The loading indicator is dismissed before the error is shown so it does not stay over
        // the message.
        dismissLoading()
        showError(message)
    }

    /**
     * Initialised when the activity is constructed, but it reads controller only when a tap
     * arrives, after getController has run.
     */
    private val itemAdapterClickListener: BTItemWithDetailAdapterClickListener<BTTripAccomodationModel> =
        object : BTItemWithDetailAdapterClickListener<BTTripAccomodationModel> {
            override fun onItemClicked(model: BTTripAccomodationModel) {
                controller.onSelectModel(model)
            }

            override fun onDetailClicked(model: BTTripAccomodationModel) {
                // The detail tap sends the same model to a separate controller request instead of
                // selecting it.
                controller.onRequestDetail(model)
            }
        }
}
