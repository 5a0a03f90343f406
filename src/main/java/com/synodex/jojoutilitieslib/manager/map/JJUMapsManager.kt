/*
 * Places one pin on the screen's map and, when asked, finds the device's location. The constructor
 * finds the map fragment, and onMapReady attaches the map. A location request goes through several
 * steps: findCurrentLocation checks permission, then the location settings, then readLocation
 * reads the location, then setCurrentLocation places it. showPosition is the one place where the
 * pin and camera are updated. position is shared by all these steps: it can be set before the map
 * exists, and it is drawn once the map arrives. The screen must forward onStart, onStop and
 * onRequestPermissionsResult to this class.
 */
package com.synodex.jojoutilitieslib.manager.map

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.jojoutilitieslib.manager.map.listener.JJUMapsManagerListener

import java.io.IOException
import java.util.Locale

/**
 * Drives the map fragment of a screen: one pin at the transaction's position, and the device's
 * current location when asked for (or, with enableAutoSetLocation, when the screen starts and no
 * position has been set yet). A location settings dialog comes back to the screen's
 * onActivityResult as request 31, after which the screen calls requestCurrentLocation again.
 */
class JJUMapsManager(private val activity: Activity, mapFragmentId: Int) : OnMapReadyCallback {

    /**
     * This is optional: while it is null, every event is dropped silently.
     */
    private var listener: JJUMapsManagerListener? = null
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    /**
     * This holds the last placed position, even without a map. It lets onMapReady draw a pin set
     * earlier, and it stops later non-forced placing.
     */
    private var position: LatLng? = null

    /**
     * Only onStart reads this flag.
     */
    private var isAutoSetLocation = false
    /**
     * When this is false, findCurrentLocation returns before asking for anything.
     */
    private var isRequestLocation = true
    /**
     * The gesture setting is kept here so that a map arriving after disableChangeMapLocation still
     * gets it in onMapReady.
     */
    private var isChangeMapLocation = true
    /** Whether the location asked for before the permission dialog replaces a set position. */
    private var isPendingForce = false

    /**
     * The location client is created on first use.
     */
    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(activity)
    }
    /**
     * This is the one-fix callback still waiting, so that onStop can cancel it. It is null when no
     * fix is pending.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * The support fragment manager is tried first. If the activity is not a FragmentActivity, or
     * the fragment is not a map fragment, the platform manager is asked instead. If neither finds
     * one, onMapReady never runs.
     */
    init {
        val supportFragment = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(mapFragmentId)
        if (supportFragment is SupportMapFragment) {
            supportFragment.getMapAsync(this)
        } else {
            (activity.fragmentManager.findFragmentById(mapFragmentId) as? MapFragment)?.getMapAsync(this)
        }
    }

    fun setListener(listener: JJUMapsManagerListener) {
        this.listener = listener
    }

    fun enableAutoSetLocation() {
        isAutoSetLocation = true
    }

    /** View-only map: the current location is never asked for. */
    fun disableRequestLocation() {
        isRequestLocation = false
    }

    /** The user can't move or zoom the map; a tap still reaches onMapClicked. */
    fun disableChangeMapLocation() {
        isChangeMapLocation = false
        // Before the map is ready this does nothing; onMapReady then applies the stored flag.
        googleMap?.uiSettings?.setAllGesturesEnabled(false)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.setAllGesturesEnabled(isChangeMapLocation)
        map.setOnMapClickListener { listener?.onMapClicked() }
        // Only user gestures are reported, so the camera moves made by showPosition do not trigger
        // onCameraMoved.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                listener?.onCameraMoved()
            }
        }
        position?.let { showPosition(it) }
        listener?.onMapReady(map)
    }

    fun onStart() {
        // This placing is not forced, so a position set by the screen before onStart is kept.
        if (isAutoSetLocation && position == null) {
            findCurrentLocation(false)
        }
    }

    fun onStop() {
        // Removing the callback means no fix can arrive and move the pin after the screen stops.
        locationCallback?.let { locationClient.removeLocationUpdates(it) }
        locationCallback = null
    }

    /** Moves the pin and the camera to this position. */
    fun updatePosition(latitude: Double, longitude: Double) {
        showPosition(LatLng(latitude, longitude))
    }

    /** Finds the device's location and places it, replacing the pin. */
    fun requestCurrentLocation() {
        findCurrentLocation(true)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return
        }
        // Granting either fine or coarse location is enough. An empty result array, as from a
        // cancelled dialog, counts as denied.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            // This reuses the force value saved before the permission dialog was shown.
            findCurrentLocation(isPendingForce)
        } else {
            listener?.onPermissionMapsFailed()
        }
    }

    private fun findCurrentLocation(force: Boolean) {
        if (!isRequestLocation) {
            return
        }
        // Permission is requested only when neither fine nor coarse location is held.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isPendingForce = force
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION_PERMISSION)
            return
        }

        // setNumUpdates(1) means a fresh request yields at most one fix, at high accuracy.
        val request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000L)
                .setNumUpdates(1)
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
                .addOnSuccessListener { readLocation(request, force) }
                .addOnFailureListener { e ->
                    if (e is ResolvableApiException) {
                        try {
                            // The dialog's answer goes to the screen's onActivityResult, not to
                            // this class.
                            e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        } catch (sendException: IntentSender.SendIntentException) {
                            listener?.onPermissionMapsFailed()
                        }
                    } else {
                        listener?.onPermissionMapsFailed()
                    }
                }
    }

    private fun readLocation(request: LocationRequest, force: Boolean) {
        // The last known location is tried first; a fresh fix is requested only when it is null.
        locationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                setCurrentLocation(location, force)
                return@addOnSuccessListener
            }
            // No last known location: wait for one fix.
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult?) {
                    // A null result still removes the callback, so nothing is placed and no
                    // failure is reported.
                    result?.lastLocation?.let { setCurrentLocation(it, force) }
                    locationClient.removeLocationUpdates(this)
                    locationCallback = null
                }
            }
            locationCallback = callback
            locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
    }

    private fun setCurrentLocation(location: Location, force: Boolean) {
        // Automatic placing never replaces a position the screen has set meanwhile.
        if (!force && position != null) {
            return
        }
        val latLng = LatLng(location.latitude, location.longitude)
        showPosition(latLng)
        listener?.onSetLocation(latLng, addressOf(latLng))
    }

    private fun showPosition(latLng: LatLng) {
        position = latLng
        val map = googleMap ?: return
        // The old marker is removed first, so the map shows only one pin.
        marker?.remove()
        marker = map.addMarker(MarkerOptions().position(latLng))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
    }

    /**
     * The geocoder lookup blocks the calling thread. The result is "" when no geocoder is present,
     * no address is found, or the lookup throws IOException.
     */
    private fun addressOf(latLng: LatLng): String {
        if (!Geocoder.isPresent()) {
            return ""
        }
        return try {
            Geocoder(activity, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: IOException) {
            ""
        }
    }

    companion object {
        /**
         * The screen must check this code in onActivityResult and then call requestCurrentLocation
         * again.
         */
        const val REQUEST_CHECK_SETTINGS = 31
        /**
         * onRequestPermissionsResult ignores results with any other request code.
         */
        const val REQUEST_LOCATION_PERMISSION = 92
        /**
         * Every call to showPosition moves the camera to this zoom.
         */
        private const val ZOOM = 16f
    }
}
