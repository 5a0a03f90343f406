/*
 * Shows one accommodation's details (lead photo, names, address, price in its currency,
 * facilities, policy, description and a strip of photo thumbnails) beside a map.
 * initiateDefaultValue sets the toolbar, creates the controller, calls its setUi, and only then
 * requests the map asynchronously. onMapReady stores the map and hands control to the controller.
 * setupUI fills every view from a BTTripAccomodationModel. createIntent places the model in the
 * launching intent under EXTRA_DETAIL_HOTEL as a Parcelable.
 */
package com.synodex.biztrip.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.screen.activity.controller.BTDetailHotelController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer

class BTDetailHotel : JJUBaseAutoActivity(), OnMapReadyCallback {

    @BindView(R.id.activity_detail_hotel_image)
    lateinit var accomodationIconImageView: ImageView

    @BindView(R.id.activity_detail_hotel_name)
    lateinit var accomodationNameTextView: TextView

    @BindView(R.id.activity_detail_hotel_address_title)
    lateinit var accomodationAddressTitleTextView: TextView

    @BindView(R.id.activity_detail_hotel_address_tv)
    lateinit var amountPerNightTextView: TextView

    @BindView(R.id.activity_detail_hotel_facilities_tv)
    lateinit var facilitiesDescriptionTextView: TextView

    @BindView(R.id.activity_detail_hotel_policy_tv)
    lateinit var policyDescriptionTextView: TextView

    @BindView(R.id.activity_detail_hotel_description_tv)
    lateinit var dscriptionDescriptionTextView: TextView

    @BindView(R.id.activity_detail_hotel_title)
    lateinit var toolbarTitleTextView: TextView

    @BindView(R.id.activity_new_expense_horizonta_scroll)
    lateinit var horizontalScroll: HorizontalScrollView

    @BindView(R.id.activity_new_expensereport_linearhorizontal_inside)
    lateinit var linearInsideScroll: LinearLayout

    @BindView(R.id.activity_new_expensereport_linear_camera)
    lateinit var cameraLiniearLayout: LinearLayout

    /**
     * Null until onMapReady delivers the map, so readers must allow for null before then.
     */
    var googleMap: GoogleMap? = null

    private var imageThumbListener: JJUImageThumbListener? = null

    /**
     * Rounded-corner display options with radius 10, used only for the lead image in setupUI.
     */
    private val optionImage = DisplayImageOptions.Builder()
            .displayer(RoundedBitmapDisplayer(10))
            .build()

    /**
     * Assigned in initiateDefaultValue; onMapReady and onClickBack dereference it, so both depend
     * on that assignment having run.
     */
    private lateinit var controller: BTDetailHotelController

    override fun getContentViewId(): Int {
        return R.layout.detail_hotel_activity
    }

    override fun initiateDefaultValue() {
        toolbarTitleTextView.text = resources.getString(R.string.detailhotel_title)
        toolbarTitleTextView.setAllCaps(true)
        imageThumbListener = object: JJUImageThumbListener {
            override fun onDeleteImage(path: String) {

            }
        }

        // The controller must exist before getMapAsync is called below, because the map callback
        // calls controller.onMapReady.
        controller = BTDetailHotelController(this)
        controller.setUi()

        val mapFragment = fragmentManager.findFragmentById(R.id.previewMapFragment) as MapFragment
        mapFragment.getMapAsync(this)
    }

    fun setupUI(accomodationModel: BTTripAccomodationModel) {
        // The lead image is loaded only when there is at least one room photo and the first one's
        // URL passes isS3Url; otherwise the image view keeps its layout default.
        if (accomodationModel.roomPhotos.isNotEmpty() && JJUUIHelper.isS3Url(accomodationModel.roomPhotos[0].fileUrl)) {
            ImageLoader.getInstance().displayImage(accomodationModel.roomPhotos[0].fileUrl, accomodationIconImageView, optionImage)
        }
        // Joins the hotel name and the room name, so "Grand" and "Deluxe" show as "Grand -
        // Deluxe".
        accomodationNameTextView.text = accomodationModel.hotelName + " - " + accomodationModel.name
        accomodationAddressTitleTextView.text = accomodationModel.address

        // The formatter is built from the model's currency, so the price is shown with that
        // currency's formatting.
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(this, accomodationModel.currency)
        amountPerNightTextView.text = formatter.format(accomodationModel.price)

        facilitiesDescriptionTextView.text = accomodationModel.facility
        policyDescriptionTextView.text = accomodationModel.policy

        // An empty description shows "-" so the field is never left blank.
        if (accomodationModel.description.length == 0) {
            dscriptionDescriptionTextView.text = "-"
        } else {
            dscriptionDescriptionTextView.text = accomodationModel.description
        }

        // load photo
        linearInsideScroll.removeAllViews()

        // Thumbnails are built only when both room and hotel photos are non-empty, with room
        // photos first and then hotel photos. In every other case the strip stays empty and the
        // two layouts keep their visibility.
        if (accomodationModel.roomPhotos.isNotEmpty() && accomodationModel.hotelPhotos.isNotEmpty()) {
            val allImage: MutableList<Any> = mutableListOf()
            allImage.addAll(accomodationModel.roomPhotos)
            allImage.addAll(accomodationModel.hotelPhotos)

            // Swaps the camera placeholder for the scrolling strip once there are photos to show.
            cameraLiniearLayout.setVisibility(View.GONE)
            horizontalScroll.setVisibility(View.VISIBLE)
            for (i in 0..allImage.size - 1) {
                // Photos whose delete flag is set are skipped, so the strip can hold fewer items
                // than allImage.
                if (!(allImage[i] as PhotosAccomodationModel).delete) {
                    val thumbnail = JJUImageThumbLinearLayout(this, (allImage[i] as PhotosAccomodationModel).fileUrl,
                            (allImage[i] as PhotosAccomodationModel).fileUrl, "")
                    val param = LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT)
                    param.setMargins(5, 0, 5, 0)
                    thumbnail.layoutParams = param
                    // Attaches the listener created in initiateDefaultValue; when it is null,
                    // nothing is attached.
                    imageThumbListener?.let { thumbnail.setListener(it) }
                    thumbnail.setNoDelete(false)
                    linearInsideScroll.addView(thumbnail)
                }
            }
        }
    }

    /**
     * Keeps the map for later use and then lets the controller act on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        controller.onMapReady()
    }

    /**
     * The back icon defers to the controller rather than finishing here.
     */
    @OnClick(R.id.activity_detail_hotel_back_iv)
    fun onClickBack() {
        controller.onBackPressed()
    }

    companion object {

        const val EXTRA_DETAIL_HOTEL = "extra-detail-hotel"

        /**
         * Builds the intent that opens this screen; the model must be Parcelable or the cast
         * fails.
         */
        fun createIntent(context: Context, model: BTTripAccomodationModel): Intent {
            val intent = Intent(context, BTDetailHotel::class.java)
            intent.putExtra(EXTRA_DETAIL_HOTEL, model as Parcelable)

            return intent
        }
    }
}
