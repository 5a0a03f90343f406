/*
 * Shows the details of one trip request in a list and lets the user submit it, resubmit it, or
 * open its vouchers, passengers, additional forms and log. The intent carries either a parcelable
 * journey under "Data" or a numeric id. With an id, the view model fetches the journey, and the
 * result is passed to onLoadIntent. Both paths then meet at initialDetailTripListLiveData, whose
 * success builds the adapter in setupUi. After that, list callbacks and button clicks go to the
 * view model, which replies through its LiveData streams. The observers here turn those replies
 * into dialogs, new screens or a finishing result.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrav.screen.activity.BTLogActivity
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.model.uimodel.BTUiModelCity
import com.synodex.biztrip.newscreen.viewmodel.BTNewDetailRequestViewModel
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.support.adapter.BTTripAdapter
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerFromTripListener
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputContainerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithCancelAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithCancelAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton

/**
 * Also serves as the listener of the submit confirmation dialog, through onCancel and onChoose at
 * the end of the class.
 */
class BTNewDetailRequestActivity : JJUBaseAutoActivity(), JJUConfirmationWithCancelAlertDialogListener {


    @BindView(R.id.rv_transaction)
    lateinit var tripRecyclerView : RecyclerView

    @BindView(R.id.tv_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.bt_submit_request)
    lateinit var submitButton: JJUButton

    @BindView(R.id.bt_resubmit)
    lateinit var resubmitButton: JJUButton

    @BindView(R.id.ib_submittransaction)
    lateinit var submitImageButton : ImageButton

    private lateinit var tripListViewModel: BTNewDetailRequestViewModel

    /**
     * Assigned only in setupUi, so any use before the first successful initial load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BTTripAdapter
    /**
     * One confirmation dialog, built once and reused for both submit and resubmit; only its
     * message changes, set each time confirmDialogLiveData succeeds.
     */
    private lateinit var dialog: JJUConfirmationWithCancelAlertDialog


    companion object {
        const val EXTRA_DATA_ID = "extra-data-id"
        const val EXTRA_TITLE = "extra-data-title"
        /**
         * Request code for the search screen opened on resubmit; its RESULT_OK is passed up as
         * RESULT_CODE_CREATE_REQUEST.
         */
        private const val REQUEST_SUCCES_SUBMIT = 1001

        /**
         * Each extra is written only when its argument is non-null, so the receiver can use
         * hasExtra to tell which path to take. Example: createIntent(ctx, id = 42L) puts only
         * EXTRA_DATA_ID and leads to a fetch by id.
         */
        fun createIntent(context: Context, data: BTJourneyModel? = null, id: Long? = null, title: String? = null) =
            Intent(context, BTNewDetailRequestActivity::class.java).apply {

                if (data != null) {
                    putExtra("Data", data)
                }

                if (id != null) {
                    putExtra(EXTRA_DATA_ID, id)
                }

                if (title != null) {
                    putExtra(EXTRA_TITLE, title)
                }

            }

    }


    override fun getContentViewId(): Int = R.layout.activity_new_detail_transaction

    /**
     * Sets up the dialog, title and view model, registers every observer and only then starts
     * loading, so replies to the first load reach their observers.
     */
    override fun initiateDefaultValue() {

        dialog = JJUConfirmationWithCancelAlertDialog(this)
        dialog.setTitle(resources.getString(R.string.submit))
        dialog.setListener(this)

        val stringExtra = intent.getStringExtra(EXTRA_TITLE)

        // Falls back to the summary text when no title is passed; the same extra later decides how
        // back navigation behaves.
        titleTextView.text = stringExtra ?: resources.getString(R.string.all_summary)

        tripListViewModel = ViewModelProviders.of(this).get(BTNewDetailRequestViewModel::class.java)

        tripListViewModel.initialDetailTripListLiveData.observe(this, Observer {


            // Only a success that carries data builds the list; loading and error states are
            // ignored by this observer.
            if (it?.status == ResourceState.SUCCESS) {
                it.data?.let {
                    setupUi(it)
                }

            }
        })

        tripListViewModel.tripListLiveData.observe(this, Observer {
            // Refreshes the adapter built in setupUi, so this success must not arrive before the
            // initial list has been set up.
            if (it?.status == ResourceState.SUCCESS)
                adapter.notifyDataSetChanged()
        })

        tripListViewModel.additionalActionLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS)
                // The payload is a pair; only its second element is handed to the additional-input
                // screen, which opens as not editable.
                it.data?.let { additional ->
                    val intent = JJUAdditionalInputContainerActivity.createIntent(
                        this,
                        additional.second,
                        resources.getString(R.string.additional_input),
                        false
                    )
                    startActivity(intent)
                }
        })

        tripListViewModel.createRequestLiveData.observe(this, Observer {
            it?.let {

                // Loading shows the spinner; an error keeps the screen open with a warning;
                // success returns RESULT_OK to the caller and closes.
                when (it.status) {
                    ResourceState.LOADING -> showLoading()
                    ResourceState.ERROR -> {
                        dismissLoading()
                        this.showWarning(resources.getString(R.string.warning), it.errorMessage)

                    }

                    ResourceState.SUCCESS -> {
                        dismissLoading()

                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

            }
        })

        tripListViewModel.getDetailLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    // The fetched journey goes into onLoadIntent, the same entry used for the
                    // "Data" extra, so both start paths share one setup flow.
                    it.data?.let { journey ->
                        tripListViewModel.onLoadIntent(journey)
                    }
                }

                ResourceState.ERROR -> {
                    dismissLoading()

                    // Codes 91 and 90 both show the generic warning; any other error code only
                    // hides the spinner, with no message.
                    when (it.errorCode) {
                        91 -> {
                            showError(resources.getString(R.string.warning))
                        }

                        90 -> {
                            showError(resources.getString(R.string.warning))
                        }
                    }

                }
                else -> {}
            }
        })


        tripListViewModel.resubmitActionLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS)
                // Opened for a result under REQUEST_SUCCES_SUBMIT, so a successful search also
                // closes this screen.
                it.data?.let { data ->
                    startActivityForResult(BTNewSearchActivity.createIntent(this, data), REQUEST_SUCCES_SUBMIT)
                }
        })

        tripListViewModel.openVoucherTransportationLiveData.observe(this, Observer {
            if (it?.status == ResourceState.SUCCESS)
                // The pair holds the transport voucher data and its journey; the journey's status
                // selects the state the voucher screen opens in.
                it.data?.let {
                    // drafts open the voucher page as editable (301), others read-only (302)
                    val status =
                        if (it.second.status == "draft")
                            BTVoucherActivity.STATE_SUMMARY
                        else
                            BTVoucherActivity.STATE_DETAIL

                    startActivityForResult(
                        BTVoucherActivity.createIntent(this, it.first, status, journeyModel = it.second),BTConstant.REQUEST_VOUCHER
                    )
                }
        })

        tripListViewModel.openVoucherAccomodationLiveData.observe(this, Observer {

            if (it?.status == ResourceState.SUCCESS)
                // Same status rule as the transport voucher, but here the first element goes in as
                // the accommodation model and the transport argument is null.
                it.data?.let {
                    val status =
                        if (it.second.status == "draft")
                            BTVoucherActivity.STATE_SUMMARY
                        else
                            BTVoucherActivity.STATE_DETAIL

                    startActivityForResult(
                        BTVoucherActivity.createIntent(this, null, accomodationModel = it.first, state = status, journeyModel = it.second),BTConstant.REQUEST_VOUCHER
                    )
                }
        })


        tripListViewModel.confirmDialogLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.SUCCESS -> {
                    // 101 selects the submit message; any other value, or a missing value, selects
                    // the resubmit message. Example: data 101 gives
                    // detailrequest_alertdialog_submit, and data 5 or null gives
                    // detailtransacition_resumbitdialog.
                    val message = it.data?.let {
                        when (it) {
                            101 -> {
                                resources.getString(R.string.detailrequest_alertdialog_submit)
                            }

                            else -> {
                                resources.getString(R.string.detailtransacition_resumbitdialog)
                            }
                        }
                    } ?: resources.getString(R.string.detailtransacition_resumbitdialog)

                    dialog.setMessage(message)
                    dialog.show()

                }
                else -> {}
            }

        })

        tripListViewModel.openPassengerLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }

                ResourceState.SUCCESS -> {
                    dismissLoading()

                    it.data?.let {
                        // The passenger screen always opens read-only from here.
                        val intent = BTAddPassengerScreenActivity.createIntent(this,
                            modelPassenger = it.passenger,
                            isInternationalTrip = it.isInternationalTrip,
                            isEditable = false)

                        startActivity(intent)
                    }

                }
                else -> {}
            }
        })

        tripListViewModel.openLogLiveData.observe(this, Observer {

            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    it.data?.let {
                        startActivity(BTLogActivity.createIntent(this, it))
                    }

                }

                else -> {
                    dismissLoading()
                    showError(it?.errorMessage)
                }

            }

        })

        // "Data" wins when both extras are present. With neither extra, nothing is loaded, the
        // adapter is never created and the list stays empty.
        if (intent.hasExtra("Data")) {
            tripListViewModel.onLoadIntent(
                intent.getParcelableExtra("Data"))
        } else if (intent.hasExtra(EXTRA_DATA_ID)) {
            tripListViewModel.getDetail(intent.getLongExtra(EXTRA_DATA_ID, 0))
        }




    }

    /**
     * The two request codes are checked separately. Result codes not matched below leave this
     * screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (REQUEST_SUCCES_SUBMIT == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                setResult(BTConstant.RESULT_CODE_CREATE_REQUEST)
                finish()
            }
        }

        if (requestCode== BTConstant.REQUEST_VOUCHER){
            when(resultCode){
                Activity.RESULT_OK-> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // A 201 from the voucher screen closes this screen as cancelled, while RESULT_OK
                // closes it as OK.
                201-> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    private fun setupUi(data: BTUiModelCreate) {

        // A new adapter is built on every successful initial load, bound to the two listeners
        // defined below.
        adapter = BTTripAdapter(data, listener, listenerPassenger)

        tripRecyclerView.itemAnimator = DefaultItemAnimator()
        tripRecyclerView.layoutManager = LinearLayoutManager(this)
        tripRecyclerView.adapter = adapter

        // Hides submit for a saved request (non-zero id) that is not a resubmit and not a draft.
        // Example: id 7, not a resubmit, status "ready" hides it, but id 0 or status "draft" keeps
        // it.
        if ((((data.id!= 0L &&!data.isFromResubmit) && data.status!="draft") )){
            submitButton.visibility = View.GONE
        }

        if (data.isFromResubmit) {
            submitButton.setBackgroundColor(ContextCompat.getColor(this, R.color.green))
            submitButton.text = "resubmit"
        }
        // Only ever made visible here, so otherwise the layout's own visibility applies.
        if (data.isShowSearchButton) {
            resubmitButton.visibility = View.VISIBLE
        }

        submitImageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clock))

        // The log button is shown for every status except "ready", "closed" and "draft".
        if (data.status != "ready" && data.status != "closed" && data.status != "draft") {
            submitImageButton.visibility = View.VISIBLE
        } else {
            submitImageButton.visibility = View.GONE
        }


    }

    /**
     * Asks before leaving; confirming returns RESULT_CANCELED with an empty intent, and dismissing
     * the dialog keeps the screen open.
     */
    private fun alertDialogBack(){
        val dialog = JJUConfirmationAlertDialog(this)
        dialog.setListener(object :JJUConfirmationAlertDialogListener{
            override fun onChoose() {
                val intent = Intent()
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        })
        dialog.setMessage(getString(R.string.dialog_backvoucer))
        dialog.show()
    }


    /**
     * Only openDetailVoucher, openAdditionalJourney and openAdditionalActivity act; every other
     * callback does nothing on this screen.
     */
    private var listener = object : BTNewRequestListener {
        override fun onAddItem() {
        }

        override fun onDeleteItem(position: Int) {

        }

        override fun onHotelDestinationSelect(position: Int, city: BTUiModelCity) {
        }

        override fun openStationPicker(position: Int, isReturn: Boolean) {
        }

        override fun onRoundTripChecked(position: Int, isChecked: Boolean) {

        }

        override fun onChangeType(position: Int, type: Int) {

        }

        override fun openDurationPicker(position: Int) {
        }

        override fun openDatePicker(requestcode: Int, unixDate: Long, position: Int, isReturn: Boolean) {

        }

        override fun openProjectPicker(position: Int) {

        }

        override fun openActivityPicker(position: Int) {

        }

        override fun openAirportPicker(position: Int, isReturn: Boolean) {

        }

        override fun onAddSubject(position: Int, subjectText: String) {
        }

        override fun onSwitchDeparture(position: Int) {
        }

        override fun openRoomPicker(position: Int) {
        }

        override fun openDetailVoucher(position: Int) {
            tripListViewModel.openDetailVoucher(position)
        }

        override fun openAdditionalJourney() {
            tripListViewModel.openAdditionalJourney()
        }

        override fun openAdditionalActivity(position: Int, data: BTAdditionalForm) {
            tripListViewModel.openAdditionalFormActivity(position, data)
        }

    }

    /**
     * Only openPassenger acts, forwarding both indexes to the view model; adding and deleting do
     * nothing.
     */
    private val listenerPassenger = object : BTPassengerFromTripListener {
        override fun addPassenger(indexTrip: Int) {
        }

        override fun deletePassenger(indexTrip: Int, indexPassenger: Int) {
        }

        override fun openPassenger(indexTrip: Int, indexPassenger: Int) {
            tripListViewModel.openPassengerScreen(indexTrip, indexPassenger)
        }

    }

    /**
     * Does not submit directly: the view model answers through confirmDialogLiveData, and the real
     * submit waits for onChoose.
     */
    @OnClick(R.id.bt_submit_request)
    fun onSubmitClicked() {

        tripListViewModel.openDialog()
    }

    @OnClick(R.id.bt_resubmit)
    fun onCLickResubmit() {
        tripListViewModel.onResubmitClicked()
    }

    @OnClick(R.id.toolbar_back_button)
    fun onClickBack() {

        // Plain back only when the title extra equals the "detail" string; a missing or different
        // title goes through the confirmation dialog.
        if(intent.getStringExtra(EXTRA_TITLE) == resources.getString(R.string.detail) ){
            super.onBackPressed()
        }else{
            alertDialogBack()
        }
    }

    @OnClick(R.id.ib_submittransaction)
    fun onClickLog() {
        // Uses the id extra, which is 0 when the screen was opened with "Data" only.
        tripListViewModel.getLogData(intent.getLongExtra(EXTRA_DATA_ID, 0))
    }

    /**
     * Same rule as the toolbar back button, so the system back and the toolbar back behave alike.
     */
    override fun onBackPressed() {
        if(intent.getStringExtra(EXTRA_TITLE) == resources.getString(R.string.detail) ){
            super.onBackPressed()
        }else{
            alertDialogBack()
        }
    }

    override fun onCancel() {
        dialog.dismiss()
    }

    /**
     * Confirming starts the submit; its progress and result come back through
     * createRequestLiveData.
     */
    override fun onChoose() {
        tripListViewModel.onClickSubmit()
    }
}
