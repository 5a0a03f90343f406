/*
 * Displays an accommodation voucher: it fills the guest list, hotel name, stay dates, night count,
 * price and a vendor badge from a BTVoucherAccomodationModel, and shows or hides the upload
 * controls by a numeric state. ButterKnife binds the views. initiateDefaultValue attaches the
 * passenger adapter, and configureModelToUI later fills it. Camera clicks, update clicks, camera
 * results and permission results all go to the controller that voucherDetailController creates.
 */
package com.synodex.biztrip.screen.fragment.voucheraccomodation

import android.content.Intent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.mapper.BTMapperPassenger
import com.synodex.biztrip.screen.contract.fragment.BTVoucherAccommodationContract
import com.synodex.biztrip.screen.fragment.voucherdetail.BTVoucherDetailController
import com.synodex.biztrip.screen.fragment.voucherdetail.BTVoucherDetailFragment
import com.synodex.biztrip.support.adapter.BTPersonListInVoucherAdapter
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class BTVoucherAccomodationFragment : BTVoucherDetailFragment(), BTVoucherAccommodationContract.View {

    @BindView(R.id.linear_inside_camera)
    lateinit var linearInsideCamera: LinearLayout

    @BindView(R.id.camera_button)
    lateinit var cameraButton: ImageButton

    @BindView(R.id.passenger_list_recyclerview)
    lateinit var passengerRecyclerView: RecyclerView

    @BindView(R.id.title_hotel_textview)
    lateinit var titleHotelTextView: JJUTextView

    @BindView(R.id.value_start_time_textview)
    lateinit var valueStartTimeTextView: JJUTextView

    @BindView(R.id.value_end_time_textview)
    lateinit var valueEndTimeTextView: JJUTextView

    @BindView(R.id.value_duration_textview)
    lateinit var valueDurationTextView: JJUTextView

    @BindView(R.id.horizontal_scroll)
    lateinit var horizontalScroll: HorizontalScrollView

    @BindView(R.id.attachment_linear_layout)
    lateinit var attachmentLinearLayout: LinearLayout

    @BindView(R.id.update_info_button)
    lateinit var uploadButton: JJUButton

    @BindView(R.id.order_id_barcode)
    lateinit var orderIdBarcode: JJUTextView

    @BindView(R.id.booking_code_textview)
    lateinit var bookingCodeTextView: JJUTextView

    @BindView(R.id.hotel_name_address)
    lateinit var hotelNameAddressTextView: JJUTextView

    @BindView(R.id.hotel_price)
    lateinit var priceTextView: TextView

    @BindView(R.id.rooms_count)
    lateinit var roomsCountTextView: TextView

    @BindView(R.id.time_checkin_edittext)
    lateinit var timeChekinEditText: JJUEditText

    @BindView(R.id.time_checkout_edittext)
    lateinit var timeCheckOutEditText: JJUEditText

    @BindView(R.id.guest_label_group)
    lateinit var guestLabelGroup: Group

    @BindView(R.id.cs_vendor_imageView)
    lateinit var csVendorImageView: ImageView

    /**
     * Created with an empty list so that initiateDefaultValue can attach it before any passengers
     * are known. configureModelToUI later replaces its data through setUpData.
     */
    val adapter: BTPersonListInVoucherAdapter = BTPersonListInVoucherAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return com.synodex.biztrip.R.layout.fragment_voucher_accomodation
    }

    /**
     * Runs the base default setup first, then gives the passenger list a vertical layout, the
     * default item animator and the shared adapter.
     */
    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        passengerRecyclerView.itemAnimator = DefaultItemAnimator()
        passengerRecyclerView.layoutManager = LinearLayoutManager(activity)
        passengerRecyclerView.adapter = adapter
    }

    /**
     * Returns the layout inside the camera row, not attachmentLinearLayout, when the base class
     * asks for the attachment layout.
     */
    override fun setAttachmentLinearLayout(): LinearLayout {
        return linearInsideCamera
    }

    /**
     * Builds a new controller on each call and passes this fragment to it as the view.
     */
    override fun voucherDetailController(): BTVoucherDetailController {
        return BTVoucherAccomodationController(this)
    }

    override fun configureModelToUI(model: BTVoucherAccomodationModel) {
        // Hides the guest labels when passengers is null or empty. Nothing here sets them back to
        // visible, so a later model that has guests still shows them hidden.
        if (model.passengers.isNullOrEmpty()){
            guestLabelGroup.visibility = View.GONE
        }
        // Maps each passenger with the voucher's serviceTypeId and a new empty list, then replaces
        // the adapter's rows. A null list leaves the old rows in place.
        model.passengers?.let { passengers ->
            adapter.setUpData(passengers.map {
                BTMapperPassenger.mapperForVoucher(it, model.serviceTypeId, ArrayList())
            })
        }
        // If detail or roomList is null, the method returns here, so the hotel fields, duration
        // and vendor badge keep their previous values.
        val roomModel: BTTripInfoAccomodationModel = model.detail?.roomList ?: return

        // Only the first accommodation entry is shown. An empty list throws
        // IndexOutOfBoundsException.
        val accomodationModel: BTTripAccomodationModel = roomModel.listTripAccomodation[0]
        orderIdBarcode.setText(accomodationModel.orderId)
        titleHotelTextView.setText(accomodationModel.hotelName)
        valueStartTimeTextView.setText(accomodationModel.startDate)
        valueEndTimeTextView.setText(accomodationModel.endDate)
        val (user) = JJUGlobalValue.getCurrentUser()
        bookingCodeTextView.setText(accomodationModel.bookingCode)
        // The count comes first, then a space, then the rooms label. For example, 2 rooms shows as
        // "2 " followed by the label.
        roomsCountTextView.setText(accomodationModel.rooms.toString() + " " + context?.resources?.getString(com.synodex.biztrip.R.string.all_rooms_label))

        hotelNameAddressTextView.text = accomodationModel.hotelName
        timeChekinEditText.setText(accomodationModel.startDate)
        timeCheckOutEditText.setText(accomodationModel.endDate)
        // Formats the price with a formatter built for the accommodation's currency and the
        // current context.
        priceTextView.setText(
            JJUCurrencyHelper.generateCurrencyFormatter(
                context,
                accomodationModel.currency
            )
                .format(accomodationModel.price)
        )

        // Both dates are parsed to milliseconds with the same yyyy-MM-dd pattern, so their
        // difference counts whole calendar days.
        val date1: Date = Date(
            JJUFormatData.convertDateTimeToTimemilis(
                "yyyy-MM-dd",
                accomodationModel.startDate
            )
        )
        val date2: Date = Date(
            JJUFormatData.convertDateTimeToTimemilis(
                "yyyy-MM-dd",
                accomodationModel.endDate
            )
        )
        // TimeUnit.convert truncates. For example, a difference of 172,800,000 ms shows as 2
        // nights, and 1.5 days would show as 1.
        val diff = date2.time - date1.time
        valueDurationTextView.setText(
            TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                .toString() + " " + resources.getString(com.synodex.biztrip.R.string.all_unitnight)
        )

        // Photos are configured only when there is at least one URL, so an empty list leaves the
        // image area as it was.
        if (accomodationModel.listPhotoUrl.isNotEmpty()){
            configureImage(accomodationModel.listPhotoUrl)
        }

        // A vendor id of 6 shows the badge, and any other id hides it.
        if (model.vendorId.toInt() == 6){
            csVendorImageView.visibility=View.VISIBLE
        }
        else
            csVendorImageView.visibility=View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base class handles the result first. The controller then receives the same request
        // code, permissions and grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (controller!=null){
            controller?.requestPermissionGranted(requestCode, permissions, grantResults)
        }
    }

    /**
     * States 301 and 303 hide both the upload button and the attachment area, and 302 shows both.
     * Any other value leaves their visibility unchanged.
     */
    fun setViewBasedOnState(state: Int) {
        when(state) {
            301 -> {
                uploadButton.visibility = View.GONE
                attachmentLinearLayout.visibility = View.GONE
            }
            302 -> {
                uploadButton.visibility = View.VISIBLE
                attachmentLinearLayout.visibility = View.VISIBLE
            }
            303 -> {
                uploadButton.visibility = View.GONE
                attachmentLinearLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles only the attachment scroll strip. The upload button and the attachment layout are
     * handled in setViewBasedOnState.
     */
    override fun attachmentvisible(visible: Boolean) {
        if (visible){
            horizontalScroll.visibility = View.VISIBLE
        }else{
            horizontalScroll.visibility = View.GONE
        }
    }

    /**
     * Only request code 13 with result code 102 is forwarded. Super is not called, so all other
     * results are dropped here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Photo taken with the in-app camera
        if (requestCode == 13 && resultCode == 102) {
            controller.onReceiveImageFromCamera(data)
        }
    }

    /**
     * The controller decides what adding a photo does, including any permission request.
     */
    @OnClick(R.id.camera_button)
    fun clickButtonCamera(){
        controller.onClickAddPhoto()
    }

    @OnClick(R.id.update_info_button)
    fun clickUpdate(){
        controller.onClickSubmit()
    }

    companion object{
        /**
         * Key name under which the voucher state is passed as an extra.
         */
        const val EXTRA_DATA_STATE = "state"
    }
}
