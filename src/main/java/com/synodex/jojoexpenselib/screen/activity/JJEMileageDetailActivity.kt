/*
 * Shows one mileage record: its category, rate, distance, start and end places, vehicle, extra
 * input fields and a map of the route that cannot be touched. The activity mostly displays data
 * and passes events on. It creates a JJEMileageDetailController in initiateDefaultValue and hands
 * it clicks, activity results, reload requests from the extra inputs and the map-ready event. Its
 * public methods, from configureUI to drawMarkerOnMaps, update the views from the values passed
 * in. The controller's broadcast receiver is registered in onResume and unregistered in onPause,
 * so it is only registered while the screen is in the foreground.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMileageDetailController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

open class JJEMileageDetailActivity : JJUBaseAutoActivity(), OnMapReadyCallback {
    override fun getContentViewId(): Int = R.layout.activity_mileage_detail

    @BindView(R.id.ll_category)
    lateinit var categoryLayout       : LinearLayout
    @BindView(R.id.tv_category)
    lateinit var categoryTextView     : JJUTextView
    @BindView(R.id.iv_category)
    lateinit var categoryImageView    : ImageView
    @BindView(R.id.tv_rate)
    lateinit var rateTextView         : JJUTextView

    @BindView(R.id.tv_title)
    lateinit var titleTextView        : JJUTextView
    @BindView(R.id.rl_container)
    lateinit var containerScrollView    : ScrollView
    @BindView(R.id.additional_input_container)
    lateinit var additionalInputContainerLinearLayout    : JJUAdditionalInputContainerLinearLayout
    @BindView(R.id.tv_distance)
    lateinit var distanceTextView     : JJUTextView
    @BindView(R.id.tv_from)
    lateinit var startLocationTextView: JJUTextView
    @BindView(R.id.tv_to)
    lateinit var endLocationTextView  : JJUTextView
    @BindView(R.id.tv_travel_name)
    lateinit var vehicleNameTextView  : JJUTextView
    @BindView(R.id.action_button)
    lateinit var actionButton         : JJUButton

    /**
     * Assigned in initiateDefaultValue; any callback that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var controller: JJEMileageDetailController
    /**
     * Set only in onMapReady, so drawPathOnMaps and drawMarkerOnMaps throw if they run before the
     * map has loaded.
     */
    protected lateinit var googleMap: GoogleMap

    /**
     * Handed to the extra-input container. Only reload requests reach the controller;
     * recalculation and amount updates are ignored here.
     */
    private val additionalContainerListener = object : JJUAdditionalContainerListener {
        override fun recalculateAdditionalData() {

        }

        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            controller.reloadAdditionalData(model, listener)
        }

        override fun onUpdateAmount(v: Double) {
        }
    }

    /**
     * The controller is created before the map is requested, so it exists by the time onMapReady
     * calls onDrawPath.
     */
    override fun initiateDefaultValue() {
        titleTextView.setText(R.string.mileage_record)
        controller = JJEMileageDetailController(this)
        // The safe cast gives null when the fragment is absent; then getMapAsync is skipped,
        // onMapReady never runs and no route is drawn.
        var mapFragment : SupportMapFragment? = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // The map only displays the route, so touch gestures are consumed
        mapFragment?.getView()?.setOnTouchListener({ _, _ -> true })
    }

    /**
     * Every result goes straight to the controller without calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * One handler serves three views and picks the action by comparing view ids; any other id does
     * nothing.
     */
    @OnClick(R.id.toolbar_back_image_button, R.id.action_button, R.id.category_layout)
    fun onClickView(view: View) {
        if (view.id == R.id.toolbar_back_image_button) {
            onBackPressed()
        } else if (view.id == R.id.action_button) {
            controller.onClickAction()
        } else if (view.id == R.id.category_layout) {
            controller.onClickSelectCategory()
        }
    }

    /**
     * The map must be stored before onDrawPath, because the drawing methods read googleMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        controller.onDrawPath()
    }

    @OnClick(R.id.tv_travel_name)
    internal fun onVehicleClicked() {
        controller.onVehicleClicked()
    }

    /**
     * The container writes its state into the same bundle before super saves the rest; restore
     * reads it back after super has restored the views.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The container handles the back press first, then super finishes the activity as usual.
     */
    override fun onBackPressed() {
        additionalInputContainerLinearLayout.onBackPressed()

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        controller.registerBroadcastReceiver()
    }

    override fun onPause() {
        super.onPause()
        controller.unregisterBroadcastReceiver()
    }

    /**
     * A categoryId above zero means a category is already set, so the category row is locked. The
     * action button then depends on transactionId: if an expense is linked, it opens the expense
     * detail; if not, it is greyed out and cannot be clicked. With no category, the button offers
     * to create an expense.
     */
    fun configureUI(model: JJEMileageModel, currency:String){

        if(model.categoryId > 0){
            categoryImageView.setImageResource(JJUUtils.getIcon(model.categoryIcon))
            categoryTextView.setText(model.categoryName)
            categoryLayout.setClickable(false)
            categoryLayout.setFocusable(false)
            // The rate is formatted as money in the given currency and followed by a per-unit
            // suffix.
            val rateString = JJUCurrencyHelper.generateCurrencyFormatter(this, currency).format(model.rate) + "/M"
            rateTextView.setText(rateString)

            if(model.transactionId > 0){
                actionButton.setText(R.string.expense_detail)
                actionButton.setBackgroundResource(R.color.dark_aqua)
                actionButton.setTextColor(resources.getColor(R.color.white))
            }else{
                actionButton.setText(R.string.on_progress)
                actionButton.setBackgroundResource(R.color.light_gray)
                actionButton.setTextColor(resources.getColor(R.color.dark_gray))
                actionButton.setClickable(false)
                actionButton.setFocusable(false)
            }
        } else {
            actionButton.setText(R.string.create_expense)
            actionButton.setBackgroundResource(R.color.dark_aqua)
            actionButton.setTextColor(resources.getColor(R.color.white))
        }

        // Distances above 1000 are cut to whole kilometres by integer division, so 2500 shows as 2
        // KM and 1999 as 1 KM. A distance of exactly 1000 or less stays in metres.
        val distanceTxt = if(model.distance > 1000){
            JJUCurrencyHelper.generateNumberFormatter(currency).format(model.distance.toInt() / 1000).toString() + " KM"
        } else {
            JJUCurrencyHelper.generateNumberFormatter(currency).format(model.distance).toString() + " M"
        }
        distanceTextView.setText(distanceTxt)
        startLocationTextView.setText(model.startLocationName)
        endLocationTextView.setText(model.endLocationName)
        vehicleNameTextView.setText(model.travelName)
        // This runs for every model, after the category branch.
        rateTextView.setText(JJUCurrencyHelper.generateCurrencyFormatter(this, currency).format(model.rate) + "/ KM")
    }

    /**
     * Only the icon and the name change; the lock state and the action button stay as configureUI
     * left them.
     */
    fun onSelectedCategory(categoryModel: JJECategoryTransactionModel) {
        categoryImageView.setImageResource(JJUUtils.getIcon(categoryModel.icon))
        categoryTextView.setText(categoryModel.name)
    }

    /**
     * Only the rate label is refreshed, from the chosen vehicle's rate.
     */
    fun onSelectedVehicle(mileageVehicleModel: JJEMileageVehicleModel, currency: String) {
        rateTextView.setText(JJUCurrencyHelper.generateCurrencyFormatter(this, currency).format(mileageVehicleModel.rate) + "/ KM")
    }

    /**
     * The shared listener lets the container ask the controller to reload its data.
     */
    fun setUpDataAdditionalInputContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalContainerListener, true)
    }

    /**
     * Collects the points for the polyline and, in the same pass, the smallest and largest
     * latitude and longitude for the camera. The four bounds start at 0.0, and the first point
     * seeds all of them while they are still zero.
     */
    fun drawPathOnMaps(locationList: List<JJEMileageLocationModel>) {
        val points = ArrayList<LatLng>()
        var lat_max = 0.0
        var lng_max = 0.0
        var lat_min = 0.0
        var lng_min = 0.0
        val size = locationList.size
        // Each location adds one vertex; points keeps the list order, so the line follows the
        // recorded sequence.
        for(i in 0 until size){
            points.add(LatLng(locationList[i].latitude, locationList[i].longitude))
            if(lat_max == 0.0 && lng_max == 0.0 && lat_min == 0.0 && lng_min == 0.0){
                lat_max = locationList[i].latitude
                lng_max = locationList[i].longitude
                lat_min = locationList[i].latitude
                lng_min = locationList[i].longitude
            }else{
                if(lat_max < locationList[i].latitude){
                    lat_max = locationList[i].latitude
                }
                if(lng_max < locationList[i].longitude){
                    lng_max = locationList[i].longitude
                }
                if(lat_min > locationList[i].latitude){
                    lat_min = locationList[i].latitude
                }
                if(lng_min > locationList[i].longitude){
                    lng_min = locationList[i].longitude
                }
            }
        }

        // With two or more points, the camera fits the bounding box into a 100 by 100 pixel area
        // with 10 pixels of padding. With one point, it zooms to level 15 on that point. An empty
        // list leaves every bound at 0.0, so the camera moves to latitude 0, longitude 0.
        if(locationList.size > 1){
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds(LatLng(lat_min, lng_min), LatLng(lat_max, lng_max)), 100, 100, 10
            )
            googleMap.animateCamera(cameraUpdate)
        } else {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat_min, lng_min), 15f
            )
            googleMap.animateCamera(cameraUpdate)
        }

        // Adding Polyline to the map.

        val polylineOptions = PolylineOptions()

        // Add points to draw the Polyline.
        polylineOptions.addAll(points)

        // Setting width of Polyline road.
        polylineOptions.width(12f)

        // Setting color of Polyline road.
        polylineOptions.color(resources.getColor(R.color.dark_green))

        // Setting geodesic polyline.
        polylineOptions.geodesic(true)

        // Each call adds another polyline; earlier ones are not removed.
        googleMap.addPolyline(polylineOptions)
    }

    /**
     * A start marker is always placed. An end marker is added only when an end location is given.
     */
    fun drawMarkerOnMaps(startLocation: LatLng, endLocation: LatLng?) {
        val markerOptions = MarkerOptions()
        markerOptions.position(startLocation)
        markerOptions.title("START")
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_node_blue))
        // An anchor of 0.5, 0.5 centres the node icon on the coordinate instead of placing its
        // bottom edge there.
        markerOptions.anchor(0.5f, 0.5f)

        googleMap.addMarker(markerOptions)

        if(endLocation != null) {
            val endMarkerOptions = MarkerOptions()
            endMarkerOptions.position(endLocation)
            endMarkerOptions.title("END")
            endMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_node_green))
            endMarkerOptions.anchor(0.5f, 0.5f)

            googleMap.addMarker(endMarkerOptions)
        }
    }
}
