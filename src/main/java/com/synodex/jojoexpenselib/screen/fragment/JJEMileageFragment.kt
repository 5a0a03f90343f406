/*
 * Shows a mileage-tracking screen with a Google map of the recorded route, a start/stop/resume
 * action button, a tracking-mode spinner and a collapsible options panel. The fragment draws and
 * forwards, and does not decide anything itself. Clicks, permission results, activity results, map
 * readiness and view teardown all go to JJEMileageController, which calls back into the public
 * update, draw and configure methods. The controller is created in initiateDefaultValue. googleMap
 * is set only when the map reports ready, so the map methods need onMapReady to have run first.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.Manifest
import android.animation.LayoutTransition
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEMileageController
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEMileageFragment : JJUBaseAutoFragment(), OnMapReadyCallback {

    override fun getLayoutId(): Int
        = R.layout.fragment_mileage

    @BindView(R2.id.container_relative_layout)
    lateinit var containerRelativeLayout: RelativeLayout
    @BindView(R2.id.action_image_button)
    lateinit var actionImageButton: ImageButton
    @BindView(R2.id.minimize_image_button)
    lateinit var minimizeImageButton: ImageButton
    @BindView(R2.id.action_text_view)
    lateinit var actionTextView: JJUTextView
    @BindView(R2.id.tracking_text_view)
    lateinit var trackingInfoTextView: JJUTextView


    @BindView(R2.id.tracking_spinner)
    lateinit var trackingSpinner: Spinner

    @BindView(R2.id.advance_option_layout)
    lateinit var advanceOptionLinearLayout: LinearLayout

    private var vehicleSpinnerAdapter: ArrayAdapter<String>? = null
    private var trackingSpinnerAdapter: ArrayAdapter<String>? = null

    /**
     * Assigned only in onMapReady. Any draw or configure call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap

    private lateinit var controller: JJEMileageController

    override fun initiateDefaultValue() {
        // The controller must exist before any lifecycle or click handler below uses it, because
        // they all delegate to it.
        controller = JJEMileageController(this)

        // Lets the container animate size changes, such as the height toggle in
        // updateAdvanceOptionView, instead of jumping.
        containerRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The nullable cast means a missing map fragment skips getMapAsync. In that case
        // onMapReady never fires and googleMap stays unset.
        val fragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        fragment?.getMapAsync(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The controller is notified before the base class tears the view down.
        controller.onDestroyView()
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before the controller is told, so the controller's callbacks into
        // configure and draw methods can use it.
        this.googleMap = googleMap
        controller.onMapReady()
    }

    @OnClick(R2.id.minimize_image_button)
    internal fun onMinimizeClicked() {
        updateAdvanceOptionView()
    }

    @OnClick(R2.id.action_image_button, R2.id.action_text_view)
    internal fun onActionClicked() {
        controller.onActionClicked()
    }

    @OnClick(R2.id.history_text_view, R2.id.history_image_view)
    internal fun onHistoryClicked() {
        controller.onHistoryClicked()
    }

    @OnClick(R2.id.pause_text_view, R2.id.pause_image_view)
    internal fun onPauseClicked() {
        controller.onPauseClicked()
    }

    /**
     * Resets the spinner to its first entry and unlocks it so a new mode can be chosen. The
     * recording and pause states lock it.
     */
    fun updateActionButtonForInitiateState() {
        actionTextView.setText(R.string.start)
        actionImageButton.setBackgroundResource(R.drawable.background_circle_green_button)
        actionImageButton.setImageResource(R.drawable.ic_start)

        trackingSpinner.setSelection(0)
        trackingSpinner.isEnabled = true
    }

    /**
     * selectedIndexTracking must be a valid position in the adapter set by
     * configTrackingSpinnerAdapter.
     */
    fun updateActionButtonForRecordingState(selectedIndexTracking: Int, detail: String) {
        actionTextView.setText(R.string.stop)
        actionImageButton.setBackgroundResource(R.drawable.background_circle_red_button)
        actionImageButton.setImageResource(R.drawable.ic_stop)

        trackingSpinner.setSelection(selectedIndexTracking)
        trackingSpinner.isEnabled = false

        updateTrackingDescription(detail)
    }

    /**
     * Uses the same green background as the initial state but shows resume. The spinner stays
     * locked to the mode already chosen.
     */
    fun updateActionButtonForPauseState(selectedIndexTracking: Int, detail: String) {
        actionTextView.setText(R.string.resume)
        actionImageButton.setBackgroundResource(R.drawable.background_circle_green_button)
        actionImageButton.setImageResource(R.drawable.ic_resume)

        trackingSpinner.setSelection(selectedIndexTracking)
        trackingSpinner.isEnabled = false

        updateTrackingDescription(detail)
    }

    /**
     * A height of exactly 0 means collapsed. For example, a collapsed panel becomes WRAP_CONTENT
     * with the down icon. Any other height collapses to 0 with the up icon.
     */
    fun updateAdvanceOptionView() {
        val params = advanceOptionLinearLayout.layoutParams as LinearLayout.LayoutParams

        if (advanceOptionLinearLayout.layoutParams.height == 0) {
            minimizeImageButton.setImageResource(R.drawable.ic_menu_down)
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            minimizeImageButton.setImageResource(R.drawable.ic_menu_up)
            params.height = 0
        }

        // The params are assigned back so the view lays out again with the new height.
        advanceOptionLinearLayout.layoutParams = params
    }

    /**
     * Enables the my-location layer only when the context exists and both location permissions are
     * granted. Otherwise the map is left unchanged.
     */
    fun configureGoogleMaps() {
        val context = context
        if(context!=null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            googleMap.apply {
                isMyLocationEnabled = true
                setOnMyLocationButtonClickListener(object: GoogleMap.OnMyLocationButtonClickListener{
                    override fun onMyLocationButtonClick(): Boolean {
                        controller.onMyLocationButtonClick()
                        // Returning false lets the map also run its default behaviour of moving
                        // the camera to the user's location.
                        return false
                    }
                })
            }
        }
    }

    /**
     * Stored points are added in list order, and currentLocation, when given, becomes the last
     * vertex. Three stored points plus a current location give a four-vertex line. Each call adds
     * a new polyline and keeps earlier ones.
     */
    fun drawPathOnMaps(currentLocation: LatLng?, locationList: List<JJEMileageLocationModel>){
        val routeList = ArrayList<LatLng>()

        locationList.forEach {
            routeList.add(LatLng(it.latitude, it.longitude))
        }

        if(currentLocation!=null) routeList.add(currentLocation)

        val options = PolylineOptions()
        options.addAll(routeList)
        options.width(12f)
        options.color(Color.RED)
        // Geodesic segments follow the Earth's curvature rather than straight screen lines.
        options.geodesic(true)
        googleMap.addPolyline(options)
    }

    /**
     * The START marker is always added. The NOW marker, with the camera moved to it at zoom 15,
     * appears only when endLocation is given and isGeneratePath is false. Every other case zooms
     * to the start.
     */
    fun drawMarkerOnMaps(startLocation: LatLng, endLocation: LatLng?, isGeneratePath: Boolean){
        val markerOptionStart = MarkerOptions()
        markerOptionStart.position(startLocation)
        markerOptionStart.title("START")
        googleMap.addMarker(markerOptionStart)

        if(endLocation!=null && !isGeneratePath){
            val markerOptionEnd = MarkerOptions()
            markerOptionEnd.position(endLocation)
            markerOptionEnd.title("NOW")
            googleMap.addMarker(markerOptionEnd)

            val zoomBoundary: CameraUpdate = CameraUpdateFactory.newLatLngZoom(endLocation, 15f)
            googleMap.animateCamera(zoomBoundary)
        } else {
            val zoomBoundary: CameraUpdate = CameraUpdateFactory.newLatLngZoom(startLocation, 15f)
            googleMap.animateCamera(zoomBoundary)
        }
    }


    /**
     * When the fragment has no context, neither the adapter nor the listener is set. The listener
     * receives the spinner's selection events.
     */
    fun configTrackingSpinnerAdapter(listTitleSpinner: ArrayList<String>, listener: AdapterView.OnItemSelectedListener) {
        context?.let {
            trackingSpinnerAdapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, listTitleSpinner)
            trackingSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            trackingSpinner.adapter = trackingSpinnerAdapter
            trackingSpinner.onItemSelectedListener = listener
        }
    }

    /**
     * Also called by the recording and pause state updates so the description matches the locked
     * mode.
     */
    fun updateTrackingDescription(detail: String) {
        trackingInfoTextView.text = detail
    }
}
