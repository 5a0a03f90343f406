/*
 * Shows one hotel, a BTTripAccomodationModel taken from the "extra-detail-hotel" extra, and pins
 * it on a map. The activity calls setUi to fill its views and onMapReady once googleMap is set.
 * The map then gets fixed gesture settings and a raw style, and gets a marker with a zoomed camera
 * when coordinates are present.
 */
package com.synodex.biztrip.screen.activity.controller

import android.os.Parcelable

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.screen.activity.BTDetailHotel

class BTDetailHotelController constructor(private val activity: BTDetailHotel) {

    private val model: BTTripAccomodationModel

    init {
        // If the extra is missing, the cast to the non-null model type fails while the controller
        // is being built.
        model = this.activity.intent.getParcelableExtra<Parcelable>("extra-detail-hotel") as BTTripAccomodationModel
    }

    fun setUi() {
        activity.setupUI(model)
    }

    fun onMapReady() {
        val googleMap = activity.googleMap
        if (googleMap != null) {
            // Scrolling and pinch zoom are turned off and zoom buttons are kept, so the map stays
            // on the hotel and zooms only through the controls.
            googleMap.uiSettings.isScrollGesturesEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = true
            googleMap.uiSettings.isZoomGesturesEnabled = false
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_map))
        }

        setMap(model)
    }

    private fun setMap(model: BTTripAccomodationModel) {
        if (model.latitude != "" && model.longitude != "") {
            val latLng = LatLng(model.latitude.toDouble(), model.longitude.toDouble())
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)

            val googleMap = activity.googleMap
            if (googleMap != null) {
                googleMap.addMarker(markerOptions)
                // Zoom level 15 centres the camera on the marker.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        }
    }

    fun onBackPressed() {
        activity.onBackPressed()
    }
}
