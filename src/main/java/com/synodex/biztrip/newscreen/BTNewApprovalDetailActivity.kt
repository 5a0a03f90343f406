/*
 * Shows one trip request to an approver and lets them approve or reject it, view its log, and open
 * its passengers and vouchers read-only. createIntent may put a request id in the intent, and
 * initiateDefaultValue registers every observer before asking BTNewDetailRequestViewModel for that
 * detail. A successful detail load goes back into that view model through onLoadIntent, and its
 * initial-list result builds the adapter in setupUi. Adapter callbacks reach the same view model,
 * whose LiveData streams open the other screens. The request model is passed to
 * BTApprovalViewModel, whose confirm result closes the screen.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrav.screen.activity.BTLogActivity
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.model.uimodel.BTUiModelCity
import com.synodex.biztrip.newscreen.viewmodel.BTApprovalViewModel
import com.synodex.biztrip.newscreen.viewmodel.BTNewDetailRequestViewModel
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.support.adapter.BTTripAdapter
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerFromTripListener
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton

class BTNewApprovalDetailActivity : JJUBaseAutoActivity() {
    /**
     * Uses the layout from the biztrip R class, while the view bindings below use ids from the
     * welverix R class.
     */
    override fun getContentViewId(): Int = com.synodex.biztrip.R.layout.activity_new_detail_approval

    companion object {
        const val EXTRA_DATA_ID = "extra-data-id"
        /**
         * When id is null no extra is written, so initiateDefaultValue makes no detail request and
         * the list stays empty.
         */
        fun createIntent(context: Context, id:Long? = null): Intent {
            val intent = Intent(context, BTNewApprovalDetailActivity::class.java)
            if (id != null){
                intent.putExtra(EXTRA_DATA_ID, id)
            }
            return intent
        }
    }

    @BindView(R.id.approve_button)
    lateinit var approveButton: JJUButton

    @BindView(R.id.reject_button)
    lateinit var rejectButton: JJUButton

    @BindView(R.id.log_button)
    lateinit var logButton: ImageButton

    @BindView(R.id.trip_recycle_view)
    lateinit var tripRecyclerView: RecyclerView

    /**
     * Both view models come from ViewModelProviders.of(this), so they are scoped to this activity
     * and keep their state across configuration changes.
     */
    private lateinit var approvalViewModel: BTApprovalViewModel
    private lateinit var tripListViewModel: BTNewDetailRequestViewModel

    /**
     * Assigned only in setupUi, so any code that reaches it assumes a detail load has already
     * succeeded.
     */
    private lateinit var adapter: BTTripAdapter

    override fun initiateDefaultValue() {
        tripListViewModel = ViewModelProviders.of(this).get(BTNewDetailRequestViewModel::class.java)
        approvalViewModel = ViewModelProviders.of(this).get(BTApprovalViewModel::class.java)

        // Each successful initial-list result rebuilds the adapter from the new model; results
        // that are not SUCCESS, or that carry null data, are ignored.
        tripListViewModel.initialDetailTripListLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS){
                it.data?.let {uiModelCreate ->
                    setupUi(uiModelCreate)
                }
            }
        })

        // Only refreshes the existing adapter and never rebuilds it. This needs setupUi to have
        // run first, or the lateinit adapter throws.
        tripListViewModel.tripListLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS){
                adapter.notifyDataSetChanged()
            }
        })

        // A loaded journey is not shown directly but handed to onLoadIntent, which feeds the
        // initial-list observer above. Errors always hide the spinner, but a message appears only
        // for error codes 90 or 91, and it is the generic warning string.
        tripListViewModel.getDetailLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { journey -> tripListViewModel.onLoadIntent(journey) }
                }

                ResourceState.ERROR -> {
                    dismissLoading()
                    if (it.errorCode == 90 || it.errorCode == 91)
                        showError(resources.getString(com.synodex.biztrip.R.string.warning))
                }
                else -> {}
            }
        })

        // Copies the request model into the approval view model so that a later onConfirmAction
        // has a request to act on.
        tripListViewModel.requestListenerLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS){
                it.data?.let { data ->
                    approvalViewModel.saveRequestModel(data)
                }
            }
        })

        // On success, result code 100 is set before onBackPressed finishes the activity, so a
        // caller that started this screen for a result receives it.
        approvalViewModel.approveMutableData.observe(this, Observer {
            when(it?.status){
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    setResult(100)
                    onBackPressed()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    showError(it.errorMessage)
                }
                else -> {}
            }
        })

        // Passengers open with isEditable = false, so the approver sees them read-only; the trip's
        // international flag is passed along unchanged.
        tripListViewModel.openPassengerLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { data ->
                        val intentAddPassengerScreen = BTAddPassengerScreenActivity.createIntent(
                            context = this,
                            modelPassenger = data.passenger,
                            isEditable = false,
                            isInternationalTrip = data.isInternationalTrip)
                        startActivity(intentAddPassengerScreen)
                    }
                }

                else -> {}
            }
        })

        // The pair's first value is passed as the second argument of createIntent, with the pair's
        // second value as journeyModel. Unlike the accommodation voucher, this screen is started
        // for a result with REQUEST_VOUCHER.
        tripListViewModel.openVoucherTransportationLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS){
                it.data?.let { data ->
                    startActivityForResult(
                        BTVoucherActivity.createIntent(this, data.first,
                            BTVoucherActivity.STATE_APPROVAL,
                            journeyModel = data.second), BTConstant.REQUEST_VOUCHER)
                }
            }
        })

        // Passes null where the transportation voucher passes its first value, and puts both pair
        // values in the following arguments; the screen is started without expecting a result.
        tripListViewModel.openVoucherAccomodationLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS){
                it.data?.let { data ->
                    val intent = BTVoucherActivity.createIntent(this, null,
                        BTVoucherActivity.STATE_APPROVAL, data.first, data.second)
                    startActivity(intent)
                }
            }
        })

        // The else branch also catches a null resource, so any outcome other than LOADING or
        // SUCCESS hides the spinner and shows errorMessage, which may be null.
        tripListViewModel.openLogLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { logModels ->
                        val intent = BTLogActivity.createIntent(this, logModels)
                        startActivity(intent)
                    }
                }
                else -> {
                    dismissLoading()
                    showError(it?.errorMessage)
                }
            }
        })

        // Because hasExtra is checked first, the default of 0 is never used here.
        if (intent.hasExtra(EXTRA_DATA_ID)){
            tripListViewModel.getDetail(intent.getLongExtra(EXTRA_DATA_ID, 0))
        }
    }

    /**
     * Called on every successful initial-list result, and each call replaces the adapter instead
     * of updating it.
     */
    private fun setupUi(model: BTUiModelCreate){
        adapter = BTTripAdapter(model, listener, listenerPassenger)
        tripRecyclerView.itemAnimator = DefaultItemAnimator()
        tripRecyclerView.layoutManager = LinearLayoutManager(this)
        tripRecyclerView.adapter = adapter
        // The log button gets its clock icon and is shown only once a detail has loaded.
        logButton.setImageDrawable(ContextCompat.getDrawable(this, com.synodex.biztrip.R.drawable.ic_clock))
        logButton.visibility = View.VISIBLE
    }

    /**
     * Approving asks for confirmation with an optional note; the note text and true go to
     * onConfirmAction.
     */
    private fun onApproveTransaction(){
        val dialogRequest = JJUConfirmationWithMessageAlertDialog(this)
        dialogRequest.setEditTextMandatory(false)
        dialogRequest.setMessage(getString(com.synodex.biztrip.R.string.approvalbyuser_approvethisconfirmation))
        dialogRequest.setListener(object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(text: String) {
                approvalViewModel.onConfirmAction(text, true)

            }
        })
        dialogRequest.show()
    }

    /**
     * Rejecting makes the note mandatory in the dialog and sends it with false, so the view model
     * can tell the two actions apart.
     */
    private fun onRejectTransaction(){
        val dialogRequest = JJUConfirmationWithMessageAlertDialog(this)
        dialogRequest.setEditTextMandatory(true)
        dialogRequest.setMessage(getString(com.synodex.biztrip.R.string.approvalbyuser_rejectthisconfirmation))
        dialogRequest.setListener(object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(text: String) {
                approvalViewModel.onConfirmAction(text, false)
            }
        })
        dialogRequest.show()
    }

    @OnClick(R.id.left_button)
    fun onClickBack(){
        onBackPressed()
    }

    @OnClick(R.id.reject_button)
    fun onClickReject(){
        onRejectTransaction()
    }

    @OnClick(R.id.approve_button)
    fun onClickApprove(){
        onApproveTransaction()
    }

    @OnClick(R.id.log_button)
    fun onLogButton(){
        // Uses the same id extra as the detail request; with no extra present, 0 is sent.
        tripListViewModel.getLogData(intent.getLongExtra(EXTRA_DATA_ID, 0))
    }

    /**
     * Only openDetailVoucher, openAdditionalJourney and openAdditionalActivity forward to the view
     * model.
     */
    private val listener = object : BTNewRequestListener{
        override fun onAddItem() {}

        override fun onDeleteItem(position: Int) {}

        override fun onAddSubject(position: Int, subject: String) {
            TODO("not implemented")
        }

        override fun openActivityPicker(position: Int) {
            TODO("not implemented")
        }

        override fun openProjectPicker(position: Int) {
            TODO("not implemented")
        }

        override fun onSwitchDeparture(position: Int) {}

        override fun openDatePicker(requestCode: Int, date: Long, position: Int, isReturn: Boolean) {}

        override fun onHotelDestinationSelect(position: Int, item: BTUiModelCity) {}

        override fun openDurationPicker(position: Int) {}

        override fun openRoomPicker(position: Int) {}

        override fun openDetailVoucher(position: Int) {
            tripListViewModel.openDetailVoucher(position)
        }
        override fun openStationPicker(position: Int, isReturn: Boolean) {}

        override fun openAirportPicker(position: Int, isReturn: Boolean) {}

        override fun onChangeType(position: Int, type: Int) {}

        override fun onRoundTripChecked(position: Int, isRoundTrip: Boolean) {}

        override fun openAdditionalJourney() {
            tripListViewModel.openAdditionalJourney()
        }

        override fun openAdditionalActivity(position: Int, additionalForm: BTAdditionalForm) {
            tripListViewModel.openAdditionalFormActivity(position, additionalForm)
        }

    }

    /**
     * Only openPassenger forwards the trip and passenger indexes to the view model, which answers
     * through openPassengerLiveData.
     */
    private val listenerPassenger = object : BTPassengerFromTripListener{
        override fun openPassenger(indexTrip: Int, indexPassenger: Int) {
            tripListViewModel.openPassengerScreen(indexTrip, indexPassenger)
        }

        override fun addPassenger(indexTrip: Int) {}

        override fun deletePassenger(indexTrip: Int, indexPassenger: Int) {}
    }
}
