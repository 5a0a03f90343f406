/*
 * Shows a transportation voucher that can have a departure leg and an optional return leg, and
 * lets the user switch between them. Two LiveData streams on BTVoucherViewModel each deliver a
 * model: the departure stream goes to configureModelToUI and the return stream to
 * configureReturnView. Both methods fill the same views, passenger list and timeline. The isReturn
 * flag records which leg is on screen, and the title-bar taps use it to decide whether to ask the
 * ViewModel to switch. Photo, submit, edit and permission events go to the controller built in
 * voucherDetailController.
 */
package com.synodex.biztrip.screen.fragment.vouchertransportation

import android.content.Intent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.model.mapper.BTMapperPassenger
import com.synodex.biztrip.model.remote.BTRemotePassengerForTransit
import com.synodex.biztrip.newscreen.viewmodel.BTVoucherViewModel
import com.synodex.biztrip.screen.contract.fragment.BTVoucherTransportationContract
import com.synodex.biztrip.screen.fragment.voucherdetail.BTVoucherDetailController
import com.synodex.biztrip.screen.fragment.voucherdetail.BTVoucherDetailFragment
import com.synodex.biztrip.support.adapter.BTPersonListInVoucherAdapter
import com.synodex.biztrip.support.extension.BTTimelineTripLayout
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTVoucherTransportationFragment : BTVoucherDetailFragment(), BTVoucherTransportationContract.View {

    @BindView(R.id.ll_voucher_detail)
    lateinit var timeLineTripLinearLayout: BTTimelineTripLayout

    @BindView(R.id.jju_tv_details_journey_code)
    lateinit var bookingCodeTextView: JJUTextView

    @BindView(R.id.jju_value_start_date)
    lateinit var valueStartDateTextView: JJUTextView

    @BindView(R.id.jji_tv_activity_name)
    lateinit var titleDepartureTextView: JJUTextView

    @BindView(R.id.jji_tv_activity_code)
    lateinit var titleArrivalTextView: JJUTextView

    @BindView(R.id.iv_title_bar_item)
    lateinit var sideImageImageView: ImageView

    @BindView(R.id.jju_value_due_date)
    lateinit var valueArrivalDateTextView: JJUTextView

    @BindView(R.id.jju_value_days)
    lateinit var valueDurationTextView: JJUTextView

    @BindView(R.id.tv_cost_trip_bar_item)
    lateinit var priceTextView: TextView

    @BindView(R.id.rv_traveler)
    lateinit var passengerRecyclerView: RecyclerView

    @BindView(R.id.group_trip_passenger)
    lateinit var guestLabelGroup: Group

    @BindView(R.id.ll_inside_camera)
    lateinit var linearInsideCamera: LinearLayout

    @BindView(R.id.ll_attachment)
    lateinit var attachmentLinearLayout: LinearLayout

    @BindView(R.id.titleReturn)
    lateinit var titleReturnDepartureTextView: TextView

    @BindView(R.id.titleReturnArrival)
    lateinit var titleReturnArrivalTextView: TextView

    @BindView(R.id.btn_upload_activity)
    lateinit var uploadButton: JJUButton

    @BindView(R.id.btn_edit_activity)
    lateinit var editButton: JJUButton

    @BindView(R.id.group_return_voucher)
    lateinit var returnVoucherGroup: Group

    @BindView(R.id.title_bar_item_trip_departure)
    lateinit var departureTitle: LinearLayout

    @BindView(R.id.title_bar_item_trip_return)
    lateinit var returnTitleContainer: LinearLayout

    @BindView(R.id.iv_c_barcode)
    lateinit var barcodeImage: ImageView

    @BindView(R.id.jju_tv_order_id)
    lateinit var orderIdBarcode: JJUTextView

    @BindView(R.id.hc_view)
    lateinit var horizontalScroll: HorizontalScrollView

    @BindView(R.id.ic_button_camera)
    lateinit var cameraButton: ImageButton

    @BindView(R.id.iv_vendor)
    lateinit var csVendorImageView: ImageView

    private lateinit var viewModel: BTVoucherViewModel

    private var isReturn = false

    /**
     * Builds a new BTVoucherTransportationController bound to this fragment on every call, so the
     * base class decides how often one is created.
     */
    override fun voucherDetailController(): BTVoucherDetailController {
        return  BTVoucherTransportationController(this)
    }

    /**
     * Starts with an empty list and is built with the fragment, so it already exists when
     * initiateDefaultValue attaches it to the RecyclerView; both configure methods then replace
     * its data.
     */
    private val adapter = BTPersonListInVoucherAdapter(listOf())

    override fun initiateDefaultValue() {

        // viewModel is lateinit, and configureModelToUI calls saveVoucherModel on it, so
        // configureModelToUI must not run before this assignment.
        viewModel = ViewModelProviders.of(this).get(BTVoucherViewModel::class.java)

        // Only a SUCCESS status with non-null data changes the screen; every other status, and a
        // null resource, is ignored. isReturn is set before the view is filled, so a tap during or
        // after filling sees the leg now shown.
        viewModel.setReturnLiveData.observe(this, Observer { t ->
            when(t?.status){
                ResourceState.SUCCESS -> {
                    if (t.data != null) {
                        isReturn = true
                        configureReturnView(t.data!!)
                    }
                }
                else -> {}
            }
        })

        // Mirror of the return observer: a successful departure model clears isReturn and repaints
        // the screen through configureModelToUI.
        viewModel.setDepartureLiveData.observe(this, Observer { t ->
            when(t?.status){
                ResourceState.SUCCESS -> {
                    if (t.data != null) {
                        isReturn = false
                        configureModelToUI(t.data!!)
                    }
                }
                else -> {}
            }
        })

        passengerRecyclerView.itemAnimator = DefaultItemAnimator()
        passengerRecyclerView.layoutManager = LinearLayoutManager(activity)
        passengerRecyclerView.adapter = adapter

        // The observers and the passenger list are set up before the base initialisation runs.
        super.initiateDefaultValue()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voucher_transports
    }

    @OnClick(R.id.bt_camera)
    fun onclickButton() {
        controller?.onClickAddPhoto()
    }

    @OnClick(R.id.btn_upload_activity)
    fun clickUpdate() {
        controller.onClickSubmit()
    }

    @OnClick(R.id.btn_edit_activity)
    fun clickEdit() {
        // Reads the BTJourneyModel parcelled under "journey-model" from the host activity's
        // intent; if the activity or the extra is absent, the tap does nothing.
        val intent: BTJourneyModel? = activity?.intent?.getParcelableExtra("journey-model")
        if (intent != null) {
            controller?.onClickEdit(intent)
        }
    }

    override fun setAttachmentLinearLayout(): LinearLayout = linearInsideCamera

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 13 together with result code 102 passes the returned intent to the
        // controller; every other result is dropped here.
        if (requestCode == 13) {
            if (resultCode == 102) {
                controller?.onReceiveImageFromCamera(data = data)
            }
        }
    }

    override fun attachmentvisible(isVisible: Boolean) {
        if (isVisible)
            horizontalScroll.visibility = View.VISIBLE
        else
            horizontalScroll.visibility = View.GONE
    }

    /**
     * Fills the screen from the departure leg. It stores the model in the ViewModel, then reads
     * the first entry of listTripTransportation for the header, prices, dates, booking code and
     * barcode, and passes the whole departure detail to the timeline.
     */
    override fun configureModelToUI(model: BTVoucherTransportationModel) {

        viewModel.saveVoucherModel(model)

        // Shown here and hidden in configureReturnView, so this group is visible only while the
        // departure leg is displayed.
        returnVoucherGroup.visibility = View.VISIBLE

        if (model.detail?.departure != null) {
            val transportationModel = (model.detail?.departure!!).listTripTransportation[0]
            val returnDetail = model.detail?.returns

            // When a non-empty return leg exists, the two title bars get their departure-view
            // colours (departure gray, return dark gray), the return bar is shown with its codes,
            // and upload is hidden. configureReturnView swaps these colours.
            if (returnDetail != null && returnDetail.listTripTransportation.isNotEmpty()){
                departureTitle.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray, null))
                returnTitleContainer.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.dark_gray, null))
                returnTitleContainer.visibility = View.VISIBLE
                uploadButton.visibility = View.GONE
                titleReturnDepartureTextView.text = (returnDetail.listTripTransportation[0]).departureCode
                titleReturnArrivalTextView.text = (returnDetail.listTripTransportation[0]).arrivalCode
            }
            // The timeline is emptied before setUpData, so switching legs does not stack one leg's
            // entries on top of the other's.
            if (timeLineTripLinearLayout.timeLineTripLinearLayout.childCount > 0) {
                timeLineTripLinearLayout.timeLineTripLinearLayout.removeAllViews()
            }

            // Hides the guest labels when the passenger list is null or empty. The let below then
            // either skips (null) or maps an empty list.
            if (model.passengers == null || model.passengers!!.isEmpty()) guestLabelGroup.visibility = View.GONE

            model.passengers?.let {
                val dataList = ArrayList<BTRemotePassengerForTransit>()

                // The merged list is built only when serviceTypeId is 1; for other types dataList
                // stays empty and the mapper gets no transit data. Example: leg 0 has A and B, and
                // leg 1 has A with baggage [x, y]. x is added to A's baggage in dataList. Because
                // dataList holds the same objects as leg 0, the leg-0 passenger itself gains x.
                if (model.serviceTypeId.toInt() == 1) {
                    transportationModel.listTransitData.firstOrNull()?.passengers?.let {
                        dataList.addAll(it)
                        val listSize = transportationModel.listTransitData.size

                        // Add the first baggage of each later transit leg to the matching passenger of the first leg
                        for (index in 1 until listSize) {
                            (transportationModel.listTransitData[index]).passengers.forEach { passenger ->

                                if (passenger.baggage != null){
                                    val foundedIndex =  dataList.indexOfFirst { result -> result.name == passenger.name }
                                    passenger.baggage?.firstOrNull()?.let { remoteBaggageBaggage ->
                                        dataList[foundedIndex].baggage?.add(remoteBaggageBaggage)
                                    }
                                }

                            }
                        }
                    }
                }
                // Each passenger from model.passengers is mapped with the service type and the
                // merged transit list, and the adapter's data is replaced with the result.
                adapter.setUpData(it.map { passenger ->
                    BTMapperPassenger.mapperForVoucher(passenger, model.serviceTypeId, dataList)
                })
            }

            setTitleAndSideImage(model)

            titleDepartureTextView.text = transportationModel.departureCode
            // Formats the first trip's price with a formatter built for that trip's currency and
            // the fragment's context.
            priceTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, transportationModel.currency).format(transportationModel.price)
            titleArrivalTextView.text = transportationModel.arrivalCode

            // Converts the stored date from yyyy-MM-dd to dd/MM/yy for display; the same
            // conversion is applied to the end date.
            valueStartDateTextView.text = BTGenerator.formatStringDate(transportationModel.startDate, "yyyy-MM-dd",
                    "dd/MM/yy")
            valueArrivalDateTextView.text = BTGenerator.formatStringDate(transportationModel.endDate, "yyyy-MM-dd",
                    "dd/MM/yy")
            valueDurationTextView.text = transportationModel.duration

            bookingCodeTextView.text = transportationModel.bookingCode

            // The timeline receives the whole departure detail, not just its first trip, together
            // with the service type.
            timeLineTripLinearLayout.setUpData(model.detail?.departure!!, model.serviceTypeId)

            // Clears the old barcode first, so an empty booking code or a null from createBarcode
            // leaves no stale image from the other leg.
            barcodeImage.setImageResource(0)
            if (transportationModel.listPhotoUrl.isNotEmpty()) {
                configureImage(transportationModel.listPhotoUrl)
            }

            if(model.detail?.departure!!.listTripTransportation[0].bookingCode.isNotEmpty()){
                val barcode = model.detail?.departure?.listTripTransportation!![0].bookingCode.let { createBarcode(it) }
                if(barcode!=null)
                    barcodeImage.setImageBitmap(barcode)
            }

            orderIdBarcode.text = transportationModel.orderId

            // The vendor image is shown only when vendorId is 6 and hidden for any other id.
            if(model.vendorId.toInt() == 6){
                csVendorImageView.visibility = View.VISIBLE
            } else {
                csVendorImageView.visibility = View.GONE
            }
        }

    }

    /**
     * Fills the screen from the return leg, using the same views and steps as configureModelToUI.
     * It hides the departure-only group and the upload button, and it does not store the model in
     * the ViewModel.
     */
    private fun configureReturnView(model: BTVoucherTransportationModel){

        // Reverses the colours set for the departure view: the departure bar becomes dark gray and
        // the return bar gray.
        context?.let { departureTitle.setBackgroundColor(ContextCompat.getColor(it, R.color.dark_gray)) }
        returnTitleContainer.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray, null))

        returnVoucherGroup.visibility = View.GONE
        uploadButton.visibility = View.GONE

        if (model.detail?.returns != null) {
            // The first trip of the return leg drives the price, dates, booking code and barcode,
            // just as the departure's first trip does in configureModelToUI.
            val transportationModel = (model.detail?.returns!!).listTripTransportation[0]
            if (timeLineTripLinearLayout.timeLineTripLinearLayout.childCount > 0) {
                timeLineTripLinearLayout.timeLineTripLinearLayout.removeAllViews()
            }

            if (model.passengers == null || model.passengers!!.isEmpty()) guestLabelGroup.visibility = View.GONE

            model.passengers?.let {
                val dataList = ArrayList<BTRemotePassengerForTransit>()

                // Same baggage merge as in configureModelToUI, applied to the return leg's transit
                // data and only for serviceTypeId 1.
                if (model.serviceTypeId.toInt() == 1) {
                    transportationModel.listTransitData.firstOrNull()?.passengers?.let {
                        dataList.addAll(it)
                        val listSize = transportationModel.listTransitData.size

                        // Add the first baggage of each later transit leg to the matching passenger of the first leg
                        for (index in 1 until listSize) {
                            (transportationModel.listTransitData[index]).passengers.forEach { passenger ->

                                if (passenger.baggage != null){
                                    val foundedIndex =  dataList.indexOfFirst { result -> result.name == passenger.name }
                                    passenger.baggage?.firstOrNull()?.let { remoteBaggageBaggage ->
                                        dataList[foundedIndex].baggage?.add(remoteBaggageBaggage)
                                    }
                                }

                            }
                        }
                    }


                }
                adapter.setUpData(it.map { passenger ->
                    BTMapperPassenger.mapperForVoucher(passenger, model.serviceTypeId, dataList)
                })
            }

            setTitleAndSideImage(model)

            priceTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, transportationModel.currency).format(transportationModel.price)

            valueStartDateTextView.text = BTGenerator.formatStringDate(transportationModel.startDate, "yyyy-MM-dd",
                    "dd/MM/yy")
            valueArrivalDateTextView.text = BTGenerator.formatStringDate(transportationModel.endDate, "yyyy-MM-dd",
                    "dd/MM/yy")
            valueDurationTextView.text = transportationModel.duration

            bookingCodeTextView.text = transportationModel.bookingCode

            // The timeline is rebuilt from the whole return detail, after the removeAllViews above
            // has emptied it.
            timeLineTripLinearLayout.setUpData(model.detail?.returns!!, model.serviceTypeId)

            // Cleared for the same reason as in the departure view: a leg without a usable booking
            // code must not show the other leg's barcode.
            barcodeImage.setImageResource(0)
            if (transportationModel.listPhotoUrl.isNotEmpty()) {
                configureImage(transportationModel.listPhotoUrl)
            }
            if(model.detail?.returns!!.listTripTransportation[0].bookingCode.isNotEmpty()){
                val barcode = model.detail?.returns?.listTripTransportation!![0].bookingCode.let { createBarcode(it) }
                if(barcode!=null)
                    barcodeImage.setImageBitmap(barcode)
            }

            orderIdBarcode.text = transportationModel.orderId

        }

    }

    private fun setTitleAndSideImage(model: BTVoucherTransportationModel) {
        // A serviceTypeId of 1 gets the flight icon; any other value, including unknown ones, gets
        // the train icon.
        if (model.serviceTypeId == 1L) {
            sideImageImageView.setImageResource(R.drawable.ic_trip_flight)
        } else {
            sideImageImageView.setImageResource(R.drawable.ic_trip_train)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The base class handles the result first, and then the controller receives the same
        // request code, permissions and grant results.
        controller?.requestPermissionGranted(requestCode,permissions,grantResults)
    }

    //Set upload button, attachment and edit button visibility by state view
    fun setViewBasedOnState(state:Int){
        // Each state sets only the views it names, and any state outside these three leaves every
        // view as it was. For example, 301 hides upload and attachments but leaves the edit button
        // untouched, while 303 also hides edit.
        when(state){
            301 -> {
                uploadButton.visibility = View.GONE
                attachmentLinearLayout.visibility = View.GONE
            }
            302 -> {
                editButton.visibility = View.GONE
                uploadButton.visibility = View.VISIBLE
                attachmentLinearLayout.visibility = View.VISIBLE
            }
            303 -> {
                uploadButton.visibility = View.GONE
                attachmentLinearLayout.visibility = View.GONE
                editButton.visibility = View.GONE
            }
        }
    }

    @OnClick(R.id.title_bar_item_trip_return)
    fun onClickReturn(){
        // Tapping the return bar while the return leg is already shown does nothing; otherwise the
        // ViewModel is asked to switch, and the return observer repaints the screen.
        if (!isReturn){
            viewModel.onClickReturn()
        }
    }

    @OnClick(R.id.title_bar_item_trip_departure)
    fun onClickDeparture(){
        // Mirror of onClickReturn: the ViewModel is asked to switch only while the return leg is
        // shown.
        if (isReturn){
            viewModel.onClickDeparture()
        }
    }

    companion object {
        /**
         * Key string "state" exposed for callers; nothing in this class reads it.
         */
        const val EXTRA_DATA_STATE = "state"
    }

}
