/*
 * Drives the mileage screen, a small state machine around one active mileage record held in
 * `model`: nothing recorded, recording (status "start") or paused (status "pause"). The fragment
 * forwards map, permission, activity-result and button events here, and the controller keeps the
 * map and action button in step. Location work is asked for by sending local broadcasts on
 * "location_service", and fixes come back on "action_location", so `locationRequestType` decides
 * what each incoming fix triggers. Finishing a trip sets the record to "uncategorized", saves it,
 * opens the detail screen and clears `model`. A trip with tracking mode 1 builds its distance from
 * the stored nodes; any other mode asks a route service for the path and distance from the first
 * node to the current location.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEUtilitiesConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetRoutesRequestListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.model.JJETrackingModeModel
import com.synodex.jojoexpenselib.screen.activity.JJEMileAgeManualActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMileageDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMileageHistoryActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEMileageFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJEGenerator
import com.synodex.jojoexpenselib.utilities.helper.JJEPolylineHelper
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.io.IOException

class JJEMileageController(private val fragment: JJEMileageFragment) {

    /**
     * Spinner positions map straight onto this list's indexes, so its order must match the titles
     * built by generateTitleTrackingSpinner.
     */
    private var listTrackingModel = arrayListOf<JJETrackingModeModel>()
    /**
     * Last fix accepted by locationBroadcastReceiver. Starting a trip, and finishing a
     * non-tracking one, refuse to go on while this is null.
     */
    private var currentLocation: LatLng? = null
    private val userModel = JJUGlobalValue.getCurrentUser()
    /**
     * Nothing in this class reassigns this, so every record created here takes its travel mode,
     * rate and travel name from these defaults.
     */
    private var mileageVehicleModel = JJEMileageVehicleModel(0L, "Select Vehicle", "driving", 0.0)
    /**
     * The mode chosen in the spinner. It defaults to the first list entry and is restored from the
     * record's trackingMode on pause and resume.
     */
    private var mileageTrackingModel: JJETrackingModeModel? = null
    /**
     * The active record. Null means no trip is in progress. It is reloaded from the database
     * before each pause, resume or finish, so changes written by the location service are picked
     * up.
     */
    private var model: JJEMileageModel? = null
    /**
     * Holds one of the companion constants. It starts at 0, which matches none of them, so an
     * early fix only updates currentLocation and then stops the location service.
     */
    private var locationRequestType = 0

    private val trackingSpinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
        // `position` indexes listTrackingModel directly; this holds because the adapter titles
        // come from that list in the same order.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            mileageTrackingModel = listTrackingModel[position]
            fragment.updateTrackingDescription(mileageTrackingModel!!.description)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val locationBroadcastReceiver = object : BroadcastReceiver() {
        // Both coordinates default to 0.0 when the extras are missing, so a fix with either
        // coordinate exactly 0.0 is dropped.
        override fun onReceive(context: Context?, intent: Intent) {
            val latitude = intent.getDoubleExtra("Latitude", 0.0)
            val longitude = intent.getDoubleExtra("Longitude", 0.0)
            if (latitude != 0.0 && longitude != 0.0) {
                currentLocation = LatLng(latitude, longitude)
                // A one-shot first fix only recenters the map. A fix for a route-based trip
                // redraws the markers with the new current location as the end point.
                if (locationRequestType == LOCATION_TYPE_GET_FIRST_TIME) {
                    updateCurrentLocation(LatLng(latitude, longitude))
                } else if (locationRequestType == LOCATION_TYPE_FOR_GOOGLE_PATH) {
                    checkCurrentState()
                }

                // Only tracking mode keeps the service running. Every other request type is a
                // single fix, so the service is stopped once that fix arrives.
                if (locationRequestType != LOCATION_TYPE_FOR_TRACKING){
                    stopLocationService()
                }

            }
        }
    }

    private val updateUIBroadcastReceiver = object : BroadcastReceiver() {
        // The service sends this after it changes the stored record. Outside tracking mode it is
        // ignored, so the map is redrawn only from fresh database data.
        override fun onReceive(context: Context?, intent: Intent) {
            if (locationRequestType == LOCATION_TYPE_FOR_TRACKING) {
                fragment.activity?.applicationContext?.let {
                    model = JJEDatabaseMileageManager.getActiveDataMileage(it)
                }
                checkCurrentState()
            }
        }
    }

    init {
        // The first call to configTrackingSpinnerAdapter runs while listTrackingModel is still
        // empty. loadTrackingMode then configures it again with the filled list and picks entry 0.
        startLocationService()
        fragment.configTrackingSpinnerAdapter(generateTitleTrackingSpinner(), trackingSpinnerSelectedListener)
        loadTrackingMode()
        fragment.activity?.applicationContext?.let {
            model = JJEDatabaseMileageManager.getActiveDataMileage(it)
        }
        // The stored record keeps its path only as an encoded polyline, so routeNodes is rebuilt
        // here before anything draws from it.
        model?.let {
            it.routeNodes = JJEPolylineHelper.decodeToMileageLocation(it.polylines)
        }

        // Receivers are registered only when the fragment has a context. onDestroyView unregisters
        // both.
        registerBroadcastReceiver()
        updateButtonBaseOnModelStatus()
    }

    fun onMapReady(){
        // The settings check ends in startTrackLocation, which asks for permissions and a fix.
        // checkCurrentState draws any restored record right away.
        checkLocationSettings()
        checkCurrentState()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // This is the request code used for both permissions in startTrackLocation.
        if (requestCode == JJEConstant.REQUEST_CODE_PERMISSION_LOCATION) {
            // Every grant result must be PERMISSION_GRANTED. A denial leaves the screen without a
            // location request until the flow is started again. An empty result array counts as
            // granted here.
            var isAllGranted = true
            for (result in grantResults){
                if (result != PackageManager.PERMISSION_GRANTED){
                    isAllGranted = false
                    break
                }
            }
            if (isAllGranted){
                startTrackLocation()
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is the resolution request code passed in checkLocationSettings.
        if (requestCode == JJEConstant.REQUEST_CHECK_SETTINGS){
            // Any result other than RESULT_OK, including a cancelled dialog, only shows a toast.
            // Tracking is not retried.
            if (resultCode == Activity.RESULT_OK){
                startTrackLocation()
            } else {
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.error_check_location_permission),
                    Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun onDestroyView() {
        // Uses the same context lookup as registration. If the context is gone at this point, the
        // receivers stay registered.
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(locationBroadcastReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(updateUIBroadcastReceiver)
        }
    }

    fun onPauseClicked() {
        // Reload first so the status change is written on top of the latest distance and nodes
        // saved by the service.
        fragment.activity?.applicationContext?.let {
            model = JJEDatabaseMileageManager.getActiveDataMileage(it)
        }
        model?.let { mileage ->
            mileage.status = "pause"
            fragment.activity?.applicationContext?.let {
                JJEDatabaseMileageManager.updateMileageStatusAndDistance(it, mileage, mileage.id, mileage.localId)
            }

            // Stays 0 when no list entry matches the record's mode. mileageTrackingModel is then
            // left unchanged.
            var selectedIndex = 0

            for ((index, trackingModel) in listTrackingModel.withIndex()) {
                if (model != null && trackingModel.id == model!!.trackingMode) {
                    mileageTrackingModel = trackingModel
                    selectedIndex = index
                    break
                }
            }
            fragment.updateActionButtonForPauseState(selectedIndex, mileageTrackingModel?.description ?: "")
        }

        // Runs even when no active record exists, so pause always stops location updates.
        stopLocationService()
    }

    fun onActionClicked() {
        // Checked before the status branches, so manual mode opens the manual entry screen whether
        // or not a record is running. A null selection counts as id 0.
        if (mileageTrackingModel?.id ?: 0 == 3){
            // Manual
            generateManualMileageModel()
            startMileageManualActivity()
            return
        }

        // The branches are chosen by the in-memory status. A record whose status is neither
        // "pause" nor "start" matches no branch, and the click does nothing.
        if (model != null && "pause".equals(model!!.status, true)) {
            // handle to continue from pause
            fragment.activity?.applicationContext?.let {
                model = JJEDatabaseMileageManager.getActiveDataMileage(it)
            }
            model?.let { mileage ->
                mileage.status = "start"
                fragment.activity?.applicationContext?.let {
                    JJEDatabaseMileageManager.updateMileageStatusAndDistance(it, mileage, mileage.id, mileage.localId)
                }

                // Mode 1 resumes continuous tracking. Any other mode asks for one fix tagged
                // GOOGLE_PATH, and that fix redraws the markers and then stops the service.
                val trackingId = mileage.trackingMode
                val isTracking = trackingId == 1

                var selectedIndex = 0

                for ((index, trackingModel) in listTrackingModel.withIndex()) {
                    if (model != null && trackingModel.id == model!!.trackingMode) {
                        mileageTrackingModel = trackingModel
                        selectedIndex = index
                        break
                    }
                }
                fragment.updateActionButtonForRecordingState(selectedIndex, mileageTrackingModel?.description ?: "")

                locationRequestType = if (isTracking) LOCATION_TYPE_FOR_TRACKING
                    else LOCATION_TYPE_FOR_GOOGLE_PATH

                startLocationService(isTracking)
            }
            // The record may have vanished from the database since it was loaded. In that case the
            // screen falls back to its initial state.
            if (model == null){
                resetUIToInitiateState()
                stopLocationService()
            }
        } else if (model != null && "start".equals(model!!.status, true)) {
            // handle to finish
            fragment.activity?.applicationContext?.let {
                // Reload so the finish step works on the distance and status stored by the service
                // rather than the copy in memory.
                model = JJEDatabaseMileageManager.getActiveDataMileage(it)
            }

            model?.let { mileage ->
                val trackingId = mileage.trackingMode
                val isTracking = trackingId == 1

                // Tracking trips are closed locally from their stored nodes. Route-based trips
                // need a current fix to use as the route's end point.
                if (isTracking){
                    calculateDistanceAndSave()
                    resetUIToInitiateState()
                    stopLocationService()
                } else {
                    // With no fix yet, this asks for one, shows an error and returns. The user has
                    // to press the button again once a fix has arrived.
                    if (currentLocation == null){
                        startLocationService()
                        fragment.showError(fragment.getString(R.string.error_location_not_found))
                        return
                    }
                    requestGetPath()
                }
            }

        } else if (model == null) {
            // A new trip must start at a known position, because its first route node is copied
            // from currentLocation.
            if (currentLocation == null) {
                startLocationService()
                fragment.showError(fragment.getString(R.string.error_location_not_found))
                return
            }

            model = JJEMileageModel()
            model?.status = "start"
            model?.trackingMode = mileageTrackingModel?.id ?: 0
            model?.travelMode = mileageVehicleModel.type ?: ""
            model?.rate = mileageVehicleModel.rate
            // sendStatus 1 is set on every record saved by this class, just before startService
            // broadcasts.
            model!!.sendStatus = 1
            model?.travelName = mileageVehicleModel.name ?: ""

            val firstLocation = JJEMileageLocationModel()
            if (currentLocation != null) {
                firstLocation.longitude = currentLocation!!.longitude
                firstLocation.latitude = currentLocation!!.latitude
            }
            // The new record holds exactly one node. Its polyline is encoded from that single node
            // before the record is saved.
            model?.routeNodes?.add(firstLocation)

            model?.let {
                it.polylines = JJEPolylineHelper.encodeFromMileagePath(it.routeNodes)
            }
            fragment.activity?.applicationContext?.let {
                JJEDatabaseMileageManager.saveMileage(it, model!!)
            }
            startService()

            val trackingId = model?.trackingMode ?: 0
            val isTracking = trackingId == 1

            // indexOf returns -1 when the current selection is not in the list.
            val selectedIndex = listTrackingModel.indexOf(mileageTrackingModel)
            fragment.updateActionButtonForRecordingState(selectedIndex, mileageTrackingModel?.description ?: "")

            locationRequestType = if (isTracking) LOCATION_TYPE_FOR_TRACKING
                else LOCATION_TYPE_FOR_GOOGLE_PATH

            // This sends the same "action_start_service" broadcast that startService sent just
            // above.
            var intent = Intent("action_start_service")
            fragment.context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
            startLocationService(isTracking)
        }
    }

    fun onHistoryClicked() {
        val intent = Intent(fragment.context, JJEMileageHistoryActivity::class.java)
        fragment.startActivity(intent)
    }

    fun onMyLocationButtonClick() {
        // With no trip, a one-shot fix recenters the camera. With a trip, the request matches the
        // record's mode so the path keeps updating.
        if (model == null) {
            locationRequestType = LOCATION_TYPE_GET_FIRST_TIME
            startLocationService()
        } else {
            val isTracking = model?.trackingMode == 1
            locationRequestType = if (isTracking) LOCATION_TYPE_FOR_TRACKING
                else LOCATION_TYPE_FOR_GOOGLE_PATH
            startLocationService(isTracking)
        }
    }

    /**
     * The default false gives a one-shot request. Only callers that know the record is in tracking
     * mode pass true.
     */
    private fun startLocationService(isTracking: Boolean = false) {
        val activity = fragment.activity ?: return
        var intent = Intent("location_service")
        if (isTracking) {
            intent.putExtra("Data", "action_start_track_location")
        } else {
            intent.putExtra("Data", "action_start_get_location")
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * A single stop command serves both one-shot and tracking requests.
     */
    private fun stopLocationService() {
        fragment.context?.let {
            val intent = Intent("location_service")
            intent.putExtra("Data", "action_stop_get_location")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

    }

    private fun updatePathToGoogleMaps(
        isTracking: Boolean,
        isUseCurrencyLocation: Boolean,
        locationList: MutableList<JJEMileageLocationModel>
    ){
        // The whole map is redrawn on each call. The polyline is drawn only for tracking trips
        // with at least two nodes, while markers need just one node.
        fragment.googleMap.clear()
        if (isTracking && locationList.size > 1){
            fragment.drawPathOnMaps(currentLocation, locationList)
        }

        if (locationList.isNotEmpty()){
            val startLocation = locationList[0]
            val startLatLng = LatLng(startLocation.latitude, startLocation.longitude)

            // When the flag is true, the end marker follows currentLocation, which may still be
            // null. Otherwise it sits on the last stored node.
            val endLatLng: LatLng?
            if (isUseCurrencyLocation){
                endLatLng = currentLocation
            } else {
                val endLocation = locationList[locationList.size -1]
                endLatLng = LatLng(endLocation.latitude, endLocation.longitude)
            }
            // The last argument comes from the spinner selection, not from the record's own
            // trackingMode.
            fragment.drawMarkerOnMaps(startLatLng, endLatLng, mileageTrackingModel?.id == 2)
        }
    }

    private fun registerBroadcastReceiver() {
        fragment.context?.let {
            // Each receiver is registered under both an action and a category. The location
            // service's broadcasts have to satisfy this filter to reach the controller.
            var intentFilter = IntentFilter("action_location")
            intentFilter.addCategory("category_location")
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(locationBroadcastReceiver, intentFilter)

            intentFilter = IntentFilter("action_update_maps")
            intentFilter.addCategory("category_update_maps")
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(updateUIBroadcastReceiver, intentFilter)
        }
    }

    private fun checkCurrentState() {
        // Does nothing without an active record. The end marker always uses currentLocation here.
        model?.let {
            val isTracking = it.trackingMode == 1
            updatePathToGoogleMaps(isTracking, true, it.routeNodes)
        }
    }

    private fun checkLocationSettings(){
        fragment.context?.let {

            val locationRequest = JJEGenerator.generateLocationRequest()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            // The result is asynchronous. Success goes straight to startTrackLocation, and a
            // resolvable failure comes back through onActivityResult.
            val client = LocationServices.getSettingsClient(it)
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(response: LocationSettingsResponse) {
                    startTrackLocation()
                }
            })

            task.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    // The failure is assumed to be an ApiException. Status codes other than the
                    // two handled here are ignored without any message.
                    when ((e as ApiException).statusCode) {
                        // Resolution shows the system settings dialog, and its result comes back
                        // through onActivityResult with code REQUEST_CHECK_SETTINGS.
                        CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                            val resolvableApiException = e as ResolvableApiException
                            resolvableApiException.startResolutionForResult(
                                fragment.activity,
                                JJEConstant.REQUEST_CHECK_SETTINGS
                            )
                        } catch (ex: IntentSender.SendIntentException) {
                            fragment.showError(fragment.getString(R.string.error_check_location_permission))
                            ex.printStackTrace()
                        }

                        // This case cannot be fixed from a dialog, so the user only sees an error.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> fragment.showError(
                            fragment.getString(R.string.error_check_location_permission)
                        )
                    }
                }
            })
        }
    }

    private fun startTrackLocation(){
        // Both requests share REQUEST_CODE_PERMISSION_LOCATION, which onRequestPermissionsResult
        // checks before calling this method again.
        if (JJUUIHelper.requestPermission(fragment, Manifest.permission.ACCESS_COARSE_LOCATION, JJEConstant.REQUEST_CODE_PERMISSION_LOCATION) &&
            JJUUIHelper.requestPermission(fragment, Manifest.permission.ACCESS_FINE_LOCATION, JJEConstant.REQUEST_CODE_PERMISSION_LOCATION)) {
            // Runs only when both requestPermission calls return true. Because && short-circuits,
            // the fine-location request is made only after the coarse one returns true.
            fragment.configureGoogleMaps()
            // With model null, this ends in a one-shot fix that recenters the camera through
            // updateCurrentLocation.
            onMyLocationButtonClick()
        }
    }

    private fun updateCurrentLocation(latLngPosition: LatLng) {
        val builder = CameraPosition.Builder()
        builder.target(LatLng(latLngPosition.latitude, latLngPosition.longitude))
        // Zoom 15 is fixed for every recenter. The map is cleared after the camera move starts, so
        // only the new marker stays.
        builder.zoom(15f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build())
        fragment.googleMap.animateCamera(cameraUpdate)
        fragment.googleMap.clear()

        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(latLngPosition.latitude, latLngPosition.longitude))

        // The address lookup runs on the calling thread. When it fails with IOException, the
        // marker is still added, just without a title.
        val geocoder = Geocoder(fragment.context)
        try {
            val addressesList =
                geocoder.getFromLocation(latLngPosition.latitude, latLngPosition.longitude, 1)
            if (addressesList.size > 0) {
                markerOptions.title(addressesList[0].getAddressLine(0))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        fragment.googleMap.addMarker(markerOptions)
    }

    private fun generateTitleTrackingSpinner(): ArrayList<String>{
        // Names are taken in list order, which keeps spinner positions equal to listTrackingModel
        // indexes.
        val trackingTitle = arrayListOf<String>()
        listTrackingModel.forEach {
            trackingTitle.add(it.name)
        }
        return trackingTitle
    }

    private fun resetUIToInitiateState() {
        fragment.googleMap.clear()
        // model must be cleared before startTrackLocation. Otherwise onMyLocationButtonClick would
        // send a trip request instead of the first-time recenter.
        model = null
        startTrackLocation()
        fragment.updateActionButtonForInitiateState()
    }

    private fun calculateDistanceAndSave(){
        // The status is set before the null check through the safe call, so it is a no-op without
        // a record.
        model?.status = "uncategorized"
        // locationList and model.routeNodes are the same list. After a single-node trip gets a
        // second node here, the next size check sees 2 and measures from the start to the current
        // location, or to a node with default coordinates if no fix exists.
        model?.let { mileage ->
            mileage.routeNodes?.let { locationList ->
                if (locationList.size == 1){
                    val firstLocation = JJEMileageLocationModel()
                    currentLocation?.let {
                        firstLocation.longitude = it.longitude
                        firstLocation.latitude = it.latitude
                    }
                    model?.routeNodes?.add(firstLocation)
                }
                if (locationList.size > 1){
                    var previousNode = JJEMileageLocationModel()
                    var totalDistance = 0.0
                    // Example: nodes A, B, C give 0 at index 0, d(A,B) at index 1 with
                    // previousNode set to A, then plus d(B,C) at index 2. The total is d(A,B) +
                    // d(B,C).
                    for ((index, location) in locationList.withIndex()){
                        // distances are summed between consecutive nodes, starting from the second one
                        if (index == 0) continue
                        if (index == 1){
                            previousNode = locationList[0]
                            model?.distance = 0.0
                        }
                        totalDistance += JJEGenerator.distanceFromTwoLocation(
                            previousNode.latitude,
                            previousNode.longitude,
                            location.latitude,
                            location.longitude
                        )
                        previousNode = location
                    }
                    model?.distance = totalDistance
                }
            }
        }

        model?.let {model ->
            fragment.context?.let {
                // After the distance is computed from the nodes in memory, routeNodes and the
                // polyline are replaced with the locations stored in the database for this record.
                val locations = JJEDatabaseMileageManager.getDataMileageLocations(it, model.id, model.localId) as MutableList<JJEMileageLocationModel>
                val polyline = JJEPolylineHelper.encodeFromMileagePath(locations)
                model.routeNodes = locations
                model.polylines = polyline
                model.travelName = model.travelName

                // Geocoding uses the nodes just loaded from the database, so the names match the
                // saved path.
                startEndLocationName()

                model.sendStatus = 1
                JJEDatabaseMileageManager.updateMileageStatusAndDistance(it, model, model.id, model.localId)

                startService()
            }
            // The detail screen gets the record through the intent extra, so it must start before
            // model is set to null.
            startMileageDetail()
            this@JJEMileageController.model = null
        }
    }

    private fun requestGetPath(){
        model?.let {model ->
            fragment. context?.let {
            // The loading indicator is shown only when a context exists. It is dismissed on both
            // the success path and the failure path.
            fragment.showLoading()
                // Route nodes are decoded from the stored polyline. The first node must exist,
                // since it becomes the route's start point.
                model.routeNodes = JJEPolylineHelper.decodeToMileageLocation(model.polylines)
                val firstLocation = LatLng(model.routeNodes[0].latitude, model.routeNodes[0].longitude)
                currentLocation?.let { currentLocation ->
                    JJEUtilitiesConnectionManager.requestGetPathFromLocation(it, model, firstLocation, currentLocation, object :
                        JJEGetRoutesRequestListener {
                        override fun onRequestSuccess(
                            message: String,
                            dataList: List<JJEMileageLocationModel>,
                            distance: Double,
                            polylines: String
                        ) {
                            // The server route replaces every local node. Its distance and
                            // polyline replace the local values before the save.
                            model.routeNodes.clear()
                            model.routeNodes.addAll(dataList)
                            model.status = "uncategorized"
                            model.distance = distance
                            model.sendStatus = 1

                            model.polylines = polylines

                            startEndLocationName()
                            JJEDatabaseMileageManager.saveMileage(it, model)
                            fragment.googleMap.clear()

                            fragment.dismissLoading()
                            startService()

                            // As in calculateDistanceAndSave, the detail screen reads model before
                            // it is cleared. resetUIToInitiateState then clears it again and
                            // recenters the map.
                            startMileageDetail()
                            this@JJEMileageController.model = null
                            resetUIToInitiateState()
                        }

                        // On failure, model keeps status "start", so pressing the action button
                        // again retries the route request.
                        override fun onRequestFailed(message: String) {
                            fragment.dismissLoading()
                            fragment.showError(message)
                        }
                    })
                }
            }
        }
    }

    private fun startEndLocationName(){
        // With one node, the start and end names come from the same lookup.
        if (model == null || model?.routeNodes?.size == 0)
            return

        // startLocation is lateinit, but it is always set, because the guard above guarantees at
        // least one node.
        var endLocation: JJEMileageLocationModel
        lateinit var startLocation: JJEMileageLocationModel

        if (model!!.routeNodes.size > 0){
            startLocation = model!!.routeNodes[0]
        }
        endLocation = if (model!!.routeNodes.size > 1){
            model!!.routeNodes[model!!.routeNodes.size - 1]
        } else {
            startLocation
        }

        // Both lookups run on the calling thread. If either one throws IOException, neither name
        // is changed, since the assignments come after both calls.
        val geocoder = Geocoder(fragment.context)
        try {
            val startAddressList = geocoder.getFromLocation(startLocation.latitude, startLocation.longitude, 1)
            val endAddressList = geocoder.getFromLocation(endLocation.latitude, endLocation.longitude, 1)
            if (startAddressList.size > 0){
                model!!.startLocationName = startAddressList[0].getAddressLine(0)
            }
            if (endAddressList.size > 0){
                model!!.endLocationName = endAddressList[0].getAddressLine(0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun startMileageDetail(){
        var intent = Intent(fragment.context, JJEMileageDetailActivity::class.java)
        // Passes the current model. Callers must call this before they null the field.
        intent.putExtra("Data", model)
        fragment.startActivity(intent)
    }

    private fun startService() {
        // The same broadcast follows each save that sets sendStatus to 1. Nothing happens without
        // a context.
        fragment.context?.let {
            val intent = Intent("action_start_service")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun generateManualMileageModel(){
        // Replaces any record already in model with a new manual record, which is saved right away
        // as status "start".
        model = JJEMileageModel()

        model?.status = "start"
        model?.trackingMode = 3
        model?.travelMode = mileageVehicleModel.type ?: ""
        model?.rate = mileageVehicleModel.rate
        model?.sendStatus = 1
        model?.travelName = mileageVehicleModel.name ?: ""

        val firstNode = JJEMileageLocationModel()
        // Without a fix, the first node keeps the default coordinates of JJEMileageLocationModel.
        currentLocation?.let {
            firstNode.longitude = it.longitude
            firstNode.latitude = it.latitude
        }
        model?.routeNodes?.add(firstNode)

        model?.let { mileage ->
            mileage.polylines = JJEPolylineHelper.encodeFromMileagePath(mileage.routeNodes)
            fragment.activity?.applicationContext?.let {
                JJEDatabaseMileageManager.saveMileage(it, mileage)
            }
        }
    }

    private fun startMileageManualActivity(){
        var intent = Intent(fragment.context, JJEMileAgeManualActivity::class.java)
        intent.putExtra("Data", model)
        fragment.startActivity(intent)
    }

    private fun loadTrackingMode() {
        listTrackingModel.clear()
        listTrackingModel.addAll(JJEGenerator.generateMileageModeList())
        fragment.configTrackingSpinnerAdapter(generateTitleTrackingSpinner(), trackingSpinnerSelectedListener)
        // Needs the generator to return at least one mode. Entry 0 becomes the default selection.
        mileageTrackingModel = listTrackingModel[0]
    }


    private fun updateButtonBaseOnModelStatus(){
        if (model != null){
            var selectedIndex = 0
            var trackingMode = ""
            // return@forEachIndexed only skips to the next item, so the scan goes on past a match.
            // When ids are unique, the result is the single match.
            listTrackingModel.forEachIndexed { index, trackingModel ->
                if (model != null && trackingModel.id == model!!.trackingMode) {
                    trackingMode = trackingModel.description
                    selectedIndex = index
                    return@forEachIndexed
                }
            }

            // Any stored status other than "start" or "pause" shows the initial button state, even
            // though a record is still loaded.
            if ("start".equals(model?.status, true)){
                fragment.updateActionButtonForRecordingState(selectedIndex, trackingMode)
            } else if ("pause".equals(model?.status, true)){
                fragment.updateActionButtonForPauseState(selectedIndex, trackingMode)
            } else {
                fragment.updateActionButtonForInitiateState()
            }
        } else {
            fragment.updateActionButtonForInitiateState()
        }
    }

    companion object{
        /**
         * Values for locationRequestType. They decide what a fix does in locationBroadcastReceiver
         * and whether the service keeps running after it.
         */
        private const val LOCATION_TYPE_GET_FIRST_TIME = 101
        private const val LOCATION_TYPE_FOR_TRACKING = 102
        private const val LOCATION_TYPE_FOR_GOOGLE_PATH = 103
    }
}
